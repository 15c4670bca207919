/*
 * Turns a JSON array of ranking objects into zodiac ids and shows them on FragmentRankDetail's
 * static views. doInBackground treats the string passed to execute as the JSON text itself and
 * fills list in array order. onPostExecute passes the result to publishProgress, and
 * onProgressUpdate maps each id to a sign name and, for the top three, to an icon.
 */
package com.cybetro.tuha263.MN12CS.fragment;

import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.R;

import org.json.JSONArray;
import org.json.JSONException;

public  class ParserJsonRank extends AsyncTask<String, int[],int[] >{

	/**
	 * Twelve slots, one per rank. Java starts them at 0, which onProgressUpdate treats as empty.
	 */
	public int[] list=new int[12];
	/**
	 * imageList and nameList share the same sign order and are indexed by zodiac_id - 1.
	 */
	public int[] imageList={R.drawable.bach_duong_, R.drawable.kim_ngu_,
			R.drawable.song_tu_, R.drawable.cu_giai_, R.drawable.su_tu_, R.drawable.xu_nu_, R.drawable.thien_binh_, R.drawable.thien_yet_,
			R.drawable.nhan_ma_, R.drawable.ma_ket_,R.drawable.bao_binh_, R.drawable.song_ngu_};
	public String []nameList={"Bạch Dương","Kim Ngưu","Song Tử","Cự Giải","Sư Tử","Xử Nữ","Thiên Bình","Thiên Yết","Nhân Mã","Ma Kết","Bảo Bình","Song Ngư"};

	/**
	 * Writes the zodiac_id of element i into list[i]. A null string leaves list as it was, and a
	 * JSONException keeps the slots filled before the error. An array longer than twelve throws an
	 * uncaught ArrayIndexOutOfBoundsException at i = 12.
	 */
	public int[] paserJson(String json){
		Log.e("parse: ",json+" -- ");
		if(json!=null){
		try {      
			JSONArray news=new JSONArray(json);
			Log.e("json length: ", Integer.toString(news.length()));	
			if(news!=null){
				for(int i=0;i<news.length();i++){
					Log.v("add", Integer.toString(i));
					int zodiacId=news.getJSONObject(i).getInt("zodiac_id");
					list[i]=zodiacId;
				}
			}

		} catch (JSONException e) {

			Log.e("Loi parse:", e.toString());
		}
		}
		return list;
	}
	@Override
	protected int[] doInBackground(String... params) {
		return paserJson(params[0]);
	}
	@Override
	protected void onPostExecute(int[] result) {
		super.onPostExecute(result);
		publishProgress(result);
	}
	@Override
	protected void onProgressUpdate(int[]... values) {
		super.onProgressUpdate(values);
		// Ids are 1-based, so zodiac_id 5 gives imageList[4] and "Sư Tử". Only the top three get
		// icons. A slot left at 0 by a shorter response stays blank.
		if(list[0]>0) FragmentRankDetail.imagerank1.setImageResource(imageList[list[0]-1]);
		if(list[1]>0) FragmentRankDetail.imagerank2.setImageResource(imageList[list[1]-1]);
		if(list[2]>0) FragmentRankDetail.imagerank3.setImageResource(imageList[list[2]-1]);
		if(list[0]>0) FragmentRankDetail.rank1.setText(nameList[list[0]-1]);
		if(list[1]>0) FragmentRankDetail.rank2.setText(nameList[list[1]-1]);
		if(list[2]>0) FragmentRankDetail.rank3.setText(nameList[list[2]-1]);
		if(list[3]>0) FragmentRankDetail.rank4.setText(nameList[list[3]-1]);
		if(list[4]>0) FragmentRankDetail.rank5.setText(nameList[list[4]-1]);
		if(list[5]>0) FragmentRankDetail.rank6.setText(nameList[list[5]-1]);
		if(list[6]>0) FragmentRankDetail.rank7.setText(nameList[list[6]-1]);
		if(list[7]>0) FragmentRankDetail.rank8.setText(nameList[list[7]-1]);
		if(list[8]>0) FragmentRankDetail.rank9.setText(nameList[list[8]-1]);
		if(list[9]>0) FragmentRankDetail.rank10.setText(nameList[list[9]-1]);
		if(list[10]>0) FragmentRankDetail.rank11.setText(nameList[list[10]-1]);
		if(list[11]>0) FragmentRankDetail.rank12.setText(nameList[list[11]-1]);

	}
}
