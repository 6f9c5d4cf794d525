/*
 * Registers the inherited internal trade API as the bean "bd_IInternalTradeApi", marked
 * @Deprecated, with no changes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InternalTradeApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_IInternalTradeApi")
@Deprecated
public class BdInternalTradeApiImpl extends InternalTradeApiImpl {


}
