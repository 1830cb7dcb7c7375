/*
 * Exercises CustomerZoneComparator under JUnit 3. Two customers that differ only in pickup zone
 * must be ordered by zone, with zone 0 before zone 1, and a customer must compare equal to itself.
 * Integer operands are expected to compare as zone ids, whether set against a customer or against
 * each other.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.Zone;
import pritaren.implementation.scheduler_stuff.CustomerZoneComparator;

public class CustomerZoneComparatorUnitTest extends TestCase
{
    /**
     * Holds the Class object that suite() looks up by name, so the lookup runs only while this
     * field is still null.
     */
    static Class thisClass;

    public CustomerZoneComparatorUnitTest(String s)
    {
        super(s);
    }

    public static Test suite()
    {
        Class c = thisClass;

        if (c == null)
        {
            try
            {
                c = Class.forName("pritaren.tests.scheduler_tests.CustomerZoneComparatorUnitTest");
            }
            catch (ClassNotFoundException e)
            {
                // A missing test class is rethrown as an Error, because suite() declares no
                // checked exceptions.
                throw new NoClassDefFoundError(e.getMessage());
            }
            thisClass = c;
        }

        // TestSuite collects every public test* method of the class, which here is only
        // testCompare.
        return new TestSuite(c);
    }

    public void testCompare()
    {
        CustomerZoneComparator compare_tester = new CustomerZoneComparator();
        // Both customers are built from identical arguments, so the pickup zones set below are the
        // only field that tells them apart.
        Customer cust_one = new Customer("FirstName", "LastName", "Phone", new Date(100L), "MyAddress", "GoingTo", new Date(100L), 1);
        Customer cust_two = new Customer("FirstName", "LastName", "Phone", new Date(100L), "MyAddress", "GoingTo", new Date(100L), 1);
        cust_one.setPickupZone(new Zone(0));
        cust_two.setPickupZone(new Zone(1));
        Assert.assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        Assert.assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        Assert.assertTrue(compare_tester.compare(cust_two, cust_one) > 0);

        // cust_one is in zone 0, so Integer(1) must rank after it and Integer(0) must tie with it.
        Assert.assertTrue(compare_tester.compare(cust_one, new Integer(1)) < 0);
        Assert.assertTrue(compare_tester.compare(cust_one, new Integer(0)) == 0);
        Assert.assertTrue(compare_tester.compare(new Integer(1), cust_one) > 0);
        // Two Integers are expected to order by value, so 1 comes before 2.
        Assert.assertTrue(compare_tester.compare(new Integer(1), new Integer(2)) < 0);
    }

}
