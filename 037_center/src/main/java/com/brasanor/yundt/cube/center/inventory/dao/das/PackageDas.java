/*
 * Repository for PackageEo rows keyed by String that adds bulk removal of the packages of one
 * delivery order. The order is given by a Long delivery order ID, a different type from the String
 * entity key, and the call is passed to PackageMapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.PackageMapper;

import org.springframework.stereotype.Repository;

/**
 * 出货单包裹
 */
@Repository
public class PackageDas extends AbstractBaseDas<PackageEo, String> {

    /**
     * 删除出货单包裹数据
     *
     * @param deliveryOrderId 出货单ID
     * @return 结果
     */
    public int deleteByDeliveryOrderId(Long deliveryOrderId) {
        // Returns the mapper's int result; the cast to PackageMapper is needed because the delete
        // is declared only there.
        PackageMapper packageMapper = (PackageMapper) getMapper();
        return packageMapper.deleteByDeliveryOrderId(deliveryOrderId);
    }
}
