/*
 * Runs one JUnit 3 test that drives a DataStoreConnection from start to finish. It reads all cabs,
 * records denials and checks cab IDs. It then runs a scripted chain of ride requests, cab
 * assignments, updates and ride finishes, where each expected true or false depends on the calls
 * before it, so the steps must stay in their current order. Later it requests manager reports with
 * many argument and date combinations, checks that acceptance rates fall between 0 and 1, and
 * reads polygon and map data, printing much of it to standard output. One connection is shared by
 * every step and released in a finally block.
 */
package pritaren.tests;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.Customer;
import pritaren.implementation.DataStoreConnection;
import pritaren.implementation.Driver;
import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.implementation.Zone;

/**
 * This is a basic unit test designed to ensure the proper functioning of
 * the DataStoreConnection class.  While this test is running it will
 * output the intermediate and standard print statements to screen
 */
public class DataStoreUnitTest extends TestCase {
  /**
   * JUnit 3 creates one instance per test method and passes that method's name here.
   */
  public DataStoreUnitTest (String name) {
    super(name);
  }

  /**
   * Builds the suite by reflection, so testEverything is picked up because its name starts with
   * "test".
   */
  public static Test suite() {

    return new TestSuite(DataStoreUnitTest.class);
  }

  /**
   * Holds every check in a single method because later assertions depend on rows written by
   * earlier calls; splitting it would break that chain.
   */
  public void testEverything() {
    DataStoreConnection dsc = new DataStoreConnection();
    // The finally block at the end calls ourDestructor whether an assertion passes, fails or
    // throws.
    try {

    Vector allcabs = dsc.getAllCabs();
    // numcabs is used below as an index base and, through allcabs.size(), as the upper bound for
    // the acceptance-rate sum.
    int numcabs = allcabs.size();

    // firstElement throws NoSuchElementException on an empty Vector, so the data store must
    // already hold at least one cab, and that cab must have a driver or getDriverName fails.
    Cab tempcab = (Cab)allcabs.firstElement();
    System.out.println("First element in allcabs has cabid " + tempcab.getCabID());
    System.out.println("First element in allcabs has driver name: " + tempcab.getDriver().getDriverName());


    // Integer division picks the middle index; with 7 cabs, 7/2 gives index 3.
    tempcab = (Cab)allcabs.elementAt(numcabs/2);
    System.out.println("A middle element in allcabs has cabid " + tempcab.getCabID());
    System.out.println("A middle element in allcabs has driver name: " + tempcab.getDriver().getDriverName());

    System.out.println("Total number of elements: " + numcabs);
    
    // Test the denial requests
    Date newdate = new Date();
    // Each of these calls records a denial with the same timestamp for a different id.
    dsc.addDenial(1,newdate); //Add denial for cid 1
    dsc.addDenial(2,newdate);
    dsc.addDenial(8,newdate);
    dsc.addDenial(9,newdate);
    // The expected results show that a recorded denial does not make checkCabID fail for 8 or 9,
    // while the pairs (-1,3) and (7,301) further down must be rejected.
    Assert.assertTrue(dsc.checkCabID(3,3));
    Assert.assertTrue(dsc.checkCabID(300,300));
    Assert.assertTrue(dsc.checkCabID(3,3));
  Assert.assertTrue(dsc.checkCabID(11,11));
  Assert.assertTrue(dsc.checkCabID(9,9));
  Assert.assertTrue(dsc.checkCabID(3,3));
  Assert.assertTrue(dsc.checkCabID(8,8));
    Assert.assertTrue(!dsc.checkCabID(-1,3));
    Assert.assertTrue(!dsc.checkCabID(7,301));

    // Needed for testing ride requests.
    Random rand = new Random();
  Date nowDate = new Date();
  // Takes the remainder modulo 10^13, which lies strictly between -10^13 and 10^13, then its
  // absolute value plus 1, giving milliseconds since the epoch in the range 1 to 10^13; for
  // example nextLong() = -1234 yields 1235.
  long crazyDate = Math.abs(rand.nextLong() % 10000000000000L) + 1;
    System.out.println(crazyDate);
  Date thenDate = new Date(crazyDate);

        Zone zone1 = new Zone(1);
        Zone zone2 = new Zone(2);
  // All four customers share nowDate and zone 1 at first; only customer 3 later gets the random
  // ETA.
  Customer testCustomer1 = new Customer("John", "Doe", "(555)555-5555", nowDate, "234 Any Street", "6612 Destination Place", nowDate, 1);
  testCustomer1.setDestinationZone(zone1);
  testCustomer1.setPickupZone(zone1);
  testCustomer1.setETA(nowDate);
        Customer testCustomer2 = new Customer("Sam", "Fillet", "(123)456-7890", nowDate, "Pick me up here", "Drop me off here", nowDate, 2);
        testCustomer2.setDestinationZone(zone1);
        testCustomer2.setPickupZone(zone1);
        testCustomer2.setETA(nowDate);
        // Both test cabs are built with a null driver, so nothing below may call getDriver on
        // them.
        Driver driver = null;
        Customer testCustomer3 = new Customer("Super", "Man", "(122)455-7899", nowDate, "Pick me up wayyyyyyy over there.", "Drop me off right over there.", nowDate, 1);
        testCustomer3.setDestinationZone(zone1);
        testCustomer3.setPickupZone(zone1);
        testCustomer3.setETA(thenDate);
        Customer testCustomer4 = new Customer("Sally", "Field", "(098)765-4321", nowDate, "here.", "there.", nowDate, 1);
        testCustomer4.setDestinationZone(zone1);
        testCustomer4.setPickupZone(zone1);
        testCustomer4.setETA(nowDate);
        Cab testCab = new Cab(31,1,1,driver);
        Cab testCab2 = new Cab(42,2,2,driver);

        // Testing ride requests.
        // Good addRideRequest.
  Assert.assertTrue(dsc.addRideRequest(testCustomer2));
  // Good cancelRideRequest.
  Assert.assertTrue(dsc.cancelRideRequest(testCustomer2));
  // Good addRideRequest.
  Assert.assertTrue(dsc.addRideRequest(testCustomer3));
        // The cab and customer are linked both ways before the assignment is stored.
        testCab.setCustomer(testCustomer3);
        testCustomer3.setCab(testCab);
  // Good storeCabRideAssignment
  Assert.assertTrue(dsc.storeCabRideAssignment(testCab));
  // Good cancelRideRequest.
  Assert.assertTrue(dsc.cancelRideRequest(testCustomer3));
  // Good addRideRequest.
  Assert.assertTrue(dsc.addRideRequest(testCustomer4));
  // Good cancelRideRequest.
  Assert.assertTrue(dsc.cancelRideRequest(testCustomer4));
  // Good addRideRequest.
  Assert.assertTrue(dsc.addRideRequest(testCustomer2));
  // Customers 2 and 3 were cancelled earlier and are re-added here. Customer 4 stays cancelled,
  // which is why the two updates from it below must fail.
  Assert.assertTrue(dsc.addRideRequest(testCustomer3));
  // One good updateRideRequests followed by bad ones.
        Customer testCustomer2_new = testCustomer2;
        // testCustomer2_new is the same object as testCustomer2, so these setters change
        // testCustomer2 too, and updateRideRequests receives one object as both its old and new
        // argument.
        testCustomer2_new.setDestinationZone(zone2);
        testCustomer2_new.setDestinationAddress("The new place to go");
        Assert.assertTrue(dsc.updateRideRequests(testCustomer2,testCustomer2_new));   
  // Each of these calls pairs customer 4 with a customer who currently holds a request, and both
  // must return false.
  Assert.assertTrue(!dsc.updateRideRequests(testCustomer4, testCustomer3)); 
  Assert.assertTrue(!dsc.updateRideRequests(testCustomer4, testCustomer2));  
        
        
        // Testing storeCabRideAssignment, updateCabRideAssignment,
        // and rideHasFinished.
 
        testCustomer2 = testCustomer2_new;
        // Customer 2 is linked to testCab, and customer 3 to testCab2, before each assignment is
        // stored.
        testCab.setCustomer(testCustomer2);
  testCustomer2.setCab(testCab);
        Assert.assertTrue(dsc.storeCabRideAssignment(testCab));
        testCab2.setCustomer(testCustomer3);
        testCustomer3.setCab(testCab2);
        Assert.assertTrue(dsc.storeCabRideAssignment(testCab2));
        // Re-pointing testCab to customer 1 stores an assignment for a customer who never had a
        // ride request. Its finish below depends on this.
        testCab.setCustomer(testCustomer1);
        Assert.assertTrue(dsc.storeCabRideAssignment(testCab));

        // Good updateCabRideAssignment.
        Cab testCab2_new = testCab2;
        // Both "_new" cabs alias the originals, so updateCabRideAssignment gets the same Cab
        // object twice, carrying customer 2's changed pickup address and zone.
        Cab testCab_new = testCab;
        testCustomer2_new.setPickupAddress("Now I need to be picked up here");
        testCustomer2_new.setPickupZone(zone2);
        testCab_new.setCustomer(testCustomer2_new);
        Assert.assertTrue(dsc.updateCabRideAssignment(testCab,testCab_new));

        // Bad update cases.
        testCab2.setCustomer(null);
        testCab2_new.setCustomer(testCustomer4);
  Assert.assertTrue(!dsc.updateCabRideAssignment(testCab2,testCab2_new));
        // testCustomer4_new aliases testCustomer4, so the changed pickup address applies to the
        // one customer object both cabs point to.
        testCab2.setCustomer(testCustomer4);
        Customer testCustomer4_new = testCustomer4;
        testCustomer4_new.setPickupAddress("I'm staying home");
        testCab2_new.setCustomer(testCustomer4_new);
  Assert.assertTrue(!dsc.updateCabRideAssignment(testCab2,testCab2_new));
        // Restores each cab's customer link, and below each customer's cab link, so the
        // ride-finish calls find a cab for customers 1, 2 and 3.
        testCab.setCustomer(testCustomer2_new);
        testCab2.setCustomer(testCustomer3);

        
        testCustomer2_new.setCab(testCab);
        testCustomer3.setCab(testCab2);

  Date newDate = new Date();
  // Customer 1 needs a cab reference here because it never went through the add and assign path
  // with its own cab link.
  testCustomer1.setCab(testCab);
        Assert.assertTrue(dsc.rideHasFinished(testCustomer1,newDate,30,45));
  
        // Customer3 is the second customer to finish a ride.
        Assert.assertTrue(dsc.rideHasFinished(testCustomer3,newDate,35.5,32));
        Assert.assertTrue(dsc.rideHasFinished(testCustomer2_new,newDate,10,5));

        //rideHasFinished: bad customer w/o cab
        Assert.assertTrue(!dsc.rideHasFinished(testCustomer4,newDate,10,15.3));
  
        // Customer3 already finished a ride, so this finish call should
        // return false.
        Assert.assertTrue(!dsc.rideHasFinished(testCustomer3,newDate,666.66,666.66));

      
  // The first getReport argument varies across 4, 8, 2, 6 and 1, the second across 0 to 3 and -1,
  // and the third is 1 or 2.
  int cabSpecific = 0; 
  int fleetSpecific = 3;

  int  acceptanceRate = 4; 
  double sum = 0;
  nowDate = new Date(); 
  // The test treats earlyDate as before lateDate: calls with the two swapped must return null, and
  // calls in order must return a report.
  Date earlyDate = new Date(1000163200000L); 
  // lateDate is 169,000,000 ms before nowDate.
  Date lateDate = new Date(nowDate.getTime() - 169000000L); 
  // Here both range ends are the same nowDate, and a non-null report is still required.
  ManagerReport theReport = dsc.getReport(acceptanceRate,cabSpecific,1,nowDate,nowDate);
  assertNotNull(theReport);
  int dataSize = theReport.getHeight();
  Object[][] result = theReport.getDataSet();
  for(int i =0; i<dataSize;i++)
  {
    // Column 1 of each row must hold a Double, or the cast throws ClassCastException.
    double testValue = ((Double)result[i][1]).doubleValue();
    assertTrue(testValue <= 1.00 && testValue >= 0.00);
    sum += testValue;
    System.out.println("Cab" + i  +" Accept rate: " +testValue);
  }
  // The sum must be positive, so at least one row reports a nonzero rate.
  assertTrue(sum > 0.0);
  // With each value at most 1, the sum can reach the cab count only if every row is 1.0; for
  // example, 10 cabs at 0.5 each give 5, which passes.
  assertTrue(sum < allcabs.size());

  // Fleet specific report.
  theReport = dsc.getReport(acceptanceRate,fleetSpecific,1,nowDate,nowDate);
  result = theReport.getDataSet();
  // The fleet-wide report is read from row 0, and its rate must be strictly above zero.
  double testValue = ((Double)result[0][1]).doubleValue();
  assertTrue(testValue <= 1.00 && testValue > 0.00);
  System.out.println("Overall Accept Rate: " + testValue);
  
  // Getting polygon points
  Vector polygons = dsc.getAllPolygonVertices(1); 
  // Only the size is printed; no assertion checks the vertices.
  int s = polygons.size();
  System.out.println(s); 
  //This tests adding Map data
  dsc.addMapData("picture.gif", 1, 1, 10, 10);

  // Each add is followed by a read, so the printed names show which stored picture getMapData
  // returns after each insert; nothing here is asserted.
  System.out.println(dsc.getMapData().getPictureName());
  dsc.addMapData("cabmap.jpeg", 1, 1, 10, 10);
 
  System.out.println(dsc.getMapData().getPictureName());
  dsc.addMapData("woohaa.gif", 1, 1, 10, 10);
  System.out.println(dsc.getMapData().getPictureName());




System.out.println("num dispatcher overrides"); 
  System.out.println("early=" + earlyDate + " and late=" + lateDate);
  ManagerReport mr, mr2, mr3,mr4; 
  // cabSpecific and fleetSpecific are reassigned here and passed as the first and second getReport
  // arguments, the reverse of how their names were used above.
  cabSpecific = 8;
  fleetSpecific = 3; 
  int reportType = 2;
  // nowDate to nowDate
  mr = dsc.getReport(cabSpecific, fleetSpecific, 1, nowDate, nowDate);
  mr2 = dsc.getReport(cabSpecific, fleetSpecific - 1, 1, nowDate, nowDate);
  mr3 = dsc.getReport(cabSpecific, fleetSpecific - 1, 1, nowDate, nowDate);
  mr4 = dsc.getReport(cabSpecific, fleetSpecific - 1, 1, nowDate, nowDate);
  assertNotNull(mr);
  assertNotNull(mr2);
  assertNotNull(mr3);
  assertNotNull(mr4);
  mr.printDataSet();
  mr2.printDataSet();
  mr3.printDataSet();
  mr4.printDataSet();


  // earlyDate to lateDate
  System.out.println("\n num dispatcher overrides differing dates");

  mr = dsc.getReport(cabSpecific, fleetSpecific, reportType, earlyDate, lateDate);
  mr2 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, earlyDate, lateDate);
  mr3 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, earlyDate, lateDate);
  mr4 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, earlyDate, lateDate);
  assertNotNull(mr);
  assertNotNull(mr2);
  assertNotNull(mr3);
  assertNotNull(mr4);
  mr.printDataSet();
  mr2.printDataSet();
  mr3.printDataSet();
  mr4.printDataSet();

  
System.out.println("\n num dispatcher overrides bad dates");
  // lateDate to earlyDate
  mr = dsc.getReport(cabSpecific, fleetSpecific, reportType, lateDate, earlyDate);
  // With the dates swapped, every report in this group must be null.
  mr2 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, lateDate, earlyDate);
  mr3 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, lateDate, earlyDate);
  mr4 = dsc.getReport(cabSpecific, fleetSpecific - 1, reportType, lateDate, earlyDate);
  assertTrue(mr == null);
  assertTrue(mr2 == null);
  assertTrue(mr3 == null); 
  assertTrue(mr4 == null);



  reportType = 2; 
  // A third argument of 1 with null dates must still produce a report for second arguments 0, 1
  // and 3.
  mr = dsc.getReport(reportType, 0, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  // A third argument of 2 with an ordered range must produce a report, and the same calls with the
  // range swapped must return null.
  mr = dsc.getReport(reportType, 0, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 0, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  // A second argument of -1 must always yield null; the same call is repeated three times.
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  // Repeats the same pattern of calls for report type 6: null dates, then an ordered range, then a
  // swapped range, then a second argument of -1.
  reportType = 6; 
  mr = dsc.getReport(reportType, 0, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 0, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 0, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 

  // Repeats the same pattern once more for report type 1.
  reportType = 1; 
  mr = dsc.getReport(reportType, 0, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 1, null, null);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 0, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, earlyDate, lateDate);
  assertNotNull(mr); 
  mr.printDataSet();
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 0, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 1, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, 3, 2, lateDate, earlyDate);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  mr = dsc.getReport(reportType, -1, 1, null, null);
  assertTrue(mr == null); 
  System.out.println(); 
  System.out.println(); 
  System.out.println(); 

  } finally {
    // Runs last, even after a failed assertion, so ourDestructor is always called on the shared
    // connection.
    dsc.ourDestructor(); 
  }
  }

    }
