/*
 * Mapper interface for RetryLogEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.RetryLogEo;

public interface RetryLogMapper extends BaseMapper<RetryLogEo> {

}
