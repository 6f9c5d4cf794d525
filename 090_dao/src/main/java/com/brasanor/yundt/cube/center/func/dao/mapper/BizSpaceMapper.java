package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceEo;

/**
 * <p>
 * bd_biz_space 业务空间配置，用于统一平台所有业业务需要处理的配置<br>
 * 例如：<br>
 * >> 1. 周转<br>
 * >> 2. 租赁<br>
 * 现阶段主要基于此实现业务能力配置，但不排除后面可能会用作更多的业务，比如增加<br>
 * 更多的适配能力等等<br>
 * </p>
 */
public interface BizSpaceMapper extends BaseMapper<BizSpaceEo> {

}
