package pritaren.implementation.scheduler_stuff;

import java.util.Comparator;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerStatusComparator.java
 * Description:      Orders customers by their status. Either side may be an Integer
 *                   holding a status instead, so a collection can be searched by that number.
 */
public class CustomerStatusComparator implements Comparator
{
    /**
     * Compares customers and/or Integers by their status.
     */
    public int compare(Object first, Object second)
    {
        return Integer.compare(key(first), key(second));
    }

    /**
     * Returns the Integer's value, or the customer's status.
     */
    private int key(Object o)
    {
        return o instanceof Integer ? ((Integer)o).intValue() : ((Customer)o).getStatus();
    }
}
