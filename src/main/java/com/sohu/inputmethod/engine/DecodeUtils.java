package com.sohu.inputmethod.engine;

import java.io.UnsupportedEncodingException;

public class DecodeUtils {

	/** Separates file path in string*/
	public static final char separatorChar = System.getProperty("file.separator", "/").charAt(0);
	/** Fixes slashes in path */
	public static String fixSlashes(String origPath) {
		// Remove duplicate separators
		int length = origPath.length();
		// Remove duplicate / except at the beginning, we might be dealing
		// with a UNC path on Windows ('\\foo\bar')

		int rootLength = 0;
		// On '/' platforms such as Android there is no protected root, so all repeats collapse:
		// "//a//b/" becomes "/a/b".
		if (separatorChar == '/') {
			rootLength = 0;
		} else {
			if (length > 2 && origPath.charAt(1) == ':') {
				rootLength = 2;
			} else {
				rootLength = 1;
			}
		}
		char[] newPath = origPath.toCharArray();
		int newLength = 0;
		boolean lastWasSlash = false;
		
		for (int i = 0; i < length; ++i) {
			char thisChar = newPath[i];
			if ((separatorChar == '\\' && thisChar == '\\') || thisChar == '/') {
				// A repeated separator survives only at index rootLength, keeping a doubled root
				// on backslash platforms.
				if (!lastWasSlash || (lastWasSlash && i == rootLength)) {
					newPath[newLength++] = separatorChar;
					lastWasSlash = true;
				}
			} else {
				if (thisChar == ':' && rootLength > 0 && (newLength == 2 || (newLength == 3 && newPath[1] == separatorChar)) && newPath[0] == separatorChar) {
						newPath[0] = newPath[--newLength];
						rootLength = 2;
						newLength = 1;
				}
				
				newPath[newLength++] = thisChar;
				lastWasSlash = false;
			}
		}
		
		// Remove trailing slash, except if this is a root directory
		if (lastWasSlash && (newLength > rootLength + 1 || (newLength == 2 && newPath[0] != separatorChar))) {
			--newLength;
		}
		
		return new String(newPath, 0, newLength);
	}

	/** Platform's default byte encoding */
	public static final String defaultEncoding;
	static {
		// An encoding name the runtime rejects is treated as absent, so getBytes falls back to the
		// default.
		String defaultEnc = System.getProperty("file.encoding");
		if (defaultEnc != null) {
			try {
				"".getBytes(defaultEnc);
			} catch (Throwable e) {
				defaultEnc = null;
			}
		}
		defaultEncoding = defaultEnc;
	}

	/** Gets bytes, honoring platform's default encoding */
	public static byte[] getBytes(String str) {
		if (defaultEncoding != null) {
			try {
				return str.getBytes(defaultEncoding);
			} catch (UnsupportedEncodingException uee) {}
		}
		return str.getBytes();
	}
	/** Gets a byte representation of the file path */
	public static byte[] properPath(String path) {
		path = fixSlashes(path);
		
		// Only absolute results give bytes; a relative path returns null.
		if (path.length() > 0 && path.charAt(0) == separatorChar) {
			return getBytes(path);
		} else {
			return null;
		}
	}
}
