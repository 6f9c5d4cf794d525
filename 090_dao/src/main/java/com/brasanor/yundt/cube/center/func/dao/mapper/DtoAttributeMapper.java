package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoAttributeEo;

/**
 * DTO属性表 Mapper 接口
 */
public interface DtoAttributeMapper extends BaseMapper<DtoAttributeEo> {
}
