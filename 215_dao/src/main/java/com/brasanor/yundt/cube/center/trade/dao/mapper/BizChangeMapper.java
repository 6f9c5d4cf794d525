package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.BizChangeEo;

/**
 * <p>
 * 业务变更表 Mapper 接口
 * </p>
 */
public interface BizChangeMapper extends BaseMapper<BizChangeEo> {

}
