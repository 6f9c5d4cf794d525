/*
 * Contract for the delivery information of consignment orders: create, update, delete, lookup by
 * id, a paged query, a list query by request DTO, and two further update entry points.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderDeliveryInfoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutResultOrderRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IConsignmentOrderDeliveryInfoService {

    Long addConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto reqDto);

    void modifyConsignmentOrderDeliveryInfo(ConsignmentOrderDeliveryInfoReqDto reqDto);

    void removeConsignmentOrderDeliveryInfo(String ids,Long id);

    ConsignmentOrderDeliveryInfoRespDto queryById(Long id);

    PageInfo<ConsignmentOrderDeliveryInfoRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);

    /**
     *  根据条件查询货运单发货信息
     */
    List<ConsignmentOrderDeliveryInfoRespDto> queryByParam(ConsignmentOrderDeliveryInfoReqDto reqDto);

    /**
     * Takes the same request DTO as modifyConsignmentOrderDeliveryInfo, so the two are told apart
     * only by name.
     */
    void modify(ConsignmentOrderDeliveryInfoReqDto reqDto);

    /**
     * Takes an outbound result order response from the cs order package rather than a
     * delivery-info request.
     */
    void modifyOutResultOrder(CsOutResultOrderRespDto outResultOrderRespDto);
}
