// Stand-in for the platform class com.brasanor.icommerce.module.dao.mapper.module.MerchantAuditMapper.
package com.brasanor.icommerce.module.dao.mapper.module;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.icommerce.module.dao.eo.module.MerchantAuditEo;

/** Mapper of MerchantAuditEo. */
public interface MerchantAuditMapper extends BaseMapper<MerchantAuditEo> {
}
