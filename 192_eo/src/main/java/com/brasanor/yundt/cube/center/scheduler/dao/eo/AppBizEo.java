package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 业务信息表实体对象, 表字段见 StdAppBizEo
 */
public class AppBizEo extends StdAppBizEo {
}
