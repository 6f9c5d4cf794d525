package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemRundleSupplyPriceEo;

/**
 * 组合品供货价关系 mapper
 */
public interface RItemRundleSupplyPriceMapper extends BaseMapper<RItemRundleSupplyPriceEo> {

}
