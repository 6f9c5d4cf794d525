package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.ShopChannelEo;

/**
 *
 * <P>
 * 店铺下的渠道表
 * </p>
 */
public interface ShopChannelMapper extends BaseMapper<ShopChannelEo> {
}
