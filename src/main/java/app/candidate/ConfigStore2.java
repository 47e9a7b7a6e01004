/*
 * Keeps static pools of reusable StringBuilder and Candidate objects so text can be built without
 * a new allocation each time. init() must run first, because both pools stay null until then and
 * every other method uses them. The obtain methods take a pooled builder (emptied) or make a new
 * one, then fill it from a string, a char range, a length-prefixed or zero-terminated run, or a
 * run of char codes. The recycle methods hand builders, and candidates with their text, back to
 * the pools and empty the caller's lists as they go.
 */
package app.candidate;

import ime.candidate.Candidate;
import java.util.LinkedList;
import java.util.List;

public class ConfigStore2 {
	public static LinkedList<CharSequence> builders;
	public static LinkedList<Candidate> entries;
	public static final int DEFAULT_CAPACITY = 32;
	public int index;
	public static final boolean DEBUG = false;
	public static final String POOL_NAME = "StringPool";

	public ConfigStore2() {
		// Constructing an instance always throws, so all state lives in the static pools.
		throw new AssertionError("StringPool can not be created!!!");
	}

	public static void init() {
		builders = new LinkedList<CharSequence>();
		entries = new LinkedList<Candidate>();
	}

	public static void clear() {
		// Only the builder pool is emptied; pooled Candidate objects stay in entries.
		builders.clear();
	}
	
	
	public static StringBuilder obtain() {
		StringBuilder text = null;
		if (builders.size() > 0) {
			// The recycle methods add only StringBuilder instances to this pool, which the cast
			// relies on; setLength(0) drops the previous text but keeps the capacity.
			text = (StringBuilder) builders.remove();
			text.setLength(0);
		} else {
			text = new StringBuilder(DEFAULT_CAPACITY);
		}
		return text;
	}

	public static Candidate obtainEntry() {
		Candidate entry = null;
		if (entries.size() > 0) {
			entry = entries.remove();
		} else {
			entry = new Candidate();
		}
		return entry;
	}

	public static void trim() {
	}

	
	public static StringBuilder obtainCodesPrefixed(char[] tokens, int idx) {
		// tokens[idx] holds the count and the codes follow it: tokens {3,'a','b','c'} with idx 0
		// becomes obtainCodes(tokens, 1, 3), giving "97'98'99".
		return obtainCodes(tokens ,idx + 1 ,tokens[idx]);
	}
	
	public static StringBuilder obtainCharsPrefixed(char[] tokens, int idx) {
		return obtainChars(tokens, idx + 1, tokens[idx]);
	}

	public static StringBuilder obtainCopy(String copy) {
		StringBuilder value = null;
		// Null or empty input yields null, not an empty builder.
		if (copy != null && copy.length() > 0) {
			value = obtain();
			value.append(copy);
		}
		return value;
	}

	/**
	 * Obtain a builder using a subset of the characters as the internal value.
	 * If length is not positive then returns null.
	 */
	public static StringBuilder obtainChars(char[] chars, int start, int length) {
		StringBuilder builder = null;
		if (length > 0) {
			builder = obtain();
			builder.append(chars, start, length);
		}
		return builder;
	}

	
	
	
	public static StringBuilder obtainCodes(char[] tokens, int start, int count) {
		StringBuilder builder = null;
		if (count > 0) {
			builder = obtain();
			// Each char is written as its decimal code, with an apostrophe between codes and none
			// after the last.
			for (int i = 0; i < count; i++) {
				if( i!= count-1)
				{
					builder.append((int) (tokens[start + i]));
					builder.append("'");
				}else{
					builder.append((int) (tokens[start + i]));
				}
					
			}
		}
		return builder;
	}
	
	public static StringBuilder obtainZeroTerminated(char[] chars, int start) {
		int i = 0;
		// Scans to the first 0 char; a run with no 0 runs past the array end and throws. A 0 at
		// start gives length 0, so the result is null.
		while (chars[start + i] != 0) {
			i++;
		}
		return obtainChars(chars, start, i);
	}

	public static void appendZeroTerminated(StringBuilder builder, char[] chars,
			int start) {
		int i = 0;
		while (chars[start + i] != 0) {
			i++;
		}
		builder.append(chars, start, i);
	}

	public static void appendLengthPrefixed(StringBuilder builder,
			char[] chars, int start) {
		// chars[start] is widened to int and used as the count of chars that follow it.
		builder.append(chars, start + 1, chars[start]);
	}

	public static boolean recycle(CharSequence chars) {
		boolean value = false;
		if (chars != null && chars instanceof StringBuilder) {
			builders.add(chars);
			value = true;
		}
		return value;
	}

	public static int recycleAll(List<CharSequence> list) {
		int listSize = list.size();
		int i = listSize;
		CharSequence chars = null;
		// The loop always ends with i at 0, so the result is the list's original size, nulls and
		// non-builders included.
		while (i > 0) {
			chars = list.get(i - 1);
			if (chars != null && chars instanceof StringBuilder) {
				builders.add(chars);
			}
			i--;
		}
		list.clear();
		trim();
		return listSize - i;
	}

	public static int recycleAllWithEntries(List<CharSequence> list,
			List<Candidate> list2) {
		int listSize = list.size();
		int i = listSize;
		CharSequence chars = null;
		while (i > 0) {
			chars = list.get(i - 1);
			if (chars != null && chars instanceof StringBuilder) {
				builders.add(chars);
			}
			i--;
		}
		list.clear();

		if (list2 != null) {
			i = list2.size();
			Candidate cand = null;
			while (i > 0) {
				cand = list2.get(i - 1);
				// The candidate's builder goes back to the pool and its text is set to null before
				// the candidate itself is pooled.
				if (cand != null && cand instanceof Candidate) {
					chars = cand.text;
					if (chars != null && chars instanceof StringBuilder) {
						builders.add(chars);
					}
					cand.text = null;
					entries.add(cand);
				}
				i--;
			}
			list2.clear();
		}
		trim();
		return listSize - i;
	}

	public static int recycleRange(List<CharSequence> list, int start, int stop) {
		int count = 0;
		// An invalid range changes nothing and returns 0.
		if (start >= 0 && start < stop && stop <= list.size()) {
			int idx = start;
			CharSequence chars = null;
			while (idx < stop) {
				// Index start is read on every pass because each remove shifts the next item down.
				// With start 2 and stop 4 on five items, the items first at 2 and 3 are removed
				// and three remain. Only builders are counted.
				chars = list.get(start);
				if (chars != null && chars instanceof StringBuilder) {
					builders.add(chars);
					count++;
				}
				list.remove(start);
				idx++;
			}
			trim();
		}
		return count;
	}

	public static int recycleRangeWithEntries(List<CharSequence> list,
			List<Candidate> list2, int start, int stop) {
		int count = 0;
		if (start >= 0 && start < stop && stop <= list.size()) {
			int idx = start;
			CharSequence chars = null;
			while (idx < stop) {
				chars = list.get(start);
				if (chars != null && chars instanceof StringBuilder) {
					builders.add(chars);
					count++;
				}
				list.remove(start);

				if (list2 != null) {
					// list2 loses the item at the same index while it has one, so the two lists
					// stay parallel.
					if (start < list2.size()) {
						Candidate cand = list2.get(start);
						if (cand != null && cand instanceof Candidate) {
							entries.add(cand);
						}
						list2.remove(start);
					}
				}
				idx++;
			}
			trim();
		}
		return count;
	}
}
