package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.CustomerCheckRelationEo;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface CustomerCheckRelationMapper extends BaseMapper<CustomerCheckRelationEo> {

}
