/*
 * Declares a Feign client for the member center's count endpoints under /v1/limit. getCountInfo
 * reads the count for a key given in the path. addCount posts a key, a reset template path, a
 * count key and a count, all as query parameters. The service name and URL come from properties.
 */
package com.brasanor.yundt.cube.biz.member.api.count;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.count.dto.response.CountInfoRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Its contextId differs from ILimitApi's, which shares the same service name and path, so Spring
 * registers each interface as its own Feign client.
 */
@Api(tags = "会员中心：限制服务接口api")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/limit", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-count-ICountApi")
public interface ICountApi {

    /**
     *查询
     */
    @GetMapping("getCountInfo/{countKey}")
    @ApiOperation(value = "设置限制与重置规则", notes = "设置限制与重置规则")
    RestResponse<CountInfoRespDto> getCountInfo(@PathVariable("countKey") String countKey);

    /**
     *新增计数申请
     */
    @PostMapping("addCount")
    @ApiOperation(value = "设置限制与重置规则", notes = "设置限制与重置规则")
    RestResponse<Boolean> addCount(@RequestParam("key") String key, @RequestParam("resetTemplatePath") String resetTemplatePath, @RequestParam("countKey") String countKey, @RequestParam("count") Integer count);

}
