/*
 * Lists the daily zorobook articles and opens one in FragmentZoroBook. The list is a static field,
 * so it survives between visits, and a Client request is started only while it is empty. Tapping a
 * row copies its id and title into FragmentZoroBook's static fields before replacing the
 * container. Setting muc to "zorobook" makes the detail screen's back arrow return here.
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

public class FragmentZorobookList extends Fragment {
	private View rootview;

	private ListView listView;
	private ImageView icon;
	private  TextView title;
	/**
	 * Both are static, so they can be reached without an instance of this fragment. The adapter
	 * wraps this same list object.
	 */
	public static ListAdapter adapter;
	public static List<ObjectListDailySecret> list;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_chatcafe, container, false);
		title=(TextView) rootview.findViewById(R.id.textView_titleChatCafe);
		title.setText("DAILY ZOROBOOK");
		icon=(ImageView) rootview.findViewById(R.id.imageView_chatCafeIcon);
		icon.setImageResource(R.drawable.zorobookp);
		listView=(ListView) rootview.findViewById(R.id.listView_chatcafe);
		if(list==null){
			list=new ArrayList<>();
		}
		// Marks this screen as the back target that FragmentZoroBook's back arrow checks.
		ParseJsonDailySecret.muc="zorobook";
		// Cached entries are reused: once the list holds anything, coming back here sends no new
		// request.
		if(list.size()==0){
			Client.context= MainActivity.mainContext;
			Client client_listChap=new Client();
			client_listChap.execute("http://horoscope-site.example/news-by-cat-12-1.json");
		}
		adapter=new ListAdapter(this.getActivity().getApplicationContext(), list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// These static fields must be written before the new fragment is created. Its
				// onCreateView reads id for the request URL and title for the header.
				FragmentZoroBook.id=list.get(position).getId();
				FragmentZoroBook.title=list.get(position).getTitle();
				FragmentZoroBook.parent="Zorobooklist";
				fragmentManager.beginTransaction().replace
						(R.id.container, new FragmentZoroBook()).commit();
			}
			});
		return rootview;
	}
	/**
	 * Row adapter for the article list. It reads rows from the outer static list, which is the
	 * same object passed in as listObject.
	 */
	public class ListAdapter extends ArrayAdapter<ObjectListDailySecret> {
		Context context;
		List<ObjectListDailySecret> listObject;

		public ListAdapter(Context context, List<ObjectListDailySecret> listObject) {
			super(context, R.layout.layout_item_chatcafe, listObject);
			this.context = context;
			this.listObject = listObject;
		}

		TextView textView_title;
		TextView textView_author;
		ImageView imageView;
		LinearLayout layoutimage;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				// Truong hop khong co convertView thi khoi tao convertView
				// The nhung layout se duoc su dung de cho vao list
				convertView = layoutInflater.inflate(R.layout.layout_item_chatcafe, null);
			}
			// Ket noi xuong cac item bang ID
			textView_title = (TextView) convertView.findViewById(R.id.textView_title);
			textView_title.setText(list.get(position).getTitle());
			imageView = (ImageView) convertView.findViewById(R.id.imageView);
			layoutimage=(LinearLayout) convertView.findViewById(R.id.layoutImage_chatcafe);
			// While a row's avataDrawable is still null, each bind of that row starts a new
			// DownloadImageTask for the avatar URL. Once the drawable is set, it is used directly
			// as the row background.
			if(list.get(position).avataDrawable==null){
				DownloadImageTask download=new DownloadImageTask(layoutimage, list.get(position).avataDrawable);
				download.execute("http://horoscope-site.example/image-data/234-150/static.horoscope-site.example/data/upload/news/"+list.get(position).getAvatar());
				
			}
			else{
				layoutimage.setBackgroundDrawable(list.get(position).avataDrawable);
			}

			return convertView;
		}
	}	
}
