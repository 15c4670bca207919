/*
 * Builds the drawer menu from the nine section labels, stores the activity and the screen width in
 * static fields for other classes, and shows a section by swapping a new fragment into the
 * container. A click on menu row n calls showSection(n) and then closes the drawer, so the order
 * of sections must match the cases of showSection's switch.
 */
package com.cybetro.tuha263.MN12CS;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cybetro.tuha263.MN12CS.fragment.FragmentChatCafe;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailyTarotCard;
import com.cybetro.tuha263.MN12CS.fragment.FragmentLoveSecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentMain;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRank;
import com.cybetro.tuha263.MN12CS.fragment.FragmentStarsMap;
import com.cybetro.tuha263.MN12CS.fragment.FragmentYourself;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZorobookList;

/**
 * The app's one activity: every screen is a fragment shown in R.id.container, and the side menu
 * replaces it with the section picked. It opens on the home screen.
 */
public class MainActivity extends FragmentActivity {
	/**
	 * Every Client and Client2 is given this context, and ParserJsonDetail sizes article images
	 * from the screen's width in pixels.
	 */
	public static Context mainContext;
	/**
	 * Screen width in pixels, written on every onCreate; it stays 0 until an activity has been
	 * created.
	 */
	public static int width;
	private DrawerLayout drawer;
	private ListView menu;
	private String[] sections = {"Trang chủ", "Góc trái tim", "Góc chiêm tinh", "Bảng xếp hạng",
			"Daily Zorobook", "Bạn là", "Bí mật tình yêu", "Bản đồ sao", "Tarot hằng ngày"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Set before showSection(0) runs, so the home fragment can already read it.
		mainContext = this;
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		width = metrics.widthPixels;

		drawer = (DrawerLayout) findViewById(R.id.drawer);
		menu = (ListView) findViewById(R.id.listView_menu);
		menu.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sections));
		menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				showSection(position);
				drawer.closeDrawers();
			}
		});
		// After a rotation or restore, the fragment manager brings back the fragment that was
		// shown, so calling showSection here would send the user back to the home screen.
		if (savedInstanceState == null) {
			showSection(0);
		}
	}

	/**
	 * Maps a menu row to a new fragment: row 3 gives FragmentRank, while row 0 and any number
	 * outside 1 to 8 fall to the default and give FragmentMain.
	 */
	private void showSection(int position) {
		Fragment fragment;
		switch (position) {
		case 1: fragment = new FragmentChatCafe(); break;
		case 2: fragment = new FragmentDailySecret(); break;
		case 3: fragment = new FragmentRank(); break;
		case 4: fragment = new FragmentZorobookList(); break;
		case 5: fragment = new FragmentYourself(); break;
		case 6: fragment = new FragmentLoveSecret(); break;
		case 7: fragment = new FragmentStarsMap(); break;
		case 8: fragment = new FragmentDailyTarotCard(); break;
		default: fragment = new FragmentMain(); break;
		}
		// replace drops whatever fragment the container held, and nothing is added to the back
		// stack, so Back does not return to the previous section.
		getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
	}
}
