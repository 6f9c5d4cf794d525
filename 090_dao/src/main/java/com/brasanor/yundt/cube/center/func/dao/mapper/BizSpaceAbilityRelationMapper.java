package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAbilityRelationEo;

/**
 * <p>
 * bd_biz_space_ability_relation业务空间的所适配的能力配置 Mapper 接口
 * </p>
 */
public interface BizSpaceAbilityRelationMapper extends BaseMapper<BizSpaceAbilityRelationEo> {

}
