package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseAreaMappingEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 虚拟仓库对应实际库区的信息表 Service
 * </p>
 */
@Service
public class WarehouseAreaMappingDas extends AbstractDas<WarehouseAreaMappingEo, String> {


}
