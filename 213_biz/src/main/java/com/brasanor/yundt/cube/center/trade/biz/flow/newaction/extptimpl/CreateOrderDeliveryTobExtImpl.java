/*
 * Builds a B-side delivery note from outbound storage orders inside the delivery-creation flow.
 * packBo copies shipping data from the request onto the delivery record. When outbound storage
 * order ids are given, it queries the inventory service for this order's outbound storage orders,
 * keeps the selected ones and groups their linked detail lines by extension key. Each group
 * becomes one delivery line and raises the delivered count of the matching trade item. save then
 * writes those trade items, so it relies on packBo having run first.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.newaction.extptimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.enhance.extension.CubeExtImpl;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IStorageOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CreateOrderDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.TransformUtil;
import com.brasanor.yundt.cube.center.trade.biz.constants.BaseFlowDef;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderDeliveryService;
import com.brasanor.yundt.cube.center.trade.conf.ext.domain.OrderDeliveryCreateTobBo;
import com.brasanor.yundt.cube.center.trade.dao.das.TradeItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.TradeItemEo;
import com.brasanor.yundt.cube.center.trade.ext.order.IOrderDeliveryCreateActionExtPt;
import com.brasanor.yundt.cube.center.trade.ext.order.domain.OrderDeliveryCreateBo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <pre>
 * 描述：B端生成发货单扩展
 * </pre>
 */
@Service
@CubeExtImpl(name = "B端生成发货单扩展", descr = "B端生成发货单扩展")
public class CreateOrderDeliveryTobExtImpl implements IOrderDeliveryCreateActionExtPt {

    @Resource
    private IOrderDeliveryService orderDeliveryService;

    @Autowired
    private TradeItemDas tradeItemDas;

    @Resource
    private IStorageOrderApi storageOrderApi;

    /**
     * Supplies the instance and tenant ids that scope the storage order query in packBo.
     */
    @Resource
    private IContext context;

    /**
     * Pages outbound storage orders by a JSON filter; packBo reads their detail lines from the
     * result.
     */
    @Resource
    private IStorageOrderQueryApi iStorageOrderQueryApi;

    /**
     * Ties this extension to the B-side delivery flow definition; the delivery recording extension
     * in this package returns the same id.
     */
    @Override
    public Long getFlowDefId() {
        return BaseFlowDef.BASE_DELIVERY_TOB.getFlowId();
    }

    @Override
    public String getFlowDefName() {
        return BaseFlowDef.BASE_DELIVERY_TOB.getFlowName();
    }

    @Override
    public Class getDtoClass() {
        return OrderDeliveryCreateBo.class;
    }

    /**
     * Accepts every request unchanged; no B-side checks run at this step.
     */
    @Override
    public CreateOrderDeliveryReqDto validate(CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        return createOrderDeliveryReqDto;
    }

    @Override
    public OrderDeliveryCreateBo packBo(OrderDeliveryCreateBo orderDeliveryCreateBo,
        CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        // Converts the generic BO into the B-side subtype so the B-side request and its delivery
        // fields can be read; this subtype instance is what packBo returns.
        OrderDeliveryCreateTobBo orderDeliveryCreateTobBo = TransformUtil
            .transformParentToChild(orderDeliveryCreateBo, OrderDeliveryCreateTobBo.class);
        OrderDeliveryTobReqDto orderDeliveryTobReqDto = orderDeliveryCreateTobBo.getOrderDeliveryTobReqDto();
        //处理发货仓编码
        if (StringUtils.isNotEmpty(orderDeliveryTobReqDto.getWarehouseSerial())){
            // An empty warehouse serial leaves any serial already on the delivery record in place.
            orderDeliveryCreateTobBo.getOrderDeliveryEo().setWarehouseSerial(orderDeliveryTobReqDto.getWarehouseSerial());
        }
        String outStorageIds = orderDeliveryTobReqDto.getOutStorageIds();
        OrderDeliveryEo orderDeliveryEo = orderDeliveryCreateTobBo.getOrderDeliveryEo();
        orderDeliveryEo.setShippingTime(orderDeliveryTobReqDto.getShippingTime());
        orderDeliveryEo.setRemark(orderDeliveryTobReqDto.getRemark());
        orderDeliveryEo.setExpressCode(orderDeliveryTobReqDto.getExpressCode());
        orderDeliveryEo.setShippingCompanyCode(orderDeliveryTobReqDto.getShippingCompanyCode());
        orderDeliveryEo.setShippingCompany(orderDeliveryTobReqDto.getShippingCompany());
        // The raw comma-separated outbound ids are stored as the delivery order code, and the
        // delivery time is stamped with the current server time.
        orderDeliveryEo.setDeliveryOrderCode(outStorageIds);
        orderDeliveryEo.setDeliveryTime(new Date());

        if (StringUtils.isNotEmpty(outStorageIds)){
            // For example "11,12" gives ["11","12"]; entries are not trimmed, so they must match
            // storage order ids exactly as written.
            List<String> split = Arrays.asList(outStorageIds.split(","));
            //查询出库单获取明细
            JSONObject sjon = new JSONObject();
            // Filters outbound storage orders whose business id is this order's number, within the
            // current instance and tenant, with an empty group id.
            sjon.put("category",StorageCategoryEnum.CATEGORY_OUT.getCategory());
            sjon.put("groupId", "");
            sjon.put("businessId", orderDeliveryCreateTobBo.getOrderEo().getOrderNo());
            sjon.put("instanceId", context.instanceId());
            sjon.put("tenantId", context.tenantId());
            // Only the first page of at most 999 storage orders is read, so the selection below
            // only sees orders on that page.
            RestResponse<PageInfo<StorageOrderCombineRespDto>> pageInfoRestResponse = iStorageOrderQueryApi.queryFilterByPage(sjon.toJSONString(), 1, 999);
            // extractData unwraps the page from the REST response before its list is read.
            PageInfo<StorageOrderCombineRespDto> storageOrderCombineRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            List<StorageOrderCombineRespDto> storageOrderCombineRespDtos = storageOrderCombineRespDtoPageInfo.getList();
            if (CollectionUtils.isNotEmpty(storageOrderCombineRespDtos)){
                //获取选中的出库单
                List<StorageOrderCombineRespDto> targetStorageOrders = storageOrderCombineRespDtos.stream().filter(bean -> {
                    // Storage orders with no header are dropped; the rest are kept when their id
                    // as a string is one of the selected ids, e.g. id 12 is kept for input
                    // "11,12".
                    if (null==bean.getStorageOrderRespDto()){
                        return false;
                    }
                    return split.contains(bean.getStorageOrderRespDto().getId().toString());
                }).collect(Collectors.toList());
                List<StorageOrderDetailRespDto> tempStorageOrderDetailRespDtos = new ArrayList<>();
                for (StorageOrderCombineRespDto targetStorageOrder : targetStorageOrders) {
                    List<StorageOrderDetailRespDto> detailRespDtoList = targetStorageOrder.getDetailRespDtoList();
                    if (CollectionUtils.isNotEmpty(detailRespDtoList)){
                        //获取出库单明细绑定了订单明细的
                        List<StorageOrderDetailRespDto> filterDetailRespDtoList = detailRespDtoList.stream().filter(bean -> StringUtils.isNotEmpty(bean.getExtension())).collect(Collectors.toList());
                        // Only detail lines with a non-empty extension are kept, since the
                        // extension is the key linking a line to a trade item; this also keeps
                        // null keys out of the groupingBy below, which would reject them.
                        tempStorageOrderDetailRespDtos.addAll(filterDetailRespDtoList);
                    }
                }

                if (CollectionUtils.isNotEmpty(tempStorageOrderDetailRespDtos))
                {
                    // Loads this order's trade items by trade number, the same value used as the
                    // storage order business id, passing 0 and 1024 as the select's paging
                    // arguments.
                    TradeItemEo tradeItemSelect = TradeItemEo.newInstance();
                    tradeItemSelect.setTradeNo(orderDeliveryCreateTobBo.getOrderEo().getOrderNo());
                    List<TradeItemEo> tradeItemEos = tradeItemDas.select(tradeItemSelect, 0, 1024);
                    //处理订单明细
                    Map<String, List<StorageOrderDetailRespDto>> detailMap = tempStorageOrderDetailRespDtos.stream().collect(Collectors.groupingBy(StorageOrderDetailRespDto::getExtension));
                    if (null!=detailMap){
                        List<DeliveryItemEo> deliveryItemEos = new ArrayList<>();
                        List<TradeItemEo> waitUpdate =new ArrayList<>();
                        // Each extension key yields at most one delivery line; a key with no
                        // matching trade item is skipped, so its quantities are neither delivered
                        // nor counted.
                        for (Map.Entry<String, List<StorageOrderDetailRespDto>> bean : detailMap.entrySet()) {
                            String key = bean.getKey();
                            // Quantities of all detail lines under one key are summed, e.g. lines
                            // of 3 and 2 give 5.
                            List<StorageOrderDetailRespDto> value = bean.getValue();
                            //获取数量
                            Long deliveryNum = value.stream().map(StorageOrderDetailRespDto::getNum).reduce(Long::sum).orElse(0L);
                            //获取订单明细
                            Optional<TradeItemEo> optionalTradeItemEo = tradeItemEos.stream().filter(tradeItem -> (tradeItem.getSkuSerial()+"_"+tradeItem.getGift()).equals(key)).findFirst();
                            // The key is skuSerial, an underscore and the gift value, so a trade
                            // item with skuSerial 1001 and gift 0 matches the key 1001_0; only the
                            // first match is used.
                            if (optionalTradeItemEo.isPresent()){
                                TradeItemEo tradeItem = optionalTradeItemEo.get();
                                //创建发货单明细
                                deliveryItemEos.add(handleDeliveryItemEo(tradeItem, orderDeliveryEo.getDeliveryNo(), deliveryNum.intValue()));
                                //处理订单明细
                                Integer deliveredNum = null!= tradeItem.getDeliveredNum()? tradeItem.getDeliveredNum():0;
                                // A null delivered count counts as 0, so the total becomes 0 + 5 =
                                // 5, or 9 if 4 were already delivered; the change stays in memory
                                // until save writes it.
                                tradeItem.setDeliveredNum(deliveredNum+deliveryNum.intValue());
                                waitUpdate.add(tradeItem);
                            }
                        }
                        // These lists replace the BO's lists only when linked detail lines were
                        // found; otherwise whatever lists the BO already carried stay as they are.
                        orderDeliveryCreateTobBo.setDeliveryItemEoList(deliveryItemEos);
                        orderDeliveryCreateTobBo.setTradeItemEos(waitUpdate);
                    }
                }
            }
        }
       return orderDeliveryCreateTobBo;
    }

    /**
     * Builds one NORMAL delivery line for a trade item, copying its order, SKU, item, price, unit,
     * batch, tenant and instance fields; itemNum is the quantity shipped in this delivery and
     * deliveredNum starts at 0.
     */
    private DeliveryItemEo handleDeliveryItemEo(TradeItemEo tradeItem, String deliveryNo, Integer itemNum) {
        DeliveryItemEo deliveryItemEo = DeliveryItemEo.newInstance();
        deliveryItemEo.setTradeNo(tradeItem.getTradeNo());
        deliveryItemEo.setDeliveryNo(deliveryNo);
        deliveryItemEo.setTrOrderItemNo(tradeItem.getTradeItemNo());
        deliveryItemEo.setCargoSerial(tradeItem.getCargoSerial());
        deliveryItemEo.setDeliveredNum(0);
        deliveryItemEo.setItemNum(itemNum);
        deliveryItemEo.setDeliverySubType("NORMAL");
        deliveryItemEo.setDeliveryType("NORMAL");
        deliveryItemEo.setSkuSerial(tradeItem.getSkuSerial());
        deliveryItemEo.setSkuCode(tradeItem.getSkuCode());
        deliveryItemEo.setSkuDesc(tradeItem.getSkuDesc());
        deliveryItemEo.setItemCode(tradeItem.getItemCode());
        deliveryItemEo.setItemName(tradeItem.getItemName());
        deliveryItemEo.setItemPrice(tradeItem.getItemPrice());
        deliveryItemEo.setItemOrigPrice(tradeItem.getItemOrigPrice());
        deliveryItemEo.setRemark(tradeItem.getRemark());
        deliveryItemEo.setItemSerial(tradeItem.getItemSerial());
        deliveryItemEo.setUnit(tradeItem.getUnit());
        String extension = tradeItem.getExtension();
        if (StringUtils.isNotBlank(extension)) {
            // The trade item's extension is parsed as a JSON object and only its imgPath value is
            // carried over as the line's image path; a blank extension leaves the path unset.
            JSONObject extensionObj = JSON.parseObject(extension);
            deliveryItemEo.setItemImgPath(extensionObj.getString("imgPath"));
        }
        deliveryItemEo.setTenantId(tradeItem.getTenantId());
        deliveryItemEo.setInstanceId(tradeItem.getInstanceId());
        deliveryItemEo.setBatchNo(tradeItem.getBatchNo());
        return deliveryItemEo;
    }

    /**
     * Persists only the trade items whose delivered counts packBo raised, one selective update
     * each; an empty or null list writes nothing.
     */
    @Override
    public OrderDeliveryCreateBo save(OrderDeliveryCreateBo orderDeliveryCreateBo,
        CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        if (CollectionUtils.isNotEmpty(orderDeliveryCreateBo.getTradeItemEos())){
            orderDeliveryCreateBo.getTradeItemEos().stream().forEach(bean->{
                tradeItemDas.updateSelective(bean);
            });
        }
        return orderDeliveryCreateBo;
    }

    /**
     * Nothing runs after saving for B-side deliveries; the BO is handed back as is.
     */
    @Override
    public OrderDeliveryCreateBo postProcessor(OrderDeliveryCreateBo orderDeliveryCreateBo,
        CreateOrderDeliveryReqDto createOrderDeliveryReqDto) {
        return orderDeliveryCreateBo;
    }
}
