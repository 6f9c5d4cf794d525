package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.FuncEo;

/**
 * 功能定义 mapper
 */
public interface FuncMapper extends BaseMapper<FuncEo> {


}
