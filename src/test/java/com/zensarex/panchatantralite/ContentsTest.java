/*
 * Checks the contents dialog that both introduction pages, both story page classes and the last
 * page open. Each page hands its own button id to one shared check, which opens the dialog, clicks
 * all five entries in turn and reads Globals from the page's application.
 */
package com.zensarex.panchatantralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContentsTest {

	/** Opens the contents dialog on a page and checks what each of its five entries does. */
	static void checkContents(Activity page, int openButton) {
		Globals globals = (Globals) page.getApplication();
		page.findViewById(openButton).performClick();
		// Takes the dialog most recently shown, which is the one the click just opened.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.reviewAndComments).performClick();
		// Each entry's started intent is taken off the page's queue before the next click, so each
		// assertion sees only the start that entry made.
		Intent review = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.zensarex.panchatantralite",
				review.getDataString());
		dialog.findViewById(R.id.buyVolume3).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone",
				shadowOf(page).getNextStartedActivity().getDataString());

		// Moves the state away from the first story page first, so the asserts below prove that
		// the entry itself resets both the index and the story name.
		globals.setCurrentIndex(4);
		globals.setStoryName(null);
		dialog.findViewById(R.id.crocAndMonkey).performClick();
		assertEquals(StoryActivity.class.getName(), IntroductionTest.started(page));
		assertEquals(Integer.valueOf(1), globals.getCurrentIndex());
		assertEquals("monkeystories", globals.getStoryName());

		dialog.findViewById(R.id.coverPage).performClick();
		assertEquals(PanchliteMainActivity.class.getName(), IntroductionTest.started(page));

		// Closing is clicked last because every other entry is clicked on this same open dialog.
		dialog.findViewById(R.id.closeContent).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void introductionPagesOpenTheContents() {
		checkContents(Robolectric.buildActivity(Introductionvol2.class).setup().get(), R.id.contentOpen);
		checkContents(Robolectric.buildActivity(IntroText.class).setup().get(), R.id.contentOpen);
	}

	@Test
	public void storyPagesAndLastPageOpenTheContents() {
		Activity first = StoryTest.firstPage();
		checkContents(first, R.id.contentsOpenButton);
		checkContents(Robolectric.buildActivity(StoryTwo.class).setup().get(), R.id.contentsOpenButton);
		checkContents(Robolectric.buildActivity(LastActivity.class).setup().get(), R.id.contopen);
	}
}
