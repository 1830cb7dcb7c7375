package pritaren.implementation.CabConsole;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Date;

import pritaren.implementation.Settings;

import pritaren.publicinterface.CabConsoleInterface;
import pritaren.publicinterface.ModelInterface;
import pritaren.publicinterface.ModelRMIInterface;

/**
 * Class:            CabConsoleImplementation.java
 * Description:      The cab driver's console: logs the cab in, answers the rides it is offered
 *                   from the driver's accept setting, runs the meter and sends the pickup and
 *                   update messages to the model it is joined to, in the same process or over
 *                   RMI. It opens no window itself.
 */
public class CabConsoleImplementation implements CabConsoleInterface
{
    public static final int FREE = 0;
    public static final int ACCEPTED = 1;
    public static final int PICKED_UP = 2;
    public static final int WAITING = 3;

    private int _cabID;
    private int _driverID;
    private boolean _onDuty;
    /** Whether the model server has taken this cab ID; it refuses the same ID a second time. */
    private boolean _registered;
    private boolean _accepts = true;
    private int _status = FREE;
    private String _customerInfo;
    private String _outgoingMessage = "";
    private GPS _position = new GPS();
    private Meter _meter = new Meter();
    private ModelInterface _model;
    private ModelRMIInterface _remoteModel;

    /**
     * Constructor
     */
    public CabConsoleImplementation(int cabID)
    {
        _cabID = cabID;
    }

    /**
     * Joins the console to a model in the same process.
     */
    public void JoinModel(ModelInterface model)
    {
        _model = model;
    }

    /**
     * Joins the console to a model server.
     */
    public void JoinModel(ModelRMIInterface model)
    {
        _remoteModel = model;
    }

    /**
     * Returns true when both IDs are whole numbers.
     */
    public boolean VerifyInput(String cabID, String driverID)
    {
        return cabID.matches("\\d+") && driverID.matches("\\d+");
    }

    /**
     * Logs the cab and its driver in; false when the IDs are not whole numbers.
     */
    public boolean LoginCab(String cabID, String driverID)
    {
        if (!VerifyInput(cabID, driverID))
        {
            return false;
        }
        _registered = _registered && Integer.parseInt(cabID) == _cabID;
        _cabID = Integer.parseInt(cabID);
        _driverID = Integer.parseInt(driverID);
        return true;
    }

    /**
     * Puts the driver on or off duty. Going on duty the first time for the cab ID registers the
     * console with the model server it is joined to, at the console's position; the server keeps
     * the cab, so off duty the console refuses the rides it is offered.
     *
     * @return whether the console is on duty; false when the server refused or was not reached.
     */
    public boolean ChangeLoginStatus(boolean onDuty)
    {
        try
        {
            _registered = _registered || (onDuty && _remoteModel != null && _remoteModel
                .registerCabToModel(this, _cabID, _driverID, _position.toString()).booleanValue());
            _onDuty = onDuty && (_remoteModel == null || _registered);
        }
        catch (RemoteException re)
        {
            System.out.println("Not registered: " + re);
            _onDuty = false;
        }
        return _onDuty;
    }

    /**
     * Sets whether the driver accepts the rides offered.
     */
    public void ChangeAcceptStatus(boolean accepts)
    {
        _accepts = accepts;
    }

    /**
     * Sets the console's status (FREE, ACCEPTED, PICKED_UP or WAITING).
     */
    public void ChangeCabStatus(int status)
    {
        _status = status;
    }

    /**
     * Returns the console's status.
     */
    public int GetCabStatus()
    {
        return _status;
    }

    /**
     * Starts the meter for a new customer.
     */
    public void StartMeter()
    {
        _meter.startMeter();
    }

    /**
     * Stops the meter.
     */
    public void StopMeter()
    {
        _meter.stopMeter();
    }

    /**
     * Clears the customer's fare and mileage.
     */
    public void ClearMeter()
    {
        _meter.ClearCustomerTotal();
    }

    /**
     * Returns the customer's fare.
     */
    public double GetAmount()
    {
        return _meter.getCustomerTotal();
    }

    /**
     * Returns the customer's mileage.
     */
    public double GetMeter()
    {
        return _meter.getCustomerMileage();
    }

    /**
     * Makes the pickup message: cab ID, PICKED_UP and the time, one a line.
     */
    public void MakePickedUpMessage()
    {
        _outgoingMessage = _cabID + "\n" + PICKED_UP + "\n" + new Date();
    }

    /**
     * Makes the update message: cab ID, status, position "(x, y)", fare, mileage and the time,
     * one a line.
     */
    public void MakeUpdateMessage()
    {
        _outgoingMessage = _cabID + "\n" + _status + "\n" + _position + "\n" + GetAmount() + "\n"
            + GetMeter() + "\n" + new Date();
    }

    /**
     * Returns the message last made.
     */
    public String GetOutgoingMessage()
    {
        return _outgoingMessage;
    }

    /**
     * Sends the outgoing message to the model; false when it is not taken or cannot be sent.
     */
    public boolean SendMessage()
    {
        try
        {
            return _model != null ? _model.updateModelCabInfo(_outgoingMessage)
                                  : _remoteModel.updateModelCabInfo(_outgoingMessage);
        }
        catch (RemoteException re)
        {
            System.out.println("Message not sent: " + re);
            return false;
        }
    }

    /**
     * The driver has picked the customer up: sends the pickup message.
     */
    public boolean PickUp()
    {
        _status = PICKED_UP;
        MakePickedUpMessage();
        return SendMessage();
    }

    /**
     * The driver has dropped the customer off: stops the meter, frees the cab and sends the
     * update message with the fare and mileage.
     */
    public boolean DropOff()
    {
        StopMeter();
        _status = FREE;
        _customerInfo = null;
        MakeUpdateMessage();
        return SendMessage();
    }

    /**
     * A free console on duty whose driver accepts rides takes the ride: the console becomes
     * ACCEPTED and starts the meter; the pickup message goes when the driver marks the pickup.
     *
     * @return whether the ride was taken.
     */
    public boolean AcceptOrReject(String customerInfo)
    {
        if (!_accepts || _status != FREE || (_remoteModel != null && !_onDuty))
        {
            return false;
        }
        _customerInfo = customerInfo;
        _status = ACCEPTED;
        ClearMeter();
        StartMeter();
        return true;
    }

    /**
     * The ride was changed and the cab freed: clears the meter, becomes FREE and sends the update
     * message, from a thread of its own so that the model's call returns first.
     */
    public void Change(String customerInfo)
    {
        ClearMeter();
        Cancel(customerInfo);
        MakeUpdateMessage();
        new Thread(new Runnable()
        {
            public void run()
            {
                SendMessage();
            }
        }).start();
    }

    /**
     * The ride was cancelled: the console becomes FREE.
     */
    public void Cancel(String customerInfo)
    {
        _status = FREE;
        _customerInfo = null;
    }

    /**
     * Starts the driver's console: looks the model server up (settings), exports the console so
     * the server can offer it rides, and shows its window.
     */
    public static void main(String[] args) throws Exception
    {
        System.setProperty("java.rmi.server.hostname", Settings.get("rmi.host"));
        CabConsoleImplementation console = new CabConsoleImplementation(0);
        try
        {
            console.JoinModel(Settings.lookupModel());
        }
        catch (Exception e)
        {
            System.out.println("Cannot reach the model server: " + e);
            System.exit(1);
        }
        UnicastRemoteObject.exportObject(console, 0);
        new CabConsoleWindow(console).setVisible(true);
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public int getCabID() { return _cabID; }
    public String getCustomerInfo() { return _customerInfo; }
    public GPS getPosition() { return _position; }
    public void setPosition(GPS position) { _position = position; }
}
