/*
 * Mapper for BindingsEo with only the inherited BaseMapper operations.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.BindingsEo;

public interface BindingsMapper extends BaseMapper<BindingsEo>{
	
}
