/*
 * Declares the Java half of a JNI binding. Apart from finalize, every method here is native, so
 * its body comes from a native library that must already be loaded, or the first call throws
 * UnsatisfiedLinkError. The class is abstract but declares no abstract methods, so it is used only
 * through a subclass, which inherits all these bindings. Its only Java-side state is the public
 * field mNativeContext. Most methods carry @CallSuper, so lint expects a subclass that overrides
 * one to still call the inherited native version.
 */
package com.sohu.inputmethod.engine;

import android.content.Context;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

/**
 * the wrapper of the native JNI interface
 */

public abstract class IMENativeInterface {

     /**
     * JNI调用上下文的时候使用
     */
    public long mNativeContext;

    @Override
    @CallSuper
    public void finalize() {
        native_finalize();
    }

    /**
     * Final, so subclasses cannot replace the native setup. It takes an Android Context and
     * reports its result as a boolean.
     */
    @CallSuper
    public native final boolean native_setup(Context context);

    @CallSuper
    @Nullable
    public native char[] getExtWordFilter();

    /**
     * Final like native_setup and also public, so it can be called directly as well as through
     * finalize, and both routes reach the same native function.
     */
    @CallSuper
    public native final void native_finalize();

    /**
     * nIoDictDataSize is passed as its own argument, apart from ioDictData.length, so the size the
     * native side receives is whatever the caller states rather than the array's length.
     */
    @CallSuper
    public native int open(byte[] sDictData, byte[] sUsrData, byte[] bUsrData, byte [] ioDictData, int nIoDictDataSize, byte[] symbolData, boolean bUseMD5);

    @CallSuper
    public native int buildTxtDict(byte[] sourceUtf, boolean bOnFly, int nSerSize);

    /**
     * The count nCEDataNum travels separately from sCEDataInfo.length. A two-dimensional Java
     * array may also have rows of different lengths.
     */
    @CallSuper
    public native int buildExtQuadaFen(byte[][] sCEDataInfo, int nCEDataNum, byte[] sUserExtDict);

    @CallSuper
    public native int onlineMakeSerializeDict();

    @CallSuper
    public native int setSuperKeyboardStateNative(int type, boolean superKeyboardEnable);

    @CallSuper
    public native int buildQuadaFen(byte[][] sCEDataInfo, int nCEDataNum, byte[] sUserQuadaFen, boolean isBrandDict);

    @CallSuper
    public native boolean buildBrandDict(byte[] data, int[] sret);

    @CallSuper
    public native boolean buildEmojiSmileDict(byte[] data, boolean onlyBuild);

    /**
     * weight is a Java short, so it must lie between -32768 and 32767, and an int weight has to be
     * narrowed by the caller first.
     */
    @CallSuper
    public native int learnExpressionWordUser(String userkey, String word, short weight, boolean show);

    @CallSuper
    public native int learnSmileWordUser(String userkey, int code);

    @CallSuper
    public native int getVPAEmojiInfo(char[] input);

    @CallSuper
    public native int getVPACalcInfo(char[] input);

    @CallSuper
    public native int handleInputNative(int pKeyCode, int pInputX, int pInputY);

    @CallSuper
    public native int getFirstCandBeforeCaAdjust(char[] word);

    @CallSuper
    public native void getWordData(byte[] word);

    @CallSuper
    public native float getTotalWordLearnNum();

    @CallSuper
    public native String getCorrectPingbackInfo();

    @CallSuper
    public native String getInputPingbackInfo();

    @CallSuper
    public native int deleteExpressionWordById(short emojiId);

    @CallSuper
    public native int learnExpressionWord(String userkey, String word, short weight, boolean isFullIndexKey);

    @CallSuper
    public native void setClientPackageName(String packageName);

    @CallSuper
    public native int setInputTypeNoActiveNative(int typeNoActive);

    @CallSuper
    public native int getCrashMessageInfo(char[] inputCode);

    @CallSuper
    public native int setHardHBEnable(boolean hheb);

    @CallSuper
    public native boolean getLSTMTimeInfo(char[] info, int type);

    @CallSuper
    public native int getCoreInfo(int modeID);

    @CallSuper
    public native String getRealTimeRecommendKeywords();

    @CallSuper
    public native boolean restoreLastWord();

    @CallSuper
    public native boolean getIsToSendSmartCorCloud(String bkSrc);

    @CallSuper
    public native String getCloudPingbackInfo();

    /**
     * Declared to return Object, so the compiler checks nothing about the result and callers must
     * cast it to whatever type the native side builds.
     */
    @CallSuper
    public native Object getCloudParameterNew(int cloudType, char[] info, char[] paramOut);

    /**
     * The timestamp is a long of milliseconds, but timeInMs is an int, which tops out at
     * 2,147,483,647 ms, about 24.8 days.
     */
    @CallSuper
    public native void pingbackCloudAction(long timeStampInMs, int timeInMs, int status, int[] pattern);

    @CallSuper
    public native int deleteExpressionWord(String userkey, String word, short weight);

    @CallSuper
    public native boolean setSearchStateNative(boolean hasSearchedWord);

    @CallSuper
    public native int decideAddressType(String text);

    @CallSuper
    public native String getLastConvert();

    public native int getSetDictRelativeMD5ORUptimeNative(int type, byte[] retBuff, int len);

    @CallSuper
    public native int setFloatCandCodeWindowShown(boolean bFloatCandCodeWindowShown);

    @CallSuper
    public native boolean profileNameForSpeechRecognition(String strRecogNoProtectName, char[] recogNoProtectEnName);

    @CallSuper
    public native boolean getSpeechCorrectResult(String input, String txtuttId, char[] speechCorRslt);

    @CallSuper
    public native boolean setCacheSpeechCorrectInfo(String info);

    @CallSuper
    public native boolean updateSpeechCorrectInfo(String input, String rcnltxt, int starttime, int endtime, String correctrslt);

    @CallSuper
    public native String getRecommendDataName();

    @CallSuper
    public native int isExistExpressionWord(String userKey, short weight);

    @CallSuper
    public native int hitInstantMsgWord(String input);

    @CallSuper
    public native int learnInstantMsgWord(char[] inputCode, boolean bEnglishInputMode, int hotWordLength);

    @CallSuper
    public native void resetNative();

    @CallSuper
    public native int changeUsrDict2UUD(byte[] usrdictOut);

    @CallSuper
    public native int mergeUUD2UsrDict(byte[] usrdictOut);

    @CallSuper
    public native int buildUpdateApp(byte[] updateAppInfo, byte[] updateAppOld, byte[] updateAppPatch);

    @CallSuper
    public native int buildOtherUsrDict(byte[] usrdictOut);

    @CallSuper
    public native boolean changeCmDict2UUD(byte[] smileusrdict);

    @CallSuper
    public native int commitVPACloudAsso(char[] putsind,boolean isEndCloudAsso);

    @CallSuper
    public native void getNextSuggestKeyEN(char[] nextSuggestKeyCode);

    @CallSuper
    public native int getCommitSearchUploadDataStreamNew(String subIMEUIDPrepared, char[] customUserWords, boolean isCloudAsso);

    @CallSuper
    public native int getCommitSearchUploadDataStream(String subIMEUIDPrepared, boolean isCloudAsso, int[] is9keyForEn);

    @CallSuper
    public native void setPyInWubi(boolean canPYinWubi);

    @CallSuper
    public native int getInputTextNative(char[] sGivenText);

    @CallSuper
    public native boolean setCloudFrequencyResult(byte[] data);

    /**
     * A Java char is an unsigned 16-bit value from 0 to 65535, so this argument can never be
     * negative.
     */
    @CallSuper
    public native void setTime(char value);

    @CallSuper
    public native void setSentenceStart();

    @CallSuper
    public native void setPreContextAndFullPCLen(String rightCon, int fullPcLen);

    @CallSuper
    public native int predictNative(String preContext, String strInput);

    @CallSuper
    public native void setFullContextNative(String fullContext);

    @CallSuper
    public native void setAboveContextNative(String aboveContext);

    @CallSuper
    public native void setAfterContextNative(String afterContext);

    public native int setDictRelativeInfoNative(int index, int value);

    @CallSuper
    public native void selectHWCandidate(char[] candidate);

    @CallSuper
    public native int handleShiftNative(int shiftCode, boolean hasContinusChar);

    @CallSuper
    public native int setParameter(int key, int value);

    @CallSuper
    public native String simToTradWord(String simtextSrc);

    @CallSuper
    public native int getComposingInfo(int code);

    @CallSuper
    public native int getComposingTextNative(char[] sGivenText, int maxlen);

    @CallSuper
    public native int getComposingTextCursorFlagNative(char[] sGivenText, int maxlen);

    @CallSuper
    public native int getInformation(int code);

    @CallSuper
    public native int getCandidateInfo(int index, int subindex);

    @CallSuper
    public native int getCorrectInfo(int index, int sub, short[] cor_info);

    @CallSuper
    public native int getCandidateProbableNumNative();

    @CallSuper
    public native int setModeNative(int mode);

    @CallSuper
    public native int refreshCandidatesNative();

    @CallSuper
    public native boolean deleteCandidateWord(int candIndex);

    @CallSuper
    public native int deleteWord(int candIndex);

    @CallSuper
    public native int getCommittedAndChoosenInputTextNative(char[] sGivenText);

    @CallSuper
    public native String getIndividualPingback();

    @CallSuper
    public native int getCommitWordPinyinNative(char[] sGivenText, int maxlen);

    @CallSuper
    public native int invalidateCommitWordPinyinNative();

    @CallSuper
    public native void updateSelectionNative(int pos);

    @CallSuper
    public native String getResultElementInfo(int index);

    @CallSuper
    public native void setPlatformVersion(String version);

    @CallSuper
    public native int getCommittedLengthNative();

    @CallSuper
    public native int getUnCommittedLengthNative();

    @CallSuper
    public native int getUnCommittedText(char[] text);

    @CallSuper
    public native int isComposingFullNative();

    @CallSuper
    public native int getInputTextRelativeXNative(short[] striHeight);

    @CallSuper
    public native int getInputTextRelativeYNative(short[] striHeight);

    @CallSuper
    public native void setDeviceParamsNative(int cand_height, int scnWidth);

    @CallSuper
    public native int getCandidatesNative(char[] sGivenText, int lendpos, int length, int type);

    @CallSuper
    public native int getNextDigitCandidateCodeNative(char[] sGivenText);

    @CallSuper
    public native int getScelInfo(byte[] input, char[] output);

    @CallSuper
    public native int associateNative(String pre_context, int numLimit);

    @CallSuper
    public native boolean assocBlackListFilter(String[] jRet);

    @CallSuper
    public native boolean setLastAssocLayer(int newLastAssocLayer);

    @CallSuper
    public native int resetAssocLayer();

    @CallSuper
    public native void release();

    @CallSuper
    public native void loadModelFinishedNative(byte[] varBuf);

    @CallSuper
    public native void handleUserInputNative(int startIdx, char[] pinyin);

    @CallSuper
    public native String getTextPinyin(String text);

    @CallSuper
    public native int getCloudCacheResult(char[] input, short[] queryInfo, char[] text, char[] extra, int len, boolean bIsEnableLW);

    @CallSuper
    public native int getCloudLongWordCache(char[] input,short[] queryInfo, char[] lw, int lwlen);

    @CallSuper
    public native int cloudAiLongWordPredict(byte[] cloudRet, char[] input, short[] queryInfo, char[] output, int lwlen);

    @CallSuper
    public native void clearLWPreInfo();

    @CallSuper
    public native int cloudPredictNew(byte[] cloudRet, char[] input, short[] queryInfo, char[] predictWord, int nword, boolean showLW, boolean isInterruptType, int[] visibleInterval);

    /**
     * x and y are shorts, so coordinates must fall within -32768..32767, and int screen positions
     * have to be cast down before the call.
     */
    @CallSuper
    public native int addSlideInputPointNative(int action, short x, short y, boolean shift, boolean upper, boolean combine);

    @CallSuper
    public native boolean setCacheAiCorrect(String before_correct, char[] after_correct);

    @CallSuper
    public native boolean doInputMatchAiCorrect(String before_correct, char[] after_correct);

    /**
     * One of three handleInputNative overloads, along with the three-int form and the
     * five-argument form. Java picks an overload by argument types at compile time. Under JNI
     * naming rules, overloaded natives bind to symbols that include the mangled argument
     * signature, so each overload needs its own native function.
     */
    @CallSuper
    public native int handleInputNative(int pKeyCode, String pInputCodes, int codeLength);

    @CallSuper
    public native int getCloudAlternative(char[] input, short[] queryInfo, char[] predictWords);

    @CallSuper
    public native void clearUserInputNative();

    /**
     * Extends the three-int overload with two extra short values, radious and baseSize.
     */
    @CallSuper
    public native int handleInputNative(int pKeyCode, int pInputX, int pInputY, short radious, short baseSize);

    @CallSuper
    public native boolean setEnterpriseSyllableLowerAndUppter(short withSyllableLower, short withSyllableUppter);

    @CallSuper
    public native String getTargetURLName();

    @CallSuper
    public native String getTargetReferName();

    @CallSuper
    public native int checkUploadUsrDict(byte[] usrdictOrg ,boolean bUseMD5, boolean bECHOStatisFile,boolean bUID,byte[] userId,int nIDlength);

    /**
     * synchronized on a native method holds this object's monitor for the whole native call. So on
     * one instance, saveUserDict, clearPicDict and savePicDict never overlap, while every other
     * method takes no lock and can still run alongside them.
     */
    @CallSuper
    public synchronized native int saveUserDict(byte[] usrdictOrg,boolean bSaveFull);

    @CallSuper
    public native int getNextSuggestKeyPinyin(char[] suggestKey, char[] suggestCode, byte[] length);

    @CallSuper
    public native boolean importPosCorrectUsrInfoNative(short[] posCorrectUsrInfo, int indexID, int usrInfoLength, int offsetOfDict, int sizeOfSharedPart);

    @CallSuper
    public native void setDownloadDictFolder(byte[] foldername);

    @CallSuper
    public native String getPrivateEncryptKey();

    @CallSuper
    public native String getOCREncryptKey();

    @CallSuper
    public native boolean getLastApplyedAssoPrefetch(char[] strAfterCandWord);

    @CallSuper
    public native int setAssocLayer(float fMaxWordLen, float fMaxWordRatio, float[] fMaxFirstRatio);

    @CallSuper
    public native char punctuationAdjust(char puncSymChar);

    @CallSuper
    public native void punctuationLearn(String beforeCursorCode, String beforeCommitPuncCode, String afterCommitPuncCode);

    @CallSuper
    public native void recordSlideInput();

    @CallSuper
    public native boolean getShutDownUsrData();

    @CallSuper
    public native void makeNativeCrash();

    @CallSuper
    public native boolean isStrPossibleToMakeByQuanpin(String Quanpin);

    @CallSuper
    public native void setQwertyKeyTextLayout(char[] keyLayout);

    @CallSuper
    public native void setPingbackCallback();

    @CallSuper
    public native boolean inputStatisAddWord(int ssbId, int startIndex, int endIndex);

    @CallSuper
    public native boolean getHistoryInputStatis(int[] statis);

    @CallSuper
    public native boolean resetInputStatis();

    @CallSuper
    public native boolean speechInputRemindListContain(char[] text);

    @CallSuper
    public native int buildNicheAppBlackListDict(byte[] niche_os_app_blacklist);

    @CallSuper
    public native boolean setLetterEdge(int[][] letterRect);

    @CallSuper
    public native boolean set9KeyLetterEdge(int[][] letterRect);

    @CallSuper
    public native boolean setLetterEdgeForWza(int[][] wzaEdge);

    @CallSuper
    public native int learnBaseFormatWord(byte[] dictData);

    @CallSuper
    public native int getWordSegments(char[] sentence,char[] segments);

    @CallSuper
    public native void clearInputCycleInfo();

    @CallSuper
    public native int getInputCodeForWubi(String word, char[] inputCode, int maxlen);

    @CallSuper
    public native int buildSpeechInputRemindList(byte[] text, boolean speechWhiteListType);

    @CallSuper
    public native boolean longSenPreHitInput(char[] strXinIn, char[] cnStext);

    @CallSuper
    public native int learnOldVersionWord(byte[] oldVerSer);

    @CallSuper
    public native void setSmilesBlackList(String smilesInfo, int sMaxCandidateLen);

    @CallSuper
    public native int setExpressionPicEnable(boolean isPicEnable);

    @CallSuper
    public native int setExpressionEmojiEnable(boolean isEmojiEnable);

    @CallSuper
    public native int isContextAwareAdjustCandidate(int index);

    @CallSuper
    public native int isTimeAwareAdjustCandidate(int iIndex);

    @CallSuper
    public native boolean buildLegendBlackListDict(char[] gcData, short[] gcData2, boolean mainType);

    @CallSuper
    public native boolean patchDeleteLegendBlackListWords(char[] gcData, short[] gcData2, boolean mainTyp);

    /**
     * Shares the instance lock with saveUserDict and savePicDict.
     */
    @CallSuper
    public synchronized native void clearPicDict(byte[] pkg_folder_path);

    @CallSuper
    public native void traverseMmapFile();

    @CallSuper
    @Nullable
    public native String getFuncStackInfo();

    @CallSuper
    public native void setLWPreLocalGearPosition(int[] ret);

    @CallSuper
    public native int getCloudAssocResult(byte[] cloudRet);

    @CallSuper
    public native int getEnterCommittedText(char[] text);

    /**
     * Both parameters are plain Object, so any reference compiles and any type check happens only
     * in native code.
     */
    @CallSuper
    public native int buildIndividualDict(Object obj ,Object smileobj);
    @CallSuper
    public native boolean setExtWordFilterEnable(boolean[] extEnable);

    @CallSuper
    public native void buildFanLingxiWhiteListDict(byte[] fanSko, byte[] fanOwhite, int[] fanIowhite);

    @CallSuper
    public native void initLstmAdapterNative(String path);

    /**
     * Takes the same instance monitor as saveUserDict and clearPicDict.
     */
    @CallSuper
    public synchronized native void savePicDict(byte[] cloudRet);

    @CallSuper
    public native void buildFlxWideWhiteDict(byte[] truncsByte1, byte[] truncsByte2, int[] truncsByte3);

    public native int libInit(String libPath);
    public native int libInitWithLM(String dnnModule, String lmModule);
    public native int libReset();
    public native int libRealRecognize(int[] res);

    public native int libClear();
    public native int libSetContext(byte[] context, int itime);
    public native byte[] libGetAllRegResult();
    public native int libDestroy();
    public native int libSetRecogSpeed(int speed);

    public native int libSetLangeVersion(int lang_model);

    public native int libConfigure(int introduction_addition_m, int interface_recycling, int removing_pinyin_free);

    @CallSuper
    public native void setSlideInput(int[][] slideInputMode, boolean isDynamicMqLists);

    @CallSuper
    public native boolean isSlideInput();

    public native int libload(String Path);

    /**
     * corrNumber and wordLength are shorts, capped at 32767, and corrNumber is passed separately
     * from corrections.length.
     */
    @CallSuper
    public native char getBestChar(char[] corrections, short corrNumber, short wordLength);

    @CallSuper
    public native int clearQuadaFen();

    @CallSuper
    public native boolean getBlindReadString(String text, byte[] info, char[] result, int start, int length);

    @CallSuper
    public native int getCloudWhiteDogInfo(int type, char[] info);

    @CallSuper
    public native int getFloatSelectedCodeNative(char[] sGivenText);

    @CallSuper
    public native int getHWMarkedPinyin(char hwChar, boolean withTone, char[] pinyin);

    @CallSuper
    public native int getLevel1CloudAssocResult(byte[] cloudRet, byte[] extra);

    @CallSuper
    public native String getTargetReferName2();

    @CallSuper
    public native String getTargetReferName3();

    @CallSuper
    public native String getTargetURLName2();

    @CallSuper
    public native int handleSymbolNumInput(char[] input, boolean isSymbol);

    @CallSuper
    public native boolean isSendDispatchAssocCloud(String input, boolean isCloudAsso);

    @CallSuper
    public native int learnWord(String code, String word, int weight);

    /**
     * Takes sixteen positional arguments, six of them booleans named only flag1 to flag6. JNI maps
     * arguments by position, so swapping two parameters of the same type still compiles and
     * silently changes what the native side receives.
     */
    @CallSuper
    public native void pingbackAction(long timeStampInMs, int actionType, String inputCode, String commitText, char[] extra,
            int candIndex, int candType, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
            int extraValue1, boolean flag6, int extraValue2, short[] extraInfo);

    @CallSuper
    public native void selectDoubleInputSchemeNative(int scheme);

    @CallSuper
    public native void uninstallObserver(String path);
}
