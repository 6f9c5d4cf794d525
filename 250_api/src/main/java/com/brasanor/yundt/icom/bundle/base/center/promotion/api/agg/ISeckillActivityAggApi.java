/*
 * Feign client for flash-sale activities under /v1/marketing/seckill, with one create call and one
 * detail call that both use SeckillActivityDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.seckill.SeckillActivityDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * When the url property is left empty, Feign finds the service through the name property, whose
 * default matches the other promotion clients. The contextId tells the beans apart.
 */
@Api(tags = "商城应用：限时抢购活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-ISeckillActivityAggApi", path = "/v1/marketing/seckill", url = "${yundt.cube.center.promotion.api:}")
public interface ISeckillActivityAggApi {

    @ApiOperation(value = "新增限时抢购活动", notes = "新增限时抢购活动")
    @PostMapping(value = "")
    RestResponse<Long> add(@Valid @RequestBody SeckillActivityDto dto);

    /**
     * Returns the same DTO type that add accepts.
     */
    @ApiOperation(value = "查询限时抢购活动详情", notes = "查询限时抢购活动详情")
    @GetMapping(value = "/{id}")
    RestResponse<SeckillActivityDto> getDetail(@PathVariable("id") Long id);
}
