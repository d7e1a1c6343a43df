/*
 * Runs the app under Robolectric the way its launcher would and walks a script of steps, printing
 * each screen it reaches. screens is a stack of live activities. open builds an activity from an
 * intent, pushes it and prints its views. Each step acts on the top activity, pops it if it is
 * finishing, and opens any activity it started.
 */
package mivevio.demo.com.newrecipe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as its launcher would and prints each screen it comes to.
 * -Dsteps, in turn: offline (no network at the start), tap:N (row N), up, back, yes, no.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without the property the script is empty. Trimming and splitting it still gives one
        // empty word, which the else branch skips, so only the launch screen prints.
        String steps = System.getProperty("steps", "");
        // The network is cut before launch so the first screen already finds none. Where offline
        // appears in the list does not matter.
        if (steps.contains("offline")) {
            shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        }
        open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        for (String step : steps.trim().split("\\s+")) {
            Activity top = screens.peek();
            if (step.startsWith("tap:")) {
                ListView list = top.findViewById(R.id.recycleview);
                // Rows count from 1, so tap:3 clicks child 2.
                list.getChildAt(Integer.parseInt(step.substring(4)) - 1).performClick();
            } else if (step.equals("up")) {
                shadowOf(top).clickMenuItem(android.R.id.home);
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.matches("yes|no")) {
                top.findViewById(step.equals("yes") ? R.id.yes : R.id.no).performClick();
            } else {
                continue;
            }
            System.out.println("> " + step);
            Intent next = shadowOf(top).getNextStartedActivity();
            // Popping comes before opening so the stack stays in step. For example, back on the
            // list pops the list and then pushes Exit.
            if (top.isFinishing()) {
                screens.pop();
            }
            if (next != null) {
                open(next);
            } else {
                // When nothing was started, the new top of the stack is where the user lands; an
                // empty stack means the app closed.
                System.out.println(screens.isEmpty() ? "app closed" : "back on " + screens.peek().getLocalClassName());
            }
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        screens.push(activity);
        System.out.println("== " + activity.getLocalClassName());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Resetting the toast stops later screens from printing it again.
            ShadowToast.reset();
        }
        print(activity.getWindow().getDecorView());
    }

    /** One line a view group: the texts and images of its own leaves. */
    private static void print(View view) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String line = "";
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).length() > 0) {
                line += " | " + ((TextView) child).getText();
            } else if (child instanceof ImageView) {
                line += ((ImageView) child).getDrawable() != null ? " | (image)" : " | (no image)";
            }
            // The recursion runs inside the loop, so a group's own line prints after the lines of
            // its descendants.
            print(child);
        }
        if (!line.isEmpty()) {
            // substring(3) drops the leading separator. For example, a text Pancakes plus an image
            // build " | Pancakes | (image)", which prints as "Pancakes | (image)".
            System.out.println("  " + line.substring(3));
        }
    }
}
