package com.brasanor.yundt.cube.center.data.limit.dao.eo;

/**
 * 数据权限规则Eo
 */
public class DataLimitRuleEo extends StdDataLimitRuleEo {
}
