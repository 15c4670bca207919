/*
 * Serves a temporary folder of hand-written files in place of stubs/data: one-item lists whose
 * item has id 9, empty arrays for that item's details and for one sign's profile, a three-entry
 * ranking, a home item of type "video", and an HTML page where a list is expected. Each test opens
 * a screen over this content and checks that it stays blank or partial.
 */
package com.cybetro.tuha263.MN12CS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.ListView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** What the screens do with content they can't use. */
public class BrokenContentTest extends AppTestBase {

	/** A one-item list file whose item has id 9 and the given type. */
	private static byte[] list(String type) throws Exception {
		return ("[{\"id\":\"9\",\"title\":\"Bài 9\",\"description\":\"\",\"avatar\":\"a1.png\",\"category_id\":1,"
				+ "\"category_name\":\"\",\"type\":\"" + type + "\"}]").getBytes("UTF-8");
	}

	@Override
	protected Path data() {
		try {
			// A new folder for every test, since start() calls data() each time.
			Path dir = Files.createTempDirectory("content");
			Files.write(dir.resolve("news-by-cat-3-1.json"), list("default"));
			Files.write(dir.resolve("news-by-cat-12-1.json"), list("zorobook"));
			Files.write(dir.resolve("news-by-cat-1-1.json"), list("rank"));
			// "[]" parses as JSON with no entries, so every detail screen opened for item 9, and
			// the Song Tử profile, finds nothing to show.
			for (String empty : new String[] {"news-info-9.json", "zorobooks-9.json", "you-3.json", "you-note-3.json"})
				Files.write(dir.resolve(empty), "[]".getBytes("UTF-8"));
			// Only three of the twelve places: rankingOfThreeSignsShowsThoseThree expects zodiac 4
			// as Cự Giải in first place, zodiac 10 as Ma Kết in third, and the fourth row empty.
			Files.write(dir.resolve("rank-9.json"), "[{\"zodiac_id\":4},{\"zodiac_id\":2},{\"zodiac_id\":10}]".getBytes("UTF-8"));
			Files.write(dir.resolve("news-home-1.json"), list("video"));
			Files.write(dir.resolve("news-by-cat-2-1.json"), "<html>503 Service Unavailable</html>".getBytes("UTF-8"));
			return dir;
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void listFileThatIsNotJsonLeavesTheListEmpty() throws Exception {
		menu(1);
		settle();
		assertEquals(0, ((ListView) view(R.id.listView_chatcafe)).getCount());
	}

	@Test
	public void homeItemOfAnUnknownTypeOpensAnEmptyScreen() throws Exception {
		loaded(R.id.listView_chatcafe, 1);
		tapRow(R.id.listView_chatcafe, 0);
		// Exactly Fragment, not a subclass; a plain Fragment builds no view, so getView is null.
		assertEquals(Fragment.class, shown().getClass());
		assertNull(shown().getView());
	}

	private void openRow(int menu, int listId) throws Exception {
		menu(menu);
		loaded(listId, 1);
		tapRow(listId, 0);
		// settle lets the detail screen's downloads and parsers finish before the checks.
		settle();
	}

	@Test
	public void emptyDetailsLeaveTheirScreensBlank() throws Exception {
		openRow(2, R.id.listView_chatcafe);
		assertEquals("Bài 9", text(R.id.textView_titleDailySecret));
		assertNull(shadowOf((WebView) view(R.id.webView2)).getLastLoadData());

		openRow(4, R.id.listView_chatcafe);
		assertEquals("", text(R.id.textView_damphan));

		menu(5);
		tap(view(R.id.layout_songtu));
		settle();
		assertEquals("", text(R.id.textView_yourselftotal));
		assertEquals("", text(R.id.textView_yourselfrandom));
	}

	@Test
	public void rankingOfThreeSignsShowsThoseThree() throws Exception {
		openRow(3, R.id.listView_rank);
		assertEquals("Cự Giải", text(R.id.textView_rank1));
		assertEquals("Ma Kết", text(R.id.textView_rank3));
		assertEquals("", text(R.id.textView_rank4));
	}
}
