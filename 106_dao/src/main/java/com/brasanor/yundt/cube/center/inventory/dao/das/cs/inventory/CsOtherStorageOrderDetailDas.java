package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderDetailEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 其他出入库商品表 Service
 * </p>
 */
@Service
public class CsOtherStorageOrderDetailDas extends AbstractDas<CsOtherStorageOrderDetailEo, String> {


}
