/*
 * Mapper over activity rows with one extra query that filters by an ActivityListVo and returns
 * rows of the same type.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo.ActivityListVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 活动管理表 Mapper 接口
 * </p>
 *
 */
public interface ActivityExtMapper extends BaseMapper<ActivityEo> {

    /**
     * Bound as eo, so the statement reads filter fields as eo.field.
     */
    List<ActivityListVo> queryFatPage(@Param("eo")ActivityListVo eo);
}
