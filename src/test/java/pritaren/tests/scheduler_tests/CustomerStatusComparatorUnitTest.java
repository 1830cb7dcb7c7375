/*
 * Checks CustomerStatusComparator on customers with statuses 0 and 1 and on Integer arguments,
 * which are read as a status value on either side. A result of 0 means the statuses match, as with
 * Integer(0) against cust_one.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.scheduler_stuff.CustomerStatusComparator;

/**
 * Tests the CustomerStatusComparator class by doing various comparisons of two customers
 * with statuses and then doing comparisons with integers to see that it returns 0 if the
 * integer matches the status and it doesn't otherwise.
 */
public class CustomerStatusComparatorUnitTest extends TestCase {

    public CustomerStatusComparatorUnitTest(String s) {
        super(s);
    }

    public void testCompare() {
        CustomerStatusComparator compare_tester = new CustomerStatusComparator();
        Customer cust_one = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Customer cust_two = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        cust_one.setStatus(0);
        cust_two.setStatus(1);
        // Status 0 against status 1 gives a negative result; reversed, a positive one.
        assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) > 0);
        // Integer(0) is below cust_two's status 1 but equal to cust_one's status 0; two Integers
        // compare by value.
        assertTrue(compare_tester.compare(new Integer(0), cust_two) < 0);
        assertTrue(compare_tester.compare(new Integer(0), new Integer(0)) == 0);
        assertTrue(compare_tester.compare(cust_two, new Integer(0)) > 0);
        assertTrue(compare_tester.compare(new Integer(0), cust_one) == 0);
    }

    public static Test suite() {
        // The class is looked up by name once and kept in cachedClass; a ClassNotFoundException
        // becomes NoClassDefFoundError.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerStatusComparatorUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
