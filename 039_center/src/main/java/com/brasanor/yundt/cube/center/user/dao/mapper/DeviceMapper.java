package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.DeviceEo;

/**
 * 设备信息
 */
public interface DeviceMapper extends BaseMapper<DeviceEo>{
	
}
