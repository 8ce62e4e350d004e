/*
 * Shows the main screen and its menu, and opens the Aboutme screen on request. On a confirmed
 * dialog it flips the system airplane-mode setting twice in a row, broadcasting each change, and
 * then shows a completion message. The View parameters of the two action methods are not used.
 */
package com.zennora.speed.boost.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;

public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}
	
	public void aboutload(View v)
	{
		// Starts Aboutme as a new activity on top of this one.
		startActivity(new Intent(this, Aboutme.class));
	}
	
	public void airtoggle (View v)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("WiFi Speed Booster");
		alertDialog.setMessage("Would you like to make your WiFi speed faster?");
		alertDialog.setButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
		        // Reads the current setting, treating a missing value as 0 (off), then writes the
		        // opposite value.
		        boolean isEnabled = Settings.System.getInt(getContentResolver(), 
		                Settings.System.AIRPLANE_MODE_ON, 0) == 1;
		        // Toggle airplane mode.
		        Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 
		                isEnabled ? 0 : 1);
		        // Post an intent to reload.
		        Intent intent = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		        // The extra carries the newly written state: for example, reading 0 writes 1 and
		        // sends true.
		        intent.putExtra("state", !isEnabled);
		        sendBroadcast(intent);
				
		        // Reading again sees the value just written, so this second toggle returns the
		        // setting to where it started (0 becomes 1, then 0 again).
		        boolean isEnabledAgain = Settings.System.getInt(getContentResolver(), 
		                Settings.System.AIRPLANE_MODE_ON, 0) == 1;
		        // Toggle airplane mode.
		        Settings.System.putInt(getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 
		                isEnabledAgain ? 0 : 1);
		        // Post an intent to reload.
		        Intent intentAgain = new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED);
		        intentAgain.putExtra("state", !isEnabledAgain);
		        sendBroadcast(intentAgain);
		        
				// Built with MainActivity.this because inside the listener, this refers to the
				// anonymous listener, not a Context.
				AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();		        
				 alertDialog.setTitle("Wifi Speed Booster");
	             alertDialog.setMessage("Enhancement succesful. Enjoy your faster WiFi speed.");
	             alertDialog.show(); 

			}
		});
		alertDialog.show(); 
		
	}
	
}
