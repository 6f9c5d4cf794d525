package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 其他出入库表 Service
 * </p>
 */
@Service
public class CsOtherStorageOrderDas extends AbstractDas<CsOtherStorageOrderEo, String> {


}
