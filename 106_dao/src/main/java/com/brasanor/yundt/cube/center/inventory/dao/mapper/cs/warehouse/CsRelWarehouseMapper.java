/*
 * Finds warehouse classification relation rows by referenced warehouse code and classification
 * together, excluding rows with a non-zero dr.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * 仓库分类关系 Dao
 **/
public interface CsRelWarehouseMapper extends BaseMapper<CsRelWarehouseEo>{
    /**
     * The warehouseCode argument binds to ref_warehouse_code, and both conditions must hold, so a
     * null classification returns no rows.
     */
    @Select("<script>select * from cs_rel_warehouse where ref_warehouse_code=#{warehouseCode} and ref_warehouse_classify=#{warehouseClassify}  and dr=0</script>")
    List<CsRelWarehouseEo> queryByRefWarehouseCode(@Param("warehouseCode") String warehouseCode, @Param("warehouseClassify") String warehouseClassify);
}
