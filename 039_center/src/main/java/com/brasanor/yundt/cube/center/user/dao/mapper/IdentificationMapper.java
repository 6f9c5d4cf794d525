package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.IdentificationEo;

/**
 * 技术标识服务
 */
public interface IdentificationMapper extends BaseMapper<IdentificationEo>{
	
	
}
