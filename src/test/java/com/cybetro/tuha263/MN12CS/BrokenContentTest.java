package com.cybetro.tuha263.MN12CS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** What the screens do with content they can't use. */
public class BrokenContentTest extends AppTestBase {

	@Override
	protected Path data() {
		try {
			Path dir = Files.createTempDirectory("content");
			Files.write(dir.resolve("news-home-1.json"), ("[{\"id\":\"9\",\"title\":\"Video\",\"description\":\"\",\"avatar\":\"a1.png\","
					+ "\"category_id\":5,\"category_name\":\"Video\",\"type\":\"video\"}]").getBytes("UTF-8"));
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
		ListView list = view(R.id.listView_chatcafe);
		waitUntil(() -> list.getCount() == 1);
		tapRow(R.id.listView_chatcafe, 0);
		assertEquals(Fragment.class, shown().getClass());
		assertNull(shown().getView());
	}
}
