/*
 * Final screen: it reuses the main screen layout, swaps in the end cover image, hides the open
 * button and shows the back button, the contents image and a store link image. Back returns to
 * StoryActivity at index 5. The contents image opens the same table-of-contents dialog as the
 * introduction pages, which leads to the cover, the first monkey story page or the store links.
 */
package com.zensarex.panchatantralite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

public class LastActivity extends BaseActivity {
	ImageView cover_end,croc,crow,content,getit,  review, close, cover, buy;
	Button open,back;
	Globals globals;
	Dialog dialog = null;
	/**
	 * Kept because inside the anonymous listeners "this" names the listener, and the Dialog needs
	 * the activity as its context.
	 */
	final Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		globals = (Globals) getApplication();
		cover_end = (ImageView) findViewById(R.id.cover_poster);
		content = (ImageView) findViewById(R.id.contopen);
		 open=(Button)findViewById(R.id.open);
		 back=(Button)findViewById(R.id.back);
		
		getit=(ImageView)findViewById(R.id.getiton);
		// Replaces the main layout's poster so that the shared layout works as an end page.
		cover_end.setImageResource(R.drawable.cover_end);
		// INVISIBLE hides the open button but keeps its space in the layout.
		open.setVisibility(View.INVISIBLE);
	
		content.setVisibility(View.VISIBLE);
		back.setVisibility(View.VISIBLE);
		getit.setVisibility(View.VISIBLE);
		
		getit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone"));
				startActivity(i);
			}
		});
		
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sets index 5 before returning to StoryActivity; the story name stays whatever
				// Globals already holds.
				globals.setCurrentIndex(5);
				Intent previous = new Intent(LastActivity.this, StoryActivity.class);
				startActivity(previous);
				overridePendingTransition(R.anim.right_slide_in,
						R.anim.right_slide_out);
			}
		});
		
		content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog = new Dialog(context);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				dialog.setContentView(R.layout.contents);
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				int height = dm.heightPixels;
				System.out.println("height::" + height);

					
				Window window = dialog.getWindow();
				WindowManager.LayoutParams wlp = window.getAttributes();

				wlp.gravity = Gravity.RIGHT;
				// A screen exactly 600 pixels high gets a y offset of -60; any other height, such
				// as 1080, gets -100.
				if (height == 600) {
					wlp.y = -60;
				}

				else {
					wlp.y = -100;
				}
				window.setAttributes(wlp);

				// These views are found through dialog.findViewById because they belong to the
				// contents layout set on the dialog.
				close = (ImageView) dialog.findViewById(R.id.closeContent);
				cover = (ImageView) dialog.findViewById(R.id.coverPage);
				croc = (ImageView) dialog.findViewById(R.id.crocAndMonkey);
				review = (ImageView) dialog
						.findViewById(R.id.reviewAndComments);
				buy = (ImageView) dialog.findViewById(R.id.buyVolume3);
		
		review.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantralite"));
				startActivity(i);
			}
		});
		
		buy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone"));
				startActivity(i);
			}
		});
		
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Only dismisses the dialog; the contents image is never hidden in this activity,
				// so nothing needs to be shown again.
				dialog.dismiss();
			}
		});
		
		dialog.show();
		
		//On Dialog Click
		
		cover.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent cover = new Intent(LastActivity.this,
						PanchliteMainActivity.class);
				startActivity(cover);
				overridePendingTransition(R.anim.left_slide_in,
						R.anim.left_slide_out);
			}
		});

		croc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sets index 1 and the story name before starting StoryActivity, so Globals holds
				// both when that screen opens.
				globals.setCurrentIndex(1);
				globals.setStoryName("monkeystories");
				Intent monkey = new Intent(LastActivity.this,
						StoryActivity.class);
				startActivity(monkey);
				overridePendingTransition(R.anim.left_slide_in,
						R.anim.left_slide_out);
			}
		});
			}
		});
		
	}
}
