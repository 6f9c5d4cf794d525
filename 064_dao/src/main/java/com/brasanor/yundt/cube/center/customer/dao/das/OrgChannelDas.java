package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.OrgChannelEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 供应商客户 数据访问服务实现类
 * </p>
 *
 */
@Service
public class OrgChannelDas extends AbstractBaseDas<OrgChannelEo, String> {
}
