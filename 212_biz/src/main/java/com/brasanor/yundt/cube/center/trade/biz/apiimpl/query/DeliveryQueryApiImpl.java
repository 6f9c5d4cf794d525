/*
 * Answers delivery-order queries: paged lists, detail by delivery number, reject and cancel reason
 * lists, logistics tracking, and paged item details. Delivery-level queries go to the delivery
 * service, and the item-detail page goes to the delivery-item service; both are injected by type
 * through @Autowired. Each method only wraps the service result in a RestResponse, except the
 * logistics lookup, which first builds a ShippingReqDto from its two string arguments.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliveryItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.DeliverysReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ShippingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.CancelPartnerDeliveryReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryLogisticRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRejectReasonRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryItemService;
import com.brasanor.yundt.cube.center.trade.biz.service.IDeliveryService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货单OpenApi接口实现类
 * </p>
 */
@Service("deliveryQueryApiImpl")
public class DeliveryQueryApiImpl implements IDeliveryQueryApi {

    @Autowired
    private IDeliveryService deliveryService;
    @Autowired
    private IDeliveryItemService deliveryItemService;

    /**
     * 按照条件分页查询发货单列表
     *
     * @param deliverysReqDto
     * @return
     */
    @Override
    public RestResponse<PageInfo<DeliveryRespDto>> queryByPage(DeliverysReqDto deliverysReqDto, Integer pageNum,
                                                               Integer pageSize) {
        // The page number and size are passed as separate arguments next to the criteria DTO.
        return new RestResponse<>(deliveryService.queryByPage(deliverysReqDto, pageNum, pageSize));
    }

    /**
     * 根据发货单号获取发货单-发货单项
     */
    @Override
    public RestResponse<DeliveryRespDto> detail(String deliveryNo) {
        return new RestResponse<>(deliveryService.getDetailByDeliveryNo(deliveryNo));
    }

    /**
     * 获取拒单原因列表
     */
    @Override
    public RestResponse<List<DeliveryRejectReasonRespDto>> listRejectReasons() {
        return new RestResponse<>(deliveryService.listRejectReasons());
    }

    /**
     * 获取发货物流详情列表
     *
     * @return
     */
    @Override
    public RestResponse<List<DeliveryLogisticRespDto>> listDeliveryLogistics(String shippingCompanyCode, String expressCode) {
        // shippingCompanyCode fills shippingNo and expressCode fills shippingCode, so the service
        // receives the two values under those DTO fields, not under fields with matching names.
        ShippingReqDto shippingReqDto = new ShippingReqDto();
        shippingReqDto.setShippingNo(shippingCompanyCode);
        shippingReqDto.setShippingCode(expressCode);
        return new RestResponse<>(deliveryService.listDeliveryLogistics(shippingReqDto));
    }

    /**
     * 查询取消原因list
     *
     * @param shippingCompanyCode
     * @return
     */
    @Override
    public RestResponse<List<CancelPartnerDeliveryReasonRespDto>> queryCancelReasonList(Integer shippingCompanyCode) {
        // The shipping company code is an Integer here and goes to listCancelReason unchanged,
        // including when it is null.
        return new RestResponse<>(deliveryService.listCancelReason(shippingCompanyCode));
    }

    /**
     * 分页查询发货明细
     *
     * @param deliveryItemReqDto 查询参数
     * @return 分页数据
     */
    @Override
    public RestResponse<PageInfo<DeliveryItemRespDto>> queryItemDetailPage(DeliveryItemReqDto deliveryItemReqDto) {
        // Unlike queryByPage, this takes no separate page number or size; the request DTO alone is
        // handed to the delivery-item service.
        return new RestResponse<>(deliveryItemService.queryItemDetailPage(deliveryItemReqDto));
    }

}
