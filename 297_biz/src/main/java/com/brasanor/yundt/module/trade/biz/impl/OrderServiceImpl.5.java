package com.brasanor.yundt.module.trade.biz.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.biz.export.AbstractDataExport;
import com.brasanor.yundt.module.trade.biz.export.OrderListRespExport;
import com.brasanor.yundt.module.trade.biz.vo.OrderListRespExportVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {

    private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private ICacheService cacheService;

    @Autowired
    private ICustomerQueryApi customerQueryApi;


    @Resource
    private IObjectStorageService objectStorageService;

    @Resource
    private ISaleOrderReportQueryApi saleOrderReportQueryApi;

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;


    private void buildOrderItemList(OrderListRespDto resultDto, Map<Long, ItemRespDto> itemRespDtoMap, OrderBizRespDto orderBizDto) {
        if (CollectionUtils.isNotEmpty(orderBizDto.getOrderItems())) {

            BigDecimal itemOrigAmount = BigDecimal.ZERO;
            List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = new ArrayList<>();
            List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> giftItems = new ArrayList<>();


            Integer totalItemNum = 0;
            for (TradeItemRespDto tradeItemDto : orderBizDto.getOrderItems()) {
                com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
                itemDto.setItemId(Long.valueOf(tradeItemDto.getItemSerial()));
                itemDto.setShopId(tradeItemDto.getShopId());
                ItemRespDto itemInfo = itemRespDtoMap.get(itemDto.getItemId());
                if (itemInfo != null) {
                    itemDto.setSubType(itemInfo.getSubType());
                }
                parseExtInfo(itemDto, tradeItemDto);
                if (StringUtils.isBlank(itemDto.getPath())) {
                    itemDto.setPath(resolveItemImage(itemInfo));
                }
                itemDto.setItemName(firstNotBlank(tradeItemDto.getItemName(),
                                itemInfo == null ? null : itemInfo.getName(),
                                itemInfo == null ? null : itemInfo.getDisplayName()));
                itemDto.setItemCode(firstNotBlank(tradeItemDto.getItemCode(),
                                itemInfo == null ? null : itemInfo.getCode()));
                itemDto.setSkuName(tradeItemDto.getSkuDesc());
                itemDto.setSkuCode(tradeItemDto.getSkuCode());
                itemDto.setSkuId(Long.valueOf(tradeItemDto.getSkuSerial()));
                itemDto.setCargoSerial(tradeItemDto.getCargoSerial());
                itemDto.setUnit(tradeItemDto.getUnit());
                itemDto.setTradeItemNo(tradeItemDto.getTradeItemNo());
                itemDto.setBatchNo(tradeItemDto.getBatchNo());
                itemDto.setBrandId(tradeItemDto.getBrandSerial());
                itemDto.setItemNum(tradeItemDto.getItemNum());
                itemDto.setReturnedNum(tradeItemDto.getReturnedNum() == null ? 0 : tradeItemDto.getReturnedNum());
                Integer canReturnedNum = tradeItemDto.getItemNum() - itemDto.getReturnedNum();
                itemDto.setCanReturnedNum(canReturnedNum);
                itemDto.setRetailPrice(tradeItemDto.getItemMarketPrice());    //市场价
                itemDto.setItemOrigPrice(tradeItemDto.getItemOrigPrice());
                itemDto.setItemPrice(tradeItemDto.getItemPrice());
                itemDto.setGift(tradeItemDto.getGift());

                //设置商品的原售价
                itemDto.setItemOrigPrice(tradeItemDto.getItemOrigPrice());
                itemDto.setPayAmount(tradeItemDto.getPayTotalAmount());

                itemDto.setItemType(tradeItemDto.getItemType());
                itemDto.setIsCombinedPackage(tradeItemDto.getIsCombinedPackage());

                itemDto.setIfExchange(tradeItemDto.getIfExchange());

                totalItemNum += tradeItemDto.getItemNum();

                // 赠品
                if (itemDto.getGift() == 1) {
                    giftItems.add(itemDto);
                } else {
                    itemList.add(itemDto);
                    itemOrigAmount = itemOrigAmount.add(tradeItemDto.getItemOrigPrice().multiply(new BigDecimal(tradeItemDto.getItemNum())));
                }

            }

            resultDto.setItemList(itemList);
            resultDto.setGiftItems(giftItems);

            resultDto.setItemType(orderBizDto.getItemType());
            resultDto.setItemOrigAmount(itemOrigAmount);
            resultDto.setTotalAmount(itemOrigAmount.add(orderBizDto.getFreightAmount()));
            // 实付金额
            resultDto.setPayAmount(orderBizDto.getPayAmount());
            // 总积分
            resultDto.setTotalIntegral((long)orderBizDto.getIntegral());
            // 各个商品的销量总和
            resultDto.setTotalItemNum(totalItemNum);
        }
    }

    public OrderListTotalRespDto getOrderListTotal(OrderListQueryReqDto dto, Integer pageNum, Integer pageSize) {
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId() + "", Integer.class);
        if (Objects.isNull(adminFlag)) {
            final UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(), "{}"));
            if (Objects.equals(userDto.getUserType(), 11)) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", context.userId() + "", 1, 0);
            }
        }

        String sellerorgid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        Map<String, String> nameMap = MapUtil.newHashMap();
        if (!Objects.equals(adminFlag, 1)) {
            if (ObjectUtil.isEmpty(dto.getCustomerId())) {
                List<String> customerIds = getCustomerIdsBySalesmanIdAndName(context.userId(), dto.getCustomerInfo(), nameMap);
                if (CollUtil.isNotEmpty(customerIds)) {
                    dto.setCustomerIds(customerIds);
                    logger.info("获取到了customerids的请求参数orderListQueryReqDto为[{}]", JSON.toJSONString(dto));
                }
            } else {
                CustomerRespDto respDto = RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(dto.getCustomerId())));
                nameMap.put(dto.getCustomerId(), respDto.getName());
                String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
                SellerRespDto sellerRespDto = null;
                if (StringUtils.isNumeric(orgId)) {
                    sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(Long.valueOf(orgId)));
                    dto.setSellerId(sellerRespDto.getId());
                }
                String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
                String srctype = ServiceContext.getContext().getAttachment("yes-req-cus-b2b-srctype");
                List<String> arrayList = Lists.newArrayList("1", "2", "3");
                if (!Objects.equals(adminFlag, 1) && StringUtils.isNotEmpty(customerId) && StringUtils.isNumeric(customerId) && !arrayList.contains(srctype)) {
                    dto.setCustomerId(customerId);
                }
                if (StringUtils.isNotEmpty(sellerorgid) && StringUtils.isNumeric(sellerorgid)) {
                    dto.setOrgInfoId(Long.valueOf(sellerorgid));
                }
            }
            if (CollectionUtils.isEmpty(dto.getCustomerIds()) && StringUtils.isBlank(dto.getCustomerId())) {
                return new OrderListTotalRespDto();
            }
        } else {
            dto.setShopId(null);
            // 管理员
            CustomerSearchExtReqDto searchReqDto = new CustomerSearchExtReqDto();
            searchReqDto.setSalesmanId(ServiceContext.getContext().getRequestUserId());
            if (!StringUtils.isEmpty(sellerorgid)) {
                searchReqDto.setMerchantId(Long.valueOf(sellerorgid));
            }
            searchReqDto.setListFlag(true);
            searchReqDto.setCustomerCodeLike(dto.getCustomerInfo());
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNumeric(orgId)) {
                searchReqDto.setMerchantId(Long.valueOf(orgId));
            }
            searchReqDto.setPageSize(10000);
            searchReqDto.setPageNum(1);
            PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(employeeCustomerQueryApi.queryValidCustomerPage(searchReqDto));
            dto.setCustomerIds(customerRespDtoPageInfo.getList().stream().map(BaseRespDto::getId).map(String::valueOf).distinct().collect(Collectors.toList()));
        }
        PageInfo<OrderListRespDto> orderPage = this.getOrderPageSimple(dto, pageNum, pageSize);
        if (ObjectUtil.isNotEmpty(orderPage) && CollUtil.isNotEmpty(orderPage.getList())) {
            List<Long> ids = orderPage.getList().stream().map(OrderListRespDto::getCustomerId).distinct().collect(Collectors.toList());
            Map<Long, String> nameMap1 = CollectionUtils.isNotEmpty(ids) ? RestResponseHelper.extractData(customerQueryApi.queryListByIds(ids)).stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName)) : new HashMap<>();
            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(orderPage.getList().stream().map(OrderListRespDto::getCustomerId).collect(Collectors.toList())));
            if (MapUtil.isNotEmpty(companyMap)) {
                CompanySimpleInfoDto simpleInfoDto = null;
                for (OrderListRespDto orderListRespDto : orderPage.getList()) {
                    if (orderListRespDto.getCustomerId() != null) {
                        simpleInfoDto = companyMap.get(orderListRespDto.getCustomerId());
                        if (simpleInfoDto != null) {
                            orderListRespDto.setOrganizationName(simpleInfoDto.getOrgName());
                            orderListRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                        }
                        orderListRespDto.setCustomerName(nameMap1.get(orderListRespDto.getCustomerId()));
                    }
                }
            }
            OrderListTotalRespDto result = new OrderListTotalRespDto();
            result.setPageInfo(orderPage);
            return result;
        }
        return null;
    }

    @Nullable
    private SaleOrderAmountDto getAmountDto(OrderListQueryReqDto dto) {
        SaleOrderAmountReqDto amountReq = new SaleOrderAmountReqDto();
        amountReq.setCustomerIds(getCustomerIds(dto, context.userId()).stream().map(Long::valueOf).collect(Collectors.toList()));
        amountReq.setKeyword(dto.getKeyword());
        if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(dto.getOrderTradeStatus())) {
            amountReq.setOrderStatusList(Lists.newArrayList(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode(), OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode(),
                    OrderTradeStatusEnum.PART_DELIVERY.getCode(), OrderTradeStatusEnum.ALL_DELIVERY.getCode(), OrderTradeStatusEnum.PART_CONFIRM.getCode()));
        } else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(dto.getOrderTradeStatus())) {
            amountReq.setNoInPayStatusList(Lists.newArrayList(OrderTradeStatusEnum.PAYED.getCode()));
            amountReq.setNoInOrderStatusList(Lists.newArrayList(OrderTradeStatusEnum.CLOSE.getCode(), OrderTradeStatusEnum.CANCEL.getCode(), OrderTradeStatusEnum.DRAFT.getCode()));
        } else {
            amountReq.setOrderTradeStatus(dto.getOrderTradeStatus());
        }
        if (!StringUtils.isBlank(dto.getOrderTradeStatus())
                && !dto.getOrderTradeStatus().equals(OrderTradeStatusEnum.WAIT_PAY.getCode())
                && !dto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CANCEL.getCode())
                && !dto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CLOSE.getCode())
                && !dto.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode())
        ) {
            amountReq.setNoInPayStatusList(Lists.newArrayList(OrderTradeStatusEnum.WAIT_PAY.getCode(), OrderTradeStatusEnum.PART_PAY.getCode()));
        }
        if (StringUtils.isNotEmpty(dto.getOrderNo())) {
            amountReq.setOrderNo(dto.getOrderNo());
        }

        amountReq.setSaleOrderCreateTimeStart(dto.getPlaceTimeUp());
        amountReq.setSaleOrderCreateTimeEnd(dto.getPlaceTimeEnd());
        SaleOrderAmountDto saleOrderAmountDto = RestResponseHelper.extractData(saleOrderReportQueryApi.queryAmountInfo(amountReq));
        return saleOrderAmountDto;
    }


    @Override
    public Object exportOrderList(OrderListQueryReqDto dto, Long totalSize) {
        Map<String, String> nameMap = MapUtil.newHashMap();
        if (ObjectUtil.isEmpty(dto.getCustomerId())) {
            List<String> customerIds = getCustomerIdsBySalesmanIdAndName(context.userId(), null, nameMap);
            if (CollUtil.isNotEmpty(customerIds)) {
                dto.setCustomerIds(customerIds);
                logger.info("获取到了customerids的请求参数orderListQueryReqDto为[{}]", JSON.toJSONString(dto));
            }
        } else {
            CustomerRespDto respDto = RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(dto.getCustomerId())));
            if (respDto != null) {
                nameMap.put(dto.getCustomerId(), respDto.getName());
            } else {
                throw new BizException("客户数据异常");
            }
        }

        int firstPageNum = 1;

        // 查询订单数据
        PageInfo<OrderListRespDto> orderPage = this.getOrderPageSimple(dto, firstPageNum, totalSize.intValue());
        Optional.ofNullable(orderPage.getList()).filter(CollectionUtils::isNotEmpty)
                .ifPresent(list -> list.forEach(order -> order.setCustomerName(nameMap.get(String.valueOf(order.getCustomerId())))));
        logger.info("导出客户订单的数据为[{}]", JSON.toJSONString(orderPage));
        if (CollUtil.isEmpty(orderPage.getList())) {
            return "暂无记录";
        }
        // 导出excel
        String excelName = "客户订单_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss") + ".xls";
        List<OrderListRespExportVo> exportVos = ListUtil.toList();
        CubeBeanUtils.copyCollection(exportVos, orderPage.getList(), OrderListRespExportVo.class);
        // 请求oss上传导出的订单数据到oss，并返回下载连接
        try {
            AbstractDataExport export = new OrderListRespExport(excelName, "", objectStorageService, context);
            export.setDataList(exportVos);
            String exportUrl = export.getExportUrl();
            logger.info("导出客户订单的地址为[{}]", exportUrl);
            return exportUrl;
        } catch (Exception e) {
            logger.error("导出客户订单-错误:[{}]", e.toString());
            return new BizException("导出客户订单错误");
        }
    }
}
