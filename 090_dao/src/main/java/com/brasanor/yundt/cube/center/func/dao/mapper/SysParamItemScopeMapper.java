/*
 * A mapper for SysParamItemScopeEo records that declares nothing beyond BaseMapper.
 */
package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.SysParamItemScopeEo;

public interface SysParamItemScopeMapper extends BaseMapper<SysParamItemScopeEo> {
}
