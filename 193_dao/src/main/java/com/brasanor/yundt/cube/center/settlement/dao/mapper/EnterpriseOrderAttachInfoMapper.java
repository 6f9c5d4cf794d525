package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.EnterpriseOrderAttachInfoEo;

/**
 * Only the inherited BaseMapper operations, typed on EnterpriseOrderAttachInfoEo; no custom queries.
 */
public interface EnterpriseOrderAttachInfoMapper extends BaseMapper<EnterpriseOrderAttachInfoEo> {

}
