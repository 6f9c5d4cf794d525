package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.ViewCapabilityRelationEo;

public interface ViewCapabilityRelationMapper extends BaseMapper<ViewCapabilityRelationEo> {
}
