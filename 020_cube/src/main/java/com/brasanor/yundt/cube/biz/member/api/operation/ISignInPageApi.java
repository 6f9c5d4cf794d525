package com.brasanor.yundt.cube.biz.member.api.operation;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.operation.dto.SignInPageDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 签到页面接口
 * </p>
 */
@Api(tags = "会员中心：签到页面接口api")
@FeignClient(value = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        url = "${yundt.cube.center.member.api:}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-operation-ISignInPageApi",
        path = "/v1/signInPage")
public interface ISignInPageApi {

    /**
     * 新增或更新签到页数据
     * @param pageDto
     * @return
     */
    @PostMapping
    @ApiOperation(value="新增或更新签到页数据", notes = "新增或更新签到页数据")
    RestResponse<Void> addOrUpdate(@RequestBody SignInPageDto pageDto);
}
