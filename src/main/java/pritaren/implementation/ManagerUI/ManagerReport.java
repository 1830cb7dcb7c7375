package pritaren.implementation.ManagerUI;

import java.io.Serializable;
import java.util.Vector;

/**
 * Class:            ManagerReport.java
 * Description:      A report for the manager: named columns and rows of figures. The data set
 *                   is read as [row][column].
 */
public class ManagerReport implements Serializable
{
    private Vector _columnNames = new Vector();
    private Object[][] _dataSet = new Object[0][0];

    /**
     * Sets the names of the columns, in column order.
     */
    public void fillColumnNames(Vector names)
    {
        _columnNames = names;
    }

    /**
     * Fills the data set from a Vector of columns, each a Vector of that column's values, row by
     * row. The first column gives the number of rows.
     */
    public void fillDataSet(Vector columns)
    {
        int height = columns.isEmpty() ? 0 : ((Vector)columns.get(0)).size();
        _dataSet = new Object[height][columns.size()];
        for (int col = 0; col < columns.size(); col++)
        {
            Vector column = (Vector)columns.get(col);
            for (int row = 0; row < height; row++)
            {
                _dataSet[row][col] = column.get(row);
            }
        }
    }

    /**
     * Prints the column names and the rows to the console.
     */
    public void printDataSet()
    {
        System.out.println(_columnNames);
        for (int row = 0; row < _dataSet.length; row++)
        {
            StringBuffer line = new StringBuffer();
            for (int col = 0; col < _dataSet[row].length; col++)
            {
                line.append(col == 0 ? "" : "\t").append(_dataSet[row][col]);
            }
            System.out.println(line);
        }
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public Vector getColumnNames() { return _columnNames; }
    public Object[][] getDataSet() { return _dataSet; }
    public int getHeight() { return _dataSet.length; }
}
