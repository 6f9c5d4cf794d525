/*
 * Repository for PackageDetailEo rows keyed by String that adds two mapper calls on Long IDs. One
 * removes the package details of a delivery order. The other reads the details matching both a
 * delivery order and a package split. Both reach PackageDetailMapper through the same cast of the
 * inherited mapper.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.PackageDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.PackageDetailMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 包裹详情
 */
@Repository
public class PackageDetailDas extends AbstractBaseDas<PackageDetailEo, String> {

    /**
     * 删除出货单包裹详情数据
     *
     * @param deliveryOrderId 出货单ID
     * @return 结果
     */
    public int deleteByDeliveryOrderId(Long deliveryOrderId) {
        // The cast throws ClassCastException if the bound mapper is not a PackageDetailMapper.
        PackageDetailMapper packageDetailMapper = (PackageDetailMapper) getMapper();

        return packageDetailMapper.deleteByDeliveryOrderId(deliveryOrderId);
    }

    /**
     * 通过出货单ID和包裹拆分ID查询包裹详情信息
     *
     * @param deliveryOrderId 出货单ID
     * @param packageSplitId  包裹拆分ID
     * @return 出货单包裹信息
     */
    public List<PackageDetailEo> selectByDoAndPscId(Long deliveryOrderId, Long packageSplitId) {
        // Both IDs go to a single mapper statement, so the result is the rows that statement
        // matches for that pair.
        PackageDetailMapper packageDetailMapper = (PackageDetailMapper) getMapper();

        return packageDetailMapper.selectByDoAndPscId(deliveryOrderId, packageSplitId);
    }

}
