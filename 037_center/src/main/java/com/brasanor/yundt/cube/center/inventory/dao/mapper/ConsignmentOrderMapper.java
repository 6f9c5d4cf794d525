/*
 * Data mapper for consignment orders, adding read queries. They are keyed by a whole query DTO, a
 * delivery number, a consignment number or a notice order number. The single-string queries bind
 * their argument by name through @Param, so renaming a parameter means renaming it in the
 * statement too.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderQueryRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import java.util.List;
import org.apache.ibatis.annotations.Param;

public interface ConsignmentOrderMapper extends BaseMapper<ConsignmentOrderEo> {
    /**
     * Takes the whole request DTO, whose properties the statement reads by name, and returns every
     * matching row as a list.
     */
    List<ConsignmentOrderQueryRespDto> queryWaybillListPage(ConsignmentOrderQueryReqDto queryReqDto);
    /**
     * Returns one delivery order DTO for a delivery number; queryOutDeliveryInfo returns the same
     * type, keyed by notice order number.
     */
    ConsignmentDeliveryOrderRespDto queryDeliveryConsignmentNo(@Param("deliveryNo") String deliveryNo);
    ConsignmentOrderDeliveryInfoRespDto queryWaybillDeliveryConsignmentNo(@Param("consignmentNo") String consignmentNo);
    /**
     * Returns a list, so one consignment number can yield several dispatcher rows.
     */
    List<ConsignmentOrderDispatcherInfoRespDto> queryWaybillDispatcherConsignmentNo(@Param("consignmentNo") String consignmentNo);
    ConsignmentDeliveryOrderRespDto queryOutDeliveryInfo(@Param("noticeOrderNo") String noticeOrderNo);
}
