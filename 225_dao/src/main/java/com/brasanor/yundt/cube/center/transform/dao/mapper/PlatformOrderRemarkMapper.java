package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderRemarkEo;

/**
 * 
 * 平台订单备注
 * 
 */
public interface PlatformOrderRemarkMapper extends BaseMapper<PlatformOrderRemarkEo> {
}
