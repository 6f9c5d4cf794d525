package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerChannelEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户渠道 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CustomerChannelDas extends AbstractBaseDas<CustomerChannelEo, String> {
}
