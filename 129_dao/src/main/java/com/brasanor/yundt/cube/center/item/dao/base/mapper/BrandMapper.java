/*
 * Mapper for BrandEo rows, declaring nothing beyond what BaseMapper<BrandEo> provides.
 */
package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;

public interface BrandMapper extends BaseMapper<BrandEo> {

}
