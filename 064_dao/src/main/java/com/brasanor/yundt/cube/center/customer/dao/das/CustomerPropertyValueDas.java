package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyValueEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户属性值表 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerPropertyValueDas extends AbstractBaseDas<CustomerPropertyValueEo, String> {
}
