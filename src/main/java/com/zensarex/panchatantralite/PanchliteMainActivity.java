package com.zensarex.panchatantralite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * The cover screen, the app's launcher. Its open button leads to the first introduction page.
 */
public class PanchliteMainActivity extends BaseActivity {
	Button open;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The cover layout must contain a view with id open, or the listener setup below fails
		// when the screen is created.
		open = (Button) findViewById(R.id.open);
		open.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intro = new Intent(PanchliteMainActivity.this,
						Introductionvol2.class);
				startActivity(intro);
				// overridePendingTransition must follow startActivity directly, or the slide
				// animations are not applied to this transition.
				overridePendingTransition(R.anim.left_slide_in,
						R.anim.left_slide_out);
			}
		});
	}
}
