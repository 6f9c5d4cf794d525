package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerAddressEo;

/**
 * 客户地址关联表 mapper
 */
public interface CustomerAddressMapper extends BaseMapper<CustomerAddressEo> {

}
