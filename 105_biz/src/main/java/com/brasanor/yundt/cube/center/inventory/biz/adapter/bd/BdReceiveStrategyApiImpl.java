/*
 * Exposes ReceiveStrategyApiImpl unchanged as the Spring service bd_ReceiveStrategyApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ReceiveStrategyApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_ReceiveStrategyApi")
public class BdReceiveStrategyApiImpl  extends ReceiveStrategyApiImpl {
}
