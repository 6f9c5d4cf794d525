package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.ThirdWarehouseEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 第三方仓库信息表  Service
 * </p>
 */
@Service
public class ThirdWarehouseDas extends AbstractDas<ThirdWarehouseEo, String> {


}
