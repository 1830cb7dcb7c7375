package pritaren.implementation.scheduler_stuff;

import java.util.Comparator;
import java.util.Date;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerTimeComparator.java
 * Description:      Orders customers by pickup time, earliest first; customers with the same
 *                   pickup time are ordered by their look-up fields.
 */
public class CustomerTimeComparator implements Comparator
{
    private Comparator _lookup = new CustomerLookupComparator();

    /**
     * Compares two customers by pickup time, then by name and phone number.
     */
    public int compare(Object first, Object second)
    {
        Date a = ((Customer)first).getPickupTime();
        int result = a.compareTo(((Customer)second).getPickupTime());
        return result != 0 ? result : _lookup.compare(first, second);
    }
}
