/*
 * Declares a Feign client for the /v2/account/pwd endpoints of the same account service. It covers
 * an admin reset, first-time setup, a user reset, a password check and a query for whether a
 * password has been set. Four calls send a JSON body via POST; queryPwdHasSet is a GET, so its DTO
 * travels as query parameters instead.
 */
package com.brasanor.yundt.cube.center.account.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.ModifyAccPwdReqDto;
import com.brasanor.yundt.cube.center.account.api.dto.request.account.QueryAccPwdReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 账户密码
 * @Title: IAccountPwdApi.java
 * @Package com.brasanor.yundt.cube.center.account.api
 *
 **/
@Api(tags="账户中心：资金账户密码服务")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-center-account-api-IAccountPwdApi", name="${yundt.cube.center.account.api.name:yundt-cube-center-account}", path="/v2/account/pwd",url = "${yundt.cube.center.account.api:}")
public interface IAccountPwdApi {

    /**
     * Unlike the user-facing calls, this returns a String rather than a Boolean. Per its note, it
     * identifies the target by accountId rather than by userType and userId.
     */
    @PostMapping("/adminReset")
    @ApiOperation(value = "管理员重置账户密码",notes = "管理员重置账户密码\n accountId: 账户id")
    RestResponse<String> adminResetPwd(@RequestBody ModifyAccPwdReqDto modifyAccPwdReqDto);

    @PostMapping("/init")
    @ApiOperation(value = "用户初始化账户密码",notes = "用户初始化账户密码 \n userType:用户类型- \n userId: 用户id \n newPwd 新密码")
    RestResponse<Boolean> initAccountPwd(@RequestBody ModifyAccPwdReqDto modifyAccPwdReqDto);

    @PostMapping("/reset")
    @ApiOperation(value = "用户重置密码",notes = "用户重置密码 \n userType:用户类型- \n userId: 用户id  \n newPwd： 新密码 \n oldPwd： 旧密码")
    RestResponse<Boolean> userResetPwd(@RequestBody ModifyAccPwdReqDto modifyAccPwdReqDto);

    @PostMapping("/checkRight")
    @ApiOperation(value = "校验密码正确",notes = "校验密码正确 \n userType:用户类型\n userId: 用户id  \n oldPwd： 旧密码")
    RestResponse<Boolean> checkPwdRight(@RequestBody QueryAccPwdReqDto queryAccPwdReqDto);

    @GetMapping("/queryHasSet")
    @ApiOperation(value = "查询密码是否设置",notes = "queryAccPwdReqDto:\n userType:用户类型\n userId: 用户id ")
    RestResponse<Boolean> queryPwdHasSet(@SpringQueryMap QueryAccPwdReqDto queryAccPwdReqDto);


}
