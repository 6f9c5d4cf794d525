/*
 * Exposes ThirdWarehouseQueryApiImpl's inherited queries unchanged as a Spring bean named
 * tcbj_ThirdWarehouseQueryApi.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ThirdWarehouseQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_ThirdWarehouseQueryApi")
public class TcbjThirdWarehouseQueryApiImpl extends ThirdWarehouseQueryApiImpl {

}
