package pritaren.implementation.scheduler_stuff;

import java.util.Comparator;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerPriorityComparator.java
 * Description:      Orders customers for dispatch: higher priority value first, then earlier
 *                   call-in time first, then by their look-up fields.
 */
public class CustomerPriorityComparator implements Comparator
{
    private Comparator _lookup = new CustomerLookupComparator();

    /**
     * Compares two customers by priority (higher first), call-in time, then name and phone.
     */
    public int compare(Object first, Object second)
    {
        Customer a = (Customer)first;
        Customer b = (Customer)second;
        int result = Integer.compare(b.getPriority(), a.getPriority());
        if (result == 0)
        {
            result = a.getCallInTime().compareTo(b.getCallInTime());
        }
        return result != 0 ? result : _lookup.compare(first, second);
    }
}
