package com.brasanor.yundt.cube.center.data.limit.dao.eo;

/**
 * 数据权限规则与身份的关联Eo
 */
public class DataLimitRuleIdlinkEo extends StdDataLimitRuleIdlinkEo {
}
