/*
 * Builds one JUnit 3 suite that gathers the suite() of each test class in the demo project, and
 * lets it run from the command line through the text runner. main only hands this class's name to
 * TestRunner, which finds the static suite() by reflection and runs whatever it returns. suite()
 * adds each sub-suite in a fixed order, and tests run and report in that order.
 */
package pritaren.tests;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

import pritaren.implementation.scheduler_stuff.ConvexPolygonUnitTest;
import pritaren.implementation.scheduler_stuff.DelauneyTriangulationUnitTest;
import pritaren.implementation.scheduler_stuff.EdgeUnitTest;
import pritaren.implementation.scheduler_stuff.TriangleUnitTest;
import pritaren.implementation.scheduler_stuff.Vector2DUnitTest;
import pritaren.tests.scheduler_tests.CustomerCabComparatorUnitTest;
import pritaren.tests.scheduler_tests.CustomerCollectionUnitTest;
import pritaren.tests.scheduler_tests.CustomerLookupComparatorUnitTest;
import pritaren.tests.scheduler_tests.CustomerPriorityComparatorUnitTest;
import pritaren.tests.scheduler_tests.CustomerStatusComparatorUnitTest;
import pritaren.tests.scheduler_tests.CustomerTimeComparatorUnitTest;
import pritaren.tests.scheduler_tests.CustomerZoneComparatorUnitTest;
import pritaren.tests.scheduler_tests.SchedulerUnitTest;

/**
 * This class builds the test suite for all of the classes
 */
public class AllDemoProjectUnitTests extends TestSuite  {

    /**
     * Command-line arguments are ignored; only the class name is passed, so the runner itself
     * calls suite() below.
     */
    public static void main (String[] args) {
        TestRunner.main(new String[] { AllDemoProjectUnitTests.class.getName() });
    }

    /**
     * A test class left out of these addTest calls is not run by this entry point, even if it sits
     * in the same package.
     */
    public static Test suite ( ) {
        TestSuite allSuites = new TestSuite(AllDemoProjectUnitTests.class.getName());
        allSuites.addTest(CustomerTest.suite());
        allSuites.addTest(DispatcherUnitTest.suite());
        allSuites.addTest(DispatcherUIUnitTest.suite());
        allSuites.addTest(TaxiTest.suite());
        allSuites.addTest(SchedulerUnitTest.suite());
        allSuites.addTest(CustomerTimeComparatorUnitTest.suite());
        allSuites.addTest(CustomerCabComparatorUnitTest.suite());
        allSuites.addTest(CustomerLookupComparatorUnitTest.suite());
        allSuites.addTest(CustomerZoneComparatorUnitTest.suite());
        allSuites.addTest(CustomerPriorityComparatorUnitTest.suite());
        allSuites.addTest(CustomerStatusComparatorUnitTest.suite());
        allSuites.addTest(CustomerCollectionUnitTest.suite());
        allSuites.addTest(DataStoreUnitTest.suite());
        allSuites.addTest(ManagerUIUnitTest.suite());
        allSuites.addTest(Vector2DUnitTest.suite());
        allSuites.addTest(EdgeUnitTest.suite());
        allSuites.addTest(ConvexPolygonUnitTest.suite());
        allSuites.addTest(TriangleUnitTest.suite());
        allSuites.addTest(DelauneyTriangulationUnitTest.suite());
        allSuites.addTest(MapperUnitTest.suite());
        allSuites.addTest(MapperUIUnitTest.suite());
        allSuites.addTest(GPSUnitTest.suite());
        allSuites.addTest(MeterTest.suite());
        // CabConsoleUnitTest runs last; each pass of its loop sleeps 20 seconds, so the whole
        // suite takes at least that long.
        allSuites.addTest(CabConsoleUnitTest.suite());
        return allSuites;
    }

} // end of AllDemoProjectUnitTests.java
