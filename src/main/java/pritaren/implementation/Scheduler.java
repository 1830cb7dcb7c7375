package pritaren.implementation;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import pritaren.exceptions.BadParamException;
import pritaren.implementation.scheduler_stuff.CustomerCollection;
import pritaren.publicinterface.MapperInterface;
import pritaren.publicinterface.ModelInterface;
import pritaren.publicinterface.SchedulerInterface;

/**
 * Class:            Scheduler.java
 * Description:      Keeps the customers' ride requests, gives each an ETA, and on its own timer
 *                   offers the due customers to the open cabs of their pickup zone and then of
 *                   the neighbouring zones. It never calls the Model while holding its own lock,
 *                   since the Model calls it while holding the Model's.
 */
public class Scheduler implements SchedulerInterface
{
    /** Milliseconds between two dispatch runs. */
    private static final long DISPATCH_PERIOD = 5000;

    private ModelInterface _model;
    private MapperInterface _mapper;
    private int _averageWait = DEFAULT_AVERAGE_WAIT;
    private int _minETA = (int)DEFAULT_MIN_ETA;
    private CustomerCollection _customers = new CustomerCollection();

    /**
     * Constructor: starts dispatching on a daemon timer, first run one period from now.
     *
     * @throws BadParamException if the model or the mapper is null.
     */
    public Scheduler(ModelInterface model, MapperInterface mapper) throws BadParamException
    {
        assignModel(model);
        assignMapper(mapper);
        new Timer(true).schedule(new TimerTask()
        {
            public void run()
            {
                try
                {
                    dispatch();
                }
                catch (RuntimeException e)
                {
                    e.printStackTrace();
                }
            }
        }, DISPATCH_PERIOD, DISPATCH_PERIOD);
    }

    /**
     * Returns the average wait per customer queued in a zone, in minutes.
     */
    public synchronized int getAverageWait()
    {
        return _averageWait;
    }

    /**
     * Returns the minimum ETA, in milliseconds.
     */
    public synchronized int getMinETA()
    {
        return _minETA;
    }

    /**
     * Sets the model the scheduler offers rides through.
     *
     * @throws BadParamException if the model is null.
     */
    public synchronized void assignModel(ModelInterface model) throws BadParamException
    {
        if (model == null)
        {
            throw new BadParamException("model is null");
        }
        _model = model;
    }

    /**
     * Sets the mapper the scheduler finds zones with.
     *
     * @throws BadParamException if the mapper is null.
     */
    public synchronized void assignMapper(MapperInterface mapper) throws BadParamException
    {
        if (mapper == null)
        {
            throw new BadParamException("mapper is null");
        }
        _mapper = mapper;
    }

    /**
     * Sets the average wait per queued customer, in minutes.
     *
     * @throws BadParamException if it is not positive.
     */
    public synchronized void assignNewAverageWait(int newAvg) throws BadParamException
    {
        if (newAvg <= 0)
        {
            throw new BadParamException("average wait must be positive");
        }
        _averageWait = newAvg;
    }

    /**
     * Sets the minimum ETA, in milliseconds.
     *
     * @throws BadParamException if it is not positive.
     */
    public synchronized void assignNewMinETA(int acceptableETA) throws BadParamException
    {
        if (acceptableETA <= 0)
        {
            throw new BadParamException("minimum ETA must be positive");
        }
        _minETA = acceptableETA;
    }

    /**
     * Queues the customer, replacing a record with its names and phone number. A pickup time
     * at least the minimum ETA away makes it SCHEDULED with that time as ETA; otherwise it is
     * WAITING, with ETA now + minimum ETA + average wait per customer waiting in its zone,
     * itself included. Gives it its pickup zone from the mapper if it has none.
     *
     * @return the ETA, or null for a null customer.
     */
    public synchronized Date addCustomerToQueue(Customer customer)
    {
        if (customer == null)
        {
            return null;
        }
        if (customer.getPickupZone() == null)
        {
            customer.setPickupZone(new Zone(_mapper.address2zone(customer.getPickupAddress())));
        }
        _customers.remove(customer);
        long now = System.currentTimeMillis();
        Date pickup = customer.getPickupTime();
        if (pickup != null && pickup.getTime() >= now + _minETA)
        {
            customer.setStatus(Customer.SCHEDULED);
            customer.setETA(pickup);
        }
        else
        {
            int queued = _customers.waitingSize(customer.getPickupZone().getZoneID()) + 1;
            customer.setStatus(Customer.WAITING);
            customer.setETA(new Date(now + _minETA + _averageWait * 60000L * queued));
        }
        _customers.add(customer);
        return customer.getETA();
    }

    /**
     * Returns the stored record with the customer's names and phone number, or null.
     */
    public synchronized Customer findCustomer(Customer customer)
    {
        return _customers.find(customer);
    }

    /**
     * Drops the record with the customer's names and phone number, whatever its status.
     *
     * @return true if there was one.
     */
    public synchronized boolean cancelCustomer(Customer customer)
    {
        return _customers.remove(customer) != null;
    }

    /**
     * Marks the customer assigned to the cab as IN_TRANSIT.
     *
     * @return false if the cab has no assigned customer.
     */
    public synchronized boolean customerPickup(int cabID)
    {
        Customer customer = _customers.remove(Integer.valueOf(cabID));
        if (customer == null)
        {
            return false;
        }
        customer.setStatus(Customer.IN_TRANSIT);
        _customers.add(customer);
        return true;
    }

    /**
     * Drops the old customer's record and queues the new one as addCustomerToQueue does.
     *
     * @return the new customer, or null if the old one had no record.
     */
    public synchronized Customer changeCustomerCopy(Customer oldCustomer, Customer newCustomer)
    {
        if (_customers.remove(oldCustomer) == null)
        {
            return null;
        }
        addCustomerToQueue(newCustomer);
        return newCustomer;
    }

    /**
     * Makes the record with the customer's names and phone number ASSIGNED to the cab.
     *
     * @return false if there is no such record.
     */
    public synchronized boolean assignCab(Customer customer, Cab cab)
    {
        Customer record = _customers.remove(customer);
        if (record == null)
        {
            return false;
        }
        record.setCab(cab);
        record.setStatus(Customer.ASSIGNED);
        _customers.add(record);
        return true;
    }

    /**
     * One dispatch run: SCHEDULED customers whose pickup time is within the minimum ETA become
     * WAITING; then each WAITING customer, by priority, is offered to the open cabs of its
     * pickup zone and then of the neighbouring zones, and is assigned the first cab that
     * accepts; one cancelled, changed or assigned meanwhile is skipped. The Model is called
     * without holding this scheduler's lock.
     */
    public void dispatch()
    {
        ArrayList waiting;
        ModelInterface model;
        MapperInterface mapper;
        synchronized (this)
        {
            long due = System.currentTimeMillis() + _minETA;
            Iterator it = _customers.getWaitingIterator();
            while (it.hasNext())
            {
                Customer customer = (Customer)it.next();
                if (customer.getPickupTime().getTime() > due)
                {
                    break;
                }
                _customers.remove(customer);
                customer.setStatus(Customer.WAITING);
                _customers.add(customer);
            }
            waiting = _customers.getWaitingByPriority();
            model = _model;
            mapper = _mapper;
        }
        for (int i = 0; i < waiting.size(); i++)
        {
            Customer customer = (Customer)waiting.get(i);
            synchronized (this)
            {
                if (_customers.find(customer) != customer
                    || customer.getStatus() != Customer.WAITING)
                {
                    continue;
                }
            }
            Cab cab = offerRide(model, mapper, customer);
            if (cab != null)
            {
                assignCab(customer, cab);
            }
        }
    }

    /**
     * Offers the customer's ride to the open cabs of its pickup zone, then of each neighbouring
     * zone, until one accepts.
     *
     * @return the accepting cab, or null if none did or the customer has no known zone.
     */
    private Cab offerRide(ModelInterface model, MapperInterface mapper, Customer customer)
    {
        int zoneID = customer.getPickupZone().getZoneID();
        if (zoneID < 0)
        {
            return null;
        }
        Vector zoneIDs = new Vector();
        zoneIDs.add(Integer.valueOf(zoneID));
        ArrayList zones = mapper.getZones();
        Iterator neighbours = mapper.getNeighboringZones(zoneID).iterator();
        while (neighbours.hasNext())
        {
            zoneIDs.add(Integer.valueOf(zones.indexOf(neighbours.next())));
        }
        for (int z = 0; z < zoneIDs.size(); z++)
        {
            Vector cabs = model.getOpenCabs(((Integer)zoneIDs.get(z)).intValue());
            for (int c = 0; c < cabs.size(); c++)
            {
                Cab cab = (Cab)cabs.get(c);
                if (model.rideRequest(customer, cab.getCabID()))
                {
                    return cab;
                }
            }
        }
        return null;
    }
}
