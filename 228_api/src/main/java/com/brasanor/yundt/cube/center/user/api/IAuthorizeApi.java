/*
 * Declares an OpenFeign client for identity endpoints under /v1/authorize: sending verification
 * codes, and binding or unbinding a phone number or email for a user within an application
 * instance. It has two generations of methods. The deprecated ones send a verification or security
 * code with the request. The newer ones, on the paths ending in New, take only the user id and the
 * phone or email. bindPhone, unbindPhone, bindEmail and unbindEmail each exist in both forms under
 * the same Java name, and the compiler picks between them by parameter count. The code-carrying
 * form has one extra String argument. There are also two sendVerifyCode overloads: the one without
 * an instance id returns a String, while the instance-scoped one returns Void.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "用户中心：身份认证")
@FeignClient(name = "${yundt.cube.center.user.api.name:yundt-cube-center-user}", path = "/v1/authorize", url = "${yundt.cube.center.user.api:}")
public interface IAuthorizeApi {
    /**
     * 发送验证码
     * @param value
     * @return
     */
    @Deprecated
    @ApiOperation(value = "发送验证码(废弃接口)", notes = "请求参数为：\n" +
        "\t value 手机号码或邮箱号  \n" +
        "\t type : 0 手机； 1 邮箱 ，之后该接口将废除，不建议使用")
    @RequestMapping(value = "/sendVerifyCode", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<String> sendVerifyCode(@RequestParam("value") String value, @RequestParam("type") Integer type);

    /**
     * 发送验证码
     * @param value
     * @param type
     * @param instanceId
     * @return
     */
    @Deprecated
    @ApiOperation(value = "发送验证码", notes = "请求参数为：\n" +
            "\t value 手机号码或邮箱号  \n" +
            "\t type : 0 手机； 1 邮箱")
    @RequestMapping(value = "/{instanceId}/sendVerifyCode", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<Void> sendVerifyCode(@NotNull @PathVariable("instanceId") Long instanceId, @RequestParam("value") String value, @RequestParam("type") Integer type);

    /**
     * 绑定手机
     * @param instanceId
     * @param userId
     * @param verifyCode
     * @param phoneNum
     * @return
     */
    @Deprecated
    @ApiOperation(value = "手机绑定", notes = "手机绑定,userId用户id，verifyCode验证码，phoneNum手机号码")
    @RequestMapping(value = "/{instanceId}/bindPhone", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<Long> bindPhone(@NotNull @PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("verifyCode") String verifyCode,
                                        @RequestParam("phoneNum") String phoneNum);

    /**
     * 取消绑定
     * @param instanceId
     * @param userId
     * @param uniqueId
     * @param verifyCode
     * @return
     */
    @Deprecated
    @ApiOperation(value = "手机解绑", notes = "手机解绑")
    @RequestMapping(value = "/{instanceId}/unbindPhone", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<Long> unbindPhone(@NotNull @PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("uniqueId") String uniqueId,
                                          @RequestParam("verifyCode") String verifyCode);

    /**
     * 邮箱绑定
     * @param instanceId
     * @param userId
     * @param securityCode
     * @param email
     * @return
     */
    @Deprecated
    @ApiOperation(value = "邮箱绑定", notes = "邮箱绑定")
    @RequestMapping(value = "/{instanceId}/bindEmail", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<Long> bindEmail(@NotNull @PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("securityCode") String securityCode,
                                        @RequestParam("email") String email);

    /**
     * 邮箱解绑
     * @param instanceId
     * @param userId
     * @param code
     * @param uniqueId
     * @return
     */
    @Deprecated
    @ApiOperation(value = "邮箱解绑", notes = "邮箱解绑")
    @RequestMapping(value = "/{instanceId}/unbindEmail", produces = MediaType.APPLICATION_JSON_UTF8_VALUE, method = RequestMethod.PUT)
    public RestResponse<Long> unbindEmail(@NotNull @PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("securityCode") String code,
                                          @RequestParam("email") String uniqueId);


    /**
     * 手机绑定
     * @param instanceId
     * @param userId
     * @param phone
     * @return
     */
    @ApiOperation(value = "手机绑定", notes = "手机绑定")
    @PutMapping(value = "/{instanceId}/bindPhoneNew", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public RestResponse<Long> bindPhone(@PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("phone") String phone);

    /**
     * 取消绑定
     * @param instanceId
     * @param userId
     * @param phone
     * @return
     */
    @ApiOperation(value = "手机解绑", notes = "手机解绑")
    @PutMapping(value = "/{instanceId}/unbindPhoneNew", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public RestResponse<Long> unbindPhone(@PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("phone") String phone);

    /**
     * 邮箱绑定
     * @param instanceId
     * @param userId
     * @param email
     * @return
     */
    @ApiOperation(value = "邮箱绑定", notes = "邮箱绑定")
    @PutMapping(value = "/{instanceId}/bindEmailNew", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public RestResponse<Long> bindEmail(@PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("email") String email);

    /**
     * 邮箱解绑
     * @param instanceId
     * @param userId
     * @param email
     * @return
     */
    @ApiOperation(value = "邮箱解绑", notes = "邮箱解绑")
    @PutMapping(value = "/{instanceId}/unbindEmailNew", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    public RestResponse<Long> unbindEmail(@PathVariable("instanceId") Long instanceId, @RequestParam("userId") Long userId, @RequestParam("email") String email);

}
