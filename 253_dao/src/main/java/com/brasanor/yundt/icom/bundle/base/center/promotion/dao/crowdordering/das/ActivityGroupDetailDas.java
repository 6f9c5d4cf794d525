/*
 * Repository for ActivityGroupDetailEo records that adds two per-group aggregate queries. Each one
 * casts the inherited mapper to ActivityGroupDetailMapper and forwards both ids to it unchanged.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das.AbstractBaseDas;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.crowdordering.mapper.ActivityGroupDetailMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupDetailEo;

import java.math.BigDecimal;

import org.springframework.stereotype.Repository;

@Repository
public class ActivityGroupDetailDas extends AbstractBaseDas<ActivityGroupDetailEo, String> {
    /**
     *  根据活动id与团id查询当前订单总金额
     * @param activityId
     * @param groupId
     * @return
     */
    public BigDecimal countOrderAmount(Long activityId, Long groupId){
        // getMapper is declared on the base class, so the cast is needed to reach the custom
        // aggregates. It only works while the inherited mapper is an ActivityGroupDetailMapper;
        // otherwise it throws ClassCastException.
        ActivityGroupDetailMapper mapper = (ActivityGroupDetailMapper) this.getMapper();
        return mapper.countOrderAmount(activityId, groupId);
    }

    /**
     * Uses the same cast-and-forward path as countOrderAmount. It returns the mapper's Long as is,
     * with no null-to-zero conversion.
     */
    public Long countGroupNumber(Long activityId, Long groupId){
        ActivityGroupDetailMapper mapper = (ActivityGroupDetailMapper) this.getMapper();
        return mapper.countGroupNumber(activityId, groupId);
    }
}
