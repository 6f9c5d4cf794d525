package com.brasanor.yundt.cube.center.customer.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreSellerRelateEo;

/**
 * <p>
 * 药店负责人关联表 Mapper 接口
 * </p>
 *
 */
public interface StoreSellerRelateMapper extends BaseMapper<StoreSellerRelateEo> {

}
