/*
 * Mapper for CategoryAttributesEo rows; it declares nothing beyond the inherited BaseMapper
 * operations.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;

public interface CategoryAttributesMapper extends BaseMapper<CategoryAttributesEo> {

}
