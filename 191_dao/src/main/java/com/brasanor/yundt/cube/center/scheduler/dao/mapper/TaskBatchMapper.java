/*
 * Mapper interface for TaskBatchEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskBatchEo;

public interface TaskBatchMapper extends BaseMapper<TaskBatchEo> {

}
