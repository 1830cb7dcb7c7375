package pritaren.implementation.scheduler_stuff;

/**
 * Class:            Vector2D.java
 * Description:      A point, or the vector to it, on the map plane.
 */
public class Vector2D
{
    private double _x;
    private double _y;

    /**
     * Constructor
     */
    public Vector2D(double x, double y)
    {
        _x = x;
        _y = y;
    }

    /**
     * Returns this vector minus the other.
     */
    public Vector2D Subtract(Vector2D other)
    {
        return new Vector2D(_x - other._x, _y - other._y);
    }

    /**
     * Returns the dot product of this vector and the other.
     */
    public double Dot(Vector2D other)
    {
        return _x * other._x + _y * other._y;
    }

    /**
     * Returns the z part of the cross product of this vector and the other: positive when the
     * other lies counterclockwise of this one.
     */
    public double Cross(Vector2D other)
    {
        return _x * other._y - _y * other._x;
    }

    /**
     * Returns whether the other point has the same coordinates.
     */
    public boolean IsEqual(Vector2D other)
    {
        return _x == other._x && _y == other._y;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public double getX() { return _x; }
    public double getY() { return _y; }
}
