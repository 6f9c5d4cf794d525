package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopUserEo;

/**
 *
 * <P>
 * 店铺下的用户Mapper
 * </p>
 */
public interface ShopUserMapper extends BaseMapper<ShopUserEo> {
}
