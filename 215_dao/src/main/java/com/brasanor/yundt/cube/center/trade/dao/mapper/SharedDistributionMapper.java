package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo;

/**
 * <p>
 * 级差分关系流转日志表 Mapper 接口
 * </p>
 *
 */
public interface SharedDistributionMapper extends BaseMapper<SharedDistributionEo> {

}
