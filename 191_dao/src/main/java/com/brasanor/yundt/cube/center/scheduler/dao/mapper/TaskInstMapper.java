/*
 * Mapper interface for TaskInstEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskInstEo;

public interface TaskInstMapper extends BaseMapper<TaskInstEo> {

}
