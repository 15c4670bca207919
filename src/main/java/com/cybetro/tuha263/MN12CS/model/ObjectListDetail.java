/*
 * Plain holder for one article, with every field kept as the string it was set to, dates and
 * counts included. Only content has a getter, so other values are read from the public fields.
 */
package com.cybetro.tuha263.MN12CS.model;

/**
 * One article as news-info-<id>.json gives it; content is its HTML.
 */
public class ObjectListDetail {
	public String id;
	public String title;
	public String description;
	/**
	 * Raw HTML; ContentTest expects the article WebView's page to start with this text.
	 */
	public String content;
	public String avatar;
	public String category_id;
	public String category_name;
	/**
	 * Date-times stay text, and nothing here parses or compares them.
	 */
	public String public_datetime;
	public String create_datetime;
	public String source;
	public String type;
	/**
	 * A count stored as text, not parsed here.
	 */
	public String total_view;
	public void setId(String id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	public void setCategory_id(String category_id) {
		this.category_id = category_id;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}
	public void setPublic_datetime(String public_datetime) {
		this.public_datetime = public_datetime;
	}
	public void setCreate_datetime(String create_datetime) {
		this.create_datetime = create_datetime;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setTotal_view(String total_view) {
		this.total_view = total_view;
	}
}
