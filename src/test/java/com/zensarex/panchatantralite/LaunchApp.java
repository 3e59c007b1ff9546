package com.zensarex.panchatantralite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a launcher would, with Robolectric as its host, and prints the screen it
 * shows. Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

	/** The intent that a launcher sends to open the app. */
	static Intent launchIntent() {
		Context context = RuntimeEnvironment.getApplication();
		// The result is null if the manifest declares no launcher activity. start would then fail
		// with NullPointerException.
		return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
	}

	/** Starts and shows the activity that an intent names, as the system would. */
	static Activity start(Intent intent) {
		try {
			// setup() runs the lifecycle up to a resumed, visible activity, so the window and its
			// views exist for print.
			return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void launch() {
		Activity activity = start(launchIntent());
		System.out.println("On screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view) {
		// A hidden view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Only ids in the app's own resource package are named. For example, 0x7f0a0012 >>> 24 is
		// 0x7f. Framework and generated ids are left out.
		if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f) {
			String line = "  " + view.getResources().getResourceEntryName(view.getId()) + " ("
					+ view.getClass().getSimpleName() + ")";
			if (view instanceof TextView) {
				line += ": " + ((TextView) view).getText();
			}
			System.out.println(line);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
