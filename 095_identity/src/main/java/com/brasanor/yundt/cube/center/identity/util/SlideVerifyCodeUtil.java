/*
 * Builds slide-puzzle captcha images. generateCutoutCoordinates picks a random position for the
 * piece. pictureTemplateCutout copies the origin pixels under the template's opaque area into a
 * new ARGB piece, darkens the same pixels in the origin, and returns both images as base64
 * together with y. cutoutImageEdge decodes that piece and paints a border image's opaque pixels
 * over it. createFile turns a resource stream into a temp file that pictureTemplateCutout can
 * read.
 */
package com.brasanor.yundt.cube.center.identity.util;

import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/** 滑块验证码：按模板（不透明处为滑块形状）从原图抠出滑块，并在原图上留出缺口 */
public final class SlideVerifyCodeUtil {

    private static final Random RANDOM = new SecureRandom();

    private SlideVerifyCodeUtil() {
    }

    /** 把资源流写入临时文件 */
    public static File createFile(InputStream is, String suffix) throws IOException {
        File file = File.createTempFile("slide", suffix);
        // The file is removed only when the JVM exits, so each call leaves a file until then.
        file.deleteOnExit();
        try (InputStream in = is) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    /** 滑块在原图中的随机位置：X 不落在最左边一个滑块宽度内，Y 保证滑块完整 */
    public static SlideVerifyCodeRespDto generateCutoutCoordinates(BufferedImage origin, BufferedImage template) {
        int maxX = origin.getWidth() - template.getWidth();
        int maxY = origin.getHeight() - template.getHeight();
        SlideVerifyCodeRespDto vo = new SlideVerifyCodeRespDto();
        // X lies in [tw, maxX). For example, with an origin 300 wide and a template 50 wide, 50 +
        // nextInt(200) gives 50..249, so the piece ends by column 298. Math.max(1, ...) keeps the
        // bound of nextInt positive for narrow origins.
        vo.setX(template.getWidth() + RANDOM.nextInt(Math.max(1, maxX - template.getWidth())));
        // Y lies in [0, oh - th), so the piece fits vertically.
        vo.setY(RANDOM.nextInt(Math.max(1, maxY)));
        return vo;
    }

    /** 抠图：滑块图为模板形状内的原图像素，原图上同一位置变暗 */
    public static SlideVerifyCodeRespDto pictureTemplateCutout(File originFile, String originType, File templateFile,
            String templateType, int x, int y) throws IOException {
        BufferedImage origin = ImageIO.read(originFile);
        BufferedImage template = ImageIO.read(templateFile);
        // ARGB starts fully transparent, so pixels outside the shape stay see-through.
        BufferedImage cutout = new BufferedImage(template.getWidth(), template.getHeight(), BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < template.getWidth(); i++) {
            for (int j = 0; j < template.getHeight(); j++) {
                // An alpha above 100 of 255 counts as part of the shape; the bounds checks skip
                // template pixels that would fall outside the origin.
                if ((template.getRGB(i, j) >>> 24) > 100 && x + i < origin.getWidth() && y + j < origin.getHeight()) {
                    int rgb = origin.getRGB(x + i, y + j);
                    cutout.setRGB(i, j, rgb);
                    origin.setRGB(x + i, y + j, darken(rgb));
                }
            }
        }
        SlideVerifyCodeRespDto vo = new SlideVerifyCodeRespDto();
        // Only y is put in the response here, not x.
        vo.setY(y);
        vo.setOriginImage(toBase64(origin, originType));
        vo.setCutoutImage(toBase64(cutout, templateType));
        return vo;
    }

    /** 在滑块图上叠加边框图的不透明像素 */
    public static SlideVerifyCodeRespDto cutoutImageEdge(SlideVerifyCodeRespDto vo, BufferedImage border, String borderType)
            throws IOException {
        // Reads the piece back from vo, so pictureTemplateCutout must have filled cutoutImage
        // first.
        BufferedImage cutout = ImageIO.read(new java.io.ByteArrayInputStream(Base64.getDecoder().decode(vo.getCutoutImage())));
        for (int i = 0; i < Math.min(border.getWidth(), cutout.getWidth()); i++) {
            for (int j = 0; j < Math.min(border.getHeight(), cutout.getHeight()); j++) {
                int rgb = border.getRGB(i, j);
                if ((rgb >>> 24) > 100) {
                    cutout.setRGB(i, j, rgb);
                }
            }
        }
        vo.setCutoutImage(toBase64(cutout, borderType));
        return vo;
    }

    private static int darken(int rgb) {
        // Each color channel is halved, for example 200 becomes 100; the alpha byte is kept.
        int r = ((rgb >> 16) & 0xff) / 2;
        int g = ((rgb >> 8) & 0xff) / 2;
        int b = (rgb & 0xff) / 2;
        return (rgb & 0xff000000) | (r << 16) | (g << 8) | b;
    }

    private static String toBase64(BufferedImage image, String type) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // type is an ImageIO format name; if no writer exists for it, write returns false and the
        // result is an empty string.
        ImageIO.write(image, type, out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
