/*
 * Exposes ThirdWarehouseApiImpl's inherited behavior unchanged as a Spring bean named
 * tcbj_ThirdWarehouseApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ThirdWarehouseApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ThirdWarehouseApi")
public class TcbjThirdWarehouseApiImpl extends ThirdWarehouseApiImpl {

}
