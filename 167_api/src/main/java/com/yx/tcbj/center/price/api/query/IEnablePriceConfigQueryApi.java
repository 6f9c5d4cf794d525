/*
 * Declares a Feign client that looks up a shop's price center enablement at
 * /v1/enable-price-config. EnablePriceConfigQueryApiImpl implements the same interface on the
 * server side.
 */
package com.yx.tcbj.center.price.api.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * 店铺启用价格中心配置查询
 */
@Api(tags = "价格中心：店铺启用价格中心配置")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-yx-tcbj-center-price-api-query-IEnablePriceConfigQueryApi",
    path = "/v1/enable-price-config", url = "${yundt.cube.center.price.api:}")
public interface IEnablePriceConfigQueryApi {

    /**
     * The server wraps null when no config row matches the shop, so callers detect "not enabled"
     * by a null payload rather than by an error.
     */
    @GetMapping(value = "/shop/{shopId}")
    @ApiOperation(value = "根据店铺id查询启用配置，未启用返回空", notes = "根据店铺id查询启用配置，未启用返回空")
    RestResponse<EnablePriceConfigRespDto> queryByShopId(@PathVariable("shopId") Long shopId);
}
