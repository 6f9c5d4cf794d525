package com.brasanor.yundt.cube.center.data.limit.dao.eo;

/**
 * 字段权限规则明细Eo
 */
public class FieldLimitDetailEo extends StdFieldLimitDetailEo {
}
