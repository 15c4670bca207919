/*
 * Builds a compatibility input screen where the user picks a zodiac entry for themselves and for a
 * partner from two spinners, and a gender for each from a pair of tappable images. Everything is
 * created in onCreateView, and the choices live only in the widgets' own state. A tap on the
 * bottom button swaps the shared container to FragmentLoveSecretDetail, and none of these choices
 * are passed to it. The nested YourZodiacEvent listener is attached to the first spinner only and
 * reacts to nothing.
 */
package com.cybetro.tuha263.MN12CS.fragment;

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
import android.widget.Spinner;

import com.cybetro.tuha263.MN12CS.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentLoveSecret extends Fragment{
	private View rootview;
	private LinearLayout button; 
	/**
	 * Rebuilt from scratch on every onCreateView, so a recreated view starts again at position 0
	 * instead of a previous choice.
	 */
	public List<String> zodiacY;
	private ArrayAdapter<String> adapterYourZodiac;
	private Spinner spinnerYourZodiac;
	public List<String> zodiacL;
	private ArrayAdapter<String> adapterYourLoveZodiac;
	private Spinner spinnerYourLoveZodiac;
	/**
	 * The four gender images form two pairs: your pair (male/female) and your partner's pair
	 * (male/female).
	 */
	private ImageView imageViewyourSexFemale;
	private ImageView imageViewyourLoveSexFemale;
	private ImageView imageViewyourSexMale;
	private ImageView imageViewyourLoveSexMale;
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		rootview = inflater.inflate(R.layout.fragment_lovesecret, container,false);
		button = (LinearLayout)rootview.findViewById(R.id.linearLayout_lovesecretbutton);
		// The whole LinearLayout acts as the button, so a tap anywhere inside it triggers the
		// navigation.
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Replaces whatever sits in R.id.container without adding to the back stack, so
				// the system Back key does not return here; FragmentLoveSecretDetail has its own
				// back image for that.
				FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		        fragmentManager.beginTransaction().replace(R.id.container, new FragmentLoveSecretDetail()).commit();
			}
		});
		
		// spinner
		// person's zodiac
		zodiacY = new ArrayList<String>();
		// Position 0 holds a leading label entry rather than a sign, so the twelve signs occupy
		// positions 1 through 12 and an untouched spinner reports position 0.
		zodiacY.add("Cung của Bạn");
		zodiacY.add("Bạch Dương");
		zodiacY.add("Kim Ngưu");
		zodiacY.add("Song Tử");
		zodiacY.add("Cự Giải");
		zodiacY.add("Sư Tử");
		zodiacY.add("Xử Nữ");
		zodiacY.add("Thiên Bình");
		zodiacY.add("Thiên Yết");
		zodiacY.add("Nhân Mã");
		zodiacY.add("Ma Kết");
		zodiacY.add("Bảo Bình");
		zodiacY.add("Song Ngư");
		
		
		spinnerYourZodiac = (Spinner)rootview.findViewById(R.id.spinner_yourZodiac);
		// simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item, set next,
		// draws the open list; the adapter is bound to the application context, not the activity.
		adapterYourZodiac = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_item, zodiacY);
		adapterYourZodiac.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerYourZodiac.setAdapter(adapterYourZodiac);
		// Only this spinner gets a selection listener, and its callbacks are empty, so changing it
		// has no effect beyond the spinner's displayed value.
		spinnerYourZodiac.setOnItemSelectedListener(new YourZodiacEvent());
		
		// person's loved zodiac
		zodiacL = new ArrayList<String>();
		// Same twelve entries as zodiacY after a different leading label, so positions line up
		// one-to-one between the two spinners.
		zodiacL.add("Cung của người ấy");
		zodiacL.add("Bạch Dương");
		zodiacL.add("Kim Ngưu");
		zodiacL.add("Song Tử");
		zodiacL.add("Cự Giải");
		zodiacL.add("Sư Tử");
		zodiacL.add("Xử Nữ");
		zodiacL.add("Thiên Bình");
		zodiacL.add("Thiên Yết");
		zodiacL.add("Nhân Mã");
		zodiacL.add("Ma Kết");
		zodiacL.add("Bảo Bình");
		zodiacL.add("Song Ngư");
		
		
		spinnerYourLoveZodiac = (Spinner)rootview.findViewById(R.id.spinner_yourLoveZodiac);
		adapterYourLoveZodiac = new ArrayAdapter<String>(getActivity().getApplicationContext(), android.R.layout.simple_spinner_item, zodiacL);
		adapterYourLoveZodiac.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// No listener is attached here; the partner's choice is only readable through
		// spinnerYourLoveZodiac's current selection.
		spinnerYourLoveZodiac.setAdapter(adapterYourLoveZodiac);
		
		// chọn giới tính
		imageViewyourSexFemale = (ImageView)rootview.findViewById(R.id.imageView_yourSexFemale);
		imageViewyourSexMale = (ImageView)rootview.findViewById(R.id.imageView_yourSexMale);
		imageViewyourLoveSexMale = (ImageView)rootview.findViewById(R.id.imageView_yourLoveSexMale);
		imageViewyourLoveSexFemale = (ImageView)rootview.findViewById(R.id.imageView_yourLoveSexFemale);
		
		// Each pair behaves like a two-way radio choice: the tapped image gets its chon_ drawable
		// and its partner image is reset to the plain one, e.g. tapping female shows chon_nu and
		// resets male to nam. Before any tap, both show whatever the layout defines.
		imageViewyourSexFemale.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageViewyourSexFemale.setImageResource(R.drawable.chon_nu);
				imageViewyourSexMale.setImageResource(R.drawable.nam);
			}
		});
		
		imageViewyourSexMale.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageViewyourSexFemale.setImageResource(R.drawable.nu);
				imageViewyourSexMale.setImageResource(R.drawable.chon_nam);
			}
		});
		
		// Same two-way toggle as above, applied to the partner's pair of images, which is
		// independent of your own pair.
		imageViewyourLoveSexFemale.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageViewyourLoveSexFemale.setImageResource(R.drawable.chon_nu);
				imageViewyourLoveSexMale.setImageResource(R.drawable.nam);
			}
		});
		
		imageViewyourLoveSexMale.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				imageViewyourLoveSexFemale.setImageResource(R.drawable.nu);
				imageViewyourLoveSexMale.setImageResource(R.drawable.chon_nam);
			}
		});
		return rootview;
	}
	
	/**
	 * Both callbacks are empty, so selecting or clearing a zodiac entry stores nothing and changes
	 * no other view.
	 */
	private class YourZodiacEvent implements AdapterView.OnItemSelectedListener{

		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position,
				long id) {
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
	}
}
