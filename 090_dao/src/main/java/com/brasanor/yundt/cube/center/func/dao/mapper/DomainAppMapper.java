package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainAppEo;

/**
 * 领域和应用关系，一个领域下，存在多个应用，反之亦然 Mapper 接口
 */
public interface DomainAppMapper extends BaseMapper<DomainAppEo> {
}
