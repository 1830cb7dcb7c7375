package pritaren.tests;

import java.text.SimpleDateFormat;
import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.Customer;
import pritaren.implementation.DispatcherUI.DispatcherImplementation;

/**
 * A sample JUnit test case.
 */
public class DispatcherUIUnitTest extends TestCase {

	/**
	 * Creates a new DispatcherUIUnitTest instance.
	 */
	public DispatcherUIUnitTest(String name) {
		// JUnit 3 passes the test method name here; suite() builds one instance per test method.
		super(name);
	}

	/**
	 * Return the tests included in this test case.
	 */
	public static Test suite() { return new TestSuite(DispatcherUIUnitTest.class); }

	public void testSample() {

		//create dispatcherimplementation class
		DispatcherImplementation dispImpl = new DispatcherImplementation();
		
		//create test variables
		String firstName = "Jane";
		String lastName = "Doe";
		String phoneNum = "123-123-1232";
		Date callTime = new Date();
		String pickupAdd = "123 Fake St.";
		String destAdd = "Las Vegas";
		// Date is MM-dd-yyyy and time is HH:mm, matching the SimpleDateFormat below; together they
		// give "02-23-2002 12:45".
		String puDate = "02-23-2002";
		String puTime = "12:45";
		int priority = 1;
		String numInParty = "5";
		// Empty on purpose: the corporate account check below expects the customer to hand back an
		// empty name, not null.
		String corpAcct = "";
		
		
/****************************************************************
*				testing Customer Class					*
*****************************************************************/

		//instantiate a customer using the dispatcherImplementation method
		Customer testCust = dispImpl.makeCustomer(firstName, lastName,
					phoneNum, callTime, pickupAdd,
					destAdd, puDate, puTime, priority, 
					numInParty, corpAcct);
		
		//check each data member of the customer
		
		Assert.assertTrue(firstName.compareTo(testCust.getFirstName()) == 0);
		Assert.assertTrue(lastName.compareTo(testCust.getLastName()) == 0);
		Assert.assertTrue(phoneNum.compareTo(testCust.getPhoneNumber()) == 0);
		// This compares references, so it holds only while the customer keeps the very Date
		// instance given to makeCustomer.
		Assert.assertTrue(callTime == testCust.getCallInTime());
		Assert.assertTrue(pickupAdd.compareTo(testCust.getPickupAddress()) == 0);
		Assert.assertTrue(destAdd.compareTo(testCust.getDestinationAddress()) == 0);
		Assert.assertTrue(priority == testCust.getPriority());
		// Party size goes in as text and comes back as an int: "5" parses to 5.
		Assert.assertTrue(Integer.parseInt(numInParty) == testCust.getNumberOfRiders());
		Assert.assertTrue(corpAcct.compareTo(testCust.getCorporateAccountName()) == 0);
		
		//Check pickup time -- must test separately
		try{
			//combine pickup date with time to match format in Customer object
			String combinedTimeDate = new StringBuffer(puDate).append(" ").append(puTime).toString();
			
			//create simple date format coordinating with expected input format
			SimpleDateFormat sdfInput = new SimpleDateFormat("MM-dd-yyyy HH:mm");
					
			//use sdf to parse combined time date to Date object, verify that
			//it does indeed comply to the format specified above
			Date pickupDateTime = sdfInput.parse(combinedTimeDate);

			//check that the customer pickup time is equal to the combined time date
			Assert.assertTrue(pickupDateTime.equals(testCust.getPickupTime()));
		}
		catch(Exception e) //catch the parsing exception for date
		{ System.out.println(e); }
			

/****************************************************************
*				testing formatDate						*
*****************************************************************/
		//create test variables
		int x = 5;
		// formatDate pads to two digits: 5 becomes "05", while 10 is left as "10".
		String sx = "05";
		int y = 10;
		String sy = "10";
		
		//check that the output results match the expected values
		String formatX = dispImpl.formatDate(x);
		Assert.assertTrue(formatX.compareTo(sx) == 0);
		
		String formatY = dispImpl.formatDate(y);
		Assert.assertTrue(formatY.compareTo(sy) == 0);
		

/****************************************************************
*				testing validateFields						*
*****************************************************************/
		boolean val;
		
		// One-element array acts as an out-parameter for validateFields; the same array is shared
		// by every call below.
		String[] errorString = new String[1];
		
		//normal function call
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
								  destAdd, puTime, puDate, numInParty, errorString);
		// All sample fields must pass; each later call changes exactly one field, so a false
		// result points at that field.
		Assert.assertTrue(val);
		
		//test if first name is empty
		val = dispImpl.validateFields("", lastName, phoneNum, pickupAdd,
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if last name is empty
		val = dispImpl.validateFields(firstName, "", phoneNum, pickupAdd,
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if phone num is empty
		val = dispImpl.validateFields(firstName, lastName, "", pickupAdd,
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if pickup address is empty
		val = dispImpl.validateFields(firstName, lastName, phoneNum, "",
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if destination address is empty
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					"", puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if puTime is empty
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, "", puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if puDate is empty
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, puTime, "", numInParty, errorString);
		Assert.assertTrue(!val);
		
		//test if numInParty is empty
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, puTime, puDate, "", errorString);
		Assert.assertTrue(!val);
		
		
		//check puTime for invalid Format
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, "12:a4", puDate, numInParty, errorString);
		// Time needs digits on both sides of a colon: a letter, four hour digits or a missing
		// colon are rejected, and "12:14" below passes.
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
						  			destAdd, "1212:14", puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
		  					destAdd, "1224", puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
								destAdd, "12:14", puDate, numInParty, errorString);
		Assert.assertTrue(val);
		
		
		
		
		//Check puDate Format
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
								destAdd, puTime, "4-2-03", numInParty, errorString);
		// Date must be two-digit month, two-digit day and four-digit year joined by hyphens; short
		// years, unpadded parts, slashes or no separators fail.
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, puTime, "4-2-2003", numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  				destAdd, puTime, "04-2-2003", numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
								destAdd, puTime, "4-02-2003", numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  					destAdd, puTime, "04/02/2003", numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, phoneNum, pickupAdd,
				  				destAdd, puTime, "04022003", numInParty, errorString);
		Assert.assertTrue(!val);
		

		
		//check phone number Format
		val = dispImpl.validateFields(firstName, lastName, "(555)555-0123", pickupAdd,
								destAdd, puTime, puDate, numInParty, errorString);
		// Only the ddd-ddd-dddd form used in phoneNum passes; parentheses, spaces, no hyphens,
		// seven digits and letters are all rejected.
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "5555532343", pickupAdd,
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "234 234 2333", pickupAdd,
				  				destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "552-2352", pickupAdd,
								destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "4452342", pickupAdd,
				  					destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "asd", pickupAdd,
				  				destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
		
		val = dispImpl.validateFields(firstName, lastName, "KL5-5234", pickupAdd,
								destAdd, puTime, puDate, numInParty, errorString);
		Assert.assertTrue(!val);
	
	
	}//end testSample()
	
} //end class
