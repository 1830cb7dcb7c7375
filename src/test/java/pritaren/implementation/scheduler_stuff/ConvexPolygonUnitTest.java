package pritaren.implementation.scheduler_stuff;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit test for ConvexPolygon: the half-open inside test and equality.
 */
public class ConvexPolygonUnitTest extends TestCase
{
    /** @return the suite of tests being tested */
    public static Test suite()
    {
        return new TestSuite(ConvexPolygonUnitTest.class);
    }

    /**
     * Returns the rectangle with the given corners, walked clockwise from the top left.
     */
    private static ConvexPolygon rectangle(double minX, double minY, double maxX, double maxY)
    {
        Vector2D[] c = { new Vector2D(minX, maxY), new Vector2D(maxX, maxY),
            new Vector2D(maxX, minY), new Vector2D(minX, minY) };
        ConvexPolygon polygon = new ConvexPolygon();
        for (int i = 0; i < 4; i++)
        {
            polygon.AddEdge(new Edge(c[i], c[(i + 1) % 4]));
        }
        return polygon;
    }

    /**
     * A rectangle holds x in [minX, maxX) and y in [minY, maxY), so a point on the edge two
     * strips share belongs to the right-hand strip only.
     */
    public void testIsInsideHalfOpen()
    {
        ConvexPolygon strip0 = rectangle(0, 0, 100, 200);
        ConvexPolygon strip1 = rectangle(100, 0, 200, 200);
        Assert.assertTrue(strip0.IsInside(new Vector2D(0, 0)));
        Assert.assertTrue(strip0.IsInside(new Vector2D(0, 100)));
        Assert.assertFalse(strip0.IsInside(new Vector2D(50, 200)));
        Assert.assertFalse(strip0.IsInside(new Vector2D(150, 50)));
        Assert.assertFalse(strip0.IsInside(new Vector2D(100, 100)));
        Assert.assertTrue(strip1.IsInside(new Vector2D(100, 100)));
        Assert.assertFalse(strip1.IsInside(new Vector2D(200, 100)));
    }

    /**
     * Polygons are equal with the same edges in the same order, not in another order.
     */
    public void testIsEqual()
    {
        ConvexPolygon a = rectangle(0, 0, 1, 1);
        Assert.assertTrue(a.IsEqual(rectangle(0, 0, 1, 1)));
        Assert.assertFalse(a.IsEqual(rectangle(0, 0, 1, 2)));
        ConvexPolygon shifted = new ConvexPolygon();
        shifted.getEdges().addAll(a.getEdges().subList(1, 4));
        shifted.AddEdge((Edge)a.getEdges().get(0));
        Assert.assertFalse(a.IsEqual(shifted));
    }
}
