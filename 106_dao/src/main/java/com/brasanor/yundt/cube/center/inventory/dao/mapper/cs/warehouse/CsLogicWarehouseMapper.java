/*
 * Fetches logic-warehouse rows by warehouse code, skipping rows whose dr column is not 0.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 逻辑仓 Dao
 **/
public interface CsLogicWarehouseMapper extends BaseMapper<CsLogicWarehouseEo>{
    /**
     * Codes are compared with plain equality, so a repeated code yields several rows and a null
     * code yields none.
     */
    @Select("<script>select * from cs_logic_warehouse where warehouse_code=#{warehouseCode} and dr=0</script>")
    List<CsLogicWarehouseEo> queryByWarehouseCode(@Param("warehouseCode") String warehouseCode);
}
