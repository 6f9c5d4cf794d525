package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsRelWarehouseShipmentQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 仓库与配送单位关系表 API接口查询
 *
 */
@Service("bd_RelWarehouseShipmentQueryApi")
public class BdCsRelWarehouseShipmentQueryApiImpl extends CsRelWarehouseShipmentQueryApiImpl {
}
