/*
 * Exposes CsInventoryExposedQueryApiImpl under the bean name tcbj_InventoryExposedQueryApi,
 * keeping every inherited method exactly as the parent defines it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsInventoryExposedQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_InventoryExposedQueryApi")
public class TcbjCsInventoryExposedQueryApiImpl extends CsInventoryExposedQueryApiImpl {

}
