/*
 * Shows the about screen by inflating the about layout when the activity is created.
 */
package com.zennora.speed.boost.pro;

import android.app.Activity;
import android.os.Bundle;

public class Aboutme extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
