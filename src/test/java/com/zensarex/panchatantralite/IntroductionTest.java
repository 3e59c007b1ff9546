/*
 * Walks the two introduction pages. The first page sets up the story in Globals, each page's next
 * button leads onward towards the story, and each back button leads one step back, ending on the
 * cover. The helpers are shared with the other test classes.
 */
package com.zensarex.panchatantralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

	/**
	 * Each call takes the next started intent off the page's queue, so successive calls report
	 * successive starts; with none queued it throws.
	 */
	static String started(Activity from) {
		return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
	}

	static String text(Activity page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void pagesLeadToTheStoryAndBackToTheCover() {
		// Building the first page alone already sets the story name and loads its six entries.
		Introductionvol2 first = Robolectric.buildActivity(Introductionvol2.class).setup().get();
		Globals globals = (Globals) first.getApplication();
		assertEquals("monkeystories", globals.getStoryName());
		assertEquals(6, globals.getStories().get("monkeystories").size());
		assertEquals("2", text(first, R.id.nextPage));
		assertEquals(View.VISIBLE, first.findViewById(R.id.intro).getVisibility());
		assertEquals(View.GONE, first.findViewById(R.id.content).getVisibility());
		first.findViewById(R.id.nextPage).performClick();
		assertEquals(IntroText.class.getName(), started(first));

		IntroText second = Robolectric.buildActivity(IntroText.class).setup().get();
		assertEquals("3", text(second, R.id.nextPage));
		assertEquals(View.GONE, second.findViewById(R.id.intro).getVisibility());
		assertEquals(View.VISIBLE, second.findViewById(R.id.content).getVisibility());
		assertTrue(text(second, R.id.content).startsWith("The original Sanskrit text"));
		second.findViewById(R.id.nextPage).performClick();
		assertEquals(StoryActivity.class.getName(), started(second));
		// Leaving for the story sets the current index to 1, the first story page.
		assertEquals(Integer.valueOf(1), globals.getCurrentIndex());

		second.findViewById(R.id.prevPage).performClick();
		assertEquals(Introductionvol2.class.getName(), started(second));
		first.findViewById(R.id.prevPage).performClick();
		assertEquals(PanchliteMainActivity.class.getName(), started(first));
	}
}
