/*
 * Shows one page of a picture-book story as a video over a still image, with a popup for the page
 * text and a popup for the contents. The story name and page index come from the shared Globals
 * application object and select a Story from its map of lists. The previous and next buttons
 * change that shared index before starting StoryActivity, IntroText or LastActivity, which read it
 * again. The page buttons get their listeners from posts delayed by one second, so taps before
 * then do nothing. The video starts in onCreate, pauses in onPause and starts again in onResume.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.List;
import java.util.Map;

public class StoryTwo extends BaseActivity {
	
	ImageView buy;
	ImageView close;
	TextView content;
	ImageView contents;
	ImageView cover;
	ImageView croc;
	ImageView crow;
	Story current_story;
	Dialog dialog = null;
	Dialog showTextDialog = null;
	/**
	 * Holds the activity for building dialogs inside anonymous listeners, where this would refer
	 * to the listener.
	 */
	final Context context = this;
	Globals globals;
	ImageView gotoNext;
	ImageView gotoPrev;
	ImageView hideText;
	ImageView review;
	ImageView showText;
	ImageView stillImg;
	Map<String, List<Story>> stories;
	String story_name;
	TextView title;
	VideoView view;
	String titletext = "                    Lion & Mouse";
	String moraltext = " Moral: Little friends may prove to be great friends.";
	/**
	 * Both handlers are created when the activity is constructed on the main thread, so the
	 * runnables they post run on the UI thread and may touch views.
	 */
	Handler handler = new Handler();
	Handler prevhandler = new Handler();
	
	Button next;
	
	Handler nexthandler;

	TextView moral;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_story);
		nexthandler = new Handler();
		globals = (Globals) getApplication();
		story_name = globals.getStoryName();
		stories = globals.getStories();	
		// Globals must hold a list under the current story name, and that list must have an
		// element at the current index; otherwise the lookups here or on the next lines throw.
		List<Story> story = stories.get(story_name);
		System.out.println("current index"+globals.getCurrentIndex());
		System.out.println("storyname::"+globals.getStoryName());
		// The page index is used directly as the list position, so the list must reach the highest
		// index this screen allows, which is 5.
		current_story = story.get(globals.getCurrentIndex());
		contents = (ImageView)findViewById(R.id.contentsOpenButton);
		
		stillImg = (ImageView)findViewById(R.id.stillImage);
		next = (Button)findViewById(R.id.nextPage);
		showText = (ImageView) findViewById(R.id.showText);
		
		gotoNext = (ImageView) findViewById(R.id.gotoNext);
		gotoPrev = (ImageView) findViewById(R.id.gotoPrev);
		
		view = (VideoView)findViewById(R.id.videoPlayer );
		
		System.out.println("still img::"+current_story.getStillImg());
		stillImg.setImageResource(current_story.getStillImg());
		
		next.setText(current_story.getNextPageNum());
		
		showText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new dialog is built on each tap, and the field keeps the latest one so that
				// the hide button's listener dismisses the dialog it belongs to.
				showTextDialog = new Dialog(context);
				showTextDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				showTextDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Touches outside do not close the popup; only the hide button does.
				showTextDialog.setCanceledOnTouchOutside(false);
				showTextDialog.setContentView(R.layout.showtext);
				Window window = showTextDialog.getWindow();
			    WindowManager.LayoutParams wlp = window.getAttributes();

			    wlp.gravity = Gravity.TOP;
			    
		        Typeface mFont = Typeface.createFromAsset(getAssets(), "bold.ttf");
		        
		        title = (TextView) showTextDialog.findViewById(R.id.title);
		        
			    title.setTypeface(mFont);
			    
			    moral = (TextView) showTextDialog.findViewById(R.id.moral);
			    moral.setTypeface(mFont);
			    
			    content = (TextView) showTextDialog.findViewById(R.id.content);
			    // The popup body is the current page's text, whatever the page index.
			    content.setText(current_story.getContent());
			
			    // The title is shown on the first page, the moral on the last one
			    if(globals.getCurrentIndex()==1)
			    {
			    	// Pages other than 1 and 5 show neither title nor moral unless the layout
			    	// itself shows them.
			    	title.setVisibility(View.VISIBLE);
			    	title.setText(titletext);
			    }
			    else if(globals.getCurrentIndex()==5)
			    {
			    	moral.setVisibility(View.VISIBLE);
			    	moral.setText(moraltext);
			    }
			    
			    hideText = (ImageView)showTextDialog.findViewById(R.id.hideText);
			    hideText.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						showTextDialog.dismiss();
					}
				});
			    
			    showTextDialog.show();
			}

		});

		
				contents.setOnClickListener(
				new View.OnClickListener() {
						@Override
					public void onClick(View arg0) {
						dialog = new Dialog(context);
						dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
						dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
						dialog.setCanceledOnTouchOutside(false);
						dialog.setContentView(R.layout.contents);
					
						    // Fills the metrics from the default display so the dialog's vertical
						    // offset can be chosen from the screen height in pixels.
						    DisplayMetrics dm = new DisplayMetrics();
						    getWindowManager().getDefaultDisplay().getMetrics(dm);
						    
						    int height = dm.heightPixels;
						    System.out.println("height::"+height);
						    Window window = dialog.getWindow();
						    WindowManager.LayoutParams wlp = window.getAttributes();

						    wlp.gravity = Gravity.RIGHT;
						   // Vertical offset depends on the screen height
						   if(height==600)
							    wlp.y = -60;
						   else
							    wlp.y = -100;
						    // Applies the right gravity and the offset: a height of 600 gives y =
						    // -60, and any other height, such as 720, gives y = -100.
						    window.setAttributes(wlp);
						
							close = (ImageView)dialog.findViewById(R.id.closeContent);
							
							cover =(ImageView)dialog.findViewById(R.id.coverPage);
							croc = (ImageView)dialog.findViewById(R.id.crocAndMonkey);
							
							review = (ImageView)dialog.findViewById(R.id.reviewAndComments);
							buy = (ImageView)dialog.findViewById(R.id.buyVolume3);

							review.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									// Opens a store page in whatever app handles the view intent;
									// the buy button does the same for a different package.
									Intent i = new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantralite"));
									startActivity(i);
								}
							});
							
							buy.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									Intent i= new Intent(Intent.ACTION_VIEW);
									i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.zensarex.panchatantraone"));
									startActivity(i);
								}
							});
						    
							close.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
									// Makes the contents button visible again when the dialog
									// closes.
									contents.setVisibility(View.VISIBLE);
								}
							});
						  
						dialog.show();
						// Listeners set after show() still take effect before any tap, because
						// taps are handled later on the same thread.
						cover.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent cover = new Intent(StoryTwo.this,PanchliteMainActivity.class);
								startActivity(cover);
								overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
							}
						});
						croc.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Switches to another story by resetting the shared index and name
								// before launching StoryActivity, which reads both from Globals.
								globals.setCurrentIndex(1);
								globals.setStoryName("monkeystories");
								
								Intent monkey = new Intent(StoryTwo.this,StoryActivity.class);
								startActivity(monkey);
								overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
							}
						});
					}
		});
		
		
		 // Builds the video URI from the package name and the value returned by getVideo.
		 view.setVideoURI(Uri.parse("android.resource://com.zensarex.panchatantralite/"+ current_story.getVideo()));

		 view.requestFocus();
		    view.start();
		    
		    // Hide the still image once the video has started
		    Runnable mUpdateTimeTask = new Runnable() {

			public void run() {
				stillImg.setVisibility(View.GONE);
			}
		};

		// After 800 ms the still image is removed, and the running video shows in its place.
		handler.postDelayed(mUpdateTimeTask, 800);
		
		// Page navigation is enabled only after a short delay
		Runnable prevdelay = new Runnable() {
			public void run() {
				gotoPrev.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent previous = new Intent(StoryTwo.this,StoryActivity.class);
						// The index is lowered before the target is chosen, so Globals already
						// holds the new page when the next activity reads it.
						globals.setCurrentIndex(globals.getCurrentIndex()-1);
						System.out.println("setting index in storyactivity::"+globals.getCurrentIndex());

						// For example, from page 1 the index drops to 0 and IntroText opens; from
						// page 3 it drops to 2 and StoryActivity shows page 2.
						if(globals.getCurrentIndex()<1)
						{
							Intent first = new Intent(StoryTwo.this,IntroText.class);
							startActivity(first);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						}
						else
						{
							startActivity(previous);
							overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out);
						}
					}

				});
			}

		};
		// Until this runs, one second after creation, the previous button has no listener.
		prevhandler.postDelayed(prevdelay, 1000);
		
		
		Runnable nextdelay = new Runnable() {

			@Override
			public void run() {
				gotoNext.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent next = new Intent(StoryTwo.this,StoryActivity.class);
						// For example, from page 5 the index becomes 6 and LastActivity opens,
						// with 6 left stored in Globals; from page 4 it becomes 5 and
						// StoryActivity shows the last page.
						globals.setCurrentIndex(globals.getCurrentIndex()+1);
						System.out.println("setting index in twoactivity::"+globals.getCurrentIndex());
						if(globals.getCurrentIndex()>5)
						{
							Intent last = new Intent(StoryTwo.this,LastActivity.class);
							startActivity(last);
							overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
						}
						else
						{
							startActivity(next);
							overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
						}
					}
				});
			}
		};
		// Until this runs, one second after creation, the next button has no listener.
		nexthandler.postDelayed(nextdelay, 1000);
	}    
	@Override
	protected void onResume() {
		// onResume also follows onCreate, so start is called a second time on first launch; after
		// a pause it resumes the video.
		view.start();
	    super.onResume();
	}
	@Override
	protected void onPause() {
		// Pauses the video while the activity is not in the foreground, before the superclass
		// handles the pause.
		view.pause();
	    super.onPause();
	}

}
