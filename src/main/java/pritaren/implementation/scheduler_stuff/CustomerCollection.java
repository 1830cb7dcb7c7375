package pritaren.implementation.scheduler_stuff;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerCollection.java
 * Description:      The scheduler's customer records, one per first name, last name and phone
 *                   number, with the views the scheduler works from: booked customers by pickup
 *                   time, waiting ones by priority or zone, and assigned ones by cab.
 */
public class CustomerCollection
{
    private TreeMap _records = new TreeMap(new CustomerLookupComparator());
    private Comparator _byCab = new CustomerCabComparator();
    private Comparator _byZone = new CustomerZoneComparator();

    /**
     * Stores the customer, replacing a record with the same names and phone number.
     */
    public void add(Customer customer)
    {
        _records.remove(customer);
        _records.put(customer, customer);
    }

    /**
     * Takes a record out and returns it; null if there is none.
     *
     * @param key a Customer: the record with its names and phone number, whatever its status;
     *            an Integer: the ASSIGNED customer of that cab ID.
     */
    public Customer remove(Object key)
    {
        if (key instanceof Integer)
        {
            Iterator it = select(Customer.ASSIGNED).iterator();
            while (it.hasNext())
            {
                Customer customer = (Customer)it.next();
                if (_byCab.compare(customer, key) == 0)
                {
                    return (Customer)_records.remove(customer);
                }
            }
            return null;
        }
        return (Customer)_records.remove(key);
    }

    /**
     * Returns the record with the given customer's names and phone number, or null.
     */
    public Customer find(Customer customer)
    {
        return (Customer)_records.get(customer);
    }

    /**
     * Returns the number of WAITING customers whose pickup zone has the given ID.
     */
    public int waitingSize(int zoneID)
    {
        int count = 0;
        Iterator it = select(Customer.WAITING).iterator();
        while (it.hasNext())
        {
            if (_byZone.compare(it.next(), Integer.valueOf(zoneID)) == 0)
            {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the SCHEDULED customers, earliest pickup time first, as a snapshot.
     */
    public Iterator getWaitingIterator()
    {
        TreeSet scheduled = new TreeSet(new CustomerTimeComparator());
        scheduled.addAll(select(Customer.SCHEDULED));
        return scheduled.iterator();
    }

    /**
     * Returns a new list of the WAITING customers, the one to serve first first.
     */
    public ArrayList getWaitingByPriority()
    {
        ArrayList waiting = select(Customer.WAITING);
        Collections.sort(waiting, new CustomerPriorityComparator());
        return waiting;
    }

    /**
     * Returns a new list of the records with the given status.
     */
    private ArrayList select(int status)
    {
        ArrayList result = new ArrayList();
        Iterator it = _records.values().iterator();
        while (it.hasNext())
        {
            Customer customer = (Customer)it.next();
            if (customer.getStatus() == status)
            {
                result.add(customer);
            }
        }
        return result;
    }
}
