/*
 * Feign client for return-gift activities at /v1/marketing/returngift. add posts a
 * ReturnGiftActivityDto and yields a Long id, and getDetail fetches one ReturnGiftActivityDto by
 * path id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.returngift.ReturnGiftActivityDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "商城应用：满返活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", contextId = "com-brasanor-yundt-icom-bundle-base-center-promotion-api-agg-IReturnGiftAggApi", path = "/v1/marketing/returngift", url = "${yundt.cube.center.promotion.api:}")
public interface IReturnGiftAggApi {

    /**
     * Posts to the base path itself, since the mapping value is empty. The caller gets only the id
     * back, so seeing the full activity needs a separate getDetail call.
     */
    @ApiOperation(value = "新增满返活动", notes = "新增满返活动")
    @PostMapping(value = "")
    RestResponse<Long> add(@Valid @RequestBody ReturnGiftActivityDto dto);

    @ApiOperation(value = "查询满返活动详情", notes = "查询满返活动详情")
    @GetMapping(value = "/{id}")
    RestResponse<ReturnGiftActivityDto> getDetail(@PathVariable("id") Long id);
}
