package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformInfoEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 客户授权平台 数据访问服务实现类
 * </p>
 *
 */
@Service
public class EmpowerPlatformInfoDas extends AbstractBaseDas<EmpowerPlatformInfoEo, String> {
}
