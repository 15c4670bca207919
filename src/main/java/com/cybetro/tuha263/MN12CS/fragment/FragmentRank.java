/*
 * Lists the articles of the ranking category from a static shared list and opens
 * FragmentRankDetail for a tapped item. It sets ParseJsonDailySecret.muc to "bangxephang" so the
 * detail's back image returns here. Like FragmentMain, it starts a Client request only when the
 * list is empty, reusing an earlier list otherwise. Rows are built by the inner ListAdapter, which
 * reuses recycled views and loads a missing thumbnail through DownloadImageTask.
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

public class FragmentRank extends Fragment{
	 /**
	 *  Đây là lớp dùng để tạo danh sách các bài viết thuộc chuyên mục Bảng Xếp Hạng
	 */
	private View rootview;
	private ListView listView;
	/**
	 * Separate from FragmentMain.list and equally static, so ranking articles persist across
	 * visits to this screen.
	 */
	public static List<ObjectListDailySecret> list;
	public static ListAdapter adapter;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootview = inflater.inflate(R.layout.fragment_rank, container,false);
		listView = (ListView)rootview.findViewById(R.id.listView_rank);
		 if(list==null)
		 {
			 list=new ArrayList<ObjectListDailySecret>();
		 }
		 // Assigned on every creation before the fetch, overriding any "main" set earlier, so
		 // FragmentRankDetail's back navigation targets this list.
		 ParseJsonDailySecret.muc = "bangxephang";
		 // Only an empty list triggers the category request; a filled one is shown as is.
		 if(list.size()==0)
         {
             Client.context = MainActivity.mainContext;
             Client clientListChap = new Client();
             clientListChap.execute("http://zodiac-news.example/news-by-cat-1-1.json");
         }
         adapter = new ListAdapter(getActivity().getApplicationContext(), list);
         
         listView.setAdapter(adapter);
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                 FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            	 // The static id and titleValue must be set before the transaction, because
            	 // FragmentRankDetail reads them in its onCreateView to build its request URL and
            	 // heading.
            	 FragmentRankDetail.id=list.get(position).getId();
            	 FragmentRankDetail.titleValue=list.get(position).getTitle();
                 fragmentManager.beginTransaction().replace(R.id.container,new FragmentRankDetail()).commit();
             }
         });
         return rootview;
	}
	
	/**
	 * Adapter for ranking rows; unlike FragmentMain's, it uses a single row layout for every
	 * position.
	 */
	public class ListAdapter extends ArrayAdapter<ObjectListDailySecret> {
        List<ObjectListDailySecret> listObject;
        Context context;
        TextView textView_title;
        TextView textView_author;
        ImageView imageView;
        LinearLayout layoutImage;
        
        public ListAdapter(Context context, List<ObjectListDailySecret> list)
        {
            super(context, R.layout.layout_item_chatcafe, list);
            this.context=context;
            this.listObject=list;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A recycled row is reused as is; only title and image are rebound below, so any other
            // content from the previous item stays.
            if(convertView == null)
            {
                convertView = inflater.inflate(R.layout.layout_item_chatcafe, null);
            }
            textView_title=(TextView)convertView.findViewById(R.id.textView_title);
            textView_title.setText(list.get(position).getTitle());
            imageView = (ImageView)convertView.findViewById(R.id.imageView_chatcafe);
            layoutImage = (LinearLayout)convertView.findViewById(R.id.layoutImage_chatcafe);
            
            // A cached drawable is applied directly; otherwise DownloadImageTask is started with
            // the row's image container and the avatar URL built from the item's avatar path.
            if(list.get(position).avataDrawable==null){
            	DownloadImageTask downloadImageTask = new DownloadImageTask(layoutImage,list.get(position).avataDrawable);
            	downloadImageTask.execute("http://zodiac-news.example/image-data/234-150/static.zodiac-news.example/data/upload/news/"+list.get(position).getAvatar());
            }
            else{
            	layoutImage.setBackgroundDrawable(list.get(position).avataDrawable);
            }
            return convertView;
        }

    }
}
