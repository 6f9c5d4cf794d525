/*
 * MyBatis mapper over in_storage_adjust_cargo that adds, beside the generic BaseMapper operations,
 * a delete and a select keyed on the adjustment number.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;

import java.util.List;

import org.apache.ibatis.annotations.Delete;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

/**
 * <p>
 * 库存盘点调整明细 Mapper 接口
 * </p>
 *
 */
public interface StorageAdjustCargoMapper extends BaseMapper<StorageAdjustCargoEo> {

    /**
     * Removes all rows for that number regardless of dr and returns the affected row count.
     */
    @Delete("delete from in_storage_adjust_cargo where storage_adjust_no = #{storageAdjustNo}")
    int deleteByStorageAdjustNo(@Param("storageAdjustNo") String storageAdjustNo);

    /**
     * Applies no dr filter either, so rows with any dr value come back.
     */
    @Select("select c.id, c.storage_adjust_no, c.cargo_id, c.cargo_code, c.cargo_name, c.cargo_no, c.cargo_bar_code, c.client_id, c.client_name, c.adjust_num, c.tenant_id, c.instance_id, c.create_person, c.create_time, c.update_person, c.update_time, c.dr, c.extension from in_storage_adjust_cargo c where c.storage_adjust_No = #{storageAdjustNo}")
    List<StorageAdjustCargoEo> selectByStorageAdjustNo(@Param("storageAdjustNo") String storageAdjustNo);

}
