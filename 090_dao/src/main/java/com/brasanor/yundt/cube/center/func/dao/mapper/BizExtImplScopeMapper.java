package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizExtImplScopeEo;

/**
 * bd_biz_ext_impl_scope业务扩展点实现使用范围 Mapper 接口
 */
public interface BizExtImplScopeMapper extends BaseMapper<BizExtImplScopeEo> {
}
