package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolSignEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议签章 数据访问服务实现类
 * </p>
 *
 */
@Service
public class ProtocolSignDas extends AbstractBaseDas<ProtocolSignEo, String> {
}
