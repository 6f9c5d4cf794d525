package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.ProtocolInfoEo;

/**
 * 服务协议
 */
public interface ProtocolInfoMapper extends BaseMapper<ProtocolInfoEo> {

}
