/*
 * Holds the input state for one cloud candidate request: flags, the raw input bytes, previously
 * committed words, syllable ranges and touch coordinates. The full constructor copies the context
 * and syllable entries into typed arrays and draws a request id from a counter shared by all
 * instances. Later results and context text are attached through setters after construction.
 */
package com.sohu.inputmethod.cloud;

import com.sohu.inputmethod.model.ExtraCloudInfo;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudRequestInfo implements Serializable
{
	/**
	 * Shared by every instance in the process. Being static, it is not part of the serialized
	 * state.
	 */
	public static AtomicInteger sCloudId = new AtomicInteger(1);
	public boolean	bIsSendFreeCloud; 
	public short nFuzzyInfo;
	public byte cKeyboardType;
	public byte cIsTradition;
	public boolean bIsCloudHybrid;
	public byte cSpScheme;
	public byte[] szInputString;
	public boolean bCloudLegend;
	public short nContextCount;
	public LastWords[] pContext;
	public boolean bInSearchBox;

	public byte[] szCorrectStr;
	public byte[] szAppName;
	
	public int uniqueId;

	public ExtraCloudInfo lastLongSenInfo;
	public CharSequence lastLongSenWord;
	
	public boolean needUpdate;
	
	public String beforeContext;
	public String afterContext;
	
	// syllableInfos
	public short syllableInfoCount;
	public SyllableInfo[] syllableInfos;
	
	public boolean bCloudDown;
	public short[] xPosArray;
	public short[] yPosArray;
	
	public String unCommittedText;
	
	public int periodId;

	/**
	 * The pContext and syllableInfos arguments arrive as Object[] and are cast element by element.
	 * The counts decide how many elements are read.
	 */
	public CloudRequestInfo(boolean bIsSendFreeCloud, short nFuzzyInfo,
			byte cKeyboardType, byte cIsTradition, boolean bIsCloudHybrid,
			byte cSpScheme, byte[] szInputString, boolean bCloudLegend,
			short nContextCount, Object[] pContext, boolean bInSearchBox,
			byte[] szCorrectStr, byte[] szAppName, boolean bCloudDown,
			short syllableInfoCount, Object[] syllableInfos, short[] xPosArray,
			short[] yPosArray)
	{
		super();
		this.bIsSendFreeCloud = bIsSendFreeCloud;
		this.nFuzzyInfo = nFuzzyInfo;
		this.cKeyboardType = cKeyboardType;
		this.cIsTradition = cIsTradition;
		this.bIsCloudHybrid = bIsCloudHybrid;
		this.cSpScheme = cSpScheme;
		this.szInputString = szInputString;
		this.bCloudLegend = bCloudLegend;
		this.nContextCount = nContextCount;
		this.bInSearchBox = bInSearchBox;
		this.szCorrectStr = szCorrectStr;
		this.szAppName = szAppName;
		// The array is sized by nContextCount, not by the argument's length. A count larger than
		// pContext throws ArrayIndexOutOfBoundsException, a smaller one drops the trailing
		// entries, a negative one throws NegativeArraySizeException, and any element that is not a
		// LastWords throws ClassCastException.
		this.pContext = new LastWords[nContextCount];
		for (int i = 0; i < this.nContextCount; ++i)
		{
			this.pContext[i] = (LastWords) pContext[i];
		}
		
		// Each fully constructed request draws a fresh id from the shared counter.
		uniqueId = updateAndGet();

		// initial syllableInfos
		this.syllableInfoCount = syllableInfoCount;
		// Same sizing and casting rules as pContext, driven by syllableInfoCount.
		this.syllableInfos = new SyllableInfo[syllableInfoCount];
		for (int i = 0; i < this.syllableInfoCount; ++i)
		{
			this.syllableInfos[i] = (SyllableInfo) syllableInfos[i];
		}
		
		// The coordinate arrays are stored by reference, so later changes by the caller show
		// through this object.
		this.xPosArray = xPosArray;
		this.yPosArray = yPosArray;
	}

	/**
	 * Advances sCloudId and returns the new value, wrapping after 10000. Since the counter starts
	 * at 1, the first id is 2; a current value of 10000 yields 1. Ids therefore stay in 1..10000
	 * and repeat after wrapping.
	 */
	public final int updateAndGet()
	{
		int current;
		int next;
		do {
			current = sCloudId.get();
			next = (current >= 10000) ? 1 : current + 1;
		} while (!sCloudId.compareAndSet(current, next));
		return next;
	}
	
	/**
	 * Holds one previously committed word with its pinyin id bytes. The length fields are stored
	 * separately and are not checked against the array sizes.
	 */
	public static class LastWords
	{
		public byte[] szPyId;
		public short nPyIdLen;
		public byte[] szWord;
		public short nWordLen;
		public boolean bHalfCommit;

		public LastWords(byte[] szPyId, short nPyIdLen, byte[] szWord, short nWordLen, boolean bHalfCommit)
		{
			super();
			this.szPyId = szPyId;
			this.nPyIdLen = nPyIdLen;
			this.szWord = szWord;
			this.nWordLen = nWordLen;
			this.bHalfCommit = bHalfCommit;
		}
		public byte[] getSzPyId()
		{
			return szPyId;
		}
		public byte[] getSzWord()
		{
			return szWord;
		}
		public short getnPyIdLen()
		{
			return nPyIdLen;
		}
		public short getnWordLen()
		{
			return nWordLen;
		}
		public boolean isbHalfCommit()
		{
			return bHalfCommit;
		}
	}

	public boolean isbIsSendFreeCloud()
	{
		return bIsSendFreeCloud;
	}

	public boolean isbIsCloudHybrid()
	{
		return bIsCloudHybrid;
	}

	public short getnFuzzyInfo()
	{
		return nFuzzyInfo;
	}

	public byte getcKeyboardType()
	{
		return cKeyboardType;
	}

	public byte getcIsTradition()
	{
		return cIsTradition;
	}

	public byte getcSpScheme()
	{
		return cSpScheme;
	}

	public byte[] getSzInputString()
	{
		return szInputString;
	}

	public boolean isbCloudLegend()
	{
		return bCloudLegend;
	}

	public short getnContextCount()
	{
		return nContextCount;
	}

	public LastWords[] getpContext()
	{
		return pContext;
	}

	public boolean isbInSearchBox()
	{
		return bInSearchBox;
	}

	public byte[] getSzCorrectStr()
	{
		return szCorrectStr;
	}

	public byte[] getSzAppName()
	{
		return szAppName;
	}
	
	public int getUniqueId()
	{
		return uniqueId;
	}

	public String getUncommittedText()
	{
		return unCommittedText;
	}

	public void setUncommittedText(String unCommittedText)
	{
		this.unCommittedText = unCommittedText;
	}

	/**
	 * Holds one syllable's id bounds and its start and end positions, exactly as given.
	 */
	public static class SyllableInfo
	{
		public int idlower;
		public int idupper;
		public int start;
		public int outend;
		public SyllableInfo(int idlower, int idupper, int start, int outend)
		{
			super();
			this.idlower = idlower;
			this.idupper = idupper;
			this.start = start;
			this.outend = outend;
		}
		
		public int getIdlower()
		{
			return idlower;
		}
		public int getIdupper()
		{
			return idupper;
		}
		public int getOutend()
		{
			return outend;
		}
		public int getStart()
		{
			return start;
		}
	}
	
	public boolean isbCloudDown()
	{
		return bCloudDown;
	}

	public void setbCloudDown(boolean bCloudDown)
	{
		this.bCloudDown = bCloudDown;
	}

	public short[] getXPosArray()
	{
		return xPosArray;
	}

	public short[] getYPosArray()
	{
		return yPosArray;
	}
	
	public SyllableInfo[] getSyllableInfos()
	{
		return syllableInfos;
	}

	/**
	 * Leaves uniqueId at 0 and all arrays null, and does not advance the shared counter.
	 */
	public CloudRequestInfo()
	{
		super();
	}

	public boolean isNeedUpdate()
	{
		return needUpdate;
	}

	public void setNeedUpdate(boolean needUpdate)
	{
		this.needUpdate = needUpdate;
	}

	/**
	 * The word and its extra info are always replaced together, so they describe the same result.
	 */
	public void setLastLongSenResult(CharSequence lastLongSenWord,ExtraCloudInfo lastLongSenInfo)
	{
		this.lastLongSenWord = lastLongSenWord;
		this.lastLongSenInfo = lastLongSenInfo;
	}

	public ExtraCloudInfo getLastLongSenInfo()
	{
		return lastLongSenInfo;
	}

	public CharSequence getLastLongSenWord()
	{
		return lastLongSenWord;
	}

	public String getAfterContext() {
		return afterContext;
	}

	public void setAfterContext(String afterContext) {
		this.afterContext = afterContext;
	}

	public String getBeforeContext() {
		return beforeContext;
	}

	public void setBeforeContext(String beforeContext) {
		this.beforeContext = beforeContext;
	}

	public void setPeriodId(int periodId)
	{
		this.periodId = periodId;
	}

	public int getPeriodId()
	{
		return periodId;
	}

}
