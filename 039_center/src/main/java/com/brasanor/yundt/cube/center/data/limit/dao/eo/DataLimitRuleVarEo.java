package com.brasanor.yundt.cube.center.data.limit.dao.eo;

/**
 * 数据权限规则变量Eo
 */
public class DataLimitRuleVarEo extends StdDataLimitRuleVarEo {
}
