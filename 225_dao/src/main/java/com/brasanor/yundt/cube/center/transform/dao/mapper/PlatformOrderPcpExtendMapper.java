package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderPcpExtendEo;

/**
 * 平台订单PCP扩展表
 */
public interface PlatformOrderPcpExtendMapper extends BaseMapper<PlatformOrderPcpExtendEo> {
}
