/*
 * Runs the after-sales (return) operations of the trade module as a Spring service that mostly
 * translates between module DTOs and remote trade, customer, shop, unit, inventory and user APIs.
 * Read paths first work out which customers the caller may act for, through orderService,
 * commonService or bitemService keyed by the context user. They then run one remote query, unwrap
 * it with RestResponseHelper and add unit, seller, shop, company, batch and warehouse names to the
 * rows. Write paths build a request object and send it to afterSalesApi or afterSalesTobApi. The
 * ext-field keys and extension JSON written on create and on logistics entry are the ones the
 * detail and list builders read back, so both sides must change together; apart from the admin
 * flag kept in cacheService, no state survives between calls.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.AuditRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ReturnCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryTobApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderAfterSales;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemsDto;
import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelAfterSalesReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnLogisticsAddReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderItemSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesItemBeanRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AfterSalesRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderReceiveDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderReturnBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.RefundOrderStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnWayEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.util.ReturnOrderUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 功能描述：售后订单服务实现
 **/
@Service
public class OrderAfterSalesImpl implements IOrderAfterSales {

    private static Logger logger = LoggerFactory.getLogger(OrderAfterSalesImpl.class);

    /**
     * Supplies tenant id, instance id, user id and user name for the current request. The query
     * methods copy tenant and instance from here into their request objects instead of keeping the
     * caller's values, and every customer-ownership check starts from context.userId().
     */
    @Resource
    private IContext context;

    @Resource
    private IOrderQueryApi iOrderQueryApi;

    @Autowired
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private IOrderService orderService;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Resource
    private IAfterSalesApi afterSalesApi;

    @Resource
    private IOrderDeliveryQueryApi orderDeliveryQueryApi;

    @Resource
    private IRefundQueryApi refundQueryApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    /**
     * Carries both kinds of edits to an existing return through one modifyReturnInfo call:
     * updateAfterSales sends item changes with update flag YES, and addLogistics sends only the
     * extension JSON with update flag NO.
     */
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;

    @Resource
    private IAfterSalesQueryTobApi afterSalesQueryTobApi;

    /**
     * Resolves the customers bound to a user when no customer header is present, filling the
     * supplied id-to-name map as a side effect so list rows can show customer names without
     * another lookup.
     */
    @Resource
    private ICommonService commonService;

    @Resource
    private IShopQueryApi shopQueryApi;
    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IOptLogApi optLogApi;

    /**
     * Gives production and expiry dates for cargo batches, looked up by a list of batch numbers
     * plus one warehouse code; both batch-number helpers use it with a single call each.
     */
    @Autowired
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * Maps customer ids to company info whose org name fills both organizationName and
     * customerOrgName on list rows and on the detail view.
     */
    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    /**
     * Holds the per-user admin flag in hash COMMON, field USER_ADMIN_KEY, with the user id as the
     * hash key; queryAfterSalesByPage reads it and writes it back.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private IUserQueryApi userQueryApi;


    /**
     * Accepts only searchType H5 or admin; a null request, a blank type or any other value ends in
     * INVALID_PARAM. Both branches send the request as a JSON string to queryReturnByPage with the
     * paging values as separate arguments, and convertAfterSalesRespDtoPageInfo then maps the rows
     * into AfterSalesRespDto.
     */
    @Override
    public PageInfo<AfterSalesRespDto> pageQuery(AfterSalesQueryReqDto afterSalesQueryReqDto, Integer pageNum, Integer pageSize) {
        // 入参验证
        if (null == afterSalesQueryReqDto || StringUtils.isBlank(afterSalesQueryReqDto.getSearchType())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.INVALID_PARAM);
        }

        RestResponse<PageInfo<ReturnRespDto>> restResponse = null;
        // 设置租户、实例id
        afterSalesQueryReqDto.setTenantId(context.tenantId());
        afterSalesQueryReqDto.setInstanceId(context.instanceId());

        // 区分H5和admin端之间的区别
        if ("H5".equals(afterSalesQueryReqDto.getSearchType())) {
            // H5 callers can only see their own returns, because the user id filter is forced to
            // the logged-in user whatever the request held.
            afterSalesQueryReqDto.setUserId(String.valueOf(context.userId()));
            restResponse = afterSalesQueryApi.queryReturnByPage(JSON.toJSONString(afterSalesQueryReqDto), pageNum, pageSize);
        } else if ("admin".equals(afterSalesQueryReqDto.getSearchType())) {
            // 去除sellerId
            afterSalesQueryReqDto.setSellerId(null);
            // 设置租户、实例
            afterSalesQueryReqDto.setTenantId(context.tenantId());
            afterSalesQueryReqDto.setInstanceId(context.instanceId());
            // 时间格式转化
            try {
                // The date pattern needs milliseconds and a zone designator such as Z or +08; a
                // string without the millisecond part fails to parse, and the ParseException
                // becomes INVALID_PARAM. A blank string leaves that bound unset, so either end can
                // be open.
                if (StringUtils.isNotEmpty(afterSalesQueryReqDto.getReturnTimeEndStr())) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
                    afterSalesQueryReqDto.setReturnTimeEnd(formatter.parse(afterSalesQueryReqDto.getReturnTimeEndStr()));
                }
                if (StringUtils.isNotEmpty(afterSalesQueryReqDto.getReturnTimeStartStr())) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");
                    afterSalesQueryReqDto.setReturnTimeStart(formatter.parse(afterSalesQueryReqDto.getReturnTimeStartStr()));
                }
            } catch (ParseException e) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.INVALID_PARAM, e);
            }
            logger.debug("接口调用参数" + JSON.toJSONString(afterSalesQueryReqDto));
            restResponse = afterSalesQueryApi.queryReturnByPage(JSON.toJSONString(afterSalesQueryReqDto), pageNum, pageSize);
        } else {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.INVALID_PARAM);
        }
        // The unwrapped page may be null; convertAfterSalesRespDtoPageInfo then returns a page
        // that only carries the requested pageNum and pageSize.
        PageInfo<ReturnRespDto> pageInfo = RestResponseHelper.extractData(restResponse);
        return convertAfterSalesRespDtoPageInfo(pageNum, pageSize, pageInfo);
    }


    /**
     * Lists delivery items that can still be returned for one customer. refundType decides how the
     * caller's own customers are found: salesman gives all of the salesman's customers, customer
     * gives the customer bound to the logged-in user (and replaces the customerId argument), and
     * any other value trusts the argument as it is. The list is empty unless the final customerId
     * is one of those customers.
     */
    @Override
    public List<AfterSalesItemAppDto> getWaitServiceList(String deliveryNo, Integer refundType, Long customerId) {
        // 根据业务员id获取所有客户，进行查询是否属于允许申请售后的订单
        List<String> customerIds = Lists.newArrayList();
        // Example: a salesman owning customers 101 and 102 who passes customerId 103 gets an empty
        // list from the ownership check below, without any delivery query.
        if (PlaceTypeEnum.SALESMAN.getCode().equals(refundType)) {
            customerIds = orderService.getCustomerIdsBySalesmanId(this.context.userId());
        } else if (PlaceTypeEnum.CUSTOMER.getCode().equals(refundType)) {
            // For a customer account the customerId argument is ignored and replaced by the bound
            // one; when the user has no bound customer, customerIds stays empty and the method
            // returns an empty list.
            Long tempCustomerId = orderService.getCustomerIdByUserId(this.context.userId());
            if (Objects.nonNull(tempCustomerId)) {
                customerIds.add(tempCustomerId.toString());
                customerId = tempCustomerId;
            }
        } else {
            if (Objects.nonNull(customerId)) {
                customerIds.add(customerId.toString());
            }
        }
        // Stops a caller from reading deliveries of a customer they do not own, and also returns
        // empty when no customer id could be found.
        if (Objects.isNull(customerId) || CollectionUtils.isEmpty(customerIds) || !customerIds.contains(customerId.toString())) {
            return new ArrayList<>();
        }
        List<AfterSalesItemAppDto> list = Lists.newArrayList();

        // The remote side chooses which items of this delivery and customer are still serviceable;
        // the remaining code only reshapes them.
        RestResponse<List<DeliveryItemRespDto>> deliveryItemRestResp = orderDeliveryQueryApi.queryDeliveryItemForCanService(deliveryNo, customerId.toString());
        List<DeliveryItemRespDto> deliveryItemRespDtos = RestResponseHelper.extractData(deliveryItemRestResp);
        if (CollectionUtils.isNotEmpty(deliveryItemRespDtos)) {
            // Unit ids are collected across all items so unit names are fetched with one batch
            // call instead of one call per item.
            Set<Long> unitIds = new HashSet<>(deliveryItemRespDtos.size());
            for (DeliveryItemRespDto deliveryItemRespDto : deliveryItemRespDtos) {
                AfterSalesItemAppDto itemAppDto = new AfterSalesItemAppDto();
                // copyProperties fills same-named fields such as canReturnedNum, unit and
                // itemPrice; the explicit setters below cover fields whose names differ between
                // the two DTOs.
                BeanUtils.copyProperties(deliveryItemRespDto, itemAppDto);
                itemAppDto.setPath(deliveryItemRespDto.getItemImgPath());
                // skuSerial is a numeric string here; Long.valueOf throws NumberFormatException
                // for any other text, while a blank serial just leaves skuId null.
                if (StringUtils.isNotEmpty(deliveryItemRespDto.getSkuSerial())) {
                    itemAppDto.setSkuId(Long.valueOf(deliveryItemRespDto.getSkuSerial()));
                }
                itemAppDto.setSkuName(deliveryItemRespDto.getSkuDesc());
                // Pay amount and subtotal are both item price times returnable quantity, e.g.
                // price 12.50 with 4 returnable gives 50.00. Both rely on itemPrice and
                // canReturnedNum having been copied from the delivery item above.
                itemAppDto.setPayAmount(deliveryItemRespDto.getItemPrice().multiply(new BigDecimal(itemAppDto.getCanReturnedNum())));
                itemAppDto.setSubTotalReturnAmount(deliveryItemRespDto.getItemPrice().multiply(new BigDecimal(itemAppDto.getCanReturnedNum())));
                itemAppDto.setTradeItemNo(deliveryItemRespDto.getTrOrderItemNo());
                itemAppDto.setItemId(StringUtils.isNotEmpty(deliveryItemRespDto.getItemSerial()) ?
                        Long.valueOf(deliveryItemRespDto.getItemSerial()) : null);
                itemAppDto.setGift(deliveryItemRespDto.getGift());
                // unit carries a numeric unit id as text; a non-numeric value is logged and
                // skipped, so that item later gets no unitName.
                if (StringUtils.isNotEmpty(itemAppDto.getUnit())) {
                    try {
                        Long unitId = Long.parseLong(itemAppDto.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("查询待售后清单列表返回单位转换出错>>>{}", itemAppDto.getUnit() + itemAppDto.getSkuId());
                    }
                }
                list.add(itemAppDto);
            }

            if (CollectionUtils.isNotEmpty(unitIds)) {
                // One lookup for all distinct unit ids, sent as a comma-joined string such as 3,7.
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
                // Keys are id strings so they match the textual unit stored on each item; when two
                // units share an id the first one wins.
                Map<String, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1));
                for (AfterSalesItemAppDto salesItemAppDto : list) {
                    if (StringUtils.isNotEmpty(salesItemAppDto.getUnit())) {
                        // Items whose unit id is missing from the response end up with a null
                        // unitName.
                        String unitName = unitNameMap.get(salesItemAppDto.getUnit());
                        salesItemAppDto.setUnitName(unitName);
                    }
                }
            }

        }
        return list;
    }

    /**
     * Splits the same eligible list into gifts and ordinary items: only a gift flag equal to 1
     * counts as a gift, and a null or any other flag goes to itemList. Order within each list
     * follows getWaitServiceList.
     */
    @Override
    public AfterSalesItemsDto getWaitServiceListWithGift(String deliveryNo, Integer refundType, Long customerId) {
        AfterSalesItemsDto afterSalesItemsDto = new AfterSalesItemsDto();
        List<AfterSalesItemAppDto> waitServiceList = getWaitServiceList(deliveryNo, refundType, customerId);
        List<AfterSalesItemAppDto> itemList = new ArrayList<>();
        List<AfterSalesItemAppDto> giftItems = new ArrayList<>();
        for (AfterSalesItemAppDto afterSalesItemAppDto : waitServiceList) {
            if (afterSalesItemAppDto.getGift() != null && afterSalesItemAppDto.getGift() == 1) {
                giftItems.add(afterSalesItemAppDto);
            } else {
                itemList.add(afterSalesItemAppDto);
            }
        }
        afterSalesItemsDto.setItemList(itemList);
        afterSalesItemsDto.setGiftItems(giftItems);
        return afterSalesItemsDto;
    }

    /**
     * Pages B2B returns for the caller. It decides the customer scope from the admin flag, the
     * customer and source headers and ownership lookups, sends one paged query, then fills
     * customer, seller, shop and company names on each row. A non-admin with no customers, or one
     * asking for a customer they do not own, gets an empty page without a remote return query.
     */
    @Override
    public PageInfo<ReturnOrderRespDto> queryAfterSalesByPage(ReturnOrderPageSearchReqDto searchReqDto, Integer pageNum, Integer pageSize) {
        ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
        //返回客户id 客户id查用户名称
        List<String> customerIds = Lists.newArrayList();
        // customerId to customer name, filled as a side effect by the ownership lookups that
        // receive this map and read when rows are finished.
        Map<String, String> nameMap = new HashMap();
        // Raw map of seller id string to seller name, filled by initSellerNameMap; values are cast
        // back to String when rows are filled.
        Map selllerNameMap = new HashMap();
        Map<String, ShopDto> shopDtoMap = new HashMap();

        // Request attachments (forwarded headers) are read from this context for the customer,
        // source type and seller organization.
        ServiceContext serviceContext = ServiceContext.getContext();

        // 校验客户管理员
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId() + "", Integer.class);
        if (ObjectUtil.isNull(adminFlag)) {
            UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(), "{}"));
            if (Objects.equals(userDto.getUserType(), Integer.valueOf(11))) {
                adminFlag = 1;
                cacheService.hset("COMMON", "USER_ADMIN_KEY", context.userId() + "", 1, 0);
            }
        }


        // Only whether this header is present matters below: with it, customers come from the
        // salesman lookups; without it, from the user-binding lookup.
        String headerCustomerId = serviceContext.getAttachment("yes.req.cus.b2b.customerid");

        String srctype = serviceContext.getAttachment("yes.req.cus.b2b.srctype");
        // With source type 2 the seller organization header must hold a number, since Long.valueOf
        // throws otherwise. The first seller found for that organization becomes the seller
        // filter; when none is found, no seller filter is set.
        if (StringUtils.equals(srctype, "2")) {
            // 经销商下单
            String headerSellerOrgId = serviceContext.getAttachment("yes.req.cus.b2b.sellerorgid");

            SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
            sellerQueryReqDto.setOrganizationId(Long.valueOf(headerSellerOrgId));
            List<SellerRespDto> respDtoList = RestResponseHelper.extractData(sellerQueryApi.queryListOnPost(sellerQueryReqDto));

            Optional.ofNullable(respDtoList)
                    .filter(CollectionUtils::isNotEmpty)
                    .ifPresent(r -> {
                        returnQueryReqDto.setSellerId(String.valueOf(r.get(0).getId()));
                    });
        }

        // Customer scoping is skipped only for an admin whose source type is 2; every other
        // combination, such as an admin with source type 1, still builds the customer list.
        if (!Objects.equals(adminFlag, Integer.valueOf(1))
                || !StringUtils.equals(srctype, "2")) {
            // Without a customer chosen, all of the salesman's customers are used, narrowed by the
            // customerInfo text; with one chosen, it must be among the salesman's own customers.
            if (StringUtils.isNotEmpty(headerCustomerId)) {
                // 用户选择客户信息进行查询 等于空默认是所有客户信息
                if (searchReqDto.getCustomerId() == null) {
                    // 加入经销商条件
                    customerIds.addAll(orderService.getCustomerIdsBySalesmanIdAndName(this.context.userId(), searchReqDto.getCustomerInfo(), nameMap));
                } else {
                    // Ownership check for a chosen customer: a customer outside the salesman's
                    // list, or a salesman with no list at all, yields an empty page.
                    List<String> ownCustomerIds = orderService.getCustomerIdsBySalesmanId(this.context.userId());
                    if (ownCustomerIds == null || !ownCustomerIds.contains(searchReqDto.getCustomerId())) {
                        return new PageInfo<>();
                    }
                    customerIds.add(searchReqDto.getCustomerId());
                    // The name comes from the request here, because no lookup filled nameMap for
                    // this single customer.
                    nameMap.put(searchReqDto.getCustomerId(), searchReqDto.getCustomerName());
                }
            } else {

                // Without the customer header, the customers bound to the logged-in user are used,
                // and commonService fills their names into nameMap.
                List<Long> customerIdList = commonService.getCustomerIdListByUserId(this.context.userId(), nameMap);
                for (Long custId : customerIdList) {
                    customerIds.add(custId.toString());
                }
            }
        }
        // 校验
        if (CollectionUtils.isEmpty(customerIds) && !Objects.equals(adminFlag, Integer.valueOf(1))) {
            return new PageInfo<>();
        }

        // Customer ids travel as one comma-joined string, e.g. 7 and 9 become 7,9.
        if (CollectionUtils.isNotEmpty(customerIds)) {
            returnQueryReqDto.setCustomerIds(StringUtils.join(customerIds, ","));
        }
        returnQueryReqDto.setInstanceId(context.instanceId());
        returnQueryReqDto.setTenantId(context.tenantId());
        returnQueryReqDto.setReturnNo(searchReqDto.getReturnNo());
        // 商品名称查询条件
        if (StringUtils.isNotBlank(searchReqDto.getItemName())) {
            returnQueryReqDto.setKeyword(searchReqDto.getItemName());
        } else {
            returnQueryReqDto.setKeyword(searchReqDto.getKeyword());
        }
        // 组织状态
        StringBuilder statusSb = new StringBuilder();
        // RETURN_REFUND_ING is a grouped status that expands into five backend statuses joined by
        // commas; deleteCharAt removes the trailing comma. Any other value, including null, is
        // passed as a single status.
        if (ReturnStatusToBEnum.RETURN_REFUND_ING.getCode().equals(searchReqDto.getReFundOrderTradeStatus())) {
            statusSb.append(ReturnStatusToBEnum.WAIT_IN_STORAGE.getCode()).append(",");
            statusSb.append(ReturnStatusToBEnum.PART_IN_STORAGE.getCode()).append(",");
            statusSb.append(ReturnStatusToBEnum.ALL_IN_STORAGE.getCode()).append(",");
            statusSb.append(ReturnStatusToBEnum.WAIT_REFUND.getCode()).append(",");
            statusSb.append(ReturnStatusToBEnum.PART_REFUND.getCode()).append(",");
            statusSb.deleteCharAt(statusSb.length() - 1);
            returnQueryReqDto.setReturnStatusList(statusSb.toString());
        } else {
            returnQueryReqDto.setReturnStatus(searchReqDto.getReFundOrderTradeStatus());
        }

        // 时间条件
        if (ObjectUtil.isNotEmpty(searchReqDto.getStartDay()) && ObjectUtil.isNotEmpty(searchReqDto.getEndDay())) {
            returnQueryReqDto.setReturnTimeStart(searchReqDto.getStartDay());
            returnQueryReqDto.setReturnTimeEnd(searchReqDto.getEndDay());
        }
        returnQueryReqDto.setPageNum(pageNum);
        returnQueryReqDto.setPageSize(pageSize);

        // Unlike pageQuery, page number and size travel inside the JSON body of this call.
        RestResponse<PageInfo<ReturnRespDto>> pageInfoRestResponse = afterSalesQueryApi.queryPostReturnByPage(JSON.toJSONString(returnQueryReqDto));
        PageInfo<ReturnRespDto> returnPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        PageInfo<ReturnOrderRespDto> page = new PageInfo<>();
        // A null page or empty list returns a fresh PageInfo with no rows and default totals.
        if (returnPageInfo == null || returnPageInfo.getList() == null || returnPageInfo.getList().isEmpty()) {
            return page;
        }
        List<ReturnRespDto> list = returnPageInfo.getList();
        // Each row is built by buildRefundRecordRespDto, which also runs its own company-name
        // lookup for that row's customer.
        List<ReturnOrderRespDto> refundRecordRespDto = list.stream().map(this::buildRefundRecordRespDto).collect(Collectors.toList());
        // Seller and shop ids come from the built rows and are parsed with Long.valueOf by the
        // helpers, so they must be numeric strings.
        initSellerNameMap(selllerNameMap, list.stream().map(e -> e.getSellerId()).collect(Collectors.toList()));
        initShopNameMap(shopDtoMap, list.stream().map(e -> e.getShopId()).collect(Collectors.toList()));

        // 初始化客户名称
        for (ReturnOrderRespDto returnOrderRespDto : refundRecordRespDto) {
            String customerName = nameMap.get(returnOrderRespDto.getCustomerId());
            returnOrderRespDto.setCustomerName(customerName);
            returnOrderRespDto.setSellerName((String) selllerNameMap.get(returnOrderRespDto.getSellerId()));
            ShopDto shopDto = shopDtoMap.get(returnOrderRespDto.getShopId());
            returnOrderRespDto.setShopName(shopDto.getName());
            returnOrderRespDto.setShopType(String.valueOf(shopDto.getType()));
        }
        page.setList(refundRecordRespDto);

        // 获取组织名称
        Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.<Map<Long, CompanySimpleInfoDto>>extractData(
                userExtV2QueryApi.queryCompanyNameByCusId(
                        refundRecordRespDto.stream().map(e -> Long.parseLong(e.getCustomerId())).collect(Collectors.toList())));

        // Org names from the batch map replace the per-row values only for customers the map
        // contains; other rows keep what the row builder set.
        if(MapUtil.isNotEmpty(companyMap) && CollectionUtils.isNotEmpty(refundRecordRespDto)){
            CompanySimpleInfoDto simpleInfoDto = null;
            for (ReturnOrderRespDto orderListRespDto : refundRecordRespDto) {
                simpleInfoDto = companyMap.get(Long.parseLong(orderListRespDto.getCustomerId()));
                if (orderListRespDto.getCustomerId() != null && simpleInfoDto != null) {
                    orderListRespDto.setOrganizationName(simpleInfoDto.getOrgName());
                    orderListRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                }
            }
        }

        CubeBeanUtils.copyProperties(page, returnPageInfo, new String[]{"list", "navigatepageNums"});
        return page;
    }

    /**
     * Deduplicates shop ids into a Long set, loads them in one call and stores each shop under its
     * id string so rows can look it up by their string shopId; an empty id list leaves the map
     * untouched.
     */
    private void initShopNameMap(Map<String, ShopDto> shopDtoMap, List<String> shopIds) {
        if (CollectionUtils.isEmpty(shopIds)) {
            return;
        }
        Set<Long> shopIdSet = new HashSet<>(shopIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
        List<ShopDto> res = shopQueryApi.queryByIds(shopIdSet).getData();
        res.forEach(e -> {
            shopDtoMap.put(String.valueOf(e.getId()), e);
        });
    }

    /**
     * Same pattern as the shop map: distinct seller ids are queried once and each seller name is
     * stored under its id string.
     */
    private void initSellerNameMap(Map selllerNameMap, List<String> sellerIds) {
        if (CollectionUtils.isEmpty(sellerIds)) {
            return;
        }
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        Set<Long> sellerIdSet = new HashSet<>(sellerIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
        sellerQueryReqDto.setIdList(new ArrayList<>(sellerIdSet));
        List<SellerRespDto> sellerList = sellerQueryApi.queryList(sellerQueryReqDto).getData();
        sellerList.forEach(e -> {
            selllerNameMap.put(String.valueOf(e.getId()), e.getName());
        });
    }

    /**
     * Builds the full detail view of one return: loads the return, works out its source type,
     * converts and possibly merges its items, then adds address, refund totals, refund ways and
     * latest refund time, customer, batch dates, attachments, shop, company and warehouse names.
     */
    @Override
    public ReFundOrderDetailRespDto getAfterSalesDetail(String returnNo) {
        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(returnNo, "{}");
        ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.extractData(returnDetailRespDtoRestResponse);
        //退货返回来源：传值1旧版售后单，传值2表示从发货单发起售后（扩展组件），传值3表示App端发起的售后
        String refundType = "1";
        String tradeNo = null;
        // A delivery number takes precedence over the device type, so a return with a delivery
        // number is type 2 even when it was created from the App.
        if (StringUtils.isNotEmpty(returnDetailRespDto.getDeliveryNo())) {
            refundType = "2";
            tradeNo = returnDetailRespDto.getDeliveryNo();
        } else {
            if ("APP".equals(returnDetailRespDto.getDeviceType())) {
                refundType = "3";
            } else {
                refundType = "1";
            }
            tradeNo = returnDetailRespDto.getOrderTradeNo();

        }
        List<AfterSalesItemAppDto> itemDetails = Lists.newArrayList();
        // totalItemNum adds up each item's num (this return's quantity) before any merge, so
        // merging App items below does not change it.
        Integer totalItemNum = 0;
        for (ReturnOmniItemRespDto returnOmniItemRespDto : returnDetailRespDto.getReturnOmniItemRespDtoList()) {
            AfterSalesItemAppDto itemAppDto = buildItemDetail(returnOmniItemRespDto, refundType);
            totalItemNum += itemAppDto.getNum();
            itemDetails.add(itemAppDto);
        }

        // Unit names are resolved before merging so the first item of each group, which becomes
        // the merged line, already carries its unitName.
        buildUtilMessageByIds(itemDetails);

        ReFundOrderDetailRespDto reFundOrderDetailRespDto = new ReFundOrderDetailRespDto();

        // App returns (type 3) group items by skuId and add their counts and amounts into the
        // first item of each group, e.g. two lines of one SKU with num 2 and 3 become one line
        // with num 5. groupingBy returns a HashMap, so the merged order can differ from the
        // original.
        if ("3".equals(refundType)) {
            List<AfterSalesItemAppDto> newItemList = Lists.newArrayList();
            Map<Long, List<AfterSalesItemAppDto>> itemMap = itemDetails.stream().collect(Collectors.groupingBy(AfterSalesItemAppDto::getSkuId));
            for (Map.Entry<Long, List<AfterSalesItemAppDto>> entry : itemMap.entrySet()) {
                Long skuSerial = entry.getKey();
                List<AfterSalesItemAppDto> itemRespDtos = entry.getValue();
                //累加
                Integer canReturnedNum = 0;
                Integer num = 0;
                Integer itemNum = 0;
                Integer thisStorageNum = 0;
                Integer returnedNum = 0;
                BigDecimal payAmount = new BigDecimal("0");
                BigDecimal subTotalReturnAmount = new BigDecimal("0");
                // Counts are added as boxed integers; null pay or subtotal amounts are skipped
                // instead of being added.
                for (AfterSalesItemAppDto itemRespDto : itemRespDtos) {
                    canReturnedNum += itemRespDto.getCanReturnedNum();
                    num += itemRespDto.getNum();
                    itemNum += itemRespDto.getItemNum();
                    thisStorageNum += itemRespDto.getThisStorageNum();
                    returnedNum += itemRespDto.getReturnedNum();
                    if (Objects.nonNull(itemRespDto.getPayAmount())) {
                        payAmount = payAmount.add(itemRespDto.getPayAmount());
                    }
                    if (Objects.nonNull(itemRespDto.getSubTotalReturnAmount())) {
                        subTotalReturnAmount = subTotalReturnAmount.add(itemRespDto.getSubTotalReturnAmount());
                    }
                }
                // The first item is reused, so its id, price, unit and batch number describe the
                // whole merged line.
                AfterSalesItemAppDto itemAppDto = itemRespDtos.get(0);
                itemAppDto.setCanReturnedNum(canReturnedNum);
                itemAppDto.setNum(num);
                itemAppDto.setItemNum(itemNum);
                itemAppDto.setThisStorageNum(thisStorageNum);
                itemAppDto.setReturnedNum(returnedNum);
                itemAppDto.setPayAmount(payAmount);
                itemAppDto.setSubTotalReturnAmount(subTotalReturnAmount);
                newItemList.add(itemAppDto);
            }
            reFundOrderDetailRespDto.setItemList(newItemList);
        } else {
            reFundOrderDetailRespDto.setItemList(itemDetails);
        }
        // Ext-field values are turned into text with + "", so a missing key becomes the string
        // null rather than a Java null.
        Map<String, Object> extFields = returnDetailRespDto.getExtFields();
        // returnDesc holds the receiving info JSON that addAfterSales writes with the customer
        // name.
        String returnDesc = extFields.get("returnDesc") + "";
        // The receiving address is shown only for returns that involve goods (not ONLY_REFUND) and
        // that are neither being audited nor cancelled.
        if (!OrderReturnBizTypeEnum.ONLY_REFUND.getCode().equals(returnDetailRespDto.getReturnType())
                && !ReturnStatusToBEnum.AUDITING.getCode().equals(returnDetailRespDto.getReturnStatus())
                && !ReturnStatusToBEnum.CANCEL.getCode().equals(returnDetailRespDto.getReturnStatus())
        ) {
            buildAddress(reFundOrderDetailRespDto, returnDesc);
        }
        String refundStatus = extFields.get("refundStatus") + "";
        String placeUserId = extFields.get("placeUserId") + "";
        String remark = extFields.get("remark") + "";
        String warehouseCode = returnDetailRespDto.getWarehouseCode();
        reFundOrderDetailRespDto.setTotalItemNum(totalItemNum);
        // The stored refund status text is mapped to the ToB refund enum, whose code and name are
        // both exposed.
        RefundOrderStatusToBEnum refundOrderStatusToBEnum = ReturnOrderUtil.convertRefundStatus(refundStatus);
        reFundOrderDetailRespDto.setOrderRefundStatus(refundOrderStatusToBEnum.getCode());
        reFundOrderDetailRespDto.setOrderRefundStatusName(refundOrderStatusToBEnum.getName());
        reFundOrderDetailRespDto.setOrderId(null);
        reFundOrderDetailRespDto.setOrderNo(returnDetailRespDto.getOrderTradeNo());
        reFundOrderDetailRespDto.setPayAmount(returnDetailRespDto.getPayAmount());
        reFundOrderDetailRespDto.setApplyAmount(returnDetailRespDto.getRefundAmount());
        reFundOrderDetailRespDto.setOrganizationId(returnDetailRespDto.getOrganizationId());
        reFundOrderDetailRespDto.setPlaceType("1");
        reFundOrderDetailRespDto.setRefundId(null);
        reFundOrderDetailRespDto.setReturnedAmount(null);
        reFundOrderDetailRespDto.setWarehouseCode(warehouseCode);
        // Fetches every refund of this return in one page (page 1, size Integer.MAX_VALUE),
        // filtered by return number, instance and tenant.
        JSONObject jsonObjectReturnRespDto = new JSONObject();
        jsonObjectReturnRespDto.put("returnNo", returnNo);
        jsonObjectReturnRespDto.put("instanceId", this.context.instanceId());
        jsonObjectReturnRespDto.put("tenantId", this.context.tenantId());
        RestResponse<PageInfo<RefundRespDto>> pageInfoRestResponse1 = refundQueryApi.queryByPage(jsonObjectReturnRespDto.toJSONString(), 1, Integer.MAX_VALUE);
        BigDecimal returnedPayAmount = new BigDecimal("0");
        // The total refunded is the sum of refund totals rounded down to two decimals, e.g. 10.005
        // and 5.10 give 15.105, shown as 15.10; this needs getData() to be non-null whenever the
        // response is.
        if (pageInfoRestResponse1 != null && pageInfoRestResponse1.getData().getList() != null && pageInfoRestResponse1.getData().getList().size() > 0) {
            List<RefundRespDto> list = pageInfoRestResponse1.getData().getList();
            returnedPayAmount = countAlreadyPayAmount(list);

        }

        // countAlreadyPayAmount gives null when summing fails, and that is shown as zero.
        reFundOrderDetailRespDto.setAmount(null == returnedPayAmount ? BigDecimal.ZERO : returnedPayAmount);
        reFundOrderDetailRespDto.setReturnNo(returnDetailRespDto.getReturnNo());
        reFundOrderDetailRespDto.setReturnOrderRemark(remark);
        reFundOrderDetailRespDto.setReturnReason(returnDetailRespDto.getReturnReason());
        reFundOrderDetailRespDto.setApplyTime(returnDetailRespDto.getCreateTime());
        reFundOrderDetailRespDto.setBizType(returnDetailRespDto.getReturnType());
        reFundOrderDetailRespDto.setBizTypeName(OrderReturnBizTypeEnum.toName(returnDetailRespDto.getReturnType()));
        reFundOrderDetailRespDto.setDeliveryNo(returnDetailRespDto.getDeliveryNo());
        reFundOrderDetailRespDto.setOrderTradeStatus(returnDetailRespDto.getReturnStatus());
        reFundOrderDetailRespDto.setOrderTradeStatusName(ReturnStatusToBEnum.toName(returnDetailRespDto.getReturnStatus()));
        // The extension JSON is the logistics request that addLogistics stored, so the return way
        // is read back from it.
        if (StringUtils.isNotBlank(returnDetailRespDto.getExtension())) {
            ReturnLogisticsAddReqDto jsonObject = JSONObject.parseObject(returnDetailRespDto.getExtension(),
                    ReturnLogisticsAddReqDto.class);
            reFundOrderDetailRespDto.setReturnWay(jsonObject.getReturnWay());
        }
        // The same refund response is unwrapped again to collect the distinct pay methods and the
        // latest refund time.
        PageInfo<RefundRespDto> refundPageInfo = RestResponseHelper.extractData(pageInfoRestResponse1);
        if (Objects.nonNull(refundPageInfo) && CollectionUtils.isNotEmpty(refundPageInfo.getList())) {
            Set<String> refundWaySet = new HashSet<>(refundPageInfo.getList().size());
            Date refundTime = null;
            // refundTime keeps the latest time seen, e.g. times T1, T3, T2 with T3 the latest give
            // T3; once a time is held, later entries must carry a non-null refund time for
            // before() to work.
            for (RefundRespDto refundRespDto : refundPageInfo.getList()) {
                refundWaySet.add(refundRespDto.getPayMethod());
                if (Objects.nonNull(refundTime)) {
                    boolean before = refundTime.before(refundRespDto.getRefundTime());
                    if (before) {
                        refundTime = refundRespDto.getRefundTime();
                    }
                } else {
                    refundTime = refundRespDto.getRefundTime();
                }
            }
            reFundOrderDetailRespDto.setRefundWayList(Lists.newArrayList(refundWaySet));
            reFundOrderDetailRespDto.setRefundTime(refundTime);
        }
        // The customer id comes from the ext fields that addAfterSales stored, and Long.valueOf
        // below needs it to be a numeric string.
        reFundOrderDetailRespDto.setCustomerId(extFields.get("customerId") + "");
        if (Objects.nonNull(reFundOrderDetailRespDto.getCustomerId())) {
            RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(Long.valueOf(reFundOrderDetailRespDto.getCustomerId()));
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
            reFundOrderDetailRespDto.setCustomerName(customerRespDto.getName());
        }
        // Batch dates are added both to the applied items and to the displayed items, each with
        // one inventory query against the return's warehouse.
        if (CollectionUtils.isNotEmpty(returnDetailRespDto.getApplyReturnItemRespDtoList())) {
            setApplyReturnItemBatchNoInfo(returnDetailRespDto.getApplyReturnItemRespDtoList(),
                    returnDetailRespDto.getWarehouseCode());
        }

        if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getItemList())) {
            setReturnItemBatchNoInfo(reFundOrderDetailRespDto.getItemList(), returnDetailRespDto.getWarehouseCode());
        }

        // Attachments are looked up by return number with type RETURN.
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(reFundOrderDetailRespDto.getReturnNo(), "RETURN");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        reFundOrderDetailRespDto.setAttachmentList(attachementReqDtoList);

        reFundOrderDetailRespDto.setApplyReturnItemRespDtoList(returnDetailRespDto.getApplyReturnItemRespDtoList());
        reFundOrderDetailRespDto.setApplyReturnQty(returnDetailRespDto.getApplyReturnQty());
        reFundOrderDetailRespDto.setCreateMode(returnDetailRespDto.getCreateMode());
        // The buyer address is stored on the return as a JSON string and parsed into
        // CustomAddressDto for display.
        CustomAddressDto customAddressDto = JSON.parseObject(returnDetailRespDto.getBuyerAddrInfo(), CustomAddressDto.class);
        reFundOrderDetailRespDto.setBuyerAddrInfo(customAddressDto);
        reFundOrderDetailRespDto.setSellerId(returnDetailRespDto.getSellerId());
        reFundOrderDetailRespDto.setShopId(returnDetailRespDto.getShopId());
        // The shop is loaded by its numeric id; the seller name shown is taken from the shop
        // record, not from the seller API.
        ShopDto shopBaseDto = shopQueryApi.queryById(Long.valueOf(returnDetailRespDto.getShopId()), new String[0]).getData();
        reFundOrderDetailRespDto.setShopName(shopBaseDto.getName());
        reFundOrderDetailRespDto.setSellerName(shopBaseDto.getSellerName());

        // 客户所属组织名称
        try {
            Long customerId = Long.parseLong(reFundOrderDetailRespDto.getCustomerId());
            List<Long> customerIdList = new ArrayList<>(Arrays.asList(customerId));
            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.<Map<Long, CompanySimpleInfoDto>>extractData(
                    userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
            if(MapUtil.isNotEmpty(companyMap) && returnDetailRespDto.getCustomerId() != null && companyMap.get(customerId) != null){
                reFundOrderDetailRespDto.setOrganizationName(companyMap.get(customerId).getOrgName());
                reFundOrderDetailRespDto.setCustomerOrgName(companyMap.get(customerId).getOrgName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The warehouse name is filled last, from the warehouse code copied earlier.
        setReturnOrderWarehouseName(reFundOrderDetailRespDto);
        return reFundOrderDetailRespDto;
    }

    /**
     * 设置退货单仓库名称
     *
     * @param reFundOrderDetailRespDto
     */
    private void setReturnOrderWarehouseName(ReFundOrderDetailRespDto reFundOrderDetailRespDto) {
        // Logs the DTO before and after; with a blank warehouse code it returns at once and no
        // warehouse query is made.
        logger.info("setReturnOrderWarehouseName start. reFundOrderDetailRespDto={}", JSON.toJSONString(reFundOrderDetailRespDto));
        if (StringUtils.isEmpty(reFundOrderDetailRespDto.getWarehouseCode())) {
            return;
        }
        WarehouseRespDto warehouseRespDto = warehouseQueryApi.queryWarehouseByCode(reFundOrderDetailRespDto.getWarehouseCode(), "{}").getData();
        reFundOrderDetailRespDto.setWarehouseName(warehouseRespDto.getName());
        logger.info("setReturnOrderWarehouseName end. ：reFundOrderDetailRespDto={}", JSON.toJSONString(reFundOrderDetailRespDto));
    }

    /**
     * 设置售后货品批次号信息
     *
     * @param itemList
     */
    private void setReturnItemBatchNoInfo(List<AfterSalesItemAppDto> itemList, String warehouseCode) {
        // Batch text is a comma-separated list of batch#quantity entries with an optional
        // quantity, e.g. B1#3,B2 gives batch B1 with 3 and batch B2 with a null quantity. A
        // non-numeric quantity makes Integer.valueOf throw.
        Set<String> batchNoSet = Sets.newHashSet();
        List<ApplyReturnItemBatchRespDto> all = Lists.newArrayList();
        for (AfterSalesItemAppDto afterSalesItemAppDto : itemList) {
            if (StringUtils.isNotBlank(afterSalesItemAppDto.getBatchNo())) {
                List<ApplyReturnItemBatchRespDto> itemBatchNoList = Lists.newArrayList();
                String[] split = afterSalesItemAppDto.getBatchNo().split(",");
                for (String batchNo : split) {
                    String[] batchNumArr = batchNo.split("#");
                    ApplyReturnItemBatchRespDto applyBatchNo = new ApplyReturnItemBatchRespDto();
                    applyBatchNo.setBatchNo(batchNumArr[0]);
                    if (batchNumArr.length > 1) {
                        applyBatchNo.setNum(Integer.valueOf(batchNumArr[1]));
                    }
                    // batchNoSet keeps distinct batch numbers for the single query, while all
                    // keeps every parsed entry so the same batch on several items receives dates
                    // on each of them.
                    batchNoSet.add(batchNumArr[0]);
                    itemBatchNoList.add(applyBatchNo);
                    all.add(applyBatchNo);
                }
                afterSalesItemAppDto.setReturnItemBatchRespDtos(itemBatchNoList);
            }

        }
        if (CollectionUtils.isNotEmpty(batchNoSet)) {
            logger.info("查询批次号信息入参：{},仓库编码：{}", JSON.toJSONString(batchNoSet), warehouseCode);
            List<CargoStorageDto> cargoStorageDtos = RestResponseHelper.extractData(
                    tcbjInventoryApi.queryCargoStorageByBatchesAndWarehouseCode(new ArrayList<>(batchNoSet),
                            warehouseCode));
            logger.info("查询批次号信息返回数据：{}", JSON.toJSONString(cargoStorageDtos));
            // When inventory returns several rows for one batch, the first one wins; entries whose
            // batch is not returned keep null dates.
            Map<String, CargoStorageDto> batchDataMap = cargoStorageDtos.stream().collect(Collectors.toMap(CargoStorageDto::getBatch, e -> e, (e1, e2) -> e1));
            logger.info("查询批次号分组信息：{}", JSON.toJSONString(batchDataMap));

            //converter
            for (ApplyReturnItemBatchRespDto applyReturnItemBatchDto : all) {
                if (batchDataMap.containsKey(applyReturnItemBatchDto.getBatchNo())) {
                    CargoStorageDto cargoStorageDto = batchDataMap.get(applyReturnItemBatchDto.getBatchNo());
                    applyReturnItemBatchDto.setProductionDate(cargoStorageDto.getProduceTime());
                    applyReturnItemBatchDto.setExpiredDate(cargoStorageDto.getExpireTime());
                }
            }
        }
    }

    /**
     * 设置售后单批次号信息
     *
     * @param applyReturnItemRespDtoList
     */
    private void setApplyReturnItemBatchNoInfo(List<ApplyReturnItemRespDto> applyReturnItemRespDtoList, String warehouseCode) {
        // Parses both the source batch text and the applied batch text of each item in the
        // batch#quantity format, then fills production and expiry dates for all of them with one
        // inventory query, keeping the first row for a duplicated batch.
        Set<String> batchNoSet = Sets.newHashSet();
        List<ApplyReturnItemBatchRespDto> all = Lists.newArrayList();
        for (ApplyReturnItemRespDto applyReturnItemRespDto : applyReturnItemRespDtoList) {
            if (StringUtils.isNotBlank(applyReturnItemRespDto.getSrcBatchNo())) {
                List<ApplyReturnItemBatchRespDto> srcTradeItemBatchDtos = Lists.newArrayList();
                String[] split = applyReturnItemRespDto.getSrcBatchNo().split(",");
                for (String batchNo : split) {
                    String[] batchNumArr = batchNo.split("#");
                    ApplyReturnItemBatchRespDto srcBatchNo = new ApplyReturnItemBatchRespDto();
                    srcBatchNo.setBatchNo(batchNumArr[0]);
                    if (batchNumArr.length > 1) {
                        srcBatchNo.setNum(Integer.valueOf(batchNumArr[1]));
                    }
                    batchNoSet.add(batchNumArr[0]);
                    srcTradeItemBatchDtos.add(srcBatchNo);
                    all.add(srcBatchNo);
                }
                applyReturnItemRespDto.setSrcTradeItemBatchNoDtos(srcTradeItemBatchDtos);
            }
            if (StringUtils.isNotBlank(applyReturnItemRespDto.getBatchNo())) {
                List<ApplyReturnItemBatchRespDto> itemBatchNoList = Lists.newArrayList();
                String[] split = applyReturnItemRespDto.getBatchNo().split(",");
                for (String batchNo : split) {
                    String[] batchNumArr = batchNo.split("#");
                    ApplyReturnItemBatchRespDto applyBatchNo = new ApplyReturnItemBatchRespDto();
                    applyBatchNo.setBatchNo(batchNumArr[0]);
                    if (batchNumArr.length > 1) {
                        applyBatchNo.setNum(Integer.valueOf(batchNumArr[1]));
                    }
                    batchNoSet.add(batchNumArr[0]);
                    itemBatchNoList.add(applyBatchNo);
                    all.add(applyBatchNo);
                }
                applyReturnItemRespDto.setApplyItemBatchNoDtos(itemBatchNoList);
            }
        }
        if (CollectionUtils.isNotEmpty(batchNoSet)) {
            logger.info("查询批次号信息入参：{},仓库编码：{}", JSON.toJSONString(batchNoSet), warehouseCode);
            List<CargoStorageDto> cargoStorageDtos = RestResponseHelper.extractData(
                    tcbjInventoryApi.queryCargoStorageByBatchesAndWarehouseCode(new ArrayList<>(batchNoSet),
                            warehouseCode));
            logger.info("查询批次号信息返回数据：{}", JSON.toJSONString(cargoStorageDtos));
            Map<String, CargoStorageDto> batchDataMap = cargoStorageDtos.stream().collect(Collectors.toMap(CargoStorageDto::getBatch, e -> e, (e1, e2) -> e1));
            logger.info("查询批次号分组信息：{}", JSON.toJSONString(batchDataMap));

            //converter
            for (ApplyReturnItemBatchRespDto applyReturnItemBatchDto : all) {
                if (batchDataMap.containsKey(applyReturnItemBatchDto.getBatchNo())) {
                    CargoStorageDto cargoStorageDto = batchDataMap.get(applyReturnItemBatchDto.getBatchNo());
                    applyReturnItemBatchDto.setProductionDate(cargoStorageDto.getProduceTime());
                    applyReturnItemBatchDto.setExpiredDate(cargoStorageDto.getExpireTime());
                }
            }
        }
    }

    /**
     * 查询赠品
     *
     * @param orderNo
     * @return
     */
    private List<AfterSalesItemAppDto> getGift(String orderNo) {
        // Loads the order's items, keeps those whose gift flag equals 1 and maps each into an
        // after-sales item with buildAfterSalesItemAppDto.
        RestResponse<List<TradeItemReqDto>> listRestResponse = iOrderQueryApi.queryOrderItemsByTradeNo(orderNo);
        List<TradeItemReqDto> data = listRestResponse.getData();
        List<TradeItemReqDto> collect = data.stream().filter(o -> {
            if (o != null && o.getGift() == 1) {
                return true;
            }
            return false;
        }).collect(Collectors.toList());
        return collect.stream().map(this::buildAfterSalesItemAppDto).collect(Collectors.toList());
    }

    /**
     * 构建售后货品dto
     *
     * @param tradeItemReqDto
     * @return
     */
    private AfterSalesItemAppDto buildAfterSalesItemAppDto(TradeItemReqDto tradeItemReqDto) {
        // Same-named properties are copied; only skuDesc to skuName needs an explicit mapping.
        AfterSalesItemAppDto afterSalesItemAppDto = new AfterSalesItemAppDto();
        BeanUtils.copyProperties(tradeItemReqDto, afterSalesItemAppDto);
        afterSalesItemAppDto.setSkuName(tradeItemReqDto.getSkuDesc());
        return afterSalesItemAppDto;
    }


    /**
     * 构建地址
     *
     * @param reFundOrderDetailRespDto
     * @param returnDesc
     */
    private void buildAddress(ReFundOrderDetailRespDto reFundOrderDetailRespDto, String returnDesc) {
        // Copies only customer name, delivery address, mobile and name from the parsed returnDesc;
        // any exception during the parse or the copy is logged, and receiveDetail then stays
        // unset.
        try {
            OrderReceiveDetailRespDto orderReceiveDetailRespDto = JSONObject.parseObject(returnDesc,
                    OrderReceiveDetailRespDto.class);
            OrderReceiveDetailRespDto receiveDetail = new OrderReceiveDetailRespDto();
            receiveDetail.setCustomerName(orderReceiveDetailRespDto.getCustomerName());
            receiveDetail.setDeliveryAddress(orderReceiveDetailRespDto.getDeliveryAddress());
            receiveDetail.setDeliveryMobile(orderReceiveDetailRespDto.getDeliveryMobile());
            receiveDetail.setDeliveryName(orderReceiveDetailRespDto.getDeliveryName());
            reFundOrderDetailRespDto.setReceiveDetail(receiveDetail);
        } catch (Exception e) {
            logger.info("地址解析异常,data----:" + JSONObject.toJSONString(returnDesc));
            logger.info("失败原因" + e.getMessage());
        }
    }

    /**
     * 累加已支付金额
     *
     * @param list
     */
    private BigDecimal countAlreadyPayAmount(List<RefundRespDto> list) {
        // Adds every refund's total and rounds down to two decimals. An empty list makes
        // Optional.get throw, and a null total makes add throw; both are logged and give null,
        // which the caller shows as zero.
        BigDecimal alreadyPayAmount = null;
        try {
            alreadyPayAmount = list.stream().map(RefundRespDto::getRefundTotalAmount).reduce(BigDecimal::add).get();
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("累加已支付金额失败,data----:" + JSONObject.toJSONString(list));
            logger.info("失败原因" + e.getMessage());
        }
        return alreadyPayAmount;
    }

    /**
     * 更新售后单
     *
     * @param reqDto
     */
    @Override
    public void updateAfterSales(AfterSalesUpdateReqDto reqDto) {
        // The status is the one the caller sends; anything other than WAIT_AUDIT is refused with
        // RETURN_NOT_ALLOW_MODIFY before any item is converted.
        if (!ReturnStatusToBEnum.WAIT_AUDIT.getCode().equals(reqDto.getOrderTradeStatus())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NOT_ALLOW_MODIFY);
        }
        List<AfterSalesItemAppDto> itemList = reqDto.getItemList();
        // Each edited item becomes a remote item through buildSupplierAfterSalesItem, which
        // records this return's quantity and its refund amount in ext fields.
        List<AfterSalesItemReqDto> supplierReturnList = itemList.stream().map(this::buildSupplierAfterSalesItem).collect(Collectors.toList());
        ReturnModTobReqDto returnReqDto = new ReturnModTobReqDto();
        returnReqDto.setAfterSalesItems(supplierReturnList);
        returnReqDto.setRefundAmount(reqDto.getApplyAmount());
        returnReqDto.setReqReason(reqDto.getRemark());
        // The return number fills both tradeNo and returnNo, and the applied amount fills both
        // refundAmount and totalAmount.
        returnReqDto.setTradeNo(reqDto.getReturnNo());
        returnReqDto.setReturnNo(reqDto.getReturnNo());
        returnReqDto.setTotalAmount(reqDto.getApplyAmount());
        returnReqDto.setRemark(reqDto.getRemark());
        returnReqDto.setAttachements(reqDto.getAttachmentList());
        returnReqDto.setUpdateFlag(TradeConstant.YES);
        RestResponse<Void> voidRestResponse = afterSalesTobApi.modifyReturnInfo(returnReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);


    }

    /**
     * 取消售后
     *
     * @param reqDto
     */
    @Override
    public void cancelAfterSales(CancelAfterSalesReqDto reqDto) {
        // Cancels by return number, passing the cancel description and type from the request.
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setTradeNo(cancelOrderReqDto.getTradeNo());
        cancelOrderReqDto.setCancelDesc(reqDto.getCancelDesc());
        cancelOrderReqDto.setCancelType(reqDto.getCancelType());
        String returnNo = reqDto.getReturnNo();
        RestResponse<Void> voidRestResponse = afterSalesApi.cancelByReturn(returnNo, cancelOrderReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);
    }

    /**
     * 添加物流
     *
     * @param reqDto
     */
    @Override
    public void addLogistics(ReturnLogisticsAddReqDto reqDto) {
        // Return number and return way are both required, otherwise RETURN_NO_WAY_NOT_EMPTY is
        // raised.
        if (StringUtils.isEmpty(reqDto.getReturnNo()) || StringUtils.isEmpty(reqDto.getReturnWay())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NO_WAY_NOT_EMPTY);
        }
        ReturnModTobReqDto returnReqDto = new ReturnModTobReqDto();
        returnReqDto.setReturnNo(reqDto.getReturnNo());
        // The whole logistics request is stored as the return's extension JSON;
        // getAfterSalesDetail and the list builder later read returnWay back from it.
        returnReqDto.setExtension(JSON.toJSONString(reqDto));
        returnReqDto.setUpdateFlag(TradeConstant.NO);
        RestResponse<Void> voidRestResponse = afterSalesTobApi.modifyReturnInfo(returnReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);
        //添加操作日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogDto.setBizNo(reqDto.getReturnNo());
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(this.context.userName());
        optLogDto.setOptType(OptTypeEnum.RETURN_LOGISTICS_CREATE.getType());
        StringBuilder description = new StringBuilder();
        description.append("退货物流信息提交成功，待复核。 ");
        // returnWay must be a numeric code known to ReturnWayEnum, since its name is read straight
        // from fromCode.
        description.append("退货方式:" + ReturnWayEnum.fromCode(Integer.valueOf(reqDto.getReturnWay())).getName() + "，");
        // Express adds company and tracking number, logistics adds company and waybill number,
        // factory car adds driver name, phone and plate; any other way adds only its name.
        if (String.valueOf(ReturnWayEnum.EXPRESS.getCode()).equalsIgnoreCase(reqDto.getReturnWay())) {
            description.append("快递公司:" + reqDto.getExpressCompany() + "，");
            description.append("快递单号:" + reqDto.getExpressCode() + "。");
        } else if (String.valueOf(ReturnWayEnum.LOGISTICS.getCode()).equalsIgnoreCase(reqDto.getReturnWay())) {
            description.append("物流公司:" + reqDto.getLogisticsCompany() + "，");
            description.append("物流单号:" + reqDto.getLogisticsCode() + "。");
        } else if (String.valueOf(ReturnWayEnum.FACTORY_CAR.getCode()).equalsIgnoreCase(reqDto.getReturnWay())) {
            description.append("配送员姓名:" + reqDto.getDeliveryName() + "，");
            description.append("手机号:" + reqDto.getDeliveryPhone() + "，");
            description.append("车牌号:" + reqDto.getDeliveryCar() + "。");
        }

        if (StringUtils.isNotEmpty(reqDto.getRemark())) {
            description.append("备注信息：" + reqDto.getRemark() + "。");
        }
        optLogDto.setDescription(description.toString());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    /**
     * 添加售后
     *
     * @param reqDto
     */
    @Override
    public void addAfterSales(ReturnOrderSaveReqDto reqDto) {
        // Creates a return. Salesman requests are tagged SALESMAN and the given customer must be
        // one of the salesman's; any other source is tagged APP and the customer is replaced by
        // the one bound to the user. When the check fails the method logs and returns without
        // creating anything and without an exception.
        ReturnReqDto returnReqDto = new ReturnReqDto();
        List<String> customerIds = Lists.newArrayList();

        if (PlaceTypeEnum.SALESMAN.getCode().equals(reqDto.getSrcType())) {
            returnReqDto.setDeviceType("SALESMAN");
            //获取业务员下的代表客户
            customerIds = orderService.getCustomerIdsBySalesmanId(this.context.userId());
        } else {
            returnReqDto.setDeviceType("APP");
            Long customerId = orderService.getCustomerIdByUserId(this.context.userId());
            if (Objects.nonNull(customerId)) {
                customerIds.add(customerId.toString());
                reqDto.setCustomerId(customerId.toString());
            }
        }

        if (StringUtils.isEmpty(reqDto.getCustomerId()) || CollectionUtils.isEmpty(customerIds) || !customerIds.contains(reqDto.getCustomerId())) {
            logger.error("该账号不是经销商或业务员账号，不允许申请售后！");
            return;
        }
        //过滤不要的商品
        List<ReturnOrderItemSaveReqDto> itemList = reqDto.getItemList();
        List<ReturnOrderItemSaveReqDto> newList = new ArrayList<>();
        // Lines without a quantity are treated as not selected and dropped; gift items are added
        // afterwards without this filter.
        for (ReturnOrderItemSaveReqDto returnOrderItemSaveReqDto : itemList) {
            if (returnOrderItemSaveReqDto.getNum() != null) {
                newList.add(returnOrderItemSaveReqDto);
            }
        }
        List<AfterSalesItemReqDto> supplierReturnList = newList.stream().map(this::buildSupplierReturnItem).collect(Collectors.toList());
        //传递赠品
        if (CollectionUtils.isNotEmpty(reqDto.getGiftItems())) {
            // Gifts are always returned in full: returnNum is canReturnedNum and returnedNum
            // becomes already returned plus that, e.g. 1 returned and 2 returnable give
            // returnedNum 3 and returnNum 2. Gift lines carry no price or refund amount.
            for (AfterSalesItemAppDto giftItem : reqDto.getGiftItems()) {
                AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
                Map<String, Object> extFields = new HashMap<>();
                extFields.put("returnedNum", (giftItem.getReturnedNum() + giftItem.getCanReturnedNum()));
                extFields.put("returnNum", giftItem.getCanReturnedNum());
                extFields.put("unit", giftItem.getUnit());
                extFields.put("remark", giftItem.getRemark());
                afterSalesItemReqDto.setId(giftItem.getId());
                afterSalesItemReqDto.setTradeItemNo(giftItem.getTradeItemNo());
                afterSalesItemReqDto.setExtFields(extFields);
                afterSalesItemReqDto.setSkuSerial(Objects.nonNull(giftItem.getSkuId()) ? giftItem.getSkuId().toString() : null);
                afterSalesItemReqDto.setItemCode(giftItem.getItemCode());
                afterSalesItemReqDto.setGift(giftItem.getGift());
                OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
                orderItemExtDto.setImgPath(giftItem.getPath());
                orderItemExtDto.setShelfType(giftItem.getShelfType());
                afterSalesItemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));
                afterSalesItemReqDto.setItemSerial(Objects.nonNull(giftItem.getItemId()) ? giftItem.getItemId().toString() : null);
                supplierReturnList.add(afterSalesItemReqDto);
            }
        }
        returnReqDto.setAfterSalesItems(supplierReturnList);
        returnReqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
        returnReqDto.setOrderTradeNo(reqDto.getOrderNo());
        returnReqDto.setRefundAmount(reqDto.getRefundAmount());
        returnReqDto.setReqReason(reqDto.getRemark());
        // A blank business type defaults to REFUND_AND_RETURN.
        returnReqDto.setReturnType(StringUtils.isBlank(reqDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : reqDto.getOrderReturnBizType());
        returnReqDto.setTradeNo(reqDto.getOrderNo());
        // These ext-field keys (refundStatus, placeUserId, remark, customerId, returnDesc) are
        // read back by the detail and list builders; the refund status starts at the INIT name.
        Map<String, Object> addrExtFields = new HashMap<>();
        addrExtFields.put("refundStatus", RefundStatusEnum.INIT.getName());
        addrExtFields.put("totalAmount", reqDto.getRefundAmount());
        addrExtFields.put("placeUserId", this.context.userId());
        addrExtFields.put("placeTime", reqDto.getPlaceTime());
        addrExtFields.put("remark", reqDto.getRemark());
        addrExtFields.put("customerId", Long.valueOf(reqDto.getCustomerId()));
        addrExtFields.put("attachements", reqDto.getAttachmentList());
        // The customer is loaded only to store its name in the returnDesc JSON, which buildAddress
        // parses later; the customer id must be numeric.
        RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(Long.valueOf(reqDto.getCustomerId()));
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
        OrderReceiveDetailRespDto orderReceiveDetailRespDto = new OrderReceiveDetailRespDto();
        orderReceiveDetailRespDto.setCustomerName(customerRespDto.getName());
        addrExtFields.put("returnDesc", JSONObject.toJSONString(orderReceiveDetailRespDto));
        // The delivery's warehouse code is stored both in ext fields and on the request; the
        // detail view later uses it for batch dates and the warehouse name.
        if (StringUtils.isNotEmpty(reqDto.getDeliveryNo())) {
            RestResponse<OrderDeliveryRespDto> orderDeliveryRestResp = orderDeliveryQueryApi.queryOrderByDeliveryNo(reqDto.getDeliveryNo());
            OrderDeliveryRespDto orderDeliveryRespDto = RestResponseHelper.extractData(orderDeliveryRestResp);
            if (Objects.nonNull(orderDeliveryRespDto)) {
                addrExtFields.put("warehouseCode", orderDeliveryRespDto.getWarehouseCode());
                returnReqDto.setWarehouseCode(orderDeliveryRespDto.getWarehouseCode());
            }
        }
        returnReqDto.setExtFields(addrExtFields);

        returnReqDto.setDeliveryNo(reqDto.getDeliveryNo());
        returnReqDto.setCustomerId(reqDto.getCustomerId());
        RestResponse<Map> mapRestResponse = afterSalesApi.addAfterSale(returnReqDto);
        RestResponseHelper.extractData(mapRestResponse);
    }

    /**
     * 查询售后单统计
     *
     * @param srcType
     * @return
     */
    @Override
    public ReturnCountTobRespDto queryAfterSalesCount(Integer srcType) {
        // Counts waiting, processing and finished returns over the caller's customers: salesmen
        // use their customer list, others use bitemService's binding. With no customers all three
        // counts are zero and no remote count call is made.
        ReturnCountTobRespDto returnCountTobRespDto = new ReturnCountTobRespDto();
        Long userId = context.userId();
        //获取绑定的客户信息，根据客户信息获取查询的售后单数量
        List<String> customerIds = Lists.newArrayList();
        if (PlaceTypeEnum.SALESMAN.getCode().equals(srcType)) {
            customerIds = orderService.getCustomerIdsBySalesmanId(userId);
        } else {
            List<Long> customerIdList = bitemService.getCustomerIdListByUserId(userId);
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                customerIds = customerIdList.stream().map(Object::toString).collect(Collectors.toList());
            }
        }
        if (CollectionUtils.isEmpty(customerIds)) {
            returnCountTobRespDto.setWaitAuditCount(0);
            returnCountTobRespDto.setProcessingCount(0);
            returnCountTobRespDto.setCompleteCount(0);
            return returnCountTobRespDto;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("customerIds", StringUtils.join(customerIds, ","));
        jsonObject.put("instanceId", this.context.instanceId());
        jsonObject.put("tenantId", this.context.tenantId());
        RestResponse<ReturnCountTobRespDto> returnCountTobRestResp = afterSalesQueryTobApi.queryReturnCountTob(jsonObject.toJSONString());
        returnCountTobRespDto = RestResponseHelper.extractData(returnCountTobRestResp);
        return returnCountTobRespDto;
    }


    /**
     * 构建供应商售后货品请求参数
     *
     * @param itemAppDto
     * @return
     */
    private AfterSalesItemReqDto buildSupplierAfterSalesItem(AfterSalesItemAppDto itemAppDto) {
        // Builds a remote return item from an edited item. returnedNum becomes previously returned
        // plus this quantity, e.g. 2 and 3 give 5, originNum takes thisStorageNum, and
        // refundAmount is the text of quantity times price, e.g. 3 times 9.90 gives 29.70.
        // Quantity, returned count and price must be non-null; no gift flag is set here.
        AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
        Map<String, Object> extFields = new HashMap<>();
        extFields.put("returnedNum", itemAppDto.getReturnedNum() + itemAppDto.getNum());
        // 此次售后数量
        extFields.put("returnNum", itemAppDto.getNum());
        // 此次发货数量
        extFields.put("originNum", itemAppDto.getThisStorageNum());
        extFields.put("unit", itemAppDto.getUnit());
        extFields.put("itemAmount", itemAppDto.getItemPrice());
        extFields.put("remark", itemAppDto.getRemark());
        extFields.put("refundAmount", BigDecimal.valueOf(itemAppDto.getNum()).multiply(itemAppDto.getItemPrice()) + "");
        afterSalesItemReqDto.setItemPrice(itemAppDto.getItemPrice());
        afterSalesItemReqDto.setId(itemAppDto.getId());
        afterSalesItemReqDto.setTradeItemNo(itemAppDto.getTradeItemNo());
        afterSalesItemReqDto.setExtFields(extFields);
        afterSalesItemReqDto.setSkuSerial(Objects.nonNull(itemAppDto.getSkuId()) ? itemAppDto.getSkuId().toString() : null);
        afterSalesItemReqDto.setItemCode(itemAppDto.getItemCode());
        OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
        orderItemExtDto.setImgPath(itemAppDto.getPath());
        orderItemExtDto.setShelfType(itemAppDto.getShelfType());
        afterSalesItemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));
        afterSalesItemReqDto.setItemSerial(Objects.nonNull(itemAppDto.getItemId()) ? itemAppDto.getItemId().toString() : null);
        return afterSalesItemReqDto;
    }

    /**
     * @param returnOrderItemDto
     * @return
     */
    private AfterSalesItemReqDto buildSupplierReturnItem(ReturnOrderItemSaveReqDto returnOrderItemDto) {
        // Builds a remote return item from a line of a new return, with the same returnedNum and
        // refundAmount arithmetic as buildSupplierAfterSalesItem, but without originNum and with
        // the gift flag copied.
        AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
        Map<String, Object> extFields = new HashMap<>();
        extFields.put("returnedNum", returnOrderItemDto.getReturnedNum() + returnOrderItemDto.getNum());
        extFields.put("returnNum", returnOrderItemDto.getNum());
        extFields.put("unit", returnOrderItemDto.getUnit());
        extFields.put("itemAmount", returnOrderItemDto.getItemPrice());
        extFields.put("remark", returnOrderItemDto.getRemark());
        extFields.put("refundAmount", BigDecimal.valueOf(returnOrderItemDto.getNum()).multiply(returnOrderItemDto.getItemPrice()) + "");
        afterSalesItemReqDto.setItemPrice(returnOrderItemDto.getItemPrice());
        afterSalesItemReqDto.setId(returnOrderItemDto.getId());
        afterSalesItemReqDto.setTradeItemNo(returnOrderItemDto.getTradeItemNo());
        afterSalesItemReqDto.setExtFields(extFields);
        afterSalesItemReqDto.setSkuSerial(Objects.nonNull(returnOrderItemDto.getSkuId()) ? returnOrderItemDto.getSkuId().toString() : null);
        afterSalesItemReqDto.setItemCode(returnOrderItemDto.getItemCode());
        afterSalesItemReqDto.setGift(returnOrderItemDto.getGift());
        OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
        orderItemExtDto.setImgPath(returnOrderItemDto.getPath());
        orderItemExtDto.setShelfType(returnOrderItemDto.getShelfType());
        afterSalesItemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));
        afterSalesItemReqDto.setItemSerial(Objects.nonNull(returnOrderItemDto.getItemId()) ? returnOrderItemDto.getItemId().toString() : null);
        return afterSalesItemReqDto;
    }


    /**
     * 构建退货货品明细
     *
     * @param returnOmniItemRespDto
     * @return
     */
    private AfterSalesItemAppDto buildItemDetail(ReturnOmniItemRespDto returnOmniItemRespDto, String refundType) {
        // Converts one stored return item into a display item. Ext-field values read with + ""
        // turn a missing key into the text null, which counts as zero quantity. skuSerial and
        // itemId must be numeric strings, and the gift flag and price must be non-null.
        AfterSalesItemAppDto itemDetail = new AfterSalesItemAppDto();
        Map<String, Object> extFields = returnOmniItemRespDto.getExtFields();
        String unit = extFields.get("unit") + "";
        String returnedNum = extFields.get("returnedNum") + "";
        String returnNum = extFields.get("returnNum") + "";
        String itemAmount = extFields.get("itemAmount") + "";
        String refundAmount = extFields.get("refundAmount") + "";
        itemDetail.setItemId(Long.valueOf(returnOmniItemRespDto.getItemId()));
        itemDetail.setItemCode(returnOmniItemRespDto.getItemCode());
        itemDetail.setItemName(returnOmniItemRespDto.getItemName());
        itemDetail.setCargoSerial(returnOmniItemRespDto.getCargoSerial());
        itemDetail.setItemNum(returnOmniItemRespDto.getItemNum());
        itemDetail.setNum(StringUtils.isBlank(returnNum) || "null".equals(returnNum) ? 0 : Integer.parseInt(returnNum));
        itemDetail.setGift(returnOmniItemRespDto.getGift());
        itemDetail.setTradeItemNo(returnOmniItemRespDto.getTradeItemNo());
        // App returns (type 3) show nothing already returned; other sources use itemNum as the
        // returned count, or zero when it is null.
        if ("3".equals(refundType)) {
            itemDetail.setReturnedNum(0);
        } else {
            // 已售后数量
            if (null != returnOmniItemRespDto.getItemNum()) {
                itemDetail.setReturnedNum(returnOmniItemRespDto.getItemNum());
            } else {
                itemDetail.setReturnedNum(0);
            }
        }
        // Non-gifts can return itemNum minus returned, gifts deliveredNum minus returned; e.g. a
        // gift with 4 delivered and 1 returned gives 3, and a non-App non-gift item gives itemNum
        // minus itemNum, which is 0.
        if (itemDetail.getGift() == 0) {
            itemDetail.setCanReturnedNum(itemDetail.getItemNum() - itemDetail.getReturnedNum());
        } else {
            // 商品未售后数量
            itemDetail.setCanReturnedNum(returnOmniItemRespDto.getDeliveredNum() - itemDetail.getReturnedNum());
        }
        itemDetail.setThisStorageNum(StringUtils.isEmpty(returnNum) || "null".equals(returnNum) ? 0 : Integer.parseInt(returnNum));
        // 商品单价
        BigDecimal adjustNum = Optional.ofNullable(returnOmniItemRespDto.getAdjustNum()).orElse(BigDecimal.ZERO);
        itemDetail.setItemPrice(returnOmniItemRespDto.getItemPrice().add(adjustNum));
        itemDetail.setId(returnOmniItemRespDto.getId());
        // 支付金额
        itemDetail.setPayAmount(returnOmniItemRespDto.getPayTotalAmount());
        itemDetail.setSubTotalReturnAmount(itemDetail.getItemPrice().multiply(BigDecimal.valueOf(itemDetail.getNum())));
        itemDetail.setRemark(returnOmniItemRespDto.getRemark());
        itemDetail.setSkuName(returnOmniItemRespDto.getSkuDesc());
        itemDetail.setSkuId(Long.valueOf(returnOmniItemRespDto.getSkuSerial()));
        itemDetail.setItemId(Long.valueOf(returnOmniItemRespDto.getItemId()));
        itemDetail.setUnit(unit);
        itemDetail.setCargoSerial(returnOmniItemRespDto.getCargoSerial());
        // The item extension JSON holds image path and shelf type, matching the OrderItemExtDto
        // that the supplier item builders write.
        if (StringUtils.isNotBlank(returnOmniItemRespDto.getExtension())) {
            OrderItemExtDto jsonObject = JSONObject.parseObject(returnOmniItemRespDto.getExtension(),
                    OrderItemExtDto.class);
            itemDetail.setPath(jsonObject.getImgPath());
            itemDetail.setShelfType(jsonObject.getShelfType());
        }
        itemDetail.setBatchNo(returnOmniItemRespDto.getBatchNo());
        return itemDetail;
    }

    /**
     * 查询补全单位名称
     *
     * @param itemDetails
     */
    private void buildUtilMessageByIds(List<AfterSalesItemAppDto> itemDetails) {
        // Collects the distinct numeric unit ids of the items, resolves their names in one call
        // and sets unitName on items whose unit matches; non-numeric units are logged and skipped.
        if (CollectionUtils.isNotEmpty(itemDetails)) {
            Set<Long> unitIds = new HashSet<>(itemDetails.size());
            for (AfterSalesItemAppDto itemDetail : itemDetails) {
                if (StringUtils.isNotEmpty(itemDetail.getUnit())) {
                    try {
                        Long unitId = Long.parseLong(itemDetail.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("退订单详情返回单位转换出错>>>{}", itemDetail.getUnit() + itemDetail.getItemId());
                    }
                }
            }
            if (CollectionUtils.isNotEmpty(unitIds)) {
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
                Map<String, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1));
                for (AfterSalesItemAppDto itemDetail : itemDetails) {
                    if (StringUtils.isNotEmpty(itemDetail.getUnit())) {
                        String unitName = unitNameMap.get(itemDetail.getUnit());
                        itemDetail.setUnitName(unitName);
                    }
                }
            }
        }
    }

    /**
     * 构建售后单列表项
     */
    private ReturnOrderRespDto buildRefundRecordRespDto(ReturnRespDto returnRespDto) {
        // Builds one list row from a remote return. The customer id from ext fields must be
        // numeric because it is parsed for a single-customer company lookup made for every row.
        // shopId and sellerId are turned into strings for the name maps filled by the caller.
        ReturnOrderRespDto refundRecordRespDto = new ReturnOrderRespDto();
        Map<String, Object> extFields = returnRespDto.getExtFields();
        String refundStatus = extFields.get("refundStatus") + "";
        refundRecordRespDto.setCustomerId(extFields.get("customerId") + "");
        refundRecordRespDto.setBizType(returnRespDto.getReturnType());
        refundRecordRespDto.setBizTypeName(OrderReturnBizTypeEnum.toName(returnRespDto.getReturnType()));
        refundRecordRespDto.setId(returnRespDto.getId());
        refundRecordRespDto.setReturnNo(returnRespDto.getReturnNo());
        refundRecordRespDto.setOrderNo(returnRespDto.getOrderTradeNo());
        RefundOrderStatusToBEnum refundOrderStatusToBEnum = ReturnOrderUtil.convertRefundStatus(refundStatus);
        refundRecordRespDto.setOrderRefundStatus(refundOrderStatusToBEnum.getCode());
        refundRecordRespDto.setOrderRefundStatusName(refundOrderStatusToBEnum.getName());
        refundRecordRespDto.setApplyReturnQty(returnRespDto.getApplyReturnQty());
        refundRecordRespDto.setCreateMode(returnRespDto.getCreateMode());

        refundRecordRespDto.setShopId(String.valueOf(returnRespDto.getShopId()));
        refundRecordRespDto.setSellerId(String.valueOf(returnRespDto.getSellerId()));

        // 设置售后包含商品明细
        refundRecordRespDto.setApplyReturnItemRespDtoList(returnRespDto.getApplyReturnItemRespDtoList());

        // 客户所属组织名称
        Long customerId = Long.parseLong(refundRecordRespDto.getCustomerId());
        List<Long> customerIdList = new ArrayList<>(Arrays.asList(customerId));
        Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.<Map<Long, CompanySimpleInfoDto>>extractData(
                userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
        if(MapUtil.isNotEmpty(companyMap) && refundRecordRespDto.getCustomerId() != null && companyMap.get(customerId) != null){
            refundRecordRespDto.setOrganizationName(companyMap.get(customerId).getOrgName());
            refundRecordRespDto.setCustomerOrgName(companyMap.get(customerId).getOrgName());
        }

        refundRecordRespDto.setApplyTime(returnRespDto.getCreateTime());
        if (StringUtils.isNotBlank(returnRespDto.getExtension())) {
            ReturnLogisticsAddReqDto jsonObject = JSONObject.parseObject(returnRespDto.getExtension(),
                    ReturnLogisticsAddReqDto.class);
            refundRecordRespDto.setReturnWay(jsonObject.getReturnWay());
        }
        refundRecordRespDto.setOrderTradeStatus(returnRespDto.getReturnStatus());
        refundRecordRespDto.setOrderTradeStatusName(ReturnStatusToBEnum.toName(returnRespDto.getReturnStatus()));
        refundRecordRespDto.setRefundAmount(returnRespDto.getRefundAmount());
        //处理货品
        List<ReturnOmniItemRespDto> returnOmniItemRespDtoList = returnRespDto.getReturnOmniItemRespDtoList();
        List<AfterSalesItemAppDto> newItemList = Lists.newArrayList();
        //无发货单的App售后单按sku合并，否则逐条返回
        if (StringUtils.isEmpty(returnRespDto.getDeliveryNo()) && "APP".equals(returnRespDto.getDeviceType())) {
            Map<String, List<ReturnOmniItemRespDto>> itemMap = returnOmniItemRespDtoList.stream().collect(Collectors.groupingBy(ReturnOmniItemRespDto::getSkuSerial));
            Integer totalItemNum = 0;
            for (Map.Entry<String, List<ReturnOmniItemRespDto>> entry : itemMap.entrySet()) {
                String skuSerial = entry.getKey();
                List<ReturnOmniItemRespDto> itemRespDtos = entry.getValue();
                //累加
                Integer returnNum = 0;
                for (ReturnOmniItemRespDto itemRespDto : itemRespDtos) {
                    Map<String, Object> itemExtFields = itemRespDto.getExtFields();
                    String tempReturnNum = itemExtFields.get("returnNum") + "";
                    if (StringUtils.isNotEmpty(tempReturnNum)) {
                        returnNum += Integer.parseInt(tempReturnNum);
                    }
                }
                totalItemNum += returnNum;
                // The first line of each group supplies all copied fields of the merged row.
                ReturnOmniItemRespDto omniItemRespDto = itemRespDtos.get(0);
                AfterSalesItemAppDto itemAppDto = new AfterSalesItemAppDto();
                //挑选一个作为对象
                BeanUtils.copyProperties(omniItemRespDto, itemAppDto);
                itemAppDto.setItemName(omniItemRespDto.getItemName());
                itemAppDto.setSkuName(omniItemRespDto.getSkuDesc());
                itemAppDto.setSkuId(Long.valueOf(omniItemRespDto.getSkuSerial()));
                itemAppDto.setNum(returnNum);
                if (StringUtils.isNotBlank(omniItemRespDto.getExtension())) {
                    OrderItemExtDto jsonObject = JSONObject.parseObject(omniItemRespDto.getExtension(),
                            OrderItemExtDto.class);
                    itemAppDto.setPath(jsonObject.getImgPath());
                    itemAppDto.setShelfType(jsonObject.getShelfType());
                }
                newItemList.add(itemAppDto);

            }
            refundRecordRespDto.setTotalItemNum(totalItemNum);
            refundRecordRespDto.setItemList(newItemList);
        } else {
            List<AfterSalesItemAppDto> itemList = Lists.newArrayList();
            Integer totalItemNum = 0;
            // Lines are kept one by one; the row's total is the sum of their returnNum values.
            for (ReturnOmniItemRespDto returnOmniItemRespDto : returnOmniItemRespDtoList) {
                Map<String, Object> itemExtFields = returnOmniItemRespDto.getExtFields();
                String tempReturnNum = itemExtFields.get("returnNum") + "";
                if (StringUtils.isNotEmpty(tempReturnNum)) {
                    totalItemNum += Integer.parseInt(tempReturnNum);
                }
                AfterSalesItemAppDto itemAppDto = new AfterSalesItemAppDto();
                BeanUtils.copyProperties(returnOmniItemRespDto, itemAppDto);
                itemAppDto.setItemName(returnOmniItemRespDto.getItemName());
                itemAppDto.setSkuName(returnOmniItemRespDto.getSkuDesc());
                itemAppDto.setSkuId(Long.valueOf(returnOmniItemRespDto.getSkuSerial()));
                itemAppDto.setNum(StringUtils.isNotEmpty(tempReturnNum) ? Integer.parseInt(tempReturnNum) : 0);
                if (StringUtils.isNotBlank(returnOmniItemRespDto.getExtension())) {
                    OrderItemExtDto jsonObject = JSONObject.parseObject(returnOmniItemRespDto.getExtension(),
                            OrderItemExtDto.class);
                    itemAppDto.setPath(jsonObject.getImgPath());
                    itemAppDto.setShelfType(jsonObject.getShelfType());
                }
                itemList.add(itemAppDto);
            }
            refundRecordRespDto.setTotalItemNum(totalItemNum);
            refundRecordRespDto.setItemList(itemList);
        }
        return refundRecordRespDto;
    }


    /**
     * 售后单列表展示信息 <br/>
     *
     * @param pageNum  请求第几页
     * @param pageSize 每页显示条数
     * @param pageInfo pageInfo
     * @return AfterSalesRespDto 售后单列表展示
     */
    private PageInfo<AfterSalesRespDto> convertAfterSalesRespDtoPageInfo(Integer pageNum, Integer pageSize, PageInfo<ReturnRespDto> pageInfo) {
        // Each row maps item beans with image path and reason, clears user and nick names whenever
        // a user id is present, takes reqReason from the extension JSON and uses id = tradeNo. The
        // requested pageNum and pageSize are set first so an empty result still reports them.
        PageInfo<AfterSalesRespDto> resultPageInfo = new PageInfo<AfterSalesRespDto>();
        resultPageInfo.setSize(pageSize);
        resultPageInfo.setPageNum(pageNum);
        if (null != pageInfo) {
            BeanCopierUtils.copy(pageInfo, resultPageInfo);
            List<ReturnRespDto> returnRespDtoList = pageInfo.getList();
            if (CollectionUtils.isNotEmpty(returnRespDtoList)) {
                List<AfterSalesRespDto> afterSalesRespDtoList = Lists.newArrayList();
                returnRespDtoList.forEach(returnRespDto -> {
                    AfterSalesRespDto afterSalesRespDto = new AfterSalesRespDto();
                    BeanCopierUtils.copy(returnRespDto, afterSalesRespDto);
                    List<ReturnOmniItemRespDto> returnOmniItemRespDtos = returnRespDto.getReturnOmniItemRespDtoList();
                    if (CollectionUtils.isNotEmpty(returnOmniItemRespDtos)) {
                        List<AfterSalesItemBeanRespDto> afterSalesItemBeanRespDtos = BeanCopierUtils.copyList(returnOmniItemRespDtos, AfterSalesItemBeanRespDto.class);
                        handleAfterSalesItemBeanRespDtos(afterSalesItemBeanRespDtos, returnRespDto.getReturnReason());
                        afterSalesRespDto.setAfterSalesItemRespDtoList(afterSalesItemBeanRespDtos);
                    }
                    if (returnRespDto != null && returnRespDto.getUserId() != null) {
                        afterSalesRespDto.setUserName(null);
                        afterSalesRespDto.setNickName(null);
                    }
                    if (StringUtils.isNotBlank(returnRespDto.getExtension())) {
                        afterSalesRespDto.setReqReason(Objects.toString(JSON.toJavaObject(JSON.parseObject(returnRespDto.getExtension()), Map.class).get("reqReason"), null));
                    }
                    // refundAmountDetail must be JSON holding a refundAmountDetail key whose value
                    // parses as a decimal; without that text, the return's refundAmount is used.
                    if (StringUtils.isNotBlank(returnRespDto.getRefundAmountDetail())) {
                        afterSalesRespDto.setApplyRefundAmount(new BigDecimal(JSON.toJavaObject(JSON.parseObject(returnRespDto.getRefundAmountDetail()), Map.class).get("refundAmountDetail").toString()));
                    }
                    else {
                        afterSalesRespDto.setApplyRefundAmount(returnRespDto.getRefundAmount());
                    }
                    // The refund amount is shown only when the status equals the FINISH or
                    // REFUNDING name; in any other state it is cleared.
                    if (!ReturnStatusEnum.FINISH.getName().equals(returnRespDto.getReturnStatus()) && !ReturnStatusEnum.REFUNDING.getName().equals(returnRespDto.getReturnStatus())) {
                        afterSalesRespDto.setRefundAmount(null);
                    }
                    afterSalesRespDto.setId(afterSalesRespDto.getTradeNo());
                    afterSalesRespDtoList.add(afterSalesRespDto);
                });
                resultPageInfo.setList(afterSalesRespDtoList);
            }
        }
        return resultPageInfo;
    }

    /**
     * 售后单详情 <br/>
     *
     * @param returnDetailRespDto
     * @return AfterSalesDetailRespDto 售后单详情
     */
    private AfterSalesDetailRespDto convertAfterSalesDetailRespDto(ReturnDetailRespDto returnDetailRespDto) {
        // Returns null for a null input. Otherwise it copies the detail, maps items, overlays the
        // first audit record and splits its comma-separated media list. An extension must contain
        // userName, and the refund amount is cleared unless the status equals the FINISH or
        // REFUNDING code.
        AfterSalesDetailRespDto afterSalesDetailRespDto = null;
        if (null != returnDetailRespDto) {
            afterSalesDetailRespDto = new AfterSalesDetailRespDto();
            BeanCopierUtils.copy(returnDetailRespDto, afterSalesDetailRespDto);
            if (CollectionUtils.isNotEmpty(returnDetailRespDto.getReturnOmniItemRespDtoList())) {
                List<AfterSalesItemBeanRespDto> afterSalesItemBeanRespDtos = BeanCopierUtils.copyList(returnDetailRespDto.getReturnOmniItemRespDtoList(), AfterSalesItemBeanRespDto.class);
                handleAfterSalesItemBeanRespDtos(afterSalesItemBeanRespDtos, returnDetailRespDto.getReturnReason());
                afterSalesDetailRespDto.setAfterSalesItemRespDtoList(afterSalesItemBeanRespDtos);
            }
            if (CollectionUtils.isNotEmpty(returnDetailRespDto.getAuditRecordReps())) {
                AuditRecordRespDto recordRespDto = returnDetailRespDto.getAuditRecordReps().get(0);
                if (null != recordRespDto) {
                    BeanCopierUtils.copy(returnDetailRespDto.getAuditRecordReps().get(0), afterSalesDetailRespDto);
                    if (StringUtils.isNotEmpty(recordRespDto.getReqMedia())) {
                        List<String> reqMediaList = Lists.newArrayList(recordRespDto.getReqMedia().split(","));
                        afterSalesDetailRespDto.setReqMediaList(reqMediaList);
                    }
                }
            }

            if (StringUtils.isNotBlank(returnDetailRespDto.getRefundAmountDetail())) {
                afterSalesDetailRespDto.setApplyRefundAmount(new BigDecimal(JSON.toJavaObject(JSON.parseObject(returnDetailRespDto.getRefundAmountDetail()), Map.class).get("refundAmountDetail").toString()));
            } else {
                afterSalesDetailRespDto.setApplyRefundAmount(returnDetailRespDto.getRefundAmount());
            }

            if (StringUtils.isNotBlank(returnDetailRespDto.getExtension())) {
                afterSalesDetailRespDto.setUserName(JSON.toJavaObject(JSON.parseObject(returnDetailRespDto.getExtension()), Map.class).get("userName").toString());
            }
            if (!ReturnStatusEnum.FINISH.getCode().equals(afterSalesDetailRespDto.getReturnStatus()) && !ReturnStatusEnum.REFUNDING.getCode().equals(afterSalesDetailRespDto.getReturnStatus())) {
                afterSalesDetailRespDto.setRefundAmount(null);
            }
        }
        return afterSalesDetailRespDto;
    }

    /**
     * 处理afterSalesItemBeanRespDtos数据集 <br/>
     *
     * @param afterSalesItemBeanRespDtos 待处理数据集
     * @param returnReason               从父级移入的数据
     * @return void
     */
    private void handleAfterSalesItemBeanRespDtos(List<AfterSalesItemBeanRespDto> afterSalesItemBeanRespDtos, final String returnReason) {
        // Sets each item's image path from the imgPath key of its extension JSON, which must be
        // present when the extension is not blank, and overwrites every item's reason with the
        // parent's reason when that reason is not blank.
        afterSalesItemBeanRespDtos.stream().forEach(bean -> {
            if (StringUtils.isNotBlank(bean.getExtension())) {
                bean.setItemImagePath(JSON.toJavaObject(JSON.parseObject(bean.getExtension()), Map.class).get("imgPath").toString());
            }
            if (StringUtils.isNotBlank(returnReason)) {
                bean.setReason(returnReason);
            }
        });
    }
}
