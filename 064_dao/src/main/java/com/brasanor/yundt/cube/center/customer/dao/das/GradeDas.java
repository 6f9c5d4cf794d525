package com.brasanor.yundt.cube.center.customer.dao.das;

import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.GradeEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 等级信息 数据访问服务实现类
 * </p>
 *
 */
@Service
public class GradeDas extends AbstractBaseDas<GradeEo, String> {
}
