package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.RoleAccessRelationEo;

/**
 * <p>
 * 角色操作权限关联表：如果使用到 Permission ，则用户获得权限需要系统找出取当前所有角色对应的 权限实例，但过程需要搜索多张表。所以使用此表，可一次全部返回 Mapper 接口
 * </p>
 *
 */
public interface RoleAccessRelationMapper extends BaseMapper<RoleAccessRelationEo> {

}
