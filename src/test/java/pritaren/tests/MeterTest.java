/*
 * Runs one call sequence on a fresh Meter: the first stopMeter must leave positive customer total,
 * mileage and shift total; the second must add the customer total to the shift total;
 * ClearCustomerTotal zeroes customer values but keeps the shift total, which ClearShiftTotal then
 * zeroes.
 */
package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.CabConsole.Meter;

/**
 * Test case for Meter
 *
 */
public class MeterTest extends TestCase {

	/**
	 * Creates a new MeterTest instance.
	 */
	public MeterTest(String name) {
		super(name);
	}

	/**
	 * Return the tests included in this test case.
	 */
	public static Test suite() { 
		return new TestSuite(MeterTest.class); 
	}

	/**
	 * We test meter
	 */
	public void testMetter()
	{
		double _shiftTotalTmp=0;
		
		Meter _meter = new Meter();
		
		_meter.stopMeter();
		Assert.assertTrue( _meter.getCustomerTotal( ) > 0 );
		Assert.assertTrue( _meter.getCustomerMileage( ) > 0 );
		Assert.assertTrue( _meter.getShiftTotal( ) > 0  );
		_shiftTotalTmp=_meter.getShiftTotal( );
		
		_meter.stopMeter();
		// Exact double equality: the new shift total must be precisely the saved total plus the
		// latest customer total.
		Assert.assertTrue( ( _meter.getShiftTotal( ) ) == 
				_shiftTotalTmp + _meter.getCustomerTotal( ) );
		
		_meter.ClearCustomerTotal( );
		Assert.assertTrue( _meter.getCustomerMileage( ) == 0 );
		Assert.assertTrue( _meter.getCustomerTotal( )  == 0 );
		Assert.assertTrue( _meter.getShiftTotal( ) > 0 );
		
		_meter.ClearShiftTotal( );
		Assert.assertTrue( _meter.getShiftTotal( ) == 0 );

	}

} //end class
