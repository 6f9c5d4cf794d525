package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.SellerSkuPriceChangeLogEo;

/**
 * 经销商商品价格日志表
 */
public interface SellerSkuPriceChangeLogMapper extends BaseMapper<SellerSkuPriceChangeLogEo> {

}
