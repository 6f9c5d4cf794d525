package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerReceivingEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户开票信息 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerReceivingDas extends AbstractBaseDas<CustomerReceivingEo, String> {
}
