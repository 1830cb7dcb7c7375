/*
 * Implements ModelInterface for scheduler tests, with five zones and five cabs built up front and
 * answers drawn from a time-seeded Random, so results vary between runs. getZone, getAllBusyCabs
 * and getOpenCabs read the zones and cabs vectors that the constructor fills. The boolean queries
 * return random values, most other lookups return null, isCreditCardAccepted returns false, and
 * the cancel, refusal and reschedule hooks do nothing.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.implementation.Zone;
import pritaren.publicinterface.CabConsoleInterface;
import pritaren.publicinterface.ModelInterface;

public class FakeModel implements ModelInterface
{
    Random rand = new Random(System.currentTimeMillis());
    private Vector cabs;
    private Vector zones = new Vector();

    public FakeModel()
    {
        cabs = new Vector();

        for(int i = 0; i < 5; i++)
        {
            zones.add(new Zone(i));
            // Cab i goes into zone i and is added to the back of that zone twice, so each zone's
            // cab list has entries at indices 0 and 1, both of which getOpenCabs may read.
            Cab to_add = new Cab(i,i);
            cabs.add(to_add);
            ((Zone)zones.get(i)).addCabToBack(to_add);
            ((Zone)zones.get(i)).addCabToBack(to_add);
        }
    }

    public Vector getAllBusyCabs() {
        Vector to_return = new Vector();

        // rand.nextInt()%5 lies in -4..4 and is drawn afresh on every loop test, so the loop stops
        // at the first i above a new draw. A first draw of -2 returns an empty vector, while draws
        // of 3, 3, 3, 3 and then 1 return cabs 0 to 3.
        for(int i = 0; i <= rand.nextInt()%5; i++)
        {
            to_return.add(cabs.get(i));
        }
        return to_return;
    }

    public void cancelCab(int cab_id, Customer cancelledCustomer) {}

    public void cabRefusedRide(int cab_id, int zone_id)
    {}

    public Cab getBusyCab(int cab_id) {
        return null;
    }

    public Zone getZone(int zone_id)
    {
        // Vector.get throws ArrayIndexOutOfBoundsException for ids outside 0..4.
        return (Zone)zones.get(zone_id);
    }

    public Vector getBusyCabsInZone(int zone_id) {
        return null;
    }

    public boolean manualDispatchCab(Cab cab, Customer customer)
    {
        return rand.nextBoolean();
    }

    public Vector getOpenCabs(int zone_id)
    {
        Vector to_return = new Vector();

        // The bound is -1, 0 or 1 and is redrawn on each pass, so the result is empty, one cab, or
        // that same cab twice, because index 1 holds the same cab as index 0.
        for(int i = 0; i <= rand.nextInt()%2; i++)
        {
            to_return.add(((Zone)zones.get(zone_id)).getCabList().get(i));
        }

        return to_return;
    }

    public void rescheduleCustomer(Customer failedScheduling)
    {}

    public boolean rideRequest(Customer iWannaRide, int cab_id)
    {
        return rand.nextBoolean();
    }

    public boolean cabIsScheduled(Cab cab)
    {
        return rand.nextBoolean();
    }

    public Date addCustomer(Customer customer) {
        return null;
    }

    public Boolean cancelCustomer(String customerPhone, String customerLastName, String customerFirstName) {
        return null;
    }

    public Date changeCustomer(Customer oldCust, Customer newCust) {
        return null;
    }

    public Customer getCustomer(String customerPhone, String customerLastName, String customerFirstName) {
        return null;
    }

    public Cab getCab(int cab_id) {
        return null;
    }

    public Vector getArrivingCabs(int zone_id) {
        return null;
    }

    public boolean updateModelCabInfo(String cust_info) {
        return rand.nextBoolean();
    }

    public Boolean registerCabToModel(CabConsoleInterface cabConsole, int cab_id, int driver_id, String gps) {
        return null;
    }

    public boolean isCreditCardAccepted(double chargedAmount, String creditCardNumber) {
		return false;
	}

	public ManagerReport getManagerReport(int typeOfReport, int specificity, int timeInterval) {
		return null;
	}

	public ManagerReport getManagerReport(int typeOfReport, int specificity, int timeInterval, Date from, Date to) {
		return null;
	}
}
