package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;

/**
 * 门店
 *
 */
public interface StorePlusMapper extends BaseMapper<StoreEo> {
}
