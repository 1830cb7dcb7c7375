package pritaren.implementation.scheduler_stuff;

import junit.framework.Assert;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Unit test for Vector2D: the arithmetic the circumcircle test is built on.
 */
public class Vector2DUnitTest extends TestCase
{
    /** @return the suite of tests being tested */
    public static Test suite()
    {
        return new TestSuite(Vector2DUnitTest.class);
    }

    /**
     * Subtract, Dot and Cross give the textbook values, Cross signed by the turn.
     */
    public void testArithmetic()
    {
        Vector2D a = new Vector2D(3, 1);
        Vector2D b = new Vector2D(1, 2);
        Vector2D d = a.Subtract(b);
        Assert.assertEquals(2.0, d.getX(), 0);
        Assert.assertEquals(-1.0, d.getY(), 0);
        Assert.assertEquals(5.0, a.Dot(b), 0);
        Assert.assertEquals(5.0, a.Cross(b), 0);
        Assert.assertEquals(-5.0, b.Cross(a), 0);
    }
}
