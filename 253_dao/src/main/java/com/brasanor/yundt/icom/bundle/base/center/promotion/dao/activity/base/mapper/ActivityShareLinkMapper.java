/*
 * Reads mk_activity_share_link rows with dr = 0: paging one activity's rows by id, listing
 * activity ids, and fetching rows for given open ids.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityShareLinkEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 活动分享拉新记录 Mapper 接口
 * </p>
 *
 */
public interface ActivityShareLinkMapper extends BaseMapper<ActivityShareLinkEo> {

    /**
     * Keyset page of at most pageSize rows with id above startId, so startId 500 gives ids from
     * 501 up; only four columns are filled.
     */
    @Select("select id, one_id, wechat_open_id, lst_wechat_open_id from mk_activity_share_link where dr = 0 and act_id = #{actId} and id > #{startId} limit #{pageSize}")
    List<ActivityShareLinkEo> listActivityShareLink(@Param("actId") Long actId, @Param("startId") Long startId, @Param("pageSize") Integer pageSize);

    /**
     * GROUP BY yields each act_id once.
     */
    @Select("select act_id from mk_activity_share_link where dr = 0 group by act_id")
    List<Long> listActId();

    /**
     * The foreach binds each open id separately, so two ids give in (?, ?).
     */
    @Select("<script>select wechat_open_id, wechat_nick_name, lst_wechat_open_id from mk_activity_share_link where dr = 0 and act_id = #{actId} and wechat_open_id in " +
            "<foreach collection='openIdList' item='openId' open='(' separator=',' close=')'>" +
            "#{openId}" +
            "</foreach>" +
            "</script>")
    List<ActivityShareLinkEo> listActivityGroupPerson(@Param("actId") Long actId, @Param("openIdList") List<String> openIdList);
}
