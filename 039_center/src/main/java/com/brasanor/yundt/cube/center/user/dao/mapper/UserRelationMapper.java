/*
 * Declares no queries of its own; every operation is inherited from BaseMapper typed to
 * UserRelationEo.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.UserRelationEo;

public interface UserRelationMapper extends BaseMapper<UserRelationEo> {

}
