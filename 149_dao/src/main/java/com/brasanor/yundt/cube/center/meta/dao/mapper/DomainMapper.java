package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.DomainEo;

/**
 * Domain表的Mapper
 */
public interface DomainMapper extends BaseMapper<DomainEo> {


}
