package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemChannelEo;

/**
 * 店铺类型
 */
public interface ItemChannelMapper extends BaseMapper<ItemChannelEo> {

}
