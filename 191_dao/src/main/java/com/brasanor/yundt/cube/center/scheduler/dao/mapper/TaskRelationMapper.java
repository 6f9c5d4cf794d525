/*
 * Mapper interface for TaskRelationEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.TaskRelationEo;

public interface TaskRelationMapper extends BaseMapper<TaskRelationEo> {

}
