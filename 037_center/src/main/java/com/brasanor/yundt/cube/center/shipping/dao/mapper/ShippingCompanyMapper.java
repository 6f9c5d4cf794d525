/*
 * Gives ShippingCompanyEo data access through inherited BaseMapper operations only, declaring
 * nothing more.
 */
package com.brasanor.yundt.cube.center.shipping.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.shipping.dao.eo.ShippingCompanyEo;

public interface ShippingCompanyMapper extends BaseMapper<ShippingCompanyEo>{

}
