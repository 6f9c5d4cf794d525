package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreHistoryEo;

/**
 * <p>
 * 药店信息变更历史记录表 Mapper 接口
 * </p>
 *
 */
public interface StoreHistoryMapper extends BaseMapper<StoreHistoryEo> {

}
