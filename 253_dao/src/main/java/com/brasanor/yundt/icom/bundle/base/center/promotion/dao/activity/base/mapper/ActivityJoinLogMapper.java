/*
 * Mapper for activity join log rows, adding one Long lookup keyed by activity, user, coupon and
 * item.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 活动参与记录表 Mapper 接口
 * </p>
 *
 */
public interface ActivityJoinLogMapper extends BaseMapper<ActivityJoinLogEo> {

    /**
     * The first three keys are primitive longs and cannot be null, while itemId is a String.
     */
    Long selectJoinTime(@Param("activityId") long activityId, @Param("userId") long userId, @Param("couponId") long couponId, @Param("itemId") String itemId);
}
