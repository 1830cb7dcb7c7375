/*
 * Checks Mapper's address lookup, zone lookup and zone list. The zone tests take a zone list from
 * a fresh Mapper's createzonelist, pass it with two corner GPS points to the three-argument Mapper
 * constructor, then query that mapper. They expect two zones: points with positive y in zone 0 and
 * negative y in zone 1, matching the top and bottom rectangles built in testgetZones.
 */
package pritaren.tests;

import java.util.ArrayList;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.CabConsole.GPS;
import pritaren.implementation.Mapper;
import pritaren.implementation.scheduler_stuff.ConvexPolygon;
import pritaren.implementation.scheduler_stuff.Edge;
import pritaren.implementation.scheduler_stuff.Vector2D;

/**
 * Simple test to verify results of proper math and correct
 * functionality of Mapper class
 *
 */
public class MapperUnitTest extends TestCase { 
	
	public MapperUnitTest(String name) {
		super(name);
	}
	
	/**
	 * Return the tests included in this test case.
	 */
	public static Test suite() { 
		return new TestSuite(MapperUnitTest.class); 
	}
	
	/**
	 * tests the behavoir of the address2gps fxn
	 */
	public void testaddress2gps( )
	{
		String addy1 = new String ( "123 Jackson St." );
		String addy2 = new String ( "45th st. and 15th ave." );

		Mapper a = new Mapper( );

		// The same address is looked up twice, so the assertion checks only that the lookup is
		// repeatable, not which coordinates it yields.
		GPS gps1 = a.address2gps( addy1 );
		GPS gps2 = a.address2gps( addy1 );
 
		Assert.assertTrue( gps1.getGPSX( ) == gps2.getGPSX( ) && 
							gps1.getGPSY( ) == gps2.getGPSY( ) );

		gps1 = a.address2gps( addy2 );
		gps2 = a.address2gps( addy2 );

		Assert.assertTrue( gps1.getGPSX( ) == gps2.getGPSX( ) && 
							gps1.getGPSY( ) == gps2.getGPSY( ) );
	}
	 
	/**
	 * tests the behavoir of the gps2zone function
	 */
	public void testgps2zone()
	{
		GPS lower = new GPS ( -10, -10 );
		GPS upper = new GPS ( 10, 10 );

		GPS gps1 = new GPS ( 3, 3 );
		GPS gps2 = new GPS ( -3, 3 );
		GPS gps3 = new GPS ( -3, -3 );
		GPS gps4 = new GPS ( 3, -3 );

		Mapper tmp = new Mapper();
		ArrayList alist = tmp.createzonelist();
		// Corners are (10,10) and (-10,-10); the count of 2 asserted below rests on the list from
		// createzonelist.
		Mapper a = new Mapper(upper, lower, alist);

		int zone1 = a.gps2zone( gps1 );
		int zone2 = a.gps2zone( gps2 );
		int zone3 = a.gps2zone( gps3 );
		int zone4 = a.gps2zone( gps4 );

		Assert.assertTrue( a.getNumZones( ) == 2 );
		System.out.println("zone1  ");
		System.out.println(zone1);

		System.out.println("zone2  ");
		System.out.println(zone2);

		System.out.println("zone3  ");
		System.out.println(zone3);

		System.out.println("zone4  ");
		System.out.println(zone4);


		// (3,3) and (-3,3) have positive y and fall in the top rectangle, index 0; (-3,-3) and
		// (3,-3) fall in the bottom one, index 1.
		Assert.assertTrue(zone1 == 0);
		Assert.assertTrue(zone2 == 0);
		Assert.assertTrue(zone3 == 1);
		Assert.assertTrue(zone4 == 1);
	}
	
	/**
	 * tests the getZones
	 */
	public void testgetZones()
	{
//		create 2 zones
		GPS upper = new GPS ( -10, -10 );
		GPS lower = new GPS ( 10, 10 );
		Mapper fxn = new Mapper();
		ArrayList polygonlist = fxn.createzonelist();
		Mapper amap = new Mapper(upper, lower, polygonlist);
		ArrayList amaplist = amap.getZones( );
		
		// Six corners of two stacked 20-by-10 rectangles sharing the edge y = 0: pt1 to pt4 bound
		// the top one, pt3 to pt6 the bottom one.
		Vector2D pt1 = new Vector2D( -10, 10 );
		Vector2D pt2 = new Vector2D( 10, 10 );
		Vector2D pt3 = new Vector2D( -10, 0 );
		Vector2D pt4 = new Vector2D( 10, 0 );
		Vector2D pt5 = new Vector2D( -10, -10 );
		Vector2D pt6 = new Vector2D( 10, -10 );

		// Edges are chained head to tail, clockwise: pt1, pt2, pt4, pt3 back to pt1 for the top
		// rectangle, then pt3, pt4, pt6, pt5 back to pt3 for the bottom.
		Edge e1 = new Edge( pt1, pt2 );
		Edge e2 = new Edge( pt2, pt4 );
		Edge e3 = new Edge( pt4, pt3 );
		Edge e4 = new Edge( pt3, pt1 );

		Edge e5 = new Edge( pt3, pt4 );
		Edge e6 = new Edge( pt4, pt6 );
		Edge e7 = new Edge( pt6, pt5 );
		Edge e8 = new Edge( pt5, pt3 );
		
		ConvexPolygon poly1 = new ConvexPolygon();
		ConvexPolygon poly2 = new ConvexPolygon();
		
		poly1.AddEdge(e1);
		poly1.AddEdge(e2);
		poly1.AddEdge(e3);
		poly1.AddEdge(e4);
		
		poly2.AddEdge(e5);
		poly2.AddEdge(e6);
		poly2.AddEdge(e7);
		poly2.AddEdge(e8);
		
		Assert.assertTrue ( (amaplist.size( ) == 2 ) );
		
		// The list must hold the top rectangle first and the bottom one second, the same indices
		// the gps2zone tests expect as zone numbers.
		ConvexPolygon poly3 = (ConvexPolygon) amaplist.get( 0 );
		ConvexPolygon poly4 = (ConvexPolygon) amaplist.get( 1 );
		
		Assert.assertTrue ( poly1.IsEqual(poly3));
		Assert.assertTrue ( poly2.IsEqual(poly4));

	}
	
	/**
	 * tests if getNumZones returns the correct number of zones
	 */
	public void testgetNumZones()
	{
//		create 2 zones
		GPS upper = new GPS ( -10, -10 );
		GPS lower = new GPS ( 10, 10 );
		Mapper fxn = new Mapper();
		ArrayList polygonlist = fxn.createzonelist();
		fxn = null;
		Mapper amap = new Mapper(upper, lower, polygonlist);
		Assert.assertTrue( amap.getNumZones( ) == 2 );
	}
	
	/**
 	* tests to see if gps2zone is getting the correct zone number
 	*/
	public void testaddress2zone()
	{
		Mapper tmp = new Mapper();
		ArrayList zones = tmp.createzonelist();	
		GPS up = new GPS( 10, 10 );
		GPS lo = new GPS( 0, 0 );		
		// With corners (10,10) and (0,0), the points a, b and bb lie outside that box, yet the
		// expected zones still follow the sign of y: (-1,2) and (7,2) give 0, (-9,-9) and (1,-9)
		// give 1.
		Mapper abc = new Mapper( up, lo, zones );
		
		GPS aa = new GPS( 7, 2 );
		GPS bb = new GPS( 1, -9 );
	 
		GPS a = new GPS( -1, 2 );
		GPS b = new GPS( -9, -9 );
		
		int res1 = abc.gps2zone( a );
		int res2 = abc.gps2zone( b );
		int res3 = abc.gps2zone( aa );
		int res4 = abc.gps2zone( bb );
		
		Assert.assertTrue( res1 == 0 );
		Assert.assertTrue( res2 == 1 );
		Assert.assertTrue( res3 == 0 );
		Assert.assertTrue( res4 == 1 );
	}
	
} //end class
