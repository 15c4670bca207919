/*
 * Runs against the stubs/data files and walks the app as a user would. Each test opens a section
 * from the menu or the home feed, waits for the list, taps a row, and checks the detail screen's
 * texts, images and stars. It then taps the back icon and checks which screen returns. Expected
 * values are literal titles from those files or are read from them with file(), so changing the
 * files means changing these tests.
 */
package com.cybetro.tuha263.MN12CS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.fragment.FragmentChatCafe;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecretDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentMain;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRank;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRankDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentYourself;
import com.cybetro.tuha263.MN12CS.fragment.FragmentYourselfDetail;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZoroBook;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZorobookList;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/** The screens that read the content server, through the menu as a user goes. */
public class ContentTest extends AppTestBase {

	/**
	 * Parses a data file straight from disk, so a check compares the screen with the file's own
	 * values instead of with copied literals.
	 */
	private static JSONArray file(String name) throws Exception {
		return new JSONArray(new String(Files.readAllBytes(Paths.get("stubs/data", name)), "UTF-8"));
	}

	private static String rowTitle(ListView list, int row) {
		// Uses the child index as the row number, which holds only while the first row is at the
		// top and the row is on screen.
		return ((TextView) list.getChildAt(row).findViewById(R.id.textView_title)).getText().toString();
	}

	@Test
	public void homeFeedOpensEachItemByItsType() throws Exception {
		ListView list = loaded(R.id.listView_chatcafe, 4);
		assertEquals("Cung hoàng đạo nào ấm áp nhất mùa đông?", rowTitle(list, 0));
		assertEquals("Sao Kim nghịch hành: điều cần biết", rowTitle(list, 1));
		// The home feed's first row uses a vertical layout and the next row a horizontal one.
		assertEquals(LinearLayout.VERTICAL, ((LinearLayout) list.getChildAt(0)).getOrientation());
		assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) list.getChildAt(1)).getOrientation());

		// Parallel arrays by row: rows 0 and 1 are articles, row 2 a zorobook and row 3 a ranking,
		// each with its own back icon.
		int[] backs = {R.id.imageView_backDailySecret, R.id.imageView_backDailySecret, R.id.imageView_backzorobook, R.id.imageView_backRank};
		Class<?>[] opens = {FragmentDailySecretDetail.class, FragmentDailySecretDetail.class, FragmentZoroBook.class, FragmentRankDetail.class};
		for (int row = 0; row < 4; row++) {
			tapRow(R.id.listView_chatcafe, row);
			assertEquals(opens[row], shown().getClass());
			// Going back to FragmentMain each time lets the next row be tapped on the same list.
			tap(view(backs[row]));
			assertTrue(shown() instanceof FragmentMain);
		}
		// Static fields keep the titles of the last zorobook and ranking opened, so they can be
		// checked after leaving those screens.
		assertEquals("Daily Zorobook 15/12", FragmentZoroBook.title);
		assertEquals("Cung hoàng đạo chung thủy nhất", FragmentRankDetail.titleValue);
	}

	@Test
	public void heartCornerOpensAnArticleAndReturns() throws Exception {
		menu(1);
		assertEquals("GÓC TRÁI TIM", text(R.id.textView_titleChatCafe));
		loaded(R.id.listView_chatcafe, 2);
		tapRow(R.id.listView_chatcafe, 1);
		assertEquals("Khi Cự Giải yêu", text(R.id.textView_titleDailySecret));
		WebView page = view(R.id.webView2);
		waitUntil(() -> shadowOf(page).getLastLoadData() != null);
		// The image size follows the screen: if width were 480, w would be 220 and the height 220
		// * 3 / 5 = 132 in integer arithmetic, giving the segment "220-132".
		int w = MainActivity.width / 2 - 20;
		String html = shadowOf(page).getLastLoadData().data;
		assertTrue(html, html.startsWith("<p>Cự Giải yêu bằng cả trái tim và sự chăm sóc.</p>"));
		assertTrue(html, html.contains("<img src=\"http://media.example/image-data/" + w + "-" + (w * 3 / 5)
				+ "/static.zodiac-news.example/data/upload/news/a2.png\">"));

		tap(view(R.id.imageView_backDailySecret));
		// Back returns to the list that the article was opened from, not to the home screen.
		assertTrue(shown() instanceof FragmentChatCafe);
	}

	@Test
	public void astrologyCornerOpensAnArticleAndReturns() throws Exception {
		menu(2);
		assertEquals("GÓC CHIÊM TINH", text(R.id.textView_titleChatCafe));
		assertEquals("Trăng tròn tháng Mười Hai", rowTitle(loaded(R.id.listView_chatcafe, 2), 1));
		tapRow(R.id.listView_chatcafe, 1);
		assertEquals("Trăng tròn tháng Mười Hai", text(R.id.textView_titleDailySecret));
		tap(view(R.id.imageView_backDailySecret));
		assertTrue(shown() instanceof FragmentDailySecret);
	}

	@Test
	public void rankingShowsTheSignsInRankOrder() throws Exception {
		menu(3);
		ListView list = loaded(R.id.listView_rank, 2);
		assertEquals("Cung hoàng đạo chăm chỉ nhất", rowTitle(list, 1));
		tapRow(R.id.listView_rank, 1);
		assertEquals("Cung hoàng đạo chăm chỉ nhất", text(R.id.textView_rankTitle));
		// Waits until the twelfth row has text, so the whole ranking is on screen before the
		// checks.
		waitUntil(() -> text(R.id.textView_rank12).length() > 0);
		// The expected order, from the top row down, for this ranking.
		String[] names = {"Ma Kết", "Xử Nữ", "Kim Ngưu", "Thiên Yết", "Bạch Dương", "Sư Tử", "Cự Giải", "Song Ngư", "Bảo Bình", "Thiên Bình", "Nhân Mã", "Song Tử"};
		int[] rows = {R.id.textView_rank1, R.id.textView_rank2, R.id.textView_rank3, R.id.textView_rank4, R.id.textView_rank5, R.id.textView_rank6,
				R.id.textView_rank7, R.id.textView_rank8, R.id.textView_rank9, R.id.textView_rank10, R.id.textView_rank11, R.id.textView_rank12};
		for (int i = 0; i < rows.length; i++) assertEquals(names[i], text(rows[i]));
		assertEquals(R.drawable.ma_ket_, drawable((ImageView) view(R.id.imageView_rank1)));
		assertEquals(R.drawable.xu_nu_, drawable((ImageView) view(R.id.imageView_rank2)));
		assertEquals(R.drawable.kim_ngu_, drawable((ImageView) view(R.id.imageView_rank3)));

		tap(view(R.id.imageView_backRank));
		assertTrue(shown() instanceof FragmentRank);
	}

	/** How many of a row's five stars are lit. */
	private int lit(int first) {
		int n = 0;
		for (int i = 0; i < 5; i++) if (drawable((ImageView) view(first + i)) == R.drawable.star1) n++;
		return n;
	}

	private void assertEntry(JSONObject entry, int icon) throws Exception {
		assertEquals(icon, drawable((ImageView) view(R.id.imageView_zorobook)));
		assertEquals(entry.getString("num_success") + "%", text(R.id.textView_damphan));
		assertEquals(entry.getString("zodiac"), text(R.id.textView_saohopca));
		assertEquals(entry.getString("love_des"), text(R.id.textview_lovezr));
		assertEquals(entry.getInt("love"), lit(R.id.imageView_love1));
		assertEquals(entry.getInt("career"), lit(R.id.imageView_work1));
		assertEquals(entry.getInt("mood"), lit(R.id.imageView_feel1));
	}

	@Test
	public void zorobookShowsTheSignPicked() throws Exception {
		menu(4);
		loaded(R.id.listView_chatcafe, 2);
		tapRow(R.id.listView_chatcafe, 0);
		assertEquals("Daily Zorobook 15/12", text(R.id.textView_titlezorobook));
		waitUntil(() -> text(R.id.textView_damphan).length() > 0);
		// Entry 0 of the file goes with spinner position 0, Bạch Dương, and position 1 goes with
		// entry 1, Kim Ngưu.
		assertEntry(file("zorobooks-201.json").getJSONObject(0), R.drawable.bach_duong_);
		Spinner signs = view(R.id.spinner_ZoroZodiac);
		signs.setSelection(1);
		// Waits until the icon turns to Kim Ngưu before checking the rest of the entry.
		waitUntil(() -> drawable((ImageView) view(R.id.imageView_zorobook)) == R.drawable.kim_ngu_);
		assertEntry(file("zorobooks-201.json").getJSONObject(1), R.drawable.kim_ngu_);

		tap(view(R.id.imageView_backzorobook));
		assertTrue(shown() instanceof FragmentZorobookList);
		// a second book: its own entries, not the first book's
		tapRow(R.id.listView_chatcafe, 1);
		// Waits until the static list holds twelve entries again and the screen shows a value,
		// before a sign is picked.
		waitUntil(() -> FragmentZoroBook.list.size() == 12 && text(R.id.textView_damphan).length() > 0);
		((Spinner) view(R.id.spinner_ZoroZodiac)).setSelection(1);
		// Waiting for text that names Kim Ngưu avoids checking while the previous sign's text is
		// still shown.
		waitUntil(() -> text(R.id.textview_lovezr).contains("Kim Ngưu"));
		assertEntry(file("zorobooks-202.json").getJSONObject(1), R.drawable.kim_ngu_);
	}

	@Test
	public void zorobookSignPickedBeforeItsDataOnlyStoresTheChoice() throws Exception {
		menu(4);
		// Taps without idling the looper; executePendingTransactions shows the zorobook screen at
		// once, while its download's result still waits in the looper.
		shadowOf((ListView) loaded(R.id.listView_chatcafe, 2)).performItemClick(0);
		activity.getSupportFragmentManager().executePendingTransactions();
		Spinner signs = view(R.id.spinner_ZoroZodiac);
		// Calls the spinner's listener directly with position 3 and no view, as a pick made before
		// any entry has arrived.
		signs.getOnItemSelectedListener().onItemSelected(signs, null, 3, 3);
		assertEquals("", text(R.id.textView_damphan));
	}

	@Test
	public void signProfileShowsItsTextAndNotes() throws Exception {
		menu(5);
		tap(view(R.id.layout_songtu));
		assertTrue(shown() instanceof FragmentYourselfDetail);
		assertEquals("Song Tử (21/5 - 21/6)", text(R.id.textView_yourselfdetailtitle));
		assertEquals(R.drawable.song_tu_, drawable((ImageView) view(R.id.image_yourselfdetail)));
		waitUntil(() -> text(R.id.textView_yourselftotal).length() > 0 && text(R.id.textView_yourselfrandom).length() > 0);
		assertTrue(text(R.id.textView_yourselftotal).startsWith("Song Tử là cung thứ 3 của vòng hoàng đạo.\r\n\nTính chất chung: linh hoạt"));
		assertTrue(text(R.id.textView_yourselftotal).contains("Ngày trong tuần: Thứ Tư"));
		String notes = file("you-note-3.json").toString();
		assertTrue(notes.contains(text(R.id.textView_yourselfrandom)));
		((TextView) view(R.id.textView_yourselfrandom)).setText("");
		tap(view(R.id.button_yourselfrandom));
		waitUntil(() -> text(R.id.textView_yourselfrandom).length() > 0);
		assertTrue(notes.contains(text(R.id.textView_yourselfrandom)));

		tap(view(R.id.imageView_backYourself));
		assertTrue(shown() instanceof FragmentYourself);
		tap(view(R.id.linearLayout_bachduong));
		assertEquals("Bạch Dương (21/3 - 19/4)", text(R.id.textView_yourselfdetailtitle));
		assertEquals(R.drawable.bach_duong_, drawable((ImageView) view(R.id.image_yourselfdetail)));
	}

	@Test
	public void listRowsGetTheirAvatars() throws Exception {
		menu(1);
		ListView list = loaded(R.id.listView_chatcafe, 2);
		// The avatar arrives after the row does, set as the image layout's background when its
		// download finishes.
		waitUntil(() -> list.getChildAt(1).findViewById(R.id.layoutImage_chatcafe).getBackground() != null);
		View image = list.getChildAt(1).findViewById(R.id.layoutImage_chatcafe);
		// A decoded image comes back as a BitmapDrawable that holds a bitmap.
		assertTrue(image.getBackground() instanceof BitmapDrawable);
		assertNotNull(((BitmapDrawable) image.getBackground()).getBitmap());
	}
}
