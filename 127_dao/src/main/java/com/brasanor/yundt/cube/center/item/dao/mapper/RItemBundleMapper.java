package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;

/**
 * 组合品关系 mapper
 */
public interface RItemBundleMapper extends BaseMapper<RItemBundleEo> {

}
