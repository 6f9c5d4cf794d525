package com.brasanor.yundt.cube.center.data.limit.dao.eo;

/**
 * 规则模板与应用实例的关联Eo
 */
public class DataLimitRuleTmplAppInstanceEo extends StdDataLimitRuleTmplAppInstanceEo {
}
