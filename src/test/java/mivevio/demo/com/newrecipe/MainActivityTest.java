/*
 * Launches the recipe list through RecipeTestCase, which first clears the shared DatabaseAccess.
 * It checks three paths: with a network, every row shows its name and image in a fixed order;
 * without one, a toast appears and no adapter is set; and back starts Exit while finishing the
 * list.
 */
package mivevio.demo.com.newrecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ListView;
import android.widget.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends RecipeTestCase {

    @Test
    public void listShowsEveryRecipeWithItsImage() {
        // This view is the RecyclerView stub, which is a ListView, so its rows are plain children
        // here.
        ListView list = launch().findViewById(R.id.recycleview);
        String[] names = {"Pancakes", "Guacamole", "Tomato Soup", "Omelette"};
        int[] images = {R.drawable.pancakes, R.drawable.guacamole, R.drawable.tomato_soup, R.drawable.omelette};
        // The child count must equal the four names, so no row is missing or doubled.
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.genre)).getText().toString());
            CircleImageView image = list.getChildAt(i).findViewById(R.id.profile_image);
            // The shadow records the drawable resource the image was built from, which ties each
            // row to its picture.
            assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void withoutNetworkToastAndNoList() {
        // Clearing the active network before launch is what sends the app down the offline path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity activity = launch();
        assertEquals("Check Your Internet Connectivity", ShadowToast.getTextOfLatestToast());
        // A null adapter shows the list was never filled.
        assertNull(((ListView) activity.findViewById(R.id.recycleview)).getAdapter());
    }

    @Test
    public void backOpensExitAndClosesList() {
        MainActivity activity = launch();
        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Exit.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
