/*
 * Mapper for ChannelAccountEo records; it adds nothing beyond what BaseMapper declares.
 */
package com.brasanor.yundt.cube.center.channel.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.channel.dao.eo.ChannelAccountEo;

public interface ChannelAccountMapper extends BaseMapper<ChannelAccountEo> {
}
