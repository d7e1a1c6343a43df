package mivevio.demo.com.newrecipe;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Clears the shared DatabaseAccess, which outlives a test, and starts the list as the app does.
 */
public abstract class RecipeTestCase {

    @Before
    public void clearDatabaseAccess() {
        // The static instance survives between tests; clearing it makes each test build a new one
        // from its own context.
        ReflectionHelpers.setStaticField(DatabaseAccess.class, "instance", null);
    }

    static MainActivity launch() {
        // setup runs create, start and resume, so the list is filled on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
