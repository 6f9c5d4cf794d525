package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolInfoEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 协议 数据访问服务实现类
 * </p>
 *
 */
@Service
public class ProtocolInfoDas extends AbstractBaseDas<ProtocolInfoEo, String> {
}
