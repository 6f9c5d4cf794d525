package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户属性表 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerPropertyDas extends AbstractBaseDas<CustomerPropertyEo, String> {
}
