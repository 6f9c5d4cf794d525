package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.PackageButtonRelationEo;

/**
 * 产品按钮关系
 */
public interface PackageButtonRelationMapper extends BaseMapper<PackageButtonRelationEo>{

}
