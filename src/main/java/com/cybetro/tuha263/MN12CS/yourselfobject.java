/*
 * Holds one record of text fields, with a getter and setter for each that only store and return
 * the value. All fields are public, so callers may read or write them directly or through the
 * accessors with the same effect.
 */
package com.cybetro.tuha263.MN12CS;

/**
 * No constructor is declared, so every field starts as null until it is set; no accessor validates
 * or converts its value.
 */
public class yourselfobject {
	/**
	 * Every field, including total, deleted and create_datetime, is a String, so any numeric, flag
	 * or date value is kept as text and parsing is left to callers.
	 */
	public String id;
	public String zodiac_id;
	public String title;
	public String avatar;
	public String description;
	public String content;
	public String create_by;
	public String create_datetime;
	public String deleted;
	public String total;
	/**
	 * These grouped declarations are ordinary String fields like the ones above; each has its own
	 * accessor pair below.
	 */
	public String cungthu,tinhchatchung,dactrung,nguyento,bieutuong,ngaytrongtuan;
	public String mausac,hoa,kimloai,quanniemsong,uocmuonthamkin,consomayman;
	public String damayman,truyenthuyet,congviec,sunghieptienbac,giadinhbanbe;
	/**
	 * Returns the stored text unchanged, or null if it was never set.
	 */
	public String getTotal() {
		return total;
	}
	/**
	 * Accepts any string, including null or empty, and replaces the previous value.
	 */
	public void setTotal(String total) {
		this.total = total;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getZodiac_id() {
		return zodiac_id;
	}
	public void setZodiac_id(String zodiac_id) {
		this.zodiac_id = zodiac_id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public String getDescription() {
		return description;
	}
	/**
	 * The parameter is spelled dascription, but its value is stored into description, so
	 * getDescription returns it.
	 */
	public void setDescription(String dascription) {
		this.description = dascription;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public String getCreate_by() {
		return create_by;
	}
	public void setCreate_by(String create_by) {
		this.create_by = create_by;
	}
	public String getCreate_datetime() {
		return create_datetime;
	}
	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}
	public String getDeleted() {
		return deleted;
	}
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
	/**
	 * The accessors for the grouped fields follow the same get/set pattern, named after the field
	 * with its first letter capitalised.
	 */
	public String getCungthu() {
		return cungthu;
	}
	public void setCungthu(String cungthu) {
		this.cungthu = cungthu;
	}
	public String getTinhchatchung() {
		return tinhchatchung;
	}
	public void setTinhchatchung(String tinhchatchung) {
		this.tinhchatchung = tinhchatchung;
	}
	public String getDactrung() {
		return dactrung;
	}
	public void setDactrung(String dactrung) {
		this.dactrung = dactrung;
	}
	public String getNguyento() {
		return nguyento;
	}
	public void setNguyento(String nguyento) {
		this.nguyento = nguyento;
	}
	public String getBieutuong() {
		return bieutuong;
	}
	public void setBieutuong(String bieutuong) {
		this.bieutuong = bieutuong;
	}
	public String getNgaytrongtuan() {
		return ngaytrongtuan;
	}
	public void setNgaytrongtuan(String ngaytrongtuan) {
		this.ngaytrongtuan = ngaytrongtuan;
	}
	public String getMausac() {
		return mausac;
	}
	public void setMausac(String mausac) {
		this.mausac = mausac;
	}
	public String getHoa() {
		return hoa;
	}
	public void setHoa(String hoa) {
		this.hoa = hoa;
	}
	public String getKimloai() {
		return kimloai;
	}
	public void setKimloai(String kimloai) {
		this.kimloai = kimloai;
	}
	public String getQuanniemsong() {
		return quanniemsong;
	}
	public void setQuanniemsong(String quanniemsong) {
		this.quanniemsong = quanniemsong;
	}
	public String getUocmuonthamkin() {
		return uocmuonthamkin;
	}
	public void setUocmuonthamkin(String uocmuonthamkin) {
		this.uocmuonthamkin = uocmuonthamkin;
	}
	public String getConsomayman() {
		return consomayman;
	}
	public void setConsomayman(String consomayman) {
		this.consomayman = consomayman;
	}
	public String getDamayman() {
		return damayman;
	}
	public void setDamayman(String damayman) {
		this.damayman = damayman;
	}
	public String getTruyenthuyet() {
		return truyenthuyet;
	}
	public void setTruyenthuyet(String truyenthuyet) {
		this.truyenthuyet = truyenthuyet;
	}
	public String getCongviec() {
		return congviec;
	}
	public void setCongviec(String congviec) {
		this.congviec = congviec;
	}
	public String getSunghieptienbac() {
		return sunghieptienbac;
	}
	public void setSunghieptienbac(String sunghieptienbac) {
		this.sunghieptienbac = sunghieptienbac;
	}
	public String getGiadinhbanbe() {
		return giadinhbanbe;
	}
	/**
	 * Like every setter here, it overwrites without checks, so the last call wins.
	 */
	public void setGiadinhbanbe(String giadinhbanbe) {
		this.giadinhbanbe = giadinhbanbe;
	}
	
}
