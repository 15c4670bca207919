/*
 * Shows one article from the chat-cafe category. It fills the header from the static title and
 * starts a Client request for the news-info feed built from the static id. It exposes the WebView
 * and an empty ObjectListDetail through static fields for other code to fill. The caller must set
 * title and id before the fragment is created. The back arrow returns to FragmentChatCafe whatever
 * ParseJsonDailySecret.muc holds.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;
import com.cybetro.tuha263.MN12CS.model.ObjectListDailySecret;
import com.cybetro.tuha263.MN12CS.model.ObjectListDetail;

import java.util.List;

public class FragmentChatCafeDetail extends Fragment{
	private View rootview;
	private List<ObjectListDailySecret> list;
	private ListView listView;
	
	public static ObjectListDetail detail;
	private TextView titleTextView;
	private ImageView back;
	public static WebView content;
	/**
	 * Written by the caller before creation; a null id would be concatenated as the text "null" in
	 * the URL.
	 */
	public static String title,id;
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_dailysecretdetail, container, false);
		titleTextView = (TextView) rootview.findViewById(R.id.textView_titleDailySecret);
		titleTextView.setTypeface(null, Typeface.BOLD);
		titleTextView.setText(title);
		back = (ImageView) rootview.findViewById(R.id.imageView_backDailySecret);

		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				fragmentManager.beginTransaction().replace(R.id.container, new FragmentChatCafe()).commit();
			}
		});
		
			detail = new ObjectListDetail();
			Client.context = MainActivity.mainContext;
			Client clientListChap = new Client();
			Log.v("content", id);
			// For id "42" the request goes to news-info-42.json on the same host.
			clientListChap.execute("http://zodiac-news.example/news-info-"+id+".json");
			content = (WebView) rootview.findViewById(R.id.webView2);
			
		return rootview;
	}
}
