/*
 * Declares an OpenFeign client that asks the member centre for its module status with a GET to
 * /v1/healthy-check/module.
 */
package com.brasanor.yundt.cube.biz.member.api.common.service;

import com.brasanor.yundt.cube.biz.member.api.common.dto.ModuleCheckInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>会员中心 - 健康检测API</p>
 *
 *
 */
@Api(tags = "会员中心健康检测接口")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
    url = "${yundt.cube.center.member.api:}",
    path = "/v1/healthy-check",
    contextId = "com-brasanor-yundt-cube-biz-member-api-common-service-ICenterMemberHealthyCheckApi")
public interface ICenterMemberHealthyCheckApi {

    /**
     * Unlike the other clients here, this returns a bare ModuleCheckInfo with no RestResponse
     * wrapper.
     */
    @ApiOperation(value = "检查会员中心模块情况", notes = "检查会员中心模块情况")
    @GetMapping(value = "/module")
    ModuleCheckInfo checkModule();

}
