/*
 * MyBatis mapper for AppPaytypeEo with only the inherited BaseMapper operations, no custom
 * queries.
 */
package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppPaytypeEo;

public interface AppPaytypeMapper extends BaseMapper<AppPaytypeEo> {
    
}
