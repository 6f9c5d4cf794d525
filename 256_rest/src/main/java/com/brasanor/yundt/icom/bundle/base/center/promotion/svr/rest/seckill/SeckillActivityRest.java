/*
 * Exposes seckill activity operations under /v2/activity/seckill/. Joining an activity and
 * deducting stock go to ISeckillActivityApi, while the stock lookup goes to
 * ISeckillActivityQueryApi. Each handler forwards its argument and returns the delegate's response
 * unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.svr.rest.seckill;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.JoinSeckillReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response.JoinSeckillRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service.ISeckillActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service.query.ISeckillActivityQueryApi;

import javax.annotation.Resource;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 秒杀活动接口Rest层
 *
 */
@RestController
@RequestMapping("/v2/activity/seckill/")
public class SeckillActivityRest implements ISeckillActivityApi, ISeckillActivityQueryApi {

    /**
     * Delegates are chosen by field name first, since this controller implements both interfaces
     * and also matches them by type.
     */
    @Resource
    private ISeckillActivityApi seckillActivityApi;
    @Resource
    private ISeckillActivityQueryApi seckillActivityQueryApi;

    @Override
    public RestResponse<JoinSeckillRespDto> joinSeckill(@RequestBody JoinSeckillReqDto joinSeckillReqDto) {
        return seckillActivityApi.joinSeckill(joinSeckillReqDto);
    }

    @Override
    public RestResponse<Long> querySeckillStock(@SpringQueryMap SeckillStockQueryReqDto seckillStockQueryReqDto) {
        return seckillActivityQueryApi.querySeckillStock(seckillStockQueryReqDto);
    }

    @Override
    public RestResponse<Void> subSeckillStock(@RequestBody SeckillStockReqDto seckillStockReqDto) {
        return seckillActivityApi.subSeckillStock(seckillStockReqDto);
    }

    /**
     * activityId is a required request parameter, so a request without it is rejected before the
     * delegate is called.
     */
    @Override
    public RestResponse<Void> test(@RequestParam(value = "activityId") Long activityId) {
        return seckillActivityApi.test(activityId);
    }
}
