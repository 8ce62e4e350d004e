/*
 * Drives MainActivity under Robolectric and checks three behaviours: the buttons, the action-bar
 * title and the Settings item; that About launches Aboutme showing the about text; and that Boost
 * asks a question and, once confirmed, sends two opposite airplane-mode broadcasts, leaves the
 * setting unchanged and shows a success dialog. Every check runs on a fresh activity from start(),
 * whose looper drain lets queued work finish first.
 */
package com.zennora.speed.boost.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toolbar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Builds, starts and resumes a new instance on every call, so each test or loop pass gets its
	 * own activity.
	 */
	private MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * The id must name a TextView, otherwise the cast throws ClassCastException.
	 */
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startsWithBothButtonsAndTheSettingsItemInTheActionBar() {
		MainActivity activity = start();
		assertEquals("Boost", text(activity, R.id.button1));
		assertEquals("About", text(activity, R.id.Button01));
		assertEquals(activity.getString(R.string.title_activity_main), activity.getActionBar().getTitle());
		// The action bar is found through the framework's own action_bar id, and its menu must
		// already hold the Settings item.
		Toolbar bar = activity.getWindow().getDecorView().findViewById(
				activity.getResources().getIdentifier("action_bar", "id", "android"));
		assertEquals("Settings", bar.getMenu().findItem(R.id.menu_settings).getTitle());
	}

	@Test
	public void aboutOpensTheAboutScreen() {
		MainActivity activity = start();
		activity.findViewById(R.id.Button01).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Aboutme.class.getName(), started.getComponent().getClassName());
		// Starts Aboutme from the captured intent, as the system would.
		Aboutme about = Robolectric.buildActivity(Aboutme.class, started).setup().get();
		assertEquals(about.getString(R.string.aboutinfo), text(about, R.id.about_content));
	}

	@Test
	public void boostCyclesAirplaneModeFromOffAndFromOn() {
		// Fetched once before the loop; the size check below expects it to gather broadcasts from
		// both passes.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Pass 0 begins with airplane mode off, pass 1 with it on.
		for (int airplane = 0; airplane < 2; airplane++) {
			MainActivity activity = start();
			Settings.System.putInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, airplane);
			activity.findViewById(R.id.button1).performClick();
			AlertDialog question = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Would you like to make your WiFi speed faster?", shadowOf(question).getMessage());
			question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();

			// Entries from earlier passes stay in the list, so pass 0 expects 2 and pass 1 expects
			// 4.
			assertEquals(2 * airplane + 2, sent.size());
			for (int i = 0; i < 2; i++) {
				Intent broadcast = sent.get(2 * airplane + i);
				assertEquals(Intent.ACTION_AIRPLANE_MODE_CHANGED, broadcast.getAction());
				// The first broadcast flips the mode and the second restores it: from off the
				// states are true then false, from on false then true.
				assertEquals((airplane == 0) == (i == 0), broadcast.getExtras().get("state"));
			}
			// The -1 default is returned only if the setting is missing, which fails the check.
			assertEquals(airplane, Settings.System.getInt(activity.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, -1));
			AlertDialog report = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(report.isShowing());
			assertEquals("Enhancement succesful. Enjoy your faster WiFi speed.", shadowOf(report).getMessage());
		}
	}
}
