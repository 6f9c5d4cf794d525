/*
 * Mapper typed to OrgGroupEo through BaseMapper, adding no methods.
 */
package com.brasanor.yundt.cube.center.user.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.user.dao.eo.OrgGroupEo;

public interface OrgGroupMapper  extends BaseMapper<OrgGroupEo> {
}
