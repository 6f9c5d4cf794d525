package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerPropertyInfoEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户属性扩展表 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerPropertyInfoDas extends AbstractBaseDas<CustomerPropertyInfoEo, String> {
}
