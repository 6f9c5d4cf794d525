package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolSignEo;

/**
 * 服务协议签署
 */
public interface ProtocolSignMapper extends BaseMapper<ProtocolSignEo> {

}
