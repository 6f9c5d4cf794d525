/*
 * Registers AdjustmentInventoryDetailApiImpl unchanged as the Spring bean
 * bd_AdjustmentInventoryDetailApi; every method is inherited as is.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryDetailApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_AdjustmentInventoryDetailApi")
public class BdAdjustmentInventoryDetailApiImpl extends AdjustmentInventoryDetailApiImpl {
}
