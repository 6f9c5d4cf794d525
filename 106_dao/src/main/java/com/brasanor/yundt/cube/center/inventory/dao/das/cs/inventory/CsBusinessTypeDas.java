package com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsBusinessTypeEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 业务类型表 Service
 * </p>
 */
@Service
public class CsBusinessTypeDas extends AbstractDas<CsBusinessTypeEo, String> {


}
