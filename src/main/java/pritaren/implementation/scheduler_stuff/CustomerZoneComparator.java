package pritaren.implementation.scheduler_stuff;

import java.util.Comparator;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerZoneComparator.java
 * Description:      Orders customers by their pickup zone's ID. Either side may be an Integer
 *                   holding a zone ID instead, so a collection can be searched by that number.
 */
public class CustomerZoneComparator implements Comparator
{
    /**
     * Compares customers and/or Integers by their pickup zone's ID.
     */
    public int compare(Object first, Object second)
    {
        return Integer.compare(key(first), key(second));
    }

    /**
     * Returns the Integer's value, or the customer's pickup zone ID.
     */
    private int key(Object o)
    {
        return o instanceof Integer ? ((Integer)o).intValue()
                                    : ((Customer)o).getPickupZone().getZoneID();
    }
}
