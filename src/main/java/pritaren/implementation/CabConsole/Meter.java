package pritaren.implementation.CabConsole;

/**
 * Class:            Meter.java
 * Description:      The cab's taximeter. The fare is the flag drop plus a rate per mile. No
 *                   odometer is wired to it: the mileage stands in for one, as the time the
 *                   meter has run at the city's average speed, counted like a taximeter in
 *                   started tenths of a mile, so the first tenth counts from the flag drop.
 *                   Each stop adds the customer's fare to the shift's total.
 */
public class Meter
{
    /** Fare charged as the meter starts, in dollars. */
    public static final double FLAG_DROP = 2.50;
    /** Fare per mile, in dollars. */
    public static final double RATE_PER_MILE = 2.00;
    /** Average speed in miles per hour, from which the mileage is worked out. */
    public static final double AVERAGE_SPEED = 20.0;

    private long _startTime = System.currentTimeMillis();
    private double _customerMileage;
    private double _customerTotal;
    private double _shiftTotal;

    /**
     * Starts the meter for a new customer.
     */
    public void startMeter()
    {
        _startTime = System.currentTimeMillis();
    }

    /**
     * Stops the meter: works out the customer's mileage and fare since the meter started and
     * adds the fare to the shift's total.
     */
    public void stopMeter()
    {
        double hours = (System.currentTimeMillis() - _startTime) / 3600000.0;
        _customerMileage = (Math.floor(hours * AVERAGE_SPEED * 10) + 1) / 10;
        _customerTotal = FLAG_DROP + RATE_PER_MILE * _customerMileage;
        _shiftTotal += _customerTotal;
    }

    /**
     * Clears the customer's fare and mileage.
     */
    public void ClearCustomerTotal()
    {
        _customerMileage = 0;
        _customerTotal = 0;
    }

    /**
     * Clears the shift's total.
     */
    public void ClearShiftTotal()
    {
        _shiftTotal = 0;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public double getCustomerTotal() { return _customerTotal; }
    public double getCustomerMileage() { return _customerMileage; }
    public double getShiftTotal() { return _shiftTotal; }
}
