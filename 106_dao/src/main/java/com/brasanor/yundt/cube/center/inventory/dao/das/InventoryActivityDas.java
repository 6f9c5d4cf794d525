/*
 * Provides data access for activity records on top of the shared base DAS, adding one update that
 * stamps the current request user as the updater before passing the record to the mapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.app.ServiceContext;
import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryActivityMapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 数据访问层
 * </p>
 *
 */
@Service
public class InventoryActivityDas extends AbstractBaseDas<InventoryActivityEo,String>{

	@Autowired
	private InventoryActivityMapper inventoryActivityMapper;
	
	/**
	 * 更新活动信息，更新人取当前请求用户编码
	 * @param inventoryActivityEo 活动信息
	 */
	public void updateActivityInfo(InventoryActivityEo inventoryActivityEo) {
		// A null record is ignored without error, so the mapper is never called with null.
		if (null == inventoryActivityEo) {
			return;
		}
		
		String updatePerson = ServiceContext.getContext().getRequestUserCode();
		// A null or empty user code becomes an empty string, so the updater field always gets a
		// non-null value.
		if (StringUtils.isEmpty(updatePerson)) {
			updatePerson="";
		}
		inventoryActivityEo.setUpdatePerson(updatePerson);
		
		inventoryActivityMapper.updateActivityInfo(inventoryActivityEo);
	}
    
}
