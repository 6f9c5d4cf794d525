/*
 * MyBatis mapper for package rows that adds a soft delete of all packages of one delivery order.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageEo;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Update;

public interface PackageMapper extends BaseMapper<PackageEo> {
    /**
     * Sets dr = 1 rather than deleting rows, and returns the number of packages marked for the
     * given delivery order id.
     */
    @Update("<script>update in_package set dr = 1 where delivery_order_id =#{delivery_order_id}   </script>")
    int deleteByDeliveryOrderId(@Param("delivery_order_id") Long deliveryOrderId);
}
