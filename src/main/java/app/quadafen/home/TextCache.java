/*
 * Keeps a window of the text before the cursor, fetched through getAboveContext with emoji
 * replaced by spaces. currentIndex splits this window into committed text before the index and
 * pending text after it. cacheMore moves the index left by a step and fetches a new window when
 * the cached prefix is too short. getPendingText returns the text from the index on while the
 * cache is less than 4 seconds old. noMore marks that no further text is available until
 * resetCache clears everything.
 */
package app.quadafen.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.sohu.inputmethod.sdk.base.BaseInterfaceImpl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextCache {
    public StringBuilder cache = new StringBuilder();
    /**
     * Split point in cache: the characters from here to the end are pending.
     */
    public int currentIndex;
    /**
     * Set once the text before the cursor runs out; cacheMore then returns false until resetCache.
     */
    public boolean noMore = false;

    /**
     * Updated by each cacheMore call; the value 0 after a reset makes getPendingText return an
     * empty string.
     */
    public long lastUpdateTime = 0;
    public final int CACHE_TIMEOUT_MS = 4000; //4s
    public final int CONTEXT_LENGTH = 100;
    public static final boolean DEBUG = false;

    /**
     * True only when the cache is still fresh and has pending text.
     */
    private boolean hasCache(){
        String cacheText = getPendingText();
        return !TextUtils.isEmpty(cacheText);
    }

    /*
     * The cache stays valid for a short time after the last update
     */
    private boolean isCacheValid(){
        return System.currentTimeMillis() - lastUpdateTime < CACHE_TIMEOUT_MS;
    }

    /*
     * Moves the index back by the given step, fetching more text before the cursor when needed.
     * Returns whether the pending text changed.
     */
    public boolean cacheMore(int newLen, Context context){
        // Example: cache has 10 chars, currentIndex 3, step 2, so the index becomes 1 and two more
        // chars are pending. With step 5, a window of up to 100 chars is fetched. If it has 8
        // chars, the 3 committed chars are dropped and the window is prepended, so the index
        // becomes 8, then 3.
        boolean ret = true;

        log("1.cacheMore step="+newLen+ " cache="+ cache +" currentIndex="+currentIndex +" noMore="+noMore +" isCacheValid="+isCacheValid());

        BaseInterfaceImpl inputInterface = BaseInterfaceImpl.getInstance(context);

        if(inputInterface == null) {
            //noinspection UnusedAssignment
            ret = false;
            resetCache();
            return ret;
        }

        // A stale or empty cache is cleared first, so noMore from an older session does not block
        // this one.
        if(!hasCache()) {
            resetCache();
        }

        lastUpdateTime = System.currentTimeMillis();

        // lastUpdateTime has already been refreshed, so the cache stays valid even though the
        // index does not move.
        if(noMore) return false;

        // Saved so the new pending text can be compared with it at the end.
        String preCache = cache.substring(currentIndex);

        if(currentIndex < newLen){
            CharSequence aboveContext = inputInterface.getAboveContext(CONTEXT_LENGTH);

            log("2.cacheMore aboveContext="+aboveContext);

            // With nothing before the cursor, the index goes to 0 so the whole cache is pending,
            // and noMore stops further fetches.
            if(TextUtils.isEmpty(aboveContext)){
                currentIndex = 0;
                noMore = true;
                //noinspection UnusedAssignment
                ret = false;
                return ret;
            }

            aboveContext = filterEmoji(aboveContext);
            // The committed prefix is replaced by the fresh window, which is placed directly
            // before the existing pending text.
            cache.delete(0, currentIndex);
            cache.insert(0, aboveContext);

            //后面判断字符串相等准备好数据
            currentIndex = aboveContext.length();
            // A window shorter than the step makes all of it pending and sets noMore.
            if(currentIndex < newLen) {
                currentIndex = 0;
                noMore = true;
            }
            else
                currentIndex -= newLen;

        }else{
            currentIndex -= newLen;
        }

        String nowCache = cache.substring(currentIndex);

        log("3.cacheMore step="+newLen+ " cache="+ cache +" currentIndex="+currentIndex +
                " noMore="+noMore +" preCache="+preCache+" nowCache="+nowCache+" before=="+getCommittedText());

        //缓存字符串相等代表什么都没变
        if(TextUtils.equals(preCache, nowCache)) {
            ret = false;
        }

        return ret;
    }


    public String getPendingText(){
        return isCacheValid() ? cache.substring(currentIndex) : "";
    }

    public void resetCache(){
        log("0.resetCache");
        cache.setLength(0);
        currentIndex = 0;
        noMore = false;
        lastUpdateTime = 0;
    }

    /**
     * Unlike getPendingText, this ignores the 4-second timeout.
     */
    public String getCommittedText(){
        return cache.substring(0, currentIndex);
    }

    // 过滤掉emoji表情
    private CharSequence filterEmoji(CharSequence source) {
        // Replaces each matched emoji sequence with a single space, so every emoji takes one
        // character in the result whatever its original length; the pattern is compiled on every
        // call.
        Pattern pattern = Pattern.compile(
                "([\ud83c\udde6-\ud83c\uddff]{2})" +
                        "|(([\u00a9-\u00ae]|[\u203c-\u2bff]|[\u3030\u303d\u3297\u3299]|[\ud83d\udc00-\ud83d\udfff]|[\ud83e\udd00-\ud83e\udfff])\ufe0f?(\ud83c\udffc)?)" +
                        "|([#-9]\ufe0f?\u20e3)" +
                        "|(([\ud83c\udc00-\ud83c\udd9a]|[\ud83c\ude00-\ud83c\udffa])\ufe0f?)"
                , Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(source);

        StringBuffer stringBuffer = new StringBuffer();
        log("source  ==   " + source);

        while (matcher.find()) {
            String s = matcher.group();
            log("groupcount==" + matcher.groupCount() + " s==" + s);
            matcher.appendReplacement(stringBuffer, " ");
        }
        matcher.appendTail(stringBuffer);
        log("stringBuilder  ==   " + stringBuffer);
        return stringBuffer;
    }

    private void log(String message){
        if(DEBUG) Log.d("TextCache", message);
    }
}
