package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 任务管理表实体对象, 表字段见 StdTaskEo
 */
public class TaskEo extends StdTaskEo {
}
