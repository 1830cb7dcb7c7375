package pritaren.implementation;

import java.io.Serializable;

import pritaren.implementation.CabConsole.GPS;

/**
 * Class:            Cab.java
 * Description:      A cab: its ID, its driver, the zone it waits in or was last in, where it
 *                   is, and the customer it serves, if any.
 */
public class Cab implements Serializable
{
    private int _cabID;
    private int _driverID;
    private int _zoneID;
    private Driver _driver;
    private Customer _customer;
    private GPS _location = new GPS();

    /**
     * Constructor
     */
    public Cab(int cabID, int driverID)
    {
        this(cabID, driverID, 0, new Driver(driverID, ""));
    }

    /**
     * Constructor
     */
    public Cab(int cabID, int driverID, int zoneID, Driver driver)
    {
        _cabID = cabID;
        _driverID = driverID;
        _zoneID = zoneID;
        _driver = driver;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public int getCabID() { return _cabID; }
    public int getDriverID() { return _driverID; }
    public Driver getDriver() { return _driver; }
    public int getZoneID() { return _zoneID; }
    public void setZoneID(int zoneID) { _zoneID = zoneID; }
    public Customer getCustomer() { return _customer; }
    public void setCustomer(Customer customer) { _customer = customer; }
    public GPS getLocation() { return _location; }
    public void setLocation(GPS location) { _location = location; }
}
