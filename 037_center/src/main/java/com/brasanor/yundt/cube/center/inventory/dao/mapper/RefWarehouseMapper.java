/*
 * MyBatis mapper for in_ref_warehouse rows that adds a query returning the distinct cargo ids
 * matching an example entity.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface RefWarehouseMapper extends BaseMapper<RefWarehouseEo> {

    /**
     * Each non-null field of queryEo adds an equality filter, and only rows with dr = 0 are
     * searched. GROUP BY cargo_id yields one entity per distinct cargo, with only cargoId filled
     * in. Example: a queryEo with only warehouseId 7 set returns each cargo referenced in
     * warehouse 7 once. A queryEo with every field null returns all distinct cargo ids.
     */
    @Select({"<script>",
            " SELECT i.cargo_id FROM in_ref_warehouse i ",
            " WHERE i.dr=0  ",
            "<if test ='queryEo.id != null'> AND i.id=#{queryEo.id} </if>" +
            "<if test ='queryEo.cargoId != null'> AND i.cargo_id=#{queryEo.cargoId} </if>" +
            "<if test ='queryEo.cargoCode != null'> AND i.cargo_code=#{queryEo.cargoCode} </if>" +
            "<if test ='queryEo.warehouseId != null'> AND i.warehouse_id=#{queryEo.warehouseId} </if>" +
            "<if test ='queryEo.warehouseCode != null'> AND i.warehouse_code=#{queryEo.warehouseCode} </if>" +
            "<if test ='queryEo.type != null'> AND i.type=#{queryEo.type} </if>" +
            " GROUP BY i.cargo_id " +
            "</script>"})
     List<RefWarehouseEo> selectByGroup(@Param("queryEo") RefWarehouseEo queryEo);

}
