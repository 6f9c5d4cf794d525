/*
 * Serves the /v2 verification-code endpoints. Every interface method passes its arguments
 * unchanged to the bean named verifycodeApi and returns that bean's RestResponse, so code storage
 * and checking for those calls happen there. The one local endpoint, getImageVerifyCode, builds a
 * text code and stores it in the cache service under a key made from a fresh UUID. It then streams
 * a JPEG of that code and puts the UUID in a response header so the client can refer to it.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.IVerifyCodeApi;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckVerifyCodeAndModifyPasswordDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;
import com.brasanor.yundt.cube.center.identity.util.VerifyCodeUtil;

import io.swagger.annotations.ApiOperation;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Resource;
import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "/v2")
public class VerifyCodeRest implements IVerifyCodeApi {

    /**
     * Injected by bean name because this controller itself implements IVerifyCodeApi, so more than
     * one bean of that type exists.
     */
    @Resource(name = "verifycodeApi")
    IVerifyCodeApi iVerifyCodeApi;

    /**
     * Used only by getImageVerifyCode to store the generated code.
     */
    @Autowired
    ICacheService cacheService;

    @Override
    public RestResponse<String> sendVerifyCode(@Valid @RequestBody MessageReqDto message) {
        return iVerifyCodeApi.sendVerifyCode(message);
    }

    @Override
    public RestResponse<Map<String, String>> sendVerifyCodeByImg() {
        return iVerifyCodeApi.sendVerifyCodeByImg();
    }

    @Override
    public RestResponse<SlideVerifyCodeRespDto> sendSlideVerifyCode() {
        return iVerifyCodeApi.sendSlideVerifyCode();
    }

    /**
     * All three parameters are required by default, so Spring rejects a request missing any of
     * them before the delegate is called; a non-numeric type fails conversion the same way.
     */
    @Override
    public RestResponse<Boolean> checkVerifyCode(@RequestParam(name = "verifycode") String verifycode,
            @RequestParam(name = "uniqueId") String uniqueId, @RequestParam(name = "type") Integer type) {
        return iVerifyCodeApi.checkVerifyCode(verifycode, uniqueId, type);
    }

    @ApiOperation(value = "获取图形Image验证码", notes = "获取图形Image验证码")
    @PostMapping("/imgcode")
    public void getImageVerifyCode(HttpServletResponse response) throws IOException {
        // The random UUID becomes both the cache key suffix and the uniqueId response header,
        // which ties this image to its stored code.
        String uniqueId = UUID.randomUUID().toString();
        // These headers, with an Expires date of 0 (the epoch), tell clients and proxies not to
        // reuse the image, so each request fetches a new code.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-Control", "no-cache");
        response.setDateHeader("Expires", (long) 0);
        // Every lowercase l in the generated code becomes L before it is cached and drawn; for
        // example, a1lb is stored and rendered as a1Lb.
        String verifyCode = VerifyCodeUtil.generateTextCode(1, 4, null).replaceAll("l",
                "L");
        // 验证码缓存600秒
        cacheService.setCache("image_code_unique_id#" + uniqueId, verifyCode,
                600);
        response.setContentType("image/jpeg");
        // Headers are set before ImageIO.write below, because writing to the output stream can
        // commit the response, after which header changes no longer reach the client.
        response.setHeader("uniqueId", uniqueId);
        // Draws the code on a 90 by 30 image using the white and black colours given; the
        // remaining arguments are passed to VerifyCodeUtil as they stand.
        BufferedImage bufferedImage = VerifyCodeUtil
                .generateImageCode(verifyCode, 90, 30, 3, true, Color.WHITE, Color.BLACK, null);
        ImageIO.write(bufferedImage, "JPEG", response.getOutputStream());
    }

    @Override
    public RestResponse<Boolean> checkSlideVerifyCode(@RequestParam("slideUniqueId") String slideUniqueId, @RequestParam("slideX") Integer slideX) {
        return iVerifyCodeApi.checkSlideVerifyCode(slideUniqueId,slideX);
    }

    @Override
    public RestResponse<Void> checkVerifyCodeAndModifyPassword(@Valid @RequestBody CheckVerifyCodeAndModifyPasswordDto reqDto){
        return iVerifyCodeApi.checkVerifyCodeAndModifyPassword(reqDto);
    }
}
