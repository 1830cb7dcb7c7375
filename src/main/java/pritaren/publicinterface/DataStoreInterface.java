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
     * The record being replaced comes first and the new record second, as in
     * ModelInterface.changeCustomer.
     */
    public boolean updateRideRequests(Customer oldCustomer, Customer customer);
    public boolean addDenial(int cabId, Date deniedrequest);

    /*************************************************
    * Tracking Cab Ride Assignments  *****
    *************************************************/
    public boolean storeCabRideAssignment(Cab cab);
    /**
     * Same order as updateRideRequests: old cab first, new cab second.
     */
    public boolean updateCabRideAssignment(Cab oldCab, Cab cab);
    public boolean rideHasFinished(Customer customer, Date endTime, double amount, double mileage);

    /*************************************************
    * Report-related   *****
    *************************************************/
    public Vector getAllCabs();
    /**
     * Report type, specificity and interval take the codes of DESIGN.md; null for any other code,
     * a missing date under interval 2, or start after end.
     */
    public ManagerReport getReport(int reportType, int specificity, int interval, Date start,
                                   Date end);
    public boolean checkCabID(int zoneID, int cabId);


   /****************
    *  Zone-related  *
    ******************/
    public boolean addPolygonVertex(int id, int index, double x, double y);
    /**
     * Returns the zone's vertices as double[] {x, y}, in index order.
     */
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
