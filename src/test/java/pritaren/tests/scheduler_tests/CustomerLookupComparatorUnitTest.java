/*
 * Checks that CustomerLookupComparator gives a consistent sign for two customers who differ in
 * first name ("FirstName one" against "FirstName two") and in pickup time (100 against 200 ms),
 * with every other field equal.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.scheduler_stuff.CustomerLookupComparator;

/**
 * Tests the CustomerLookupComparator class by comparing two customers
 * that differ in first name and pickup time.
 */
public class CustomerLookupComparatorUnitTest extends TestCase {

    public CustomerLookupComparatorUnitTest(String s) {
        super(s);
    }

    public void testCompare() {
        CustomerLookupComparator compare_tester = new CustomerLookupComparator();
        Customer cust_one = new Customer("FirstName one", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Customer cust_two = new Customer("FirstName two", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(200), 1);
        // cust_one sorts before cust_two, equals itself, and reversing the arguments flips the
        // sign.
        assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) > 0);
    }

    public static Test suite() {
        // The class is found by name once and kept in cachedClass; a ClassNotFoundException
        // becomes NoClassDefFoundError.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerLookupComparatorUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
