package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAppInstanceRelationEo;

/**
 * <p>
 * bd_biz_space_app_instance_relation应用服务配置 Mapper 接口
 * </p>
 */
public interface BizSpaceAppInstanceRelationMapper extends BaseMapper<BizSpaceAppInstanceRelationEo> {

}
