/*
 * Exposes TransferOrderDetailApiImpl's inherited behavior unchanged as a Spring bean named
 * tcbj_TransferOrderDetailApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderDetailApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_TransferOrderDetailApi")
public class TcbjTransferOrderDetailApiImpl extends TransferOrderDetailApiImpl {
}
