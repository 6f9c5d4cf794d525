package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * 活动参与明细表 Service接口
 * </p>
 *
 */
public interface IActivityJoinLogExtService {

    /**
     * 参与活动
     * @param engineParams
     */
    void joinInActivity(EngineParams engineParams);

    /**
     * 参与活动并生效
     * @param engineParams
     */
    void joinInActivityEnable(EngineParams engineParams);

    /**
     * 冻结
     *
     * @param activityJoinLogIds 活动参与记录id
     */
    void disable(Collection<Long> activityJoinLogIds);

    /**
     * 取消
     *
     * @param activityJoinLogIds 活动参与记录id
     */
    void cancel(Collection<Long> activityJoinLogIds);

    /**
     * 通过订单编号获取
     * @param orderNo
     * @return
     */
    List<ActivityJoinLogEo> getByOrderCode(String orderNo);

    /**
     * 通过订单编号和活动id获取
     * @param orderNo
     * @param activityId
     * @return
     */
    List<ActivityJoinLogEo> getByOrderCodeAndActivityId(String orderNo, Long activityId);

}
