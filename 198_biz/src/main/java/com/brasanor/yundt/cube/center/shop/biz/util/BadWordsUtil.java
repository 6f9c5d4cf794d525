/*
 * Checks text for banned words by case-insensitive substring search. The word list is read once by
 * load from a classpath resource when the class is initialised.
 */
package com.brasanor.yundt.cube.center.shop.biz.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 敏感词校验：词库取自类路径下的 badwords.txt（每行一词，UTF-8）
 */
public class BadWordsUtil {

    private static final String WORDS_FILE = "badwords.txt";

    /**
     * Built during class initialisation, so an UncheckedIOException from load aborts
     * initialisation and later uses of the class fail.
     */
    private static final Set<String> WORDS = load();

    private BadWordsUtil() {
    }

    /**
     * 文本含有词库中的任一词时返回 true
     */
    public static boolean checkWord(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        String lower = text.toLowerCase();
        for (String word : WORDS) {
            // Matching is by substring on lower-cased text, so the word "ab" matches "xABy"; the
            // first hit ends the scan.
            if (lower.contains(word)) {
                return true;
            }
        }
        return false;
    }

    private static Set<String> load() {
        InputStream in = BadWordsUtil.class.getClassLoader().getResourceAsStream(WORDS_FILE);
        // A missing resource yields an empty set, and checkWord then returns false for every
        // input.
        if (in == null) {
            return Collections.emptySet();
        }
        Set<String> words = new LinkedHashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and lower-cased to line up with checkWord's lower-casing;
                // blank lines are skipped and duplicates collapse in the set.
                line = line.trim().toLowerCase();
                if (!line.isEmpty()) {
                    words.add(line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return words;
    }
}
