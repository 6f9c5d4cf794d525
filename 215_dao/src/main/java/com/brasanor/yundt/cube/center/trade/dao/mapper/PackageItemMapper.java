package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.PackageItemEo;

/**
 * <p>
 * 套餐子商品明细 Mapper 接口
 * </p>
 */
public interface PackageItemMapper extends BaseMapper<PackageItemEo> {

}
