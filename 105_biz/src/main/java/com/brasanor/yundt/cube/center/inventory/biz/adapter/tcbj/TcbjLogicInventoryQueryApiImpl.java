package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.LogicInventoryQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *   逻辑仓库计算服务
 * </p>
 */
@Service("tcbj_LogicInventoryQueryApi")
@Slf4j
public class TcbjLogicInventoryQueryApiImpl extends LogicInventoryQueryApiImpl {

}
