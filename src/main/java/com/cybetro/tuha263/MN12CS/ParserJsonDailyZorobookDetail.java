/*
 * Parses a JSON array of daily zodiac readings into ObjectDailyZorobook items off the main thread,
 * then fills FragmentZoroBook's static views from the first item. Every value is read as a string,
 * including the numeric ones. The love, career and mood ratings become star images only in
 * onProgressUpdate. onPostExecute posts a progress update, and onProgressUpdate reads the list
 * field set by paserJson.
 */
package com.cybetro.tuha263.MN12CS;

import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.fragment.FragmentZoroBook;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserJsonDailyZorobookDetail extends 
AsyncTask<String, List<ObjectDailyZorobook>, List<ObjectDailyZorobook>>{
	
	public List<ObjectDailyZorobook> list;

	/**
	 * Null input yields an empty list. A JSONException, such as one from a missing key among the
	 * nineteen read, ends the loop and keeps the items parsed so far.
	 */
	public List<ObjectDailyZorobook> paserJson(String json) {
		list = new ArrayList<>();
		Log.e("parse: ", json+" -- ");

		JSONArray jsonArray;
		if (json != null) {
			try {
				jsonArray = new JSONArray(json);
				Log.e("json length: ",Integer.toString(jsonArray.length()));
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); ++i) {
						Log.v("add",Integer.toString(i) );
						JSONObject zoroobookItem = jsonArray.getJSONObject(i);
						ObjectDailyZorobook item = new ObjectDailyZorobook();
						item.setId(zoroobookItem.getString("id"));
						item.setNews_id(zoroobookItem.getString("news_id"));
						item.setZodiac_id(zoroobookItem.getString("zodiac_id"));
						item.setTitle(zoroobookItem.getString("title"));
						item.setDescription(zoroobookItem.getString("description"));
						item.setLove(zoroobookItem.getString("love"));
						item.setCareer(zoroobookItem.getString("career"));
						item.setCareer_des(zoroobookItem.getString("career_des"));
						item.setMood(zoroobookItem.getString("mood"));
						item.setMood_des(zoroobookItem.getString("mood_des"));
						item.setPhysical(zoroobookItem.getString("physical"));
						item.setPhysical_des(zoroobookItem.getString("physical_des"));
						item.setLove_des(zoroobookItem.getString("love_des"));
						item.setNum_success(zoroobookItem.getString("num_success"));
						item.setColor_luck(zoroobookItem.getString("color_luck"));
						item.setNum_luck(zoroobookItem.getString("num_luck"));
						item.setZodiac(zoroobookItem.getString("zodiac"));
						item.setOrder(zoroobookItem.getString("order"));
						item.setDeleted(zoroobookItem.getString("deleted"));
						list.add(item);
						
					}
				}
			} catch (JSONException e1) {
				Log.e("Loi parse:", e1.toString());

			}
		}
		return list;
	}

	@Override
	protected List<ObjectDailyZorobook> doInBackground(
			String... json) {
		return paserJson(json[0]);		
	}

	@Override
	protected void onPostExecute(
			List<ObjectDailyZorobook> result) {
		super.onPostExecute(result);
		publishProgress(result);
	}

	@Override
	protected void onProgressUpdate(List<ObjectDailyZorobook>... values) {
		super.onProgressUpdate(values);
		// Every item is appended to the fragment's list before the empty check, and no adapter is
		// notified here.
		for (int i = 0; i <list.size(); i++) {
			ObjectDailyZorobook oj = list.get(i);
			FragmentZoroBook.list.add(oj);
		}
		// The view updates below read only the first item, so they are skipped when nothing was
		// parsed.
		if(list.isEmpty()) return;

		// The zodiac icon is always set to the same drawable, whatever the parsed zodiac_id.
		FragmentZoroBook.iconZodiac.setImageResource(R.drawable.bach_duong_);
		// num_success and physical get a percent sign appended, so "80" shows as "80%".
		FragmentZoroBook.damphan.setText(list.get(0).getNum_success()+"%");
		FragmentZoroBook.saohopca.setText(list.get(0).getZodiac());
		FragmentZoroBook.somayman.setText(list.get(0).getNum_luck());
		FragmentZoroBook.maumayman.setText(list.get(0).getColor_luck());
		FragmentZoroBook.thechat.setText(list.get(0).getPhysical()+"%");
		FragmentZoroBook.career.setText(list.get(0).getCareer_des());
		FragmentZoroBook.moon.setText(list.get(0).getMood_des());
		FragmentZoroBook.physical.setText(list.get(0).getPhysical_des());
		FragmentZoroBook.love.setText(list.get(0).getLove_des());

		// Each rating lights stars from the first upward. A love value of 3 passes the >0, >1 and
		// >2 tests and sets tinhcam1 to tinhcam3 to star1, and any value above 4 lights all five.
		// Stars not reached are not reset. Integer.parseInt throws NumberFormatException on a
		// non-integer string, and nothing here catches it.
		if(Integer.parseInt(list.get(0).getLove())>0){
			FragmentZoroBook.tinhcam1.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getLove())>1){
			FragmentZoroBook.tinhcam2.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getLove())>2){
			FragmentZoroBook.tinhcam3.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getLove())>3){
			FragmentZoroBook.tinhcam4.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getLove())>4){
			FragmentZoroBook.tinhcam5.setImageResource(R.drawable.star1);
		}
		// Career uses the same thresholds for the sunghiep images.
		if(Integer.parseInt(list.get(0).getCareer())>0){
			FragmentZoroBook.sunghiep1.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getCareer())>1){
			FragmentZoroBook.sunghiep2.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getCareer())>2){
			FragmentZoroBook.sunghiep3.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getCareer())>3){
			FragmentZoroBook.sunghiep4.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getCareer())>4){
			FragmentZoroBook.sunghiep5.setImageResource(R.drawable.star1);
		}
		
		
		// Mood uses them for the tamtrang images. The rating comes from mood, while the text set
		// above came from mood_des.
		if(Integer.parseInt(list.get(0).getMood())>0){
			FragmentZoroBook.tamtrang1.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getMood())>1){
			FragmentZoroBook.tamtrang2.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getMood())>2){
			FragmentZoroBook.tamtrang3.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getMood())>3){
			FragmentZoroBook.tamtrang4.setImageResource(R.drawable.star1);
		}
		if(Integer.parseInt(list.get(0).getMood())>4){
			FragmentZoroBook.tamtrang5.setImageResource(R.drawable.star1);
		}
	}
}
