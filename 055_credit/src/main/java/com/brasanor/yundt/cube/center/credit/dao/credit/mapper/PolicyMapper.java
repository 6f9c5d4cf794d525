/*
 * MyBatis mapper for cr_policy that adds two read queries to BaseMapper; both return only id,
 * name, code and status, and only for rows with dr=0.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.PolicyEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 策略
 */
public interface PolicyMapper extends BaseMapper<PolicyEo> {
    /**
     * Expands the list into an IN clause, e.g. ids [3, 7] gives id in (3,7); callers must pass a
     * non-empty list, because an empty one renders in ().
     */
    @Select({"<script>" ,
            "SELECT id,name,code,status from cr_policy" ,
            "where id in ",
            "<foreach item='ids' index='index' collection='ids' open='(' separator=',' close= ')' >",
            "#{ids}",
            "</foreach>",
            "and dr=0 ",
            "</script>"})
    List<PolicyEo> queryByIds(@Param("ids") List<Long> ids);

    /**
     * Wraps the text as %name%, e.g. vip becomes %vip%, so any name containing it matches; % or _
     * inside the text act as wildcards.
     */
    @Select({"<script>" ,
            "SELECT id,name,code,status from cr_policy" ,
            "where name like concat('%', concat(#{name}, '%')) and dr=0 ",
            "</script>"})
    List<PolicyEo> queryDimName(@Param("name") String name);
}
