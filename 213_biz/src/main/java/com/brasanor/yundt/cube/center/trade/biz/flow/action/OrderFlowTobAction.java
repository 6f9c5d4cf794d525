/*
 * Flow action nodes for the to-B order process, each bound to the order entity and invoked by the
 * flow engine with a business object. outStorage turns a delivery request into an outbound storage
 * order and pushes it to the inventory service. checkOutStorage then returns "all" or "part" by
 * comparing paid and delivered quantities, or "default" when the order already sits at or past
 * full out-storage. deliveryForAll stamps times and writes an operation log. isCSAudit and
 * isFinanceAudit walk shop, then seller, then organization, and read a per-organization config,
 * returning "TRUE" only when its value is "2".
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.action;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.enhance.flow.ActionNode;
import com.brasanor.cube.enhance.flow.ActionNodeComponent;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderBo;
import com.brasanor.yundt.cube.center.trade.biz.flow.dto.OrderPayedEvent;
import com.brasanor.yundt.cube.center.trade.biz.service.IBasicConfigService;
import com.brasanor.yundt.cube.center.trade.biz.service.tob.IOptLogService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.OrderDeliveryCreateTobBo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderEo;
import com.brasanor.yundt.cube.center.trade.ext.api.constants.OrderBizStatusTobEnum;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.CheckOutStorageBo;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>订单流程节点类</p>
 *
 */
@ActionNodeComponent
@Service("orderFlowTobAction")
public class OrderFlowTobAction {

    private static Logger logger = LoggerFactory.getLogger(OrderFlowTobAction.class);

    /**
     * Inventory client; outStorage's only remote call.
     */
    @Resource
    private IStorageOrderApi storageOrderApi;

    /**
     * Used only by deliveryForAll to record the shipment message.
     */
    @Resource
    private IOptLogService optLogService;

    /**
     * Read by both audit checks, keyed by config code, type and organization id.
     */
    @Autowired
    private IBasicConfigService basicConfigService;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IContext context;

    /**
     * Shop and seller clients form the lookup chain from an order's shop to its organization.
     */
    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private ISellerQueryApi sellerQueryApi;

    /**
     * Builds one storage header and one detail per delivery item in a single request, then returns
     * the input unchanged so the next flow node receives the same business object.
     */
    @ActionNode(entity = OrderEo.class, name = "出库")
    @Transactional
    public OrderDeliveryCreateTobBo outStorage(OrderDeliveryCreateTobBo orderDeliveryCreateBo) {
        OrderDeliveryTobReqDto orderDeliveryTobReqDto = orderDeliveryCreateBo.getOrderDeliveryTobReqDto();

        // 请求库存服务，推送出库单
        StorageOrderCreateDto requestDto = new StorageOrderCreateDto();
        StorageOrderReqDto storageOrderReqDto = new StorageOrderReqDto();
        // Bulk copy runs first so the explicit setters below override any same-named copied
        // values.
        CubeBeanUtils.copyProperties(storageOrderReqDto, orderDeliveryTobReqDto);
        // An empty warehouse serial becomes null; otherwise it must be numeric, e.g. "12" becomes
        // 12L, and a non-numeric serial throws NumberFormatException and aborts the node.
        storageOrderReqDto.setWarehouseId(StringUtils.isEmpty(orderDeliveryTobReqDto.getWarehouseSerial()) ? null : Long.valueOf(Long.parseLong(orderDeliveryTobReqDto.getWarehouseSerial())));
        storageOrderReqDto.setOrderNo(orderDeliveryTobReqDto.getOrderNo());
        // Business id reuses the order number, tying the storage order back to the trade order.
        storageOrderReqDto.setBusinessId(orderDeliveryTobReqDto.getOrderNo());
        storageOrderReqDto.setType(3);
        storageOrderReqDto.setCategory(StorageCategoryEnum.CATEGORY_OUT.getCategory());
        requestDto.setStorageOrderReqDto(storageOrderReqDto);
        // The delivery item list must be non-null here, whereas checkOutStorage tolerates an empty
        // or null list.
        List<StorageOrderDetailReqDto> storageOrderDetailReqDtos = (orderDeliveryTobReqDto.getDeliveryItemTobReqDtos().stream().map(bean -> {
            StorageOrderDetailReqDto storageOrderDetailReqDto = new StorageOrderDetailReqDto();
            // A null item count fails on unboxing, so every item needs a quantity.
            storageOrderDetailReqDto.setNum((long) bean.getItemNum());
            storageOrderDetailReqDto.setWarehouseId(StringUtils.isEmpty(orderDeliveryTobReqDto.getWarehouseSerial()) ? null : Long.valueOf(Long.parseLong(orderDeliveryTobReqDto.getWarehouseSerial())));
            // Cargo id is set only when a serial is present; otherwise the detail keeps its
            // default value.
            if (StringUtils.isNotEmpty(bean.getCargoSerial())) {
                storageOrderDetailReqDto.setCargoId(Long.parseLong(bean.getCargoSerial()));
            }
            storageOrderDetailReqDto.setStatus("VERIFIED");
            Map<String, Object> extFields = new HashMap();
            // Extension joins SKU serial and gift value with an underscore, e.g. SKU "1001" with
            // gift 0 gives "1001_0"; null parts print as "null".
            extFields.put("extension", bean.getSkuSerial() + "_" + bean.getGift());
            storageOrderDetailReqDto.setExtFields(extFields);
            return storageOrderDetailReqDto;

        }).collect(Collectors.toList()));
        requestDto.setStorageOrderDetailReqDtoList(storageOrderDetailReqDtos);
        storageOrderApi.addStorageOrder(requestDto);
        return orderDeliveryCreateBo;
    }

    /**
     * Decides the branch after out-storage: "default" for orders already at or beyond full
     * out-storage, otherwise "all" or "part" from item quantities.
     */
    @ActionNode(entity = OrderEo.class, name = "判断是否全部出库")
    @Transactional
    public CheckOutStorageBo checkOutStorage(OrderDeliveryCreateTobBo createBo) {

        CheckOutStorageBo checkOutStorageBo = new CheckOutStorageBo();
        // Starting at true means an empty or null item list yields "all".
        boolean flag = true;
        String result = "part";
        OrderEo orderEo = createBo.getOrderEo();
        if (null != orderEo) {
            String orderTradeStatus = orderEo.getOrderTradeStatus();
            // Any of these later statuses skips the quantity check so repeated flow runs do not
            // re-classify a progressed order.
            if (OrderBizStatusTobEnum.ALL_OUT_STORAGE.getCode().equals(orderTradeStatus) ||
                    OrderBizStatusTobEnum.PART_DELIVERY.getCode().equals(orderTradeStatus) ||
                    OrderBizStatusTobEnum.ALL_DELIVERY.getCode().equals(orderTradeStatus) ||
                    OrderBizStatusTobEnum.PART_CONFIRM.getCode().equals(orderTradeStatus) ||
                    OrderBizStatusTobEnum.CONFIRM.getCode().equals(orderTradeStatus)
            ) {
                checkOutStorageBo.setResult("default");
                checkOutStorageBo.setOrderNo(orderEo.getOrderNo());
                return checkOutStorageBo;
            }
        }

        OrderDeliveryTobReqDto orderDeliveryTobReqDto = createBo.getOrderDeliveryTobReqDto();
        if (CollectionUtils.isNotEmpty(orderDeliveryTobReqDto.getDeliveryItemTobReqDtos())) {
            for (DeliveryItemTobReqDto bean : orderDeliveryTobReqDto.getDeliveryItemTobReqDtos()) {
                // 订单数量和发货数量比较
                if (bean.getPayNum().intValue() != bean.getDeliveredNum().intValue() + bean.getItemNum().intValue()) {
                    flag = false;
                    break;
                }
            }
        }
        if (flag) {
            result = "all";
        } else {
            result = "part";
        }

        checkOutStorageBo.setResult(result);
        // Order number comes from the entity when present, else from the request.
        checkOutStorageBo.setOrderNo(null != orderEo ? orderEo.getOrderNo() : orderDeliveryTobReqDto.getOrderNo());
        return checkOutStorageBo;
    }

    /**
     * Sets the update and delivery times on the in-memory entity and logs the shipment; this
     * method does not save the entity and is not marked transactional.
     */
    @ActionNode(entity = OrderEo.class, name = "全部发货")
    public OrderBo deliveryForAll(OrderBo orderBo) {
        // 更新时间并添加操作日志
        orderBo.getOrderEo().setUpdateTime(new Date());
        // Each call to new Date() is separate, so the two times may differ by a few milliseconds.
        orderBo.getOrderEo().setDeliveryTime(new Date());
        // Log entry is keyed by order type and order number with the delivery operation type.
        optLogService.saveOptLog(OptBizTypeEnum.ORDER.getType(), orderBo.getOrderEo().getOrderNo(), OptTypeEnum.DELIVERY_ORDER_DELIVER.getType(), "【待收货】订货单已发货，请留意收货，可到订单列表查看发货清单");
        return orderBo;
    }

    /**
     * Returns a string, not a boolean, because the flow branches on "TRUE" or "FALSE"; any missing
     * link in the shop-seller-organization chain yields "FALSE".
     */
    @ActionNode(entity = OrderEo.class, name = "判断是否自动客服审核")
    public String isCSAudit(OrderPayedEvent payedEvent) {
        // Logs the whole event as JSON for tracing which input produced the decision.
        logger.info("判断是否自动客服审核,action入参：{}", JSON.toJSONString(payedEvent));
        OrderEo orderEo = payedEvent.getOrderEo();

        //店铺信息
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(orderEo.getShopId())));
        if (shopBaseDto == null) {
            return "FALSE";
        }

        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(shopBaseDto.getSellerId()));
        if (sellerRespDto == null){
            return "FALSE";
        }
        logger.info("判断是否自动客服审核，客户对应组织id信息：{}",sellerRespDto.getOrganizationId());
        if(sellerRespDto.getOrganizationId()==null){
            return "FALSE";
        }
        //查询配置信息 对应业务组织下是否配置自动审核
        BasicConfigRespDto basicConfigRespDto = this.basicConfigService.queryByCodeAndType(BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getCode(), BasicConfigEnum.CREATE_ORDER_CS_AUDIT.getType(),sellerRespDto.getOrganizationId());

        // 如果 自动审核等于 2，启用
        if (basicConfigRespDto != null && ("2").equals(basicConfigRespDto.getValue())) {
            return "TRUE";
        }
        return "FALSE";
    }

    /**
     * Same lookup chain and "2" rule as isCSAudit, differing only in the config key read.
     */
    @ActionNode(entity = OrderEo.class, name = "判断是否自动财务审核")
    public String isFinanceAudit(OrderPayedEvent payedEvent) {
        logger.info("判断是否自动财务审核,action入参：{}", JSON.toJSONString(payedEvent));
        OrderEo orderEo = payedEvent.getOrderEo();
        //店铺信息
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(Long.valueOf(orderEo.getShopId())));
        if (shopBaseDto == null) {
            return "FALSE";
        }
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(shopBaseDto.getSellerId()));
        if (sellerRespDto == null){
            return "FALSE";
        }
        logger.info("判断是否自动财务审核，客户对应组织id信息：{}",sellerRespDto.getOrganizationId());
        if(sellerRespDto.getOrganizationId()==null){
            return "FALSE";
        }
        // Finance audit config is read for the seller's organization, exactly as the
        // customer-service check reads its own key.
        BasicConfigRespDto basicConfigRespDto = this.basicConfigService.queryByCodeAndType(BasicConfigEnum.CREATE_ORDER_FINANCE_AUDIT.getCode(), BasicConfigEnum.CREATE_ORDER_FINANCE_AUDIT.getType(), sellerRespDto.getOrganizationId());

        // 如果 自动财务审核等于 2，启用
        if (basicConfigRespDto != null && ("2").equals(basicConfigRespDto.getValue())) {
            return "TRUE";
        }
        return "FALSE";
    }
}
