/*
 * Before each test, the app's AsyncTasks are routed to a counting single-thread executor, and a
 * content server is started on port 0, with its real port read back for the JVM's HTTP proxy. The
 * static lists are then cleared and MainActivity is started. The helpers drive the UI through
 * Robolectric's paused main looper: waitUntil alternates running main-thread work with real sleeps
 * so the background downloads can finish.
 */
package com.cybetro.tuha263.MN12CS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.fragment.FragmentChatCafe;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailyTarotCard;
import com.cybetro.tuha263.MN12CS.fragment.FragmentMain;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRank;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZoroBook;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZorobookList;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.ContentServer;

/**
 * Starts the content server of stubs/ and points the JVM's proxy at it, then opens MainActivity
 * as the launcher does. The lists that the app keeps in static fields start empty in every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected HttpServer server;
	/** Runs the app's AsyncTasks one at a time, as Android's default executor does, counting those not done. */
	private ExecutorService thread = Executors.newSingleThreadExecutor();
	/**
	 * Counts the tasks handed to the tasks executor that have not yet finished; settle waits for
	 * it to reach 0.
	 */
	private AtomicInteger notDone = new AtomicInteger();
	private Executor tasks = task -> {
		// Counted before the task is queued, so settle never sees 0 between submission and start.
		notDone.incrementAndGet();
		thread.execute(() -> {
			try {
				task.run();
			} finally {
				notDone.decrementAndGet();
			}
		});
	};
	protected MainActivity activity;

	/** The data folder the server serves: -Ddata, or stubs/data; a test of broken content serves another. */
	protected Path data() {
		return Paths.get(System.getProperty("data", "stubs/data"));
	}

	@Before
	public void start() throws Exception {
		// Must come before the activity starts, so the home screen's first download already goes
		// through tasks.
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		server = ContentServer.start(0, data());
		// With these set, every http URL that the app opens, whatever host it names, is sent to
		// the local server.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(server.getAddress().getPort()));
		// These lists are static and outlive the activity; clearing them keeps one test's content
		// from showing up in the next.
		FragmentMain.list = null;
		FragmentChatCafe.list = null;
		FragmentDailySecret.list = null;
		FragmentRank.list = null;
		FragmentZorobookList.list = null;
		FragmentZoroBook.list = null;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// as a user waits for the home feed: a list that comes in later fills the list screen shown then
		settle();
	}

	/** The downloads that a test started end with it: none of their results reach the next test. */
	@After
	public void stop() throws InterruptedException {
		settle();
		thread.shutdown();
		server.stop(0);
	}

	/** Runs the main thread's work, and the background downloads' results, until done holds. */
	protected void waitUntil(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			// idleFor moves the paused looper's clock on by 20 ms and runs what falls due, such as
			// a finished task's onPostExecute; the real sleep then gives the background thread
			// time. With 500 rounds, it waits at least 10 seconds before failing.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (done.getAsBoolean()) return;
			Thread.sleep(20);
		}
		fail("timed out");
	}

	/** Waits until every download has come in and been handed on, and the main thread is idle. */
	protected void settle() throws InterruptedException {
		// Both parts are needed. A finished download leaves notDone at 0 while its onPostExecute
		// is still queued, and that onPostExecute starts a parser task, which raises notDone
		// again.
		waitUntil(() -> notDone.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
	}

	protected Fragment shown() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	@SuppressWarnings("unchecked")
	protected <T extends View> T view(int id) {
		return (T) activity.findViewById(id);
	}

	protected String text(int id) {
		return ((TextView) view(id)).getText().toString();
	}

	protected void tap(View v) {
		v.performClick();
		// Runs what the click posted, such as a fragment commit, so shown() already sees the new
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void menu(int position) {
		ListView menu = view(R.id.listView_menu);
		shadowOf(menu).performItemClick(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits until the list holds count items and shows its rows. */
	protected ListView loaded(int listId, int count) throws InterruptedException {
		ListView list = view(listId);
		// getCount alone is met as soon as the adapter has its items; getChildCount > 0 also needs
		// the rows laid out, which rowTitle relies on.
		waitUntil(() -> list.getCount() == count && list.getChildCount() > 0);
		return list;
	}

	protected void tapRow(int listId, int position) {
		ListView list = view(listId);
		shadowOf(list).performItemClick(position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The card shown in full; its neighbours are smaller. */
	protected static View bigCard(ViewPager pager) {
		View big = null;
		for (int i = 0; i < pager.getChildCount(); i++) {
			View card = pager.getChildAt(i);
			// An exact compare works because the current card's scale is BIG_SCALE itself. If
			// several children match, the last one is returned, and null if none does.
			if (card.getScaleX() == FragmentDailyTarotCard.BIG_SCALE) big = card;
			else assertEquals(FragmentDailyTarotCard.SMALL_SCALE, card.getScaleX(), 0.001);
		}
		return big;
	}

	protected static int drawable(ImageView v) {
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}
}
