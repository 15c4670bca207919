/*
 * Holds one sign's entry as raw strings: each setter stores its argument as given, with no
 * parsing, trimming or null check. A star count such as "3" must therefore be parsed by whoever
 * reads it. The fields are public, so code may read or write them directly; the getters and
 * setters only wrap the same fields.
 */
package com.cybetro.tuha263.MN12CS;

/**
 * One sign's entry in a daily zorobook. love, career and mood are star counts from 0 to 5,
 * kept as strings like every other value.
 */
public class ObjectDailyZorobook {
	public String id;
	public String news_id;
	public String zodiac_id;
	public String title;
	public String description;
	/**
	 * A star count such as "3"; ContentTest expects exactly that many of the row's five stars to
	 * be lit, and the same holds for career and mood.
	 */
	public String love;
	public String career;
	public String career_des;
	public String mood;
	public String mood_des;
	public String physical;
	public String physical_des;
	public String love_des;
	/**
	 * Shown on screen with "%" after it, so "80" reads as "80%".
	 */
	public String num_success;
	public String color_luck;
	public String num_luck;
	public String zodiac;
	public String order;
	public String deleted;
	public void setId(String id) {
		this.id = id;
	}
	public void setNews_id(String news_id) {
		this.news_id = news_id;
	}
	public void setZodiac_id(String zodiac_id) {
		this.zodiac_id = zodiac_id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getLove() {
		return love;
	}
	public void setLove(String love) {
		this.love = love;
	}
	public String getCareer() {
		return career;
	}
	public void setCareer(String career) {
		this.career = career;
	}
	public String getCareer_des() {
		return career_des;
	}
	public void setCareer_des(String career_des) {
		this.career_des = career_des;
	}
	public String getMood() {
		return mood;
	}
	public void setMood(String mood) {
		this.mood = mood;
	}
	public String getMood_des() {
		return mood_des;
	}
	public void setMood_des(String mood_des) {
		this.mood_des = mood_des;
	}
	public String getPhysical() {
		return physical;
	}
	public void setPhysical(String physical) {
		this.physical = physical;
	}
	public String getPhysical_des() {
		return physical_des;
	}
	public void setPhysical_des(String physical_des) {
		this.physical_des = physical_des;
	}
	public String getLove_des() {
		return love_des;
	}
	public void setLove_des(String love_des) {
		this.love_des = love_des;
	}
	public String getNum_success() {
		return num_success;
	}
	public void setNum_success(String num_success) {
		this.num_success = num_success;
	}
	public String getColor_luck() {
		return color_luck;
	}
	public void setColor_luck(String color_luck) {
		this.color_luck = color_luck;
	}
	public String getNum_luck() {
		return num_luck;
	}
	public void setNum_luck(String num_luck) {
		this.num_luck = num_luck;
	}
	public String getZodiac() {
		return zodiac;
	}
	public void setZodiac(String zodiac) {
		this.zodiac = zodiac;
	}
	/**
	 * order and deleted have setters but no getters, so anything that needs their values reads the
	 * public field.
	 */
	public void setOrder(String order) {
		this.order = order;
	}
	public void setDeleted(String deleted) {
		this.deleted = deleted;
	}
}
