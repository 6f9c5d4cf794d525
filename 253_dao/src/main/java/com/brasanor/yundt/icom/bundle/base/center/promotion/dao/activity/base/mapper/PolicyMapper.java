/*
 * Mapper for policy rows, adding a lookup of policies by activity id.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.PolicyEo;

import java.util.Collection;

/**
 * <p>
 * 策略 Mapper 接口
 * </p>
 *
 */
public interface PolicyMapper extends BaseMapper<PolicyEo> {

    /**
     * The id is a primitive long, so it cannot be null.
     */
    Collection<PolicyEo> selectPoliciesByActivityId(long activityId);

}
