package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.AppPackageEo;

/**
 * 产品包
 */
public interface AppPackageMapper extends BaseMapper<AppPackageEo>{
	
	
}
