package pritaren.implementation;

import java.io.Serializable;

/**
 * Class:            Driver.java
 * Description:      The driver of a cab.
 */
public class Driver implements Serializable
{
    private int _driverID;
    private String _driverName;

    /**
     * Constructor for a driver not yet known by ID or name.
     */
    public Driver()
    {
        this(0, "");
    }

    /**
     * Constructor
     */
    public Driver(int driverID, String driverName)
    {
        _driverID = driverID;
        _driverName = driverName;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public int getDriverID() { return _driverID; }
    public String getDriverName() { return _driverName; }
}
