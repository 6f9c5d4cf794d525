package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.InventoryBizDateApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  业务日期设置相关API实现
 * </p>
 *
 */
@Service("tcbj_IInventoryBizDateApi")
public class TcbjInventoryBizDateApiImpl extends InventoryBizDateApiImpl {

}
