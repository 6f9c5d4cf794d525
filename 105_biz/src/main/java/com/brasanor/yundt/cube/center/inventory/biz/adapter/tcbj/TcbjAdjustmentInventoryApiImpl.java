/*
 * Exposes AdjustmentInventoryApiImpl as a Spring bean named tcbj_AdjustmentInventoryApi, adding
 * nothing, so all behavior is inherited.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_AdjustmentInventoryApi")
public class TcbjAdjustmentInventoryApiImpl extends AdjustmentInventoryApiImpl {
}
