package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopAddressEo;

/**
 * <p>
 * 店铺地址表 Mapper Interface
 * </p>
 */
public interface ShopAddressMapper extends BaseMapper<ShopAddressEo> {

}
