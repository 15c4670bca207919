/*
 * Shows a list of articles for one category, fetched from a JSON feed, and opens a detail screen
 * when a row is tapped. onCreateView keeps the item list in a static field shared by every
 * instance. It starts a Client request for the category-2 feed only while that list is empty, then
 * binds the list through the inner ListAdapter. It also sets ParseJsonDailySecret.muc to
 * "goctraitim", which FragmentDailySecretDetail's back button reads to return here. A tap passes
 * the item's id and title to FragmentDailySecretDetail through its static fields, then swaps that
 * fragment into R.id.container.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;
import com.cybetro.tuha263.MN12CS.model.DownloadImageTask;
import com.cybetro.tuha263.MN12CS.model.ObjectListDailySecret;

import java.util.ArrayList;
import java.util.List;

public class FragmentChatCafe extends Fragment {
	/**
	 * Static, so it outlives the fragment: a fresh instance created by the back button sees the
	 * same entries and skips the network request.
	 */
	public static List<ObjectListDailySecret> list;
	private View rootview;
	private ImageView icon;
	private ListView listView;
	/**
	 * Public and static so code outside this fragment can reach the adapter bound most recently;
	 * each onCreateView replaces it.
	 */
	public static ListAdapter adapter;
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_chatcafe, container, false);
		icon = (ImageView) rootview.findViewById(R.id.imageView_chatCafeIcon);
		icon.setImageResource(R.drawable.cafep);
		listView = (ListView) rootview.findViewById(R.id.listView_chatcafe);
		
		// Created lazily on the first view only; later views keep whatever entries it already
		// holds.
		if (list == null) {
			list = new ArrayList<ObjectListDailySecret>();
		}
		// Set on every view, whether or not a request is made, so the category flag always matches
		// this screen.
		ParseJsonDailySecret.muc = "goctraitim";
		// The feed is requested only when the list has no entries, e.g. on first launch; once it
		// has items, returning here reuses them.
		if(list.size() == 0){
			Client.context = MainActivity.mainContext;
			Client clientListChap = new Client();
			clientListChap.execute("http://zodiac-news.example/news-by-cat-2-1.json");	
		}

        // The adapter wraps the same list object the static field holds, so entries added to that
        // list show up once the adapter is notified.
        adapter = new ListAdapter(getActivity().getApplicationContext(), list);
        listView.setAdapter(adapter);

    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// These statics must be set before the detail fragment is created, because its
				// onCreateView reads title for the header and id to build the request URL.
				FragmentDailySecretDetail.id = list.get(position).getId();
				FragmentDailySecretDetail.title = list.get(position).getTitle();
				fragmentManager.beginTransaction().replace(R.id.container, new FragmentDailySecretDetail()).commit();
			}
		});
		return rootview;
	}
    public class ListAdapter extends ArrayAdapter<ObjectListDailySecret> {
		Context context;
		List<ObjectListDailySecret> listObject;
		ImageView imageView;
		TextView textView_title;
		TextView textView_description;

		LinearLayout layoutImage;

		public ListAdapter(Context context,
				List<ObjectListDailySecret> listObject) {
			super(context, R.layout.layout_item_chatcafe, listObject);
			this.context = context;
			this.listObject = listObject;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled row view is reused as is; only a null convertView causes inflation.
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.layout_item_chatcafe, null);
			}
			textView_title = (TextView) convertView
					.findViewById(R.id.textView_title);
			imageView = (ImageView) convertView.findViewById(R.id.imageView_chatcafe);
			// Reads the outer static list rather than listObject; both refer to the same list
			// passed at construction.
			textView_title.setText(list.get(position).getTitle());
			layoutImage = (LinearLayout) convertView
					.findViewById(R.id.layoutImage_chatcafe);
			
			// An item with no drawable yet starts a DownloadImageTask with the row layout and a
			// URL; e.g. avatar "a.jpg" gives the fixed prefix followed by "a.jpg". Otherwise the
			// stored drawable becomes the row background directly.
			if (list.get(position).avataDrawable == null) {
				DownloadImageTask downloadImageTask = new DownloadImageTask(
						layoutImage, list.get(position).avataDrawable);
				downloadImageTask
						.execute("http://zodiac-news.example/image-data/234-150/static.zodiac-news.example/data/upload/news/"
								+ list.get(position).getAvatar());
			} else {
				layoutImage.setBackgroundDrawable(list.get(position).avataDrawable);
			}
			
			return convertView;

		}
	}
}
