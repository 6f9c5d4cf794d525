package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 失败重试日志表实体对象, 表字段见 StdRetryLogEo
 */
public class RetryLogEo extends StdRetryLogEo {
}
