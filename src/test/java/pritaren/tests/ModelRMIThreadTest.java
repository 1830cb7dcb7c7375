/*
 * Checks that ModelRMI, used through ModelRMIInterface, returns an arrival time for a new
 * customer, beside a trivial always-passing test. The customer gets a name, call-in and pickup
 * times of now, a phone number and both addresses before addCustomer is called.
 */
package pritaren.tests;

import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.rmi.ModelRMI;
import pritaren.publicinterface.ModelRMIInterface;

public class ModelRMIThreadTest extends TestCase {

	public ModelRMIThreadTest(String name) {
		super(name);
	}

	public static Test suite() { 
		return new TestSuite(ModelRMIThreadTest.class); 
	}

	public void testFoo() {
		int i = 0;
		Assert.assertTrue( i == 0 );
	}

	
	/**
	 * \brief Adds a customer through the model and expects an ETA back
	**/
	public void testAddCustomerRMIThread()
	{
		Date ETA=null;
		try
		{		    		
			ModelRMIInterface model = new ModelRMI();
			
			Customer customer = new Customer("pat","lee"); 
			customer.setCallInTime(new java.util.Date());
			customer.setPhoneNumber("111-222-3333");
			customer.setPickupAddress("fake street");
			customer.setPickupTime(new java.util.Date());
			customer.setDestinationAddress("another fake address");
			
			// Any exception, including a failed cast of the result to Date, is only printed; ETA
			// then stays null and the assertion below fails.
			ETA = (Date)model.addCustomer(customer);
		}
		catch(Exception e)
		{
			System.out.println("Exception in testAddCustomer : " + e);
		}		
		
		Assert.assertTrue( ETA != null ); 		
 	}

}
