package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;

/**
 * <p>
 * 上架积分抵扣表 Mapper 接口
 * </p>
 */
public interface ShelfPointsDeductionMapper extends BaseMapper<ShelfPointsDeductionEo> {

}
