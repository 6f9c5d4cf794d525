/*
 * Serves the /v3 verification-code endpoints. Sending codes, checking codes and slide checks are
 * forwarded to the verifycodeApi-v3 bean, and its responses are returned unchanged.
 * getImageVerifyCode is handled locally: it generates a text code and caches it under a key built
 * from a new UUID. It then streams that code drawn as a JPEG, with the UUID in the uniqueId
 * header.
 */
package com.brasanor.yundt.cube.center.identity.svr.rest.v3;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;
import com.brasanor.yundt.cube.center.identity.api.v3.IVerifyCodeApi;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController("verifyCodeRest-v3")
@RequestMapping(value = "/v3")
public class VerifyCodeRest implements IVerifyCodeApi {

    /**
     * Injected by bean name because this controller is itself an IVerifyCodeApi, so a lookup by
     * type would find several candidates.
     */
    @Resource(name = "verifycodeApi-v3")
    IVerifyCodeApi iVerifyCodeApi;

    @Autowired
    ICacheService cacheService;

    @Override
    public RestResponse<String> sendVerifyCode(@RequestBody MessageReqDto message) {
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

    @Override
    public RestResponse<Boolean> checkVerifyCode(@RequestParam(name = "verifycode") String verifycode,
            @RequestParam(name = "uniqueId") String uniqueId, @RequestParam(name = "type") Integer type) {
        return iVerifyCodeApi.checkVerifyCode(verifycode, uniqueId, type);
    }

    @ApiOperation(value = "获取图形Image验证码", notes = "获取图形Image验证码")
    @PostMapping("/imgcode")
    public void getImageVerifyCode(HttpServletResponse response) throws IOException {
        // One random UUID serves both as the cache key suffix and as the uniqueId header value
        // returned to the client.
        String uniqueId = UUID.randomUUID().toString();
        // The no-cache headers and the epoch Expires date keep clients and proxies from serving an
        // old image, and with it a code that is no longer cached.
        response.setHeader("Pragma", "no-cache");
        response.setHeader("Cache-Control", "no-cache");
        response.setDateHeader("Expires", (long) 0);
        // Lowercase l is turned into L throughout, so a generated code such as x7lq is both cached
        // and drawn as x7Lq.
        String verifyCode = VerifyCodeUtil.generateTextCode(1, 4, null).replaceAll("l",
                "L");
        // 验证码缓存600秒
        cacheService.setCache("image_code_unique_id#" + uniqueId, verifyCode,
                600);
        response.setContentType("image/jpeg");
        // Headers are set before ImageIO.write, because writing the body can commit the response
        // and block later header changes.
        response.setHeader("uniqueId", uniqueId);
        BufferedImage bufferedImage = VerifyCodeUtil
                .generateImageCode(verifyCode, 90, 30, 3, true, Color.WHITE, Color.BLACK, null);
        ImageIO.write(bufferedImage, "JPEG", response.getOutputStream());
    }

    @Override
    public RestResponse<Boolean> checkSlideVerifyCode(@RequestParam("slideUniqueId") String slideUniqueId, @RequestParam("slideX") Integer slideX) {
        return iVerifyCodeApi.checkSlideVerifyCode(slideUniqueId,slideX);
    }




}
