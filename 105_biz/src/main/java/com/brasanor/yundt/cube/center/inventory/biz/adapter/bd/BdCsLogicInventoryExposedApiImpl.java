package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsLogicInventoryExposedApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 逻辑库存API实现
 * </p>
 *
 */
@Service("bd_CsLogicInventoryExposedApi")
public class BdCsLogicInventoryExposedApiImpl extends CsLogicInventoryExposedApiImpl {
}
