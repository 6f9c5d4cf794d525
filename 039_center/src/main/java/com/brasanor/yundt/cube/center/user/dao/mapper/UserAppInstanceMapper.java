package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserAppInstanceEo;

/**
 * <p>
 * 用户实例关联表
 * </p>
 *
 */
public interface UserAppInstanceMapper extends BaseMapper<UserAppInstanceEo> {

}
