package pritaren.publicinterface;

import java.util.ArrayList;

import pritaren.implementation.CabConsole.GPS;

/**
 * Converts between addresses, GPS points and zone IDs. address2zone returns -1 when no zone
 * matches, so callers must check for -1 before using the result as a zone ID.
 */
public interface MapperInterface {

    /**
     *  Returns a GPS object for the given address.
     */
    public GPS  address2gps(String address);

    /**
     *  Gets the Zone ID in which the given GPS point sits.
     */
    public int  gps2zone(GPS gpsObj);

    /**
     *  Returns the Zone ID within the Dispatcher-level service area for the given address.
     *  Returns -1 if no such Zone.
     */
    public int  address2zone(String address);

    /**
     *  Returns a list of all the Zone boundary polygons.
     */
    public ArrayList getZones();

    /**
     *  Returns the number of Zone boundary polygons.
     */
    public int  getNumZones();

    /**
     *  Returns a list of the neighboring Zone boundary polygons for a given Zone.
     */
    public ArrayList getNeighboringZones(int zoneID);


}
