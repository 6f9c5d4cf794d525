package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleTemplateAccessRelationEo;

/**
 * <p>
 * 角色/角色模板--操作权限模板关联表
 * </p>
 *
 */
public interface RoleTemplateAccessRelationMapper extends BaseMapper<RoleTemplateAccessRelationEo> {

}
