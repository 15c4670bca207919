/*
 * Shows one zorobook entry per zodiac sign. onCreateView builds the twelve-sign spinner, binds
 * every detail view into static fields, empties the shared static list and hands Client a URL
 * built from the static id. Picking a sign stores its position in chooseZodiac. setInfo then fills
 * the texts, the large icon and three rows of five stars from the list entry at that same
 * position, so the list must hold the signs in spinner order. The back arrow picks its destination
 * from ParseJsonDailySecret.muc.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.content.Context;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.cybetro.tuha263.MN12CS.MainActivity;
import com.cybetro.tuha263.MN12CS.ObjectDailyZorobook;
import com.cybetro.tuha263.MN12CS.ObjectImageItem;
import com.cybetro.tuha263.MN12CS.ParseJsonDailySecret;
import com.cybetro.tuha263.MN12CS.R;
import com.cybetro.tuha263.MN12CS.model.Client;

import java.util.ArrayList;
import java.util.List;

public class FragmentZoroBook extends Fragment {
	private View rootview;
	private ImageView back;
	/**
	 * These view fields are public static, so they can be reached without an instance of this
	 * fragment. Each new view from onCreateView replaces them.
	 */
	public static TextView titlezr;
	/**
	 * Written by the list screen before this fragment is created, then shown in titlezr.
	 */
	public static String title;
	public static ImageView iconZodiac;
	public static TextView career,moon,physical,love;
	/**
	 * Static, so the last chosen position outlives the fragment. 0 is the first sign, Bạch Dương.
	 */
	private static int chooseZodiac=0;
	/**
	 * zodiac feeds the spinner and iczodiac supplies the large icon. Both use the same sign order,
	 * so one position indexes either list.
	 */
	private List<ObjectImageItem> zodiac,iczodiac;
	private Spinner spinnerZodiac;
	private ListAdapter adapterZodiac;
	/**
	 * id is appended to the request URL in onCreateView, so it must be set before the fragment is
	 * created. The list screen writes parent alongside it.
	 */
	public static String id,parent;
	public static TextView damphan,saohopca,somayman,maumayman,thechat;
	public static ImageView tinhcam1,tinhcam2,tinhcam3,tinhcam4,tinhcam5,sunghiep1,sunghiep2,sunghiep3,sunghiep4,sunghiep5,tamtrang1,tamtrang2,tamtrang3,tamtrang4,tamtrang5;
	/**
	 * Static store of per-sign entries that setInfo reads at index chooseZodiac. Being static, it
	 * is shared by every instance of this fragment.
	 */
	public static List<ObjectDailyZorobook> list;
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootview = inflater.inflate(R.layout.fragment_zorobook2, container, false);
		//Filter Zodiac
		zodiac=new ArrayList<ObjectImageItem>();
		zodiac.add(new ObjectImageItem(R.drawable.bach_duong,"Bạch Dương"));
		zodiac.add(new ObjectImageItem(R.drawable.kim_ngu,"Kim Ngưu"));
		zodiac.add(new ObjectImageItem(R.drawable.song_tu,"Song Tử"));
		zodiac.add(new ObjectImageItem(R.drawable.cu_giai,"Cự Giải"));
		zodiac.add(new ObjectImageItem(R.drawable.su_tu,"Sư Tử"));
		zodiac.add(new ObjectImageItem(R.drawable.xu_nu,"Xử Nữ"));
		zodiac.add(new ObjectImageItem(R.drawable.thien_binh,"Thiên Bình"));
		zodiac.add(new ObjectImageItem(R.drawable.thien_yet,"Thiên Yết"));
		zodiac.add(new ObjectImageItem(R.drawable.nhan_ma,"Nhân Mã"));
		zodiac.add(new ObjectImageItem(R.drawable.ma_ket,"Ma Kết"));
		zodiac.add(new ObjectImageItem(R.drawable.bao_binh,"Bảo Bình"));
		zodiac.add(new ObjectImageItem(R.drawable.song_ngu,"Song Ngư"));

		// Same twelve signs in the same order as zodiac, but with the variant drawables that
		// setInfo shows as the large icon.
		iczodiac=new ArrayList<ObjectImageItem>();
		iczodiac.add(new ObjectImageItem(R.drawable.bach_duong_,"Bạch Dương"));
		iczodiac.add(new ObjectImageItem(R.drawable.kim_ngu_,"Kim Ngưu"));
		iczodiac.add(new ObjectImageItem(R.drawable.song_tu_,"Song Tử"));
		iczodiac.add(new ObjectImageItem(R.drawable.cu_giai_,"Cự Giải"));
		iczodiac.add(new ObjectImageItem(R.drawable.su_tu_,"Sư Tử"));
		iczodiac.add(new ObjectImageItem(R.drawable.xu_nu_,"Xử Nữ"));
		iczodiac.add(new ObjectImageItem(R.drawable.thien_binh_,"Thiên Bình"));
		iczodiac.add(new ObjectImageItem(R.drawable.thien_yet_,"Thiên Yết"));
		iczodiac.add(new ObjectImageItem(R.drawable.nhan_ma_,"Nhân Mã"));
		iczodiac.add(new ObjectImageItem(R.drawable.ma_ket_,"Ma Kết"));
		iczodiac.add(new ObjectImageItem(R.drawable.bao_binh_,"Bảo Bình"));
		iczodiac.add(new ObjectImageItem(R.drawable.song_ngu_,"Song Ngư"));
		spinnerZodiac=(Spinner) rootview.findViewById(R.id.spinner_ZoroZodiac);
		// The adapter gets the application context rather than the activity, and uses it to
		// inflate its rows.
		adapterZodiac=new ListAdapter(this.getActivity().getApplicationContext(), zodiac);
		spinnerZodiac.setAdapter(adapterZodiac);
		spinnerZodiac.setOnItemSelectedListener(new YourZodiacEvent());
		back=(ImageView) rootview.findViewById(R.id.imageView_backzorobook);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("back",ParseJsonDailySecret.muc);
				FragmentManager fragmentManager = getActivity().
						getSupportFragmentManager();
				// muc records which screen opened this one. "main" returns to FragmentMain and
				// "zorobook" returns to FragmentZorobookList; any other value makes the button do
				// nothing.
				if(ParseJsonDailySecret.muc.equals("main")){
					fragmentManager.beginTransaction().replace(R.id.container, new FragmentMain()).commit();
				}else{
					if(ParseJsonDailySecret.muc.equals("zorobook")){
						fragmentManager.beginTransaction().replace
								(R.id.container, new FragmentZorobookList()).commit();
					}
				}
			}
		});
		titlezr=(TextView) rootview.findViewById(R.id.textView_titlezorobook);
		titlezr.setTypeface(null, Typeface.BOLD);
		titlezr.setText(title);
		iconZodiac=(ImageView) rootview.findViewById(R.id.imageView_zorobook);
		damphan=(TextView) rootview.findViewById(R.id.textView_damphan);
		saohopca=(TextView) rootview.findViewById(R.id.textView_saohopca);
		somayman=(TextView) rootview.findViewById(R.id.textView_somayman);
		maumayman=(TextView) rootview.findViewById(R.id.textView_maumayman);
		thechat=(TextView) rootview.findViewById(R.id.textView_thechat);
		tinhcam1=(ImageView) rootview.findViewById(R.id.imageView_love1);
		tinhcam2=(ImageView) rootview.findViewById(R.id.imageView_love2);
		tinhcam3=(ImageView) rootview.findViewById(R.id.imageView_love3);
		tinhcam4=(ImageView) rootview.findViewById(R.id.imageView_love4);
		tinhcam5=(ImageView) rootview.findViewById(R.id.imageView_love5);
		sunghiep1=(ImageView) rootview.findViewById(R.id.imageView_work1);
		sunghiep2=(ImageView) rootview.findViewById(R.id.imageView_work2);
		sunghiep3=(ImageView) rootview.findViewById(R.id.imageView_work3);
		sunghiep4=(ImageView) rootview.findViewById(R.id.imageView_work4);
		sunghiep5=(ImageView) rootview.findViewById(R.id.imageView_work5);
		tamtrang1=(ImageView) rootview.findViewById(R.id.imageView_feel1);
		tamtrang2=(ImageView) rootview.findViewById(R.id.imageView_feel2);
		tamtrang3=(ImageView) rootview.findViewById(R.id.imageView_feel3);
		tamtrang4=(ImageView) rootview.findViewById(R.id.imageView_feel4);
		tamtrang5=(ImageView) rootview.findViewById(R.id.imageView_feel5);
		career=(TextView) rootview.findViewById(R.id.textview_careerzr);
		moon=(TextView) rootview.findViewById(R.id.textview_moonzr);
		physical=(TextView) rootview.findViewById(R.id.textview_physicalzr);
		love=(TextView) rootview.findViewById(R.id.textview_lovezr);
		// Emptied for each book, so the spinner picks among this book's entries only.
		if(list==null){
			list=new ArrayList<>();
		}
		list.clear();
		Client.context= MainActivity.mainContext;
		Client client_listChap=new Client();
		// The URL ends in the static id, so opening a book with id unset would request a URL
		// ending in "null".
		client_listChap.execute("http://horoscope-site.example/zorobooks-"+id+".json");
		return rootview;
	}
	/**
	 * Keeps chooseZodiac in step with the spinner. It redraws the details only once the list has
	 * entries; with an empty list the position is only stored, and nothing is shown until setInfo
	 * runs again.
	 */
	private class YourZodiacEvent implements AdapterView.OnItemSelectedListener {

		@Override
		public void onItemSelected(AdapterView<?> adapterView, View view,
				int position, long id) {
			chooseZodiac=position;
			if(list.size()!=0)setInfo();

		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) {
		}

	}
	/**
	 * Spinner adapter over the twelve signs. The closed spinner reuses convertView with
	 * layout_filterzorobook, while the open list inflates a fresh layout_dropdownfilterzorobook
	 * row for every position. Both show the same name and image.
	 */
	public class ListAdapter extends ArrayAdapter<ObjectImageItem> {
		Context context;
		List<ObjectImageItem> listObject;
		public ListAdapter(Context context, List<ObjectImageItem> listObject) {
			super(context, R.layout.layout_item_chatcafe, listObject);
			this.context = context;
			this.listObject = listObject;
		}
		/**
		 * Kept as fields but reassigned on each getView call, so they point only at the row bound
		 * last.
		 */
		private ImageView imageView;
		private TextView textView_title;
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.layout_filterzorobook, null);
			}
			textView_title=(TextView) convertView.findViewById(R.id.textView_ZoroZodiac);
			textView_title.setText(listObject.get(position).getName());
			imageView=(ImageView) convertView.findViewById(R.id.iconZodiac);
			imageView.setImageResource(listObject.get(position).getImage());
			return convertView;
		}
		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			LayoutInflater layoutInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View mySpinner = layoutInflater.inflate( R.layout.layout_dropdownfilterzorobook, parent, false);
			TextView main_text =(TextView) mySpinner .findViewById(R.id.textView_ZoroZodiac);
			main_text.setText(listObject.get(position).getName());
			ImageView left_icon =(ImageView) mySpinner .findViewById(R.id.iconZodiac);
			left_icon.setImageResource(listObject.get(position).getImage());  
			return mySpinner ; 

		}
	}
	/**
	 * Fills every detail view from list.get(chooseZodiac), so the list needs at least chooseZodiac
	 * + 1 entries, in spinner order. For example, choosing Sư Tử (position 4) reads entry 4 and
	 * shows icon iczodiac[4].
	 */
	public void setInfo(){
		iconZodiac.setImageResource(iczodiac.get(chooseZodiac).getImage());
		// A percent sign is appended here and for thechat, so a num_success of 80 shows as "80%".
		damphan.setText(list.get(chooseZodiac).getNum_success()+"%");
		saohopca.setText(list.get(chooseZodiac).getZodiac());
		somayman.setText(list.get(chooseZodiac).getNum_luck());
		maumayman.setText(list.get(chooseZodiac).getColor_luck());
		thechat.setText(list.get(chooseZodiac).getPhysical()+"%");
		career.setText(list.get(chooseZodiac).getCareer_des());
		moon.setText(list.get(chooseZodiac).getMood_des());
		physical.setText(list.get(chooseZodiac).getPhysical_des());
		love.setText(list.get(chooseZodiac).getLove_des());
		// Each row has five stars, and star k lights when the value is greater than k - 1. For
		// example, a love value of 3 lights tinhcam1 to tinhcam3, and values above 5 light all
		// five.
		// The stars go unlit first, so a sign with fewer stars than the one before shows its own.
		for(ImageView star : new ImageView[]{tinhcam1,tinhcam2,tinhcam3,tinhcam4,tinhcam5,sunghiep1,sunghiep2,sunghiep3,sunghiep4,sunghiep5,tamtrang1,tamtrang2,tamtrang3,tamtrang4,tamtrang5})
			star.setImageResource(R.drawable.star0);
		// Love, career and mood arrive as strings and are parsed again for each star. A value that
		// is not a whole number makes parseInt throw NumberFormatException, so the stars after it
		// are left unlit.
		if(Integer.parseInt(list.get(chooseZodiac).getLove())>0) tinhcam1.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getLove())>1) tinhcam2.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getLove())>2) tinhcam3.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getLove())>3) tinhcam4.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getLove())>4) tinhcam5.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getCareer())>0) sunghiep1.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getCareer())>1) sunghiep2.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getCareer())>2) sunghiep3.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getCareer())>3) sunghiep4.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getCareer())>4) sunghiep5.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getMood())>0) tamtrang1.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getMood())>1) tamtrang2.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getMood())>2) tamtrang3.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getMood())>3) tamtrang4.setImageResource(R.drawable.star1);
		if(Integer.parseInt(list.get(chooseZodiac).getMood())>4) tamtrang5.setImageResource(R.drawable.star1);
	}
}
