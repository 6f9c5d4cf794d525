/*
 * Publishes every OutPlannedOrderDetailApiImpl method unchanged as the Spring bean
 * tcbj_OutPlannedOrderDetailApi, adding only a logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.OutPlannedOrderDetailApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_OutPlannedOrderDetailApi")
@Slf4j
public class TcbjOutPlannedOrderDetailApiImpl extends OutPlannedOrderDetailApiImpl {


}
