/*
 * Registers CsLogicInventoryExposedApiImpl as the bean tcbj_CsLogicInventoryExposedApi; the
 * subclass is empty, so lookups by this name get unchanged parent behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsLogicInventoryExposedApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_CsLogicInventoryExposedApi")
public class TcbjCsLogicInventoryExposedApiImpl extends CsLogicInventoryExposedApiImpl {
}
