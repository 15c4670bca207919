/*
 * Parses a JSON array of zodiac profiles into yourselfobject items off the main thread and shows
 * the first item's combined text in FragmentYourselfDetail.yourselftotal. Most fields are stored
 * with a Vietnamese label in front and a line break after, so the total can be built by plain
 * concatenation. onPostExecute posts a progress update, and onProgressUpdate reads the list field
 * rather than its argument.
 */
package com.cybetro.tuha263.MN12CS;

import android.os.AsyncTask;
import android.util.Log;

import com.cybetro.tuha263.MN12CS.fragment.FragmentYourselfDetail;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParserJsonYourself extends
		AsyncTask<String, List<yourselfobject>, List<yourselfobject>> {
	public List<yourselfobject> list;

	/**
	 * Null input gives an empty list. A JSONException, for example from a missing key, ends the
	 * loop, keeps the earlier items and is logged together with the raw input.
	 */
	public List<yourselfobject> paserJson(String json) {
		list = new ArrayList<>();
		Log.e("parse: ", json + " -- ");

		JSONArray jsonArray;
		if (json != null) {
			try {
				jsonArray = new JSONArray(json);
				Log.e("json length: ", Integer.toString(jsonArray.length()));
				if (jsonArray != null) {
					for (int i = 0; i < jsonArray.length(); ++i) {
						Log.v("add", Integer.toString(i));
						JSONObject youItem = jsonArray.getJSONObject(i);
						yourselfobject item = new yourselfobject();

						item.setId(youItem.getString("id"));
						item.setZodiac_id(youItem.getString("zodiac_id"));
						item.setTitle(youItem.getString("title"));
						item.setAvatar(youItem.getString("avatar"));
						// Each section ends in "\r\n\n", which leaves a blank line between
						// sections once they are joined into total.
						item.setDescription(youItem.getString("description")+"\r\n\n");
						item.setContent(youItem.getString("content"));
						item.setCreate_by(youItem.getString("created_by"));
						item.setCreate_datetime(youItem
								.getString("created_datetime"));
						item.setDeleted(youItem.getString("deleted"));
						item.setCungthu(youItem.getString("cungThu"));
						item.setTinhchatchung("Tính chất chung: "+youItem.getString("tinhChatChung")+"\r\n\n");
						item.setDactrung("Đặc trưng: "+youItem.getString("dacTrung")+"\r\n\n");
						item.setNguyento("Nguyên Tố: "+youItem.getString("nguyenTo")+"\r\n\n");
						item.setBieutuong("Biểu Tượng: "+youItem.getString("bieuTuong")+"\r\n\n");
						item.setNgaytrongtuan("Ngày trong tuần: "+youItem.getString("ngayTrongTuan")+"\r\n\n");
						item.setHoa("Hoa : "+youItem.getString("hoa")+"\r\n\n");
						item.setKimloai("Kim Loại : "+youItem.getString("kimLoai")+"\r\n\n");
						item.setQuanniemsong("Quan niệm sống: "+youItem.getString("quanNiemSong")+"\r\n\n");
						item.setUocmuonthamkin("Ước muốn thầm kín: "+youItem.getString("uocMuonThamKin")+"\r\n\n");
						item.setConsomayman("Con số may mắn: "+youItem.getString("conSoMayMan")+"\r\n\n");
						item.setDamayman("Đá may mắn: "+youItem.getString("daMayMan")+"\r\n\n");
						item.setTruyenthuyet("Truyền thuyết: "+youItem.getString("truyenThuyet")+"\r\n\n");
						item.setCongviec("Công việc: "+youItem.getString("congViec")+"\r\n\n");
						item.setSunghieptienbac("Sự nghiệp tiền bạc: "+youItem.getString("suNghiepTienBac")+"\r\n\n");
						item.setGiadinhbanbe("Gia đình bạn bè: "+youItem.getString("giaDinhBanBe")+"\r\n\n");
						
						// Must follow all the setters above, since it reads their values back
						// through the getters. The order here is the order shown on screen. id,
						// zodiac_id, title, avatar, content, created_by, created_datetime, deleted
						// and cungThu are left out.
						item.setTotal(item.getDescription()+item.getTinhchatchung()+item.getDactrung()+item.getNguyento()+item.getBieutuong()+item.getNgaytrongtuan()+
								item.getHoa()+item.getKimloai()+item.getQuanniemsong()+item.getUocmuonthamkin()+item.getConsomayman()+
								item.getDamayman()+item.getTruyenthuyet()+item.getCongviec()+item.getSunghieptienbac()+item.getGiadinhbanbe());
						
						list.add(item);
						Log.e("size2", Integer.toString(list.size()));
					}
				}
			} catch (JSONException e1) {
				Log.e("Loi parse:", e1.toString()+json);

			}
		}
		return list;
	}

	@Override
	protected List<yourselfobject> doInBackground(String... json) {
		return paserJson(json[0]);
	}

	@Override
	protected void onPostExecute(List<yourselfobject> result) {
		super.onPostExecute(result);
		publishProgress(result);
	}

	@Override
	protected void onProgressUpdate(List<yourselfobject>... values) {
		super.onProgressUpdate(values);
		// Only the first item is displayed, and with nothing parsed the text view keeps its
		// previous text.
		if(list.isEmpty()) return;
		yourselfobject oj = list.get(0);

		Log.v("content list", list.get(0).getContent());
		FragmentYourselfDetail.yourselftotal.setText(oj.getTotal());
	}
}
