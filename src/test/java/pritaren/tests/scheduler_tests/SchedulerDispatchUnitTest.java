package pritaren.tests.scheduler_tests;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Vector;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.CabConsole.GPS;
import pritaren.implementation.Customer;
import pritaren.implementation.Scheduler;
import pritaren.implementation.Zone;
import pritaren.publicinterface.MapperInterface;

/**
 * Dispatch runs against a model whose zone 0 has cabs 10 (refuses) and 11 (accepts) and whose
 * zone 1 has none, on a map of two zones that neighbour each other.
 */
public class SchedulerDispatchUnitTest extends TestCase
{
    private Vector _offered = new Vector();
    private Scheduler _scheduler;

    protected void setUp() throws Exception
    {
        final ArrayList zones = new ArrayList(Arrays.asList("zone 0", "zone 1"));
        _scheduler = new Scheduler(new FakeModel()
        {
            public Vector getOpenCabs(int zoneID)
            {
                return new Vector(zoneID == 0 ? Arrays.asList(new Cab(10, 1), new Cab(11, 1))
                                              : Arrays.asList());
            }

            public boolean rideRequest(Customer customer, int cabID)
            {
                _offered.add(Integer.valueOf(cabID));
                return cabID == 11;
            }
        }, new MapperInterface()
        {
            public GPS address2gps(String address) { return null; }
            public int gps2zone(GPS gps) { return 0; }
            public int address2zone(String address) { return 0; }
            public ArrayList getZones() { return zones; }
            public int getNumZones() { return 2; }
            public ArrayList getNeighboringZones(int zoneID)
            {
                return new ArrayList(zones.subList(1 - zoneID, 2 - zoneID));
            }
        });
    }

    private Customer waitIn(int zoneID)
    {
        Customer customer = new Customer("Ann", "Lee", "555", new Date(), "a", "b", null, 1);
        customer.setPickupZone(new Zone(zoneID));
        _scheduler.addCustomerToQueue(customer);
        return customer;
    }

    /** A waiting customer goes to the first cab of its zone that accepts. */
    public void testOwnZoneCabsOfferedUntilOneAccepts()
    {
        Customer customer = waitIn(0);
        _scheduler.dispatch();
        assertEquals(Arrays.asList(10, 11), _offered);
        assertEquals(Customer.ASSIGNED, customer.getStatus());
        assertTrue(_scheduler.customerPickup(11));
    }

    /** With no cab in its zone, a neighbouring zone's cab is taken. */
    public void testNeighbourZoneTriedWhenOwnHasNoCab()
    {
        Customer customer = waitIn(1);
        _scheduler.dispatch();
        assertEquals(11, customer.getCab().getCabID());
    }

    /** Returns the tests of this class. */
    public static Test suite()
    {
        return new TestSuite(SchedulerDispatchUnitTest.class);
    }
}
