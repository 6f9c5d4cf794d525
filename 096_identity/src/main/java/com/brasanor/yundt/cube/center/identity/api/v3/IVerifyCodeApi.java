/*
 * Declares a Feign client under /v3 for the identity service's verification codes. It sends phone
 * or email codes, generates image and slider codes, and checks a submitted answer. Generation
 * calls return an identifier, either a uniqueId or the slider response DTO. A later check call
 * sends that identifier back with the user's answer, so each check depends on an earlier
 * generation call.
 */
package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MessageReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.response.SlideVerifyCodeRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description v3版本的发送验证码
 **/
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}",url = "${yundt.cube.center.identity.api:}",path = "/v3",contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IVerifyCodeApi")
@Api(tags = {"认证中心：验证码发送和校验服务"})
public interface IVerifyCodeApi {

    // The parameter has no Spring annotation, so Feign encodes the MessageReqDto as the request
    // body. Per the notes, the returned String is the uniqueId of the code that was sent.
    @PostMapping(value = {"/verify-code"}, produces = {"application/json"})
    @ApiOperation(value = "发送手机或者邮箱验证码", notes = "认证中心生成验证码，然后通过消息中心发送给用户手机或者邮箱，并且返回给调用方验证码的标识uniqueId")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(paramType = "body", name = "message", dataType = "MessageReqDto", required = true, value = "获取验证码实体", defaultValue = "")
    }
    )
    RestResponse<String> sendVerifyCode(MessageReqDto message);


    // A POST with no arguments. Per the notes, the returned map holds the uniqueId and the image
    // as base64 text, and nothing is sent to the user.
    @PostMapping(value = {"/captcha"}, produces = {"application/json"})
    @ApiOperation(value = "获取图形验证码", notes = "认证中心生成图形验证码，返回uniqueId和图形验证码base64字符串，认证中心不会发送给用户")
    RestResponse<Map<String, String>> sendVerifyCodeByImg();


    // Also takes no arguments. The returned SlideVerifyCodeRespDto is what a caller has to draw on
    // before calling checkSlideVerifyCode.
    @PostMapping(value = {"/slider"}, produces = {"application/json"})
    @ApiOperation(value = "获取滑块验证码", notes = "认证中心生成滑块验证码")
    RestResponse<SlideVerifyCodeRespDto> sendSlideVerifyCode();


    // A GET whose three arguments all go as required query parameters. The uniqueId ties the
    // answer to the code generated earlier.
    @GetMapping(value = {"/verifycode/isvalid"}, produces = {"application/json"})
    @ApiOperation(value = "校验图形验证码是否有效", notes = "校验图形验证码是否有效")
    @ApiImplicitParams({
            // The type parameter selects the kind of code checked, where 1 is image, 2 is phone
            // and 3 is email, as listed in the annotation.
            @ApiImplicitParam(paramType = "query", name = "verifycode", dataType = "String", required = true, value = "验证码"),
            @ApiImplicitParam(paramType = "query", name = "uniqueId", dataType = "String", required = true, value = "验证码后台生成时返回的唯一标识"),
            @ApiImplicitParam(paramType = "query", name = "type", dataType = "Int", required = true, value = "验证码类型：1图像验证码，2手机验证码，3邮箱验证码")
    })
    RestResponse<Boolean> checkVerifyCode(@RequestParam(name = "verifycode") String verifycode, @RequestParam(name = "uniqueId") String uniqueId, @RequestParam(name = "type") Integer type);

    // Both values go as required query parameters named slideUniqueId and slideX. The result is a
    // Boolean wrapped in RestResponse.
    @GetMapping(value = {"/slider/validate"}, produces = {"application/json"})
    @ApiOperation(value = "校验滑块验证码是否有效", notes = "校验滑块验证码是否有效")
    RestResponse<Boolean> checkSlideVerifyCode(@RequestParam(name = "slideUniqueId") String slideUniqueId,@RequestParam(name = "slideX")Integer slideX);
}
