package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;

/**
 * 
 * 平台订单主体
 * 
 */
public interface PlatformOrderMapper extends BaseMapper<PlatformOrderEo> {
}
