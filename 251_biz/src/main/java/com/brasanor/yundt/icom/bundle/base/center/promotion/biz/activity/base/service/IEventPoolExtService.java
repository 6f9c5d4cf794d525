package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.cube.biz.commons.dto.event.EventMarketingExecDto;

/**
 * <p>
 * 事件记录表 Service接口
 * </p>
 *
 */
public interface IEventPoolExtService {

    /**
     *  将营销事件放入事件池
     * @param execDto
     */
    void sendEventMarketingPool(EventMarketingExecDto execDto);
}
