package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsOrganizationEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 组织架构表 数据访问服务实现类
 * </p>
 *
 */
@Service
public class CsOrganizationDas extends AbstractBaseDas<CsOrganizationEo, String> {
}
