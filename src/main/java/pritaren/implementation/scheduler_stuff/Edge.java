package pritaren.implementation.scheduler_stuff;

/**
 * Class:            Edge.java
 * Description:      A directed line segment from a start point to an end point.
 */
public class Edge
{
    private Vector2D _start;
    private Vector2D _end;

    /**
     * Constructor
     */
    public Edge(Vector2D start, Vector2D end)
    {
        _start = start;
        _end = end;
    }

    /**
     * Returns whether the other edge has the same start and the same end.
     */
    public boolean IsEqual(Edge other)
    {
        return _start.IsEqual(other._start) && _end.IsEqual(other._end);
    }

    /**
     * Returns whether the other edge joins the same two points, in either direction.
     */
    public boolean IsSameSegment(Edge other)
    {
        return IsEqual(other) || (_start.IsEqual(other._end) && _end.IsEqual(other._start));
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public Vector2D getStart() { return _start; }
    public Vector2D getEnd() { return _end; }
}
