/*
 * Checks CustomerPriorityComparator on two customers who differ first in priority and then in
 * call-in time. Both start with the same call-in time, so only priority can decide the first round
 * of comparisons.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.scheduler_stuff.CustomerPriorityComparator;

/**
 * Tests the CustomerPriorityComparator class by doing various comparisons to make sure
 * that it functions correctly.
 */
public class CustomerPriorityComparatorUnitTest extends TestCase {

    public CustomerPriorityComparatorUnitTest(String s) {
        super(s);
    }

    public void testCompare() {
        CustomerPriorityComparator compare_tester = new CustomerPriorityComparator();
        Date current_time = new Date(System.currentTimeMillis());
        Customer cust_one = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 1);
        Customer cust_two = new Customer("FirstName", "LastName", "Phone", new Date(100), "MyAddress", "GoingTo", new Date(100), 2);
        cust_one.setCallInTime(current_time);
        cust_two.setCallInTime(current_time);
        // Priorities 1 and 2 with equal call-in times: the customer with priority 2 must sort
        // first, so compare(one, two) is positive.
        assertTrue(compare_tester.compare(cust_one, cust_two) > 0);
        assertTrue(compare_tester.compare(cust_one, cust_one) == 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) < 0);
        // Priorities are now both 1 and cust_two called in 1000 ms later, so the earlier caller,
        // cust_one, sorts first.
        cust_two.setPriority(1);
        cust_two.setCallInTime(new Date(current_time.getTime() + 1000));
        assertTrue(compare_tester.compare(cust_one, cust_two) < 0);
        assertTrue(compare_tester.compare(cust_two, cust_one) > 0);
    }

    public static Test suite() {
        // The class is looked up once and cached; NoClassDefFoundError replaces
        // ClassNotFoundException.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerPriorityComparatorUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
