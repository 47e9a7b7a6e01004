/*
 * Parses a SAX stream of XML results into fields, maps and lists that callers read through the
 * getters after parsing. startElement copies the attributes of known elements into pending fields,
 * characters gathers element text into textBuffer, and endElement turns the pending fields and
 * text into a result (a WordEntry sent to the listener, a map entry, a ThemeWidget or a QrInfo)
 * and then empties the buffer. The root element brackets a listener session: the first word fires
 * onStart, and closing root fires onStop only if a word was seen. Elements with no branch of their
 * own are stored in stringValues under their local name.
 */
package app.dict.download;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BaseXmlHandler extends DefaultHandler {

    public static final String TAG = "BaseXMLHandler";
    public static final boolean DEBUG = false;
    /**
     * These keys are where closing a quadafen element stores its four saved attribute values in
     * stringValues.
     */
    public static final String CELL_DICT_URL_KEY = "quadafenURL";
    public static final String CELL_DICT_MD5_KEY = "celldictmd5";
    public static final String CELL_DICT_NAME_KEY = "celldictname";
    public static final String CELL_DICT_TYPE_KEY = "celldicttype"; 
    /**
     * Closing themerecommend stores the themerecom_date attribute under this key; the
     * show_recommend value goes under its own literal key.
     */
    public static final String THEME_RECOM_DATE_KEY = "themerecom_date"; //theme recommend date
    
    public String showRecommend;
    public String themeRecomDate;
    /**
     * Set when the first word of the current root closes. It decides whether onStart fires and
     * whether closing root fires onStop, and it is cleared when root opens.
     */
    public boolean firstWordSeen = false;
    /**
     * pinyin and index hold the attributes of the open word element until it closes; index stays a
     * string and is parsed only at that point.
     */
    public String pinyin;
    public String index;
    public String cellUrl;
    public String cellMd5;
    public String cellName;
    public String cellType;
    
    /**
     * Carries one parsed word to the listener. Its source is the handler, text is the untrimmed
     * buffer content and index is the parsed index attribute.
     */
    public class WordEntry extends EventObject {
        public String text;
        public String pinyin;
        public int index;
        public WordEntry(Object o) {
            super(o);
        }
    }
    
    /**
     * Text of every word since the last reset. Closing a text element stores this same list object
     * in listValues, so words added afterwards also show up there.
     */
    public ArrayList<String> wordList = new ArrayList<String>();
    public HashMap<String, ArrayList<String>> listValues = new HashMap<String, ArrayList<String>>();
    /**
     * Results keyed by element local name or by the key constants. Opening a root element clears
     * this map, but wordList and listValues are kept.
     */
    public HashMap<String, String> stringValues = new HashMap<String, String>();
    /**
     * Holds the text gathered by characters since the last endElement. SAX may deliver one text
     * node in several chunks, so text is appended rather than replaced.
     */
    public StringBuffer textBuffer = new StringBuffer(); 
    public AliveListener listener;
    
    /**
     * These builders collect the package names of platformnewapp and newexpression children,
     * joined by a bar. Null means no child has closed since the enclosing list element last
     * closed.
     */
    public StringBuilder platformNewAppsBuilder;
    public StringBuilder newExpressionsBuilder;
    /**
     * Last package name read from a qrapk, platformnewapp or newexpression start tag; the builders
     * read it when the child closes.
     */
    public String packageName;
    
    // widget
    public ArrayList<ThemeWidget> themeWidgets = new ArrayList<ThemeWidget>();
    public String widgetShowName;
    public String widgetPicUrl;
    public String widgetSsfUrl;
    
    // qrurl
    public QrInfo qrUrl;
    public String qrShowName;
    public String qrSafety;
    public String qrLogoUrl;
    public String qrDetailMessage;
    
    // qrapk message
    public String apkName;
    public String apkLogoUrl;
    public String apkType;
    public float apkLevel;
    public String apkDetailMessage;
    public int apkVersionCode;
    
    // not read by this handler
    public String reservedText;
    public String reservedName;
    public String reservedValue;
    public String reservedTitle;
    public int reservedCount;
    public String reservedUrl;
    public String reservedType;
    public String reservedInfo;
    public HashMap<String, String> reservedStrings;
    public HashMap<String, ArrayList<String>> reservedLists;
    
    public class QrInfo{
        public String showName;
        public String safety;
        public String logoUrl;
        public String detailMessage;
    }
    
    public class ThemeWidget{
        public String showName;
        public String picUrl;
        public String ssfUrl;
        /**
         * This handler never sets this field; endElement leaves it null.
         */
        public Bitmap bitmap;
    }
    
    /**
     * The type argument is not stored, so every instance handles the same set of elements.
     */
    public BaseXmlHandler(int baseXmlType){
        
    }
    
    public void setListener(AliveListener listener) {
        this.listener = listener;
    }

    public ArrayList<ThemeWidget> getThemeWidgets() {
        return themeWidgets;
    }

    
    public QrInfo getQrUrl(){
        return qrUrl;
    }
    
    // debug logging, disabled
    private void log(String text) {
    }
    
    @Override
    public void endElement(String uri, String localName, String name)
            throws SAXException {
        log("uri = " + uri + "  localName = " + localName + " name = " + name);
        super.endElement(uri, localName, name);
        if (localName.equals("word")) {
            if (!firstWordSeen) {
                log("First Word Comes");
                firstWordSeen = true;
                // The listener must be set before any word element is parsed, because it is called
                // without a null check.
                listener.onStart();
            }
            WordEntry entry = new WordEntry(this);
            entry.pinyin = pinyin;
            // The index attribute must be a decimal integer. A missing or malformed value makes
            // Integer.parseInt throw NumberFormatException, which ends the parse.
            entry.index = Integer.parseInt(index);
            // Unlike the fallback branch, the word text is not trimmed, so surrounding whitespace
            // stays.
            entry.text = textBuffer.toString();
            wordList.add(entry.text);
            listener.onData(entry);
        } else if (localName.equals("quadafen")) {
            stringValues.put(CELL_DICT_URL_KEY, cellUrl);
            stringValues.put(CELL_DICT_MD5_KEY, cellMd5);
            stringValues.put(CELL_DICT_NAME_KEY, cellName);
            stringValues.put(CELL_DICT_TYPE_KEY, cellType);
        }else if(localName.equals("themewidget"))
        {
            ThemeWidget themeWidget = new ThemeWidget();
            themeWidget.showName = widgetShowName;
            themeWidget.picUrl = widgetPicUrl;
            themeWidget.ssfUrl = widgetSsfUrl;
            themeWidgets.add(themeWidget);
        }else if(localName.equals("qrurl")){
            QrInfo temp = new QrInfo();
            // A new QrInfo replaces any earlier one, so only the last qrurl element of a parse
            // survives.
            qrUrl = temp;
            qrUrl.showName = qrShowName;
            qrUrl.safety = qrSafety;
            qrUrl.logoUrl = qrLogoUrl;
            qrUrl.detailMessage = qrDetailMessage;
        } else if (localName.equals("qrapk"))
        {
            
        } else if (localName.equals("text")) {
            // The raw buffer is stored untrimmed, and listValues gets a reference to wordList
            // rather than a copy.
            stringValues.put(localName, textBuffer.toString());
            listValues.put(localName, wordList);
        } else if(localName.equals("platformnewapp")){
            // Example: children with package names a and b build a, then a|b. A missing attribute
            // appends the literal null, as StringBuilder does for a null String.
            if(platformNewAppsBuilder == null){
                platformNewAppsBuilder = new StringBuilder();
                platformNewAppsBuilder.append(packageName);
            }else{
                platformNewAppsBuilder.append("|").append(packageName);
            }
        }else if(localName.equals("platformnewapps")){
            // Stores the joined names and nulls the builder so the next list starts fresh. A list
            // with no children stores nothing.
            if(platformNewAppsBuilder != null){
                stringValues.put(localName, platformNewAppsBuilder.toString());
                platformNewAppsBuilder = null;
            }
        }else if(localName.equals("newexpression")){
            if(newExpressionsBuilder == null){
                newExpressionsBuilder = new StringBuilder();
                newExpressionsBuilder.append(packageName);
            }else{
                newExpressionsBuilder.append("|").append(packageName);
            }
        }else if(localName.equals("newexpressions")){
            if(newExpressionsBuilder != null){
                stringValues.put(localName, newExpressionsBuilder.toString());
                newExpressionsBuilder = null;
            }
        }else if(localName.equals("themerecommend")){
            stringValues.put(THEME_RECOM_DATE_KEY, themeRecomDate);
            stringValues.put("show_recommend", showRecommend);
        } else if (localName.equals("root")) {
            // With no word in this root, onStop does not fire, so it always pairs with the onStart
            // from the first word.
            if (firstWordSeen) {
                listener.onStop();
            }
        } else {
            // Every other element stores its trimmed text, including elements that have children.
            // Because the buffer is emptied at each close, a parent gets only the text that
            // follows its last child.
            stringValues.put(localName, textBuffer.toString().trim());
        }
        // Emptying the buffer here keeps one element's text from leaking into the next.
        textBuffer.delete(0, textBuffer.length());
    }        
    
    @Override
    public void startElement(String uri, String localName, String name,
            Attributes attributes) throws SAXException {
        super.startElement(uri, localName, name, attributes);
        log("uri = " + uri + "  localName = " + localName + " name = "+ name);
        if (localName.equals("word")) {
            pinyin = attributes.getValue("pinyin");
            index = attributes.getValue("index");
        } else if (localName.equals("quadafen")){
            cellUrl = attributes.getValue("cell_url");
            cellMd5 = attributes.getValue("cell_md5");
            cellName = attributes.getValue("cell_name");
            cellType = attributes.getValue("cell_type");
        }else if(localName.equals("themewidget")){
            widgetShowName = attributes.getValue("showname");
            widgetSsfUrl = attributes.getValue("ssfdownloadurl");
            widgetPicUrl = attributes.getValue("picdownloadurl");
        }else if(localName.equals("qrurl")){
            qrShowName = attributes.getValue("show_name");
            qrSafety = attributes.getValue("safty");
            qrLogoUrl = attributes.getValue("URL_logo_url");
            qrDetailMessage = attributes.getValue("URL_detail_message");
        }else if(localName.equals("qrapk")){
            apkName = attributes.getValue("apk_name");
            apkLogoUrl = attributes.getValue("apk_logo_url");
            apkDetailMessage = attributes.getValue("apk_detail_message");
            apkType = attributes.getValue("apk_type");
            try {
                // A missing or non-numeric level leaves -1. Float.parseFloat throws
                // NullPointerException on null and NumberFormatException on bad text, and both are
                // caught.
                apkLevel = Float.parseFloat(attributes.getValue("apk_level"));
                
            } catch (Exception e) {
                apkLevel = -1F;
            }
            packageName = attributes.getValue("apk_packagename");
            try {
                // Uses the same fallback: -1 when the version code is absent or not an integer.
                apkVersionCode= Integer.parseInt(attributes.getValue("apk_versioncode"));
            } catch (Exception e) {
                apkVersionCode = -1;
            }
        }else if(localName.equals("platformnewapp")){
            packageName = attributes.getValue("package_name");
        }else if(localName.equals("newexpression")){
            packageName = attributes.getValue("name");
        }else if(localName.equals("themerecommend")) {
            themeRecomDate = attributes.getValue("themerecom_date");
            showRecommend = attributes.getValue("show_recommend");
        }else if (localName.equals("root")) {
            // Starting a root resets the word session and the string map. wordList, listValues and
            // themeWidgets keep their earlier content until reset.
            firstWordSeen = false;
            stringValues.clear();
        }
    }


    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        // Copies exactly length characters starting at start. The parser may reuse ch after
        // returning, so the characters are copied out now.
        for (int i = start; i < length + start; i++) {
            textBuffer.append(ch[i]);
        }
    }
    

    public HashMap<String, ArrayList<String>> getListValues() {
        return listValues;
    }
    
    /**
     * Installs fresh collections instead of clearing the old ones, so maps and lists already
     * returned by the getters keep their contents. firstWordSeen, qrUrl and the builders are left
     * unchanged.
     */
    public void reset() {
        wordList = new ArrayList<String>();
        listValues = new HashMap<String, ArrayList<String>>();
        stringValues = new HashMap<String, String>();
        textBuffer = new StringBuffer();
        themeWidgets= new ArrayList<ThemeWidget>();
    }

    public HashMap<String, String> getStringValues() {
        return stringValues;
    }
}
