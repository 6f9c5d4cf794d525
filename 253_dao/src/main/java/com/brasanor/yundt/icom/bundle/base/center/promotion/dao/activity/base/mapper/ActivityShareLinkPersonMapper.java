/*
 * Counts share-link person rows per group for one activity.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkPersonEo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 参与成员分享拉新关系表 Mapper 接口
 * </p>
 *
 */
public interface ActivityShareLinkPersonMapper extends BaseMapper<ActivityShareLinkPersonEo> {

    /**
     * Each map holds a group_person_id and its row count for actId, largest count first; groups 7
     * with three rows and 9 with one give 7, then 9.
     */
    @Select("select group_person_id, count(1) as count from mk_activity_share_link_person where act_id = #{actId} and dr = 0 group by group_person_id order by count desc")
    List<Map<String, Object>> listActivityGroup(@Param("actId") Long actId);
}
