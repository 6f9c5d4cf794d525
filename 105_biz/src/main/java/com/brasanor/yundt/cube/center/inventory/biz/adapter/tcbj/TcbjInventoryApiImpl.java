package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *   库存计算服务
 * </p>
 */
@Service("tcbj_InventoryApi")
@Slf4j
public class TcbjInventoryApiImpl extends InventoryApiImpl {

}
