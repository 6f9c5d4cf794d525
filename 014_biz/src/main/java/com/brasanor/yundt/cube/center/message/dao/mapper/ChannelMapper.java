/*
 * Mapper for ChannelEo rows; it takes every operation from BaseMapper and declares none.
 */
package com.brasanor.yundt.cube.center.message.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.message.dao.eo.ChannelEo;

public interface ChannelMapper extends BaseMapper<ChannelEo> {
}
