/*
 * Exercises CustomerCollection, which files customers under several orderings and removes them by
 * a customer object, a cab number Integer, or a name-and-phone lookup customer. The constructor
 * builds two customers with cabs 1 and 2, pickup times 100 and 200 ms, and priorities 1 and 2;
 * JUnit 3 creates a new instance for each test method, so each test starts from these fixtures and
 * an empty collection. Each test removes what it added and checks that a further removal returns
 * null.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;
import java.util.Iterator;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.Driver;
import pritaren.implementation.Zone;
import pritaren.implementation.scheduler_stuff.CustomerCollection;

/**
 * CustomerCollectionUnitTest.java
 * <p>
 * This places various paramters into a collection and tests to make sure they are
 * placed into the correct indexes for each of the comparators.  It also
 * tests using the various remove and iterator functions.
 */
public class CustomerCollectionUnitTest extends TestCase {
    Customer cust_one;

    Customer cust_two;

    CustomerCollection to_test;

    public CustomerCollectionUnitTest(String s) {
        super(s);
        to_test = new CustomerCollection();
        cust_one = new Customer("FirstName one", "LastName one", "Phone one", new Date(100), "MyAddress one", "GoingTo one", new Date(100), 1);
        cust_two = new Customer("FirstName two", "LastName two", "Phone two", new Date(200), "MyAddress two", "GoingTo two", new Date(200), 2);
        Cab cab_one = new Cab(1, 1, 1, new Driver());
        Cab cab_two = new Cab(2, 1, 1, new Driver());
        cust_one.setCab(cab_one);
        cust_two.setCab(cab_two);
    }
      
    public void testSimpleAddAndRemove() {
        // Repeats for statuses 0..3, since the collection files a customer by status. The first
        // pair of removals only checks for a hit, the second that the very stored object comes
        // back, the last that nothing is left.
        for (int i = 0; i < 4; i++) {
            cust_one.setStatus(i);
            cust_two.setStatus(i);
            to_test.add(cust_one);
            to_test.add(cust_two);
            assertTrue(to_test.remove(cust_one) != null);
            assertTrue(to_test.remove(cust_two) != null);
            to_test.add(cust_one);
            to_test.add(cust_two);
            assertTrue(to_test.remove(cust_one) == cust_one);
            assertTrue(to_test.remove(cust_two) == cust_two);
            assertTrue(to_test.remove(cust_one) == null);
            assertTrue(to_test.remove(cust_two) == null);
        }
    }

    public void testCabIDAddAndRemove() {
        cust_one.setStatus(Customer.ASSIGNED);
        to_test.add(cust_one);
        // This is cab-number lookup on an ASSIGNED customer. Integer(5) matches no cab and returns
        // null.
        assertTrue(to_test.remove(new Integer(1)) == cust_one);
        assertTrue(to_test.remove(new Integer(5)) == null);
        // Cab 1 was already removed, so the same lookup now finds nothing.
        assertTrue(to_test.remove(new Integer(1)) == null);
        // With two assigned customers, each cab number finds only its own customer.
        to_test.add(cust_one);
        cust_two.setStatus(Customer.ASSIGNED);
        to_test.add(cust_two);
        assertTrue(to_test.remove(new Integer(1)) == cust_one);
        assertTrue(to_test.remove(new Integer(2)) == cust_two);
        assertTrue(to_test.remove(new Integer(1)) == null);
        assertTrue(to_test.remove(new Integer(2)) == null);
    }

    public void testWaitingSize() {
        // Nothing has been added yet, so every zone counts zero.
        assertTrue(to_test.waitingSize(0) == 0);
        assertTrue(to_test.waitingSize(1) == 0);
        assertTrue(to_test.waitingSize(2) == 0);
        // waitingSize counts WAITING customers per pickup zone number. An unused zone such as 100
        // gives 0.
        cust_one.setPickupZone(new Zone(0));
        cust_two.setPickupZone(new Zone(0));
        cust_one.setStatus(Customer.WAITING);
        cust_two.setStatus(Customer.WAITING);
        to_test.add(cust_one);
        to_test.add(cust_two);
        assertTrue(to_test.waitingSize(0) == 2);
        assertTrue(to_test.remove(cust_one) == cust_one);
        // The pickup zone is changed while cust_one is out of the collection, then it is added
        // back, so it is counted under zone 1 and no longer under zone 0.
        cust_one.setPickupZone(new Zone(1));
        to_test.add(cust_one);
        assertTrue(to_test.waitingSize(0) == 1);
        assertTrue(to_test.waitingSize(1) == 1);
        assertTrue(to_test.waitingSize(100) == 0);
        assertTrue(to_test.remove(cust_one) == cust_one);
        assertTrue(to_test.remove(cust_two) == cust_two);
        assertTrue(to_test.remove(cust_one) == null);
        assertTrue(to_test.remove(cust_two) == null);
    }

    public void testLookupByNameAndPhone() {
        // A three-argument customer with the same first name, last name and phone finds the stored
        // cust_one and removes it.
        Customer lookup_cust_one = new Customer("FirstName one", "LastName one", "Phone one");
        to_test.add(cust_one);
        assertTrue(to_test.remove(lookup_cust_one) == cust_one);
        assertTrue(to_test.remove(lookup_cust_one) == null);
     }

    public void testGetWaitingIterator() {
        cust_one.setStatus(Customer.SCHEDULED);
        cust_two.setStatus(Customer.SCHEDULED);
        // Added in reverse order, yet the iterator returns cust_one first, the customer with the
        // earlier pickup time and lower priority number; adding in the other order below must give
        // the same sequence.
        to_test.add(cust_two);
        to_test.add(cust_one);
        Iterator test_iter = to_test.getWaitingIterator();
        assertTrue(test_iter.next() == cust_one);
        assertTrue(test_iter.next() == cust_two);
        assertTrue(!test_iter.hasNext());
        assertTrue(to_test.remove(cust_one) == cust_one);
        assertTrue(to_test.remove(cust_two) == cust_two);
        to_test.add(cust_one);
        to_test.add(cust_two);
        test_iter = to_test.getWaitingIterator();
        assertTrue(test_iter.next() == cust_one);
        assertTrue(test_iter.next() == cust_two);
        assertTrue(!test_iter.hasNext());
        assertTrue(to_test.remove(cust_one) == cust_one);
        assertTrue(to_test.remove(cust_two) == cust_two);
    }

    public static Test suite() {
        // Caches the Class object after the first lookup; a missing class is rethrown as
        // NoClassDefFoundError.
        Class testClass = cachedClass;
        if (testClass == null) {
            try {
                testClass = Class.forName("pritaren.tests.scheduler_tests.CustomerCollectionUnitTest");
            } catch(java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
            cachedClass = testClass;
        }
        return new TestSuite(testClass);
    }

    static Class cachedClass;
}
