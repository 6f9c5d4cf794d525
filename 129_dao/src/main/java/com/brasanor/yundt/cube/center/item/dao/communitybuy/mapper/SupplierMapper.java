/*
 * Mapper for SupplierEo that adds no methods; its whole contract comes from BaseMapper.
 */
package com.brasanor.yundt.cube.center.item.dao.communitybuy.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.communitybuy.SupplierEo;

public abstract interface SupplierMapper extends BaseMapper<SupplierEo> {

}
