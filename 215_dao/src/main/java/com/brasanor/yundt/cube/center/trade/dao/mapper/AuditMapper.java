package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditEo;

/**
 * <p>
 * 审核表 Mapper 接口
 * </p>
 */
public interface AuditMapper extends BaseMapper<AuditEo> {

}
