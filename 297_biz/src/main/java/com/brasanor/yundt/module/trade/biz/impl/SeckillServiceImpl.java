/*
 * Reverses seckill side effects for an order. rollbackUserJoinActivityNum decrements a customer's
 * participation count in a cache hash for each activity. It uses the same profile-derived region
 * as the seckill cache, with the key built per activity and the customer id as the field.
 * rollBackStock loads the order by trade number and clears the stock-empty flag for each of its
 * items through the local cache service.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.util.StrUtil;

import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;
import com.brasanor.yundt.module.trade.biz.ILocalCacheService;
import com.brasanor.yundt.module.trade.biz.ISeckillService;
import com.brasanor.yundt.module.trade.biz.util.KeyGenerator;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class SeckillServiceImpl implements ISeckillService {
    private static Logger logger = LoggerFactory.getLogger(SeckillServiceImpl.class);

    @Resource
    private ICacheService cacheService;
    @Resource
    private IOrderQueryApi orderQueryApi;
    @Resource
    ILocalCacheService localCacheService;

    @Value("${spring.profiles.active:dev}")
    private String profile;

    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Override
    public void rollbackUserJoinActivityNum(Long customerId, List<OrderStatusChangeOrderDetailDto.OrderActivityInfoReqDto> activityInfoReqDtos) {

        // A null or empty activity list does nothing.
        if(CollectionUtils.isEmpty(activityInfoReqDtos)){
            return;
        }

        String pfile = StrUtil.isBlank(globalProfile)?profile:globalProfile;

        // Each entry decrements once, so an activity listed twice is decremented twice; no lower
        // bound is applied here.
        activityInfoReqDtos.forEach(activity->{
            Long joinNum = cacheService.hincrBy(
                    "yundt-cube-center-common-"+pfile,
                    KeyGenerator.getCustomerJoinActivityNumKey(
                            activity.getActivityId()
                    ),
                    customerId.toString(),
                    -1
            );
            // Logs the count returned by hincrBy after the decrement.
            logger.info("【activityId={},customerId={}, 参与活动次数-1，当前参与次数={}】",activity.getActivityId(),customerId,joinNum);
        });

    }

    @Override
    public void rollBackStock(Long activityId, String tradeNo) {
        RestResponse<OrderDetailRespDto> orderDetail = orderQueryApi.getOrderDetail(tradeNo);
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetail);
        logger.info("取消订单activityId={},tradeNo={},增加库存",activityId,tradeNo);
        // skuSerial and shopId are parsed with Long.valueOf, so non-numeric values throw
        // NumberFormatException.
        List<TradeItemRespDto> orderItems = orderDetailRespDto.getOrderItems();
        for (TradeItemRespDto tradeItemRespDto: orderItems){
            // Only the per-activity, per-SKU, per-shop empty flag is removed; no stock quantity is
            // changed in this method.
            localCacheService.removeStockEmptyFlag(activityId,Long.valueOf(tradeItemRespDto.getSkuSerial()),Long.valueOf(tradeItemRespDto.getShopId()));
        }
    }
}
