package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Cab;
import pritaren.implementation.Zone;

/**
 * Unit test for Zone.
 */
public class ZoneUnitTest
	extends TestCase
{
	/**
	 * Create the test case
	 *
	 * @param testName name of the test case
	 */
	public ZoneUnitTest( String testName )
	{
		super( testName );
	}

	/**
	 * @return the suite of tests being tested
	 */
	public static Test suite()
	{
		return new TestSuite( ZoneUnitTest.class );
	}

	/**
	 *	This will be test #1 in the Zone.  It will create
	 *		a zone with a zoneID = 5 and then test that the 
	 *		getZoneID method returns the correct ID
	 */
	public void testGetZoneID()
	{
		int zone_id = 5;		
		Zone testZone = new Zone(zone_id);
		
		Assert.assertTrue( testZone.getZoneID() == zone_id );
	}

	/**
	 * This test will test a Zone holding Cabs in order to test the
	 *		existence and nonexistence of a Cab in it.
	 *		Believes in strictly testing the Zones, so it doesn't use any other objects
	 *		besides the Cabs
	 */
	public void testGetCab()
	{
		Zone testZone = new Zone(1);
		
		Cab cab1 = new Cab( 1, 1);
		Cab cab2 = new Cab( 2, 2);
		Cab cab3 = new Cab( 3, 3);
		
		int bogusID = 1000;
		
		// Adding to the front of an empty zone makes cab1 the first entry. cab2 and cab3 then
		// follow it in that order.
		testZone.addCabToFront(cab1);
		testZone.addCabToBack(cab2);
		testZone.addCabToBack(cab3);
		
		//Check to see if the Cab with id = 1 is in the Zone
		Assert.assertTrue( testZone.getCab(1).getCabID() == cab1.getCabID() );
		
		//Check to see if there is a Cab with a bogus ID
		Assert.assertTrue( testZone.getCab(bogusID) == null );
	}
	
	/**
	 * This test will test the Zone's ability to return and update the number of
	 *		Cabs in itself.
	 */
	public void testGetCabList_GetNumCabs()
	{
		Zone testZone = new Zone(1);
		
		Cab cab1 = new Cab( 1, 1);
		Cab cab2 = new Cab( 2, 2);
		Cab cab3 = new Cab( 3, 3);
		
		testZone.addCabToFront(cab1);
		testZone.addCabToBack(cab2);
		testZone.addCabToBack(cab3);

		//Check to see if there are the proper number of Cabs in the Zone
		Assert.assertTrue( testZone.getNumCabs() == 3 );
		
		//Want to remove a Cab (without using the removeCab() method) to see if
		//		the changes are reflected
		testZone.getNextCab();
		
		
		//Check to see if the number of Cabs in the Zone updated
		Assert.assertTrue( testZone.getNumCabs() == 2 );
		
		//Check to make sure the Zone returns a List of the proper size
		Assert.assertTrue( testZone.getCabList() != null );
		// getNextCab above removed the head cab, so the list size and the count must both be 2.
		Assert.assertTrue( testZone.getCabList().size() == testZone.getNumCabs() );
	}
	
	/**
	 * This test will test the Zone's ability to remove a single Cab and to clear
	 *		the entire Cab List in one swoop
	 */
	public void testRemoveCab_ClearCabList()
	{
		Zone testZone = new Zone(1);
		
		Cab cab1 = new Cab( 1, 1);
		Cab cab2 = new Cab( 2, 2);
		Cab cab3 = new Cab( 3, 3);
		
		testZone.addCabToFront(cab1);
		testZone.addCabToBack(cab2);
		testZone.addCabToBack(cab3);
		
		//Check to see if the correct removedCab is returned
		Assert.assertTrue( testZone.removeCab(cab1.getCabID()).getCabID() == cab1.getCabID() );
		
		//Check to see if the removeCab() has reduced the Zone's Cab count
		Assert.assertTrue( testZone.getNumCabs() == 2 );
		
		//Check to see if the clearCabList() method works properly
		testZone.clearCabList();
		Assert.assertTrue( testZone.getNumCabs() == 0 );
	}
	
	/**
	 * This test will test adding Cabs at the Zone's front
	 */
	public void testAddCabToFront()
	{
		Zone testZone = new Zone(1);
		
		Cab cab1 = new Cab( 1, 1);
		Cab cab2 = new Cab( 2, 2);
		Cab cab2Duplicate = new Cab( 2, 3);
		Cab cab3 = new Cab( 3, 3);
		
		testZone.addCabToFront(cab1);
		testZone.addCabToFront(cab2);
		// cab2Duplicate reuses ID 2, and the zone must ignore it. If it were added it would sit
		// second and fail the driver check below.
		testZone.addCabToFront(cab2Duplicate);		
		testZone.addCabToFront(cab3);
		
		//cab3 should be first, followed by the original cab2, then cab1
		Assert.assertTrue( testZone.getNextCab().getCabID() == cab3.getCabID() );
		
		Cab secondCab = testZone.getNextCab();
		// Both cabs with ID 2 share that ID, so the driver is what tells them apart.
		Assert.assertTrue( secondCab.getCabID() == cab2.getCabID()
			&& secondCab.getDriver() != cab2Duplicate.getDriver()  );
		
		Assert.assertTrue( testZone.getNextCab().getCabID() == cab1.getCabID() );
	}
	
	/**
	 * This test will test adding Cabs at the Zone's back
	 */
	public void testAddCabToBack()
	{
		Zone testZone = new Zone(1);
		
		Cab cab1 = new Cab( 1, 1);
		Cab cab2 = new Cab( 2, 2);
		Cab cab2Duplicate = new Cab( 2, 3);
		Cab cab3 = new Cab( 3, 3);
		
		testZone.addCabToBack(cab1);
		testZone.addCabToBack(cab2);
		// The same duplicate rule applies at the back: the first cab with ID 2 keeps its place and
		// the second is not added.
		testZone.addCabToBack(cab2Duplicate);		
		testZone.addCabToBack(cab3);
		
		//cab1 should be first, followed by the original cab2, then cab3
		Assert.assertTrue( testZone.getNextCab().getCabID() == cab1.getCabID() );
		
		Cab secondCab = testZone.getNextCab();
		Assert.assertTrue( secondCab.getCabID() == cab2.getCabID()
			&& secondCab.getDriver() != cab2Duplicate.getDriver()  );
		
		Assert.assertTrue( testZone.getNextCab().getCabID() == cab3.getCabID() );
	}
}
