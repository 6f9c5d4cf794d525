package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedRegisterDistributionEo;

/**
 * <p>
 * 建立销售关系表 Mapper 接口
 * </p>
 *
 */
public interface SharedRegisterDistributionMapper extends BaseMapper<SharedRegisterDistributionEo> {

}
