package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderItemEo;

/**
 * 
 * 平台订单明细
 * 
 */
public interface PlatformOrderItemMapper extends BaseMapper<PlatformOrderItemEo> {
}
