/*
 * Spring service bean for customer address records (CustomerAddressEo, String key). All of its
 * data access comes from AbstractBaseDas, and it declares no methods of its own.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerAddressEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.CustomerAddressMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户地址 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerAddressDas extends AbstractBaseDas<CustomerAddressEo, String> {
    @Resource
    private CustomerAddressMapper customerAddressMapper;
}
