package pritaren.implementation;

import java.util.Date;
import java.util.Vector;

import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.publicinterface.DataStoreInterface;

/**
 * PLACEHOLDER so the tree compiles; the data store issue replaces it whole.
 */
public class DataStoreConnection implements DataStoreInterface
{
    public static class MapData
    {
        public String getPictureName() { return null; }
    }
    public boolean addRideRequest(Customer customer) { return false; }
    public boolean cancelRideRequest(Customer customer) { return false; }
    public boolean updateRideRequests(Customer customer, Customer oldCustomer) { return false; }
    public boolean addDenial(int cabId, Date deniedrequest) { return false; }
    public boolean storeCabRideAssignment(Cab cab) { return false; }
    public boolean updateCabRideAssignment(Cab cab, Cab oldCab) { return false; }
    public boolean rideHasFinished(Customer customer, Date endTime, double amount, double mileage) { return false; }
    public Vector getAllCabs() { return new Vector(); }
    public ManagerReport getReport(int cabId, int custId, int zoneId, Date start, Date end) { return null; }
    public boolean checkCabID(int zoneID, int cabId) { return false; }
    public boolean addPolygonVertex(int id, int index, double x, double y) { return false; }
    public Vector getAllPolygonVertices(int id) { return new Vector(); }
    public void removeAllPolygonVertices() { }
    public void addMapData(String imageFileName, int origX, int origY, int origWidth, int origHeight) { }
    public MapData getMapData() { return null; }
    public void ourDestructor() { }
}
