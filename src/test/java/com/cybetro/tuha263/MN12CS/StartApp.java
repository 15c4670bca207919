/*
 * Drives the app screen by screen as a command-line tool run under JUnit, so that Robolectric
 * supplies the Android runtime. run() prints the first screen, then turns each step of the steps
 * property into a call on AppTestBase's helpers or on byName, and prints again. screen() keeps the
 * main looper and the wall clock moving until the printout of the container view stops changing,
 * so content fetched in the background is included. print() walks the view tree recursively,
 * name() turns a drawable into its resource name, and firstList() finds the list that a row step
 * taps.
 */
package com.cybetro.tuha263.MN12CS;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;

/**
 * The app's start, not a test: Robolectric is the Android host here. With the content server of
 * stubs/ serving stubs/data, it opens MainActivity as the launcher does and prints the screen,
 * each view that shows something with its id. Then it takes the steps of -Dsteps, separated by
 * ';', and prints the screen after each:
 *   menu N         the side menu's entry N (0 Trang chủ ... 8 Tarot hằng ngày)
 *   row N          row N of the list on the screen
 *   tap ID         the view with that id, e.g. imageView_backDailySecret
 *   pick ID N      item N of the spinner with that id
 *   type ID TEXT   types into the field with that id, then presses its keyboard action
 *   card           the tarot card shown in full
 * mvn -q test -Dtest=StartApp -Dsteps="menu 1; row 0; tap imageView_backDailySecret"
 */
public class StartApp extends AppTestBase {

	@Test
	public void run() throws Exception {
		System.out.println(screen());
		// With no steps property, the split gives one empty string, so only the first screen is
		// printed. Splitting into at most three words keeps the spaces in a typed text: 'type
		// editText_starsmapbirthwhere Ha Noi' gives w[2] = 'Ha Noi'.
		for (String step : System.getProperty("steps", "").split(";")) {
			String[] w = step.trim().split(" ", 3);
			// Empty steps, from ';;' or a trailing ';', are skipped without printing.
			if (w[0].isEmpty()) continue;
			// A missing number puts w[1] or w[2] out of range, and a word that is not a number
			// throws NumberFormatException. Either one ends the run, like an unknown step.
			if (w[0].equals("menu")) menu(Integer.parseInt(w[1]));
			else if (w[0].equals("row")) tapRow(firstList(activity.findViewById(R.id.container)).getId(), Integer.parseInt(w[1]));
			else if (w[0].equals("tap")) tap(byName(w[1]));
			else if (w[0].equals("pick")) ((Spinner) byName(w[1])).setSelection(Integer.parseInt(w[2]));
			else if (w[0].equals("type")) {
				EditText field = (EditText) byName(w[1]);
				// The field takes focus before the action so that focus moves on from it, as the
				// star-map test shows for DONE.
				field.requestFocus();
				field.setText(w[2]);
				field.onEditorAction(EditorInfo.IME_ACTION_DONE);
			} else if (w[0].equals("card")) {
				tap(bigCard((ViewPager) byName("myviewpager")));
			} else throw new IllegalArgumentException("unknown step: " + step);
			System.out.println("> " + step.trim() + "\n" + screen());
		}
	}

	/** The screen once it has stopped changing: downloads have come in and been shown. */
	private String screen() throws InterruptedException {
		String before = "", now = "";
		// Each pass advances the looper's clock 50 ms and also sleeps 50 ms, since downloads
		// finish on other threads in real time. The loop stops after 10 equal printouts in a row,
		// or after 200 passes (about 10 s of sleeping) if the screen is still changing. It returns
		// the last printout either way.
		for (int same = 0, i = 0; same < 10 && i < 200; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
			before = now;
			now = print(activity.findViewById(R.id.container), "");
			// Any change resets the count, so a screen must stay the same for ten passes running.
			same = now.equals(before) ? same + 1 : 0;
		}
		return now;
	}

	private String print(View v, String indent) {
		// Invisible and gone views are dropped together with all their children.
		if (v.getVisibility() != View.VISIBLE) return "";
		// Views without an id (an id not above 0) print with no bracketed name.
		String id = v.getId() > 0 ? "[" + activity.getResources().getResourceEntryName(v.getId()) + "] " : "";
		String shows = null;
		// EditText is tested before TextView because it is a subclass and would otherwise print as
		// plain text without its hint.
		if (v instanceof EditText) shows = "field: " + ((EditText) v).getText() + " (" + ((EditText) v).getHint() + ")";
		else if (v instanceof TextView) shows = ((TextView) v).getText().toString();
		else if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
			// The scale is printed only when it is not 1, e.g. 'image: nam at scale 1.2'.
			shows = "image: " + name(((ImageView) v).getDrawable()) + (v.getScaleX() == 1f ? "" : " at scale " + v.getScaleX());
		}
		else if (v instanceof WebView) shows = "page: " + (shadowOf((WebView) v).getLastLoadData() == null ? "" : shadowOf((WebView) v).getLastLoadData().data);
		else if (v instanceof AdapterView) shows = ((AdapterView<?>) v).getCount() + " items";
		else if (v.hasOnClickListeners()) shows = "(to tap)";
		// A bitmap background replaces whatever was found above, so an image view that has one
		// prints its background only.
		if (v.getBackground() instanceof BitmapDrawable) shows = "background: " + name(v.getBackground());
		StringBuilder out = new StringBuilder();
		// A view with nothing to show prints no line, but its children are still printed, two
		// spaces deeper per level.
		if (shows != null) out.append(indent).append(id).append(shows).append('\n');
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(print(((ViewGroup) v).getChildAt(i), indent + "  "));
		}
		return out.toString();
	}

	private String name(Drawable d) {
		// A non-positive id is taken to mean the drawable came from the server rather than from a
		// resource.
		int res = shadowOf(d).getCreatedFromResId();
		return res > 0 ? activity.getResources().getResourceEntryName(res) : "image from the server";
	}

	private View byName(String id) {
		// getIdentifier looks the name up among the id resources of the app's package, e.g.
		// 'myviewpager' for R.id.myviewpager.
		return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
	}

	private ListView firstList(View v) {
		// The search is depth-first in child order, so the first ListView in layout order wins. It
		// returns null when the tree holds none.
		if (v instanceof ListView) return (ListView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			ListView list = firstList(((ViewGroup) v).getChildAt(i));
			if (list != null) return list;
		}
		return null;
	}
}
