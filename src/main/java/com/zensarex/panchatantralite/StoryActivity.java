/*
 * Shows one story page, picked by the story name and current index held in the shared Globals
 * application object. It plays the page's video, briefly covers it with a still image, and labels
 * the next button with the page's next-number text. Two pop-up dialogs hang off image buttons: one
 * shows the page text, the other lists contents with store links and jumps to the cover or the
 * first page. Paging moves the shared index up or down by one and opens StoryTwo, or the intro or
 * last screen once the index leaves the range 1 to 5. The page buttons start reacting one second
 * after creation.
 */
package com.zensarex.panchatantralite;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.List;
import java.util.Map;

public class StoryActivity extends BaseActivity {
	
	/**
	 * Contents dialog, rebuilt on each tap of the contents button; the close listener dismisses
	 * whichever instance this field holds when it runs.
	 */
	Dialog dialog = null;
	Dialog showTextDialog = null;
	final Context context = this;
	VideoView view;
	ImageView stillImg;
	/**
	 * Map from story name to its ordered pages, taken from Globals; the page shown is the entry at
	 * the Globals current index.
	 */
	Map<String, List<Story>> stories;
    Story current_story;
    String story_name;
	Button next,prev;
    ImageView crow,croc;
    ImageView cover;
    ImageView review;
    ImageView contents;
    ImageView close;
    ImageView showText;
    ImageView hideText;
    ImageView gotoNext;
    ImageView gotoPrev;
    ImageView buy;
    TextView title;
    TextView content;
    TextView moral;
    String titletext="                    Lion & Mouse";
    String moraltext=" Moral: Little friends may prove to be great friends.";
    /**
     * All three Handlers are created with the activity on its thread, so the delayed tasks posted
     * to them run on the UI thread and may touch views.
     */
    Handler handler = new Handler();
    Handler nexthandler = new Handler();
    Handler prevhandler = new Handler();
    Globals globals;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);
		globals = (Globals) getApplication();
		// Needs Globals to hold a list under this name and an index inside that list; otherwise
		// the lookups below fail with a null list or an IndexOutOfBoundsException.
		story_name= globals.getStoryName();
		stories=globals.getStories();
		List<Story> crocodileAndMonkey = stories.get(story_name);
		System.out.println("current index"+globals.getCurrentIndex());
		current_story = crocodileAndMonkey.get(globals.getCurrentIndex());
		
		//Initializing views
		
		contents = (ImageView) findViewById(R.id.contentsOpenButton);
		stillImg = (ImageView) findViewById(R.id.stillImage);
		
		gotoNext = (ImageView) findViewById(R.id.gotoNext);
 		gotoPrev = (ImageView) findViewById(R.id.gotoPrev);
		next = (Button) findViewById(R.id.nextPage);
			
		showText = (ImageView) findViewById(R.id.showText);
		  
		view = (VideoView) findViewById(R.id.videoPlayer);		
		
		// The still image sits over the video until the 800 ms task below hides it.
		stillImg.setImageResource(current_story.getStillImg());
		  
		// The button shows the page's next-number text, e.g. "4" for index 1 as built by
		// StoryBuilder.
		next.setText(current_story.getNextPageNum());		

			//This is the pop up for text to show when the show text button is clicked.
		
		showText.setOnClickListener(new OnClickListener(){
			
			@Override
			public void onClick(View v) {
			    // A new dialog is built on each tap, so views and listeners from an earlier tap
			    // are not reused; the transparent background leaves only the layout's views
			    // visible.
			    showTextDialog = new Dialog(context);
		    	showTextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
				showTextDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
				showTextDialog.setCanceledOnTouchOutside(false);
				showTextDialog.setContentView(R.layout.showtext);
				Window window = showTextDialog.getWindow();
		    	//setting dialog position at the top left side.
		    	WindowManager.LayoutParams wlp = window.getAttributes();
				wlp.gravity = Gravity.TOP|Gravity.LEFT;
				Typeface mFont = Typeface.createFromAsset(getAssets(), "bold.ttf");
			    title = (TextView) showTextDialog.findViewById(R.id.title);
			    title.setTypeface(mFont);
			    moral = (TextView) showTextDialog.findViewById(R.id.moral);
			    moral.setTypeface(mFont);
			    content= (TextView) showTextDialog.findViewById(R.id.content); 
			    //setting content for the pop up
			    content.setText(current_story.getContent());
			    //setting title and moral based on story index.
			    if(globals.getCurrentIndex() == 1){
			    	title.setVisibility(View.VISIBLE);
			    	title.setText(titletext);
			    }else if(globals.getCurrentIndex() == 5){
			    	moral.setVisibility(View.VISIBLE);
			    	moral.setText(moraltext);
			    }
			    //hiding text of the pop up.
			    hideText = (ImageView) showTextDialog.findViewById(R.id.hideText);
			    hideText.setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						 showTextDialog.dismiss();
					}
			    	});
			    showTextDialog.show();
		}		
	  });
		//onCLick method when the contents image button is clicked.	 
  contents.setOnClickListener(new OnClickListener(){
		@Override
		public void onClick(View arg0) {
			dialog = new Dialog(context);
	    	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); 
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));	
			dialog.setCanceledOnTouchOutside(false);
			
			dialog.setContentView(R.layout.contents);
			//to get display size 
		    DisplayMetrics dm = new DisplayMetrics();
		     getWindowManager().getDefaultDisplay().getMetrics(dm);
		     int height = dm.heightPixels;
		     System.out.println("height::"+height);
		     //setting dialog position at the right side.
		     Window window = dialog.getWindow();
		      WindowManager.LayoutParams wlp = window.getAttributes();
		      wlp.gravity = Gravity.RIGHT;
		      if(height == 600){
		    	  wlp.y = -60;
		      }else{
		    	  wlp.y=-100;
		      }
		      
		      // The changed gravity and offset take effect only once they are written back with
		      // setAttributes.
		      window.setAttributes(wlp);
		
		    close = (ImageView) dialog.findViewById(R.id.closeContent);
		    cover=(ImageView)dialog.findViewById(R.id.coverPage);
		    croc=(ImageView)dialog.findViewById(R.id.crocAndMonkey);
		    review=(ImageView)dialog.findViewById(R.id.reviewAndComments);
		    buy=(ImageView)dialog.findViewById(R.id.buyVolume3);
		    //onclick listener for review and write a comment button.
		    review.setOnClickListener(new OnClickListener(){

				@Override
				public void onClick(View v) {
					// Opens the Google Play listing for this app's package in whatever app handles
					// the URL.
					Intent i = new Intent(Intent.ACTION_VIEW);
			        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantralite"));
			        startActivity(i);
				}
		    });   
		    //onclick listener for buy this app from play store button.
		    buy.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					// Same as the review link, but for a different package id.
					Intent i = new Intent(Intent.ACTION_VIEW);
			        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone"));
			        startActivity(i);
				}
		    });
		    //onClick listener for close button.
		  close.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Makes the contents button visible again after the dialog closes.
				contents.setVisibility(View.VISIBLE);
			}
			}); 
			// The cover and croc listeners are attached after show(); they still work because taps
			// arrive later through the event queue.
			dialog.show();
			cover.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent cover= new Intent(StoryActivity.this,PanchliteMainActivity.class);
				startActivity(cover);
				overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
			}
			});
			croc.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v) {
					//setting story name and curent index of the story.
					globals.setCurrentIndex(1);
                	globals.setStoryName("monkeystories");
					Intent monkey= new Intent(StoryActivity.this,StoryActivity.class);
					startActivity(monkey);
					overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
						
				}
			});
		}
		});
		
		// Plays the page's raw video through an android.resource URI built from the package name
		// and the resource id written in decimal.
		view.setVideoURI(Uri.parse("android.resource://com.zensarex.panchatantralite/"+current_story.getVideo()));
		view.requestFocus();
		view.start();
		//Handler for still image to hide after 800 milliseconds.
		Runnable mUpdateTimeTask = new Runnable() {
			
			@Override
			public void run() {
				stillImg.setVisibility(View.GONE);
			}
		};
		// After 800 ms the still image is set to GONE, so it no longer covers the video or takes
		// layout space.
		handler.postDelayed(mUpdateTimeTask, 800);
		//Handler for prev page button to become active 1 second after the video starts.
		Runnable prevdelay = new Runnable() {
			
			@Override
			public void run() {
				// The listener is attached only when this task runs, so taps on gotoPrev during
				// the first second do nothing.
				gotoPrev.setOnClickListener(new OnClickListener(){
		  			@Override
		  			public void onClick(View v) {
		  				Intent previous= new Intent(StoryActivity.this,StoryTwo.class);
		  				// The shared index is decremented before the check and kept even when
		  				// leaving for IntroText: from index 1 it becomes 0, below 1, so IntroText
		  				// opens; from 3 it becomes 2 and StoryTwo opens.
		  				globals.setCurrentIndex(globals.getCurrentIndex() -1);
		  				System.out.println("setting index in storyactivity::"+globals.getCurrentIndex());
		  				if(globals.getCurrentIndex() < 1){
		  					Intent first= new Intent(StoryActivity.this,IntroText.class);
		  					startActivity(first);
		  					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		  				}else{
		  					startActivity(previous);
		  					overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
		  				}

		  			}
		  		  });	
			}
		};
		prevhandler.postDelayed(prevdelay, 1000);
		
		//Handler for next page button to become active 1 second after the video starts.
		Runnable nextdelay = new Runnable() {
			@Override
			public void run() {
		  		// Like gotoPrev, this button does nothing until the one-second task attaches its
		  		// listener.
		  		gotoNext.setOnClickListener(new OnClickListener(){
		  			@Override
		  			public void onClick(View v) {
		  				Intent next= new Intent(StoryActivity.this,StoryTwo.class);
		  				// From index 5 the index becomes 6, above 5, so LastActivity opens and the
		  				// index stays at 6; from 2 it becomes 3 and StoryTwo opens.
		  				globals.setCurrentIndex(globals.getCurrentIndex()+1);
		  				System.out.println("setting index in storyactivity::"+globals.getCurrentIndex());
		  				if(globals.getCurrentIndex() > 5){
		  					Intent last= new Intent(StoryActivity.this,LastActivity.class);
		  					startActivity(last);
		  					overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
		  				}else{
		  					startActivity(next);
		  					overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
		  				}
		  			}
		  		  });	
			}
		};
		nexthandler.postDelayed(nextdelay, 1000);
	}
	
	@Override
	protected void onResume() {
		// Restarts the video each time the activity comes back to the foreground, including the
		// first onResume right after onCreate has started it.
		view.start();
		super.onResume();
	}


	@Override
	protected void onPause() {
		// Pauses playback while the activity is not in the foreground, so the video does not keep
		// running out of sight.
		view.pause();
		super.onPause();
	}
	
	

}
