package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlRecordEo;

/**
 * <p>
 * 外部接口响应记录表 Mapper 接口
 * </p>
 */
public interface ExtlRecordMapper extends BaseMapper<ExtlRecordEo> {

}
