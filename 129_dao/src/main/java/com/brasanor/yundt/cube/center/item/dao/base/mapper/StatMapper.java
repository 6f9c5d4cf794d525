package com.brasanor.yundt.cube.center.item.dao.base.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;

/**
 * <p>
 * 商品统计表 Mapper 接口
 * </p>
 */
public interface StatMapper extends BaseMapper<StatEo> {

}
