/*
 * Data access for activity log records, keyed by a String id. Reads and writes go through the
 * generic operations inherited from the base DAS, and the log mapper is injected alongside them.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityLogMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据访问层
 * </p>
 *
 */
@Service
public class InventoryActivityLogDas extends AbstractBaseDas<InventoryActivityLogEo,String>{

	@Autowired
	private InventoryActivityLogMapper inventoryActivityMapper;
	
}
