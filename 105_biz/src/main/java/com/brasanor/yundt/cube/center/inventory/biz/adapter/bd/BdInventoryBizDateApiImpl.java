package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryBizDateApiImpl;

import org.springframework.stereotype.Service;

/**
 * API实现
 */
@Service("bd_IInventoryBizDateApi")
public class BdInventoryBizDateApiImpl extends InventoryBizDateApiImpl {

}
