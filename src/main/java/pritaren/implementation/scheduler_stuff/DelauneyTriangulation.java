package pritaren.implementation.scheduler_stuff;

import java.util.ArrayList;

/**
 * Class:            DelauneyTriangulation.java
 * Description:      The Delaunay triangulation of a set of points, built by inserting them one
 *                   at a time into a super triangle that holds them all (Bowyer-Watson).
 */
public class DelauneyTriangulation
{
    private ArrayList _triangles = new ArrayList();

    /**
     * Triangulates the given points (a list of Vector2D). Fewer than 3 points give no
     * triangles.
     */
    public DelauneyTriangulation(ArrayList points)
    {
        if (points.size() < 3)
        {
            return;
        }
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++)
        {
            Vector2D p = (Vector2D)points.get(i);
            minX = Math.min(minX, p.getX());
            minY = Math.min(minY, p.getY());
            maxX = Math.max(maxX, p.getX());
            maxY = Math.max(maxY, p.getY());
        }
        double size = Math.max(Math.max(maxX - minX, maxY - minY), 1) * 100;
        double midX = (minX + maxX) / 2;
        double midY = (minY + maxY) / 2;
        Triangle superTriangle = new Triangle(new Vector2D(midX - 2 * size, midY - size),
            new Vector2D(midX + 2 * size, midY - size), new Vector2D(midX, midY + 2 * size));
        _triangles.add(superTriangle);
        for (int i = 0; i < points.size(); i++)
        {
            insert((Vector2D)points.get(i));
        }
        for (int i = _triangles.size() - 1; i >= 0; i--)
        {
            Triangle t = (Triangle)_triangles.get(i);
            for (int v = 0; v < 3; v++)
            {
                if (t.getVertex(v) == superTriangle.getVertex(0) || t.getVertex(v) == superTriangle.getVertex(1)
                    || t.getVertex(v) == superTriangle.getVertex(2))
                {
                    _triangles.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Removes the triangles whose circumcircle holds the point and fills the hole they leave
     * with triangles from its boundary edges to the point.
     */
    private void insert(Vector2D p)
    {
        ArrayList boundary = new ArrayList();
        for (int i = _triangles.size() - 1; i >= 0; i--)
        {
            Triangle t = (Triangle)_triangles.get(i);
            if (t.CircumcircleContains(p))
            {
                _triangles.remove(i);
                for (int v = 0; v < 3; v++)
                {
                    Edge e = new Edge(t.getVertex(v), t.getVertex((v + 1) % 3));
                    int shared = indexOfSegment(boundary, e);
                    if (shared >= 0)
                    {
                        boundary.remove(shared);
                    }
                    else
                    {
                        boundary.add(e);
                    }
                }
            }
        }
        for (int i = 0; i < boundary.size(); i++)
        {
            Edge e = (Edge)boundary.get(i);
            _triangles.add(new Triangle(e.getStart(), e.getEnd(), p));
        }
    }

    /**
     * Returns the index of the edge in the list joining the same two points as e, or -1.
     */
    private static int indexOfSegment(ArrayList edges, Edge e)
    {
        for (int i = 0; i < edges.size(); i++)
        {
            if (((Edge)edges.get(i)).IsSameSegment(e))
            {
                return i;
            }
        }
        return -1;
    }

    /*********************************************************
    *
    * Gets & Sets
    *
    *********************************************************/
    public ArrayList getTriangles() { return _triangles; }
}
