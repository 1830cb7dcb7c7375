package pritaren.tests;

import java.util.Vector;

import junit.framework.TestCase;

import pritaren.implementation.ManagerUI.ManagerReport;

public class ManagerReportTest extends TestCase {
	
	public ManagerReportTest(String name) 
	{
		super(name);
	}
	
	public void testManagerReport()
	{
		ManagerReport mr = new ManagerReport();
		
		Vector v1 = new Vector();
		Vector v2 = new Vector();
		Vector v3 = new Vector();
		Vector v4 = new Vector();
		Vector Parameter = new Vector();
		
		int vectorsize = 10;
		// Ten rows per column: "name0".."name9", ints 3..12, doubles 4..13, longs 5..14.
		for( int i = 0; i<vectorsize ; i++ )
		{
			v1.add(new String("name"+i));
			v2.add(new Integer(i+3));
			v3.add(new Double(i+4));
			v4.add(new Long(i+5));
		}
		Vector names = new Vector();
		names.add("DispatcherNames");
		names.add("ints");
		names.add("doubles");
		names.add("longs");
		
		mr.fillColumnNames(names);
		
		// Columns are added in the same order as the names above, so each name lines up with its
		// vector.
		Parameter.add(v1);
		Parameter.add(v2);
		Parameter.add(v3);
		Parameter.add(v4);
		
		mr.fillDataSet(Parameter);
		
		//print the data set to the console
		mr.printDataSet();
	}

}
