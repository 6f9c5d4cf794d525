/*
 * Contract for consignment orders: create, update, delete and lookup, paged listing, signing, and
 * several lookups keyed by a delivery or dispatch number. Two overloads of calcPlanArriveDays
 * return a day count as an int from receiver province, city and district followed by sender
 * province, city and district; one overload takes a leading warehouse id. All six area arguments
 * are Strings, so passing sender before receiver still compiles. syncAreaInfo takes a
 * SyncAreaReqDto from the inventory dto package.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentSignDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderReturnRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.SyncAreaReqDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IConsignmentOrderService {

    Long addConsignmentOrder(ConsignmentOrderReqDto reqDto);

    void modifyConsignmentOrder(ConsignmentOrderReqDto reqDto);

    void removeConsignmentOrder(String ids,Long id);

    ConsignmentOrderRespDto queryById(Long id);

    /**
     * Takes a single query string plus page number and size, while queryWaitbillListPage-style
     * waybill listing below takes a query DTO instead.
     */
    PageInfo<ConsignmentOrderRespDto> queryByPage(String queryParam, Integer pageNum, Integer pageSize);

    /**
     *  分页查询货运单列表
     */
    PageInfo<ConsignmentOrderReturnRespDto> queryWaybillListPage(ConsignmentOrderQueryReqDto queryReqDto);

    /**
     * 货运单签收
     */
    void sign(ConsignmentSignDto consignmentSignDto);

    /**
     * Looks up by consignment number, where the id-based lookup above takes a Long.
     */
    ConsignmentOrderRespDto queryByConsignmentNo(String consignmentNo);

    /**
     * 根据发货单编号查询
     */
    ConsignmentDeliveryOrderRespDto queryDeliveryConsignmentNo(String deliveryNo);

    /**
     * This and the next three queryWaybill methods all take a delivery number despite their names,
     * and return delivery info, a list of dispatcher info, the order itself, and a list of related
     * orders.
     */
    ConsignmentOrderDeliveryInfoRespDto queryWaybillDeliveryConsignmentNo(String deliveryNo);

    List<ConsignmentOrderDispatcherInfoRespDto> queryWaybillDispatcherConsignmentNo(String deliveryNo);

    ConsignmentOrderRespDto queryWaybillTransportConsignmentNo(String deliveryNo);

    List<ConsignmentRelevanceOrderRespDto> queryWaybillRelevanceConsignmentNo(String deliveryNo);

    /**
     * 查询签收天数
     */
    int calcPlanArriveDays(String receiverProvince, String receiverCity, String receiverDistrict,
                                  String senderProvince, String senderCity, String senderDistrict);
    /**
     * 查询签收天数带仓库id
     */
    int calcPlanArriveDays(Long warehouseId,String receiverProvince, String receiverCity, String receiverDistrict,
                           String senderProvince, String senderCity, String senderDistrict);

    /**
     * 同步区域信息
     */
    void syncAreaInfo(SyncAreaReqDto syncAreaReqDto);

    /**
     * Takes a dispatch number, spelled depatchNo, and returns the same response type as
     * queryDeliveryConsignmentNo.
     */
    ConsignmentDeliveryOrderRespDto queryOutDeliveryInfo(String depatchNo);
}
