package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpExtEo;

/**
 * 
 * 平台订单扩展表
 * 
 */
public interface PlatformOrderSpExtMapper extends BaseMapper<PlatformOrderSpExtEo> {
}
