package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.OrderStatusChangeOrderDetailDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.DepositInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.PromotionPointInfoReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.DepositInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionGenInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response.PromotionPointInfoRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;

import java.util.List;

/**
 * <p>
 * 活动基础信息表 Service接口
 * </p>
 *
 */
public interface IActivityExtService {

    /**
     * 可选用字段更新
     *
     * @param eo
     */
    void updateSelective(ActivityEo eo);

    /**
     * 通过ID启用
     *
     * @param id
     */
    void enableById(Long id);

    /**
     * 通过ID批量启用
     * @param idSet
     */
    void enableBatch(List<Long> idSet);

    /**
     * 通过ID禁用
     *
     * @param id
     */
    void disableById(Long id);

    /**
     * 通过ID批量禁用
     *
     * @param idSet
     */
    void disableBatch(List<Long> idSet);

    /**
     * 删除活动数据
     * @param id
     */
    void deleteById(Long id);
    /**
     * 通过ID批量删除
     * @param idSet
     */
    void deleteBatch(List<Long> idSet);

    /**
     * 预存
     * @param request
     * @param used 是否使用
     * @return
     */
    DepositInfoRespDto deposit(DepositInfoReqDto request, boolean used);
    /**
     * 营销活动 晋级
     * @param request
     * @return
     */
    PromotionGenInfoRespDto promotion(PromotionInfoReqDto request, Long amount);

    /**
     * 积分活动
     * @param request
     * @return
     */
    PromotionPointInfoRespDto points(PromotionPointInfoReqDto request);

    /**
     * 订单事件监听
     * @param order
     */
    void handleOrderStatusChangeMessage(OrderStatusChangeOrderDetailDto order);

    /**
     * 获取并设置实例信息
     * @param activityId
     */
    void getAndSetInstanceInfo(Long activityId);

    /**
     * This takes a numeric activity id, like getAndSetInstanceInfo.
     * IActivityTaskService.removeActivityTask instead takes an activity number string, so the two
     * calls cannot share an argument.
     */
    void deleteActivityTask(Long activityId);
}
