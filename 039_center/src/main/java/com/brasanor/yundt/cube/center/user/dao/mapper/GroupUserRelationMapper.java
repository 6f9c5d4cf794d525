/*
 * Mapper for GroupUserRelationEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.GroupUserRelationEo;

public interface GroupUserRelationMapper extends BaseMapper<GroupUserRelationEo>{
	
}
