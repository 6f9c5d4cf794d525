/*
 * Declares one promotion step that takes an OrderCreateBo and returns nothing.
 */
package com.brasanor.yundt.cube.center.trade.biz.service;

import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderCreateBo;

/**
 * 计算促销接口
 */
public interface IPromotionCalculationService {

    void handleFullGiftActivity(OrderCreateBo orderCreateBo);

}
