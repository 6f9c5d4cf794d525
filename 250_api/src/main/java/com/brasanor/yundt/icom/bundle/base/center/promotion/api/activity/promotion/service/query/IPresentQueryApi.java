/*
 * Declares the read-only Feign client for present groups on the same /v2/present path and service
 * as the write client. It has its own contextId, so both clients can be registered for one
 * service. It offers a paged list filtered by a JSON string, which returns a pagehelper PageInfo,
 * and a detail lookup by group id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PresentListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 赠品查询接口
 */
@Api(tags = "促销中心:赠品查询服务")
@FeignClient(name="${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-promotion-service-query-IPresentQueryApi", path = "/v2/present")
public interface IPresentQueryApi {

    /**
     * 条件分页查询赠品列表
     */
    @GetMapping("/list")
    @ApiOperation(value = "条件分页查询赠品列表", notes = "根据查询条件查询赠品列表")
    @ApiImplicitParams({
            // All three query parameters are required, and none has a default, unlike the
            // promotion list query. For example, filters {"name":"test"}, pageNum 1 and pageSize
            // 10 send GET /v2/present/list with the URL-encoded filters plus
            // pageNum=1&pageSize=10. With no conditions, filters must still be sent as {}.
            @ApiImplicitParam(name = "pageNum", value = "当前页面", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "页面大小", dataType = "int", paramType = "query"),
            @ApiImplicitParam(name = "filters", value = "查询条件,例如:{\"name\":\"test\"},可以拼接多个条件,如果没有查询条件则传入{}", dataType = "String", paramType = "query", required = true),
    })
    RestResponse<PageInfo<PresentListRespDto>> queryByPage(@RequestParam("filters") String filters, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 根据赠品组id查询赠品组详情
     */
    @GetMapping("/{id}")
    @ApiOperation(value = "根据赠品组id查询赠品组详情", notes = "根据赠品组id查询赠品组详情")
    RestResponse<PresentDetailRespDto> queryDetailById(@PathVariable("id") Long id);

}
