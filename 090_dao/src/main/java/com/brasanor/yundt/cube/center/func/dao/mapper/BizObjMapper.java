package com.brasanor.yundt.cube.center.func.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.func.dao.eo.BizObjEo;

/**
 * bd_biz_obj 配置对象，一般是对象在系统设置之后变成可命名和定义。可能是一个视图或者一个单据 Mapper 接口
 */
public interface BizObjMapper extends BaseMapper<BizObjEo> {
}
