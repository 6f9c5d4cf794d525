/*
 * Generates captcha text and images. generateTextCode draws a random string from digits, letters
 * or both, leaving out any excluded characters. generateImageCode paints such text onto a new RGB
 * image over a background and interference lines. It spaces the characters evenly and picks random
 * colors wherever none is given. Both methods share one SecureRandom.
 */
package com.brasanor.yundt.cube.center.identity.util;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.security.SecureRandom;
import java.util.Random;

/** 验证码生成工具 */
public final class VerifyCodeUtil {

    /** 纯数字 */
    public static final int TYPE_NUM_ONLY = 0;
    /** 字母和数字 */
    public static final int TYPE_ALL_MIXED = 1;
    /** 纯字母 */
    public static final int TYPE_LETTER_ONLY = 2;

    private static final String NUMBERS = "0123456789";
    private static final String LETTERS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final Random RANDOM = new SecureRandom();

    private VerifyCodeUtil() {
    }

    /**
     * @param type 0 纯数字，1 字母和数字，2 纯字母
     * @param length 长度
     * @param exChars 不出现在验证码中的字符，可为 null
     */
    public static String generateTextCode(int type, int length, String exChars) {
        // Any type other than 0 or 2 falls back to digits plus letters.
        String chars = type == TYPE_NUM_ONLY ? NUMBERS : type == TYPE_LETTER_ONLY ? LETTERS : NUMBERS + LETTERS;
        StringBuilder pool = new StringBuilder();
        for (char c : chars.toCharArray()) {
            // If exChars removes every candidate, the pool is empty and nextInt(0) throws
            // IllegalArgumentException whenever length is above zero.
            if (exChars == null || exChars.indexOf(c) < 0) {
                pool.append(c);
            }
        }
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) {
            code.append(pool.charAt(RANDOM.nextInt(pool.length())));
        }
        return code.toString();
    }

    /**
     * @param textCode 验证码文字
     * @param interLine 干扰线条数
     * @param randomLocation 每个字符的高低位置是否随机
     * @param backColor 背景色，null 时随机
     * @param foreColor 字体颜色，null 时随机
     * @param lineColor 干扰线颜色，null 时随机
     */
    public static BufferedImage generateImageCode(String textCode, int width, int height, int interLine,
            boolean randomLocation, Color backColor, Color foreColor, Color lineColor) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(backColor == null ? randomColor() : backColor);
        g.fillRect(0, 0, width, height);
        // Lines are drawn before the text, so the characters sit on top of them.
        for (int i = 0; i < interLine; i++) {
            g.setColor(lineColor == null ? randomColor() : lineColor);
            g.drawLine(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height));
        }
        // Font size is 80% of the height; for example, height 40 gives 32.
        int fontSize = (int) (height * 0.8);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, fontSize));
        // The width is split into length+1 slots; for example, width 100 and four characters give
        // step 20, placing x at 10, 30, 50 and 70.
        int step = width / (textCode.length() + 1);
        for (int i = 0; i < textCode.length(); i++) {
            // Random baseline example: with height 40 and font 32, 32 - nextInt(9) + 4 gives
            // 28..36; otherwise the baseline is (40+32)/2-2 = 34.
            int y = randomLocation ? fontSize - RANDOM.nextInt(Math.max(1, height - fontSize + 1)) + (height - fontSize) / 2
                    : (height + fontSize) / 2 - 2;
            g.setColor(foreColor == null ? randomColor() : foreColor);
            g.drawString(String.valueOf(textCode.charAt(i)), step / 2 + i * step, y);
        }
        // Releases the graphics context; the image itself stays usable.
        g.dispose();
        return image;
    }

    private static Color randomColor() {
        return new Color(RANDOM.nextInt(256), RANDOM.nextInt(256), RANDOM.nextInt(256));
    }
}
