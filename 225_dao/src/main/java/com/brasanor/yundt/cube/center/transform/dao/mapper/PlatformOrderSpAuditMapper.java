package com.brasanor.yundt.cube.center.transform.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderSpAuditEo;

/**
 * 
 * 平台订单审核
 * 
 */
public interface PlatformOrderSpAuditMapper extends BaseMapper<PlatformOrderSpAuditEo> {
}
