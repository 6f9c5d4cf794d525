package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseSupplyConfigEo;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据访问层
 * </p>
 *
 */
@Service
public class WarehouseSupplyConfigDas extends AbstractBaseDas<WarehouseSupplyConfigEo,String>{
    
}
