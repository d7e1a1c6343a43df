/*
 * Opens the description screen in two ways: by tapping a row of the launched list, or directly
 * from an intent whose item extra names a recipe. It then checks the screen's title, up arrow,
 * texts and image.
 */
package mivevio.demo.com.newrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScrollingActivityTest extends RecipeTestCase {

    @Test
    public void tappingRowOpensItsDescription() {
        MainActivity main = launch();
        ((ListView) main.findViewById(R.id.recycleview)).getChildAt(2).performClick();
        // Index 2 is the third row, Tomato Soup in the order MainActivityTest expects. The intent
        // that row started is replayed to build the next screen.
        ScrollingActivity activity = open(shadowOf(main).getNextStartedActivity());

        assertEquals("Description", activity.getSupportActionBar().getTitle());
        // The up arrow counts as shown when DISPLAY_HOME_AS_UP is among the action bar's display
        // options.
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        // The texts start with a bracket, like the [] an unknown recipe gives, which matches the
        // lists DatabaseAccess returns for a name.
        assertTrue(text(activity, R.id.tvdecrpiton).startsWith("[1 kg ripe tomatoes,"));
        assertTrue(text(activity, R.id.tvpreparation).startsWith("[Soften the chopped onion"));
        ImageView image = activity.findViewById(R.id.imageview);
        assertEquals(R.drawable.tomato_soup, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void upArrowClosesDescription() {
        ScrollingActivity activity = open(new Intent().putExtra("item", "Omelette"));
        // Clicking home, the up arrow's menu id, must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownRecipeOpensEmptyDescription() {
        // Lasagne has no row, so every by-name query comes back empty and no image is set.
        ScrollingActivity activity = open(new Intent().putExtra("item", "Lasagne"));
        assertEquals("[]", text(activity, R.id.tvdecrpiton));
        assertEquals("[]", text(activity, R.id.tvpreparation));
        assertNull(((ImageView) activity.findViewById(R.id.imageview)).getDrawable());
    }

    private static ScrollingActivity open(Intent intent) {
        // setup takes the activity through create, start and resume, so its views are filled
        // before any assertion runs.
        return Robolectric.buildActivity(ScrollingActivity.class, intent).setup().get();
    }

    private static String text(ScrollingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
