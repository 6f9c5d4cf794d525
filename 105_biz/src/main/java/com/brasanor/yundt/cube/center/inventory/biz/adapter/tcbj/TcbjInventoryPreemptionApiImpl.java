package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryPreemptionApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * 	锁定服务
 */
@Slf4j
@Service("tcbj_InventoryPreemptionApi")
public class TcbjInventoryPreemptionApiImpl extends InventoryPreemptionApiImpl {

}
