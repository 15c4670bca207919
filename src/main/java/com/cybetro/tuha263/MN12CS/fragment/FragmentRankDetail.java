/*
 * Shows one ranking article: a bold heading taken from titleValue, three rank images and twelve
 * rank text views, with ranks 1 to 3 in bold. Its input arrives through the static id and
 * titleValue, which callers set before creating it, and onCreateView starts a Client request whose
 * URL embeds id. The views are kept in public static fields, so they refer to those of the most
 * recently created instance. The back image reads ParseJsonDailySecret.muc to decide which list to
 * rebuild.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;

/**
 * Đây là lớp dùng để hiển thị bảng xếp hạng
 *
 */
public class FragmentRankDetail extends Fragment{
	private View rootview;
	/**
	 * Heading text set by FragmentMain or FragmentRank before this fragment is created; it is
	 * applied once in onCreateView.
	 */
	public static String titleValue;
	public static TextView title;
	public static ImageView back;
	public static TextView rank1;
	public static TextView rank2;
	public static TextView rank3;
	public static TextView rank4;
	public static TextView rank5;
	public static TextView rank6;
	public static TextView rank7;
	public static TextView rank8;
	public static TextView rank9;
	public static TextView rank10;
	public static TextView rank11;
	public static TextView rank12;
	public static ImageView imagerank1;
	public static ImageView imagerank2;
	public static ImageView imagerank3;
	/**
	 * Article id used in the request URL; if it was not set beforehand, the string concatenation
	 * writes "null" into the URL.
	 */
	public static String id;
	public static String parent;
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootview = inflater.inflate(R.layout.fragment_rankdetail, container,false);
		back = (ImageView)rootview.findViewById(R.id.imageView_backRank);
		
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Log.e("back",ParseJsonDailySecret.muc);
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
				// Only the values "bangxephang" and "main" navigate; any other value of muc leaves
				// the screen unchanged.
				if(ParseJsonDailySecret.muc.equals("bangxephang"))
                fragmentManager.beginTransaction().replace(R.id.container,new FragmentRank()).commit();
				else if(ParseJsonDailySecret.muc.equals("main"))
                fragmentManager.beginTransaction().replace(R.id.container,new FragmentMain()).commit();
			}
		});
		
		title = (TextView)rootview.findViewById(R.id.textView_rankTitle);
		// Passing null as the typeface keeps the default family and only changes the style to
		// bold.
		title.setTypeface(null, Typeface.BOLD);
		title.setText(titleValue);
	
		// The request is started on every onCreateView with the current id, so returning to this
		// screen fetches the ranking again.
		Client.context = MainActivity.mainContext;
        Client clientListChap = new Client();
        clientListChap.execute("http://zodiac-news.example/rank-"+id+".json");
        
		imagerank1 = (ImageView)rootview.findViewById(R.id.imageView_rank1);
		imagerank2 = (ImageView)rootview.findViewById(R.id.imageView_rank2);
		imagerank3 = (ImageView)rootview.findViewById(R.id.imageView_rank3);
		
		rank1 = (TextView)rootview.findViewById(R.id.textView_rank1);
		// Ranks 1 to 3 are bold; ranks 4 to 12 below keep the layout's default style.
		rank1.setTypeface(null, Typeface.BOLD);
		rank2 = (TextView)rootview.findViewById(R.id.textView_rank2);
		rank2.setTypeface(null, Typeface.BOLD);
		rank3 = (TextView)rootview.findViewById(R.id.textView_rank3);
		rank3.setTypeface(null, Typeface.BOLD);
		
		rank4 = (TextView)rootview.findViewById(R.id.textView_rank4);
		rank5 = (TextView)rootview.findViewById(R.id.textView_rank5);
		rank6 = (TextView)rootview.findViewById(R.id.textView_rank6);
		rank7 = (TextView)rootview.findViewById(R.id.textView_rank7);
		rank8 = (TextView)rootview.findViewById(R.id.textView_rank8);
		rank9 = (TextView)rootview.findViewById(R.id.textView_rank9);
		rank10 = (TextView)rootview.findViewById(R.id.textView_rank10);
		rank11 = (TextView)rootview.findViewById(R.id.textView_rank11);
		rank12 = (TextView)rootview.findViewById(R.id.textView_rank12);
		return rootview;
	}
}
