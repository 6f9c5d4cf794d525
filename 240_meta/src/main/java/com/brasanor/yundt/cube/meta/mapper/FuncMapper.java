/*
 * MyBatis mapper for FuncEo rows, adding nothing to what BaseMapper gives it.
 */
package com.brasanor.yundt.cube.meta.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.FuncEo;

public interface FuncMapper extends BaseMapper<FuncEo> {

}
