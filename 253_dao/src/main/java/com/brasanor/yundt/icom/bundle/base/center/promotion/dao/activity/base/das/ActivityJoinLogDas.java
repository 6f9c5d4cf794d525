/*
 * Data-access object for ActivityJoinLogEo exposing one join-time lookup through an injected
 * ActivityJoinLogMapper.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.das;

import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper.ActivityJoinLogMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityJoinLogEo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ActivityJoinLogDas extends AbstractBaseDas<ActivityJoinLogEo, String> {

    @Autowired
    private ActivityJoinLogMapper mapper;

    /**
     * 查询参与活动时间
     *
     * @param activityId
     * @param userId
     * @param couponId
     * @param itemId
     * @return
     */
    public Long queryJoinTime(long activityId, long userId, long couponId, String itemId) {

        // Passes all four keys unchanged to selectJoinTime; because the ids are primitive, callers
        // cannot pass null for them.
        return mapper.selectJoinTime(activityId, userId, couponId, itemId);
    }
}
