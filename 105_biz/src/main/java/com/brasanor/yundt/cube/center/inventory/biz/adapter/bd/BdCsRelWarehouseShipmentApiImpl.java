package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsRelWarehouseShipmentApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库与配送单位关系表 API接口
 * </p>
 *
 */
@Service("bd_RelWarehouseShipmentApi")
public class BdCsRelWarehouseShipmentApiImpl extends CsRelWarehouseShipmentApiImpl {
}
