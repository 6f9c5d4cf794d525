package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplEo;

import org.springframework.stereotype.Service;

/**
 * 数据权限规则模板Das
 */
@Service
public class DataLimitRuleTmplDas extends AbstractBaseDas<DataLimitRuleTmplEo, String> {

}
