/*
 * Launches the app through the launcher intent and checks that the cover, with Globals as its
 * application, shows the open button but not the back button, and that open starts the first
 * introduction page.
 */
package com.zensarex.panchatantralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	@Test
	public void launchShowsCoverAndOpenStartsFirstIntroductionPage() {
		// Uses the same launch intent a launcher would, so the manifest decides which screen
		// appears.
		Activity cover = LaunchApp.start(LaunchApp.launchIntent());

		assertSame(PanchliteMainActivity.class, cover.getClass());
		assertSame(Globals.class, cover.getApplication().getClass());
		assertEquals(View.VISIBLE, cover.findViewById(R.id.open).getVisibility());
		assertEquals(View.GONE, cover.findViewById(R.id.back).getVisibility());

		cover.findViewById(R.id.open).performClick();
		assertEquals(Introductionvol2.class.getName(),
				shadowOf(cover).getNextStartedActivity().getComponent().getClassName());
	}
}
