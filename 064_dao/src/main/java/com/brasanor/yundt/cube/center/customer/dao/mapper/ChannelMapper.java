/*
 * Declares no methods; ChannelEo rows are reached only through inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.ChannelEo;

public interface ChannelMapper extends BaseMapper<ChannelEo> {

}
