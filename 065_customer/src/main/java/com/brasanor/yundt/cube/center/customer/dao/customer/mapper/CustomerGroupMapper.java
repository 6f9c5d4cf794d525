package com.brasanor.yundt.cube.center.customer.dao.customer.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerGroupEo;

/**
 * <p>
 * 客户groupMapper接口
 * </p>
 */
public interface CustomerGroupMapper extends BaseMapper<CustomerGroupEo> {

}
