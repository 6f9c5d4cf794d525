package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CsOrganizationEo;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CsOrganizationMapper extends BaseMapper<CsOrganizationEo> {

}
