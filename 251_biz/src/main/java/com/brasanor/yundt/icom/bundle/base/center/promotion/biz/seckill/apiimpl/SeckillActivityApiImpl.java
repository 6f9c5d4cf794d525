/*
 * Exposes the seckill write operations as a service bean, wrapping each result of the injected
 * seckill service in a RestResponse. Joining a seckill and deducting seckill stock both go
 * straight to ISeckillService, while test hands an activity id to the item activity tag service.
 * None of the methods adds checks, state or error handling of its own, so exceptions from the
 * delegates pass through to the caller.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.JoinSeckillReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.response.JoinSeckillRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service.ISeckillActivityApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.tag.service.IItemActivityTagService;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.ISeckillService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>秒杀活动相关实现</p>
 *
 */
@Service("seckillActivityApi")
public class SeckillActivityApiImpl implements ISeckillActivityApi {

    private static final Logger logger = LoggerFactory.getLogger(SeckillActivityApiImpl.class);

    @Autowired
    private ISeckillService seckillService;

    @Resource
    private IItemActivityTagService itemActivityTagService;

    @Override
    public RestResponse<JoinSeckillRespDto> joinSeckill(JoinSeckillReqDto joinSeckillReqDto) {
        JoinSeckillRespDto joinSeckillRespDto = seckillService.joinSeckill(joinSeckillReqDto);
        return new RestResponse<>(joinSeckillRespDto);
    }

    @Override
    public RestResponse<Void> subSeckillStock(SeckillStockReqDto seckillStockReqDto){
        // Deduction returns an empty RestResponse, so a failure reaches the caller only as an
        // exception from the service.
        seckillService.subSeckillStock(seckillStockReqDto);
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> test(Long activityId){
        // Saves the item activity tags for the given activity id and returns an empty response.
        itemActivityTagService.saveItemActivityTagByActivityId(activityId);
        return new RestResponse<>();
    }
}
