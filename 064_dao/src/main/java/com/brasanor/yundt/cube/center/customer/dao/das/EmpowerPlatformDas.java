package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户授权管理 数据访问服务实现类
 * </p>
 *
 */
@Service
public class EmpowerPlatformDas extends AbstractBaseDas<EmpowerPlatformEo, String> {
}
