/*
 * Parses a JSON array of list entries into ObjectListDailySecret items on a background thread,
 * then appends them to the static list of one fragment chosen by the static muc and refreshes that
 * fragment's adapter. doInBackground hands its first argument to paserJson, which fills the list
 * field. onPostExecute then posts a progress update, and onProgressUpdate copies from that same
 * field rather than from its argument.
 */
package com.cybetro.tuha263.MN12CS;

import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.fragment.FragmentChatCafe;
import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecret;
import com.cybetro.tuha263.MN12CS.fragment.FragmentMain;
import com.cybetro.tuha263.MN12CS.fragment.FragmentRank;
import com.cybetro.tuha263.MN12CS.fragment.FragmentZorobookList;
import com.cybetro.tuha263.MN12CS.model.DownloadImageTask2;
import com.cybetro.tuha263.MN12CS.model.ObjectListDailySecret;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParseJsonDailySecret extends 
AsyncTask<String, List<ObjectListDailySecret>, List<ObjectListDailySecret>>{
	
	/**
	 * Replaced by a fresh list on every parse and read again in onProgressUpdate.
	 */
	public List<ObjectListDailySecret> list;
	/**
	 * Shared by every instance. equals is called on it in onProgressUpdate, so it must be non-null
	 * by then. A value matching no branch leaves every fragment unchanged.
	 */
	public static String muc;
	
	/**
	 * Null input returns an empty list. A JSONException, from a malformed array or an entry
	 * missing a key, ends the loop, so entries before the bad one stay in the list and later ones
	 * are dropped.
	 */
	public List<ObjectListDailySecret> paserJson(String json) {
		list = new ArrayList<>();
		Log.e("parse: ", json+" -- ");

		JSONArray jsonArray;
		if (json != null) {
			try {
				jsonArray = new JSONArray(json);
				Log.e("json length: ",Integer.toString(jsonArray.length()));
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); ++i) {
						JSONObject dailySecretItem = jsonArray.getJSONObject(i);
						ObjectListDailySecret item = new ObjectListDailySecret();
						item.setId(dailySecretItem.getString("id"));
						item.setTitle(dailySecretItem.getString("title"));
						item.setDescription(dailySecretItem.getString("description"));
						item.setAvatar(dailySecretItem.getString("avatar"));
						item.setCategory_id(dailySecretItem.getInt("category_id"));
						item.setCategory_name(dailySecretItem.getString("category_name"));
						item.setType(dailySecretItem.getString("type"));
						// One DownloadImageTask2 is created per item with its avataDrawable and
						// given a URL whose last segment is the avatar value.
						DownloadImageTask2 task=new DownloadImageTask2(item.avataDrawable);
						task.execute("http://media.example/image-data/234-150/static.media.example/data/upload/news/"+item.getAvatar());
						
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
	protected List<ObjectListDailySecret> doInBackground(
			String... json) {
		return paserJson(json[0]);		
	}

	@Override
	protected void onPostExecute(
			List<ObjectListDailySecret> result) {
		super.onPostExecute(result);
		// publishProgress posts the update to the main thread's handler, so onProgressUpdate runs
		// after this method returns and is skipped if the task was cancelled.
		publishProgress(result);
	}

	@Override
	protected void onProgressUpdate(List<ObjectListDailySecret>... values) {
		super.onProgressUpdate(values);
		if(muc.equals("gocchiemtinh")){
		for (int i = 0; i <list.size(); i++) {
			ObjectListDailySecret oj = list.get(i);
			FragmentDailySecret.list.add(oj);
		}
		FragmentDailySecret.adapter.notifyDataSetChanged();
		}else{
			if(muc.equals("goctraitim")){
				for (int i = 0; i <list.size(); i++) {
					ObjectListDailySecret oj = list.get(i);
					FragmentChatCafe.list.add(oj);
				}
				FragmentChatCafe.adapter.notifyDataSetChanged();
				}else if(muc.equals("bangxephang")){
					for (int i = 0; i <list.size(); i++) {
						ObjectListDailySecret oj = list.get(i);
						// Only entries whose type is exactly "rank" reach the rank list, and the
						// rest are dropped.
						if(oj.getType().equals("rank")){
							FragmentRank.list.add(oj);
						}
					}
					FragmentRank.adapter.notifyDataSetChanged();
				}else if(muc.equals("zorobook")){
					for (int i = 0; i <list.size(); i++) {
						ObjectListDailySecret oj = list.get(i);
						FragmentZorobookList.list.add(oj);
					}
					FragmentZorobookList.adapter.notifyDataSetChanged();
				}
					else if(muc.equals("main")){
						for (int i = 0; i <list.size(); i++) {
							ObjectListDailySecret oj = list.get(i);
							FragmentMain.list.add(oj);
						}
						FragmentMain.adapter.notifyDataSetChanged();
				}
		}		
	}
}
