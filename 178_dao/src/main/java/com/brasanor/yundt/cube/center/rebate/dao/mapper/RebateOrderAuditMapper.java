package com.brasanor.yundt.cube.center.rebate.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.rebate.dao.eo.RebateOrderAuditEo;

/**
 * RebateOrderAuditEo 的 Mapper
 */
public interface RebateOrderAuditMapper extends BaseMapper<RebateOrderAuditEo> {
}
