/*
 * Collects the aya texts of one sura from a SAX parse of a Quran XML document. The constructor
 * fixes the wanted sura number. startElement records the index of each sura element it opens. For
 * each aya inside the wanted sura, it appends the aya's text attribute to itemList, preceded by
 * the bismillah attribute for aya 1 of every sura except 1 and 9. Once parsing ends, getItems
 * returns the collected list.
 */
package com.garvalix.bddkit.utility;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SuraHandler extends DefaultHandler{

	
	// ===========================================================
	// Fields
	// ===========================================================

	private boolean in_Quran = false;
	private boolean in_Sura = false;
	private boolean in_Aya = false;
	/**
	 * Index of the most recently opened sura element, compared against suraNo for each aya.
	 */
	private int Sura_No = 0;
	private String sItem;
	/**
	 * Public and returned as-is by getItems, so callers share this very list.
	 */
	public ArrayList<String> itemList = new ArrayList<String>();
	private int suraNo;


	// ===========================================================
	// Constructor & Getter
	// ===========================================================



	public SuraHandler(int suraNo){
		super();
		this.suraNo = suraNo;
	}
	
	/**
	 * Returns only the last attribute value stored, not the list.
	 */
	public String getParsedData() {
		return this.sItem;
	}
	
	// ===========================================================
	// Methods
	// ===========================================================
	@Override
	public void startDocument() throws SAXException {
		
	}

	@Override
	public void endDocument() throws SAXException {
		// Nothing to do
	}

	/** Gets be called on opening tags like:
	 * <tag>
	 * Can provide attribute(s), when xml was like:
	 * <tag attribute="attributeValue">*/
	@Override
	public void startElement(String namespaceURI, String localname, String qName, 
			Attributes atts) throws SAXException {
		if (localname.equalsIgnoreCase("quran")) {
			this.in_Quran = true;
		}else if (localname.equalsIgnoreCase("sura")) {
			// The index attribute must be present and numeric, or parseInt throws
			// NumberFormatException.
			this.Sura_No=Integer.parseInt(atts.getValue("index"));
			this.in_Sura = true;
		}else if (localname.equalsIgnoreCase("aya")) {
			
			// Example: with suraNo 2, aya index 1 adds [bismillah, text] and aya index 2 adds only
			// its text; with suraNo 9, aya 1 adds only its text.
			if(suraNo==Sura_No){
				int Index = Integer.parseInt(atts.getValue("index"));
				// Suras 1 and 9 carry no separate bismillah before the first aya
				if (this.suraNo!=1 && this.suraNo!=9){
					if(Index==1){
						// If the attribute is absent, getValue yields null and null is added to
						// the list.
						this.sItem  = atts.getValue("bismillah");
						addItem();
					}
				}
				this.sItem = atts.getValue("text");
				addItem(); 
			}
				
			this.in_Aya = true;
		}
	}


	/** Gets be called on closing tags like:
	 * </tag> */
	@Override
	public void endElement(String namespaceURI, String localname, String qName)
			throws SAXException {
		if (localname.equalsIgnoreCase("quran")) {
			this.in_Quran = false;
		}else if (localname.equalsIgnoreCase("sura")) {
			this.in_Sura = false;
		}else if (localname.equalsIgnoreCase("aya")) {
			this.in_Aya = false;
		}

	}

	/** Gets be called on the following structure:
	 * <tag>characters</tag> */
	@Override
	public void characters(char ch[], int start, int length) {
	}
	
	public ArrayList<String> getItems() 
	{
		System.out.println("Inside Handler" + itemList.size());
		return itemList;
	}

	/**
	 * Appends whatever sItem currently holds, so sItem must be assigned first.
	 */
	public void addItem() {
		itemList.add(this.sItem);
	}
	
}
