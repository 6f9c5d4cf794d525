package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EasCostOrgEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 职能部门表 数据访问服务实现类
 * </p>
 *
 */
@Service
public class EasCostOrgDas extends AbstractBaseDas<EasCostOrgEo, String> {
}
