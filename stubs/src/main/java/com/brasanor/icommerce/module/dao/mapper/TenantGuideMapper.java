// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.TenantGuideMapper.
package com.brasanor.icommerce.module.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.TenantGuideEo;

/** Mapper of TenantGuideEo. */
public interface TenantGuideMapper extends BaseMapper<TenantGuideEo> {
}
