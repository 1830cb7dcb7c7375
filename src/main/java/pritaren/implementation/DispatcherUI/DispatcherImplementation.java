package pritaren.implementation.DispatcherUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;

import pritaren.implementation.Customer;
import pritaren.implementation.Settings;
import pritaren.publicinterface.DispatcherUIInterface;
import pritaren.publicinterface.ModelRMIInterface;

/**
 * Class:            DispatcherImplementation.java
 * Description:      The dispatcher's window for a customer's call: a form for the ride request
 *                   and buttons to book, find, change or cancel it through the model server.
 */
public class DispatcherImplementation extends JFrame implements DispatcherUIInterface
{
    private static final String[] STATUS = {"scheduled", "in transit", "assigned", "waiting"};

    private ModelRMIInterface _model;
    private Customer _found;
    private int _rows;
    private JPanel _form = new JPanel(new GridBagLayout());
    // The form's rows, top to bottom in the order declared here.
    private JTextField _firstName = field("First name");
    private JTextField _lastName = field("Last name");
    private JTextField _phone = field("Phone (555-555-5555)");
    private JTextField _pickup = field("Pickup address");
    private JTextField _destination = field("Destination address");
    private JTextField _date = field("Pickup date (MM-dd-yyyy)");
    private JTextField _time = field("Pickup time (HH:mm)");
    private JSpinner _priority = row(new JSpinner(new SpinnerNumberModel(0, 0, 10, 1)), "Priority");
    private JTextField _party = field("Party size");
    private JTextField _corpAcct = field("Corporate account");
    private JTextArea _status = new JTextArea(3, 30);

    /**
     * Builds the window's form, connected to no model server.
     */
    public DispatcherImplementation()
    {
        this(null);
    }

    /**
     * Builds the window's form, whose buttons go to the given model server.
     */
    public DispatcherImplementation(ModelRMIInterface model)
    {
        super("Dispatcher");
        _model = model;
        Calendar now = Calendar.getInstance();
        _date.setText(formatDate(now.get(Calendar.MONTH) + 1) + "-"
            + formatDate(now.get(Calendar.DAY_OF_MONTH)) + "-" + now.get(Calendar.YEAR));
        _time.setText(formatDate(now.get(Calendar.HOUR_OF_DAY)) + ":"
            + formatDate(now.get(Calendar.MINUTE)));
        _party.setText("1");

        JPanel buttons = new JPanel(new GridLayout(1, 4, 5, 5));
        buttons.add(button("Book", this::book));
        buttons.add(button("Find", this::find));
        buttons.add(button("Change", this::change));
        buttons.add(button("Cancel", this::cancel));
        _status.setEditable(false);
        _status.setLineWrap(true);
        _status.setWrapStyleWord(true);

        JPanel south = new JPanel(new BorderLayout(5, 5));
        south.add(buttons, BorderLayout.NORTH);
        south.add(new JScrollPane(_status), BorderLayout.CENTER);
        _form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        south.setBorder(BorderFactory.createEmptyBorder(0, 8, 8, 8));
        getContentPane().add(_form, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
    }

    /**
     * Makes the customer of a ride request. Keeps the given call time; the pickup time is read
     * from puDate and puTime as "MM-dd-yyyy HH:mm" and the party size from numInParty.
     */
    public Customer makeCustomer(String firstName, String lastName, String phone, Date callTime,
                                 String pickupAddress, String destinationAddress, String puDate,
                                 String puTime, int priority, String numInParty, String corpAcct)
    {
        try
        {
            Date pickupTime = new SimpleDateFormat("MM-dd-yyyy HH:mm").parse(puDate + " " + puTime);
            return new Customer(firstName, lastName, phone, callTime, pickupAddress,
                destinationAddress, pickupTime, priority, Integer.parseInt(numInParty), corpAcct);
        }
        catch (ParseException e)
        {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Returns the number with two digits at least: 5 gives "05".
     */
    public String formatDate(int number)
    {
        return number < 10 ? "0" + number : "" + number;
    }

    /**
     * Checks the form's fields: all filled, time as h:mm or hh:mm, date as MM-dd-yyyy, phone as
     * ddd-ddd-dddd and party size a positive whole number. On failure puts the reason in
     * error[0], shows it in the window and returns false.
     */
    public boolean validateFields(String firstName, String lastName, String phone,
                                  String pickupAddress, String destinationAddress, String puTime,
                                  String puDate, String numInParty, String[] error)
    {
        error[0] = null;
        if (firstName.isEmpty() || lastName.isEmpty() || phone.isEmpty() || pickupAddress.isEmpty()
            || destinationAddress.isEmpty() || puTime.isEmpty() || puDate.isEmpty()
            || numInParty.isEmpty())
        {
            error[0] = "Fill in every field but the corporate account.";
        }
        else if (!puTime.matches("\\d{1,2}:\\d{2}"))
        {
            error[0] = "Pickup time must be HH:mm.";
        }
        else if (!puDate.matches("\\d{2}-\\d{2}-\\d{4}"))
        {
            error[0] = "Pickup date must be MM-dd-yyyy.";
        }
        else if (!phone.matches("\\d{3}-\\d{3}-\\d{4}"))
        {
            error[0] = "Phone must be ddd-ddd-dddd.";
        }
        else if (!numInParty.matches("0*[1-9]\\d{0,8}"))
        {
            error[0] = "Party size must be a positive whole number.";
        }
        if (error[0] != null)
        {
            _status.setText(error[0]);
        }
        return error[0] == null;
    }

    /**
     * Shows the booking's confirmation: its ETA in minutes from now and its cab, if any (a
     * cabID below 0 means none yet).
     */
    public void confirmReservation(Customer customer, int cabID, int ETA)
    {
        _status.setText("Confirmed: " + customer.getFirstName() + " " + customer.getLastName()
            + ", ETA in " + ETA + " min ("
            + new SimpleDateFormat("HH:mm").format(new Date(System.currentTimeMillis() + ETA * 60000L))
            + "), " + (cabID < 0 ? "no cab yet." : "cab " + cabID + "."));
    }

    /**
     * Looks the model server up and shows the window for it; exits with 1 if the look-up fails.
     */
    public static void main(String[] args)
    {
        try
        {
            ModelRMIInterface model = Settings.lookupModel();
            SwingUtilities.invokeLater(() -> new DispatcherImplementation(model).setVisible(true));
        }
        catch (Exception e)
        {
            System.err.println("Cannot reach the model server: " + e);
            System.exit(1);
        }
    }

    /** A button's work, which may fail on the way to the model server. */
    private interface Action
    {
        void run() throws RemoteException;
    }

    private JButton button(String label, Action action)
    {
        JButton button = new JButton(label);
        button.addActionListener(e ->
        {
            try
            {
                action.run();
            }
            catch (RemoteException ex)
            {
                _status.setText(ex.getMessage());
            }
        });
        return button;
    }

    private JTextField field(String label)
    {
        return row(new JTextField(20), label);
    }

    private <T extends Component> T row(T component, String label)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.gridy = _rows++;
        c.insets = new Insets(2, 2, 2, 2);
        c.anchor = GridBagConstraints.WEST;
        _form.add(new JLabel(label), c);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        _form.add(component, c);
        return component;
    }

    /** Makes the customer the form describes, or returns null and shows why it cannot. */
    private Customer formCustomer(Date callTime)
    {
        if (!validateFields(_firstName.getText(), _lastName.getText(), _phone.getText(),
            _pickup.getText(), _destination.getText(), _time.getText(), _date.getText(),
            _party.getText(), new String[1]))
        {
            return null;
        }
        return makeCustomer(_firstName.getText(), _lastName.getText(), _phone.getText(), callTime,
            _pickup.getText(), _destination.getText(), _date.getText(), _time.getText(),
            (Integer)_priority.getValue(), _party.getText(), _corpAcct.getText());
    }

    /** Rounded up, so that now plus the minutes falls in the time's own minute. */
    private static int minutesUntil(Date time)
    {
        return (int)Math.ceil((time.getTime() - System.currentTimeMillis()) / 60000.0);
    }

    private void book() throws RemoteException
    {
        Customer customer = formCustomer(new Date());
        if (customer != null)
        {
            Date eta = (Date)_model.addCustomer(customer);
            if (eta == null)
            {
                _status.setText("The booking was refused.");
            }
            else
            {
                confirmReservation(customer, -1, minutesUntil(eta));
            }
        }
    }

    private void find() throws RemoteException
    {
        Customer c = (Customer)_model.getCustomer(_firstName.getText(), _lastName.getText(),
            _phone.getText());
        _found = c;
        if (c == null)
        {
            _status.setText("No such booking.");
            return;
        }
        _pickup.setText(c.getPickupAddress());
        _destination.setText(c.getDestinationAddress());
        _date.setText(new SimpleDateFormat("MM-dd-yyyy").format(c.getPickupTime()));
        _time.setText(new SimpleDateFormat("HH:mm").format(c.getPickupTime()));
        _priority.setValue(c.getPriority());
        _party.setText("" + c.getNumberOfRiders());
        _corpAcct.setText(c.getCorporateAccountName());
        _status.setText("Found: " + STATUS[c.getStatus()]
            + (c.getETA() == null ? ", no ETA" : ", ETA in " + minutesUntil(c.getETA()) + " min ("
                + new SimpleDateFormat("HH:mm").format(c.getETA()) + ")")
            + (c.getCab() == null ? ", no cab yet." : ", cab " + c.getCab().getCabID() + "."));
    }

    private void change() throws RemoteException
    {
        if (_found == null)
        {
            _status.setText("Find the booking to change first.");
            return;
        }
        Customer customer = formCustomer(_found.getCallInTime());
        if (customer != null)
        {
            Date eta = (Date)_model.changeCustomer(customer, _found);
            if (eta == null)
            {
                _status.setText("The change was refused.");
            }
            else
            {
                _found = customer;
                confirmReservation(customer, -1, minutesUntil(eta));
            }
        }
    }

    private void cancel() throws RemoteException
    {
        if (Boolean.TRUE.equals(_model.cancelCustomer(_firstName.getText(), _lastName.getText(),
            _phone.getText())))
        {
            _found = null;
            _status.setText("Cancelled.");
        }
        else
        {
            _status.setText("No such booking.");
        }
    }
}
