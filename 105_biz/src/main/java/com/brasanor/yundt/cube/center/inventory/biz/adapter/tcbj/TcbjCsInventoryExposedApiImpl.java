/*
 * Registers CsInventoryExposedApiImpl as the bean tcbj_InventoryExposedApi, whose name drops the
 * Cs prefix; nothing is overridden here.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInventoryExposedApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_InventoryExposedApi")
public class TcbjCsInventoryExposedApiImpl extends CsInventoryExposedApiImpl {

}
