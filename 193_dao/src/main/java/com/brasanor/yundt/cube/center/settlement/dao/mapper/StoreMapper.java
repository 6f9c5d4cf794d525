package com.brasanor.yundt.cube.center.settlement.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.settlement.dao.eo.StoreEo;

/**
 * st_store
 */
public interface StoreMapper extends BaseMapper<StoreEo> {

}
