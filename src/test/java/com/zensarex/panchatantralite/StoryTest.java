/*
 * Drives the five story pages through Globals. Pages are reached by following each started intent
 * as the system would, and time is advanced on the main looper so that the still image gives way
 * to the clip and taps start to count. The checks cover the forward and backward paths with their
 * slide animations, the text pop-up, clip pause and resume, and the last page's links. Tests run
 * firstPage before building pages directly, since it leaves Globals at index 1.
 */
package com.zensarex.panchatantralite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

	/** Starts the activity that the given one has just started, as the system would. */
	static Activity follow(Activity from) {
		// Passes the intent itself on, so the new page gets whatever extras the old one set.
		return LaunchApp.start(shadowOf(from).getNextStartedActivity());
	}

	static void waitOneSecond() {
		// Advances the main looper's clock by one second and runs the tasks that fall due in that
		// time, such as hiding the still image.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/**
	 * Clicking next on the second introduction page sets the index to 1 before the first story
	 * page is built.
	 */
	static Activity firstPage() {
		IntroText intro = Robolectric.buildActivity(IntroText.class).setup().get();
		intro.findViewById(R.id.nextPage).performClick();
		return follow(intro);
	}

	static Globals globals(Activity page) {
		return (Globals) page.getApplication();
	}

	@Test
	public void readingForwardGoesThroughFivePagesToTheLastPage() {
		Activity page = firstPage();
		int[] stills = { R.drawable.page_5, R.drawable.page_7, R.drawable.page_9, R.drawable.page_11,
				R.drawable.page_13 };
		int[] clips = { R.raw.page_5, R.raw.page_7, R.raw.page_9, R.raw.page_11, R.raw.page_13 };
		for (int i = 0; i < 5; i++) {
			// Pages alternate between the two classes. For example, i = 0 is index 1 on
			// StoryActivity showing "4", and i = 1 is index 2 on StoryTwo showing "5", and so on
			// up to index 5.
			assertSame(i % 2 == 0 ? StoryActivity.class : StoryTwo.class, page.getClass());
			assertEquals(Integer.valueOf(i + 1), globals(page).getCurrentIndex());
			assertEquals(String.valueOf(i + 4), IntroductionTest.text(page, R.id.nextPage));
			ImageView still = page.findViewById(R.id.stillImage);
			assertEquals(stills[i], shadowOf(still.getDrawable()).getCreatedFromResId());
			assertEquals("android.resource://com.zensarex.panchatantralite/" + clips[i],
					shadowOf((VideoView) page.findViewById(R.id.videoPlayer)).getVideoURIString());
			assertEquals(View.VISIBLE, still.getVisibility());
			// The still shows first and is gone after one second, leaving the clip.
			waitOneSecond();
			assertEquals(View.GONE, still.getVisibility());
			page.findViewById(R.id.gotoNext).performClick();
			assertEquals(R.anim.left_slide_in, shadowOf(page).getPendingTransitionEnterAnimationResourceId());
			page = follow(page);
		}
		assertSame(LastActivity.class, page.getClass());
	}

	@Test
	public void tapsInTheFirstSecondDoNothing() {
		Activity page = firstPage();
		page.findViewById(R.id.gotoNext).performClick();
		page.findViewById(R.id.gotoPrev).performClick();
		// Taps before the first second passes start nothing and leave the index at 1.
		assertNull(shadowOf(page).getNextStartedActivity());
		assertEquals(Integer.valueOf(1), globals(page).getCurrentIndex());
	}

	@Test
	public void goingBackSlidesInFromTheLeftAndEndsOnTheSecondIntroductionPage() {
		Activity first = firstPage();
		// Each wait lets the page accept taps before going forward or back.
		waitOneSecond();
		first.findViewById(R.id.gotoNext).performClick();
		Activity second = follow(first);
		waitOneSecond();
		second.findViewById(R.id.gotoPrev).performClick();
		assertEquals(R.anim.right_slide_in, shadowOf(second).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.right_slide_out, shadowOf(second).getPendingTransitionExitAnimationResourceId());
		// Back from index 2 lands on StoryActivity at index 1, and back from there leaves the
		// story for the second introduction page.
		first = follow(second);
		assertSame(StoryActivity.class, first.getClass());
		assertEquals(Integer.valueOf(1), globals(first).getCurrentIndex());
		waitOneSecond();
		first.findViewById(R.id.gotoPrev).performClick();
		assertEquals(IntroText.class.getName(), IntroductionTest.started(first));
		assertEquals(R.anim.right_slide_in, shadowOf(first).getPendingTransitionEnterAnimationResourceId());
	}

	/** The text of a view of the pop-up, or null where it is hidden. */
	static String shown(Dialog popUp, int id) {
		TextView view = popUp.findViewById(id);
		// Anything not VISIBLE, whether GONE or INVISIBLE, counts as hidden; shown text is trimmed
		// before it is compared.
		return view.getVisibility() == View.VISIBLE ? view.getText().toString().trim() : null;
	}

	static void checkPopUp(Activity page, String title, String moral) {
		page.findViewById(R.id.showText).performClick();
		Dialog popUp = ShadowDialog.getLatestDialog();
		Globals globals = globals(page);
		// The story list is read at the current index itself, so page one compares with element 1.
		assertEquals(globals.getStories().get("monkeystories").get(globals.getCurrentIndex()).getContent().trim(),
				shown(popUp, R.id.content));
		assertEquals(title, shown(popUp, R.id.title));
		assertEquals(moral, shown(popUp, R.id.moral));
		popUp.findViewById(R.id.hideText).performClick();
		assertFalse(popUp.isShowing());
	}

	@Test
	public void textPopUpShowsThePageWithTitleOnPageOneAndMoralOnPageFive() {
		Activity first = firstPage();
		checkPopUp(first, "Lion & Mouse", null);
		waitOneSecond();
		first.findViewById(R.id.gotoNext).performClick();
		checkPopUp(follow(first), null, null);

		// Page five is reached through the last page's back button, which lands on index 5.
		LastActivity last = Robolectric.buildActivity(LastActivity.class).setup().get();
		last.findViewById(R.id.back).performClick();
		checkPopUp(follow(last), null, "Moral: Little friends may prove to be great friends.");
	}

	@Test
	public void clipPausesWithThePageAndStartsAgainOnResume() {
		// Called only for its effect on Globals, before both screens are built directly.
		firstPage();
		for (Class<? extends Activity> screen : Arrays.asList(StoryActivity.class, StoryTwo.class)) {
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
			ShadowVideoView video = shadowOf((VideoView) controller.get().findViewById(R.id.videoPlayer));
			assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
			// Pausing the page pauses the clip, and resuming starts it again rather than leaving
			// it paused.
			controller.pause();
			assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
			controller.resume();
			assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		}
	}

	@Test
	public void lastPageShowsTheEndCoverAndLinksBackAndToTheFullVersion() {
		firstPage();
		LastActivity last = Robolectric.buildActivity(LastActivity.class).setup().get();
		ImageView cover = last.findViewById(R.id.cover_poster);
		assertEquals(R.drawable.cover_end, shadowOf(cover.getDrawable()).getCreatedFromResId());
		// The open button is INVISIBLE, not GONE, so it keeps its place in the layout.
		assertEquals(View.INVISIBLE, last.findViewById(R.id.open).getVisibility());
		assertEquals(View.VISIBLE, last.findViewById(R.id.contopen).getVisibility());
		assertEquals(View.VISIBLE, last.findViewById(R.id.getiton).getVisibility());

		// The get-it button opens the full version's store page with a VIEW intent.
		last.findViewById(R.id.getiton).performClick();
		Intent getIt = shadowOf(last).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, getIt.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone",
				getIt.getDataString());

		assertEquals(View.VISIBLE, last.findViewById(R.id.back).getVisibility());
		last.findViewById(R.id.back).performClick();
		assertEquals(R.anim.right_slide_in, shadowOf(last).getPendingTransitionEnterAnimationResourceId());
		Activity fifth = follow(last);
		assertSame(StoryActivity.class, fifth.getClass());
		assertEquals(Integer.valueOf(5), globals(fifth).getCurrentIndex());
		// Page five shows page_13, the last still in the forward sequence.
		assertEquals(R.drawable.page_13,
				shadowOf(((ImageView) fifth.findViewById(R.id.stillImage)).getDrawable()).getCreatedFromResId());
	}
}
