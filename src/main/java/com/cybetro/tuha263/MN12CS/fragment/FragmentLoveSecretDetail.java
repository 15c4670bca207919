/*
 * Shows a static detail layout whose only behaviour is a back image that swaps the container back
 * to a freshly built FragmentLoveSecret.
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

public class FragmentLoveSecretDetail extends Fragment{
	
	private View rootview;
	private ImageView back;
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootview = inflater.inflate(R.layout.fragment_lovesecretdetail, container,false);
		back = (ImageView)rootview.findViewById(R.id.imageView_backLoveSecret);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		        // A new FragmentLoveSecret is built rather than restored, so the previous spinner
		        // and gender choices come back at their defaults.
		        fragmentManager.beginTransaction().replace(R.id.container, new FragmentLoveSecret()).commit();
			}
		});
		return rootview;
	}

}
