/*
 * Declares the mapper for TemplateRegionEo records; it adds nothing to what BaseMapper provides.
 */
package com.brasanor.yundt.cube.center.shop.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shop.dao.eo.TemplateRegionEo;

public interface TemplateRegionMapper extends BaseMapper<TemplateRegionEo> {
}
