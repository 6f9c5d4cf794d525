package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 任务批次管理表实体对象, 表字段见 StdTaskBatchEo
 */
public class TaskBatchEo extends StdTaskBatchEo {
}
