/*
 * Feign client for full-reduction and full-discount activities, rooted at
 * /v1/marketing/full/reduction. Both calls use the single type FullReductionActivityDto: add sends
 * it as a JSON body and returns a Long id, and getDetail reads one back by path id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.fullreduction.FullReductionActivityDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Shares the service name and url properties with the other promotion clients, and its own
 * contextId keeps its Spring bean separate from theirs.
 */
@Api(tags = "商城应用：满减满折活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-IFullReductionActivityAggApi", path = "/v1/marketing/full/reduction", url = "${yundt.cube.center.promotion.api:}")
public interface IFullReductionActivityAggApi {

    @ApiOperation(value = "新增满减满折活动", notes = "新增满减满折活动")
    @PostMapping(value = "")
    RestResponse<Long> add(@Valid @RequestBody FullReductionActivityDto dto);

    @ApiOperation(value = "查询满减满折活动详情", notes = "查询满减满折活动详情")
    @GetMapping(value = "/{id}")
    RestResponse<FullReductionActivityDto> getDetail(@PathVariable("id") Long id);
}
