package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageMenuRelationEo;

/**
 * 产品菜单关系
 */
public interface PackageMenuRelationMapper extends BaseMapper<PackageMenuRelationEo>{

}
