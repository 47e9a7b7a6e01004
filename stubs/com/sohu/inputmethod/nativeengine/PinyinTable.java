// Part of the stand-in for the input engine's native library (not in the tree): the
// engine's word table. Pinyin keys (letters only) to words in the order they are offered. It starts
// from the data file pinyin.txt (the setting "start.ime.pinyin", a system property naming a path, else
// the file next to this one in stubs/), and takes in learned words and dictionary files.
package com.sohu.inputmethod.nativeengine;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PinyinTable {
    public static final String SETTING = "start.ime.pinyin";
    static final String STUB_FILE = "stubs/com/sohu/inputmethod/nativeengine/pinyin.txt";

    /** One dictionary file: its four header lines and its words (pinyin key, word). */
    public static final class DictFile {
        public String name = "";
        public String category = "";
        public String description = "";
        public String example = "";
        public final List<String[]> words = new ArrayList<>();
    }

    private final Map<String, List<String>> words = new LinkedHashMap<>();
    /** The first reading of each single character, to spell words that come without pinyin. */
    private final Map<Character, String> readings = new LinkedHashMap<>();

    public static PinyinTable load() {
        PinyinTable table = new PinyinTable();
        String path = System.getProperty(SETTING, STUB_FILE);
        try {
            for (String line : Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8)) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 2 || parts[0].startsWith("#")) continue;
                for (int i = 1; i < parts.length; i++) table.add(parts[0], parts[i]);
            }
        } catch (IOException e) {
            // no table: the engine offers no candidates
        }
        return table;
    }

    public static String key(String pinyin) {
        StringBuilder sb = new StringBuilder();
        for (char c : pinyin.toLowerCase().toCharArray()) {
            if (c >= 'a' && c <= 'z') sb.append(c);
        }
        return sb.toString();
    }

    public synchronized void add(String pinyin, String word) {
        String key = key(pinyin);
        if (key.isEmpty() || word.isEmpty()) return;
        List<String> list = words.computeIfAbsent(key, k -> new ArrayList<>());
        if (!list.contains(word)) list.add(word);
        if (word.length() == 1 && !readings.containsKey(word.charAt(0))) readings.put(word.charAt(0), key);
    }

    /** The pinyin of a word from its characters' readings, or null when a character has none. */
    public synchronized String spell(String word) {
        StringBuilder sb = new StringBuilder();
        for (char c : word.toCharArray()) {
            String r = readings.get(c);
            if (r == null) return null;
            sb.append(r);
        }
        return sb.toString();
    }

    public synchronized List<String> exact(String key) {
        List<String> list = words.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Words of keys that start with key and are longer. */
    public synchronized List<String> completions(String key) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : words.entrySet()) {
            if (e.getKey().length() > key.length() && e.getKey().startsWith(key)) out.addAll(e.getValue());
        }
        return out;
    }

    /**
     * Reads a dictionary file: four header lines (name, category, description, example words), then
     * one "pinyin word" pair a line. Null when the file can't be read or has no header.
     */
    public static DictFile readDict(String path) {
        List<String> lines;
        try {
            lines = Files.readAllLines(new File(path.trim()).toPath(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        if (lines.size() < 4) return null;
        DictFile dict = new DictFile();
        dict.name = lines.get(0).trim();
        dict.category = lines.get(1).trim();
        dict.description = lines.get(2).trim();
        dict.example = lines.get(3).trim();
        for (String line : lines.subList(4, lines.size())) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2) dict.words.add(parts);
        }
        return dict;
    }
}
