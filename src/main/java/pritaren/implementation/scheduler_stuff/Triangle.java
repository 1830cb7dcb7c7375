package pritaren.implementation.scheduler_stuff;

/**
 * Class:            Triangle.java
 * Description:      A triangle of three points, in either winding.
 */
public class Triangle
{
    private Vector2D[] _vertices;

    /**
     * Constructor
     */
    public Triangle(Vector2D a, Vector2D b, Vector2D c)
    {
        _vertices = new Vector2D[] { a, b, c };
    }

    /**
     * Returns whether the point lies strictly inside the circle through the three vertices.
     * A flat triangle contains nothing.
     */
    public boolean CircumcircleContains(Vector2D p)
    {
        Vector2D a = _vertices[0].Subtract(p);
        Vector2D b = _vertices[1].Subtract(p);
        Vector2D c = _vertices[2].Subtract(p);
        double det = a.Dot(a) * b.Cross(c) - b.Dot(b) * a.Cross(c) + c.Dot(c) * a.Cross(b);
        double winding = _vertices[1].Subtract(_vertices[0]).Cross(_vertices[2].Subtract(_vertices[0]));
        return det * Math.signum(winding) > 0;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public Vector2D getVertex(int i) { return _vertices[i]; }
}
