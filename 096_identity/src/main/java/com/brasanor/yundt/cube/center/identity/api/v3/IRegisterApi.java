/*
 * Declares a Feign client for the identity service's user-registration endpoints under /v3/user.
 * The client name comes from a property that falls back to yundt-cube-center-identity, and the url
 * property defaults to empty. With an empty url, Feign resolves the service by that name instead
 * of a fixed address. The two register methods are overloads told apart by body type and path. The
 * UserReqDto one posts to the base path and returns a String. The MemberRegisterReqDto one posts
 * to "register" and returns a Long. importUserAndMember takes the same DTO and returns the same
 * type but posts to "import", so the two are separate server operations. resetPassword is the only
 * PUT, sent to /password/reset. Every method declares JSON as the produced media type.
 */
package com.brasanor.yundt.cube.center.identity.api.v3;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.identity.api.dto.request.MemberRegisterReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.ResetPasswordReqDto;
import com.brasanor.yundt.cube.center.identity.api.dto.request.UserReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 注册服务
 *
 *
 */
@Api(tags = "认证中心：注册服务")
@FeignClient(name = "${yundt.cube.center.identity.api.name:yundt-cube-center-identity}", url = "${yundt.cube.center.identity.api:}", path = "/v3/user", contextId = "com-brasanor-yundt-cube-center-identity-api-v3-IRegisterApi")
public interface IRegisterApi {

    /**
     * 1.保存用户
     *
     * @param user
     * @return
     */
    @PostMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(
            value = "用户注册",
            notes = "认证中心发起用户注册请求调用用户保存接口保存用户注册信息。支持1手机+验证码注册,2手机+验证码+密码注册,3邮箱注册+密码注册,验证码激活4用户名+密码注册/n 密码需要用MD5加密")
    @ApiImplicitParams({
            // This annotation only affects the Swagger documentation and plays no part in the
            // Feign request. It lists the body under the name "user", matching the Java parameter,
            // and marks it as required in the docs. The dataType string must name UserReqDto
            // exactly for the generated docs to link to that model.
            @ApiImplicitParam(paramType = "body", name = "user", dataType = "UserReqDto", required = true,
                    value = "用户注册信息")
    })
    RestResponse<String> register(@Valid @RequestBody UserReqDto user);

    /**
     * 用户注册并激活会员
     *
     * @param memberRegisterReqDto
     * @return
     */
    @ApiOperation(
            value = "注册用户并激活会员",
            notes = "若要导入会员信息,需要到nacos,DataId:yundt-cube-center-identity.yaml配置\n" +
                    "格式参考:\n" +
                    "yundt.cube.center.member.memberModels:\n" +
                    "   - instanceId: 1192553087396520965\n" +
                    "     modelId:\n" +
                    "     - modelId: 1203741353161093206\n" +
                    "       levelIds: 1202785443138116678\n" +
                    "     - modelId: 1203741405839454219\n" +
                    "       levelIds: 1202785468193840233  \n" +
                    "入参Dto的tenantId与体系对应的tenantId相同时才会进行会员数据新增\n" +
                    "认证中心发起用户注册请求调用用户保存接口保存用户注册信息,并激活会员账号。支持1手机+验证码注册,2手机+验证码+密码注册,3邮箱注册+密码注册,验证码激活4用户名+密码注册/n 密码需要用MD5加密"
    )
    @PostMapping(value = "register", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<Long> register(@Valid @RequestBody MemberRegisterReqDto memberRegisterReqDto);

    /**
     * 导入用户
     */
    @PostMapping(value = "import", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(
            value = "导入用户，并激活会员",
            notes = "导入用户，并激活会员")
    RestResponse<Long> importUserAndMember(@Valid @RequestBody MemberRegisterReqDto memberRegisterReqDto);


    /**
     * 重置密码
     *
     * @param resetPasswordReqDto
     * @return
     */
    @PutMapping(value = "/password/reset", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(
            value = "通过手机号码重置密码",
            notes = "通过手机号码重置密码"
    )
    RestResponse<Void> resetPassword(@Valid @RequestBody ResetPasswordReqDto resetPasswordReqDto);
}
