/*
 * Starts the app as Android would. Robolectric creates the manifest's application, then the test
 * resolves the launch intent to its activity class and runs it through setup. The launched
 * screen's title and view tree are printed, and the list's fading edges are checked.
 */
package com.calriza.sabahwmasae;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calriza.sabahwmasae.application.StickerApplication;
import com.calriza.sabahwmasae.recyclerview.BottomFadingRecyclerView;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, as Android does it: the manifest's application, then its launcher screen.
 * The README's start command runs this class and reads what it prints.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationInitializesFresco() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof StickerApplication);
        assertTrue(Fresco.hasBeenInitialized());
    }

    @Test
    public void launcherScreenShowsTheListWithoutATopFadingEdge() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen comes from the manifest's launch intent rather than a named class, so a
        // changed launcher is still the one tested.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        View content = activity.findViewById(android.R.id.content);
        System.out.println("Started " + screen.getSimpleName() + ", title \"" + activity.getTitle() + "\":");
        print(content, "  ");

        // Expects the list to be the first child of the content frame.
        BottomFadingRecyclerView list = (BottomFadingRecyclerView) ((ViewGroup) content).getChildAt(0);
        assertTrue(list.isVerticalFadingEdgeEnabled());
        // Scrolled down, a plain list would fade its top edge.
        list.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public int computeVerticalScrollOffset(RecyclerView.State state) {
                // View gives a top fading strength of 1 for any offset above zero, so the zero
                // asserted below must come from BottomFadingRecyclerView itself.
                return 100;
            }
        });
        assertEquals(0f, list.getTopFadingEdgeStrength(), 0f);
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName());
        // Recurses depth first, each level indented two more spaces, so the printed lines show how
        // the views nest.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
