package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessTemplateRelationEo;

/**
 * <p>
 * 角色与操作权限模板关联表
 * </p>
 *
 */
public interface RoleAccessTemplateRelationMapper extends BaseMapper<RoleAccessTemplateRelationEo> {

}
