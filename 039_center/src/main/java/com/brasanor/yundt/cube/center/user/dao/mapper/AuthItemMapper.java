package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AuthItemEo;

/**
 * 授权项
 */
public interface AuthItemMapper extends BaseMapper<AuthItemEo>{
	
	
}
