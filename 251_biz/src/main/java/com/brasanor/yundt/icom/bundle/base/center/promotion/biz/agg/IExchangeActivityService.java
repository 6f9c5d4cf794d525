/*
 * Contract for exchange-purchase activities: add saves an activity DTO and returns a Long id, and
 * getDetail returns the same DTO type for an activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.exchange.ExchangeActivityDto;

public interface IExchangeActivityService {

    /**
     * 添加换购活动
     *
     * @param exchangeActivityDto
     * @return
     */
    Long add(ExchangeActivityDto exchangeActivityDto);

    /**
     * 换购活动详情
     *
     * @param activityId
     * @return
     */
    ExchangeActivityDto getDetail(Long activityId);
}
