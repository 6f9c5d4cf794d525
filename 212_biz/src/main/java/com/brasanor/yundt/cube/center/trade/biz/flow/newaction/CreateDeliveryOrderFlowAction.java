/*
 * Builds and stores a delivery order for a sales order as a flow action node. create converts
 * extension fields to the extension point's DTO class, then runs validate, packBo, save and
 * postProcessor in order; each step passes the OrderDeliveryCreateBo on and ends with the matching
 * IOrderDeliveryCreateActionExtPt call. Cycle-purchase deliveries arrive with their
 * OrderDeliveryEo already assembled. All others are assembled here from the order, its address
 * row, its successful payments, its stored delivery-address JSON and, when present, its shop. The
 * steps share one transaction, so an unchecked failure during save or post-processing rolls back
 * the inserts.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ShippingTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.biz.service.IPayService;
import com.brasanor.yundt.cube.center.trade.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderAddressDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.trade.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderAddressEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货单
 */
@Service
@ActionNodeComponent
@Deprecated
public class CreateDeliveryOrderFlowAction {

    private static Logger logger = LoggerFactory.getLogger(CreateDeliveryOrderFlowAction.class);

    @Resource
    protected IOrderDeliveryService orderDeliveryService;

    @Resource
    protected OrderDeliveryDas orderDeliveryDas;

    @CubeResource
    IOrderDeliveryCreateActionExtPt orderDeliveryCreateActionExtPt;

    @Autowired
    private OrderDas orderDas;

    @Autowired
    private OrderAddressDas orderAddressDas;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Autowired
    private IPayService payService;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Resource
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;


    /**
     * The Bo must carry the request. validate may replace its DTO before packBo reads the order
     * number from it.
     */
    @ActionNode(entity = OrderDeliveryEo.class, name = "发货单")
    @Transactional
    public OrderDeliveryCreateBo create(OrderDeliveryCreateBo orderDeliveryCreateBo) {
        orderDeliveryCreateBo.setCreateOrderDeliveryReqDto(EoUtil.transformExtFieldsToDto(orderDeliveryCreateBo.getCreateOrderDeliveryReqDto(), orderDeliveryCreateActionExtPt.getDtoClass()));
        orderDeliveryCreateBo = validate(orderDeliveryCreateBo);
        orderDeliveryCreateBo = packBo(orderDeliveryCreateBo);
        orderDeliveryCreateBo = save(orderDeliveryCreateBo);
        orderDeliveryCreateBo = postProcessor(orderDeliveryCreateBo);
        return orderDeliveryCreateBo;
    }

    private OrderDeliveryCreateBo save(OrderDeliveryCreateBo orderDeliveryCreateBo) {
        // When the flow is in use, the delivery row is not inserted here even if one was
        // assembled. The ref and item rows are inserted whenever present, the items in a single
        // batch.
        if (orderDeliveryCreateBo.getOrderDeliveryEo() != null && !orderDeliveryCreateBo.ifUseFlow()) {
            orderDeliveryDas.insert(orderDeliveryCreateBo.getOrderDeliveryEo());
        }
        if (orderDeliveryCreateBo.getRefDeliveryOrderEo() != null) {
            refDeliveryOrderDas.insert(orderDeliveryCreateBo.getRefDeliveryOrderEo());
        }
        if (CollectionUtils.isNotEmpty(orderDeliveryCreateBo.getDeliveryItemEoList())) {
            deliveryItemDas.insertBatch(orderDeliveryCreateBo.getDeliveryItemEoList());
        }
        // The extension point's save runs after the inserts, and the Bo it returns is what later
        // steps see.
        return orderDeliveryCreateActionExtPt.save(orderDeliveryCreateBo, orderDeliveryCreateBo.getCreateOrderDeliveryReqDto());
    }

    private OrderDeliveryCreateBo packBo(OrderDeliveryCreateBo orderDeliveryCreateBo) {
        // The cycle-purchase branch only renumbers the prepared delivery when a flow is in use,
        // giving tradeNo and deliveryNo the same current flow number. It then returns without
        // calling the extension point's packBo.
        if (orderDeliveryCreateBo.isCreateCycle()) {
            if (orderDeliveryCreateBo.ifUseFlow()) {
                orderDeliveryCreateBo.getOrderDeliveryEo().setTradeNo(orderDeliveryCreateBo.getCurrentFlowNo());
                orderDeliveryCreateBo.getOrderDeliveryEo().setDeliveryNo(orderDeliveryCreateBo.getCurrentFlowNo());
                orderDeliveryCreateBo.getOrderDeliveryEo().setFlowDefId(orderDeliveryCreateBo.getCurrentFlowDefId());
            }
            // 周期购发货单已组装好，无需经过扩展点处理
            return orderDeliveryCreateBo;
        } else {
            // The order is looked up by order number. The order and its address row must both
            // exist, since their fields are read without null checks.
            OrderEo orderSelect = OrderEo.newInstance();
            String orderNo = orderDeliveryCreateBo.getCreateOrderDeliveryReqDto().getOrderNo();
            orderSelect.setOrderNo(orderNo);
            OrderEo orderEo = orderDas.selectOne(orderSelect);
            OrderDeliveryEo orderDeliveryEo = new OrderDeliveryEo();
            // With a flow in use, the current flow number serves as both trade number and delivery
            // number, as in the cycle branch.
            if (orderDeliveryCreateBo.ifUseFlow()) {
                orderDeliveryEo.setTradeNo(orderDeliveryCreateBo.getCurrentFlowNo());
                orderDeliveryEo.setDeliveryNo(orderDeliveryCreateBo.getCurrentFlowNo());
                orderDeliveryEo.setFlowDefId(orderDeliveryCreateBo.getCurrentFlowDefId());
            }
            // Every delivery built here gets the MALL business type and the not-cancelled cancel
            // type. Channel, tenant, instance, warehouse and organization come from the order.
            orderDeliveryEo.setBizType(DeliveryBizTypeEnum.MALL.getType());
            orderDeliveryEo.setChannel(orderEo.getSaleChannel());
            OrderAddressEo addressSelect = new OrderAddressEo();
            addressSelect.setOrderNo(orderEo.getOrderNo());
            OrderAddressEo orderAddress = orderAddressDas.selectOne(addressSelect);
            orderDeliveryEo.setDeliveryName(orderAddress.getDeliveryName());
            orderDeliveryEo.setAddress(orderAddress.getAddress());
            orderDeliveryEo.setDeliveryMobile(orderAddress.getDeliveryMobile());
            orderDeliveryEo.setDeliveryPhone(orderAddress.getDeliveryPhone());
            orderDeliveryEo.setProvinceName(orderAddress.getProvinceName());
            orderDeliveryEo.setCityName(orderAddress.getCityName());
            orderDeliveryEo.setAreaName(orderAddress.getAreaName());
            orderDeliveryEo.setStreetName(orderAddress.getStreetName());
            orderDeliveryEo.setDetailed(orderAddress.getDetailed());
            orderDeliveryEo.setPostcode(orderAddress.getPostcode());
            orderDeliveryEo.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
            orderDeliveryEo.setEmail(orderAddress.getEmail());
            orderDeliveryEo.setCountryCode(orderAddress.getCountryCode());
            orderDeliveryEo.setInstanceId(orderEo.getInstanceId());
            orderDeliveryEo.setTenantId(orderEo.getTenantId());
            orderDeliveryEo.setOrderNo(orderEo.getOrderNo());
            // Stored as a flag that is true only when isCycleBuy is exactly 1, so null or any
            // other value gives false.
            orderDeliveryEo.setCycleBuy(orderEo.getIsCycleBuy() != null && 1 == orderEo.getIsCycleBuy());
            orderDeliveryEo.setCustomerId(orderEo.getCustomerId());
            orderDeliveryEo.setWarehouseCode(orderEo.getWarehouseCode());
            orderDeliveryEo.setOrganizationId(orderEo.getOrganizationId());
            orderDeliveryEo.setOrganizationName(orderEo.getOrganizationName());
            Set<String> orderNoSet = new HashSet<>();
            orderNoSet.add(orderEo.getOrderNo());
            // Only the first successful payment record supplies the third-party pay serial. With
            // no records, thirdPayNo stays unset.
            List<PayRecordRespDto> paySuccessRecords = payService.getPaySuccessRecord(orderNoSet);
            if (!org.springframework.util.CollectionUtils.isEmpty(paySuccessRecords)) {
                orderDeliveryEo.setThirdPayNo(paySuccessRecords.get(0).getExtlPaySerial());
            }
            logger.info("订单收货地址信息：{}", orderEo.getDeliveryAddress());
            // The order's deliveryAddress JSON must be present and parse to an object. A missing
            // shippingType falls back to EXPRESS; for example, an address JSON without that key
            // yields an express delivery.
            OrderAddressReqDto orderAddressReqDto =  JSON.parseObject(orderEo.getDeliveryAddress(),OrderAddressReqDto.class);
            orderDeliveryEo.setShippingType(orderAddressReqDto.getShippingType());
            if(orderDeliveryEo.getShippingType() == null){
                orderDeliveryEo.setShippingType(ShippingTypeEnum.EXPRESS.getType());
            }
            // Shop data is fetched only when the order has a shopId, which must parse as a long.
            // autoReceive defaults to false when the shop leaves it null, and the delivery's
            // shopId is rewritten from the returned shop's id. Without a shopId, autoReceive is
            // not set here.
            if(StringUtils.isNotEmpty(orderEo.getShopId())){
                RestResponse<ShopBaseDto> shopBaseDtoRestResponse = shopQueryApi.queryBaseById(Long.valueOf(orderEo.getShopId()));
                ShopBaseDto shopBaseDto  = RestResponseHelper.extractData(shopBaseDtoRestResponse);
                logger.info("店铺基本信息: {}", JSON.toJSONString(shopBaseDto));
                orderDeliveryCreateBo.setAutoReceive(shopBaseDto.getAutoReceive()!=null?shopBaseDto.getAutoReceive():Boolean.FALSE);
                orderDeliveryEo.setShopCode(shopBaseDto.getCode());
                orderDeliveryEo.setShopId(String.valueOf(shopBaseDto.getId()));
            }
            orderDeliveryEo.setTotalAmount(orderEo.getTotalAmount());
            // The ref-delivery row is produced from the delivery after all the fields above are
            // set, so this call must stay after them. save inserts the row when it is non-null.
            RefDeliveryOrderEo refDeliveryOrderEo = orderDeliveryService.handleRefDeliveryOrder(orderDeliveryEo, orderEo);
            orderDeliveryCreateBo.setOrderDeliveryEo(orderDeliveryEo);
            orderDeliveryCreateBo.setOrderAddressEo(orderAddress);
            orderDeliveryCreateBo.setRefDeliveryOrderEo(refDeliveryOrderEo);
            // The Bo keeps the delivery, address, ref row, shipping type and order for the
            // extension point's packBo and for save.
            orderDeliveryCreateBo.setShippingType(orderDeliveryEo.getShippingType());
            orderDeliveryCreateBo.setOrderEo(orderEo);
        }

        return orderDeliveryCreateActionExtPt.packBo(orderDeliveryCreateBo, orderDeliveryCreateBo.getCreateOrderDeliveryReqDto());
    }

    private OrderDeliveryCreateBo postProcessor(OrderDeliveryCreateBo orderDeliveryCreateBo) {
        // Post-processing is left wholly to the extension point.
        return orderDeliveryCreateActionExtPt.postProcessor(orderDeliveryCreateBo, orderDeliveryCreateBo.getCreateOrderDeliveryReqDto());
    }

    private OrderDeliveryCreateBo validate(OrderDeliveryCreateBo orderDeliveryCreateBo) {
        // Validation is wholly delegated, and the DTO it returns replaces the request in the Bo
        // for all later steps.
        CreateOrderDeliveryReqDto createOrderDeliveryReqDto = orderDeliveryCreateActionExtPt.validate(orderDeliveryCreateBo.getCreateOrderDeliveryReqDto());
        orderDeliveryCreateBo.setCreateOrderDeliveryReqDto(createOrderDeliveryReqDto);
        return orderDeliveryCreateBo;
    }

}
