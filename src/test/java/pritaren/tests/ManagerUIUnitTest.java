/*
 * Holds one placeholder test that always passes; suite() collects it by reflection into a runnable
 * suite of one test.
 */
package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class ManagerUIUnitTest extends TestCase {

	public ManagerUIUnitTest(String name) {
		super(name);
	}

	public static Test suite() { 
		return new TestSuite(ManagerUIUnitTest.class); 
	}

	public void testDummy() {
		Assert.assertTrue( true );
	}

	
}
