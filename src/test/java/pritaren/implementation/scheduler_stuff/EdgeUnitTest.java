package pritaren.implementation.scheduler_stuff;

import java.util.ArrayList;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import pritaren.implementation.CabConsole.GPS;
import pritaren.implementation.Mapper;

/**
 * Unit test for Edge, and for the neighbour finding of Mapper built on it.
 */
public class EdgeUnitTest extends TestCase
{
    /** @return the suite of tests being tested */
    public static Test suite()
    {
        return new TestSuite(EdgeUnitTest.class);
    }

    /**
     * IsEqual wants the same start and end; IsSameSegment takes either direction.
     */
    public void testEquality()
    {
        Edge e = new Edge(new Vector2D(0, 0), new Vector2D(1, 2));
        Edge same = new Edge(new Vector2D(0, 0), new Vector2D(1, 2));
        Edge reversed = new Edge(new Vector2D(1, 2), new Vector2D(0, 0));
        Edge other = new Edge(new Vector2D(0, 0), new Vector2D(1, 3));
        Assert.assertTrue(e.IsEqual(same));
        Assert.assertFalse(e.IsEqual(reversed));
        Assert.assertTrue(e.IsSameSegment(reversed));
        Assert.assertFalse(e.IsSameSegment(other));
    }

    /**
     * The two halves are each other's neighbours, a zone meeting them at a corner only is not,
     * and an unknown zone has none.
     */
    public void testNeighboringZones()
    {
        ArrayList zones = new Mapper().createzonelist();
        ConvexPolygon corner = new ConvexPolygon();
        corner.AddEdge(new Edge(new Vector2D(10, 10), new Vector2D(20, 10)));
        corner.AddEdge(new Edge(new Vector2D(20, 10), new Vector2D(20, 20)));
        corner.AddEdge(new Edge(new Vector2D(20, 20), new Vector2D(10, 10)));
        zones.add(corner);
        Mapper mapper = new Mapper(new GPS(-10, -10), new GPS(20, 20), zones);
        ArrayList neighbours = mapper.getNeighboringZones(0);
        Assert.assertEquals(1, neighbours.size());
        Assert.assertSame(zones.get(1), neighbours.get(0));
        Assert.assertSame(zones.get(0), mapper.getNeighboringZones(1).get(0));
        Assert.assertTrue(mapper.getNeighboringZones(2).isEmpty());
        Assert.assertTrue(mapper.getNeighboringZones(3).isEmpty());
    }
}
