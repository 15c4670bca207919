/*
 * Shows the article list for a second category, reusing the chat-cafe screen layout with its own
 * header text and icon. As in the chat-cafe list, a static list shared by every instance is
 * created lazily. A Client request for the category-3 feed starts only while that list is empty,
 * and the inner ListAdapter binds its rows. onCreateView sets ParseJsonDailySecret.muc to
 * "gocchiemtinh" so FragmentDailySecretDetail's back button returns here. Tapping a row passes its
 * title and id through FragmentDailySecretDetail's static fields and swaps that fragment into
 * R.id.container.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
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

public class FragmentDailySecret extends Fragment{
	/**
	 * Separate from FragmentChatCafe.list, so each category keeps its own cached entries across
	 * fragment instances.
	 */
	public static List<ObjectListDailySecret> list;
	private View rootview;
	private ImageView icon;
	private ListView listView;
	private TextView title;
	public static ListAdapter adapter;
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates the chat-cafe layout, so the title view and icon are overwritten below to mark
		// this category.
		rootview = inflater.inflate(R.layout.fragment_chatcafe, container, false);
		listView = (ListView) rootview.findViewById(R.id.listView_chatcafe);

		title = (TextView) rootview.findViewById(R.id.textView_titleChatCafe);
		title.setText("GÓC CHIÊM TINH");
		icon = (ImageView) rootview.findViewById(R.id.imageView_chatCafeIcon);
		icon.setImageResource(R.drawable.mat_ngu_hang_ngayp);
		if (list == null) {
			list = new ArrayList<ObjectListDailySecret>();
		}
		// Overwrites any value the chat-cafe list set; the list shown most recently decides where
		// the detail screen's back button goes.
		ParseJsonDailySecret.muc = "gocchiemtinh";
		// Only an empty list triggers the request, so reopening the screen after entries exist
		// makes no new request.
		if(list.size() == 0){
			Client.context = MainActivity.mainContext;
			Client clientListChap = new Client();
			clientListChap.execute("http://zodiac-news.example/news-by-cat-3-1.json");	
		}
		
        adapter = new ListAdapter(getActivity().getApplicationContext(), list);
        listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// Set before the transaction, since the detail fragment reads both in its
				// onCreateView.
				FragmentDailySecretDetail.title = list.get(position).getTitle();
				FragmentDailySecretDetail.id = list.get(position).getId();
				fragmentManager.beginTransaction().replace(R.id.container,new FragmentDailySecretDetail()).commit();
			}
		});
		return rootview;
	}
	
	public class ListAdapter extends ArrayAdapter<ObjectListDailySecret>{
		Context context;
		List<ObjectListDailySecret> listObject;
		ImageView imageView;
		TextView textView_title;
		TextView textView_author;
		LinearLayout layoutimage;
		public ListAdapter(Context context,
				List<ObjectListDailySecret> listObject) {
			// This resource id is used only by ArrayAdapter's own getView, which the override
			// below replaces, so rows come from the layout inflated there.
			super(context, R.layout.layout_item_dailysecretlist, listObject);	
			this.context = context;
			this.listObject = listObject;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                // Rows use the chat-cafe item layout; an existing convertView is reused without
                // inflation.
                convertView = layoutInflater.inflate(R.layout.layout_item_chatcafe, null);
	            
            }
			textView_title = (TextView) convertView.findViewById(R.id.textView_title);
			textView_title.setText(list.get(position).getTitle());
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
			layoutimage = (LinearLayout) convertView.findViewById(R.id.layoutImage_chatcafe);
			// Without a stored drawable, each bind starts a new download into the row layout and
			// logs it; with one, the drawable is applied as the background at once.
			if (list.get(position).avataDrawable == null) {
				DownloadImageTask downloadImageTask = new DownloadImageTask(layoutimage, list.get(position).avataDrawable);
						downloadImageTask.execute("http://zodiac-news.example/image-data/234-150/static.zodiac-news.example/data/upload/news/"
								+ list.get(position).getAvatar());
						Log.e("daily load","load anh");
			} else {
				layoutimage.setBackgroundDrawable(list.get(position).avataDrawable);
			}
			return convertView;		
		}
		
	}
}
