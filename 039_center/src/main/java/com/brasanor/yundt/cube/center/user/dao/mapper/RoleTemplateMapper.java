/*
 * Accesses role template rows through the base mapper and adds a lookup of templates by a set of
 * codes.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateEo;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 角色模板表
 * </p>
 *
 */
public interface RoleTemplateMapper extends BaseMapper<RoleTemplateEo> {

    List<RoleTemplateEo> selectByCodeList(@Param("codes") Set<String> codes);
}
