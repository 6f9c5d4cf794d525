package com.brasanor.yundt.cube.center.trade.dao.mapper.tob;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.tob.BasicConfigEo;

/**
 * <p>
 * 基础配置 Mapper 接口
 * </p>
 */
public interface BasicConfigMapper extends BaseMapper<BasicConfigEo> {
}
