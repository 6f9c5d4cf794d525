package com.brasanor.yundt.cube.center.item.dao.b2b.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.ProhibiteSaleItemEo;

/***
 * 销售禁销商品接口
 */
public interface ProhibiteSaleItemMapper extends BaseMapper<ProhibiteSaleItemEo> {

}
