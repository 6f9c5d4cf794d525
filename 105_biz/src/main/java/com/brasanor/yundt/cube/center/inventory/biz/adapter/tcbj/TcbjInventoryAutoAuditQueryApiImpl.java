package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryAutoAuditQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *   库存审批规则相关API实现
 * </p>
 *
 */
@Service("tcbj_InventoryAutoAuditQueryApi")
public class TcbjInventoryAutoAuditQueryApiImpl extends InventoryAutoAuditQueryApiImpl {

}
