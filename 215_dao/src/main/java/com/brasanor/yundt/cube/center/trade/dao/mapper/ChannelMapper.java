package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;

/**
 * <p>
  * 来源渠道表 Mapper 接口
 * </p>
 */
public interface ChannelMapper extends BaseMapper<ChannelEo> {

}
