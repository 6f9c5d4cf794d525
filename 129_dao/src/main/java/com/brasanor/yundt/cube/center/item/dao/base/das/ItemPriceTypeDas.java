package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceTypeEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品价格类型 DAS
 * </p>
 *
 */
@Service
public class ItemPriceTypeDas extends AbstractBaseDas<ItemPriceTypeEo, String> {

}
