/*
 * MyBatis mapper for app secret records, declaring nothing beyond the base mapper.
 */
package com.brasanor.yundt.cube.center.identity.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.identity.dao.eo.AppSecretEo;

public interface AppSecretMapper extends BaseMapper<AppSecretEo> {
}
