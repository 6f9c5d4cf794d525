package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DomainEo;

/**
 * 领域 Mapper 接口
 */
public interface DomainMapper extends BaseMapper<DomainEo> {
}
