package pritaren.tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.CabConsole.CabConsoleImplementation;
import pritaren.implementation.Customer;
import pritaren.implementation.Model;
import pritaren.implementation.rmi.ModelRMI;

/**
 * A ride through the Model as the programs join it: the scheduler offers a booked customer to the
 * cab of its zone, the cab's console takes it, and the console's pickup and drop-off messages
 * finish the ride; a change while the customer rides is refused. Also a refused offer, and the
 * model server's argument orders.
 */
public class RideFlowTest extends TestCase
{
    public RideFlowTest(String name)
    {
        super(name);
    }

    public static Test suite()
    {
        return new TestSuite(RideFlowTest.class);
    }

    private static double ridesCompleted(Model model)
    {
        return ((Double)model.getManagerReport(6, 3, 1, null, null).getDataSet()[0][1]).doubleValue();
    }

    /**
     * "10 Elm St." lies in zone 1, where the model's cab 1 waits; "7 Pine Rd." in zone 2.
     */
    public void testRideIsDispatchedDrivenAndFinished() throws Exception
    {
        Model model = new Model(4, 1, 1);
        Customer customer = new Customer("Ride", "Flow", "555-010-0001", new Date(),
            "10 Elm St.", "7 Pine Rd.", new Date(), 1);
        assertNotNull(model.addCustomer(customer));
        long deadline = System.currentTimeMillis() + 15000;
        while (customer.getStatus() != Customer.ASSIGNED && System.currentTimeMillis() < deadline)
        {
            Thread.sleep(200);
        }
        Cab cab = model.getBusyCab(1);
        assertNotNull("the scheduler offered the ride to cab 1", cab);
        assertSame(customer, cab.getCustomer());

        CabConsoleImplementation console = model.unitTest_getCabConsole(1);
        assertEquals(CabConsoleImplementation.ACCEPTED, console.GetCabStatus());
        assertTrue(console.PickUp());
        assertEquals(Customer.IN_TRANSIT, customer.getStatus());
        assertNotNull(customer.getActualPickupTime());
        Customer changed = new Customer("Ride", "Flow", "555-010-0001", new Date(),
            "10 Elm St.", "1 Oak Ave.", new Date(), 1);
        assertNull("a riding customer cannot be changed", model.changeCustomer(customer, changed));
        assertSame(customer, cab.getCustomer());
        assertEquals(Customer.IN_TRANSIT, customer.getStatus());

        double before = ridesCompleted(model);
        assertTrue(console.DropOff());
        assertEquals(CabConsoleImplementation.FREE, console.GetCabStatus());
        assertSame(cab, model.getCab(1));
        assertEquals(2, cab.getZoneID());
        assertNull(model.getCustomer("555-010-0001", "Flow", "Ride"));
        assertEquals(before + 1, ridesCompleted(model), 0.0);
    }

    public void testRefusedRideLeavesTheCabOpenAtTheBack()
    {
        Model model = new Model(4, 1, 1);
        model.unitTest_setCabConsoleAccepts(false);
        Customer customer = new Customer("Ride", "Refused", "555-010-0002", new Date(),
            "10 Elm St.", "7 Pine Rd.", new Date(), 1);
        assertTrue(!model.rideRequest(customer, 1));
        assertSame(model.getCab(1), model.getOpenCabs(1).lastElement());
        assertNull(customer.getCab());
    }

    /**
     * The server takes names as (first, last, phone) and a change as (new, old).
     */
    public void testServerReordersArguments() throws Exception
    {
        ModelRMI server = new ModelRMI();
        Date later = new Date(System.currentTimeMillis() + 3 * 3600000L);
        Customer old = new Customer("Orders", "Old", "555-010-0003", new Date(),
            "10 Elm St.", "7 Pine Rd.", later, 1);
        Customer changed = new Customer("Orders", "New", "555-010-0003", new Date(),
            "7 Pine Rd.", "10 Elm St.", later, 1);
        assertEquals(later, server.addCustomer(old));
        assertNotNull(server.getCustomer("Orders", "Old", "555-010-0003"));
        assertEquals(later, server.changeCustomer(changed, old));
        assertNull(server.getCustomer("Orders", "Old", "555-010-0003"));
        assertEquals(Boolean.TRUE, server.cancelCustomer("Orders", "New", "555-010-0003"));
        assertNull(server.getCustomer("Orders", "New", "555-010-0003"));
    }
}
