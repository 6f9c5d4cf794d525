package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopBusinessScopeEo;

/**
 * <p>
 * 店铺经营范围表 Mapper 接口
 * </p>
 *
 */
public interface ShopBusinessScopeMapper extends BaseMapper<ShopBusinessScopeEo> {

}
