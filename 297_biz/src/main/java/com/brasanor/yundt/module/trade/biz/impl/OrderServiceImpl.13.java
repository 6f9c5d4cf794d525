package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.InvoiceInfoDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.google.common.collect.Maps;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * 订单接口实现
 *
 */
@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IContext context;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Autowired
    private IShopQueryApi shopQueryApi;

    @Autowired
    private IBasicConfigQueryApi basicConfigQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Override
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getMgmtOrderDetail(String orderNo) {
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
        // The order data is used without a null check, so a missing order fails further down.
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        logger.info("交易中心返回订单详细信息：{}", JSON.toJSONString(orderData));

        List<TradeItemRespDto> orderItems = orderData.getOrderItems();

        BasicConfigRespDto basicConfigRespDto = RestResponseHelper.extractData(basicConfigQueryApi.queryCurrOrgConfig(BasicConfigEnum.BATCH_NO));
        logger.info("批次号配置信息：{}",JSON.toJSONString(basicConfigRespDto));
        // notUseBatch is true only when the current org's BATCH_NO config value is exactly "2";
        // with no config, batch numbers stay visible and may be auto-matched.
        boolean notUseBatch = basicConfigRespDto != null && Objects.equals("2", basicConfigRespDto.getValue());

        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemRespList = orderItems.stream().map(orderItems1 -> buildItemRespList(orderItems1, basicConfigRespDto)).collect(Collectors.toList());

        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        orderRespDto.setExtension(orderData.getExtension());
        // isNumeric is false for null, empty or signed values, so such shop ids are skipped rather
        // than parsed.
        if (StringUtils.isNumeric(orderData.getShopId())) {
            Long shopId = Long.valueOf(orderData.getShopId());
            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
            if (shopBaseDto != null) {
                orderRespDto.setShopName(shopBaseDto.getName());
            }
            orderRespDto.setShopId(shopId);
        }

        if (StringUtils.isNumeric(orderData.getSellerId())) {
            orderRespDto.setSellerId(Long.valueOf(orderData.getSellerId()));
        }

        if (StringUtils.isNotEmpty(orderData.getExtension())) {
            JSONObject jsonObject = JSONObject.parseObject(orderData.getExtension());
            orderRespDto.setCspProvinceCode(jsonObject.getString("cspProvinceCode"));
            orderRespDto.setCspCityCode(jsonObject.getString("cspCityCode"));
            orderRespDto.setCspDistrictCode(jsonObject.getString("cspDistrictCode"));


            if (Objects.nonNull(jsonObject.getJSONObject("invoice"))) {
                JSONObject invoice = jsonObject.getJSONObject("invoice");
                OrderInvoiceRespDto orderInvoiceRespDto = new OrderInvoiceRespDto();
                InvoiceInfoDto invoiceInfoDto = JSONObject.parseObject(invoice.toJSONString(), InvoiceInfoDto.class);
                // The invoice fields whose names differ between the two DTOs are copied by hand
                // below.
                CubeBeanUtils.copyProperties(orderInvoiceRespDto, invoiceInfoDto);

                orderInvoiceRespDto.setOpenBank(invoiceInfoDto.getDepositBank());
                orderInvoiceRespDto.setRegisterAddress(invoiceInfoDto.getInvoiceAddress());
                orderRespDto.setOrderInvoiceRespDto(orderInvoiceRespDto);

                Integer invoiceTaxType = invoice.getInteger("invoiceTaxType");
                orderRespDto.setInvoiceTaxType(invoiceTaxType);

                String invoiceAddressStr = invoice.getString("invoiceLinkAddress");
                if (StringUtils.isNotBlank(invoiceAddressStr)) {
                    OrderAddressReqDto invoiceLinkAddress = JSONObject.parseObject(invoiceAddressStr, OrderAddressReqDto.class);
                    orderRespDto.setInvoiceLinkAddress(invoiceLinkAddress);
                }
            }
        }

        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = new ArrayList<>();
        // With no order items, totalItemNum and giftItems are left unset.
        if (CollectionUtils.isNotEmpty(itemRespList)) {
            List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> giftItems = new ArrayList<>();
            // Sets drop repeated ids, so each id is sent only once in the comma-joined query.
            Set<Long> unitIds = new HashSet<>(itemRespList.size());
            Set<Long> itemIds = new HashSet<>(itemRespList.size());
            for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto : itemRespList) {
                if (itemRespDto.getItemId() != null) {
                    itemIds.add(itemRespDto.getItemId());
                }
                // The unit field is expected to hold a numeric unit id. Non-numeric values are
                // only logged, and such items get a null unit name below.
                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    try {
                        Long unitId = Long.parseLong(itemRespDto.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("订货单详情返回单位转换出错>>>{}", itemRespDto.getUnit() + itemRespDto.getSkuId());
                    }
                }
            }
            // 获取商品详情
            Map<Long, Integer> subTypeMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(itemIds)) {
                List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds, ",")));
                for (ItemRespDto itemRespDto : itemRespDtos) {
                    subTypeMap.put(itemRespDto.getId(), itemRespDto.getSubType());
                }
            }
            // 获取单位信息
            Map<String, String> unitNameMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(unitIds)) {
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(org.apache.commons.lang.StringUtils.join(unitIds, ",")));
                // Keys are the unit id as a string, and the lookup below uses the raw unit text,
                // so "007" would not match the key "7". On a duplicate id the first name is kept.
                unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1));
            }
            int totalItemNum = 0;
            for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto : itemRespList) {
                // Every item's shopId must be a numeric string, or this throws and the whole
                // detail call fails.
                itemRespDto.setSkuShopId(Long.parseLong(itemRespDto.getShopId()));
                if (StringUtils.isNotEmpty(itemRespDto.getCargoSerial())) {
                    itemRespDto.setCargoCode(itemRespDto.getCargoSerial());
                }
                // Items the item query did not return keep the subType they already had.
                Integer subType = subTypeMap.get(itemRespDto.getItemId());
                if (subType != null) {
                    itemRespDto.setSubType(subType);
                    itemRespDto.setItemTypeName(SubTypeEnum.getSubTypeDesc(subType));
                    itemRespDto.setSubTypeName(SubTypeEnum.getSubTypeDesc(subType));
                }

                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    String unitName = unitNameMap.get(itemRespDto.getUnit());
                    itemRespDto.setUnitName(unitName);
                }
                if (itemRespDto.getGift() == 1) {
                    // 当商品是赠品时 没有num属性，需要设置
                    itemRespDto.setNum(itemRespDto.getItemNum());
                    giftItems.add(itemRespDto);
                } else {
                    itemList.add(itemRespDto);
                }
                // Gifts are counted too: 3 regular units plus 1 gift unit give a total of 4.
                totalItemNum += itemRespDto.getItemNum();

                // 批次号格式：批次#数量，多个以逗号分隔
                List<OrderItemStockBatchDto> list = new ArrayList<>();
                if (!StringUtils.isBlank(itemRespDto.getBatchNo())) {
                    String[] split = itemRespDto.getBatchNo().split(",");
                    for (String batchAndNums : split) {
                        // Blank entries are skipped, so a trailing or doubled comma is harmless.
                        if (!StringUtils.isBlank(batchAndNums)) {
                            OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                            // An entry is "batch#num" and splits on the last '#', so a batch name
                            // may itself contain '#': "A#1#5,B#2" gives batch "A#1" with 5 and
                            // batch "B" with 2. Every non-blank entry must contain '#' and end in
                            // an integer, or the whole call fails.
                            String batch = batchAndNums.substring(0, batchAndNums.lastIndexOf("#"));
                            String num = batchAndNums.substring(batchAndNums.lastIndexOf("#") + 1);
                            orderItemStockBatchDto.setBatch(batch);
                            orderItemStockBatchDto.setNum(Integer.valueOf(num));
                            orderItemStockBatchDto.setCargoCode(itemRespDto.getCargoSerial());
                            list.add(orderItemStockBatchDto);
                        }
                    }
                }
                // Set even when empty, so each item ends up with a non-null batch list.
                itemRespDto.setOrderItemStockBatchs(list);
            }
            orderRespDto.setTotalItemNum(totalItemNum);
            orderRespDto.setGiftItems(giftItems);
        }

        OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
        OrderAddressRespDto orderAddress = orderData.getOrderAddress();
        orderAddressReqDto.setAddress(orderAddress.getAddress());
        orderAddressReqDto.setAreaCode(orderAddress.getAreaCode());
        orderAddressReqDto.setAreaName(orderAddress.getAreaName());
        orderAddressReqDto.setCityCode(orderAddress.getCityCode());
        orderAddressReqDto.setCityName(orderAddress.getCityName());
        orderAddressReqDto.setCountryCode(orderAddress.getCountryCode());
        orderAddressReqDto.setDeliveryMobile(orderAddress.getDeliveryMobile());
        orderAddressReqDto.setDeliveryName(orderAddress.getDeliveryName());
        orderAddressReqDto.setDeliveryPhone(orderAddress.getDeliveryPhone());
        orderAddressReqDto.setDetailed(orderAddress.getDetailed());
        OrderDeliveryRespDto deliveryInfo = orderData.getDelivery();
        if (deliveryInfo != null) {
            orderAddressReqDto.setPickupType(deliveryInfo.getPickupType());
        }
        orderAddressReqDto.setPostcode(orderAddress.getPostcode());
        orderAddressReqDto.setProvinceCode(orderAddress.getProvinceCode());
        orderAddressReqDto.setProvinceName(orderAddress.getProvinceName());
        orderAddressReqDto.setRemark(orderAddress.getRemark());
        orderAddressReqDto.setStreetCode(orderAddress.getStreetCode());
        orderAddressReqDto.setStreetName(orderAddress.getStreetName());
        // Called after the field copy, so whatever it writes is not overwritten by that copy.
        fillAddressFromDeliveryAddress(orderAddressReqDto, orderData.getDeliveryAddress());
        orderRespDto.setAddress(orderAddressReqDto);

        fillDropshipCspAddressCodes(orderData, orderRespDto);

        orderRespDto.setId(orderData.getId());
        orderRespDto.setBizType(orderData.getBizType());

        orderRespDto.setBuyerNickname(orderData.getBuyerNickname());
        orderRespDto.setBuyerRemark(orderData.getBuyerRemark());
        orderRespDto.setCurrentReturnAmount(null);
        orderRespDto.setOrganizationId(orderData.getOrganizationId());
        getCustomerInfo(orderData, orderRespDto);
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(orderNo, "ORDER");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        orderRespDto.setAttachmentList(attachementReqDtoList);
        orderRespDto.setDeliveryDate(orderData.getReceiveTime());
        orderRespDto.setDeviceType(orderData.getDeviceType());
        // 经销商订单单独填充库存，代发订单不设置库存
        if (isDistributorOrder(orderData.getBizType())) {
            fillDistributorOrderItemJztStock(orderData, itemList);
        } else if (!isDropshipBizType(orderData.getBizType())) {
            setOrderItemStorage(itemList, orderRespDto.getCustomerId());
        }
        orderRespDto.setItemList(itemList);
        orderRespDto.setOnlineType(orderData.getOnlineType());
        orderRespDto.setOrderNo(orderData.getOrderNo());

        // An unknown or null status name throws here.
        orderRespDto.setOrderStatus(OrderStatusEnum.valueOf(orderData.getOrderStatus()).getDesc());
        orderRespDto.setOrderTradeStatus(orderData.getOrderTradeStatus());

        orderRespDto.setOrderTradeStatusName(OrderTradeStatusEnum.toName(orderData.getOrderTradeStatus()));

        orderRespDto.setOrgInfoId(StringUtils.isBlank(orderData.getSellerId()) ? null : Long.valueOf(orderData.getSellerId()));
        orderRespDto.setPayAmount(orderData.getPayAmount());


        // The raw trade status set above is overwritten here by the mapped code and name.
        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderData.getOrderTradeStatus());
        orderRespDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
        orderRespDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());

        // A missing key becomes the string "null" through the + "" concatenation, not a null
        // value.
        orderRespDto.setPayStatus(orderData.getExtFields().get("payStatus") + "");
        orderRespDto.setPayType(orderData.getExtFields().get("payType") + "");
        orderRespDto.setPayStatusName(PayStatusEnum.toName(orderData.getExtFields().get("payStatus") + ""));
        orderRespDto.setPlaceTime(orderData.getPlaceTime());
        orderRespDto.setTotalRebateAmount(orderData.getTotalRebateAmount());
        orderRespDto.setPlaceUserId(StringUtils.isBlank(orderData.getPlaceUserId()) ? null : Long.valueOf(orderData.getPlaceUserId()));
        // findUserInfo may get a null id when placeUserId is blank, and its result is
        // dereferenced, so it must return a non-null object.
        UserDto userInfo = findUserInfo(StringUtils.isBlank(orderData.getPlaceUserId()) ? null : Long.valueOf(orderData.getPlaceUserId()));

        orderRespDto.setPlaceUserName(userInfo.getUserName());

        UserDto salesmanInfo = findUserInfo(orderRespDto.getSalesmanId());
        // Prefers the nickname and falls back to the user name.
        orderRespDto.setSalesmanName(StringUtils.isNotEmpty(salesmanInfo.getNickName()) ? salesmanInfo.getNickName() : salesmanInfo.getUserName());

        orderRespDto.setReturnedAmount(null);

        orderRespDto.setActivityFlag(CollectionUtils.isNotEmpty(orderData.getActivityList()));

        // 订单的商品种类,对于整仓订单，看作未拆分，即 shellType为1
        orderRespDto.setShelfType(1);
        // Counts every order line, gift lines included.
        orderRespDto.setSkuType(orderData.getOrderItems().size());
        orderRespDto.setTotalAmount(orderData.getTotalAmount());
        orderRespDto.setDiscountAmount(orderData.getDiscountAmount());
        orderRespDto.setDiscountAmount(orderData.getDiscountAmount());
        orderRespDto.setDeliveryType(orderData.getDeliveryType());
        orderRespDto.setDeliveryDesc(OrderDeliveryTypeEnum.getDescByType(orderData.getDeliveryType()));
        // A new formatter per call, because SimpleDateFormat is not thread-safe. The extFields
        // date replaces receiveTime only if it parses; a missing key arrives as "null", fails, and
        // keeps receiveTime.
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(orderData.getExtFields().get("deliveryDate") + "");
            orderRespDto.setDeliveryDate(date);
        } catch (Exception e) {
            logger.info("转化失败,deliveryDate----:" + JSON.toJSONString(orderData.getExtFields().get("deliveryDate") + ""));
            logger.info("失败原因" + e.getMessage());
        }

        String code = orderData.getWarehouseCode();
        orderRespDto.setWarehouseCode(code);

        try {
            // A null customer id becomes a one-element list holding null. Any failure is caught
            // below.
            List<Long> customerIdList = new ArrayList<>(Arrays.asList(orderRespDto.getCustomerId()));

            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
            // Company names are filled before the warehouse lookup, so a later warehouse failure
            // does not clear them.
            if (MapUtil.isNotEmpty(companyMap) && companyMap.get(orderRespDto.getCustomerId()) != null) {
                orderRespDto.setOrganizationName(companyMap.get(orderRespDto.getCustomerId()).getOrgName());
                orderRespDto.setCustomerOrgName(companyMap.get(orderRespDto.getCustomerId()).getOrgName());
            }
            if (!StringUtils.isBlank(code)) {
                RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(code, "{\"instanceId\":" + context.instanceId() + ",\"tenantId\":" + context.instanceId() + "}");
                if (position != null && position.getData() != null) {
                    orderRespDto.setWarehouseId(position.getData().getId());
                    orderRespDto.setWarehouseCode(code);
                    orderRespDto.setWarehouseName(position.getData().getName());
                    // orderAddressReqDto is already attached to the response, so these writes show
                    // up in the returned address.
                    orderAddressReqDto.setWarehouseSerial(position.getData().getId() + "");
                    orderAddressReqDto.setWarehouseCode(position.getData().getCode() + "");
                }
            }
        } catch (Exception e) {
            logger.info("查询仓库信息失败,code----:" + JSON.toJSONString(code));
            logger.info("失败原因" + e.getMessage());
            // On any lookup failure the warehouse name shows this placeholder instead of failing
            // the detail call.
            orderRespDto.setWarehouseName("仓库信息异常");
        }

        createDiscountDetail(orderData, orderRespDto);
        orderRespDto.setGiftAddAmount(orderData.getGiftAddAmount());
        orderRespDto.setGiftDeductionAmount(orderData.getGiftDeductionAmount());

        orderRespDto.setHideBatchNo(notUseBatch);

        // Runs after items, customer and warehouse are filled, since matching works on the
        // completed response.
        if (shouldAutoMatchBatch(orderRespDto, notUseBatch)) {
            paySuccessMatchBatchProcess(orderRespDto);
        }

        // 管理平台经销商订单详情补充
        fillDistributorOrderDetailForMgmt(orderData, orderRespDto);

        //处理子商品合并显示的逻辑
        AfterProcessParseItemSubRel(orderRespDto.getItemList());
        // Runs last so the merged display sees items after stock and batch filling.
        AfterProcessParseItemSubRel(orderRespDto.getGiftItems());

        return orderRespDto;
    }

}
