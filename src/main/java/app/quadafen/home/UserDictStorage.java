/*
 * Owns the usrdict3 user-dictionary file in the app's files directory: the constructor creates it
 * if absent and opens a stream that appends to it. learnLegacyDicts feeds the older usrdict2 file,
 * which it then deletes, and usrdict3 into the input engine in fixed-size chunks. It saves the
 * engine's user dictionary only if some chunk was fed. resetStorage replaces the file with an
 * empty one and a fresh stream, and releaseInstance closes the stream, deletes the file and drops
 * the singleton.
 */
package app.quadafen.home;

import android.content.Context;

import com.sohu.inputmethod.engine.IMEInterface;

import app.bitmap.IoUtils;
import app.dict.download.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class UserDictStorage
{
	public static UserDictStorage instance;
	public static final int MAX_DICT_SIZE = 2000000;
	public Context context;
	public FileOutputStream outputStream;
	public File file;
	public String filePath;
	/**
	 * Size of the shared buffer that each read in learnLegacyDicts fills before the bytes are
	 * passed to the engine.
	 */
	public static final int BUFFER_SIZE = 816;
	// 从旧版本迁移到新版本的用户词典tag
	public static final String TMP_DICT_TAG = "TmpUserDict";
	public byte[] buffer;

	public UserDictStorage(Context context)
	{
		this.context = context;
		//获得用户词格式3文件路径
		filePath = this.context.getFilesDir() + "/usrdict3";
		file = new File(filePath);
		buffer = new byte[BUFFER_SIZE];
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		try
		{
			outputStream = new FileOutputStream(file, true);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public static synchronized UserDictStorage getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new UserDictStorage(context);
		}
		return instance;
	}

	/**
	 * Builds the path from AppUtils.filesDirPath rather than a context, so it needs no instance.
	 */
	public static void deleteOldDict()
	{
		// 老用户词库
		File file = new File(AppUtils.filesDirPath + "/usrdict");
		if (file.exists())
		{
			file.delete();
		}
	}

	/**
	 * Deletes usrdict3 from disk as well as closing its stream. Afterwards context and buffer are
	 * null, so this instance cannot learn again.
	 */
	private void release()
	{
		context = null;
		try
		{
			if (outputStream != null)
			{
				outputStream.close();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		if (file != null)
		{
			file.delete();
		}
		file = null;
		buffer = null;
	}

	public static synchronized void releaseInstance()
	{
		if (instance != null)
		{
			instance.release();
		}
		instance = null;
	}

	/**
	 * 检测是否存在老版本词库，如果有，将全部内容学习进引擎。
	 */
	public void learnLegacyDicts()
	{
		// An exception in either file resets this to false, so a failure while reading usrdict3
		// also cancels saving what usrdict2 had already fed.
		boolean needLearn = false;

		File usrdict2File = new File(context.getFilesDir() + "/usrdict2");
		if (usrdict2File.exists())
		{
			FileInputStream in = null;
			try
			{
				in = new FileInputStream(usrdict2File);
				while (in.read(buffer) != -1)
				{
					IMEInterface.getInstance(context).learnOldVersionWord(buffer);
					needLearn = true;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				needLearn = false;
			}
			finally
			{
				IoUtils.closeQuietly(in);
				// usrdict2 is deleted even when reading it failed part way through.
				usrdict2File.delete();
			}
		}

		if (file != null && file.exists())
		{
			FileInputStream in = null;
			try
			{
				in = new FileInputStream(file);
				while (in.read(buffer) != -1)
				{
					IMEInterface.getInstance(context).learnBaseFormatWord(buffer);
					needLearn = true;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				needLearn = false;
			}
			finally
			{
				IoUtils.closeQuietly(in);
			}
		}

		if (needLearn)
		{
			IMEInterface.getInstance(context).SaveUserDict(TMP_DICT_TAG + ":" + "learnAllWord", false);
		}
	}

	public boolean resetStorage()
	{
		boolean result = true;
		try
		{
			if (outputStream != null)
				outputStream.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
			result = false;
		}

		// The non-short-circuit & makes sure the delete still runs. The result is true only if
		// both the close and the delete succeeded, and a failure to recreate the file returns
		// false at once.
		if (file != null)
			result = result & file.delete();
		file = new File(filePath);
		try
		{
			file.createNewFile();
			outputStream = new FileOutputStream(file, true);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
		return result;
	}

	public void writeBytes(byte bytes[])
	{

	}
}
