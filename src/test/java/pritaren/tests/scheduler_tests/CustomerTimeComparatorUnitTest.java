/*
 * Checks that CustomerTimeComparator orders customers by pickup time and still tells two distinct
 * customers apart once their pickup times are equal.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.scheduler_stuff.CustomerTimeComparator;

/**
 * Tests the CustomerTimeComparator by comparing customers with different pickup times.
 */
public class CustomerTimeComparatorUnitTest extends TestCase {

    public CustomerTimeComparatorUnitTest(String s) {
        super(s);
    }

    public void testCompare() {
        CustomerTimeComparator compare_tester = new CustomerTimeComparator();
        Customer cust_one = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Customer cust_two = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(200), 1);
        // Pickup times of 100 and 200 ms put cust_one first.
        assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) > 0);
        // cust_one now has pickup time 200 like cust_two but a different phone number; the test
        // requires a nonzero result both ways, so equal times alone do not make two customers
        // compare equal.
        cust_one.setPhoneNumber("Phone two");
        cust_one.setPickupTime(new Date(200));
        assertTrue(compare_tester.compare(cust_one, cust_two) != 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) != 0);
    }

    public static Test suite() {
        // The class is looked up once and cached; NoClassDefFoundError replaces
        // ClassNotFoundException.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerTimeComparatorUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
