package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.AchievementDetailEo;

/**
 * <p>
 * 业绩明细 Mapper 接口
 * </p>
 */
public interface AchievementDetailMapper extends BaseMapper<AchievementDetailEo> {

}
