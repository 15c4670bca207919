/*
 * Plain holder for one row of a news list, filled through its setters or its public fields;
 * nothing is checked or converted.
 */
package com.cybetro.tuha263.MN12CS.model;

import android.graphics.drawable.Drawable;

/**
 * One item of a news list. type picks the screen that opens it; avataDrawable stays null until
 * an image is stored on the item.
 */
public class ObjectListDailySecret {
	public String id;
	public String title;
	public String description;
	public String avatar;
	/**
	 * The only int field; in ObjectListDetail, category_id is a String.
	 */
	public int category_id;
	public String category_name;
	/**
	 * In BrokenContentTest, a home row of type "video" opens an empty Fragment, while rows of type
	 * "zorobook" and "rank" open their own screens in ContentTest.
	 */
	public String type;
	public Drawable avataDrawable;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
}
