package com.brasanor.yundt.cube.center.inventory.dao.das.cs.other;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventorySupplierEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 *供应商接口实现
 */
@Service
public class CsInventorySupplierDas extends AbstractDas<CsInventorySupplierEo,String>{
}
