/*
 * Checks that the ids held as fixed numbers in ResourceIds, LayoutIds and ColorResources equal the
 * generated R values. It also checks that the packaged resource table resolves them back to the
 * expected entry names and colour, so renumbered resources fail here.
 */
package com.dalnebex;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import app.ColorResources;
import app.LayoutIds;
import app.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The numbers that the code holds name the app's own resources in the packaged resource table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void fixedNumbersResolveToTheResourcesOfTheirName() {
        assertEquals(ResourceIds.controllerContainer, R.id.controllerContainer);
        assertEquals(LayoutIds.activity_main, R.layout.activity_main);
        assertEquals(ColorResources.content_background, R.color.content_background);

        // Equality with R alone would pass if both were wrong together; reading back from the
        // resource table ties the numbers to what the app loads.
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertEquals("activity_main", resources.getResourceEntryName(LayoutIds.activity_main));
        assertEquals("controllerContainer", resources.getResourceEntryName(ResourceIds.controllerContainer));
        assertEquals(0xFF1C2326, resources.getColor(ColorResources.content_background, null));
    }
}
