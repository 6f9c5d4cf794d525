package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 任务批次实例表实体对象, 表字段见 StdTaskBatchInstEo
 */
public class TaskBatchInstEo extends StdTaskBatchInstEo {
}
