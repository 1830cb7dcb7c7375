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
  
  /**
   * The cab's position travels as "(x, y)"; the cab joins that point's zone.
   */
  public Boolean registerCabToModel(CabConsoleInterface  consoleInformation, int cabID,
                                          		 int driverID, String gps) throws RemoteException;
                                          		 
  public boolean isCreditCardAccepted(double creditCardNumber, String customerName) throws RemoteException; 
  
  /**
   * The report of the given type (1 fares, 2 miles, 4 acceptance rate, 6 rides completed,
   * 8 dispatcher overrides), specificity (0 per cab, 1 per driver, 2 per zone, 3 whole fleet) and
   * interval (1 all time, 2 from start to end), with no dates; the five-argument form below takes
   * them. Null when the data store refuses the request.
   */
  public ManagerReport getReport(int reportType, int specificity, int interval) throws RemoteException;

  /**
   * The report of the given type, specificity and interval as above, over start to end under
   * interval 2. Null for any other code, a missing date under interval 2, or start after end.
   */
  public ManagerReport getReport(int reportType, int specificity, int interval, Date start, Date end) throws RemoteException;

}
