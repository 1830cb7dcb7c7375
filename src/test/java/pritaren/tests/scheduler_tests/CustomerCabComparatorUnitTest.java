/*
 * Checks that CustomerCabComparator orders customers by the number of their assigned cab and
 * treats an Integer on either side as a cab number. Two otherwise equal customers get cabs 1 and
 * 2, and each assertion expects the sign of the result to follow those numbers. suite() builds the
 * JUnit 3 suite from this class.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.Driver;
import pritaren.implementation.scheduler_stuff.CustomerCabComparator;

/**
 * Tests the CustomerCabComparator class by doing various comparisons to make sure
 * that it functions correctly.
 */
public class CustomerCabComparatorUnitTest extends TestCase {

    public CustomerCabComparatorUnitTest(String s) {
        super(s);
    }

    public void testCompare() {
        CustomerCabComparator compare_tester = new CustomerCabComparator();
        Customer cust_one = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Customer cust_two = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Cab cab_one = new Cab(1, 1, 1, new Driver());
        Cab cab_two = new Cab(2, 1, 1, new Driver());
        cust_one.setCab(cab_one);
        cust_two.setCab(cab_two);
        // cust_one holds cab 1 and cust_two cab 2, so 1 against 2 must be negative and the reverse
        // positive.
        assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) > 0);
        // Mixed arguments: Integer(1) matches cust_one's cab and gives 0, Integer(2) is larger,
        // and two Integers compare numerically.
        assertTrue(compare_tester.compare(cust_one, new Integer(2)) < 0);
        assertTrue(compare_tester.compare(cust_one, new Integer(1)) == 0);
        assertTrue(compare_tester.compare(new Integer(2), cust_one) > 0);
        assertTrue(compare_tester.compare(new Integer(1), new Integer(2)) < 0);
    }

    public static Test suite() {
        // The Class object is looked up by name once and kept in cachedClass; a
        // ClassNotFoundException is rethrown as NoClassDefFoundError.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerCabComparatorUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
