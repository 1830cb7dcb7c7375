package pritaren.implementation.scheduler_stuff;

import java.util.Comparator;

import pritaren.implementation.Customer;

/**
 * Class:            CustomerLookupComparator.java
 * Description:      Orders customers by first name, then last name, then phone number: the
 *                   fields a customer is looked up by, so a record built from them alone finds
 *                   the full one.
 */
public class CustomerLookupComparator implements Comparator
{
    /**
     * Compares two customers by first name, last name and phone number.
     */
    public int compare(Object first, Object second)
    {
        Customer a = (Customer)first;
        Customer b = (Customer)second;
        int result = a.getFirstName().compareTo(b.getFirstName());
        if (result == 0)
        {
            result = a.getLastName().compareTo(b.getLastName());
        }
        return result != 0 ? result : a.getPhoneNumber().compareTo(b.getPhoneNumber());
    }
}
