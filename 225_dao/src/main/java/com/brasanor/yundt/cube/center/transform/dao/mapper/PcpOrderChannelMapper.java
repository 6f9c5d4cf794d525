package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PcpOrderChannelEo;

/**
 * 
 * PCP订单渠道
 * 
 */
public interface PcpOrderChannelMapper extends BaseMapper<PcpOrderChannelEo> {
}
