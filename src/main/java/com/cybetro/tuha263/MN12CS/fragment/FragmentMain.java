/*
 * Home screen that lists articles from the static shared list and routes a tapped item to a detail
 * fragment chosen by the item's type. On creation it marks ParseJsonDailySecret.muc as "main" and,
 * only when the list is empty, starts a Client request for the home feed. Because list and adapter
 * are static, a list kept from an earlier visit is shown again without another request. Detail
 * fragments receive their id and title through static fields set just before the container is
 * replaced.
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
import android.widget.FrameLayout;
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

public class FragmentMain extends Fragment{
	
	private View rootview;
	private TextView title;
	private ListView listView;
	private FrameLayout bgIcon;
	private ImageView icon;
	/**
	 * Static, so it outlives this fragment and is shared by every instance; it is created lazily
	 * on the first onCreateView and never cleared here.
	 */
	public static List<ObjectListDailySecret> list;
	/**
	 * Static and replaced with a new adapter on every onCreateView, so it always points at the
	 * adapter bound to the most recently created list view.
	 */
	public static ListAdapter adapter;

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootview = inflater.inflate(R.layout.fragment_main, container,false);
		title = (TextView)rootview.findViewById(R.id.textView_titleChatCafe);
		title.setText("TRANG CHỦ");
		listView = (ListView)rootview.findViewById(R.id.listView_chatcafe);
		 if(list==null)
		 {
			 list=new ArrayList<ObjectListDailySecret>();
		 }
		 // Set on every visit, before any request, so FragmentRankDetail's back image returns here
		 // rather than to FragmentRank.
		 ParseJsonDailySecret.muc = "main";
		 // The fetch runs only when the list has no items; once it holds entries, later visits
		 // reuse them.
		 if(list.size()==0)
         {
             Client.context = MainActivity.mainContext;
             Client clientListChap = new Client();
             clientListChap.execute("http://zodiac-news.example/news-home-1.json");
         }
         adapter = new ListAdapter(getActivity().getApplicationContext(), list);
         
         listView.setAdapter(adapter);
         listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            	 
            	 FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            	 // Fallback when the type matches no case: the container is replaced with a plain
            	 // empty Fragment.
            	 Fragment detail=new Fragment();
            	 // The item type picks the target, e.g. type "rank" builds FragmentRankDetail and
            	 // copies the item's id into FragmentRankDetail.id and its title into titleValue.
            	 // Both "default" and "zodiac" lead to FragmentDailySecretDetail with the same two
            	 // fields.
            	 switch(list.get(position).getType())
            	 {
            	 case "default":
            		 	detail=new FragmentDailySecretDetail();
	            	    FragmentDailySecretDetail.id=list.get(position).getId();
	            	    FragmentDailySecretDetail.title=list.get(position).getTitle();
            		 break;
            	 case "zodiac":
         		 		detail=new FragmentDailySecretDetail();
         		 		FragmentDailySecretDetail.id=list.get(position).getId();
         		 		FragmentDailySecretDetail.title=list.get(position).getTitle();
         		 break;
            	 case "zorobook":
            		 	detail = new FragmentZoroBook();
         		 		FragmentZoroBook.id=list.get(position).getId();
         		 		FragmentZoroBook.title=list.get(position).getTitle();
         		 break;
            	 case "rank":
        		 		detail = new FragmentRankDetail();
        		 		FragmentRankDetail.id=list.get(position).getId();
        		 		FragmentRankDetail.titleValue=list.get(position).getTitle();
        		 break;
            	 }
                 // No back-stack entry is added, so the detail screen's own back control is what
                 // returns to this list.
                 fragmentManager.beginTransaction().replace(R.id.container,detail).commit();
             }
         });
         return rootview;
	}
	
	/**
	 * Inner (non-static) adapter over the shared articles; its view fields only hold references
	 * from the last getView call.
	 */
	public class ListAdapter extends ArrayAdapter<ObjectListDailySecret> {
        List<ObjectListDailySecret> listObject;
        Context context;
        TextView textView_title;
        TextView textView_description;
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
            // The view inflated here is not kept; the row returned below is always freshly
            // inflated, whatever convertView holds.
            if(convertView == null)
            {
                  inflater.inflate(R.layout.layout_item_chatcafe, null);
            }
            View view;
            // Row 0 uses a distinct first-item layout, and every other row uses the standard item
            // layout, so the two row shapes are never mixed up by reuse.
            if(position==0)
            {
            	view=inflater.inflate(R.layout.layout_firstitem_dailysecretlist, null);
            }
            else view=inflater.inflate(R.layout.layout_item_chatcafe, null);
            textView_title=(TextView)view.findViewById(R.id.textView_title);
            // Reads from the outer static list rather than listObject; both refer to the same list
            // object passed in at construction.
            textView_title.setText(list.get(position).getTitle());
            layoutImage=(LinearLayout)view.findViewById(R.id.layoutImage_chatcafe);  
            Log.e("load: ", Integer.toString(position));
            // Applies the cached drawable straight away; when it is still null, the image is
            // handed to DownloadImageTask below with the item's avatar path appended to the image
            // base URL.
            layoutImage.setBackgroundDrawable(list.get(position).avataDrawable);
            if(list.get(position).avataDrawable==null){
				DownloadImageTask downloadImageTask = new DownloadImageTask(layoutImage,list.get(position).avataDrawable);
				downloadImageTask.execute("http://zodiac-news.example/image-data/234-150/static.zodiac-news.example/data/upload/news/"+list.get(position).getAvatar());
			}
            else{
            	layoutImage.setBackgroundDrawable(list.get(position).avataDrawable);
            }
            return view;
        }

    }
}
