/*
 * Serves consignment order reads by delegating every call to one IConsignmentOrderService. The
 * diamond form of RestResponse ties each payload type to the declared return type. Lookups use one
 * of three keys: a numeric id, a consignment number or an outNoticeNo. There is also filter-string
 * paging and a paged waybill list driven by ConsignmentOrderQueryReqDto. No argument checks happen
 * in this layer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ConsignmentOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentDeliveryOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDeliveryInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderDispatcherInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentOrderReturnRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.ConsignmentRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IConsignmentOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>发货单表查询服务</p>
 */
@Service
public class ConsignmentOrderQueryApiImpl implements IConsignmentOrderQueryApi {

    /**
     * This single injected service backs every method below.
     */
    @Resource
    private IConsignmentOrderService consignmentOrderService;

    /**
     * <p>根据id查询对象</p>
     * @param id
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderRespDto> queryById(Long id) {
        // The id goes to the service unchecked.
        return new RestResponse<>(consignmentOrderService.queryById(id));
    }

    /**
     * <p>根据过滤条件分页查询对象</p>
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter text and page values pass through unchanged.
        return new RestResponse<>(consignmentOrderService.queryByPage(filter, pageNum, pageSize));
    }

    /**
     * <p>出库通知单查询</p>
     * @param dto
     * @return
     */
    @Override
    public RestResponse<PageInfo<ConsignmentOrderReturnRespDto>> queryWaybillListPage(ConsignmentOrderQueryReqDto dto) {
        // Takes a request DTO rather than filter text and returns pages of
        // ConsignmentOrderReturnRespDto.
        return new RestResponse<>(consignmentOrderService.queryWaybillListPage(dto));
    }

    /**
     *发货单详情（数字化智能仓）
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderRespDto> queryByConsignmentNo(String consignmentNo) {
        // Returns the general ConsignmentOrderRespDto for the given consignment number.
        return new RestResponse<>(consignmentOrderService.queryByConsignmentNo(consignmentNo));
    }

    /**
     * 发货单详情（数字化智能仓）
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<ConsignmentDeliveryOrderRespDto> queryDeliveryConsignmentNo(String consignmentNo) {
        // Uses the same key as queryByConsignmentNo but yields the ConsignmentDeliveryOrderRespDto
        // shape from a different service method.
        return new RestResponse<>(consignmentOrderService.queryDeliveryConsignmentNo(consignmentNo));
    }

    /**
     * 物流运单：发货信息查询
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderDeliveryInfoRespDto> queryWaybillDeliveryConsignmentNo(String consignmentNo){
        // Returns a single delivery info DTO for each consignment number.
        return new RestResponse<>(consignmentOrderService.queryWaybillDeliveryConsignmentNo(consignmentNo));
    }

    /**
     * 物流运单：派单信息查询
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<List<ConsignmentOrderDispatcherInfoRespDto>> queryWaybillDispatcherConsignmentNo(String consignmentNo){
        // Returns a list of dispatcher info DTOs rather than one record.
        return new RestResponse<>(consignmentOrderService.queryWaybillDispatcherConsignmentNo(consignmentNo));
    }

    /**
     * 物流运单：干线/配送信息
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<ConsignmentOrderRespDto> queryWaybillTransportConsignmentNo(String consignmentNo){
        // Reuses the ConsignmentOrderRespDto type that queryByConsignmentNo returns, but goes
        // through the service's transport-specific method.
        return new RestResponse<>(consignmentOrderService.queryWaybillTransportConsignmentNo(consignmentNo));
    }

    /**
     * 物流运单：物流关联单据
     * @param consignmentNo
     * @return
     */
    @Override
    public RestResponse<List<ConsignmentRelevanceOrderRespDto>> queryWaybillRelevanceConsignmentNo(String consignmentNo){
        // Related orders come back as a list of ConsignmentRelevanceOrderRespDto.
        return new RestResponse<>(consignmentOrderService.queryWaybillRelevanceConsignmentNo(consignmentNo));
    }

    /**
     * 发货单详情（保外领料）
     * @param outNoticeNo
     * @return
     */
    @Override
    public RestResponse<ConsignmentDeliveryOrderRespDto> queryOutDeliveryInfo(String outNoticeNo){
        // Keyed by outNoticeNo instead of a consignment number, yet returns the same
        // ConsignmentDeliveryOrderRespDto type as queryDeliveryConsignmentNo.
        return new RestResponse<>(consignmentOrderService.queryOutDeliveryInfo(outNoticeNo));
    }

}
