package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.UnitEo;

/**
 * <p>
 * 商品单位表 Mapper 接口
 * </p>
 */
public interface UnitMapper extends BaseMapper<UnitEo> {

}
