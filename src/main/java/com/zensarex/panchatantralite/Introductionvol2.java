/*
 * Shows the volume introduction page, reusing the introduction text layout with the text view
 * hidden and the next button labelled 2, plus the same pop-up table of contents. onCreate rebuilds
 * the story map into Globals and sets the story name first, so later story screens find data
 * there. The layout's handlers go back to PanchliteMainActivity or forward to IntroText, giving
 * the order main screen, this page, IntroText, StoryActivity.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Introductionvol2  extends BaseActivity{

	ImageView review,open,buy, close,cover,croc,crow,contents;
	TextView contenttext;
	Button next;
	WebView text;
	 Dialog dialog = null;
	 Dialog showTextDialog = null;
	/**
	 * Kept because inside the anonymous listeners "this" names the listener, not the activity, and
	 * the Dialog needs an activity context.
	 */
	final Context context = this;
	private Context mContext;
	Globals globals;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_introtext);
		StoryBuilder build_stories = new StoryBuilder();
		globals = (Globals) getApplication();
		// Replaces whatever map Globals held with a new one each time this activity is created.
		globals.setStories(build_stories.buildStories());
		
		contenttext=(TextView)findViewById(R.id.content);
		next=(Button)findViewById(R.id.nextPage);
		// Relabels the next button from the shared layout to show 2.
		next.setText("2");
		contents=(ImageView)findViewById(R.id.contentOpen);
		globals.setStoryName("monkeystories");

		// Hides the long text view so that only the layout's other views appear on this page.
		contenttext.setVisibility(View.GONE);
		
		contents.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// A new Dialog is built on each tap and stored in the field, so the close listener
				// dismisses the most recent one.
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
				// as 720, gets -100.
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
				// Dismisses the latest dialog and makes the contents image visible again.
				dialog.dismiss();
				contents.setVisibility(View.VISIBLE);
			}
		});
		
		dialog.show();
		
		//On Dialog Click
		
		cover.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent cover = new Intent(Introductionvol2.this,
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
				Intent monkey = new Intent(Introductionvol2.this,
						StoryActivity.class);
				startActivity(monkey);
				overridePendingTransition(R.anim.left_slide_in,
						R.anim.left_slide_out);
			}
		});

		
		
			}
		});
		
	}
	
	/**
	 * Called from the layout. It moves forward to IntroText without touching currentIndex, because
	 * IntroText's own nextPage sets the index before opening the story.
	 */
	public void nextPage(View v){
		Intent open = new Intent(Introductionvol2.this,
				IntroText.class);
		
		startActivity(open);
		overridePendingTransition(R.anim.left_slide_in,
				R.anim.left_slide_out);
	}
	/**
	 * Returns to the main screen with the right-slide animations used for backward moves.
	 */
	public void prevPage(View v){
		Intent open = new Intent(Introductionvol2.this,
				PanchliteMainActivity.class);
		startActivity(open);
		overridePendingTransition(R.anim.right_slide_in,
				R.anim.right_slide_out);
	}
	
	String content = "The original Sanskrit text of \"Panchatantra\" was written by Pandit Vishu Sharma around 200 BC, and contained a collection of popular tales. Each of these stories has a moral that continues to be relevant to this day.\n \n" +
			
			
		" The Panchatantra is essentially connected with one of the branches of science known by the Indians as the 'Nitishastra' which in Sanskrit means 'A book of wise conduct in life'. It attempts to teach us, how to understand people, how to choose reliable and trustworthy friends, how to meet difficulties and solve problems through tact and wisdom, and how to live in peace and harmony in the face of hypocrisy, deceit and many pitfalls in life.  \n \n"+ 
		" Vishnu Sharma compiled the collection in five volumes termed as Panchatantra : \n The Separation of Friends \n Winning of Friends \n Of Crows & Owls \n Loss of Gains \n Imprudence";
		

}
