/*
 * Downloads XML from a URL and walks it with a pull parser, keeping the trimmed text of lat and
 * lng elements that sit inside a location element. QuestionsXmlPullParsingFun must run before the
 * getters, which return null until a match is found. Each later match overwrites the field, so the
 * last location in the document wins.
 */
package com.sollerel.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class QuestionsXmlPullParsing
{
	String g_latitude;
	String g_longitude;
public void QuestionsXmlPullParsingFun(String url)throws XmlPullParserException, IOException {

	XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
	factory.setNamespaceAware(true);
	XmlPullParser xpp = factory.newPullParser();

	// The stream opens before the try, so if openStream fails there is nothing to close; the
	// finally block still closes it when parsing throws.
	InputStream in = new URL(url).openStream();
	try {
	xpp.setInput(in, null);
	System.out.println("url---" + url);
	int eventType = xpp.getEventType();
	boolean latbool = false;
	boolean locbool = false;

	boolean lngbool = false;
	// Three flags record whether the parser is inside lat, lng and location, so TEXT events can be
	// matched to their enclosing tags.
	while (eventType != XmlPullParser.END_DOCUMENT) {

		switch (eventType) {
		case XmlPullParser.START_DOCUMENT:
			break;
		case XmlPullParser.START_TAG:
			if ("lat".equals(xpp.getName())) {
				latbool = true;
			}
			if ("location".equals(xpp.getName())) {
				locbool = true;
			}
			if ("lng".equals(xpp.getName())) {
				lngbool = true;
			}

			break;
		case XmlPullParser.END_TAG:

			if ("lat".equals(xpp.getName())) {
				latbool = false;
			}
			if ("location".equals(xpp.getName())) {
				locbool = false;
			}
			if ("lng".equals(xpp.getName())) {
				lngbool = false;
			}

			break;
		case XmlPullParser.TEXT:

			// For example, <location><lat>12.5</lat></location> sets g_latitude to "12.5", while a
			// lat element outside any location is ignored.
			if (latbool == true
					&& locbool == true) {

				g_latitude = xpp.getText()
						.trim();
				 System.out.println("lattttt-----" +
				 g_latitude);


			}
			if (lngbool == true
					&& locbool == true) {
				g_longitude = xpp.getText()
						.trim();
				 System.out.println("longiiii-----"
				 + g_longitude);

			}
			break;
		}

		eventType = xpp.next();
	}
	} finally {
		in.close();
	}

}

public String getLatitudeApi() 
{  
	return g_latitude;  
}

public String getLongitudeApi() 
{   
    return g_longitude;  

}


public static void main(String[] args) {

}

}
