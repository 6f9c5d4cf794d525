/*
 * Mapper interface for AppBizEo, inheriting all operations from BaseMapper.
 */
package com.brasanor.yundt.cube.center.scheduler.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.scheduler.dao.eo.AppBizEo;

public interface AppBizMapper extends BaseMapper<AppBizEo> {

}
