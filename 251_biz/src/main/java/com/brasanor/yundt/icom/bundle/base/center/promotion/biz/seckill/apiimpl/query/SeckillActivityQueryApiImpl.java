/*
 * Exposes the seckill stock query as a service bean: the request goes unchanged to
 * ISeckillService.querySeckillStock, and the returned count is wrapped in a RestResponse.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.dto.request.SeckillStockQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.seckill.service.query.ISeckillActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.seckill.ISeckillService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>秒杀活动查询接口</p>
 *
 */
@Service("seckillActivityQueryApi")
public class SeckillActivityQueryApiImpl implements ISeckillActivityQueryApi {

    private static final Logger logger = LoggerFactory.getLogger(SeckillActivityQueryApiImpl.class);

    @Autowired
    private ISeckillService seckillService;

    @Override
    public RestResponse<Long> querySeckillStock(SeckillStockQueryReqDto seckillStockQueryReqDto){
        // The count is wrapped as returned, so whatever the service yields becomes the response
        // body with no default applied.
        Long num = seckillService.querySeckillStock(seckillStockQueryReqDto);
        return new RestResponse<>(num);
    }
}
