package pritaren.implementation.scheduler_stuff;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit test for Triangle's circumcircle test.
 */
public class TriangleUnitTest extends TestCase
{
    /** @return the suite of tests being tested */
    public static Test suite()
    {
        return new TestSuite(TriangleUnitTest.class);
    }

    /**
     * The circle through (0,0), (2,0), (0,2) has centre (1,1): it holds its centre, not a point
     * on it nor one outside, whichever way the triangle winds.
     */
    public void testCircumcircleContains()
    {
        Vector2D a = new Vector2D(0, 0);
        Vector2D b = new Vector2D(2, 0);
        Vector2D c = new Vector2D(0, 2);
        Triangle[] both = { new Triangle(a, b, c), new Triangle(a, c, b) };
        for (int i = 0; i < 2; i++)
        {
            Assert.assertTrue(both[i].CircumcircleContains(new Vector2D(1, 1)));
            Assert.assertTrue(both[i].CircumcircleContains(new Vector2D(1.9, 1.9)));
            Assert.assertFalse(both[i].CircumcircleContains(new Vector2D(2, 2)));
            Assert.assertFalse(both[i].CircumcircleContains(new Vector2D(-1, -1)));
        }
    }
}
