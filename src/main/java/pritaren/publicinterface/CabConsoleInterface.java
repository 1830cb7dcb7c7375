package pritaren.publicinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The CabConsoleImplementation has to implement all the methods in this interface. 
 * We call CabConsoleImplementation from the Model class for doing remote method call
 * and calling the method from within our system. 
 */

public interface CabConsoleInterface extends Remote { 

    /**
     * Answers from the driver's accept setting; when it takes the ride, sets the CabConsole's
     * status to ACCEPTED and STARTS the Meter. The Pickup Message goes to ModelInterface when the
     * driver marks the pickup. 
     * @param customerInfo The Customer.toCommaDelimitedString() info. 
     */
    public boolean AcceptOrReject(String customerInfo)  throws java.rmi.RemoteException; 
        
    /**
     * Clears the Meter/Charge and    
     * fires off an Update Message to ModelInterface. 
     * Changes the CabConsole's status to FREE. 
     * @param customerInfo The Customer.toCommaDelimitedString() info. 
     */
    public void Change(String customerInfo)  throws java.rmi.RemoteException; 
        
    /**
     * Sets the CabConsole's status to FREE. 
     * @param customerInfo The Customer.toCommaDelimitedString() info. 
     */
    public void Cancel(String customerInfo)  throws java.rmi.RemoteException; 
    
    
}
