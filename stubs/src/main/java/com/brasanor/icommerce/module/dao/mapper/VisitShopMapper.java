// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.VisitShopMapper.
package com.brasanor.icommerce.module.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.VisitShopEo;

/** Mapper of VisitShopEo. */
public interface VisitShopMapper extends BaseMapper<VisitShopEo> {
}
