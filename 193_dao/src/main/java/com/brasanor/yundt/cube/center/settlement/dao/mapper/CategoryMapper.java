/*
 * MyBatis mapper for CategoryEo with only the inherited BaseMapper operations, no custom queries.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.CategoryEo;

public interface CategoryMapper extends BaseMapper<CategoryEo> {

}
