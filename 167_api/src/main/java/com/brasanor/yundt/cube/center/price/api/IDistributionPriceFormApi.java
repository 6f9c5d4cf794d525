/*
 * Feign client with one call that asks the price service to refresh distribution prices, posting a
 * RefreshPriceReqDto to /v1/manage/distributionPriceForm/refresh.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.RefreshPriceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 分销价报表 服务类
 * </p>
 *
 */
@Api(tags = "分销价报表服务")
@FeignClient(name = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", path = "/v1/manage/distributionPriceForm", url = "${yundt.cube.center.price.api:}", contextId = "com-brasanor-yundt-cube-center-price-api-IDistributionPriceFormApi")
public interface IDistributionPriceFormApi {

    /**
     * The response type is RestResponse<Void>, so the caller gets no data about what was
     * refreshed, only the wrapper.
     */
    @PostMapping(value = "/refresh")
    @ApiOperation("刷新分销价(通用)")
    RestResponse<Void> refreshDistributionPrice(@RequestBody RefreshPriceReqDto reqDto);
}
