/*
 * MyBatis mapper for delivery item rows that adds one aggregate query.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 发货单明细表 Mapper 接口
 *
 */
public interface DeliveryItemMapper extends BaseMapper<DeliveryItemEo> {

    List<DeliveryItemEo> sumItem(
            @Param("startTime") Date startTime,
            @Param("endTime") Date endTime,
            @Param("warehouseCodes") List<String> warehouseCodes,
            @Param("cargoCodes") List<String> cargoCodes);
}
