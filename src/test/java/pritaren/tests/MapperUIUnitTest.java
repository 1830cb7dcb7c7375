package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.MapperUI;

/**
 * A sample JUnit test case.
 */
public class MapperUIUnitTest extends TestCase {

	/**
	 * Creates a new MapperUIUnitTest instance.
	 */
	public MapperUIUnitTest(String name) {
		super(name);
	}

	/**
	 * Return the tests included in this test case.
	 */
	public static Test suite() { 
		return new TestSuite(MapperUIUnitTest.class); 
	}

	public void testDummy() {
		Assert.assertTrue( true );
	}
	
	/**
	 * Tests that adding zones in Editor mode works
	 */
	public void testAddingZones( )
	{
		MapperUI mapui = new MapperUI( );
	  	
		// Start empty so the count below covers only the points added in this test.
		mapui.getDrawingPad( ).deleteAllElement();
		
		// Four x positions, each at y 100 and 200, give eight points in total.
		mapui.getDrawingPad( ).addPoint( 50, 100 );
		mapui.getDrawingPad( ).addPoint( 50, 200 );

		mapui.getDrawingPad( ).addPoint( 100, 100 );
		mapui.getDrawingPad( ).addPoint( 100, 200 );

		mapui.getDrawingPad( ).addPoint( 150, 100 );
		mapui.getDrawingPad( ).addPoint( 150, 200 );

		mapui.getDrawingPad( ).addPoint( 200, 100 );
		mapui.getDrawingPad( ).addPoint( 200, 200 );				

		// Eight points must be stored, one for each addPoint call above.
		Assert.assertTrue( mapui.getDrawingPad( ).GetZonePoints( ).size() == 8 );
		mapui.dispose();
	}

	
	
} //end class
