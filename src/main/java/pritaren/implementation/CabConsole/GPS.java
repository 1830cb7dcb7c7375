package pritaren.implementation.CabConsole;

import java.io.Serializable;

/**
 * Class:            GPS.java
 * Description:      A point on the map, as the cab's GPS receiver gives it. As text it reads
 *                   "(x, y)", the form the cab console sends to the model.
 */
public class GPS implements Serializable
{
    private float _x;
    private float _y;

    /**
     * Constructor for the point (0, 0).
     */
    public GPS()
    {
        this(0, 0);
    }

    /**
     * Constructor
     */
    public GPS(float x, float y)
    {
        _x = x;
        _y = y;
    }

    /**
     * Reads a point written as "(x, y)".
     *
     * @throws NumberFormatException if the text is not of that form.
     */
    public static GPS parse(String text)
    {
        String[] parts = text.trim().replace("(", "").replace(")", "").split(",");
        if (parts.length != 2)
        {
            throw new NumberFormatException("not a point: " + text);
        }
        return new GPS(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()));
    }

    /**
     * Converts degrees, minutes and seconds to decimal degrees.
     */
    public static float GPStoDecimal(int degrees, int minutes, int seconds)
    {
        return degrees + minutes / 60f + seconds / 3600f;
    }

    /**
     * Returns a random x coordinate between the two bounds.
     */
    public float getRandomGPSX(float bound1, float bound2)
    {
        return bound1 + (float)Math.random() * (bound2 - bound1);
    }

    /**
     * Returns a random y coordinate between the two bounds.
     */
    public float getRandomGPSY(float bound1, float bound2)
    {
        return bound1 + (float)Math.random() * (bound2 - bound1);
    }

    /**
     * Returns the point as "(x, y)".
     */
    public String toString()
    {
        return "(" + _x + ", " + _y + ")";
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public float getGPSX() { return _x; }
    public float getGPSY() { return _y; }
}
