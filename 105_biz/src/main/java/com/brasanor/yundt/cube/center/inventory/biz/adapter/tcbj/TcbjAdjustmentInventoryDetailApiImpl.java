/*
 * Makes AdjustmentInventoryDetailApiImpl available as the bean tcbj_AdjustmentInventoryDetailApi
 * without changing any behavior, since the subclass body is empty.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.AdjustmentInventoryDetailApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_AdjustmentInventoryDetailApi")
public class TcbjAdjustmentInventoryDetailApiImpl extends AdjustmentInventoryDetailApiImpl {
}
