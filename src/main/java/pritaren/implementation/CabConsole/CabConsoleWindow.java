/*
 * Shows a Swing window over a cab console. The buttons and check boxes call the console's login,
 * duty, accept, pickup and drop-off methods and write each outcome to the message label. A
 * one-second Swing timer reads the console's status, ride and meter back into labels. The window
 * keeps no ride state of its own, so a ride the model offers, changes or cancels through the
 * console shows within a second. Going on duty needs a position that parses.
 */
package pritaren.implementation.CabConsole;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

import pritaren.implementation.Model;
import pritaren.implementation.rmi.ModelRMI;

/**
 * Class:            CabConsoleWindow.java
 * Description:      The driver's window on a cab console: log in, go on duty, accept rides,
 *                   mark the pickup and the drop-off, and see the ride and the meter. It shows
 *                   the console's state anew every second, so an offered, changed or cancelled
 *                   ride shows by itself.
 */
public class CabConsoleWindow extends JFrame
{
    /**
     * Indexed by the console's status code, so the order must match FREE 0, ACCEPTED 1, PICKED_UP
     * 2, WAITING 3; a code outside 0 to 3 would make the timer throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS = { "FREE", "ACCEPTED", "PICKED UP", "WAITING" };

    private CabConsoleImplementation _console;
    private JTextField _cabField = new JTextField(6);
    private JTextField _driverField = new JTextField(6);
    private JTextField _positionField = new JTextField(12);
    private JCheckBox _onDuty = new JCheckBox("On duty");
    private JCheckBox _accepts = new JCheckBox("Accept rides", true);
    private JLabel _rideLabel = new JLabel();
    private JLabel _meterLabel = new JLabel();
    private JLabel _messageLabel = new JLabel("Log in with your cab and driver IDs.");

    /**
     * Constructor
     *
     * @param console the console, joined to the model server and exported.
     */
    public CabConsoleWindow(CabConsoleImplementation console)
    {
        super("Cab console");
        _console = console;
        // Side length of the square map. The starting position is a random point in [0, size) on
        // each axis, cut to whole numbers.
        int size = ModelRMI.ZONES * Model.ZONE_WIDTH;
        GPS place = new GPS();
        _positionField.setText(new GPS((int)place.getRandomGPSX(0, size),
                                       (int)place.getRandomGPSY(0, size)).toString());
        JButton login = new JButton("Log in");
        JButton pickup = new JButton("Picked up");
        JButton dropoff = new JButton("Dropped off");
        JPanel form = new JPanel(new GridLayout(0, 2, 4, 4));
        form.add(new JLabel("Cab ID"));
        form.add(_cabField);
        form.add(new JLabel("Driver ID"));
        form.add(_driverField);
        form.add(new JLabel("Position (x, y)"));
        form.add(_positionField);
        form.add(login);
        form.add(_onDuty);
        form.add(_accepts);
        form.add(new JLabel());
        form.add(pickup);
        form.add(dropoff);
        JPanel info = new JPanel(new GridLayout(0, 1, 4, 4));
        info.add(_rideLabel);
        info.add(_meterLabel);
        info.add(_messageLabel);
        getContentPane().add(form, BorderLayout.NORTH);
        getContentPane().add(info, BorderLayout.CENTER);

        login.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                boolean ok = _console.LoginCab(_cabField.getText().trim(), _driverField.getText().trim());
                _messageLabel.setText(ok ? "Logged in; go on duty to take rides."
                                         : "Cab and driver IDs are whole numbers.");
            }
        });
        _onDuty.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                try
                {
                    // The position is set before the duty change because ChangeLoginStatus sends
                    // it when it registers the cab. A bad position unchecks the box and leaves the
                    // console's duty as it was.
                    _console.setPosition(GPS.parse(_positionField.getText()));
                }
                catch (NumberFormatException nfe)
                {
                    _onDuty.setSelected(false);
                    _messageLabel.setText("Write the position as (x, y).");
                    return;
                }
                // ChangeLoginStatus returns false both for going off duty and for a refusal. The
                // box's checked state tells which: checked with false means the server refused the
                // cab or was not reached.
                boolean on = _console.ChangeLoginStatus(_onDuty.isSelected());
                _messageLabel.setText(on ? "On duty." : _onDuty.isSelected()
                    ? "The server refused the cab (is it off the map or on duty already?)." : "Off duty.");
                // Makes the box show the duty the console really has.
                _onDuty.setSelected(on);
            }
        });
        _accepts.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                _console.ChangeAcceptStatus(_accepts.isSelected());
            }
        });
        pickup.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // The && means PickUp runs only when the console is ACCEPTED; any other status
                // shows the message without sending anything.
                _messageLabel.setText(_console.GetCabStatus() == CabConsoleImplementation.ACCEPTED
                    && _console.PickUp() ? "Pickup sent." : "No ride to pick up.");
            }
        });
        dropoff.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // DropOff runs only when the customer is PICKED_UP. It stops the meter, so the
                // next timer tick shows the ride's final fare and mileage.
                _messageLabel.setText(_console.GetCabStatus() == CabConsoleImplementation.PICKED_UP
                    && _console.DropOff() ? "Drop-off sent; the cab is free." : "No customer on board.");
            }
        });
        // Runs on the Swing event thread every 1000 ms and is never stopped; closing the window
        // ends the process.
        new Timer(1000, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                String ride = _console.getCustomerInfo();
                _rideLabel.setText("Cab " + _console.getCabID() + ": " + STATUS[_console.GetCabStatus()]
                    + (ride == null ? "" : ", ride: " + ride));
                // For example, a fare of 6.5 and 2.0 miles shows as "Fare $6.50, 2.0 miles".
                _meterLabel.setText(String.format("Fare $%.2f, %.1f miles", _console.GetAmount(),
                                                  _console.GetMeter()));
            }
        }).start();
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        pack();
    }
}
