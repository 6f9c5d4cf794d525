/*
 * Read-only Feign client for the same service and path as ISeckillActivityApi, kept apart by its
 * own contextId. @SpringQueryMap turns the request object's fields into query parameters of GET
 * /stock, which shares its path with the PUT stock deduction and differs only by HTTP verb; the
 * response body is the remaining stock as a Long.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockQueryReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;

@Api(tags = "促销中心：秒杀活动查询服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/seckill", contextId = "com-brasanor-yundt-cube-center-promotion-api-seckill-service-query-ISeckillActivityQueryApi")
public interface ISeckillActivityQueryApi {

    @GetMapping("/stock")
    @ApiOperation(value = "查询秒杀库存", notes = "查询秒杀活动商品剩余库存")
    RestResponse<Long> querySeckillStock(@SpringQueryMap SeckillStockQueryReqDto seckillStockQueryReqDto);
}
