package pritaren.publicinterface;

import java.util.Date;

import pritaren.exceptions.BadParamException;
import pritaren.implementation.Customer;

/**
 * This interface defines the methods that must be available to successfully
 * extend in order to provide our scheduler capabilities, so that scheduling
 * algorithms can be switched seamlessly.
 */
public interface SchedulerInterface
{
    /**
     * Interface fields are implicitly public, static and final, so every scheduler implementation
     * sees these same values and cannot override them per instance.
     */
    public static final boolean ASK_CABS_ONLY_ONCE = false;
    /**
     * Default for getAverageWait. assignNewAverageWait accepts only positive values, and this
     * default of 5 satisfies that.
     */
    public static final int DEFAULT_AVERAGE_WAIT = 5;
    /**
     * Worked value: 20 min x 60 s x 1000 ms = 1,200,000 ms. The constant is a long in
     * milliseconds, while getMinETA returns an int and assignNewMinETA takes an int. Any code
     * moving between them must agree on the unit. 1,200,000 still fits in an int.
     */
    public static final long DEFAULT_MIN_ETA = 1200000L; // 20 minutes in milliseconds

    /**
     * Returns the current value of the average wait.
     */
    public int getAverageWait();

    /**
     * Returns the current value of Tmin, the minimum ETA.
     */
    public int getMinETA();

    /**
     * Allows the class to assign a new model to be realated to this scheduler.
     *
     * @throws pritaren.exceptions.BadParamException if the given param is null.
     */
    public void assignModel( ModelInterface model ) throws BadParamException;

    /**
     * The scheduler will be able to assign a mapper so that it can obtain information that it needs to do self-assessments
     * and to make decisions on how to dispatch cabs.
     *
     * @param mapper the mapper reference to attach.
     *
     * @throws pritaren.exceptions.BadParamException if the given param is null.
     */
    public void assignMapper( MapperInterface mapper ) throws BadParamException;

    /**
     * The scheduler is able to reset the average wait on the fly.
     *
     * @throws BadParamException if the number isn't positive.
     */
    public void assignNewAverageWait( int newAvg ) throws BadParamException;

    /**
     * The scheduler is able to reset the minimum ETA on the fly.
     *
     * @throws BadParamException if the number isn't positive.
     */
    public void assignNewMinETA( int acceptableETA ) throws BadParamException;

    /**
     * The given customer is added to the scheduler, then an estimated pickup time is
     * calculated and that value is returned based upon the scheduler's implementation of
     * its algorithm.
     *
     * @param customer the customer object that needs to be added to the queue.
     *
     * @returns null if add to queue is not successful. Otherwise, returns a Date object.
     */
    public Date addCustomerToQueue( Customer customer );

    /**
     * Locates the Customer record related to the given name in the scheduler and returns the object
     * for modification.
     *
     * @param customer the customer record to be changed.
     *
     * @returns null if customer was not found. Otherwise, returns the customer record of the customer
     */
    public Customer findCustomer( Customer customer );

    /**
     * Passes the specific customer to the scheduler to get canceled.
     *
     * @param customer the customer that needs to be canceled.
     *
     * @returns true if the customer was canceled, false otherwise.
     */
    public boolean cancelCustomer( Customer customer );

    /**
     * The cab has called the customer, and the customer is alredy in the cab.  Update the customer records to
     * IN_TRANSIT if the customer appears in the scheduler's queue and its assigned Cab ID.
     *
     * @param cabID the cab assigned to the customer.
     *
     * @return true if the customer was successfully changed into a IN_TRANSIT status.
     */
    public boolean customerPickup( int cabID );

    /**
     * Replaces the old customer record in the scheduler with the given new customer record.
     * 
     * @param oldCustomer the customer record to be replaced.
     * @param newCustomer the new customer record.
     *
     * @return the resulting customer record.
     */
    public Customer changeCustomerCopy( Customer oldCustomer, Customer newCustomer );


}
