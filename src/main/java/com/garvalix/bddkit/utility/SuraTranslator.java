/*
 * Holds one aya row: its number plus its Arabic, Bangla and English text, read by
 * SuraTranslatorBaseAdapter, which calls toString on all three texts, so they must be set before
 * display.
 */
package com.garvalix.bddkit.utility;

public class SuraTranslator {
	private String arabicText;
	private int ayaNo;
	private String banglaText;
	private String englishText;
	public String getArabicText() {
		return arabicText;
	}
	public void setArabicText(String arabic) {
		this.arabicText = arabic;
	}
	public String getBanglaText() {
		return banglaText;
	}
	public void setBanglaText(String bangla) {
		this.banglaText = bangla;
	}
	public String getEnglishText() {
		return englishText;
	}
	/**
	 * The English setter is named setEnglish, unlike the other setters.
	 */
	public void setEnglish(String english) {
		this.englishText = english;
	}
	public int getAyaNo() {
		return ayaNo;
	}
	public void setAyaNo(int ayano) {
		this.ayaNo=ayano;
	}
	
	
}
