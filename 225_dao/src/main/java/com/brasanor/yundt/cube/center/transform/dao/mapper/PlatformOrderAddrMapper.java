package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderAddrEo;

/**
 * 平台订单地址
 */
public interface PlatformOrderAddrMapper extends BaseMapper<PlatformOrderAddrEo> {
}
