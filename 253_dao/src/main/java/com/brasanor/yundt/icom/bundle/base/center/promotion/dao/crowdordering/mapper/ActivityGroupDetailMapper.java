/*
 * MyBatis mapper for ActivityGroupDetailEo that adds two aggregate queries scoped to one activity
 * and one group. The @Param values make the arguments available as activityId and groupId in the
 * mapped statements. Neither return type is a primitive, so a missing result can come back as null
 * rather than zero.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupDetailEo;

import java.math.BigDecimal;

import org.apache.ibatis.annotations.Param;

public interface ActivityGroupDetailMapper  extends BaseMapper<ActivityGroupDetailEo>{
    /**
     * 根据活动id与团id查询当前订单总金额
     * @param activityId
     * @param groupId
     * @return
     */
    BigDecimal countOrderAmount(@Param(value = "activityId") Long activityId, @Param(value = "groupId") Long groupId);

    /**
     *  根据活动id与团id查询当前团人数
     * @param activityId
     * @param groupId
     * @return
     */
    Long countGroupNumber(@Param(value = "activityId") Long activityId, @Param(value = "groupId") Long groupId);
}
