/*
 * Parses a VAST XML string into one VastAd with a recursive-descent walk over an XmlPullParser.
 * The constructor runs the whole parse and catches every exception, so bad input keeps whatever
 * was collected up to that point. getAd builds from the shared adBuilder, or returns null if
 * parsing failed before the root VAST tag was accepted. Each parseX method must be entered on its
 * element's START_TAG, which it checks with require, and its loop stops at the next END_TAG on its
 * own level. Children a method does not handle are passed over with skipElement, and every value
 * it handles goes into the single adBuilder.
 */
package com.kakao.adfit.vast;

import android.util.Xml;

import com.kakao.adfit.vast.SkipOffset.SkipOffsetBuilder;
import com.kakao.adfit.vast.Tracking.TrackingBuilder;
import com.kakao.adfit.vast.VastAd.VastAdBuilder;
import com.kakao.adfit.vast.VastMediaFile.VastMediaFileBuilder;
import com.kakao.adfit.visibility.Logger;
import com.kakao.adfit.visibility.StringUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * VAST XML 파서
 */
public class VastParser {

    /**
     * Created by parse only after the root element is confirmed as VAST. Values from every Ad,
     * InLine and Wrapper go into this one builder, so a later element of the same kind overwrites
     * an earlier one.
     */
    private VastAdBuilder adBuilder;
    private List<Tracking> trackingEvents = new ArrayList<Tracking>();

    /**
     * Parsing finishes inside the constructor. Any exception is logged and swallowed, such as an
     * XmlPullParserException or a NumberFormatException from a bad MediaFile number, so callers
     * see a failure only as missing values from getAd().
     */
    public VastParser(String xml) {
        try {
            parse(xml);
        } catch (Exception e) {
            Logger.info("Error parsing VAST XML", e);
        }
    }

    /**
     * Only InLine and Wrapper children are parsed; an Ad that has both feeds both into the same
     * builder.
     */
    private void parseAd(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Ad");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String childName = parser.getName();
            if (childName.equals("InLine")) {
                Logger.info("VAST file contains inline ad information.");
                parseInLine(parser);
            }

            if (childName.equals("Wrapper")) {
                Logger.info("VAST file contains wrapped ad information. [" + this + "]");
                parseWrapper(parser);
            }
        }
    }

    /**
     * The Linear skipoffset attribute is read before parseLinear moves the parser on, because
     * attributes can only be read while the parser sits on the START_TAG.
     */
    private void parseCreative(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Creative");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name != null && name.equals("Linear")) {
                String attributeValue = parser.getAttributeValue(null, "skipoffset");

                SkipOffsetBuilder skipOffsetBuilder = new SkipOffsetBuilder();

                // check type ( % : 0, HH:MM:SS.mmm : 1)
                if (attributeValue != null && attributeValue.indexOf(":") < 0) {

                    // Without a colon the value counts as a percentage, and its last character,
                    // expected to be %, is cut off, so "25%" is stored as "25" with type 0. An
                    // empty attribute makes substring throw, which ends the parse through the
                    // constructor's catch.
                    attributeValue = attributeValue.substring(0, attributeValue.length() - 1);
                    skipOffsetBuilder.setType(0);
                    skipOffsetBuilder.setValue(attributeValue);
                    adBuilder.setSkipOffset(skipOffsetBuilder.build());
                } else if (attributeValue != null && attributeValue.indexOf(":") >= 0) {
                    // With a colon the value is a clock time such as "00:00:05.000", stored
                    // unchanged with type 1; when the attribute is absent the builder keeps any
                    // earlier skip offset.
                    skipOffsetBuilder.setType(1);
                    skipOffsetBuilder.setValue(attributeValue);
                    adBuilder.setSkipOffset(skipOffsetBuilder.build());
                }
                // Builds a throwaway VastAd only for this log line; the builder itself is not
                // changed.
                Logger.info("Linear skip offset is " + adBuilder.build().toString());

                parseLinear(parser);
            } else if (name != null &&name.equals("NonLinearAds")) {
                skipElement(parser);
            } else {
                skipElement(parser);
            }
        }
    }

    /**
     * Each Creative child is parsed in turn, so values from a later creative replace those of an
     * earlier one.
     */
    private void parseCreatives(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Creatives");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name != null && name.equals("Creative")) {
                parseCreative(parser);
            } else {
                skipElement(parser);
            }
        }
    }

    private void parseInLine(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "InLine");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name != null && name.equals("Impression")) {
                // readElementText leaves the parser on </Impression>, so the loop's next() moves
                // on to the following sibling.
                adBuilder.setImpression(readElementText(parser, name));
                Logger.info("Impression tracker url: " + adBuilder.build().getImpression());
            } else if (name != null && name.equals("Creatives")) {
                parseCreatives(parser);
            } else if (name != null && name.equals("Error")) {
                adBuilder.setError(readElementText(parser, name));
                Logger.info("Error url: " + adBuilder.build().getError());
            } else {
                skipElement(parser);
            }
        }
    }

    private void parseLinear(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Linear");
        while (parser.next() != XmlPullParser.END_TAG) {
            String name = parser.getName();

            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            if (name != null && name.equals("Duration")) {
                adBuilder.setDuration(readElementText(parser, name));
                Logger.info("Video duration: " + adBuilder.build().getDuration());
            } else if (name != null && name.equals("TrackingEvents")) {
                // Replaces the field with a new list for each TrackingEvents element instead of
                // appending, so only the last element's events reach the builder.
                trackingEvents = parseTrackingEvents(parser);
                // The cast holds because parseTrackingEvents always returns an ArrayList.
                adBuilder.setTrackingEvents((ArrayList<Tracking>)trackingEvents);
            } else if (name != null && name.equals("MediaFiles")) {
                parseMediaFiles(parser);
            } else if (name != null && name.equals("VideoClicks")) {
                parseVideoClicks(parser);
            } else {
                skipElement(parser);
            }
        }
    }

    private void parseMediaFiles(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "MediaFiles");
        // A new list for each MediaFiles element; it reaches adBuilder only after the closing tag
        // is reached, even when it is empty.
        List<VastMediaFile> mediaFilesTempList = new ArrayList<VastMediaFile>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();

            // Starts by looking for the MediaFile tag
            if (name != null && name.equals("MediaFile")) {
                parser.require(XmlPullParser.START_TAG, null, "MediaFile");

                // Attributes must be read here while the parser is on the START_TAG, because
                // readText moves past it.
                String type = parser.getAttributeValue(null, "type");
                String bitrate = parser.getAttributeValue(null, "bitrate");
                String width = parser.getAttributeValue(null, "width");
                String height = parser.getAttributeValue(null, "height");
                // Only these three entities are undone, in this order, so "&amp;lt;" becomes "<".
                String tagUrl = readText(parser).replaceAll("&amp;", "&");
                tagUrl = tagUrl.replaceAll("&lt;", "<");
                tagUrl = tagUrl.replaceAll("&gt;", ">");

                // Files of any other type are dropped, although their text has already been
                // consumed.
                if (type != null && "video/mp4".equals(type)) {
                    VastMediaFileBuilder vastMediaFileBuilder = new VastMediaFileBuilder();
                    vastMediaFileBuilder.setUrl(tagUrl);
                    // Integer.valueOf throws NumberFormatException on text such as "1.5" or "",
                    // which ends the whole parse.
                    vastMediaFileBuilder.setBitrate(bitrate != null ? Integer.valueOf(bitrate) : 0);
                    vastMediaFileBuilder.setWidth(width != null ? Integer.valueOf(width) : 0);
                    vastMediaFileBuilder.setHeight(height != null ? Integer.valueOf(height) : 0);
                    Logger.info("MediaFile: " + vastMediaFileBuilder.toString());
                    mediaFilesTempList.add(vastMediaFileBuilder.build());
                }
                // Checks that readText stopped on </MediaFile>; a MediaFile that contains child
                // tags fails this check.
                parser.require(XmlPullParser.END_TAG, null, "MediaFile");
            } else {
                skipElement(parser);
            }
        }
        adBuilder.setMediaFiles(mediaFilesTempList);
    }

    /**
     * Takes one step. On TEXT it returns that text trimmed and calls nextTag to land on the next
     * tag, normally the element's end tag. Otherwise it returns "" and leaves the parser where it
     * stepped, e.g. on </Error> for an empty <Error/>.
     */
    private String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT) {
            result = parser.getText();
            parser.nextTag();
        } else {
            Logger.info("No text: " + parser.getName());
        }
        return result.trim();
    }

    /**
     * Returns the Tracking items in document order; an event attribute that is missing or matches
     * no TrackingEvent name becomes TrackingEvent.unknown.
     */
    private ArrayList<Tracking> parseTrackingEvents(XmlPullParser parser) throws IOException, XmlPullParserException {

        parser.require(XmlPullParser.START_TAG, null, "TrackingEvents");
        ArrayList<Tracking> trackingList = new ArrayList<Tracking>();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }

            String childNodeTagName = parser.getName();
            if (childNodeTagName != null && childNodeTagName.equals("Tracking")) {
                // Both attributes are read before readText leaves the START_TAG; offset stays null
                // when absent.
                String type = parser.getAttributeValue(null, "event");
                String offsetText = parser.getAttributeValue(null, "offset");
                Logger.info("tracking event : " + type);
                parser.require(XmlPullParser.START_TAG, null, "Tracking");
                TrackingBuilder trackingBuilder = new TrackingBuilder();
                trackingBuilder.setEvent(TrackingEvent.fromName(type)).setValue(readText(parser)).setOffset(offsetText);
                Tracking tracking = trackingBuilder.build();
                trackingList.add(tracking);
                Logger.info("Added VAST tracking \"" + tracking.toString() + "\"");
                parser.require(XmlPullParser.END_TAG, null, "Tracking");
            } else {
                skipElement(parser);
            }
        }
        return trackingList;
    }

    /**
     * Keeps one ClickThrough and one ClickTracking URL; repeated elements overwrite each other, so
     * the last of each wins.
     */
    private void parseVideoClicks(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "VideoClicks");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name != null && name.equals("ClickThrough")) {
                adBuilder.setClickThrough(readElementText(parser, name));
                Logger.info("Video clickthrough url: " + adBuilder.build().getClickThrough());
            } else if (name != null && name.equals("ClickTracking")) {
                adBuilder.setClickTracking(readElementText(parser, name));
                Logger.info("Video clicktracking url: " + adBuilder.build().getClickTracking());
            } else {
                skipElement(parser);
            }
        }
    }

    /**
     * Wrapper Creatives take the same parseCreatives path as InLine ones and share the builder;
     * the VASTAdTagURI text is only stored, not fetched.
     */
    private void parseWrapper(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "Wrapper");
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();

            if (name != null && name.equals("Impression")) {
                adBuilder.setImpression(readElementText(parser, name));
                Logger.info("Impression tracker url: " + adBuilder.build().getImpression());
            } else if (name != null && name.equals("Creatives")) {
                parseCreatives(parser);
            } else if (name != null && name.equals("VASTAdTagURI")) {
                parseAdTagUri(parser);
            } else {
                skipElement(parser);
            }
        }
    }

    /**
     * Counting depth from 1 lets nested children pass: for <a><b/></a> the events are <b> (2),
     * </b> (1), </a> (0). It returns on the matching end tag, which the caller's next() then steps
     * over. Calling it when the parser is not on a START_TAG throws IllegalStateException.
     */
    private void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        int nest = 1;
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            throw new IllegalStateException();
        }

        while (nest != 0) {
            int next = parser.next();
            switch (next) {
                case XmlPullParser.START_TAG: {
                    ++nest;
                    break;
                }
                case XmlPullParser.END_TAG: {
                    --nest;
                }
            }
        }
    }

    /**
     * Each call returns a new VastAd from the builder's current values; it is null only when parse
     * failed before creating the builder.
     */
    public synchronized VastAd getAd() {
        return (adBuilder == null) ? null : adBuilder.build();
    }

    /**
     * Reads the tag text, which is "" for an empty element, then checks that the parser stopped on
     * the closing tag.
     */
    private void parseAdTagUri (XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.require(XmlPullParser.START_TAG, null, "VASTAdTagURI");
        String adTagUri = readText(parser);
        adBuilder.setAdTagUri(adTagUri);
        parser.require(XmlPullParser.END_TAG, null, "VASTAdTagURI");
    }

    private String readElementText(XmlPullParser parser, String elementName) throws XmlPullParserException, IOException {
        if (StringUtil.isNullOrEmpty(elementName)) {
            return "";
        }
        parser.require(XmlPullParser.START_TAG, null, elementName);
        String s = readText(parser);
        parser.require(XmlPullParser.END_TAG, null, elementName);
        return s;
    }

    private void parse(String xml) throws XmlPullParserException, IOException {
        XmlPullParser xmlPullParser = Xml.newPullParser();
        
        // With namespace processing off, prefixed tags keep their full qualified names, so names
        // such as "Ad" match only unprefixed tags.
        xmlPullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        
        xmlPullParser.setInput(new StringReader(xml));
        // nextTag skips leading whitespace, comments and processing instructions to reach the root
        // start tag; require then throws unless that root is VAST.
        xmlPullParser.nextTag();
                
        xmlPullParser.require(XmlPullParser.START_TAG, null, "VAST");
        
        adBuilder = new VastAdBuilder();
        while (xmlPullParser.next() != XmlPullParser.END_TAG) {
            // Only Ad children of the root are parsed, and the id attribute is read before parseAd
            // moves on.
            if (xmlPullParser.getEventType() == XmlPullParser.START_TAG && xmlPullParser.getName().equals("Ad")) {
                String id = xmlPullParser.getAttributeValue(null, "id");
                adBuilder.setId(id);
                parseAd(xmlPullParser);
            }
        }
    }
}
