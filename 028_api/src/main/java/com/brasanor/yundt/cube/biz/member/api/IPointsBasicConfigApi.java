package com.brasanor.yundt.cube.biz.member.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.dto.request.PointBasicConfigUpdateReqDto;
import com.brasanor.yundt.cube.biz.member.api.dto.response.PointBasicConfigRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
* 积分基础配置
*
**/
@Api(tags = "会员中心：积分基础配置")
@FeignClient(name = "${yundt.cube.center.member.api.name:biz-center-member}", path = "/v1/pointBasicConfig", url= "${brasanor.yundt.cube.biz.member.api:}")
public interface IPointsBasicConfigApi {

    /**
     * 编辑
     */
    @PostMapping(value = "edit")
    @ApiOperation(value = "编辑", notes = "编辑")
    RestResponse<Void> modifyBasicConfig(@RequestBody @Valid PointBasicConfigUpdateReqDto pointBasicConfigUpdateReqDto);


    /**
     * 基本配置查询
     */
    @GetMapping(value = "configs")
    @ApiOperation(value = "查询基本配置", notes = "查询基本配置")
    RestResponse<PointBasicConfigRespDto> queryBasicConfig();
}
