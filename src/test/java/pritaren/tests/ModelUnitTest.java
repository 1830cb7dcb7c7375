package pritaren.tests;

import java.util.Date;
import java.util.Vector;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.CabConsole.CabConsoleImplementation;
import pritaren.implementation.Customer;
import pritaren.implementation.Model;
import pritaren.implementation.Zone;

/**
 * Exercises Model through its public methods and its unitTest_ hooks. Most tests first call
 * unitTest_pretendCustomersAreWaitingAndScheduled and then depend on what it sets up: customers
 * Un/One and Deux/Two, and cabs 2 and 3 starting busy.
 */
public class ModelUnitTest
    extends TestCase
{
	/**
	 * JUnit 3 passes the name of the test method to run here.
	 */
	public ModelUnitTest( String s )
	{
		super( s );
	}
	
	/**
	 * Typical boilerplate code for junit
	 */
	public static Test suite()
	{
		// TestSuite finds, by reflection, every public void method whose name starts with test. A
		// test renamed without that prefix is silently left out.
		return new TestSuite( ModelUnitTest.class );
	}
	
	/**
	 * This test will test the ability of Model to add a new customer with 
	 *		the attributes and model test object properly initialized
	 */
	public void testAddCustomer()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(4, 1, 1);
		
		//Initialize values to use in customer constructors
		Date call_in_gen = new Date();
		// Date months count from 0, so setMonth(1) is February, and years from 1900, so setYear(102)
		// is 2002. The two call-in dates and the two pickup dates differ only in the day.
		call_in_gen.setDate(1);
		call_in_gen.setMonth(1);
		call_in_gen.setYear(102);
		Date call_in_gen2 = new Date();
		call_in_gen2.setDate(2);
		call_in_gen2.setMonth(1);
		call_in_gen2.setYear(102);
		Date actual_pickup_gen = new Date();
		actual_pickup_gen.setDate(11);
		actual_pickup_gen.setMonth(1);
		actual_pickup_gen.setYear(102);
		Date actual_pickup_gen2 = new Date();
		actual_pickup_gen2.setDate(12);
		actual_pickup_gen2.setMonth(1);
		actual_pickup_gen2.setYear(102);
		
		//[Constructor]Create a Customer object to insert
		Customer cust_ptr_gen = new Customer("Primo", "Omega", "8675309", call_in_gen, 
			"1 Main St.", "2 Sub St.", actual_pickup_gen, 1);
		
		//Add the customer to the model
		model_test.addCustomer(cust_ptr_gen);
		//Retrieve the newly added customer from the model
		Customer customerCheck = model_test.getCustomer("8675309", "Omega", "Primo");
		//If inserted properly, then retrieved customer info will equal stored info
		Assert.assertTrue(customerCheck.getFirstName().equals("Primo"));
		Assert.assertTrue(customerCheck.getLastName().equals("Omega"));
		Assert.assertTrue(customerCheck.getPhoneNumber().equals("8675309"));
		
		//Create a second customer and store them also.  This will test more than one customer.
		//[Constructor] Create a Customer object and set the attributes
		Customer cust_ptr_gen2 = new Customer("Primera", "Last", "1234567", call_in_gen2, 
			"2 Sub St.", "3 SuperSub St.", actual_pickup_gen2, 1);
		
		//Add the customer to the model
		model_test.addCustomer(cust_ptr_gen2);
		//Retrieve both customers from the model
		customerCheck = model_test.getCustomer("8675309", "Omega", "Primo");
		// getCustomer takes the phone number, then the last name, then the first name. This is the
		// reverse of the name order in the Customer constructor.
		Customer customerCheck2 = model_test.getCustomer("1234567", "Last", "Primera");
		//Both lookups must return the customer matching the given phone number and names
				
		Assert.assertTrue(customerCheck.getFirstName().equals("Primo"));
		Assert.assertTrue(customerCheck.getLastName().equals("Omega"));
		Assert.assertTrue(customerCheck.getPhoneNumber().equals("8675309"));
		Assert.assertTrue(customerCheck2.getFirstName().equals("Primera"));
		Assert.assertTrue(customerCheck2.getLastName().equals("Last"));
		Assert.assertTrue(customerCheck2.getPhoneNumber().equals("1234567"));
		
		System.out.println("testAddCustomer() is successful");
	}
	
	
	/**
	 * This test will test the ability of Model to cancel a customer and it's scheduled 
	 *  cab.
	 */
	public void testCancelCustomerAndCancelCab()
	{
		// cancelCustomer must return true only for the first two identities below and false for
		// the other two.
		System.out.println("testCancelCustomerAndCancelCab begin");
		
		//[Constructor] Create the test Model.
		Model model_test = new Model(4, 1, 1);

		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
			
		// Now try to cancel the customer:
		Assert.assertTrue(model_test.cancelCustomer("111-1111","One","Un"));
		
		//Try to cancel a second existing customer
		Assert.assertTrue(model_test.cancelCustomer("222-2222","Two","Deux"));

		//Try to cancel a customer who does not exist
		Assert.assertTrue(!model_test.cancelCustomer("333-3333","Three","Tres"));
		
		//Try to cancel a bogus customer
		Assert.assertTrue(!model_test.cancelCustomer("123-4567","Hocus","Bogus"));
		
		System.out.println("testCancelCustomerAndCancelCab() is successful");
		
	}
	
	/**
	 * This test will test the ability of Model to change a Customer's data
	 */
	public void testChangeCustomer()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(4, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
		
		//[Constructor] Create new data (replacement) for one of the pre-existing customers
		Customer newCust1 = new Customer("Primo", "Omega", "100-0000", new Date(),
			"1 Main St.", "111 1st Ave.", new Date(), 1);
		// The old customer is fetched from the model first, because changeCustomer is given the
		// stored object to replace.
		Customer oldCust1 = model_test.getCustomer("111-1111","One","Un");
		Customer origCust2 = new Customer("Domo","Upsilon","200-0000", new Date(),
			"2 Sub St.", "222 2nd Ave.", new Date(), 1);
		Customer oldCust2 = model_test.getCustomer("222-2222","Two","Deux");
		
		//Try to change the first customer
		Object changedCust = model_test.changeCustomer(oldCust1, newCust1);
		
		//The change must return the changed customer
		Assert.assertTrue(changedCust != null);
		//And then try to retrieve the changed customer from the model
		changedCust = model_test.getCustomer("100-0000", "Omega", "Primo");
		//And test to make sure it's not null.  If it is null, then cannot find the 
		//	changed customer.
		Assert.assertTrue(changedCust != null);
		//Make sure the old customer has been removed
		changedCust = model_test.getCustomer("111-1111", "One", "Un");
		// The old identity must no longer resolve, so the change replaces the entry rather than
		// adding a second one.
		Assert.assertTrue(changedCust == null);
	}
	
	/**
	 * This test will test the ability of Model to move a cab from the busy cabs
	 *	to a zone's open cabs and back.
	 */
	public void testMoveCabFromBusyToZoneANDZoneToBusy()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
		
		// Cab 3 starts in the busy cabs under the pretend setup, which is where the busy-to-zone
		// moves take it from.
		int ID_cab = 3;
		
		//====== ERROR CONDITIONS =========

		//check that moving -1 cabID fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromBusyToZone(-1,1,false));
		//check that moving -1 zoneID fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromBusyToZone(ID_cab,-1,false));
		
		//====== RE-SCHEDULING MOVE =============

		//try to move cab with ID 3 to back of OpenCabs list in Zone ID 2
		Assert.assertTrue(model_test.unitTest_moveCabFromBusyToZone(ID_cab,2,false));

		//Get list of cabs in ZoneID =2 and confirm cab 3 is last
		Vector temp_list = model_test.getZone(2).getCabList();
		// With false as the third argument, the cab goes to the back of the zone list, so it is
		// checked at index size-1. An empty list would throw here instead of failing the assert.
		Assert.assertTrue(((Cab)(temp_list.get(temp_list.size()-1))).getCabID() == ID_cab);	
		
		//===== RESERVATION MOVE ============
			
		// re-initialize the model
		model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();

		//try to move the same cab with ID 3 to the front of OpenCabs list in Zone ID 2
		Assert.assertTrue(model_test.unitTest_moveCabFromBusyToZone(ID_cab,2,true));

		//Get list of cabs in ZoneID =2 and confirm cab 3 is at position 0
		temp_list = model_test.getZone(2).getCabList();
		// With true, the cab goes to the front, index 0. A fresh model is built first because cab
		// 3 already left the busy cabs in the earlier move.
		Assert.assertTrue(((Cab)(temp_list.get(0))).getCabID() == ID_cab);
		
		//TESTS BELOW, MOVE A CAB TO BEING BUSY
		
		// re-initialize the model
		model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
			
		// Cab 1 starts in a zone's open list, which is where the zone-to-busy move takes it from.
		// 3000 below is expected to lie outside the allowed x range.
		ID_cab = 1;
		int xLoc = 1;
		int yLoc = 1;
		
		//====== ERROR CONDITIONS =========
		
		//check that moving -1 cabID fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromZoneToBusy(-1,xLoc, yLoc));

		//check that moving -1 xLoc fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromZoneToBusy(ID_cab,-1,yLoc));

		//check that moving 3000 xLoc fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromZoneToBusy(ID_cab,3000,yLoc));

		//check that moving -1 yLoc fails
		Assert.assertTrue(!model_test.unitTest_moveCabFromZoneToBusy(ID_cab,xLoc, -1));
		
		
		//===== NORMAL MOVE ============
			
		// initialize an emulated Customer for this scenario to work
		Customer cust_for_later = new Customer("Tres","Three", "333-3333", new Date(),
			"3 SuperSub St.", "13 13th Ave.", new Date(),3);
		//simulate the cab to have a scheduled customer entered in it
		Cab cab_ptr = model_test.getCab(ID_cab);
		// The cab is given a customer before it is moved to busy, matching a cab that has been
		// scheduled.
		cab_ptr.setCustomer(cust_for_later);
		
		//try to move the cab with ID 1 to the busy cabs
		Assert.assertTrue(model_test.unitTest_moveCabFromZoneToBusy(ID_cab, xLoc, yLoc));

		//Query the busy cabs for the cab with cabID
		Cab busyCab = model_test.getBusyCab(ID_cab);
		//Check that the cab was found
		Assert.assertTrue( busyCab != null );
	}
	
	
	/**
	 * This test will test the ability of Model to remove a cab by ID from a zone and
	 *  return the removed cab, and that invalid IDs return null.
	 */
	public void testRemoveCabFromZone()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();

		//try to remove a cab with ID -1 from zone with ID -1
		Assert.assertTrue(model_test.unitTest_removeCabFromZone(-1,-1) == null);
		
		//try to remove a cab with ID -1 from zone with ID 1
		Assert.assertTrue(model_test.unitTest_removeCabFromZone(-1,1) == null);
		
		//try to remove a cab with ID 1 from zone with ID -1
		Assert.assertTrue(model_test.unitTest_removeCabFromZone(1,-1) == null);
		
		//try to remove  cab with ID 1 from zone with ID 3000 (non-existant)
		Assert.assertTrue(model_test.unitTest_removeCabFromZone(1, 3000) == null);

		//try to remove the cab with ID 1 from zone ID 1
		Assert.assertTrue(model_test.unitTest_removeCabFromZone(1,1) != null);
	}
	
	/**
	 * This test will test
	 * 	updateModelCabInfo(msg)
	 * 		cases:
	 * 			a.  Cab and Customer
	 * 			b.  Cab alone, no customer
	 */
	public void testUpdateModelCabInfo0()
	{		
		//====== a. Cab WITH CUSTOMER=====
        
		//[Constructor] Initialize the model
		Model model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
		
		// Cab 3 starts busy and carries the Tres/Three customer. The asserts below check that
		// setup before the update is sent.
		int cab_id = 3;
		
	    // Initialize some new customer data (not used afterwards)
	    Customer cust_for_later = new Customer("Tres","Three", "333-3333", new Date(),
			"3 SuperSub St.", "13 13th Ave.", new Date(),3);
		
		//[Constructor]Initialize the Console (as that's where messages come from)
		CabConsoleImplementation console_1 = model_test.unitTest_getCabConsole(cab_id);

		//Check that the cab is in the busy cabs
		Cab cab_csci401 = model_test.getBusyCab(cab_id);
		Assert.assertTrue(cab_csci401 != null);
		//check that customer is assigned to the cab
		Customer cab_customer = cab_csci401.getCustomer();
		Assert.assertTrue(cab_customer != null);
		//assert that the cab has the expected customer
		Assert.assertTrue(cab_customer.getFirstName().equals("Tres"));
		Assert.assertTrue(cab_customer.getLastName().equals("Three"));
		Assert.assertTrue(cab_customer.getPhoneNumber().equals("333-3333"));
		//And assert that the customer has a destination zone
		Zone cust_dst = cab_customer.getDestinationZone();
		Assert.assertTrue(cab_customer.getDestinationZone() != null);
		System.out.println("cust zone " + Integer.toString(cust_dst.getZoneID()));
		System.out.println("cab zone " + Integer.toString(cab_csci401.getZoneID()));

		//==== a.a update cab ========
		
		int cab_Status = CabConsoleImplementation.FREE;
		// Coordinates travel as a single text field in the form (x, y).
		String coordinatesOrigin = "(50.0, 35.0)"; //(XLoc,YLoc)
		double costCharged = 35.0;
		float mileageTraveled = 8.011234f;
		// The six fields are joined by newlines in this order: id, status, coordinates, cost,
		// mileage, time. After a status 0 update the asserts below expect the customer to be
		// dropped and the cab to be placed in the destination zone.
		String updateTime = new Date().toString();

		//make up a message with the Model-Cab info, separated by newlines
		String model_cab_msg = cab_id + "\n" + cab_Status + "\n" + coordinatesOrigin + 
			"\n" + costCharged + "\n" + mileageTraveled + "\n" + updateTime;
		//Simulate the console sending the msg as a call like the Java Console Object would.
		model_test.updateModelCabInfo(model_cab_msg);
		
		//the cab's zone must now be the customer's destination zone
		int cab_zoneID = cab_csci401.getZoneID();
		Assert.assertTrue(cab_customer.getDestinationZone().getZoneID() == cab_zoneID);
		
		//cab should be at the back of its Zone's cab list
		Zone cab_zone = model_test.getZone(cab_zoneID);
		Vector test_vec = cab_zone.getCabList();
		// The cab is compared with equals against the last element, since it must have been
		// requeued at the back and not the front.
		Assert.assertTrue( test_vec.get(test_vec.size()-1).equals(cab_csci401));
		
		//cab should show that it no longer has a customer associated with it 
		Assert.assertTrue( cab_csci401.getCustomer() == null);

		//Cab should not be found in the BusyCabs
		Assert.assertTrue(!model_test.getBusyCabsInZone(cab_zoneID).contains(cab_csci401));

		//==== b. Cab without customer ========

		//Initialize a brand new model
		model_test = new Model(3, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
		//Initialize the Console
		console_1 = model_test.unitTest_getCabConsole(cab_id);
		// The cab is fetched again because the earlier reference belongs to the discarded model.
		cab_csci401 = model_test.getBusyCab(cab_id);

		//mis-configure the data to assume the scenario of a lost customer in the cab
		cab_csci401.setCustomer(null);
		
		//simulate the console sending the msg as a call like the Java Console Object would.
		model_test.updateModelCabInfo(model_cab_msg);

		//an update for an unknown cab (ID 4) must fail
		String bogus_cab_msg = "4" + model_cab_msg.substring(1, model_cab_msg.length()-1);
		// bogus_cab_msg replaces the leading one-digit id 3 with 4 and also drops the last
		// character of the time text. This works only while cab_id has a single digit. Cab 4 is
		// expected to be unknown here, so the update must return false.
		Assert.assertTrue(!model_test.updateModelCabInfo(bogus_cab_msg));
	}
	
	
	/**
	 * This test will test
	 * 	updateModelCabInfo(msg)
	 * 		cases:
	 * 			a.  Busy cab picking up its customer
	 * 			b.  Unknown cab
	 */
	public void testUpdateModelCabInfo2()
	{
			System.out.println("********\tstart testUpdateModelCabInfo2\t********");
			
			//[Constructor]Initialize the model
			Model model_test = new Model(3, 1, 1);
			//Have "testable (by this unit test) functionality emulate the waiting
			//  and scheduled customers"
			model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
			
			// Cab 2 starts busy, carrying the Deux/Two customer, and the cab and customer are
			// linked both ways.
			int cab_id = 2;
			int cab_status = CabConsoleImplementation.PICKED_UP;
			
			Date actualPickupTime = new Date();
			// This message has only three fields: id, status 2 and the pickup time.
			String strActPU = actualPickupTime.toString();
			
			//make up a message with the Model-Cab info, separated by newlines
			String model_cab_msg = cab_id + "\n" + cab_status + 
				"\n" + strActPU;
			
			//ensure the cab is in the Busy Cabs list () and no longer in its current Zone.
			Cab cab_cci1 = model_test.getCab(cab_id);
				//no longer in CabList
			Assert.assertTrue(cab_cci1 == null);
			// getCab searches only the zone lists, so a busy cab is found only through getBusyCab.
			cab_cci1 = model_test.getBusyCab(cab_id);
				//in Busy
			Assert.assertTrue(cab_cci1 != null);
			
			//check that the cab has an assigned customer
			Customer cci1_customer = cab_cci1.getCustomer();
			Assert.assertTrue(cci1_customer != null);
			Assert.assertTrue("Deux".equals(cci1_customer.getFirstName()));
			Assert.assertTrue("Two".equals(cci1_customer.getLastName()));
			Assert.assertTrue("222-2222".equals(cci1_customer.getPhoneNumber()));
			Assert.assertTrue(cci1_customer.getCab() != null);
			//IMPORTANT:
			//validate that the customer and cab are linked together.
			Assert.assertTrue(cci1_customer.getCab().getCabID() == cab_cci1.getCabID());
			
			//ensure that the call will update successfully
			Assert.assertTrue(model_test.updateModelCabInfo(model_cab_msg));
			
			//ensure the cab is still in the Busy Cabs list and not in its current Zone.
			cab_cci1 = model_test.getCab(cab_id);
				//no longer in CabList
			Assert.assertTrue(cab_cci1 == null);
			cab_cci1 = model_test.getBusyCab(cab_id);
				//in Busy
			Assert.assertTrue(cab_cci1 != null);

			//need to be sure the cab picked up the ride and is on its way
			Customer cci2_customer = cab_cci1.getCustomer();
			Assert.assertTrue(cci2_customer != null);
			//IMPORTANT:
			//validate that the customer and cab are still linked together.
			Assert.assertTrue(cci2_customer.getCab().getCabID() == cab_cci1.getCabID());
			
			//ensure that the Customer object reflects that they are now picked up.  Check():
			//first name is correct
			Assert.assertTrue( cci1_customer.getFirstName().equals(cci2_customer.getFirstName()) );
			//last name is correct
			Assert.assertTrue( cci1_customer.getLastName().equals(cci2_customer.getLastName()) );
			//phone number is correct
			Assert.assertTrue( cci1_customer.getPhoneNumber().equals(cci2_customer.getPhoneNumber()) );
			//Actual pickup time was updated
			String strTime1 = cci2_customer.getActualPickupTime().toString();
			// The times are compared as text because the pickup time travels as Date.toString,
			// which keeps only whole seconds. Comparing the Date objects would also compare
			// milliseconds.
			Assert.assertTrue( strTime1.equals(actualPickupTime.toString()) );
			
			System.out.println(cci2_customer.getDestinationZone().getZoneID() + " " + cab_cci1.getZoneID());
			//cust destination = cab's zone ID
			Assert.assertTrue(cci2_customer.getDestinationZone().getZoneID() == cab_cci1.getZoneID());
			//customer still points to Cab
			Assert.assertTrue(cci2_customer.getCab().getCabID() == cab_cci1.getCabID());
			
			//========== now test it using an unknown cab ID
			
			//[Constructor] Initialize the model
			model_test = new Model(3, 1, 1);
			// The unknown-id message below is 3000 plus the earlier message minus its first
			// character. An int plus a String concatenates, giving "3000\n2\n..." with the last
			// character of the time dropped.
			model_test.unitTest_pretendCustomersAreWaitingAndScheduled();

			//ensure that the call will NOT update successfully
			Assert.assertTrue(!model_test.updateModelCabInfo(3000 + 
				model_cab_msg.substring(1, model_cab_msg.length()-1)));
			cab_cci1 = model_test.getBusyCab(cab_id);

			System.out.println("********\tend testUpdateModelCabInfo2\t********");
	}
	
	/**
	 * This test will test the ability of Model to handle the case where a cab has been scheduled to a
	 *  customer, and that a cab which is not scheduled is reported as such.
	 */
	public void test_cabIsScheduled()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(4, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
			
		//get the Customer#1 from the model
		Customer cust1 = model_test.getCustomer("111-1111","One","Un");
			
		//get the cab with id = 1
		Cab cab1 = model_test.getCab(1);
		
		//set the cab's customer
		cab1.setCustomer(cust1);
		//set the customer's cab
		cust1.setCab(cab1);

		//verify that cabIsScheduled.
		Assert.assertTrue( model_test.cabIsScheduled(cab1));
		
		// Once cabIsScheduled reports true, the same cab must be reachable through getBusyCab.
		Cab busyCab1 = model_test.getBusyCab(1);
		//check to make sure that the cab has been returned
		Assert.assertTrue( busyCab1 != null);
		//and that it matches the scheduled cab
		Assert.assertTrue( busyCab1.getCabID() == cab1.getCabID());
		Assert.assertTrue( busyCab1.getCustomer().getFirstName() == cab1.getCustomer().getFirstName());
		Assert.assertTrue( busyCab1.getCustomer().getLastName() == cab1.getCustomer().getLastName());
		Assert.assertTrue( busyCab1.getCustomer().getPhoneNumber() == cab1.getCustomer().getPhoneNumber());
		Assert.assertTrue( busyCab1.getDriverID() == cab1.getDriverID());
		Assert.assertTrue( busyCab1.getZoneID() == cab1.getZoneID());

		//verify that cabIsNotScheduled.
		Cab cab0 = model_test.getCab(0);
		// Cab 0 was given no customer, so it must not count as scheduled.
		Assert.assertTrue(!model_test.cabIsScheduled(cab0));

		//verify that the unscheduled cab is not busy
		Cab busyCab0 = model_test.getBusyCab(0);
		Assert.assertTrue( busyCab0 == null);
		
		System.out.println("testCabIsScheduled() is successful");
	}
	
	
	/**
	 * This test will test the ability of Model to handle the case where a cab has refused a ride.
	 * 
	 * a. prepare for this by registering a cab
	 * b. next have it decline the ride.
	 * c. the model must add that cab to the back of the list of open cabs.
	 */
	public void test_cabRefusedRide()
	{
		//[Constructor] Create the Model.
		Model model_test = new Model(4, 1, 1);
		//Have "testable (by this unit test) functionality emulate the waiting
		//  and scheduled customers"
		model_test.unitTest_pretendCustomersAreWaitingAndScheduled();
		
		//read out the cab
		Cab cab_ptr = model_test.getCab(1);
		
		//Get a new Console
		CabConsoleImplementation cab_console11 = new CabConsoleImplementation(11);
		//log in the cab
		cab_console11.LoginCab("11","11");
		//set it to on-duty
		cab_console11.ChangeLoginStatus(true);
		
		// The console is logged in and put on duty before it is registered. Registration adds cab
		// 11 as a second open cab in zone 1, which gives the count of 2 checked below.
		Assert.assertTrue(model_test.registerCabToModel(cab_console11, 11, 11, "(100, 100)"));
		
		//assert that there are two open cabs in zone#1
		Assert.assertTrue(model_test.getOpenCabs(1).size() == 2);
		
		// After the refusal, cab 1 must move behind cab 11 to the back of zone 1's open list.
		model_test.cabRefusedRide(1,1);
		
		//cab#1 should be at the back of the list now
		//get the open cabs
		Vector openCabs = model_test.getOpenCabs(1);
		//get that last element
		Cab last_cab = (Cab)(openCabs.lastElement());
		//make sure that cab#1 is last element
		Assert.assertTrue(last_cab.getCabID() == cab_ptr.getCabID());
	}
	

	/**
	 * This test will test the ability of Model to handle a ride request from a customer
	 *  in real time.
	 * 
	 * 1.  should be added if accepts
	 * 2.  should give up if doesn't take
	 */
	public void test_rideRequest()
	{
		//[Constructor] Create the Model: cab 1 takes the first ride and cab 2 is offered the second.
		Model model_test = new Model(4, 2, 1);
		
		//==== ACCEPTS ========
		
		//[Constructor] Create a new customer
		Customer newCust1 = new Customer("Primo", "Omega", "100-0000", new Date(),
			"1 Main St.", "111 1st Ave.", new Date(), 1);
		// The console's accept setting has not been changed yet, and the request must succeed.
		Assert.assertTrue(model_test.rideRequest(newCust1, 1));
		
		//==== REFUSES ========
		
		//[Constructor] Create a second customer
		Customer newCust2 = new Customer("Domo","Upsilon","200-0000", new Date(),
			"2 Sub St.", "222 2nd Ave.", new Date(), 1);
		
		//ask the console to refuse rides
		model_test.unitTest_setCabConsoleAccepts(false);
		// Once the console is set to refuse, rideRequest must return false.
		Assert.assertTrue(!model_test.rideRequest(newCust2, 2));
	}
}
