/*
 * Presents twelve tappable rows, each of which opens FragmentYourselfDetail for one number from 1
 * to 12. The choice isn't passed through fragment arguments. Instead, each click handler writes
 * its number into the static FragmentYourselfDetail.yourself and then commits a replace of
 * R.id.container, and the detail fragment reads that static field while building its view.
 * onCreateView also sets the static ParseJsonDailySecret.muc to "banla", which the detail screen's
 * back image checks to decide where to return. The twelve handlers differ only in the view they
 * find and the number they write.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybetro.tuha263.MN12CS.ObjectYourselflist;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;

import java.util.List;

public class FragmentYourself extends Fragment {
    private View rootview;
    private GridView gridView;
    private List<ObjectYourselflist> objectYourselflist;
    private ImageView icon;
    private LinearLayout bachduong;
    private LinearLayout kimnguu;
    private LinearLayout songtu;
    private LinearLayout cugiai;
    private LinearLayout sutu;
    private LinearLayout xunu;
    private LinearLayout thienbinh;
    private LinearLayout thienyet;
    private LinearLayout nhanma;
    private LinearLayout maket;
    private LinearLayout baobinh;
    private LinearLayout songngu;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.fragment_yourself,container,false);
        // Set on every view creation, before any row can be tapped. The detail's back image then
        // finds "banla" and rebuilds this fragment; the value "main" would send it to FragmentMain
        // instead.
        ParseJsonDailySecret.muc="banla";
        // Only this row's view ID uses the linearLayout_ prefix, while the other eleven use
        // layout_, so each ID must match the layout file exactly.
        bachduong=(LinearLayout)rootview.findViewById(R.id.linearLayout_bachduong);
        bachduong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Written before the transaction is committed. commit only schedules the replace,
                // and the new fragment reads yourself in its onCreateView, so the value must
                // already be in place.
                FragmentYourselfDetail.yourself=1;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        kimnguu=(LinearLayout)rootview.findViewById(R.id.layout_kimnguu);
        kimnguu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Number 2: the detail fragment's switch maps it to the kim_ngu_ icon and builds
                // both of its JSON URLs with 2.
                FragmentYourselfDetail.yourself=2;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        songtu=(LinearLayout)rootview.findViewById(R.id.layout_songtu);
        songtu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Number 3: the detail requests files whose names end in you-3.json and
                // you-note-3.json.
                FragmentYourselfDetail.yourself=3;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        cugiai=(LinearLayout)rootview.findViewById(R.id.layout_cugiai);
        cugiai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Each row writes a distinct number, so the number alone identifies the row on the
                // detail screen.
                FragmentYourselfDetail.yourself=4;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        sutu=(LinearLayout)rootview.findViewById(R.id.layout_sutu);
        sutu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Each number must stay within 1 to 12. The detail switch has no default branch,
                // so any other value keeps the layout's own icon and title while still being used
                // in the URLs.
                FragmentYourselfDetail.yourself=5;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        xunu=(LinearLayout)rootview.findViewById(R.id.layout_xunu);
        xunu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentYourselfDetail.yourself=6;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        thienbinh=(LinearLayout)rootview.findViewById(R.id.layout_thienbinh);
        thienbinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Number 7 selects the thien_binh_ icon in the detail switch.
                FragmentYourselfDetail.yourself=7;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        thienyet=(LinearLayout)rootview.findViewById(R.id.layout_thienyet);
        thienyet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentYourselfDetail.yourself=8;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        nhanma=(LinearLayout)rootview.findViewById(R.id.layout_nhanma);
        nhanma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Number 9 selects the nhan_ma_ icon in the detail switch.
                FragmentYourselfDetail.yourself=9;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        maket=(LinearLayout)rootview.findViewById(R.id.layout_maket);
        maket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentYourselfDetail.yourself=10;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        baobinh=(LinearLayout)rootview.findViewById(R.id.layout_baobinh);
        baobinh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // Number 11 selects the bao_binh_ icon in the detail switch.
                FragmentYourselfDetail.yourself=11;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        songngu=(LinearLayout)rootview.findViewById(R.id.layout_songngu);
        songngu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // 12 is the highest value the detail switch handles.
                FragmentYourselfDetail.yourself=12;
                fragmentManager.beginTransaction()
                        .replace(R.id.container,new FragmentYourselfDetail())
                        .commit();
            }
        });
        return rootview;
    }
}
