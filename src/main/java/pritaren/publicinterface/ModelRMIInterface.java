package pritaren.publicinterface;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

import pritaren.implementation.Customer;
import pritaren.implementation.ManagerUI.ManagerReport;

/**
 * Modeler will implement for RMI call of all the methods. 
 */

public interface ModelRMIInterface extends Remote
{
  /**
   * Returns Object rather than the Date, Boolean or Customer declared in ModelInterface, so remote
   * callers must cast the result.
   */
  public Object addCustomer(Customer customerToAdd) throws RemoteException;
  
  public Object cancelCustomer(String _firstName,String _lastName,String _phoneNumber) throws RemoteException;
  
  public Object getCustomer(String firstName, String lastName, String phoneNumber) throws RemoteException;
  
  /**
   * Here the record being added comes first and the record it replaces second, the reverse of
   * ModelInterface.changeCustomer(oldInfo, newInfo).
   */
  public Object changeCustomer(Customer customerToAdd, Customer customerToReplace) throws RemoteException;
  
  public boolean updateModelCabInfo(String newInfo) throws RemoteException;
  
  public Boolean registerCabToModel(CabConsoleInterface  consoleInformation, int cabID,
                                          		 int primaryZoneOID, String firstName) throws RemoteException;
                                          		 
  public boolean isCreditCardAccepted(double creditCardNumber, String customerName) throws RemoteException; 
  
  /**
   * This overload has no reporting period; the five-argument form below takes explicit start and
   * end dates.
   */
  public ManagerReport getReport(int cabID, int customerID, int zoneID) throws RemoteException;

public ManagerReport getReport(int cabID, int customerID, int zoneID, Date start, Date end) throws RemoteException;

}
