/*
 * MyBatis mapper for application config records, declaring nothing beyond the base mapper.
 */
package com.brasanor.yundt.cube.center.identity.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppConfigEo;

public interface AppConfigMapper extends BaseMapper<AppConfigEo> {
}
