package pritaren.implementation.scheduler_stuff;

import java.util.ArrayList;

/**
 * Class:            ConvexPolygon.java
 * Description:      A zone's boundary: a closed chain of edges, in the order they were added.
 */
public class ConvexPolygon
{
    private ArrayList _edges = new ArrayList();

    /**
     * Appends an edge to the boundary.
     */
    public void AddEdge(Edge e)
    {
        _edges.add(e);
    }

    /**
     * Returns whether the other polygon has the same edges, with the same endpoints, in the
     * same order.
     */
    public boolean IsEqual(ConvexPolygon other)
    {
        if (_edges.size() != other._edges.size())
        {
            return false;
        }
        for (int i = 0; i < _edges.size(); i++)
        {
            if (!((Edge)_edges.get(i)).IsEqual((Edge)other._edges.get(i)))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns whether the point is inside, by counting the edges a ray from it to +x crosses.
     * The test is half-open, so a point on an edge two zones share belongs to exactly one of
     * them: for an axis-aligned rectangle, x in [minX, maxX) and y in [minY, maxY).
     */
    public boolean IsInside(Vector2D p)
    {
        boolean inside = false;
        for (int i = 0; i < _edges.size(); i++)
        {
            Vector2D a = ((Edge)_edges.get(i)).getStart();
            Vector2D b = ((Edge)_edges.get(i)).getEnd();
            if ((a.getY() > p.getY()) != (b.getY() > p.getY())
                && p.getX() < a.getX() + (p.getY() - a.getY()) * (b.getX() - a.getX()) / (b.getY() - a.getY()))
            {
                inside = !inside;
            }
        }
        return inside;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public ArrayList getEdges() { return _edges; }
}
