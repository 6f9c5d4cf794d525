package com.brasanor.yundt.cube.center.scheduler.dao.eo;

/**
 * 任务实例分片表实体对象, 表字段见 StdTaskInstShardEo
 */
public class TaskInstShardEo extends StdTaskInstShardEo {
}
