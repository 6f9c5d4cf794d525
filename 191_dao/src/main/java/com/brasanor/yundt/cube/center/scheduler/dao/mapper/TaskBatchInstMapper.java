/*
 * Mapper interface for TaskBatchInstEo, inheriting all operations from BaseMapper unchanged.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchInstEo;

public interface TaskBatchInstMapper extends BaseMapper<TaskBatchInstEo> {

}
