package com.brasanor.yundt.cube.center.data.limit.dao.das;

import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleTmplFuncEo;

import org.springframework.stereotype.Service;

/**
 * 数据权限规则模板函数Das
 */
@Service
public class DataLimitRuleTmplFuncDas extends AbstractBaseDas<DataLimitRuleTmplFuncEo, String> {

}
