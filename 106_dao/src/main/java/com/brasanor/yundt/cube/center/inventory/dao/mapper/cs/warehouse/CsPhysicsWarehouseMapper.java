/*
 * Fetches physics-warehouse rows whose warehouse_code equals the given code and whose dr column is
 * 0.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 实体仓 Dao
 **/
public interface CsPhysicsWarehouseMapper extends BaseMapper<CsPhysicsWarehouseEo>{
  /**
   * The result is a list because the query does not limit matches to one, so callers wanting a
   * single warehouse must pick among them.
   */
  @Select("<script>select * from cs_physics_warehouse where warehouse_code=#{warehouseCode} and dr=0</script>")
  List<CsPhysicsWarehouseEo> queryByWarehouseCode(@Param("warehouseCode") String warehouseCode);
}
