/*
 * Holder for one note of a sign, stored as given; only the note has a getter.
 */
package com.cybetro.tuha263.MN12CS.model;

/**
 * One note of a sign's profile, from you-note-<n>.json.
 */
public class ObjectYourselfRandom {
	public String id;
	/**
	 * The text that ContentTest expects in textView_yourselfrandom.
	 */
	public String note;
	public String zodiac_youare_id;
	public void setId(String id) {
		this.id = id;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public void setZodiac_youare_id(String zodiac_youare_id) {
		this.zodiac_youare_id = zodiac_youare_id;
	}
}
