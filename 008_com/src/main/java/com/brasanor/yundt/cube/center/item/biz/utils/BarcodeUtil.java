/*
 * Encodes text as Code 128 modules with ZXing and paints them into a one-bit image returned as PNG
 * bytes, converting millimetre sizes to pixels at 300 dpi.
 */
package com.brasanor.yundt.cube.center.item.biz.utils;

import com.google.zxing.oned.Code128Writer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

/**
 * Code 128 barcode as a PNG image, drawn at 300 dpi.
 */
public class BarcodeUtil {

    /**
     * Pixels per millimetre at 300 dpi, about 11.81.
     */
    private static final double PX_PER_MM = 300 / 25.4;

    /**
     * @param msg         条码内容
     * @param barHeight   条高（毫米）
     * @param moduleWidth 最窄条宽（毫米）
     * @param withText    条码下方是否显示内容
     * @param quietZone   两侧是否留 10 个模块宽的空白区
     */
    public static byte[] generateBarCode(String msg, int barHeight, double moduleWidth, boolean withText, boolean quietZone) {
        boolean[] bars = new Code128Writer().encode(msg);
        // Module width in whole pixels, at least one; 0.25 mm gives round(2.95) = 3 px.
        int module = Math.max(1, (int) Math.round(moduleWidth * PX_PER_MM));
        // Ten modules on each side, so 3 px modules add 30 px left and right.
        int margin = quietZone ? 10 * module : 0;
        // Bar height in pixels; 15 mm gives round(177.17) = 177 px.
        int height = (int) Math.round(barHeight * PX_PER_MM);
        // The text band grows with the module: 3 px modules give 3 * 3 + 12 = 21 px below the
        // bars.
        int textHeight = withText ? 3 * module + 12 : 0;
        BufferedImage image = new BufferedImage(bars.length * module + 2 * margin, height + textHeight, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(Color.BLACK);
        for (int i = 0; i < bars.length; i++) {
            if (bars[i]) {
                g.fillRect(margin + i * module, 0, module, height);
            }
        }
        if (withText) {
            int textWidth = g.getFontMetrics().stringWidth(msg);
            // Centred across the full width, with the text baseline one module above the bottom
            // edge.
            g.drawString(msg, (image.getWidth() - textWidth) / 2, image.getHeight() - module);
        }
        g.dispose();
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
