package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliverySenderEo;

/**
 * <p>
 * 出库单发件人信息 Mapper 接口
 * </p>
 */
public interface DeliverySenderMapper extends BaseMapper<DeliverySenderEo> {

}
