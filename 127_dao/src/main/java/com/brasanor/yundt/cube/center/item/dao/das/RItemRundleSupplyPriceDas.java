package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemRundleSupplyPriceEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 搭配套餐商品关联供货价表 服务实现类
 * </p>
 *
 */
@Service
public class RItemRundleSupplyPriceDas extends AbstractBaseDas<RItemRundleSupplyPriceEo, String> {

}
