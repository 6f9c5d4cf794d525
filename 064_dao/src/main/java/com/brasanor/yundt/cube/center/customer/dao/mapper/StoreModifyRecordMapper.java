package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreModifyRecordEo;

/**
 * <p>
 * 信息变更处理记录表 Mapper 接口
 * </p>
 *
 */
public interface StoreModifyRecordMapper extends BaseMapper<StoreModifyRecordEo> {

}
