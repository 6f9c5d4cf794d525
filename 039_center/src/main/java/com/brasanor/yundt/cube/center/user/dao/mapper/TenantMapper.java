package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.TenantEo;

/**
 * <p>
 * 租户表： 一个租户可以拥有多个用户，一个用户也可以拥有多个租户。 在某一些时候可以认为是Org 表，但组织表还有上下级的关系，所以从业务概念上做隔离，平台子应用对出的应该是用户和角色，而不是Org Mapper 接口
 * </p>
 *
 */
public interface TenantMapper extends BaseMapper<TenantEo> {

}
