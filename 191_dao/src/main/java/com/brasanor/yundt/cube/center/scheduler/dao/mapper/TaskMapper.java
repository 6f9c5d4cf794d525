/*
 * Mapper interface for TaskEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskEo;

public interface TaskMapper extends BaseMapper<TaskEo> {

}
