package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerReceivingEo;

/**
 * <p>
 * 客户收货地址表 Mapper 接口
 * </p>
 *
 */
public interface CustomerReceivingMapper extends BaseMapper<CustomerReceivingEo> {

}
