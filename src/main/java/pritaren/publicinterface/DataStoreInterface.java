package pritaren.publicinterface;

import java.util.Date;
import java.util.Vector;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.DataStoreConnection;
import pritaren.implementation.ManagerUI.ManagerReport;

/**
 * Storage contract for ride requests, cab ride assignments, reports, zone polygons and map data.
 * Writes report success as a boolean, so a caller has to check the result to know whether anything
 * was stored.
 */
public interface DataStoreInterface
{


    /*************************************************
     * Ride Requests *****
     *************************************************/
    public boolean addRideRequest(Customer customer);
    public boolean cancelRideRequest(Customer customer);
    /**
     * The new record comes first and the record it replaces second, the reverse of
     * ModelInterface.changeCustomer.
     */
    public boolean updateRideRequests(Customer customer, Customer oldCustomer);
    public boolean addDenial(int cabId, Date deniedrequest);

    /*************************************************
    * Tracking Cab Ride Assignments  *****
    *************************************************/
    public boolean storeCabRideAssignment(Cab cab);
    /**
     * Same order as updateRideRequests: new cab first, old cab second.
     */
    public boolean updateCabRideAssignment(Cab cab, Cab oldCab);
    public boolean rideHasFinished(Customer customer, Date endTime, double amount, double mileage);

    /*************************************************
    * Report-related   *****
    *************************************************/
    public Vector getAllCabs();
    public ManagerReport getReport(int cabId, int custId, int zoneId, Date start, Date end);
    public boolean checkCabID(int zoneID, int cabId);


   /****************
    *  Zone-related  *
    ******************/
    public boolean addPolygonVertex(int id, int index, double x, double y);
    public Vector getAllPolygonVertices(int id);
    /**
     * Takes no zone id, so it clears the vertices of every zone at once.
     */
    public void removeAllPolygonVertices();

   /****************
    *  Map-related  *
    ******************/
    public void addMapData(String imageFileName, int origX, int origY, int origWidth, int origHeight);
    public DataStoreConnection.MapData getMapData();

} // end of interface DataStoreInterface
