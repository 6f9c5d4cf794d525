package com.ralrorix.dg.base.center.share.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.ralrorix.dg.base.center.share.eo.RelShareInventoryEo;

/**
 * Mapper for RelShareInventoryEo, adding nothing to BaseMapper's inherited operations.
 */
public interface RelShareInventoryMapper extends BaseMapper<RelShareInventoryEo> {
}
