package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.DtoEo;

/**
 * DTO表 Mapper 接口
 */
public interface DtoMapper extends BaseMapper<DtoEo>, FuncCommonMapper<DtoEo> {
}
