package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemInvoiceEo;

/**
 * 商品开票信息
 */
public interface ItemInvoiceMapper extends BaseMapper<ItemInvoiceEo> {
}
