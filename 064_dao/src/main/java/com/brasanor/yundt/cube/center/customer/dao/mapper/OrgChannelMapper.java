/*
 * Declares no methods; OrgChannelEo rows are reached only through inherited BaseMapper.
 */
package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.OrgChannelEo;

public interface OrgChannelMapper extends BaseMapper<OrgChannelEo> {

}
