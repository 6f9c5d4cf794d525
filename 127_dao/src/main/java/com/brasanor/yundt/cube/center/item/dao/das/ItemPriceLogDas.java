package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemPriceLogEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品价格变更记录表 服务实现类
 * </p>
 *
 */
@Service
public class ItemPriceLogDas extends AbstractBaseDas<ItemPriceLogEo, String> {

}
