package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.AreaEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 地域字典 数据访问服务实现类
 * </p>
 *
 */
@Service
public class AreaDas extends AbstractBaseDas<AreaEo, String> {
}
