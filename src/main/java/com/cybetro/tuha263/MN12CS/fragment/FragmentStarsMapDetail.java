/*
 * Shows a static detail layout whose back image returns to the input form, by replacing the
 * container's content with a new FragmentStarsMap. Nothing is handed between the two screens, so
 * the form comes back with its fields empty.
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

public class FragmentStarsMapDetail extends Fragment {
    private View rootview;
    private ImageView back;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview=inflater.inflate(R.layout.fragment_starsmapdetail,container,false);
        back=(ImageView)rootview.findViewById(R.id.imageView_backStarsMap);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the hosting activity's support fragment manager, so this fragment and the
                // form must share the activity's R.id.container. No back-stack entry is recorded
                // for this swap.
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.container, new FragmentStarsMap())
                        .commit();
            }
        });
        return rootview;
    }
}
