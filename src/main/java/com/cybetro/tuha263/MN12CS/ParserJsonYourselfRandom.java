/*
 * Parses a JSON array of notes into ObjectYourselfRandom items in the background and puts the
 * first note into FragmentYourselfDetail.yourselfRandom. doInBackground parses its first argument
 * into the list field, onPostExecute posts a progress update, and onProgressUpdate reads that
 * field.
 */
package com.cybetro.tuha263.MN12CS;

import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.fragment.FragmentYourselfDetail;
import com.cybetro.tuha263.MN12CS.model.ObjectYourselfRandom;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserJsonYourselfRandom extends AsyncTask<String, List<ObjectYourselfRandom>, List<ObjectYourselfRandom>>
{
	public List<ObjectYourselfRandom>list;
	/**
	 * Null input yields an empty list, and a JSONException keeps the items parsed before it.
	 */
	public List<ObjectYourselfRandom> paserJson(String json) {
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
						JSONObject dailySecretItem = jsonArray.getJSONObject(i);
						ObjectYourselfRandom item = new ObjectYourselfRandom();
						item.setId(dailySecretItem.getString("id"));
						item.setNote(dailySecretItem.getString("note"));
						item.setZodiac_youare_id(dailySecretItem.getString("zodiac_youare_id"));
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
	protected List<ObjectYourselfRandom> doInBackground(
			String... json) {
		return paserJson(json[0]);		
	}

	@Override
	protected void onPostExecute(
			List<ObjectYourselfRandom> result) {
		super.onPostExecute(result);
		publishProgress(result);
	}

	@Override
	protected void onProgressUpdate(List<ObjectYourselfRandom>... values) {
		super.onProgressUpdate(values);	
		// Later notes are parsed but never shown, and an empty result leaves the text unchanged.
		if(list.isEmpty()) return;
		FragmentYourselfDetail.yourselfRandom.setText(list.get(0).getNote());
	}
}
