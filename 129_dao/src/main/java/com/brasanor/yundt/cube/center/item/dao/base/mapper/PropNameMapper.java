/*
 * Mapper for PropNameEo rows, declaring no queries of its own.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropNameEo;

public interface PropNameMapper extends BaseMapper<PropNameEo> {
}
