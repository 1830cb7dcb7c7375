package pritaren.implementation.scheduler_stuff;

import java.util.ArrayList;
import java.util.Random;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit test for DelauneyTriangulation, on a repeatable set of scattered points.
 */
public class DelauneyTriangulationUnitTest extends TestCase
{
    private ArrayList _points = new ArrayList();
    private ArrayList _triangles;

    /** @return the suite of tests being tested */
    public static Test suite()
    {
        return new TestSuite(DelauneyTriangulationUnitTest.class);
    }

    /** Triangulates 40 points scattered over a 100 x 100 square. */
    protected void setUp()
    {
        Random random = new Random(7);
        for (int i = 0; i < 40; i++)
        {
            _points.add(new Vector2D(random.nextDouble() * 100, random.nextDouble() * 100));
        }
        _triangles = new DelauneyTriangulation(_points).getTriangles();
    }

    /**
     * Every input point is a vertex of some triangle.
     */
    public void testEveryPointIsAVertex()
    {
        for (int p = 0; p < _points.size(); p++)
        {
            boolean found = false;
            for (int t = 0; t < _triangles.size(); t++)
            {
                for (int v = 0; v < 3; v++)
                {
                    found |= ((Triangle)_triangles.get(t)).getVertex(v) == _points.get(p);
                }
            }
            Assert.assertTrue(found);
        }
    }

    /**
     * No input point lies strictly inside a triangle's circumcircle.
     */
    public void testCircumcirclesAreEmpty()
    {
        Assert.assertFalse(_triangles.isEmpty());
        for (int t = 0; t < _triangles.size(); t++)
        {
            for (int p = 0; p < _points.size(); p++)
            {
                Assert.assertFalse(((Triangle)_triangles.get(t)).CircumcircleContains((Vector2D)_points.get(p)));
            }
        }
    }

    /**
     * Fewer than 3 points give no triangles.
     */
    public void testTooFewPoints()
    {
        Assert.assertTrue(new DelauneyTriangulation(new ArrayList(_points.subList(0, 2))).getTriangles().isEmpty());
    }
}
