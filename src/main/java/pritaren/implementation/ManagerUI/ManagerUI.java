package pritaren.implementation.ManagerUI;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import pritaren.implementation.Settings;
import pritaren.publicinterface.ModelRMIInterface;

/**
 * Class:            ManagerUI.java
 * Description:      The manager's window: picks a report's type, specificity and interval (and
 *                   its dates, MM-dd-yyyy, both days included), asks the model server for it and
 *                   shows it as a table.
 */
public class ManagerUI extends JFrame
{
    private static final int[] TYPE_CODES = {1, 2, 4, 6, 8};

    private ModelRMIInterface _model;
    private JComboBox _type = new JComboBox(new String[] {"Fares", "Miles", "Acceptance rate",
        "Rides completed", "Dispatcher overrides"});
    private JComboBox _specificity = new JComboBox(new String[] {"Per cab", "Per driver",
        "Per zone", "Whole fleet"});
    private JComboBox _interval = new JComboBox(new String[] {"All time", "From start to end"});
    private JTextField _start = new JTextField(8);
    private JTextField _end = new JTextField(8);
    private DefaultTableModel _table = new DefaultTableModel();
    private JLabel _message = new JLabel(" ");

    /**
     * Builds the window, which asks the given model server for its reports.
     */
    public ManagerUI(ModelRMIInterface model)
    {
        super("Manager reports");
        _model = model;
        JButton show = new JButton("Show");
        show.addActionListener(e -> showReport());
        JPanel controls = new JPanel();
        controls.add(_type);
        controls.add(_specificity);
        controls.add(_interval);
        controls.add(new JLabel("Start (MM-dd-yyyy)"));
        controls.add(_start);
        controls.add(new JLabel("End"));
        controls.add(_end);
        controls.add(show);
        add(controls, BorderLayout.NORTH);
        add(new JScrollPane(new JTable(_table)), BorderLayout.CENTER);
        add(_message, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Asks the server for the chosen report and shows it, or says why there is none.
     */
    private void showReport()
    {
        int type = TYPE_CODES[_type.getSelectedIndex()];
        int specificity = _specificity.getSelectedIndex();
        int interval = _interval.getSelectedIndex() + 1;
        _table.setDataVector(new Object[0][0], new Object[0]);
        try
        {
            ManagerReport report = interval == 1 ? _model.getReport(type, specificity, interval)
                : _model.getReport(type, specificity, interval,
                    parse(_start, "00:00:00.000"), parse(_end, "23:59:59.999"));
            if (report == null)
            {
                _message.setText("The data store refused this report (check the codes and that the"
                    + " start is not after the end)");
                return;
            }
            _table.setDataVector(report.getDataSet(), report.getColumnNames().toArray());
            _message.setText(report.getHeight() + " row(s)");
        }
        catch (ParseException e)
        {
            _message.setText("Write the start and end dates as MM-dd-yyyy");
        }
        catch (RemoteException e)
        {
            _message.setText(e.getMessage());
        }
    }

    /**
     * Reads the day (MM-dd-yyyy) written in the field, at the given time of day.
     */
    private static Date parse(JTextField day, String time) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy HH:mm:ss.SSS");
        format.setLenient(false);
        return format.parse(day.getText().trim() + " " + time);
    }

    /**
     * Looks the model server up and opens the window; exits with 1 when the look-up fails.
     */
    public static void main(String[] args)
    {
        try
        {
            ModelRMIInterface model = Settings.lookupModel();
            SwingUtilities.invokeLater(() ->
            {
                ManagerUI window = new ManagerUI(model);
                window.setDefaultCloseOperation(EXIT_ON_CLOSE);
                window.setVisible(true);
            });
        }
        catch (Exception e)
        {
            System.err.println("Cannot reach the model server: " + e);
            System.exit(1);
        }
    }
}
