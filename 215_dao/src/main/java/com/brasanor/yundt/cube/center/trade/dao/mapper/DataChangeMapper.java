package com.brasanor.yundt.cube.center.trade.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.trade.dao.eo.DataChangeEo;

/**
 * <p>
 * 数据变更表 Mapper 接口
 * </p>
 */
public interface DataChangeMapper extends BaseMapper<DataChangeEo> {

}
