package pritaren.publicinterface;

import pritaren.implementation.Customer;

public interface DispatcherUIInterface {
    /**
     * ETA is a plain int, and this interface does not fix its unit.
     */
    public void confirmReservation(Customer _customer, int _cabID, int ETA);
}
