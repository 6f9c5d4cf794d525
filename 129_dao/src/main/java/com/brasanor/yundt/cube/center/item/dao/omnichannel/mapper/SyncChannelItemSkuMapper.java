/*
 * Mapper typed to SyncChannelItemSkuEo through BaseMapper, with no queries declared here.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemSkuEo;

public interface SyncChannelItemSkuMapper extends BaseMapper<SyncChannelItemSkuEo> {
}
