package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 任务关联关系表实体对象, 表字段见 StdTaskRelationEo
 */
public class TaskRelationEo extends StdTaskRelationEo {
}
