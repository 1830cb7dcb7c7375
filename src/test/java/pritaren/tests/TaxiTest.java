package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.simulator.Taxi;

/**
 * Unit test for taxi
 */
public class TaxiTest 
    extends TestCase
{

	/**
	 * Create the test case
	 *
	 * @param s name of the test case
	 */
	public TaxiTest( String s )
	{
		super( s );
	}

	/**
	 * @return the suite of test cases
	 */
	public static Test suite()
	{
		return new TestSuite( TaxiTest.class );
	}


	/**
	 * This test will test the Taxi constructor.  The test is
	 *    that creation of the Taxi with an ID.  So, we'll 
	 * 	create one with value Fred; then get the value back.
	 */
	public void testTaxi()
	{
		// The ID is kept as text and compared with equals, not by reference.
		Taxi t = new Taxi("Fred");

		Assert.assertNotNull(t);

		Assert.assertTrue( t.getTaxiID().equals("Fred") );
	}

	/**
	 * This test will test the different instances of the Taxi's
	 *    The test is that creating one Taxi with one ID and  
	 * 	another Taxi with a different ID will return different IDs from
	 * 	each Taxi.  So, we'll create one with Fred; then
	 * 	create a second one with Marilyn.  Then, we'll 
	 * 	verify that they have different Taxi IDs.
	 */
	public void testTwoTaxis()
	{
		Taxi t1 = new Taxi("Fred");
		
		Taxi t2 = new Taxi("Marilyn");
		
		// Two taxis built with different names must report different IDs, so the ID is held per
		// instance.
		Assert.assertTrue( !t1.getTaxiID().equals(t2.getTaxiID() ) );
	}
}
