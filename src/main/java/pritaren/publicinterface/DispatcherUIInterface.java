package pritaren.publicinterface;

import pritaren.implementation.Customer;

public interface DispatcherUIInterface {
    /**
     * ETA is in minutes from now; a cabID below 0 means no cab yet.
     */
    public void confirmReservation(Customer _customer, int _cabID, int ETA);
}
