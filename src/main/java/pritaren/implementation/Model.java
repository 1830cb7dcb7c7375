package pritaren.implementation;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import pritaren.exceptions.BadParamException;
import pritaren.implementation.CabConsole.CabConsoleImplementation;
import pritaren.implementation.CabConsole.GPS;
import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.implementation.scheduler_stuff.Vector2D;
import pritaren.publicinterface.CabConsoleInterface;
import pritaren.publicinterface.DataStoreInterface;
import pritaren.publicinterface.ModelInterface;
import pritaren.stubs.CardAuthorizer;

/**
 * Class:            Model.java
 * Description:      The heart of the dispatch system. It keeps the zones with their queues of
 *                   open cabs, the busy cabs and a console for each cab, and runs the ride flow
 *                   between the dispatcher, the Scheduler, the cab consoles and the data store.
 *                   The map is a square of vertical strips, one a zone, ZONE_WIDTH wide.
 */
public class Model implements ModelInterface
{
    /** Width of each zone's strip of the map. */
    public static final int ZONE_WIDTH = 100;

    private Vector _zones = new Vector();
    private Vector _busyCabs = new Vector();
    private Hashtable _consoles = new Hashtable();
    private Mapper _mapper;
    private Scheduler _scheduler;
    private DataStoreInterface _dataStore = new DataStoreConnection();

    /**
     * Constructor
     *
     * @param numZones   the number of zones: zone i is the strip from x = i * ZONE_WIDTH, as
     *                   high as the whole map is wide.
     * @param numCabs    the number of the company's own cabs, 1 to numCabs: cab i waits in zone
     *                   i % numZones, with a console of its own that accepts rides.
     * @param numDrivers the number of drivers: cab i is driven by driver (i - 1) % numDrivers + 1.
     */
    public Model(int numZones, int numCabs, int numDrivers)
    {
        int size = numZones * ZONE_WIDTH;
        ArrayList polygons = new ArrayList();
        for (int i = 0; i < numZones; i++)
        {
            _zones.add(new Zone(i));
            polygons.add(Mapper.polygon(new Vector2D[] { new Vector2D(i * ZONE_WIDTH, 0),
                new Vector2D((i + 1) * ZONE_WIDTH, 0), new Vector2D((i + 1) * ZONE_WIDTH, size),
                new Vector2D(i * ZONE_WIDTH, size) }));
        }
        _mapper = new Mapper(new GPS(size, size), new GPS(0, 0), polygons);
        try
        {
            _scheduler = new Scheduler(this, _mapper);
        }
        catch (BadParamException bpe)
        {
            throw new IllegalStateException(bpe);
        }
        for (int i = 1; i <= numCabs; i++)
        {
            int driverID = (i - 1) % numDrivers + 1;
            Cab cab = new Cab(i, driverID, i % numZones, new Driver(driverID, ""));
            ((Zone)_zones.get(i % numZones)).addCabToBack(cab);
            _consoles.put(new Integer(i), ownConsole(i));
        }
    }

    /**
     * Returns a console of the company's own that sends its messages to this model.
     */
    private CabConsoleImplementation ownConsole(int cabID)
    {
        CabConsoleImplementation console = new CabConsoleImplementation(cabID);
        console.JoinModel(this);
        return console;
    }

    /**
     * Gives the customer its pickup and destination zones from the mapper.
     */
    private void placeInZones(Customer customer)
    {
        customer.setPickupZone(new Zone(_mapper.address2zone(customer.getPickupAddress())));
        customer.setDestinationZone(new Zone(_mapper.address2zone(customer.getDestinationAddress())));
    }

    /**
     * Places the customer in its zones and hands it to the scheduler.
     */
    private Date queue(Customer customer)
    {
        placeInZones(customer);
        return _scheduler.addCustomerToQueue(customer);
    }

    public synchronized Date addCustomer(Customer customer)
    {
        Date eta = queue(customer);
        if (eta != null)
        {
            _dataStore.addRideRequest(customer);
        }
        return eta;
    }

    /**
     * A customer who rides already cannot be cancelled.
     */
    public synchronized Boolean cancelCustomer(String phoneNumber, String lastName, String firstName)
    {
        Customer customer = getCustomer(phoneNumber, lastName, firstName);
        if (customer == null || customer.getStatus() == Customer.IN_TRANSIT)
        {
            return Boolean.FALSE;
        }
        _scheduler.cancelCustomer(customer);
        if (customer.getCab() != null)
        {
            cancelCab(customer.getCab().getCabID(), customer);
        }
        _dataStore.cancelRideRequest(customer);
        return Boolean.TRUE;
    }

    /**
     * A cab that was on its way to the old request is freed and its console told of the change.
     * A customer who rides already cannot be changed.
     */
    public synchronized Date changeCustomer(Customer oldInfo, Customer newInfo)
    {
        Customer stored = _scheduler.findCustomer(oldInfo);
        if (stored == null || stored.getStatus() == Customer.IN_TRANSIT)
        {
            return null;
        }
        Cab cab = stored.getCab();
        if (cab != null && moveCabFromBusyToZone(cab.getCabID(), cab.getZoneID(), true))
        {
            cab.setCustomer(null);
            try
            {
                console(cab.getCabID()).Change(stored.toCommaDelimitedString());
            }
            catch (RemoteException re)
            {
                System.out.println("Cab " + cab.getCabID() + " not told of the change: " + re);
            }
        }
        placeInZones(newInfo);
        Date eta = _scheduler.changeCustomerCopy(stored, newInfo).getETA();
        _dataStore.updateRideRequests(stored, newInfo);
        return eta;
    }

    public synchronized Customer getCustomer(String phoneNumber, String lastName, String firstName)
    {
        return _scheduler.findCustomer(new Customer(firstName, lastName, phoneNumber));
    }

    public synchronized Cab getCab(int cabID)
    {
        for (int i = 0; i < _zones.size(); i++)
        {
            Cab cab = ((Zone)_zones.get(i)).getCab(cabID);
            if (cab != null)
            {
                return cab;
            }
        }
        return null;
    }

    public synchronized Cab getBusyCab(int cabID)
    {
        for (int i = 0; i < _busyCabs.size(); i++)
        {
            Cab cab = (Cab)_busyCabs.get(i);
            if (cab.getCabID() == cabID)
            {
                return cab;
            }
        }
        return null;
    }

    public synchronized Vector getBusyCabsInZone(int zoneID)
    {
        Vector cabs = new Vector();
        for (int i = 0; i < _busyCabs.size(); i++)
        {
            Cab cab = (Cab)_busyCabs.get(i);
            if (cab.getZoneID() == zoneID)
            {
                cabs.add(cab);
            }
        }
        return cabs;
    }

    public synchronized Vector getAllBusyCabs()
    {
        return new Vector(_busyCabs);
    }

    /**
     * Returns null for a zone ID that the map does not have.
     */
    public synchronized Zone getZone(int zoneID)
    {
        return zoneID >= 0 && zoneID < _zones.size() ? (Zone)_zones.get(zoneID) : null;
    }

    /**
     * The cab is offered the ride first; the dispatcher cannot make a driver take it.
     */
    public synchronized boolean manualDispatchCab(Cab cabToDispatch, Customer customerToServe)
    {
        Customer customer = _scheduler.findCustomer(customerToServe);
        Cab cab = getCab(cabToDispatch.getCabID());
        if (customer == null || cab == null || !offer(customer, cab))
        {
            return false;
        }
        Cab oldCab = customer.getCab();
        assign(customer, cab);
        _scheduler.assignCab(customer, cab);
        if (oldCab == null)
        {
            _dataStore.storeCabRideAssignment(cab);
        }
        else
        {
            _dataStore.updateCabRideAssignment(oldCab, cab);
            cancelCab(oldCab.getCabID(), null);
        }
        return true;
    }

    /**
     * Returns a copy of the zone's queue of open cabs; empty for an unknown zone.
     */
    public synchronized Vector getOpenCabs(int zoneID)
    {
        Zone zone = getZone(zoneID);
        return zone == null ? new Vector() : new Vector(zone.getCabList());
    }

    public synchronized Vector getArrivingCabs(int zoneID)
    {
        Vector cabs = new Vector();
        for (int i = 0; i < _busyCabs.size(); i++)
        {
            Cab cab = (Cab)_busyCabs.get(i);
            Customer customer = cab.getCustomer();
            if (customer != null && customer.getStatus() == Customer.ASSIGNED
                && customer.getPickupZone().getZoneID() == zoneID)
            {
                cabs.add(cab);
            }
        }
        return cabs;
    }

    /**
     * Offers the ride to the open cab's console. Accepted: cab and customer are linked and the cab
     * is busy. Refused: the cab goes to the back of its zone.
     */
    public synchronized boolean rideRequest(Customer customer, int cabID)
    {
        Cab cab = getCab(cabID);
        if (cab == null)
        {
            return false;
        }
        if (!offer(customer, cab))
        {
            cabRefusedRide(cabID, cab.getZoneID());
            return false;
        }
        assign(customer, cab);
        _dataStore.storeCabRideAssignment(cab);
        return true;
    }

    /**
     * Asks the cab's console whether it takes the customer; an unreachable console does not.
     */
    private boolean offer(Customer customer, Cab cab)
    {
        try
        {
            return console(cab.getCabID()).AcceptOrReject(customer.toCommaDelimitedString());
        }
        catch (RemoteException re)
        {
            System.out.println("Cab " + cab.getCabID() + " unreachable: " + re);
            return false;
        }
    }

    /**
     * Links the customer and the open cab, and makes the cab busy.
     */
    private void assign(Customer customer, Cab cab)
    {
        customer.setCab(cab);
        cab.setCustomer(customer);
        moveCabFromZoneToBusy(cab.getCabID(), cab.getLocation());
    }

    private CabConsoleInterface console(int cabID)
    {
        return (CabConsoleInterface)_consoles.get(new Integer(cabID));
    }

    public synchronized boolean cabIsScheduled(Cab cab)
    {
        if (cab == null || cab.getCustomer() == null)
        {
            return false;
        }
        moveCabFromZoneToBusy(cab.getCabID(), cab.getLocation());
        _scheduler.assignCab(cab.getCustomer(), cab);
        return getBusyCab(cab.getCabID()) != null;
    }

    /**
     * Frees the busy cab to the front of its zone and tells its console the ride is cancelled.
     */
    public synchronized void cancelCab(int cabID, Customer customer)
    {
        Cab cab = getBusyCab(cabID);
        if (cab == null || !moveCabFromBusyToZone(cabID, cab.getZoneID(), true))
        {
            return;
        }
        String info = cab.getCustomer() == null ? "" : cab.getCustomer().toCommaDelimitedString();
        cab.setCustomer(null);
        if (customer != null)
        {
            customer.setCab(null);
        }
        try
        {
            console(cabID).Cancel(info);
        }
        catch (RemoteException re)
        {
            System.out.println("Cab " + cabID + " not told of the cancel: " + re);
        }
    }

    public synchronized void cabRefusedRide(int cabID, int zoneID)
    {
        Zone zone = getZone(zoneID);
        Cab cab = zone == null ? null : zone.removeCab(cabID);
        if (cab != null)
        {
            zone.addCabToBack(cab);
        }
        _dataStore.addDenial(cabID, new Date());
    }

    /**
     * Takes a console's message (DESIGN.md's formats). Pickup: the customer's pickup time is set,
     * the cab heads for the destination zone. Update with status FREE: a busy cab is put at the
     * back of its customer's destination zone (of the zone of its place when it has none) and the
     * ride is finished; any other update moves the cab.
     *
     * @return false for a cab the model does not know.
     */
    public synchronized boolean updateModelCabInfo(String message)
    {
        String[] fields = message.split("\n");
        int cabID = Integer.parseInt(fields[0].trim());
        int status = Integer.parseInt(fields[1].trim());
        Cab cab = getBusyCab(cabID);
        if (cab == null && (cab = getCab(cabID)) == null)
        {
            return false;
        }
        Customer customer = cab.getCustomer();
        if (status == CabConsoleImplementation.PICKED_UP)
        {
            if (customer != null)
            {
                customer.setActualPickupTime(parseTime(fields[2]));
                cab.setZoneID(customer.getDestinationZone().getZoneID());
                _scheduler.customerPickup(cabID);
            }
            return true;
        }
        cab.setLocation(GPS.parse(fields[2]));
        if (status == CabConsoleImplementation.FREE && getBusyCab(cabID) != null)
        {
            int zoneID = customer == null ? _mapper.gps2zone(cab.getLocation())
                                          : customer.getDestinationZone().getZoneID();
            moveCabFromBusyToZone(cabID, zoneID, false);
            cab.setCustomer(null);
            if (customer != null)
            {
                _scheduler.cancelCustomer(customer);
                _dataStore.rideHasFinished(customer, parseTime(fields[5]),
                    Double.parseDouble(fields[3]), Double.parseDouble(fields[4]));
            }
        }
        return true;
    }

    /**
     * Reads a time written by Date.toString().
     */
    private static Date parseTime(String text)
    {
        try
        {
            return new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(text.trim());
        }
        catch (java.text.ParseException pe)
        {
            throw new IllegalArgumentException("not a time: " + text);
        }
    }

    /**
     * The cab joins the back of the zone its place "(x, y)" lies in.
     */
    public synchronized Boolean registerCabToModel(CabConsoleInterface consoleRef, int cabID,
                                                   int driverID, String gps)
    {
        GPS place = GPS.parse(gps);
        Zone zone = getZone(_mapper.gps2zone(place));
        if (zone == null || getCab(cabID) != null || getBusyCab(cabID) != null)
        {
            return Boolean.FALSE;
        }
        Cab cab = new Cab(cabID, driverID, zone.getZoneID(), new Driver(driverID, ""));
        cab.setLocation(place);
        zone.addCabToBack(cab);
        _consoles.put(new Integer(cabID), consoleRef);
        return Boolean.TRUE;
    }

    public boolean isCreditCardAccepted(double creditCardNumber, String customerName)
    {
        return CardAuthorizer.isAccepted(creditCardNumber, customerName);
    }

    public ManagerReport getManagerReport(int reportType, int specificity, int interval,
                                          Date start, Date end)
    {
        return _dataStore.getReport(reportType, specificity, interval, start, end);
    }

    public synchronized void rescheduleCustomer(Customer customer)
    {
        queue(customer);
    }

    /**
     * Moves a busy cab into a zone's queue, at its front or its back.
     */
    private boolean moveCabFromBusyToZone(int cabID, int zoneID, boolean toFront)
    {
        Cab cab = getBusyCab(cabID);
        Zone zone = getZone(zoneID);
        if (cab == null || zone == null)
        {
            return false;
        }
        _busyCabs.remove(cab);
        cab.setZoneID(zoneID);
        if (toFront)
        {
            zone.addCabToFront(cab);
        }
        else
        {
            zone.addCabToBack(cab);
        }
        return true;
    }

    /**
     * Takes an open cab out of its zone's queue and makes it busy at the given place on the map.
     */
    private boolean moveCabFromZoneToBusy(int cabID, GPS place)
    {
        Cab cab = getCab(cabID);
        if (cab == null || _mapper.gps2zone(place) < 0)
        {
            return false;
        }
        getZone(cab.getZoneID()).removeCab(cabID);
        cab.setLocation(place);
        _busyCabs.add(cab);
        return true;
    }

    /*********************************************************
    *
    * Hooks for ModelUnitTest
    *
    *********************************************************/

    /**
     * Sets up three customers: Un/One waiting, Deux/Two with busy cab 2 on its way to him, and
     * Tres/Three riding in busy cab 3.
     */
    public synchronized void unitTest_pretendCustomersAreWaitingAndScheduled()
    {
        String[][] people = { {"Un", "One", "111-1111"}, {"Deux", "Two", "222-2222"},
                              {"Tres", "Three", "333-3333"} };
        for (int i = 0; i < people.length; i++)
        {
            Customer customer = new Customer(people[i][0], people[i][1], people[i][2], new Date(),
                i + " Main St.", i + "3 13th Ave.", new Date(), 1);
            queue(customer);
            if (i > 0)
            {
                int cabID = i + 1;
                Cab cab = new Cab(cabID, cabID, customer.getPickupZone().getZoneID(),
                                  new Driver(cabID, ""));
                _consoles.put(new Integer(cabID), ownConsole(cabID));
                customer.setCab(cab);
                cab.setCustomer(customer);
                _busyCabs.add(cab);
                _scheduler.assignCab(customer, cab);
            }
        }
        _scheduler.customerPickup(3);
        getBusyCab(3).setZoneID(getBusyCab(3).getCustomer().getDestinationZone().getZoneID());
    }

    public synchronized boolean unitTest_moveCabFromBusyToZone(int cabID, int zoneID, boolean toFront)
    {
        return moveCabFromBusyToZone(cabID, zoneID, toFront);
    }

    public synchronized boolean unitTest_moveCabFromZoneToBusy(int cabID, float x, float y)
    {
        return moveCabFromZoneToBusy(cabID, new GPS(x, y));
    }

    public synchronized Cab unitTest_removeCabFromZone(int cabID, int zoneID)
    {
        Zone zone = getZone(zoneID);
        return zone == null ? null : zone.removeCab(cabID);
    }

    public synchronized CabConsoleImplementation unitTest_getCabConsole(int cabID)
    {
        return (CabConsoleImplementation)_consoles.get(new Integer(cabID));
    }

    /**
     * Sets whether the model's own consoles accept the rides they are offered.
     */
    public synchronized void unitTest_setCabConsoleAccepts(boolean accepts)
    {
        for (java.util.Iterator it = _consoles.values().iterator(); it.hasNext(); )
        {
            ((CabConsoleImplementation)it.next()).ChangeAcceptStatus(accepts);
        }
    }
}
