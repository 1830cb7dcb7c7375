package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.CabConsole.GPS;

public class GPSUnitTest extends TestCase {

	public GPSUnitTest(String name) {
		super(name);
	}

	public static Test suite() { 
		return new TestSuite(GPSUnitTest.class); 
	}

	public void testMethods() {
		
		GPS gps1 = new GPS();

		//test default constructor
		Assert.assertTrue( gps1.getGPSX() == 0 );
		Assert.assertTrue( gps1.getGPSY() == 0 );
		
		GPS gps2 = new GPS(100, 200);
		
		//test constructor with entered gps positions
		Assert.assertTrue( gps2.getGPSX() == 100 );
		Assert.assertTrue( gps2.getGPSY() == 200 );

		//test convertion of input (degrees minutes seconds) to decimal form
		float GPSX0 = GPS.GPStoDecimal(50,20,5);
		// Printed only, never asserted; by the usual degrees + minutes/60 + seconds/3600 rule,
		// 50,20,5 gives about 50.3347.
		System.out.println("Decimal form of GPS coords is :" +GPSX0);
		
		//ranodm return on differnt ranges
		System.out.println("GPSX1 random is " + gps1.getRandomGPSX(50,50));
		// Ranges here include equal bounds (50,50) and a descending pair (0,-50); results are
		// printed, not checked.
		System.out.println("GPSY1 random is " + gps1.getRandomGPSY(50,200));
		System.out.println("GPSX2 random is " + gps2.getRandomGPSX(0,-50));
		System.out.println("GPSY2 random is " + gps2.getRandomGPSY(50,200));
		
	}//end testMethods()
	
} //end class
