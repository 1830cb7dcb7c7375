package pritaren.implementation;

import java.io.Serializable;
import java.util.Date;

/**
 * Class:            Customer.java
 * Description:      A customer's ride request: who calls, where from, where to, and when, with
 *                   the state the scheduler keeps for it (status, zones, ETA and cab).
 */
public class Customer implements Serializable
{
    /** Booked ahead; waits for its pickup time. */
    public static final int SCHEDULED = 0;
    /** Riding in its cab. */
    public static final int IN_TRANSIT = 1;
    /** A cab drives to it. */
    public static final int ASSIGNED = 2;
    /** Due now; waits in its pickup zone for a cab. */
    public static final int WAITING = 3;

    private String _firstName;
    private String _lastName;
    private String _phoneNumber;
    private Date _callInTime;
    private String _pickupAddress;
    private String _destinationAddress;
    private Date _pickupTime;
    private int _priority;
    private int _numberOfRiders = 1;
    private String _corporateAccountName = "";
    private Zone _pickupZone;
    private Zone _destinationZone;
    private Date _ETA;
    private Date _actualPickupTime;
    private int _status = SCHEDULED;
    private Cab _cab;

    /**
     * Constructor for an empty record.
     */
    public Customer()
    {
    }

    /**
     * Constructor
     */
    public Customer(String firstName, String lastName)
    {
        _firstName = firstName;
        _lastName = lastName;
    }

    /**
     * Constructor
     */
    public Customer(String firstName, String lastName, String phoneNumber)
    {
        this(firstName, lastName);
        _phoneNumber = phoneNumber;
    }

    /**
     * Constructor for a ride request of one rider.
     */
    public Customer(String firstName, String lastName, String phoneNumber, Date callInTime,
                    String pickupAddress, String destinationAddress, Date pickupTime, int priority)
    {
        this(firstName, lastName, phoneNumber);
        _callInTime = callInTime;
        _pickupAddress = pickupAddress;
        _destinationAddress = destinationAddress;
        _pickupTime = pickupTime;
        _priority = priority;
    }

    /**
     * Constructor for a ride request with its party size and corporate account.
     */
    public Customer(String firstName, String lastName, String phoneNumber, Date callInTime,
                    String pickupAddress, String destinationAddress, Date pickupTime, int priority,
                    int numberOfRiders, String corporateAccountName)
    {
        this(firstName, lastName, phoneNumber, callInTime, pickupAddress, destinationAddress,
             pickupTime, priority);
        _numberOfRiders = numberOfRiders;
        _corporateAccountName = corporateAccountName;
    }

    /**
     * Returns the customer as one line of comma separated fields, the form a cab console is
     * offered: name, phone, pickup and destination addresses, pickup time, riders and status.
     */
    public String toCommaDelimitedString()
    {
        return _firstName + "," + _lastName + "," + _phoneNumber + "," + _pickupAddress + ","
            + _destinationAddress + "," + _pickupTime + "," + _numberOfRiders + "," + _status;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public String getFirstName() { return _firstName; }
    public String getLastName() { return _lastName; }
    public void setName(String firstName, String lastName)
    {
        _firstName = firstName;
        _lastName = lastName;
    }
    public String getPhoneNumber() { return _phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { _phoneNumber = phoneNumber; }
    public Date getCallInTime() { return _callInTime; }
    public void setCallInTime(Date callInTime) { _callInTime = callInTime; }
    public String getPickupAddress() { return _pickupAddress; }
    public void setPickupAddress(String pickupAddress) { _pickupAddress = pickupAddress; }
    public String getDestinationAddress() { return _destinationAddress; }
    public void setDestinationAddress(String address) { _destinationAddress = address; }
    public Date getPickupTime() { return _pickupTime; }
    public void setPickupTime(Date pickupTime) { _pickupTime = pickupTime; }
    public int getPriority() { return _priority; }
    public void setPriority(int priority) { _priority = priority; }
    public int getNumberOfRiders() { return _numberOfRiders; }
    public void setNumberOfRiders(int numberOfRiders) { _numberOfRiders = numberOfRiders; }
    public String getCorporateAccountName() { return _corporateAccountName; }
    public void setCorporateAccountName(String name) { _corporateAccountName = name; }
    public Zone getPickupZone() { return _pickupZone; }
    public void setPickupZone(Zone zone) { _pickupZone = zone; }
    public Zone getDestinationZone() { return _destinationZone; }
    public void setDestinationZone(Zone zone) { _destinationZone = zone; }
    public Date getETA() { return _ETA; }
    public void setETA(Date eta) { _ETA = eta; }
    public Date getActualPickupTime() { return _actualPickupTime; }
    public void setActualPickupTime(Date time) { _actualPickupTime = time; }
    public int getStatus() { return _status; }
    public void setStatus(int status) { _status = status; }
    public Cab getCab() { return _cab; }
    public void setCab(Cab cab) { _cab = cab; }
}
