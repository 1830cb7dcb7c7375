package pritaren.implementation.rmi;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

import pritaren.implementation.Customer;
import pritaren.implementation.ManagerUI.ManagerReport;
import pritaren.implementation.Model;
import pritaren.implementation.Settings;
import pritaren.publicinterface.CabConsoleInterface;
import pritaren.publicinterface.ModelRMIInterface;

/**
 * Class:            ModelRMI.java
 * Description:      The model server: a Model behind RMI. Its Model has no cabs of its own;
 *                   its cabs are those whose consoles log in.
 */
public class ModelRMI extends UnicastRemoteObject implements ModelRMIInterface
{
    /** Zones of the server's map. */
    public static final int ZONES = 4;

    private Model _model = new Model(ZONES, 0, 1);

    /**
     * Constructor
     */
    public ModelRMI() throws RemoteException
    {
    }

    public Object addCustomer(Customer customerToAdd)
    {
        return _model.addCustomer(customerToAdd);
    }

    public Object cancelCustomer(String firstName, String lastName, String phoneNumber)
    {
        return _model.cancelCustomer(phoneNumber, lastName, firstName);
    }

    public Object getCustomer(String firstName, String lastName, String phoneNumber)
    {
        return _model.getCustomer(phoneNumber, lastName, firstName);
    }

    public Object changeCustomer(Customer customerToAdd, Customer customerToReplace)
    {
        return _model.changeCustomer(customerToReplace, customerToAdd);
    }

    public boolean updateModelCabInfo(String newInfo)
    {
        return _model.updateModelCabInfo(newInfo);
    }

    public Boolean registerCabToModel(CabConsoleInterface console, int cabID, int driverID,
                                      String gps)
    {
        return _model.registerCabToModel(console, cabID, driverID, gps);
    }

    public boolean isCreditCardAccepted(double creditCardNumber, String customerName)
    {
        return _model.isCreditCardAccepted(creditCardNumber, customerName);
    }

    public ManagerReport getReport(int reportType, int specificity, int interval)
    {
        return getReport(reportType, specificity, interval, null, null);
    }

    public ManagerReport getReport(int reportType, int specificity, int interval, Date start,
                                   Date end)
    {
        return _model.getManagerReport(reportType, specificity, interval, start, end);
    }

    /**
     * Starts the server: creates the RMI registry on the port the settings name, on this
     * machine, binds the server in it under the settings' name, and serves until stopped.
     */
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.rmi.server.hostname", Settings.get("rmi.host"));
        LocateRegistry.createRegistry(Integer.parseInt(Settings.get("rmi.port")))
            .rebind(Settings.get("rmi.name"), new ModelRMI());
        System.out.println("Model server bound as " + Settings.get("rmi.name") + " on port "
            + Settings.get("rmi.port"));
        Thread.currentThread().join();
    }
}
