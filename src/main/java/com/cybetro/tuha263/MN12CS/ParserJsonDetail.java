/*
 * Parses a JSON array of article details into ObjectListDetail items in the background. Then, on
 * the main thread, it stores the first item in FragmentDailySecretDetail.detail and loads that
 * item's content into the fragment's content view as HTML. Image links in the content are
 * rewritten so each image is fetched through a sized path on the image service.
 */
package com.cybetro.tuha263.MN12CS;

import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.fragment.FragmentDailySecretDetail;
import com.cybetro.tuha263.MN12CS.model.ObjectListDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserJsonDetail extends 
AsyncTask<String, List<ObjectListDetail>, List<ObjectListDetail>>{
	
	public List<ObjectListDetail> list;

	/**
	 * Null input gives an empty list, and a JSONException keeps the items parsed before it. The
	 * two times are read from the keys publish_datetime and created_datetime.
	 */
	public List<ObjectListDetail> paserJson(String json) {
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
						ObjectListDetail item = new ObjectListDetail();
						item.setId(dailySecretItem.getString("id"));
						item.setTitle(dailySecretItem.getString("title"));
						item.setDescription(dailySecretItem.getString("description"));
						item.setContent(dailySecretItem.getString("content"));
						item.setAvatar(dailySecretItem.getString("avatar"));
						item.setCategory_id(dailySecretItem.getString("category_id"));
						item.setCategory_name(dailySecretItem.getString("category_name"));
						item.setPublic_datetime(dailySecretItem.getString("publish_datetime"));
						item.setCreate_datetime(dailySecretItem.getString("created_datetime"));
						item.setSource(dailySecretItem.getString("source"));
						item.setType(dailySecretItem.getString("type"));
						item.setTotal_view(dailySecretItem.getString("total_view"));
						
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
	protected List<ObjectListDetail> doInBackground(
			String... json) {
		return paserJson(json[0]);		
	}

	@Override
	protected void onPostExecute(
			List<ObjectListDetail> result) {
		super.onPostExecute(result);
		publishProgress(result);
	}

	@Override
	protected void onProgressUpdate(List<ObjectListDetail>... values) {
		super.onProgressUpdate(values);
		if(list.isEmpty()) return;
		ObjectListDetail oj = list.get(0);
		
		Log.v("content list", list.get(0).getContent());
		FragmentDailySecretDetail.detail=oj;
		// Half the screen width minus 20 pixels, at a 5:3 aspect. For example, a width of 1080
		// gives _w 520 and _h 312.
		int _w = MainActivity.width/2 - 20;
		int _h= _w*3/5;
		// fromHtml(...).toString() yields the text of the content, so entity-escaped markup comes
		// back as tags while literal tags are stripped.
		String s2= Html.fromHtml(list.get(0).getContent()).toString();
		
		// route image links through the resizing image service
		s2 = s2.replaceAll("(<img[^>]*src=[\"']?)http://", "$1http://media.example/image-data/" + _w + "-" + _h + "/");
		FragmentDailySecretDetail.content.loadData(s2, "text/html; charset=UTF-8", null);
	}
}
