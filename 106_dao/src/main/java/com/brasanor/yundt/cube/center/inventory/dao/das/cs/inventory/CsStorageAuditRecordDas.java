package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 出入库审核纪录表 Service
 * </p>
 */
@Service
public class CsStorageAuditRecordDas extends AbstractDas<CsStorageAuditRecordEo, String> {


}
