package com.cybetro.tuha263.MN12CS.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybetro.tuha263.MN12CS.R;

public class FragmentDailyTarotCard extends Fragment{
	private View rootview;
	
	/* These are the Adapter being used to provide Views to the ViewPager*/
	public MyPagerAdapter adapter;
	
	/* This holds a reference to the ViewPager displayed onscreen.*/
	public ViewPager pager;
	
	public static int count;
	public static int FIRST_PAGE;
	public static final float BIG_SCALE = 1.0f;
    public static final float SMALL_SCALE = 0.7f;
    public static final float DIFF_SCALE = BIG_SCALE - SMALL_SCALE;
    public static final int LOOPS = 1000;
    public static FragmentDailyTarotCard instance;
    
    /* Drawable resources for the cards */
    public int[] coverUrl;
    
    public static int currentPage = 0;
    
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, final ViewGroup container,
			Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_dailytarotcard,
				container, false);
		// Ten identical card backs. count is taken from this array's length, so adding entries
		// changes the page count and FIRST_PAGE.
		coverUrl = new int[] {
							R.drawable.thebai,R.drawable.thebai,R.drawable.thebai,R.drawable.thebai,R.drawable.thebai,
							R.drawable.thebai,R.drawable.thebai,R.drawable.thebai,R.drawable.thebai,R.drawable.thebai
		       };
		// Static reference so other classes can reach this fragment.
		instance = this;

		pager = (ViewPager) rootview.findViewById(R.id.myviewpager);
			
		count = coverUrl.length;
		
		// Negative page margin so neighbouring cards overlap
		DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Divides first, then doubles. For example, width 1080 gives 270 * 2 = 540, so each page
        // overlaps its neighbours by half the screen width.
        int pageMargin = width/4*2;
        pager.setPageMargin(-(pageMargin));
		// Any exception during pager setup is only printed, and the view is still returned.
		try{
			/* Attach the pager adapter */
			adapter = new MyPagerAdapter(FragmentDailyTarotCard.this, getChildFragmentManager());
            pager.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Start in the middle so the pager can be scrolled both ways
            FIRST_PAGE = count * LOOPS /2;
            // The adapter is also the page-change listener, so it sees every page switch.
            pager.setOnPageChangeListener(adapter);         
            pager.setCurrentItem(FIRST_PAGE); 
            // Keeps three pages on each side alive, so the overlapping neighbours stay drawn.
            pager.setOffscreenPageLimit(3);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return rootview;
	}
}
