/*
 * Checks that each Customer constructor keeps the values it is given and that each setter's value
 * comes back from its getter. suite() builds the suite by reflection on the class name and caches
 * the Class in a static field, and JUnit then runs every public test method. Each test builds its
 * own Customer objects, so no state is shared between tests.
 */
package pritaren.tests;

import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.Zone;

/**
 * This class tests the Customer class.
 */
public class CustomerTest extends TestCase {
    /**
     * Null until the first suite() call; later calls reuse it and skip the Class.forName lookup.
     */
    static Class cachedClass;

    /**
     * Under JUnit 3 the name chooses which test method this instance runs.
     */
    public CustomerTest(String name) {
        super(name);
    }

    public static Test suite() {
        Class c = cachedClass;
        if (c == null) {
            try {
                c = Class.forName("pritaren.tests.CustomerTest");
            } catch (ClassNotFoundException e) {
                // The checked ClassNotFoundException is rethrown as an Error, so suite() needs no
                // throws clause.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = c;
        }
        // TestSuite(Class) makes one instance of this class per public test method.
        return new TestSuite(c);
    }

    /**
     * Test to make sure that Customer is creating customer objects correctly.
     */
    public void testCustomer() {

        // Customer constructor with less parameters
        Customer customer1 = new Customer("Alice", "Walker");
        // The two-argument constructor takes no phone number, so it is set here before the getters
        // are checked.
        customer1.setPhoneNumber("5550101");

        Assert.assertTrue(customer1!=null);
        Assert.assertTrue(customer1.getFirstName().equals("Alice"));
        Assert.assertTrue(customer1.getLastName().equals("Walker"));
        Assert.assertTrue(customer1.getPhoneNumber().equals("5550101"));
        // Both short constructors are expected to default the rider count to 1.
        Assert.assertTrue(customer1.getNumberOfRiders()==1);

        // Customer constructor with less parameters
        Customer customer2 = new Customer("Joe", "Metro", "1234567");

        Assert.assertTrue(customer2!=null);
        Assert.assertTrue(customer2.getFirstName().equals("Joe"));
        Assert.assertTrue(customer2.getLastName().equals("Metro"));
        Assert.assertTrue(customer2.getPhoneNumber().equals("1234567"));
        Assert.assertTrue(customer2.getNumberOfRiders()==1);

        // Customer constructor with more parameters
        Date callInTime = new Date();
        // The deprecated setters change only the day, month and year and keep the current time of
        // day; setMonth is zero-based, so 1 is February, and setYear adds 1900, so 2000 gives year
        // 3900. The asserts compare against these same Date objects, so the exact calendar date
        // does not matter.
        callInTime.setDate(1);
        callInTime.setMonth(1);
        callInTime.setYear(2000);
        Date pickupTime = new Date();
        pickupTime.setDate(2);
        pickupTime.setMonth(1);
        pickupTime.setYear(2000);
        int priority = 1;
        int numRiders = 2;
        
        Customer customer3 = new Customer("Bob", "Jet", "1234567", callInTime,
                                          "123 Main St.", "234 1st Ave.",
                                          pickupTime, priority);
        Assert.assertTrue(customer3!=null);
        Assert.assertTrue(customer3.getFirstName().equals("Bob"));
        Assert.assertTrue(customer3.getLastName().equals("Jet"));
        Assert.assertTrue(customer3.getPhoneNumber().equals("1234567"));
        // numRiders is already 2 here, but the eight-argument constructor takes no rider count, so
        // the default of 1 is still expected.
        Assert.assertTrue(customer3.getNumberOfRiders()==1);
        // Date.equals compares millisecond values, so this passes whether Customer keeps the given
        // Date or a copy of it.
        Assert.assertTrue(customer3.getCallInTime().equals(callInTime));
        Assert.assertTrue(customer3.getPickupAddress().equals("123 Main St."));
        Assert.assertTrue(customer3.getDestinationAddress().equals("234 1st Ave."));
        Assert.assertTrue(customer3.getPickupTime().equals(pickupTime));
        Assert.assertTrue(customer3.getPriority()==priority);

        // Customer constructor with more parameters
        Customer customer4 = new Customer("Don", "Train", "1234567", callInTime,
                                          "123 Main St.", "234 1st Ave.",
                                          pickupTime, priority, numRiders, "Amtrak");
        Assert.assertTrue(customer4!=null);
        Assert.assertTrue(customer4.getFirstName().equals("Don"));
        Assert.assertTrue(customer4.getLastName().equals("Train"));
        Assert.assertTrue(customer4.getPhoneNumber().equals("1234567"));
        // Only the ten-argument form takes the rider count (2 here) and the corporate account
        // name.
        Assert.assertTrue(customer4.getNumberOfRiders()==2);
        Assert.assertTrue(customer4.getCallInTime().equals(callInTime));
        Assert.assertTrue(customer4.getPickupAddress().equals("123 Main St."));
        Assert.assertTrue(customer4.getDestinationAddress().equals("234 1st Ave."));
        Assert.assertTrue(customer4.getPickupTime().equals(pickupTime));
        Assert.assertTrue(customer4.getPriority()==priority);
        Assert.assertTrue(customer4.getCorporateAccountName().equals("Amtrak"));
    }
    
    /**
     * Test two custoemrs to make sure that they are not the same.
     */
    public void testTwoCustomers() {
        
        // Customer constructor with less parameters
        Customer customer1 = new Customer("Dana", "K");

        // Customer constructor with less parameters
        Customer customer2 = new Customer("Carol", "Hill", "5550102");

        // Only the first names are compared; customer1 never gets a phone number, so only
        // customer2's phone is checked.
        Assert.assertTrue(!customer1.getFirstName().equals(customer2.getFirstName()));
        Assert.assertTrue(customer2.getPhoneNumber().equals("5550102"));
    }
    
    
    /**
     * Attempt to test all the get and set methods of customer
     *
     */
    public void testCustomerGetAndSetMethods() {

        Date callInTime = new Date();
        callInTime.setDate(1);
        callInTime.setMonth(1);
        callInTime.setYear(2000);
        Date pickupTime = new Date();
        pickupTime.setDate(2);
        pickupTime.setMonth(1);
        pickupTime.setYear(2000);
       
        Date actualPickupTime = new Date();
        actualPickupTime.setDate(3);
        actualPickupTime.setMonth(1);
        actualPickupTime.setYear(2000);
        
        Date eta = new Date();
        eta.setDate(3);
        eta.setMonth(1);
        eta.setYear(2000);
        
        int priority = 10;
        
        // The no-argument constructor is used so that every field below is set only through its
        // setter.
        Customer customer = new Customer();
        Zone zone = new Zone(12345); // only need zone ID for a test
        
        customer.setName("newName", "newLastName");
        customer.setPhoneNumber("123-4567");
        customer.setPickupAddress("newAddress");
        customer.setDestinationAddress("newDestination");
        customer.setNumberOfRiders(3);
        customer.setCallInTime(callInTime);
        customer.setPickupTime(pickupTime);
        customer.setPriority(priority);
        customer.setCorporateAccountName("newCorporateAccountName");
        customer.setPickupZone(zone);
        customer.setETA(eta);
        customer.setActualPickupTime(actualPickupTime);
        customer.setStatus(Customer.WAITING);
        
        Assert.assertTrue(customer.getFirstName().equals("newName"));
        Assert.assertTrue(customer.getLastName().equals("newLastName"));
        Assert.assertTrue(customer.getPhoneNumber().equals("123-4567"));
        Assert.assertTrue(customer.getPickupAddress().equals("newAddress"));
        Assert.assertTrue(customer.getDestinationAddress().equals("newDestination"));
        Assert.assertTrue(customer.getNumberOfRiders()==3);
        Assert.assertTrue(customer.getCallInTime().equals(callInTime));
        Assert.assertTrue(customer.getPickupTime().equals(pickupTime));
        Assert.assertTrue(customer.getPriority()==priority);
        Assert.assertTrue(customer.getCorporateAccountName().equals("newCorporateAccountName"));
        // Zones are matched by ID rather than by reference, so a copied Zone with the same ID
        // would also pass.
        Assert.assertTrue(customer.getPickupZone().getZoneID() == zone.getZoneID());
        Assert.assertTrue(customer.getETA().equals(eta));
        Assert.assertTrue(customer.getActualPickupTime().equals(actualPickupTime));
        Assert.assertTrue(customer.getStatus()==Customer.WAITING);
    }
} // end of CustomerTest.java
