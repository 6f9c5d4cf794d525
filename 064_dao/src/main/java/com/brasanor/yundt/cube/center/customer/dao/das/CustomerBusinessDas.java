package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerBusinessEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户主体（营业执照） 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerBusinessDas extends AbstractBaseDas<CustomerBusinessEo, String> {
}
