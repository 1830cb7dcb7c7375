package pritaren.publicinterface;

import java.util.Date;
import java.util.Vector;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.implementation.Zone;

/**
 * Central contract used by the schedulers, cab consoles and dispatcher and manager screens. A
 * customer is looked up by first name, last name and phone number together, so all three must
 * match the stored record; getCustomer and cancelCustomer take them as phone, last name, first name.
 * changeCustomer takes the old record first and the new one second, like
 * SchedulerInterface.changeCustomerCopy and DataStoreInterface.updateRideRequests but opposite to
 * ModelRMIInterface.changeCustomer. cancelCustomer and registerCabToModel return a boxed Boolean,
 * while the other flags here are primitive boolean. registerCabToModel returns false when the cab
 * ID is already registered, so a cab ID must be unique among registered cabs. Several of these
 * methods are repeated in ModelRMIInterface for remote callers, where the results come back as
 * Object or a report instead of the typed values declared here.
 */
public interface  ModelInterface
{
    /**
     * Adds a customer request to the on demand queue.
     * 
     * @param customer the customer that wants to be picked up.
     * 
     * @return a time that is a best guess estimate for when the customer will be picked up.
     */
    public Date addCustomer(Customer customer);
    
    /**
     * Cancels a booking for a customer. If the customer hasn't been picked up yet this deletes all
     * information about him from the scheduler.
     * 
     * @param phoneNumber the phone number of the customer to cancel.
     * @param lastName the last name of the customer.
     * @param firstName the first name of the customer.
     * 
     * @return true if booking was canceled.
     */
    public Boolean cancelCustomer(String phoneNumber, String lastName, String firstName);
    
    /**
     * Changes one or more records on a cab request previously made.
     * 
     * @param oldInfo the old customer request information.
     * @param newInfo the new customer request information.
     * 
     * @return a time that is a best guess estimate for when the customer will be picked up with the new information,
     * or null if the booking is not found or the customer has already been picked up.
     */
    public Date changeCustomer(Customer oldInfo, Customer newInfo);
    
    /**
     * Returns a copy of the customer information matching the user information in the possession of 
     * the scheduler. Queries by the users name and his phone number.
     * 
     * @param phoneNumber the phone number of the customer.
     * @param lastName the last name of the customer.
     * @param firstName the first name of the customer.
     * 
     * @return a copy of his information held by the scheduler.
     */
    public Customer getCustomer(String phoneNumber, String lastName, String firstName);
    
    /**
     * Returns a cab object with the id given. 
     * 
     * @param cabID the id of the cab to search for.
     */
    public Cab getCab(int cabID);

    /**
     * Returns a busy cab with the ID given. 
     * 
     * @param cabID the id of the cab to get.
     */
    public Cab getBusyCab(int cabID);

    /**
     * Returns a list of cabs that are busy in the given zone.
     * 
     * @param zoneID the Id of the given zone you want the cabs for.
     */
    public Vector getBusyCabsInZone( int zoneID );

    /**
     * Returns a list of all busy cabs.
     */
    public Vector getAllBusyCabs();

    /**
     * Returns the zone for the given zone ID.
     * 
     * @param zoneID the id of the zone to return.
     */
    public Zone getZone(int zoneID);

    /**
     * Manually dispatches a cab to a customer (DISPATCHER USE ONLY!).
     * 
     * @param            cabToDispatch The cab to dispatch.
     * 
     * @param            customerToServe The customer to be served.
     * 
     * @return true if the cab is dispatched to the given customer.
     */
    public boolean manualDispatchCab(Cab cabToDispatch, Customer customerToServe);

    /**
     * Returns a vector of cabs that are currently open within a zone.
     * 
     * @param zoneID the id of the zone to search for.
     * 
     * @return list of cabs.
     */
    public Vector getOpenCabs(int zoneID);
    
    /**
     * Returns a vector of cabs that are currently driving to a passenger in a certain zone.
     * Does not return a vector of customers as the information is uneeded.
     * 
     * @param zoneID the zone to be searched.
     * 
     * @return vector of cabs in the zone.
     */
    public Vector getArrivingCabs(int zoneID);
    
    /**
     * Called by the scheduler: offers the ride to the cab's console.
     * @param customer that wants the ride.
     * @param cabID the open cab offered the ride.
     * 
     */
    public boolean rideRequest(Customer customer, int cabID);
    
    
    /**
     * Used to indicate that the cab is assigned to a scheduled pick up. 
     * This method will be called after the model starts and the scheduler notifies the model that its scheduled
     * customer for the cab is IN_TRANSIT. The CabConsole will handle the logic of staying busy if appropriate.
     *
     * @param  cab The cab having been assigned to the customer.
     */
    public boolean cabIsScheduled(Cab cab);

    /**
     * Cancels the cab from the customer on the dispatch UI.
     *
     * @param            cabID The int id of the cab that's to be canceled.
     *
     * @param            customer The customer object being assigned to the cab.
     */
    public void cancelCab(int cabID, Customer customer);

    /**
     * Notifies the dispatcher that the cab has refused to serve the currently assigned request.
     *
     * @param            cabID ID of the cab that refused
     * @param            zoneID Zone Id of cab
     *
     */
    public void cabRefusedRide(int cabID, int zoneID);

    
     /**
      * String message containing cab information
      * @param message a console's pickup or update message (DESIGN.md), fields one a line.
      * 
      * @return true if cab info is updated.
      */
    public boolean updateModelCabInfo(String message);
    

     /**
      * Registers a Cab to the model.
      * 
      * @param  consoleRef  the console reference.
      * @param  cabID       contains cab ID
      * @param  driverID    contains the driver's ID
      * @param  gps         the cab's position as "(x, y)"; the cab joins that point's zone
      * 
      * @return 
      * returns TRUE if registered, false if the cabID is the same as another cab. 
      * In other words, FALSE means there was a problem. 
      */
    public Boolean registerCabToModel(CabConsoleInterface consoleRef, int cabID, int driverID, String gps);


    /**
     * Used to ask broadcaster if customer's credit card is valid. 
     *
     * @return true if credit card is valid.
     */
    public boolean isCreditCardAccepted(double creditCardNumber, String customerName);

    /**
     * Generates a report for the manager (codes in DESIGN.md).
     * 
     * @param reportType what is reported.
     * @param specificity per cab, driver, zone or the whole fleet.
     * @param interval all time, or from start to end.
     * @param start the start of the reporting period.
     * @param end the end of the reporting period.
     * 
     * @return the report for the manager.
     */
    public ManagerReport getManagerReport(int reportType, int specificity, int interval, Date start, Date end);

    /**
     * Puts the customer back into scheduling. Unlike addCustomer and changeCustomer, it returns no
     * estimated pickup time and no success flag, so the caller cannot tell from the call whether
     * it worked.
     */
    public void rescheduleCustomer( Customer customer );
}
