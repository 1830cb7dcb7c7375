/*
 * Checks the ETA that Scheduler.addCustomerToQueue returns for a request made now and for one two
 * hours ahead. The scheduler is built on FakeModel and a new Mapper.
 */
package pritaren.tests.scheduler_tests;

import java.util.Date;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.exceptions.BadParamException;
import pritaren.implementation.Customer;
import pritaren.implementation.Mapper;
import pritaren.implementation.Scheduler;

public class SchedulerUnitTest extends TestCase
{
    Scheduler test_sched;
    static   Class  thisClass;

    public SchedulerUnitTest(String s)
    {
        super(s);
        try
        {
            // JUnit 3 builds one instance per test method, so each test gets its own scheduler. A
            // BadParamException from the constructor is turned into a failed assertion.
            test_sched = new Scheduler(new FakeModel(), new Mapper());
        }
        catch (BadParamException bpe)
        {
            Assert.assertTrue(false);
        }
    }

    public static Test suite()
    {
        Class c = thisClass;

        if (c == null)
        {
            try
            {
                c = Class.forName ("pritaren.tests.scheduler_tests.SchedulerUnitTest");
            }
            catch (ClassNotFoundException e)
            {
                throw new NoClassDefFoundError (e.getMessage());
            }
            thisClass = c;
        }

        return new TestSuite (c);
    }

    public void testScheduling()
    {
        Date present_date = new Date(System.currentTimeMillis());
        // A pickup at the present moment is expected to get an ETA strictly later than now plus
        // the scheduler's minimum ETA.
        Customer cust_one = new Customer("FirstName", "Last Name", "Phone", present_date, "MyAddress", "GoingTo", present_date, 1);
        //Check to make sure the correct eta comes out of a present request
        Assert.assertTrue(test_sched.addCustomerToQueue(cust_one).getTime() > (present_date.getTime() + test_sched.getMinETA()));
        
        //Now check a future request
        Date future_date = new Date(System.currentTimeMillis() + (1000 * 60 * 60 * 2));
        // 1000*60*60*2 is 7,200,000 ms. A request that far ahead must come back with exactly its
        // requested time, even though it goes to the same scheduler that already holds the first
        // customer.
        cust_one = new Customer("FirstName", "Last Name", "Phone", future_date, "MyAddress", "GoingTo", future_date, 1);
        Assert.assertTrue(test_sched.addCustomerToQueue(cust_one).getTime() == future_date.getTime());
    }

}
