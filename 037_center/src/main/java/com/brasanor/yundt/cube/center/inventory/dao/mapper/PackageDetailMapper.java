/*
 * MyBatis mapper for package detail rows that adds a bulk soft delete and a lookup by delivery
 * order and package split cargo.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageDetailEo;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface PackageDetailMapper extends BaseMapper<PackageDetailEo> {
    /**
     * Sets dr = 1 on every detail whose package belongs to the delivery order, joining details to
     * packages on package_id, and returns the affected row count.
     */
    @Update("<script>update pd set pd.dr = 1 from in_package_detail pd,package p where pd.package_id = p.id and p.delivery_order_id =#{delivery_order_id}   </script>")
    int deleteByDeliveryOrderId(@Param("delivery_order_id") Long deliveryOrderId);

    List<PackageDetailEo> selectByDoAndPscId(Long deliveryOrderId, Long packageSplitCargoId);

}
