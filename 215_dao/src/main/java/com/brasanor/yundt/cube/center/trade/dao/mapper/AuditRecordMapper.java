package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.AuditRecordEo;

/**
 * <p>
 * 审核记录表 Mapper 接口
 * </p>
 */
public interface AuditRecordMapper extends BaseMapper<AuditRecordEo> {

}
