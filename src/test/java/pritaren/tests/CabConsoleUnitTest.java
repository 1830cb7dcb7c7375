package pritaren.tests;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.CabConsole.CabConsoleImplementation;

/**
 *  Class: CabConsoleUnitTest.java
 */
public class CabConsoleUnitTest extends TestCase {
    /**
     * The status codes of CabConsoleImplementation, which the test compares GetCabStatus()
     * against with ==.
     */
    static int FREE = CabConsoleImplementation.FREE;
    static int ACCEPTED = CabConsoleImplementation.ACCEPTED;
    static int PICKED_UP = CabConsoleImplementation.PICKED_UP;
    static int WAITING = CabConsoleImplementation.WAITING;
    /**
     * Shift length in milliseconds, added to currentTimeMillis. 9000 ms is 9 s and each pass
     * sleeps 20 s, so the shift has normally ended after the first pass and the loop runs once.
     */
    static int SHIFT_LENGTH = 9000;
   

    /**
     * wait a certain period of time and try to assign the cabInfo as a base to be modifies and sent
     * back to the controller as a pickup and dropoff response.
     *
     */
    public void testMethods() {
        System.out.println("\nCabConsole Unit Test");

        double startTime = System.currentTimeMillis();
        System.out.println( "Start time is :" + startTime );
        double endTime = startTime + SHIFT_LENGTH;
        System.out.println( "End time is :" + endTime );
        boolean shiftOver = false; 
        CabConsoleImplementation cabConsole = new CabConsoleImplementation( 10 );
        
        while(shiftOver != true)
        {   // Wait
           
            double timeBeforeTimer = System.currentTimeMillis();
            System.out.println( "Before Timer :" + timeBeforeTimer);
            System.out.println("Timer Starts. Please wait...");
            long WAIT_TIME = 20000; // 20 secs
            try {
                Thread.sleep( WAIT_TIME );
            } catch( InterruptedException ie ) {
                System.out.println( ie );
                ie.printStackTrace();
            }
            System.out.println("Timer Ends");
            double timeAfterTimer = System.currentTimeMillis();
            System.out.println( "After Timer :" + timeAfterTimer);
            double difference = timeAfterTimer-timeBeforeTimer;
            // An interrupted sleep is only printed above, so this assert is what fails the test if
            // the wait was cut short.
            Assert.assertTrue(difference >= WAIT_TIME);
            
            Assert.assertTrue(cabConsole.VerifyInput("3", "3"));// verify method to be true
            Assert.assertTrue(cabConsole.VerifyInput("e", "e")!= true);
            
            
            // I want to set the status of cabConsole and check
            int newStatus = ACCEPTED;
            cabConsole.ChangeCabStatus(newStatus);//set the status to ACCEPTED
            Assert.assertTrue(cabConsole.GetCabStatus()==newStatus);
            // The meter is started after ACCEPTED and stopped before amount and mileage are read.
            // ClearMeter comes after the readings, so both then read back as zero.
            cabConsole.StartMeter();// start the meter
            newStatus = PICKED_UP;
            cabConsole.ChangeCabStatus(newStatus);// change status to be picked up 
            cabConsole.MakePickedUpMessage();
            System.out.println("Cab Status is PICKED_UP(2)" );
            System.out.println("Picked up outgoing message is: \n"+cabConsole.GetOutgoingMessage()); // print out the picked up message
            
           //  now I am going to stop the meter and check the value of meter and amount
            
            cabConsole.StopMeter();
            double chargedAmount = cabConsole.GetAmount();
            double mileage = cabConsole.GetMeter();
            System.out.println("Charged amount to the customer is: $" +chargedAmount);
            System.out.println("Meter mileage is :" +mileage);
            newStatus = FREE;
            cabConsole.ChangeCabStatus( newStatus);
            cabConsole.MakeUpdateMessage();
            System.out.println("Cab Status is FREE(0)");
            System.out.println("Update outgoing message is: \n"+cabConsole.GetOutgoingMessage()); // print out the update message
            cabConsole.ClearMeter();
            Assert.assertTrue(cabConsole.GetMeter()==0);
            Assert.assertTrue(cabConsole.GetAmount()== 0.0);
            // The loop exits only when the shift time has passed and the cab is FREE. Status is
            // set to FREE earlier in every pass, so only the time check can hold the loop open.
            if((System.currentTimeMillis() >= endTime) && (cabConsole.GetCabStatus()== FREE))
                shiftOver = true;
            
       }
        System.out.println("Shift is over, Test is done! ");
    }
    static Class cachedClass;

    public CabConsoleUnitTest(String name) {
        super(name);
    }

    public static Test suite() {
        // Caches the Class so repeated suite() calls skip the lookup. ClassNotFoundException is
        // rethrown as an Error because suite() declares no checked exceptions.
        Class c = cachedClass;
        if (c == null) {
            try {
                c = Class.forName("pritaren.tests.CabConsoleUnitTest");
                        
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }

            cachedClass = c;
        }

        return new TestSuite(c);
    }


} // end of CabConsoleUnitTest.java
