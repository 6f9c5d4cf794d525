/*
 * Turns a receive/delivery notice DTO into a facade request and has the base order facade generate
 * or cancel the order. create picks the receive or delivery side from the order type and fills the
 * context's single warehouse from that side. It maps the lines and registers a callback that
 * writes both sides' warehouses onto the entity before it is saved. Afterwards it reads the saved
 * entity back off the request. Both methods run in one transaction that rolls back on any
 * exception.
 */
package com.ralrorix.dg.base.center.inventory.service.entity.impl;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.entity.ReceiveDeliveryNoticeOrderDto;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.BaseOrderCommonCancelBo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.entity.IReceiveDeliveryNoticeOrderService;

import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ReceiveDeliveryNoticeOrderServiceImpl implements IReceiveDeliveryNoticeOrderService {

    /**
     * Only this order type selects the receive side; any other value, null included, is handled as
     * delivery.
     */
    private static final String RECEIVE = "receive";

    @Resource
    private BaseOrderFacade baseOrderFacade;

    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<ReceiveDeliveryNoticeOrderDto> create(ReceiveDeliveryNoticeOrderDto dto) {
        boolean receive = RECEIVE.equals(dto.getOrderType());
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = new ReceiveDeliveryNoticeOrderFacadeBo();
        // The bulk copy runs first, so the explicit sets that follow override like-named fields.
        BeanUtils.copyProperties(dto, facadeBo);
        facadeBo.setAutoComplete(dto.getAutoComplete());
        // Null flags from the DTO become false, because sendWms and ignoreRepeat are primitive
        // booleans on the request.
        facadeBo.setSendWms(Boolean.TRUE.equals(dto.getSendWms()));
        facadeBo.setIgnoreRepeat(Boolean.TRUE.equals(dto.getIgnoreRepeat()));
        // The context holds one warehouse: the receiving one for a receive order, otherwise the
        // delivering one. For example, a delivery order takes the delivery logic and physics codes
        // and names here.
        facadeBo.setLogicWarehouseCode(receive ? dto.getReceiveLogicWarehouseCode() : dto.getDeliveryLogicWarehouseCode());
        facadeBo.setLogicWarehouseName(receive ? dto.getReceiveLogicWarehouseName() : dto.getDeliveryLogicWarehouseName());
        facadeBo.setPhysicsWarehouseCode(receive ? dto.getReceivePhysicsWarehouseCode() : dto.getDeliveryPhysicsWarehouseCode());
        facadeBo.setPhysicsWarehouseName(receive ? dto.getReceivePhysicsWarehouseName() : dto.getDeliveryPhysicsWarehouseName());
        // The DTO's detail list must not be null. Each line's trade order item id becomes the
        // pre-order item id, and its plan quantity becomes the quantity.
        facadeBo.setOrderBasicsDetailReqDtoList(dto.getReceiveDeliveryNoticeOrderDetailDtos().stream().map(detail -> {
            BaseOrderDetailReqDto line = new BaseOrderDetailReqDto();
            BeanUtils.copyProperties(detail, line);
            line.setPreOrderItemId(detail.getTradeOrderItemId());
            line.setQuantity(detail.getPlanQuantity());
            return line;
        }).collect(Collectors.toList()));
        // The other side's warehouse is set on the notice before it is saved.
        facadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // Reads the entity from facadeBo rather than from the callback's context, so the
                // facade must have placed it on the request before calling beforeCallBack.
                ReceiveDeliveryNoticeOrderEo eo = facadeBo.getReceiveDeliveryNoticeOrderEo();
                eo.setReceiveLogicWarehouseCode(dto.getReceiveLogicWarehouseCode());
                eo.setReceiveLogicWarehouseName(dto.getReceiveLogicWarehouseName());
                eo.setReceivePhysicsWarehouseCode(dto.getReceivePhysicsWarehouseCode());
                eo.setReceivePhysicsWarehouseName(dto.getReceivePhysicsWarehouseName());
                eo.setDeliveryLogicWarehouseCode(dto.getDeliveryLogicWarehouseCode());
                eo.setDeliveryLogicWarehouseName(dto.getDeliveryLogicWarehouseName());
                eo.setDeliveryPhysicsWarehouseCode(dto.getDeliveryPhysicsWarehouseCode());
                eo.setDeliveryPhysicsWarehouseName(dto.getDeliveryPhysicsWarehouseName());
            }
        });
        // The receive flag chosen above also picks the generator; every non-receive type goes to
        // delivery generation.
        if (receive) {
            baseOrderFacade.receiveNoticeOrderGen(facadeBo);
        } else {
            baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
        }
        // The facade leaves the saved entity on the request. Its id and document number are set
        // again explicitly after the bulk copy.
        ReceiveDeliveryNoticeOrderEo eo = facadeBo.getReceiveDeliveryNoticeOrderEo();
        ReceiveDeliveryNoticeOrderDto result = new ReceiveDeliveryNoticeOrderDto();
        BeanUtils.copyProperties(eo, result);
        result.setId(eo.getId());
        result.setDocumentNo(eo.getDocumentNo());
        return new RestResponse<>(result);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> cancel(String preOrderNo) {
        // Every notice the domain returns for the pre-order is cancelled by document number, with
        // updateInventory defaulting to true. An empty result cancels nothing and still returns
        // VOID. A failing cancel rolls back the ones already done.
        for (ReceiveDeliveryNoticeOrderEo notice : receiveDeliveryNoticeOrderDomain.queryByPreOrderNo(preOrderNo)) {
            baseOrderFacade.receiveNoticeOrderCancel(BaseOrderCommonCancelBo.builder().documentNo(notice.getDocumentNo()).build());
        }
        return RestResponse.VOID;
    }
}
