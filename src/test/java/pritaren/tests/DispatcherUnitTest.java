/*
 * Builds two Dispatcher objects with different names and checks that each reports its own name and
 * that the two names differ.
 */
package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.simulator.Dispatcher;

public class DispatcherUnitTest extends TestCase {

	public DispatcherUnitTest(String name) {
		super(name);
	}

	public static Test suite() { 
		return new TestSuite(DispatcherUnitTest.class); 
	}

	public void testBasicData() {
		
		Dispatcher dispatcher = new Dispatcher("Morgan");
		Dispatcher dispatcher2 = new Dispatcher("010");
		

		// The == checks compare references, so they pass only when getName returns the very string
		// given to the constructor.
		Assert.assertTrue( dispatcher.getName() == "Morgan" );
		Assert.assertTrue( dispatcher2.getName() == "010" );
		Assert.assertTrue( !(dispatcher.getName().equals(dispatcher2.getName())) );

	}

}
