/*
 * Declares the OpenFeign client for issuing and checking verification codes on the identity
 * service, rooted at /v2 rather than /v2/user. Each issuing call returns an identifier:
 * sendVerifyCode gives the uniqueId of a code sent to a phone or email, the image captcha returns
 * a map holding a uniqueId and a base64 image, and the slide captcha returns a DTO. A later check
 * call must pass that identifier back together with the user's answer.
 */
package com.brasanor.yundt.cube.center.identity.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.CheckVerifyCodeAndModifyPasswordDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's Feign configuration apart from the other identity clients,
 * which share the same service name and url placeholders.
 */
@Api(tags = "认证中心：验证码发送和校验服务")
@FeignClient(value = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", path = "/v2", url = "${yundt.cube.center.identity.api:}", contextId = "com-brasanor-yundt-cube-center-identity-api-IVerifyCodeApi")
public interface IVerifyCodeApi {


    /**
     * 获取验证码
     * @param message 获取验证码的消息
     * @return RestResponse<String>
     */
    @PostMapping(value = "/code",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "发送手机或者邮箱验证码", notes = "认证中心生成验证码，然后通过消息中心发送给用户手机或者邮箱，" +
            "并且返回给调用方验证码的标识uniqueId")
    @ApiImplicitParams(
            {
                    // The parameter carries no @RequestBody, but Feign encodes an unannotated
                    // parameter as the request body. That matches the body paramType declared here
                    // for Swagger.
                    @ApiImplicitParam(paramType = "body", name = "message",
                            dataType = "MessageReqDto", required = true, value = "获取验证码实体", defaultValue = "")
            })
    RestResponse<String> sendVerifyCode(MessageReqDto message);

    /**
     * 获取图片的验证码
     * @return RestResponse<Map<String,String>>
     */
    @PostMapping(value = "/captcha",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "获取图形验证码", notes = "认证中心生成图形验证码，返回uniqueId和图形验证码base64字符串，认证中心不会发送给用户")
    RestResponse<Map<String,String>> sendVerifyCodeByImg();

    /**
     * 获取滑块验证码
     * @return RestResponse<SlideVerifyCodeRespDto>
     */
    @PostMapping(value = "/captcha/slide",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "获取滑块验证码", notes = "认证中心生成滑块验证码")
    RestResponse<SlideVerifyCodeRespDto> sendSlideVerifyCode();


    /**
     * 校验验证码是否有效
     * @param verifycode 验证码
     * @param uniqueId 验证码后台生成时返回的唯一标识
     * @param type 验证码类型：1图像验证码，2手机验证码，3邮箱验证码
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/verifycode/isvalid",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "校验验证码是否有效,验证码类型：1图像验证码，2手机验证码，3邮箱验证码", notes="校验验证码是否有效,验证码类型：1图像验证码，2手机验证码，3邮箱验证码")
    @ApiImplicitParams(
            {
                    // All three values are sent as query parameters. For example, if
                    // sendVerifyCode returns uniqueId abc for the SMS code 123456, the check is
                    // GET /v2/verifycode/isvalid?verifycode=123456&uniqueId=abc&type=2, and the
                    // Boolean in the response reports whether the code is valid.
                    @ApiImplicitParam(paramType = "query", name = "verifycode", dataType = "String", required = true, value = "验证码"),
                    @ApiImplicitParam(paramType = "query", name = "uniqueId", dataType = "String", required = true, value = "验证码后台生成时返回的唯一标识"),
                    @ApiImplicitParam(paramType = "query", name = "type", dataType = "Int", required = true, value = "验证码类型：1图像验证码，2手机验证码，3邮箱验证码")
            })
    RestResponse<Boolean> checkVerifyCode(@RequestParam(value = "verifycode") String verifycode, @RequestParam(value = "uniqueId") String uniqueId, @RequestParam(value = "type") Integer type);

    /**
     * 校验滑块验证码是否有效
     * @param slideUniqueId 验证码后台生成时返回的唯一标识
     * @param slideX X轴位置
     * @return RestResponse<Boolean>
     */
    @GetMapping(value = "/verifycode/slide/isvalid",produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "校验滑块验证码是否有效", notes="校验滑块验证码是否有效")
    RestResponse<Boolean> checkSlideVerifyCode(@RequestParam(value = "slideUniqueId") String slideUniqueId, @RequestParam(value = "slideX") Integer slideX);


    /**
     * Combines the code check with a password reset in one PUT to
     * /v2/code/validate/reset-password. Its description limits it to phone (2) and email (3)
     * codes, and a successful call returns no payload.
     */
    @PutMapping("/code/validate/reset-password")
    @ApiOperation("校验验证码是否有效，验证码类型：2手机验证码，3邮箱验证码，校验通过后重置密码")
    RestResponse<Void> checkVerifyCodeAndModifyPassword(@RequestBody CheckVerifyCodeAndModifyPasswordDto request);
}
