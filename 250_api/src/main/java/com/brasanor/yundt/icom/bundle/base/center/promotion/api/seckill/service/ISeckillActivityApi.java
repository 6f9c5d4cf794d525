/*
 * Feign client for the seckill write calls of the promotion service, all under
 * /v2/activity/seckill: join an activity, deduct stock, and rebuild an activity's item tags. When
 * the name property is unset the client falls back to yundt-cube-center-promotion, and an empty
 * url leaves the target to be resolved by that name. Its own contextId keeps its Spring context
 * apart from the query client, which uses the same service name.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.JoinSeckillReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response.JoinSeckillRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "促销中心：秒杀活动服务")
@FeignClient(name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", url = "${yundt.cube.center.promotion.api:}", path = "/v2/activity/seckill", contextId = "com-brasanor-yundt-cube-center-promotion-api-seckill-service-ISeckillActivityApi")
public interface ISeckillActivityApi {

    @PostMapping("/join")
    @ApiOperation(value = "参加秒杀", notes = "参加秒杀，预扣秒杀库存")
    RestResponse<JoinSeckillRespDto> joinSeckill(@RequestBody JoinSeckillReqDto joinSeckillReqDto);

    @PutMapping("/stock")
    @ApiOperation(value = "扣减秒杀库存", notes = "扣减秒杀库存")
    RestResponse<Void> subSeckillStock(@RequestBody SeckillStockReqDto seckillStockReqDto);

    @PutMapping("/tag")
    @ApiOperation(value = "重建秒杀活动商品标签", notes = "按活动id重建商品活动标签")
    RestResponse<Void> test(@RequestParam(value = "activityId") Long activityId);
}
