/*
 * MyBatis mapper for login log records that adds one dynamic condition query returning query view
 * rows.
 */
package com.brasanor.yundt.cube.center.identity.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.identity.dao.eo.AuLoginLogEo;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogQueryVo;
import com.brasanor.yundt.cube.center.identity.dao.vo.AuLoginLogVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface AuLoginLogMapper extends BaseMapper<AuLoginLogEo> {

    /**
     * Each filter is added only when its field is non-null, so an all-null condition returns every
     * row with dr 0, newest id first. userName is matched with like exactly as given, so any
     * wildcard must already be in the value, and beginTime and endTime bound login_time
     * inclusively, written as &gt; and &lt; because the script is XML.
     */
    @Select("<script>" +
            "select * from au_login_log where 1=1" +
            "<if test='auLoginLogVo.userName !=null'>" +
            "and user_name like #{auLoginLogVo.userName}" +
            "</if>" +

            "<if test='auLoginLogVo.beginTime !=null'>" +
            " and login_time &gt;= #{auLoginLogVo.beginTime}" +
            "</if>" +

            "<if test='auLoginLogVo.endTime !=null'>" +
            " and login_time &lt;= #{auLoginLogVo.endTime}" +
            "</if>" +

            "<if test='auLoginLogVo.instanceId !=null'>" +
            "and instance_id = #{auLoginLogVo.instanceId}" +
            "</if>" +

            "<if test='auLoginLogVo.tenantId !=null'>" +
            "and tenant_id = #{auLoginLogVo.tenantId}" +
            "</if>" +

            "and dr = 0 " +
            "order by id desc" +
            "</script>")
    List<AuLoginLogQueryVo> queryByCondition(@Param("auLoginLogVo") AuLoginLogVo auLoginLogVo);

}
