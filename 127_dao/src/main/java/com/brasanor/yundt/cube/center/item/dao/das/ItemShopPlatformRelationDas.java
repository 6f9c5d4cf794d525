package com.brasanor.yundt.cube.center.item.dao.das;

import com.brasanor.yundt.cube.center.item.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemShopPlatformRelationEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品店铺平台关联表 服务实现类
 * </p>
 *
 */
@Service
public class ItemShopPlatformRelationDas extends AbstractBaseDas<ItemShopPlatformRelationEo, String> {

}
