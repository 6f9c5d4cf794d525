/*
 * Repository bean for CargoEo rows keyed by Long that adds one query, the package split IDs of a
 * delivery order, on top of AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class CargoDas extends AbstractBaseDas<CargoEo, Long> {

    /**
     * 查询出货单的包裹拆分ID
     *
     * @param deliveryOrderId 出货单ID
     */
    public List<Long> selectPackageSplitId(Long deliveryOrderId) {
        // The cast is needed because the query is declared on CargoMapper, not on the base mapper;
        // a different bound mapper would throw ClassCastException here.
        CargoMapper cargoMapper = (CargoMapper) getMapper();
        return cargoMapper.selectPackageSplitId(deliveryOrderId);
    }
}
