/*
 * Mapper interface for TaskInstShardEo, inheriting all operations from BaseMapper unchanged.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstShardEo;

public interface TaskInstShardMapper extends BaseMapper<TaskInstShardEo> {

}
