package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsWarehouseAddressEo;

/**
 * 仓库地址信息 Dao
 **/
public interface CsWarehouseAddressMapper extends BaseMapper<CsWarehouseAddressEo>{

}
