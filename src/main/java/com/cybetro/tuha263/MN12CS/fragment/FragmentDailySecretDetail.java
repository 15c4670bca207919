/*
 * Shows one article. It fills the header from the static title and starts a Client request for the
 * news-info feed built from the static id. It publishes the WebView and an empty ObjectListDetail
 * through static fields so other code can fill them. Callers set title and id before creating the
 * fragment, as both list fragments do on a tap. The back arrow picks the list to return to from
 * ParseJsonDailySecret.muc, the flag each list fragment sets when shown.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;
import com.cybetro.tuha263.MN12CS.model.ObjectListDailySecret;
import com.cybetro.tuha263.MN12CS.model.ObjectListDetail;

import java.util.List;

public class FragmentDailySecretDetail extends Fragment{
	private View rootview;
	private List<ObjectListDailySecret> list;
	private ListView listView;
	
	public static ObjectListDetail detail;
	private TextView titleTextView;
	private ImageView back;
	public static WebView content;
	public static String title,id,parent;
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_dailysecretdetail, container, false);
		titleTextView = (TextView) rootview.findViewById(R.id.textView_titleDailySecret);
		titleTextView.setTypeface(null, Typeface.BOLD);
		titleTextView.setText(title);
		back = (ImageView) rootview.findViewById(R.id.imageView_backDailySecret);

		// Go back to the list the user came from
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// Three flag values map to FragmentChatCafe, FragmentDailySecret and FragmentMain;
				// any other value leaves the click without effect.
				if(ParseJsonDailySecret.muc.equals("goctraitim"))fragmentManager.beginTransaction().replace(R.id.container, new FragmentChatCafe()).commit();
				else if(ParseJsonDailySecret.muc.equals("gocchiemtinh"))fragmentManager.beginTransaction().replace(R.id.container, new FragmentDailySecret()).commit();
				else if(ParseJsonDailySecret.muc.equals("main"))fragmentManager.beginTransaction().replace(R.id.container, new FragmentMain()).commit();
			}
		});
		
			// A new ObjectListDetail replaces the previous one on every view, so data from an
			// earlier article is not kept.
			detail = new ObjectListDetail();
			Client.context = MainActivity.mainContext;
			Client clientListChap = new Client();
			Log.v("content", id);
			clientListChap.execute("http://zodiac-news.example/news-info-"+id+".json");
			content = (WebView) rootview.findViewById(R.id.webView2);
			// SINGLE_COLUMN lays the page content out to fit the screen width.
			content.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			
		return rootview;
	}
}
