package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Template for unit tests.
 * 
 * These test are so simple, I think... please put a simple description of each
 * test here.  For more information, check the test code.
 * 
 * ADD AS MANY UNIT TEST CASES AS NEEDED!  
 */
public class _TemplateUnitTest 
    extends TestCase
{
	/**
	 * Create the test case
	 *
	 * @param s name of the test case
	 */
	public _TemplateUnitTest( String s )
	{
		super( s );
	}
	
	/** Change the class here to be correct 
	 * @return the suite of test cases
	 */
	public static Test suite()
	{
		return new TestSuite( _TemplateUnitTest.class );
	}

    public void testSample() 
    {
    	Assert.assertTrue( true );
    }
    
    public void testSampleException() 
    {
    	// The flag records the exception, so the assert fails if division does not throw.
    	boolean sawException = false;
    	int a = 4;
    	int b;
    	
    	try
    	{
    		// Integer division by zero throws ArithmeticException. With double operands it would
    		// yield Infinity, and the test would fail.
    		b = a/0;
    	}
    	catch (java.lang.ArithmeticException ae)
    	{
    		sawException = true;
    	}
    	Assert.assertTrue( sawException );
    }
    
}
