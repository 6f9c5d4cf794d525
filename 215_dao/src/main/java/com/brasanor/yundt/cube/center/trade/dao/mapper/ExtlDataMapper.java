package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.ExtlDataEo;

/**
 * <p>
 * 外部接口原始数据表 Mapper 接口
 * </p>
 */
public interface ExtlDataMapper extends BaseMapper<ExtlDataEo> {

}
