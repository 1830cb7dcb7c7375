package pritaren.implementation;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Vector;

import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.publicinterface.DataStoreInterface;

/**
 * Class:            DataStoreConnection.java
 * Description:      The data store on PostgreSQL over JDBC (tables in schema.sql, set up by
 *                   setup-db.sh). A customer is known by first name, last name and phone
 *                   together. A write that fails reports false; a failing read throws.
 */
public class DataStoreConnection implements DataStoreInterface
{
    /** Matches the rows of one customer; takes first name, last name and phone. */
    private static final String CUSTOMER = " first_name = ? AND last_name = ? AND phone = ?";
    /** Matches the assignments still open: neither cancelled nor finished. */
    private static final String OPEN = " AND NOT cancelled AND end_time IS NULL";
    /** Per report type: the events as (cab_id, t, v), v the figure that type adds up. */
    private static final String[] EVENTS = {null,
        "SELECT cab_id, end_time AS t, amount AS v FROM assignments WHERE end_time IS NOT NULL",
        "SELECT cab_id, end_time AS t, mileage AS v FROM assignments WHERE end_time IS NOT NULL",
        null,
        "SELECT cab_id, assigned_at AS t, 1.0 AS v FROM assignments"
            + " UNION ALL SELECT cab_id, denied_at, 0.0 FROM denials",
        null,
        "SELECT cab_id, end_time AS t, 1 AS v FROM assignments WHERE end_time IS NOT NULL",
        null,
        "SELECT cab_id, overridden_at AS t, 1 AS v FROM overrides"};
    private static final String[] FIGURE_NAMES = {null, "Fares", "Miles", null, "Acceptance rate",
        null, "Rides completed", null, "Dispatcher overrides"};
    /** Per specificity: the name of the row, the grouping, and the name of column 0. */
    private static final String[][] GROUPS = {
        {"'Cab ' || e.cab_id", " GROUP BY e.cab_id ORDER BY e.cab_id", "Cab"},
        {"d.name", " GROUP BY d.driver_id, d.name ORDER BY d.driver_id", "Driver"},
        {"'Zone ' || c.zone_id", " GROUP BY c.zone_id ORDER BY c.zone_id", "Zone"},
        {"'Fleet'", "", "Fleet"}};

    private Connection _connection;

    /**
     * A map picture and the original bounds (x, y, width, height) it shows.
     */
    public static class MapData implements Serializable
    {
        private String _pictureName;
        private int _origX;
        private int _origY;
        private int _origWidth;
        private int _origHeight;

        /**
         * Constructor
         */
        public MapData(String pictureName, int origX, int origY, int origWidth, int origHeight)
        {
            _pictureName = pictureName;
            _origX = origX;
            _origY = origY;
            _origWidth = origWidth;
            _origHeight = origHeight;
        }

        /*********************************************************
        *
        * Gets & Sets
        *
        *********************************************************/
        public String getPictureName() { return _pictureName; }
        public int getOrigX() { return _origX; }
        public int getOrigY() { return _origY; }
        public int getOrigWidth() { return _origWidth; }
        public int getOrigHeight() { return _origHeight; }
    }

    /**
     * Connects to the database the settings db.url, db.user and db.password name.
     *
     * @throws RuntimeException when it cannot connect: the database is a precondition.
     */
    public DataStoreConnection()
    {
        try
        {
            _connection = DriverManager.getConnection(Settings.get("db.url"),
                Settings.get("db.user"), Settings.get("db.password"));
        }
        catch (SQLException e)
        {
            throw new RuntimeException("Cannot connect to the database " + Settings.get("db.url")
                + " (run setup-db.sh): " + e.getMessage(), e);
        }
    }

    /**
     * Stores an active ride request of the customer; true on success.
     */
    public boolean addRideRequest(Customer customer)
    {
        return update("INSERT INTO ride_requests (first_name, last_name, phone, pickup_address,"
            + " destination_address, pickup_time, eta, pickup_zone, destination_zone, call_in_time)"
            + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", requestFields(customer)) > 0;
    }

    /**
     * Cancels the customer's active ride requests and open cab assignments; true if an active
     * request was found.
     */
    public boolean cancelRideRequest(Customer customer)
    {
        cancelOpenAssignments(customer);
        return update("UPDATE ride_requests SET active = false WHERE" + CUSTOMER + " AND active",
            customer.getFirstName(), customer.getLastName(), customer.getPhoneNumber()) > 0;
    }

    /**
     * Rewrites the active ride request of oldCustomer with the fields of customer; false if
     * oldCustomer has none. Its open cab assignments are cancelled: the Model frees their cab.
     */
    public boolean updateRideRequests(Customer oldCustomer, Customer customer)
    {
        Object[] fields = requestFields(customer);
        cancelOpenAssignments(oldCustomer);
        return update("UPDATE ride_requests SET first_name = ?, last_name = ?, phone = ?,"
            + " pickup_address = ?, destination_address = ?, pickup_time = ?, eta = ?,"
            + " pickup_zone = ?, destination_zone = ?, call_in_time = ? WHERE" + CUSTOMER
            + " AND active", fields[0], fields[1], fields[2], fields[3], fields[4], fields[5],
            fields[6], fields[7], fields[8], fields[9], oldCustomer.getFirstName(),
            oldCustomer.getLastName(), oldCustomer.getPhoneNumber()) > 0;
    }

    /**
     * Cancels the customer's open cab assignments.
     */
    private void cancelOpenAssignments(Customer customer)
    {
        update("UPDATE assignments SET cancelled = true WHERE" + CUSTOMER + OPEN,
            customer.getFirstName(), customer.getLastName(), customer.getPhoneNumber());
    }

    /**
     * Records that the cab refused a ride at the given time; true on success.
     */
    public boolean addDenial(int cabId, Date deniedrequest)
    {
        return update("INSERT INTO denials (cab_id, denied_at) VALUES (?, ?)", cabId,
            deniedrequest) > 0;
    }

    /**
     * Records an open assignment of the cab to its customer, now; false if it has no customer.
     */
    public boolean storeCabRideAssignment(Cab cab)
    {
        Customer customer = cab.getCustomer();
        return customer != null && update("INSERT INTO assignments (cab_id, driver_id, first_name,"
            + " last_name, phone, assigned_at) VALUES (?, ?, ?, ?, ?, ?)", cab.getCabID(),
            cab.getDriverID(), customer.getFirstName(), customer.getLastName(),
            customer.getPhoneNumber(), new Date()) > 0;
    }

    /**
     * Moves the open assignment of oldCab's customer to cab and counts a dispatcher override;
     * false if oldCab has no customer or that customer no open assignment.
     */
    public boolean updateCabRideAssignment(Cab oldCab, Cab cab)
    {
        Customer customer = oldCab.getCustomer();
        if (customer == null || update("UPDATE assignments SET cab_id = ?, driver_id = ? WHERE"
            + CUSTOMER + OPEN, cab.getCabID(), cab.getDriverID(), customer.getFirstName(),
            customer.getLastName(), customer.getPhoneNumber()) == 0)
        {
            return false;
        }
        return update("INSERT INTO overrides (cab_id, overridden_at) VALUES (?, ?)",
            cab.getCabID(), new Date()) > 0;
    }

    /**
     * Finishes the customer's open assignment with its cab, recording the end time, amount and
     * mileage; false if the customer has no cab or no such open assignment.
     */
    public boolean rideHasFinished(Customer customer, Date endTime, double amount, double mileage)
    {
        return customer.getCab() != null && update("UPDATE assignments SET end_time = ?,"
            + " amount = ?, mileage = ? WHERE id = (SELECT max(id) FROM assignments WHERE"
            + CUSTOMER + " AND cab_id = ?" + OPEN + ")", endTime,
            amount, mileage, customer.getFirstName(), customer.getLastName(),
            customer.getPhoneNumber(), customer.getCab().getCabID()) > 0;
    }

    /**
     * Returns every cab of the cabs table, with its driver and home zone, by cab ID.
     */
    public Vector getAllCabs()
    {
        Vector cabs = new Vector();
        Vector rows = query("SELECT c.cab_id, c.driver_id, c.zone_id, d.name FROM cabs c"
            + " JOIN drivers d ON d.driver_id = c.driver_id ORDER BY c.cab_id");
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[])rows.get(i);
            int driverID = (Integer)row[1];
            cabs.add(new Cab((Integer)row[0], driverID, (Integer)row[2],
                new Driver(driverID, (String)row[3])));
        }
        return cabs;
    }

    /**
     * Builds a report of the given type, specificity and interval (codes in DESIGN.md): column 0
     * names the cab, driver, zone or fleet, column 1 holds the figure as a Double. Returns null for
     * an unknown code, a missing date under interval 2, or start after end.
     */
    public ManagerReport getReport(int reportType, int specificity, int interval, Date start,
                                   Date end)
    {
        if (reportType < 0 || reportType >= EVENTS.length || EVENTS[reportType] == null
            || specificity < 0 || specificity >= GROUPS.length || interval < 1 || interval > 2
            || (interval == 2 && (start == null || end == null || start.after(end))))
        {
            return null;
        }
        String[] group = GROUPS[specificity];
        String sql = "SELECT " + group[0] + ", COALESCE(" + (reportType == 4 ? "AVG" : "SUM")
            + "(e.v), 0) FROM (" + EVENTS[reportType] + ") e"
            + (specificity == 1 || specificity == 2 ? " JOIN cabs c ON c.cab_id = e.cab_id"
                + " JOIN drivers d ON d.driver_id = c.driver_id" : "")
            + (interval == 2 ? " WHERE e.t BETWEEN ? AND ?" : "") + group[1];
        Vector rows = interval == 2 ? query(sql, start, end) : query(sql);
        Vector names = new Vector();
        Vector figures = new Vector();
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[])rows.get(i);
            names.add(row[0]);
            figures.add(((Number)row[1]).doubleValue());
        }
        Vector columnNames = new Vector();
        columnNames.add(group[2]);
        columnNames.add(FIGURE_NAMES[reportType]);
        Vector columns = new Vector();
        columns.add(names);
        columns.add(figures);
        ManagerReport report = new ManagerReport();
        report.fillColumnNames(columnNames);
        report.fillDataSet(columns);
        return report;
    }

    /**
     * True when zoneID is not negative and the cab is in the cabs table.
     */
    public boolean checkCabID(int zoneID, int cabId)
    {
        return zoneID >= 0 && !query("SELECT 1 FROM cabs WHERE cab_id = ?", cabId).isEmpty();
    }

    /**
     * Stores vertex number index of the zone's polygon; true on success.
     */
    public boolean addPolygonVertex(int id, int index, double x, double y)
    {
        return update("INSERT INTO zone_vertices (zone_id, vertex_index, x, y) VALUES (?, ?, ?, ?)",
            id, index, x, y) > 0;
    }

    /**
     * Returns the zone's vertices as double[] {x, y}, in index order.
     */
    public Vector getAllPolygonVertices(int id)
    {
        Vector vertices = new Vector();
        Vector rows = query("SELECT x, y FROM zone_vertices WHERE zone_id = ?"
            + " ORDER BY vertex_index", id);
        for (int i = 0; i < rows.size(); i++)
        {
            Object[] row = (Object[])rows.get(i);
            vertices.add(new double[] {(Double)row[0], (Double)row[1]});
        }
        return vertices;
    }

    /**
     * Removes the vertices of every zone.
     */
    public void removeAllPolygonVertices()
    {
        update("DELETE FROM zone_vertices");
    }

    /**
     * Replaces the stored map record with this one.
     */
    public void addMapData(String imageFileName, int origX, int origY, int origWidth,
                           int origHeight)
    {
        update("DELETE FROM map_data");
        update("INSERT INTO map_data (picture_name, orig_x, orig_y, orig_width, orig_height)"
            + " VALUES (?, ?, ?, ?, ?)", imageFileName, origX, origY, origWidth, origHeight);
    }

    /**
     * Returns the stored map record, or null when there is none.
     */
    public MapData getMapData()
    {
        Vector rows = query("SELECT picture_name, orig_x, orig_y, orig_width, orig_height"
            + " FROM map_data");
        if (rows.isEmpty())
        {
            return null;
        }
        Object[] row = (Object[])rows.get(0);
        return new MapData((String)row[0], (Integer)row[1], (Integer)row[2], (Integer)row[3],
            (Integer)row[4]);
    }

    /**
     * Closes the connection.
     */
    public void ourDestructor()
    {
        try
        {
            _connection.close();
        }
        catch (SQLException e)
        {
            System.err.println("Closing the database connection: " + e.getMessage());
        }
    }

    /**
     * The ride request columns of addRideRequest, in order, from the customer.
     */
    private static Object[] requestFields(Customer c)
    {
        return new Object[] {c.getFirstName(), c.getLastName(), c.getPhoneNumber(),
            c.getPickupAddress(), c.getDestinationAddress(), c.getPickupTime(), c.getETA(),
            c.getPickupZone() == null ? null : c.getPickupZone().getZoneID(),
            c.getDestinationZone() == null ? null : c.getDestinationZone().getZoneID(),
            c.getCallInTime()};
    }

    /**
     * Prepares the statement with the values as parameters, dates as timestamps.
     */
    private PreparedStatement prepare(String sql, Object[] values) throws SQLException
    {
        PreparedStatement statement = _connection.prepareStatement(sql);
        for (int i = 0; i < values.length; i++)
        {
            Object value = values[i];
            statement.setObject(i + 1,
                value instanceof Date ? new Timestamp(((Date)value).getTime()) : value);
        }
        return statement;
    }

    /**
     * Runs a write and returns the number of rows it touched; 0 when it fails.
     */
    private int update(String sql, Object... values)
    {
        try (PreparedStatement statement = prepare(sql, values))
        {
            return statement.executeUpdate();
        }
        catch (SQLException e)
        {
            System.err.println("Data store write failed: " + e.getMessage());
            return 0;
        }
    }

    /**
     * Runs a query and returns its rows, each an Object[] of its columns.
     */
    private Vector query(String sql, Object... values)
    {
        try (PreparedStatement statement = prepare(sql, values);
             ResultSet result = statement.executeQuery())
        {
            Vector rows = new Vector();
            int width = result.getMetaData().getColumnCount();
            while (result.next())
            {
                Object[] row = new Object[width];
                for (int i = 0; i < width; i++)
                {
                    row[i] = result.getObject(i + 1);
                }
                rows.add(row);
            }
            return rows;
        }
        catch (SQLException e)
        {
            throw new RuntimeException("Data store query failed: " + e.getMessage(), e);
        }
    }
}
