/*
 * Mapper for API field access-permission rows, combining FuncCommonMapper and BaseMapper
 * operations with one holder query.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ApiPropPermissionEo;
import com.brasanor.yundt.cube.center.func.dao.vo.ApiPermissionVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 接口字段的访问权限配置 Mapper 接口
 * </p>
 */
public interface ApiPropPermissionMapper extends FuncCommonMapper<ApiPropPermissionEo>, BaseMapper<ApiPropPermissionEo> {

    /**
     * Takes a single ApiPermissionVo, bound as vo, whose fields feed the mapped statement.
     */
    List<ApiPropPermissionEo> select4Holder(@Param("vo") ApiPermissionVo vo);
}
