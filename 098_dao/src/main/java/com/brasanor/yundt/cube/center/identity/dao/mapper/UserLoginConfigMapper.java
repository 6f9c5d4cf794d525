/*
 * MyBatis mapper for user login config records, declaring nothing beyond the base mapper.
 */
package com.brasanor.yundt.cube.center.identity.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.identity.dao.eo.UserLoginConfigEo;

public interface UserLoginConfigMapper extends BaseMapper<UserLoginConfigEo> {
}
