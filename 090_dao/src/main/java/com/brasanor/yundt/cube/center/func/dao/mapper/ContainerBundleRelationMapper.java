package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ContainerBundleRelationEo;

/**
 * 容器与组件关系表 Mapper 接口
 */
public interface ContainerBundleRelationMapper extends BaseMapper<ContainerBundleRelationEo> {
}
