/*
 * Runs the Exit screen under Robolectric and checks both buttons: each must finish the screen, and
 * only no may start another activity, which must be MainActivity.
 */
package mivevio.demo.com.newrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    @Test
    public void exitButtonClosesApp() {
        Exit exit = Robolectric.setupActivity(Exit.class);
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
        // A null next intent shows that yes opened no screen.
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void backButtonReopensList() {
        Exit exit = Robolectric.setupActivity(Exit.class);
        exit.findViewById(R.id.no).performClick();
        assertTrue(exit.isFinishing());
        // getNextStartedActivity returns the intent the click started, so its component names the
        // screen that would come up next.
        assertEquals(MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }
}
