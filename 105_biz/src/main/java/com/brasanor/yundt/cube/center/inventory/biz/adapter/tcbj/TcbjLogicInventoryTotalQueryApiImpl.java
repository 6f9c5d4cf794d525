/*
 * Exposes every LogicInventoryTotalQueryApiImpl method unchanged under the Spring bean name
 * tcbj_LogicInventoryTotalQueryApi, adding only a class logger.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicInventoryTotalQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Service("tcbj_LogicInventoryTotalQueryApi")
@Slf4j
public class TcbjLogicInventoryTotalQueryApiImpl extends LogicInventoryTotalQueryApiImpl {


}
