package pritaren.tests;

import java.util.Date;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.DataStoreConnection;

/**
 * The report figures and the closing of assignments by a cancel, on the database of setup-db.sh.
 * Each test stores an open assignment of cab 7 to a customer of its own, so it can run again.
 */
public class DataStoreReportTest extends TestCase
{
    private DataStoreConnection _dsc = new DataStoreConnection();
    private Customer _customer = new Customer("Report", "Test", "" + System.nanoTime());
    private Cab _cab = new Cab(7, 7);

    public static Test suite()
    {
        return new TestSuite(DataStoreReportTest.class);
    }

    protected void setUp()
    {
        _cab.setCustomer(_customer);
        _customer.setCab(_cab);
        assertTrue(_dsc.storeCabRideAssignment(_cab));
    }

    protected void tearDown()
    {
        _dsc.ourDestructor();
    }

    /** The fleet figure of the report type over all time. */
    private double fleet(int reportType)
    {
        return (Double)_dsc.getReport(reportType, 3, 1, null, null).getDataSet()[0][1];
    }

    public void testFinishedRideCountsAsCompleted()
    {
        double before = fleet(6);
        assertTrue(_dsc.rideHasFinished(_customer, new Date(), 12, 3));
        assertEquals(before + 1, fleet(6), 0.001);
    }

    public void testOverrideIsCounted()
    {
        double before = fleet(8);
        assertTrue(_dsc.updateCabRideAssignment(_cab, new Cab(8, 8)));
        assertEquals(before + 1, fleet(8), 0.001);
    }

    public void testCancelClosesTheAssignment()
    {
        _dsc.addRideRequest(_customer);
        assertTrue(_dsc.cancelRideRequest(_customer));
        assertFalse(_dsc.rideHasFinished(_customer, new Date(), 12, 3));
    }

    public void testUnknownReportTypeGivesNull()
    {
        assertNull(_dsc.getReport(5, 3, 1, null, null));
    }
}
