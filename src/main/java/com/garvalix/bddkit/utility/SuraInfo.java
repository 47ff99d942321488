/*
 * Plain holder for one sura's metadata: its name, its meaning, its Bangla name, its number and its
 * aya count. There is no validation, and the fields stay null or 0 until their setters are called.
 */
package com.garvalix.bddkit.utility;

public class SuraInfo {
	private String suraName;
	private String suraMeaning;
	private String suraNameInBangla;	
	private int suraNumber;
	private int totalAya;
	
	public String getSuraName() {
		return suraName;
	}
	public void setSuraName(String name) {
		this.suraName = name;
	}
	
	public String getSuraMeaning() {
		return suraMeaning;
	}
	public void setSuraMeaning(String suraMeaning) {
		this.suraMeaning = suraMeaning;
	}
	

	public void setSuraNameInBangla(String suranameinbangla) {
		this.suraNameInBangla = suranameinbangla;
		
	}
	public String getSuraNameInBangla(){
		return this.suraNameInBangla;
	}
	public int getTotalAya() {
		return totalAya;
	}
	public void setTotalAya(int totalAya) {
		this.totalAya = totalAya;
	}
	public int getSuraNumber() {
		return suraNumber;
	}
	public void setSuraNumber(int suraNumber) {
		this.suraNumber = suraNumber;
	}

}
