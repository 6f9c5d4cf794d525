package com.brasanor.yundt.cube.center.meta.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.meta.dao.eo.AppEo;

/**
 * App Mapper
 */
public interface AppMapper extends BaseMapper<AppEo> {

}
