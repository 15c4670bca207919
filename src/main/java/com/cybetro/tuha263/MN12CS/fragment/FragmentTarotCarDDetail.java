/*
 * Shows a static detail layout whose back image swaps the activity's R.id.container to a new
 * FragmentDailyTarotCard.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybetro.tuha263.MN12CS.R;

public class FragmentTarotCarDDetail extends Fragment {
    private View rootView;
    private ImageView back;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_tarotcarddetail,container,false);
        back=(ImageView)rootView.findViewById(R.id.imageView_backTarotCard);
        // A new FragmentDailyTarotCard is built on each tap rather than restoring an earlier
        // instance. This transaction isn't added to the back stack.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.container, new FragmentDailyTarotCard())
                        .commit();
            }
        });
        return rootView;
    }
}
