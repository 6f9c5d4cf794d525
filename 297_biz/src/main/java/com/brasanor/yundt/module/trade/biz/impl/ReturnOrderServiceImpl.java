/*
 * Back-office service for return (after-sales) orders: it builds requests for remote after-sales,
 * payment, inventory, customer, shop, item and promotion services and merges their answers into
 * the views this module returns. List and count calls share buildCommonQueryParam, which fills a
 * ReturnQueryReqDto and returns null to go on, or an empty PageInfo when no row can match. Detail
 * views start from queryById, which findReceiveDetailById, getMgmtPayRecord and aduit reuse
 * through the injected returnOrderService bean. Write operations validate their input, call the
 * after-sales or payment APIs and check the response; audits also write an operation log, and
 * confirmRefund passes each refund to a pay helper chosen by pay method. Display names for
 * sellers, shops, customers, units, items and activities are fetched in batches into maps keyed by
 * id and then copied onto result rows.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.delivery.resp.TcbjDeliveryResDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.recipt.TcbjReciptResRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.IAuditApi;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.IPayTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.GiftAccountReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnConfirmRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnItemConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnOmniItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.order.ReturnOrderStatusCountRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.ApplyReturnItemBatchRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.CustomAddressDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.BasePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAddressReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReFundOrderReceiveSaveToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderItemSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderPageSearchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ReturnItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemReceiveRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderReceiveDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReceiveDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnLogisticsRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderPayRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderReturnBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.RefundOrderStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnDeliveryStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.mq.MqProducer;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.util.ReturnOrderUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.trade.api.constant.RefundChannelTypeEnum;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * @Description: 退货单-内部服务
 */

@Service
public class ReturnOrderServiceImpl implements IReturnOrderService {

    private static final Logger logger = LoggerFactory.getLogger(ReturnOrderServiceImpl.class);

    /**
     * Resolves a stored warehouse code to its id, code and name for the detail and receive views.
     */
    @Resource
    private IWarehouseQueryApi warehouseQueryApi;
    /**
     * Maps a pay method code to the AbstractPayHelp that carries out one refund in confirmRefund.
     */
    @Resource
    private PayFactory payFactory;
    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    /**
     * This service's own interface bean. findReceiveDetailById, getMgmtPayRecord, confirmRefund
     * and aduit call queryById and getMgmtPayRecord through it instead of calling them on this
     * directly.
     */
    @Autowired
    private IReturnOrderService returnOrderService;

    @Autowired
    private IOrderService orderService;

    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Resource
    private IAfterSalesApi iAfterSalesApi;

    @Resource
    private IUserQueryApi userQueryApi;
    /**
     * Supplies the current user id and name and the tenant and instance ids; most query objects
     * built here copy tenant and instance from it so remote results stay within the caller's
     * scope.
     */
    @Resource
    private IContext context;

    @Resource
    private IPayApi iPayApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private IOrderService iOrderService;

    @Resource
    IPayQueryApi iPayQueryApi;

    @Resource
    private IAttachementQueryApi attachementQueryApi;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    @Resource
    private IRefundQueryApi refundQueryApi;

    @Resource
    private IStorageOrderQueryApi iStorageOrderQueryApi;

    @Resource
    private IOptLogApi optLogApi;

    @Resource
    private ICreditNodeApi creditNodeApi;
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;
    @Resource
    private IPayTobApi payTobApi;
    @Resource
    private IAuditApi auditApi;

    @Resource
    private MqProducer mqProducer;

    @Autowired
    private IItemQueryApi itemQueryApi;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private ITcbjReciptApi tcbjReciptApi;
    @Resource
    private ITcbjDeliveryApi tcbjDeliveryApi;

    @Resource
    private IActivityExtQueryApi activityExtQueryApi;

    @Resource
    private ICsReceiveResultOrderQueryApi receiveResultOrderQueryApi;
    /**
     * Refund channel settings stored per return number. They are used to filter lists by channel,
     * to show the channel name on list rows and to label refund records as offline in
     * getMgmtPayRecord.
     */
    @Resource
    private IRefundDisposeConfigQueryApi refundDisposeConfigQueryApi;

    /**
     * Holds the admin flag that buildCommonQueryParam reads from hash COMMON, field
     * USER_ADMIN_KEY, keyed by user id; a missing entry means the caller is limited to their own
     * customers.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    /**
     * Lists the customers assigned to the current user as salesman; buildCommonQueryParam adds
     * them to the customers a non-admin user may see.
     */
    @Resource
    private IEmployeeCustomerQueryApi employeeCustomerQueryApi;


    /**
     * Formats a date as yyyy-MM-dd HH:mm:ss for display. A null date or any formatting failure is
     * logged and gives an empty string, not an exception. A new formatter is built on each call,
     * so no SimpleDateFormat instance, which is not thread-safe, is shared between threads.
     */
    public static String dateToString(Date date) {
        String dateString = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateString = formatter.format(date);
        } catch (Exception e) {
            logger.info("转化失败,data----:" + JSON.toJSONString(date));
            logger.info("失败原因" + e.getMessage());
        }
        return dateString;
    }

    /**
     * Counts return orders by status under the same filters as pageReturnOrder. When
     * buildCommonQueryParam returns a page, some filter can match nothing (no visible customers,
     * no customer for the keyword, no place user, no return number for the refund channel), so an
     * empty count object is returned and the after-sales service is not called.
     */
    @Override
    public RestResponse<ReturnOrderStatusCountRespDto> countReturnOrder(ReturnOrderPageSearchReqDto addressQueryReqDto) {
        ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
        // The returned page is only a signal here: null means the query object is complete and
        // should be sent.
        PageInfo paramPageInfo = buildCommonQueryParam(returnQueryReqDto, addressQueryReqDto);
        if (paramPageInfo == null) {
            return afterSalesQueryApi.countReturnOrder(returnQueryReqDto);
        }
        return new RestResponse<>(new ReturnOrderStatusCountRespDto());
    }

    /**
     * Lists one page of return orders for the back office. After the shared filters are built, the
     * remote page is converted row by row with buildRefundRecordRespDto. Names are then joined in
     * from batched lookups: sellers, shops, customers, refund channel configs and customer
     * organizations are each fetched once for the whole page and matched on ids. A missing or
     * empty remote page gives a PageInfo with no list and default paging fields.
     */
    @Override
    public PageInfo<ReturnOrderRespDto> pageReturnOrder(ReturnOrderPageSearchReqDto addressQueryReqDto, Integer pageNum, Integer pageSize) {
        ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
        PageInfo paramPageInfo = buildCommonQueryParam(returnQueryReqDto, addressQueryReqDto);
        // A non-null page from buildCommonQueryParam is the final answer: some filter can match
        // nothing, so that empty page goes back as it is.
        if (paramPageInfo != null) {
            return paramPageInfo;
        }
        returnQueryReqDto.setPageNum(pageNum);
        returnQueryReqDto.setPageSize(pageSize);
        // The query object is sent as one JSON string, with page number and size inside it and not
        // as separate arguments.
        RestResponse<PageInfo<ReturnRespDto>> pageInfoRestResponse = afterSalesQueryApi.queryPostReturnByPage(JSON.toJSONString(returnQueryReqDto));
        PageInfo<ReturnRespDto> returnPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        PageInfo<ReturnOrderRespDto> page = new PageInfo<>();
        // Lookup maps are keyed by the string form of the ids, because the converted rows carry
        // seller, shop and customer ids as strings.
        Map<String, String> selllerNameMap = new HashMap<>();
        Map<String, ShopDto> shopDtoMap = new HashMap<>();
        Map<String, CustomerNameSimpleRespDto> custDtoMap = new HashMap<>();
        Map<String, RefundDisposeConfigRespDto> disposeConfigRespDtoMap = new HashMap<>();

        if (returnPageInfo != null && returnPageInfo.getList() != null && returnPageInfo.getList().size() > 0) {
            List<ReturnRespDto> list = returnPageInfo.getList();
            // Rows are converted first so that customer ids are read from the converted rows,
            // which take them from ReturnRespDto.getCustomerId.
            List<ReturnOrderRespDto> refundRecordRespDto = list.stream().map(this::buildRefundRecordRespDto).collect(Collectors.toList());

            initSellerNameMap(selllerNameMap, list.stream().map(e -> e.getSellerId()).collect(Collectors.toList()));

            initShopNameMap(shopDtoMap, list.stream().map(e -> e.getShopId()).collect(Collectors.toList()));

            // Blank customer ids are filtered out because initCustNameMap parses every id with
            // Long.valueOf.
            initCustNameMap(custDtoMap, refundRecordRespDto.stream().filter(e -> StringUtils.isNotEmpty(e.getCustomerId())).map(e -> e.getCustomerId()).collect(Collectors.toList()));

            // Refund channel configs are matched on return number; each config's orderNo field
            // holds the return number it belongs to.
            initDisposeConfigRespDtoMap(disposeConfigRespDtoMap, list.stream().map(e -> e.getReturnNo()).collect(Collectors.toList()));

            // 查询客户对应的组织名称
            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(refundRecordRespDto.stream().filter(e -> StringUtils.isNotEmpty(e.getCustomerId())).map(e -> Long.parseLong(e.getCustomerId())).collect(Collectors.toList())));


            // Reused across rows and reassigned on every pass; it stays null for rows without a
            // customer id, and then no organization name is set.
            CompanySimpleInfoDto simpleInfoDto = null;
            for (ReturnOrderRespDto returnOrderRespDto : refundRecordRespDto) {
                // A row whose seller, shop or customer did not come back from the batched lookups
                // keeps a null name and does not fail.
                returnOrderRespDto.setSellerName(selllerNameMap.get(returnOrderRespDto.getSellerId()));

                ShopDto shopDto = shopDtoMap.get(returnOrderRespDto.getShopId());
                CustomerNameSimpleRespDto custDto = custDtoMap.get(returnOrderRespDto.getCustomerId());
                if (shopDto != null) {
                    returnOrderRespDto.setShopName(shopDto.getName());
                    returnOrderRespDto.setShopType(String.valueOf(shopDto.getType()));
                }
                if (custDto != null) {
                    returnOrderRespDto.setCustomerName(custDto.getName());
                }
                // 添加退款渠道信息
                RefundDisposeConfigRespDto configRespDto = disposeConfigRespDtoMap.get(returnOrderRespDto.getReturnNo());
                if (ObjectUtils.isNotEmpty(configRespDto)) {
                    returnOrderRespDto.setRefundChannelType(configRespDto.getRefundChannelType());
                    // The channel code is kept together with a display name that
                    // RefundChannelTypeEnum.formDisplay derives from it.
                    returnOrderRespDto.setRefundChannelTypeName(RefundChannelTypeEnum.formDisplay(configRespDto.getRefundChannelType()));
                }
                // Organization names are keyed by numeric customer id, so the string id is parsed
                // back to Long for the lookup.
                simpleInfoDto = StringUtils.isNotEmpty(returnOrderRespDto.getCustomerId()) ? companyMap.get(Long.parseLong(returnOrderRespDto.getCustomerId())) : null;
                if (returnOrderRespDto.getCustomerId() != null && simpleInfoDto != null) {
                    returnOrderRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                }
            }
            // Paging metadata is taken from the remote page; list and navigatepageNums are
            // excluded so that the converted list set just above is kept.
            page.setList(refundRecordRespDto);
            CubeBeanUtils.copyProperties(page, returnPageInfo, "list", "navigatepageNums");
        }
        return page;
    }

    /**
     * Fills returnQueryReqDto from the search form and from the caller's permissions. It returns
     * null when the query is ready, or a fresh empty PageInfo as soon as a filter is known to
     * match nothing, so callers must test for null before they query. It also writes returnBizType
     * back onto the incoming search request when bizType is "1", "2" or "3". Example: a user
     * without the admin flag who has no own, organization or assigned customers gets an empty page
     * and no return query runs.
     */
    private PageInfo buildCommonQueryParam(ReturnQueryReqDto returnQueryReqDto, ReturnOrderPageSearchReqDto addressQueryReqDto) {
        // 添加管理员判断逻辑
        Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId() + "", Integer.class);
        // Any cached value counts as admin and skips customer scoping; only a missing flag
        // restricts the query.
        if (adminFlag == null) {
            // Customers owned by the current user or the user's organization; the list may be
            // null.
            List<Long> customerIds = RestResponseHelper.extractData(customerQueryApi.getCurrentUserOrOrgCustomer(context.userId(), null));
            // 员工关联客户权限
            CustomerSearchExtReqDto customerSearchDto = new CustomerSearchExtReqDto();
            customerSearchDto.setSalesmanId(context.userId());
            PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(employeeCustomerQueryApi.queryValidCustomerPage(customerSearchDto));
            // Customers where the user is salesman come first and the owned ones are appended;
            // when there are none, the owned list is used alone.
            if (CollectionUtils.isNotEmpty(customerRespDtoPageInfo.getList())) {
                List<Long> customerIdList = customerRespDtoPageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
                // A null owned list is replaced by an empty list so that addAll does not fail.
                customerIdList.addAll(Optional.ofNullable(customerIds).orElse(Lists.newArrayList()));
                customerIds = customerIdList;
            }
            // A restricted user with no reachable customer can see no return order at all.
            if (CollectionUtils.isEmpty(customerIds)) {
                return new PageInfo();
            }

            // Customer ids travel as one comma-joined string, for example ids 11 and 12 become
            // "11,12".
            returnQueryReqDto.setCustomerIds(StringUtils.join(customerIds, ","));
        }
        // A customer keyword search replaces the permission-based id list instead of intersecting
        // with it, and it applies to admins as well.
        if (StringUtils.isNotBlank(addressQueryReqDto.getCustomerInfo())) {
            Set<Long> customerIds = orderService.getCustomerIdsByCustomerInfo(addressQueryReqDto.getCustomerInfo());
            if (CollectionUtils.isEmpty(customerIds)) {
                return new PageInfo();
            }
            returnQueryReqDto.setCustomerIds(StringUtils.join(customerIds, ","));
        }
        returnQueryReqDto.setReturnNo(addressQueryReqDto.getReturnNo());
        returnQueryReqDto.setOrderTradeNo(addressQueryReqDto.getOrderNo());
        returnQueryReqDto.setReturnTimeEnd(addressQueryReqDto.getEndDay());
        returnQueryReqDto.setReturnTimeStart(addressQueryReqDto.getStartDay());
        returnQueryReqDto.setReturnStatus(addressQueryReqDto.getReFundOrderTradeStatus());
        // Numeric bizType codes from the form become return type codes: "1" only refund, "2" only
        // return, "3" refund and return. Any other value leaves returnBizType as the caller sent
        // it.
        if ("1".equals(addressQueryReqDto.getBizType())) {
            addressQueryReqDto.setReturnBizType(OrderReturnBizTypeEnum.ONLY_REFUND.getCode());
        } else if ("2".equals(addressQueryReqDto.getBizType())) {
            addressQueryReqDto.setReturnBizType(OrderReturnBizTypeEnum.ONLY_RETURN.getCode());
        } else if ("3".equals(addressQueryReqDto.getBizType())) {
            addressQueryReqDto.setReturnBizType(OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode());
        }

        // Read after the translation above, so a translated bizType takes precedence over a
        // returnBizType sent directly.
        returnQueryReqDto.setReturnType(addressQueryReqDto.getReturnBizType());

        // 根据标识区分订单查询类型，未指定时排除配送退货
        if (StringUtils.isNotBlank(addressQueryReqDto.getOrderReturnBizType())) {
            returnQueryReqDto.setOrderReturnBizType(addressQueryReqDto.getOrderReturnBizType());
            returnQueryReqDto.setExcludeOrderReturnBizType(null);
        } else {
            // Without an explicit type, distributor returns are excluded, so they only appear when
            // that type is asked for.
            returnQueryReqDto.setOrderReturnBizType(null);
            returnQueryReqDto.setExcludeOrderReturnBizType(OrderReturnBizTypeEnum.DISTRIBUTOR_RETURN.getCode());
        }

        // Tenant and instance come from the context so results stay within the caller's tenant.
        returnQueryReqDto.setInstanceId(context.instanceId());
        returnQueryReqDto.setTenantId(context.tenantId());

        // Seller ids that the order service allows for the current user.
        List<Long> sellIds = orderService.getSellIds();
        returnQueryReqDto.setSellerIds(sellIds);

        returnQueryReqDto.setItemCodes(addressQueryReqDto.getItemCodes());
        returnQueryReqDto.setBatchNos(addressQueryReqDto.getBatchNos());
        returnQueryReqDto.setItemName(addressQueryReqDto.getItemName());
        returnQueryReqDto.setItemCode(addressQueryReqDto.getItemCode());
        returnQueryReqDto.setBatchNo(addressQueryReqDto.getBatchNo());

        // A place-user name filter is first resolved to user ids; when no user matches, no return
        // order can match either.
        if (StringUtils.isNotBlank(addressQueryReqDto.getPlaceUserName())) {
            RestResponse<List<Long>> idResp = userExtV2QueryApi.queryUserByName(addressQueryReqDto.getPlaceUserName());
            List<Long> userIds = RestResponseHelper.extractData(idResp);
            logger.info("通过用户名查询到的用户id信息为:{}", userIds.toString());
            // Double negation: the branch runs when userIds is null or empty.
            if (!CollectionUtils.isNotEmpty(userIds)) {
                logger.info("不存在下单人用户，订单返回空");
                return new PageInfo();
            }
            returnQueryReqDto.setPlaceUserIds(userIds);
        }

        // 根据退款渠道查询退货单号
        if (ObjectUtils.isNotEmpty(addressQueryReqDto.getRefundChannelType())) {
            // Return numbers configured for the chosen refund channel; an empty result ends the
            // search with an empty page.
            RestResponse<List<String>> returnNoListResp = refundDisposeConfigQueryApi.queryByChannelType(addressQueryReqDto.getRefundChannelType());
            List<String> returnNoList = RestResponseHelper.extractData(returnNoListResp);
            if (CollectionUtils.isEmpty(returnNoList)) {
                return new PageInfo();
            }
            if (CollectionUtils.isNotEmpty(returnNoList)) {
                // A return number list already on the query is appended, so both sources end up in
                // one comma-joined string.
                if (StringUtils.isNotBlank(returnQueryReqDto.getReturnNoList())) {
                    returnNoList.addAll(Arrays.asList(StringUtils.split(returnQueryReqDto.getReturnNoList(), ",")));
                }
                returnQueryReqDto.setReturnNoList(StringUtils.join(returnNoList, ","));
            }
        }

        // The remark filter is applied last; the null that follows tells the caller the query is
        // ready.
        returnQueryReqDto.setRemark(addressQueryReqDto.getReturnOrderRemark());
        return null;
    }

    /**
     * Fills the map from return number to refund channel config with one batched call; an empty
     * number list skips the call.
     */
    private void initDisposeConfigRespDtoMap(Map<String, RefundDisposeConfigRespDto> disposeConfigRespDtoMap, List<String> returnNos) {
        if (CollectionUtils.isEmpty(returnNos)) {
            return;
        }
        List<RefundDisposeConfigRespDto> res = refundDisposeConfigQueryApi.queryByRefundNoList(returnNos).getData();
        // Configs are keyed by their orderNo, which pageReturnOrder looks up with each row's
        // return number; a later duplicate replaces an earlier one.
        res.forEach(e -> disposeConfigRespDtoMap.put(e.getOrderNo(), e));
    }

    /**
     * Resolves customer ids, given as strings, to name records with one batched call; keys are the
     * string form of each returned id so they match the rows' customer ids.
     */
    private void initCustNameMap(Map<String, CustomerNameSimpleRespDto> custDtoMap, List<String> customerIds) {
        if (CollectionUtils.isEmpty(customerIds)) {
            return;
        }
        // Every id must be numeric text; Long.valueOf throws NumberFormatException otherwise.
        List<Long> custIdList = customerIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList());
        List<CustomerNameSimpleRespDto> res = customerQueryApi.queryListByIds(custIdList).getData();
        res.forEach(e -> custDtoMap.put(String.valueOf(e.getId()), e));
    }

    /**
     * Same pattern for shops: ids are parsed and de-duplicated in a set before one queryByIds
     * call, and the results are keyed by string id.
     */
    private void initShopNameMap(Map<String, ShopDto> shopDtoMap, List<String> shopIds) {
        if (CollectionUtils.isEmpty(shopIds)) {
            return;
        }
        Set<Long> shopIdSet = new HashSet<>(shopIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
        List<ShopDto> res = shopQueryApi.queryByIds(shopIdSet).getData();
        res.forEach(e -> shopDtoMap.put(String.valueOf(e.getId()), e));
    }

    /**
     * Resolves seller ids to names. Duplicate ids collapse in the set, so a page of twenty returns
     * from two sellers sends only two ids.
     */
    private void initSellerNameMap(Map<String, String> selllerNameMap, List<String> sellerIds) {
        if (CollectionUtils.isEmpty(sellerIds)) {
            return;
        }
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();

        Set<Long> sellerIdSet = new HashSet<>(sellerIds.stream().map(e -> Long.valueOf(e)).collect(Collectors.toList()));
        sellerQueryReqDto.setIdList(new ArrayList<>(sellerIdSet));

        List<SellerRespDto> sellerList = sellerQueryApi.queryList(sellerQueryReqDto).getData();
        // Only the seller name is kept, which is all pageReturnOrder needs from a seller.
        sellerList.forEach(e -> selllerNameMap.put(String.valueOf(e.getId()), e.getName()));
    }

    /**
     * Creates a return order from a back-office request. Lines without a quantity are dropped and
     * the rest become after-sales items. Header data the after-sales request has no field for
     * (refund status, totals, place user, customer, attachments, warehouse and a JSON address
     * snapshot) travels in extFields. The warehouse comes from the request address when it names
     * one, otherwise from the original order. Distributor returns are audited automatically once
     * the create call has returned a return number.
     */
    @Override
    public void addReturnOrder(ReturnOrderSaveReqDto returnOrderItemSaveReqDto) {

        // 校验退货数量(退货数量为空直接过滤)
        List<ReturnOrderItemSaveReqDto> itemList = returnOrderItemSaveReqDto.getItemList();
        // Every kept line must carry returnedNum, num and itemPrice, because
        // buildSupplierReturnItem reads them without null checks.
        List<ReturnOrderItemSaveReqDto> newItemList = checkData(itemList);
        List<AfterSalesItemReqDto> supplierReturnList = newItemList.stream().map(this::buildSupplierReturnItem).collect(Collectors.toList());

        ReturnOrderSaveReqDto.Address address = returnOrderItemSaveReqDto.getAddress();

        ReturnReqDto returnReqDto = new ReturnReqDto();
        returnReqDto.setAfterSalesItems(supplierReturnList);
        returnReqDto.setAuditRecordReqDto(null);
        returnReqDto.setBizStatus(null);
        returnReqDto.setBizType(null);
        returnReqDto.setCancelDesc(returnOrderItemSaveReqDto.getRemark());
        returnReqDto.setCancelTime(null);
        // The cancel type is fixed to seller cancel, and the remark serves as both the cancel
        // description and the request reason.
        returnReqDto.setCancelType(DeliveryCancelTypeEnum.SELLER_CANCLE.getType());
        returnReqDto.setExtlReturnSerial(null);
        returnReqDto.setExtlReturnSrc(null);
        returnReqDto.setFlowCode(null);
        returnReqDto.setInventoryEffectiveDate(null);
        returnReqDto.setOrderProofReturnList(null);
        returnReqDto.setOrderTradeNo(returnOrderItemSaveReqDto.getOrderNo());
        returnReqDto.setPayRecords(null);
        returnReqDto.setRefundAmount(returnOrderItemSaveReqDto.getRefundAmount());
        returnReqDto.setReqReason(returnOrderItemSaveReqDto.getRemark());
        returnReqDto.setReturnExpressCompany(null);
        returnReqDto.setReturnExpressDetail(null);
        returnReqDto.setReturnExpressSerial(null);
        returnReqDto.setReturnIntegral(null);
        // The return number is left null here; the create call's result map is read for the
        // returnNo key below.
        returnReqDto.setReturnNo(null);
        returnReqDto.setReturnPointCoupon(null);
        returnReqDto.setReturnStatus(null);
        // An unset orderReturnBizType falls back to refund-and-return.
        returnReqDto.setReturnType(StringUtils.isBlank(returnOrderItemSaveReqDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : returnOrderItemSaveReqDto.getOrderReturnBizType());
        returnReqDto.setSellerRefundAmount(null);
        returnReqDto.setTradeNo(returnOrderItemSaveReqDto.getOrderNo());
        Map<String, Object> addrExtFields = new HashMap<>();
        // New returns start with refund status INIT; queryById and buildRefundRecordRespDto later
        // map this text with ReturnOrderUtil.convertRefundStatus.
        addrExtFields.put("refundStatus", RefundStatusEnum.INIT.getName());
        // totalAmount mirrors the requested refund amount.
        addrExtFields.put("totalAmount", returnOrderItemSaveReqDto.getRefundAmount());
        addrExtFields.put("placeUserId", returnOrderItemSaveReqDto.getPlaceUserId());
        addrExtFields.put("placeTime", returnOrderItemSaveReqDto.getPlaceTime());
        addrExtFields.put("remark", returnOrderItemSaveReqDto.getRemark());
        addrExtFields.put("customerId", returnOrderItemSaveReqDto.getCustomerId());
        addrExtFields.put("attachements", returnOrderItemSaveReqDto.getAttachmentList());

        // The warehouse code is written both into extFields, where queryById reads it back, and
        // onto the request itself.
        if (Objects.nonNull(address) && StringUtils.isNotEmpty(address.getWarehouseCode())) {
            addrExtFields.put("warehouseCode", address.getWarehouseCode());
            returnReqDto.setWarehouseCode(address.getWarehouseCode());
        } else {
            // With no warehouse in the address, the original order's warehouse is used, which
            // needs one more order detail call.
            RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(returnOrderItemSaveReqDto.getOrderNo());
            OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(restResponse);
            addrExtFields.put("warehouseCode", orderDetailRespDto.getWarehouseCode());
            returnReqDto.setWarehouseCode(orderDetailRespDto.getWarehouseCode());

        }


        // The address snapshot is saved as JSON under returnDesc, which buildAddress and
        // buildRefundRecordRespDto parse back. The customer name is set even when no address is
        // sent.
        OrderReceiveDetailRespDto orderReceiveDetailRespDto = new OrderReceiveDetailRespDto();
        orderReceiveDetailRespDto.setCustomerName(returnOrderItemSaveReqDto.getCustomerName());
        if (Objects.nonNull(address)) {
            orderReceiveDetailRespDto.setDeliveryAddress(address.getAddress());
            orderReceiveDetailRespDto.setDeliveryMobile(address.getDeliveryMobile());
            orderReceiveDetailRespDto.setDeliveryName(address.getDeliveryName());
        }

        addrExtFields.put("returnDesc", JSON.toJSONString(orderReceiveDetailRespDto));

        returnReqDto.setExtFields(addrExtFields);

        // Returns created here are tagged PC; queryById treats only APP returns without a delivery
        // number as refund type "3".
        returnReqDto.setDeviceType("PC");

        returnReqDto.setDeliveryNo(returnOrderItemSaveReqDto.getDeliveryNo());
        returnReqDto.setCustomerId(returnOrderItemSaveReqDto.getCustomerId());

        RestResponse<Map> mapRestResponse = iAfterSalesApi.addAfterSale(returnReqDto);
        // The result map is only read for its returnNo entry, and only for distributor returns.
        Map<String, Object> resultMap = RestResponseHelper.extractData(mapRestResponse);

        // 配送退货订单 - 自动审核通过
        if (OrderReturnBizTypeEnum.DISTRIBUTOR_RETURN.getCode().equals(returnOrderItemSaveReqDto.getOrderReturnBizType())) {
            // A null result map or a missing returnNo skips the auto-audit without raising an
            // error.
            String returnNo = resultMap != null ? (String) resultMap.get("returnNo") : null;
            if (StringUtils.isNotBlank(returnNo)) {
                logger.info("配送退货订单创建完成，自动审核通过，退货单号：{}", returnNo);
                // 系统自动审核，审核人设为 SYSTEM，审核类型 auditType=3
                autoAuditDistributorReturn(returnNo);
            }
        }
    }

    /**
     * 配送退货订单自动审核通过（不经过人工审核）
     * 审核方式：系统自动审核，审核类型 auditType=3，审核结果为通过
     */
    private void autoAuditDistributorReturn(String returnNo) {
        // 1. 构建审核参数，auditType=3 表示售后申请审核
        OrderAuditToBReqDto auditReqDto = new OrderAuditToBReqDto();
        // auditOrder writes its own RETURN_AUDIT log under the context user name, so a distributor
        // return gets two log entries: that one and the SYSTEM entry written below.
        auditReqDto.setOrderNo(returnNo);
        // auditOrder turns result 1 into "pass"; any other value would become "reject".
        auditReqDto.setAuditResult(1);  // 1=通过
        auditReqDto.setAuditType(3);    // 3=售后申请审核
        auditReqDto.setAuditDesc("配送退货订单系统自动审核");
        auditReqDto.setAuditor("SYSTEM");  // 标识为系统自动审核

        // 2. 调用审核方法
        auditOrder(auditReqDto);

        // 3. 记录系统自动审核操作日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        // This second entry is written after auditOrder has sent and logged the audit, and marks
        // the audit as automatic with operator SYSTEM.
        optLogDto.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogDto.setBizNo(returnNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson("SYSTEM");
        optLogDto.setOptType("DISTRIBUTOR_RETURN_AUTO_AUDIT");
        optLogDto.setDescription("配送退货订单系统自动审核通过");

        // A failure here is only logged, so a completed audit is not reported as an error;
        // failures inside auditOrder are not caught and reach addReturnOrder's caller.
        try {
            RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
            RestResponseHelper.extractData(response);
        } catch (Exception e) {
            logger.error("配送退货自动审核操作日志记录失败，退货单号：{}", returnNo, e);
        }
    }

    /**
     * Keeps only lines whose num is set, in their original order; a line with num 0 is kept. An
     * empty or all-null list gives an empty list, and a null itemList throws NullPointerException
     * in the loop.
     */
    private List<ReturnOrderItemSaveReqDto> checkData(List<ReturnOrderItemSaveReqDto> itemList) {
        List<ReturnOrderItemSaveReqDto> list = new ArrayList<>();

        for (ReturnOrderItemSaveReqDto returnOrderItemSaveReqDto : itemList) {
            if (returnOrderItemSaveReqDto.getNum() != null) {
                list.add(returnOrderItemSaveReqDto);
            }
        }
        return list;

    }

    /**
     * Rewrites a return order that is still waiting for audit; the status check uses the
     * orderTradeStatus sent in the request. Lines are converted as in addReturnOrder but none are
     * dropped, so every line needs num, returnedNum and itemPrice. Header values go into typed
     * fields of ReturnModTobReqDto, and the response is checked with checkOrThrow.
     */
    @Override
    public void updateReturnOrder(ReturnOrderUpdateReqDto returnOrderItemSaveReqDto) {
        //修改退货单只有待审核的单子可以修改
        if (!ReturnStatusToBEnum.WAIT_AUDIT.getCode().equals(returnOrderItemSaveReqDto.getOrderTradeStatus())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NOT_ALLOW_MODIFY);
        }
        List<ReturnOrderItemSaveReqDto> itemList = returnOrderItemSaveReqDto.getItemList();
        List<AfterSalesItemReqDto> supplierReturnList = itemList.stream().map(this::buildSupplierReturnItem).collect(Collectors.toList());
        ReturnOrderUpdateReqDto.Address address = returnOrderItemSaveReqDto.getReceiveDetail();

        ReturnModTobReqDto returnReqDto = new ReturnModTobReqDto();
        returnReqDto.setAfterSalesItems(supplierReturnList);
        returnReqDto.setCancelDesc(returnOrderItemSaveReqDto.getRemark());
        returnReqDto.setCancelType(DeliveryCancelTypeEnum.SELLER_CANCLE.getType());
        returnReqDto.setOrderTradeNo(returnOrderItemSaveReqDto.getOrderNo());
        returnReqDto.setRefundAmount(returnOrderItemSaveReqDto.getRefundAmount());
        returnReqDto.setReqReason(returnOrderItemSaveReqDto.getRemark());
        // Both tradeNo and returnNo carry the return number here, while addReturnOrder puts the
        // order number in tradeNo.
        returnReqDto.setTradeNo(returnOrderItemSaveReqDto.getReturnNo());
        returnReqDto.setReturnNo(returnOrderItemSaveReqDto.getReturnNo());
        returnReqDto.setTotalAmount(returnOrderItemSaveReqDto.getRefundAmount());
        returnReqDto.setPlaceUserId(returnOrderItemSaveReqDto.getPlaceUserId());
        returnReqDto.setPlaceTime(returnOrderItemSaveReqDto.getPlaceTime());
        returnReqDto.setRemark(returnOrderItemSaveReqDto.getRemark());
        returnReqDto.setAttachements(returnOrderItemSaveReqDto.getAttachmentList());
        //收货处理
        if (Objects.nonNull(address)) {
            // The address snapshot is rebuilt only when receive details are sent; otherwise
            // returnDesc is left unset on the request.
            OrderReceiveDetailRespDto orderReceiveDetailRespDto = new OrderReceiveDetailRespDto();
            orderReceiveDetailRespDto.setCustomerName(address.getCustomerName());
            orderReceiveDetailRespDto.setDeliveryAddress(address.getDeliveryAddress());
            orderReceiveDetailRespDto.setDeliveryMobile(address.getDeliveryMobile());
            orderReceiveDetailRespDto.setDeliveryName(address.getDeliveryName());

            returnReqDto.setReturnDesc(JSON.toJSONString(orderReceiveDetailRespDto));

            // A blank warehouse code leaves the warehouse field unset rather than sending an empty
            // code.
            if (StringUtils.isNotEmpty(address.getWarehouseCode())) {
                returnReqDto.setWarehouseCode(address.getWarehouseCode());
            }
        }

        // updateFlag YES is sent with every modification made here.
        returnReqDto.setUpdateFlag(TradeConstant.YES);
        RestResponse<Void> voidRestResponse = afterSalesTobApi.modifyReturnInfo(returnReqDto);
        RestResponseHelper.checkOrThrow(voidRestResponse);
    }

    /**
     * Cancels a return through the after-sales API, passing the order number as its own argument
     * and the trade number, description and cancel type in the body.
     */
    @Override
    public void cancelByReturn(NullifyOrderReqDto nullifyOrderReqDto) {
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setTradeNo(cancelOrderReqDto.getTradeNo());
        cancelOrderReqDto.setCancelDesc(nullifyOrderReqDto.getNullifyDesc());
        cancelOrderReqDto.setCancelType(nullifyOrderReqDto.getNullifyType());
        cancelOrderReqDto.setTradeNo(nullifyOrderReqDto.getTradeNo());

        String orderNo = nullifyOrderReqDto.getOrderNo();

        RestResponse<Void> voidRestResponse = iAfterSalesApi.cancelByReturn(orderNo, cancelOrderReqDto);

        RestResponseHelper.extractData(voidRestResponse);

    }


    /**
     * Builds the full back-office view of one return order. It loads the return detail, derives a
     * refund type, converts each returned line with buildItemDetail while totalling lines allowed
     * for return, then adds unit names, address, statuses, users, customer, shop, attachments,
     * batch lists, activity codes, refunded amount, organization and warehouse name. Several steps
     * read what earlier steps wrote: setApplyReturnItemInfo needs createMode and the apply list
     * already set and reads itemRefundMap filled by buildItemDetail, and the refunded total
     * replaces the amount set earlier.
     */
    @Override
    public ReFundOrderDetailRespDto queryById(String returnNo) {


        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(returnNo, "{}");
        ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.extractData(returnDetailRespDtoRestResponse);

        logger.info("退订单详情:{}", JacksonUtil.toJson(returnDetailRespDto));

        // Refund type is "2" when the return has a delivery number, otherwise "3" for returns
        // created on APP and "1" for the rest.
        String refundType = "1";
        String tradeNo = null;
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

        String finalRefundType = refundType;
        List<ReFundOrderDetailRespDto.ItemDetail> itemDetails = Lists.newArrayList();
        BigDecimal payAmount = BigDecimal.ZERO;
        // Item ids for one batched item lookup; if an id still repeats, the merge function below
        // keeps the first item.
        List<String> itemIds = returnDetailRespDto.getReturnOmniItemRespDtoList().stream()
                .filter(Objects::nonNull)
                .distinct()
                .map(e -> e.getItemId())
                .collect(Collectors.toList());

        List<ItemRespDto> respDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemIds)) {
            respDtos.addAll(RestResponseHelper.extractData(itemQueryApi.queryByItemIdsOnPost(itemIds)));
        }

        // Items are keyed by the string form of their id to match ReturnOmniItemRespDto.getItemId.
        Map<String, ItemRespDto> itemRespDtoMap = respDtos.stream().collect(Collectors.toMap(e -> String.valueOf(e.getId()), e -> e, (e1, e2) -> e1));


        BigDecimal refundAmount = new BigDecimal(0);
        //商品行和已退数量
        Map<String, Integer> itemRefundMap = new HashMap<>();
        // buildItemDetail also records each line's returned count in itemRefundMap under
        // tradeItemId_cargoSerial, for example "9001_C01" mapped to 2.
        for (ReturnOmniItemRespDto omniItemRespDto : returnDetailRespDto.getReturnOmniItemRespDtoList()) {
            ReFundOrderDetailRespDto.ItemDetail itemDetail = buildItemDetail(omniItemRespDto, itemRefundMap, finalRefundType, itemRespDtoMap);
            Integer isAllowReturn = omniItemRespDto.getIsAllowReturn();
            // Only lines with isAllowReturn 1 count toward payAmount and refundAmount; for example
            // lines of 18.00 and 5.00 where only the first is allowed give 18.00.
            if (isAllowReturn == 1) {
                payAmount = payAmount.add(itemDetail.getSubTotal());
                refundAmount = refundAmount.add(itemDetail.getSubTotal());
            }
            itemDetails.add(itemDetail);
        }
        // The computed total overwrites the remote refund amount; it is shown as amount until the
        // refunded total below replaces it.
        returnDetailRespDto.setRefundAmount(refundAmount);
        // Unit ids on the lines are turned into unit names with one batched lookup before the
        // lines are attached.
        buildUtilMessageByIds(itemDetails);
        ReFundOrderDetailRespDto reFundOrderDetailRespDto = new ReFundOrderDetailRespDto();
        reFundOrderDetailRespDto.setReturnExpressCompany(returnDetailRespDto.getReturnExpressCompany());
        reFundOrderDetailRespDto.setReturnExpressCompanyName(returnDetailRespDto.getReturnExpressCompanyName());
        reFundOrderDetailRespDto.setReturnExpressSerial(returnDetailRespDto.getReturnExpressSerial());
        reFundOrderDetailRespDto.setReturnExpressDetail(returnDetailRespDto.getReturnExpressDetail());
        if ("3".equals(refundType)) {
            reFundOrderDetailRespDto.setReturnItemDetail(itemDetails);
        } else {
            reFundOrderDetailRespDto.setReturnItemDetail(itemDetails);
        }

        Map<String, Object> extFields = returnDetailRespDto.getExtFields();
        // A missing ext value arrives as the text "null" because of the string concatenation;
        // buildAddress logs anything it cannot read.
        String returnDesc = extFields.get("returnDesc") + "";

        buildAddress(reFundOrderDetailRespDto, returnDesc);

        ReFundOrderDetailRespDto.BuildOrderDetail buildOrderDetail = new ReFundOrderDetailRespDto.BuildOrderDetail();
        String refundStatus = extFields.get("refundStatus") + "";
        String placeUserId = extFields.get("placeUserId") + "";
        String remark = extFields.get("remark") + "";

        // The refund status text stored in extFields, starting at INIT, is mapped to the display
        // enum by ReturnOrderUtil.
        RefundOrderStatusToBEnum refundOrderStatusToBEnum = ReturnOrderUtil.convertRefundStatus(refundStatus);
        reFundOrderDetailRespDto.setOrderRefundStatus(refundOrderStatusToBEnum.getCode());
        reFundOrderDetailRespDto.setOrderRefundStatusName(refundOrderStatusToBEnum.getName());
        reFundOrderDetailRespDto.setOrderTradeStatus(ReturnStatusToBEnum.toCode(returnDetailRespDto.getReturnStatus()));
        reFundOrderDetailRespDto.setOrderTradeStatusName(ReturnStatusToBEnum.toName(returnDetailRespDto.getReturnStatus()));
        reFundOrderDetailRespDto.setOrderId(null);
        reFundOrderDetailRespDto.setOrderNo(returnDetailRespDto.getOrderTradeNo());
        reFundOrderDetailRespDto.setPayAmount(payAmount);
        reFundOrderDetailRespDto.setAmount(returnDetailRespDto.getRefundAmount());
        // Place type is a fixed label for every return.
        reFundOrderDetailRespDto.setPlaceType("代客下单");
        reFundOrderDetailRespDto.setRefundId(null);
        reFundOrderDetailRespDto.setReturnedAmount(null);
        reFundOrderDetailRespDto.setBizType(returnDetailRespDto.getReturnType());
        reFundOrderDetailRespDto.setBizTypeName(OrderReturnBizTypeEnum.toName(returnDetailRespDto.getReturnType()));
        reFundOrderDetailRespDto.setOrderReturnBizType(returnDetailRespDto.getOrderReturnBizType());
        reFundOrderDetailRespDto.setReturnNo(returnDetailRespDto.getReturnNo());
        reFundOrderDetailRespDto.setReturnOrderRemark(remark);
        //下单人获取结果
        UserDto userInfo = findUserInfo(StringUtils.isBlank(placeUserId) || "null".equals(placeUserId) ? null : Long.valueOf(placeUserId));

        // customerId must be present and numeric in extFields; Long.valueOf of the text "null"
        // throws NumberFormatException.
        Long customerId = Long.valueOf(extFields.get("customerId") + "");

        // findCustomerInfo and findUserInfo return empty DTOs instead of null for a missing id or
        // a failed lookup, so the getters below need no null checks.
        CustomerRespDto customerInfo = findCustomerInfo(customerId);

        reFundOrderDetailRespDto.setCustomerId(extFields.get("customerId") + "");
        reFundOrderDetailRespDto.setCustomerName(customerInfo.getName());

        UserDto salesmanInfo = findUserInfo(customerInfo.getSalesmanId());

        // The salesman is shown by nickname, falling back to user name when the nickname is empty.
        reFundOrderDetailRespDto.setSalesmanName(StringUtils.isNotEmpty(salesmanInfo.getNickName()) ? salesmanInfo.getNickName() : salesmanInfo.getUserName());

        buildOrderDetail.setBuildPerson(userInfo.getUserName());
        buildOrderDetail.setCreateTime(dateToString(returnDetailRespDto.getCreateTime()));

        reFundOrderDetailRespDto.setBuildOrderDetail(buildOrderDetail);

        reFundOrderDetailRespDto.setShopId(returnDetailRespDto.getShopId());
        reFundOrderDetailRespDto.setSellerId(returnDetailRespDto.getSellerId());

        reFundOrderDetailRespDto.setReturnReason(returnDetailRespDto.getReturnReason());

        fillDetailSellerInfo(reFundOrderDetailRespDto);

        // Batch strings on the apply lines are split into structured lists before that list is
        // copied to the result below.
        if (CollectionUtils.isNotEmpty(returnDetailRespDto.getApplyReturnItemRespDtoList())) {
            setApplyReturnItemBatchNoInfo(returnDetailRespDto.getApplyReturnItemRespDtoList());
        }

        //附件信息回显
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(reFundOrderDetailRespDto.getReturnNo(), "RETURN");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        // Attachments are looked up by return number with type RETURN.
        reFundOrderDetailRespDto.setAttachmentList(attachementReqDtoList);

        reFundOrderDetailRespDto.setReturnRebate(returnDetailRespDto.getReturnRebate());
        // The warehouse code is read back from extFields, where addReturnOrder stored it; a
        // missing key gives null and not the text "null".
        reFundOrderDetailRespDto.setWarehouseCode(Objects.nonNull(extFields.get("warehouseCode")) ? extFields.get("warehouseCode") + "" : null);
        reFundOrderDetailRespDto.setExtension(returnDetailRespDto.getExtension());
        reFundOrderDetailRespDto.setApplyReturnItemRespDtoList(returnDetailRespDto.getApplyReturnItemRespDtoList());
        reFundOrderDetailRespDto.setApplyReturnQty(returnDetailRespDto.getApplyReturnQty());
        reFundOrderDetailRespDto.setCreateMode(returnDetailRespDto.getCreateMode());
        // The buyer address is stored as JSON on the return and parsed back into CustomAddressDto.
        CustomAddressDto customAddressDto = JSON.parseObject(returnDetailRespDto.getBuyerAddrInfo(), CustomAddressDto.class);
        reFundOrderDetailRespDto.setBuyerAddrInfo(customAddressDto);
        // The remark from the return record replaces the extFields remark set earlier.
        reFundOrderDetailRespDto.setReturnOrderRemark(returnDetailRespDto.getRemark());

        // 设置申请商品的可退数量
        setApplyReturnItemInfo(reFundOrderDetailRespDto, itemRefundMap);

        // Runs after both item lists are set, because it fills activity codes on both.
        setActivityCode(reFundOrderDetailRespDto);
        // 从退款单读取已退金额
        if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getReturnItemDetail())) {
            // Refunded amount: every refund of this return is read in one page of size
            // Integer.MAX_VALUE, and only SUCCESS totals are summed and rounded down to two
            // decimals. amount becomes that total, 0 when there is no refund, or null when summing
            // failed.
            JSONObject jsonObjectReturnRespDto = new JSONObject();
            jsonObjectReturnRespDto.put("returnNo", returnNo);
            jsonObjectReturnRespDto.put("instanceId", context.instanceId());
            jsonObjectReturnRespDto.put("tenantId", context.tenantId());
            RestResponse<PageInfo<RefundRespDto>> pageInfoRestResponse1 = refundQueryApi.queryByPage(jsonObjectReturnRespDto.toJSONString(), 1, Integer.MAX_VALUE);
            BigDecimal returnedPayAmount = new BigDecimal("0");
            if (pageInfoRestResponse1 != null && pageInfoRestResponse1.getData().getList() != null && pageInfoRestResponse1.getData().getList().size() > 0) {
                List<RefundRespDto> list = pageInfoRestResponse1.getData().getList();
                returnedPayAmount = countAlreadyPayAmount(list);
            }
            reFundOrderDetailRespDto.setAmount(returnedPayAmount);
        }
        // 添加组织名称
        try {
            // Organization lookup failures are swallowed so that the detail still comes back, with
            // the organization names unset.
            List<Long> customerIdList = new ArrayList<>(Arrays.asList(customerId));
            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
            if (MapUtil.isNotEmpty(companyMap) && returnDetailRespDto.getCustomerId() != null && companyMap.get(customerId) != null) {
                reFundOrderDetailRespDto.setOrganizationName(companyMap.get(customerId).getOrgName());
                reFundOrderDetailRespDto.setCustomerOrgName(companyMap.get(customerId).getOrgName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The warehouse name is added last, from the warehouse code set above.
        setReturnOrderWarehouseName(reFundOrderDetailRespDto);
        return reFundOrderDetailRespDto;
    }

    /**
     * Adds the warehouse name for the stored code; without a code nothing is queried. The lookup
     * passes an empty JSON filter.
     */
    private void setReturnOrderWarehouseName(ReFundOrderDetailRespDto reFundOrderDetailRespDto) {
        logger.info("setReturnOrderWarehouseName start. reFundOrderDetailRespDto={}", JSON.toJSONString(reFundOrderDetailRespDto));
        if (StringUtils.isEmpty(reFundOrderDetailRespDto.getWarehouseCode())) {
            return;
        }

        RestResponse<WarehouseRespDto> warehouseRespDtoRestResponse = warehouseQueryApi.queryWarehouseByCode(reFundOrderDetailRespDto.getWarehouseCode(), "{}");
        WarehouseRespDto warehouseRespDto = warehouseRespDtoRestResponse.getData();
        reFundOrderDetailRespDto.setWarehouseName(warehouseRespDto.getName());
        logger.info("setReturnOrderWarehouseName end. ：reFundOrderDetailRespDto={}", JSON.toJSONString(reFundOrderDetailRespDto));
    }

    /**
     * Fills activityCode on combined-package lines of both the apply list and the returned item
     * details. Activity ids from both lists are gathered into one set and fetched in one call. A
     * line gets a code only when it is flagged CombinationEnum.YES, has an activity id and that id
     * came back; all other lines are left as they are.
     */
    private void setActivityCode(ReFundOrderDetailRespDto reFundOrderDetailRespDto) {
        logger.info("退货单详情：{}", JSON.toJSONString(reFundOrderDetailRespDto));
        Set<Long> activityIdSet = Sets.newHashSet();

        if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getApplyReturnItemRespDtoList())) {
            activityIdSet = reFundOrderDetailRespDto.getApplyReturnItemRespDtoList().stream().map(ApplyReturnItemRespDto::getCombinedPackageActivityId).filter(Objects::nonNull).collect(Collectors.toSet());
        }
        if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getReturnItemDetail())) {
            activityIdSet.addAll(reFundOrderDetailRespDto.getReturnItemDetail().stream().map(ReFundOrderDetailRespDto.ItemDetail::getCombinedPackageActivityId).filter(Objects::nonNull).collect(Collectors.toSet()));
        }
        if (CollectionUtils.isNotEmpty(activityIdSet)) {
            List<ActivityRespDto> activityRespDtoList = RestResponseHelper.extractData(activityExtQueryApi.queryActivityListByIds(new ArrayList<>(activityIdSet)));
            logger.info("活动信息：{}", JSON.toJSONString(activityRespDtoList));
            // Duplicate activity ids in the response keep the first entry.
            Map<Long, ActivityRespDto> activityMap = activityRespDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, act -> act, (e1, e2) -> e1));
            if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getApplyReturnItemRespDtoList())) {
                reFundOrderDetailRespDto.getApplyReturnItemRespDtoList().stream().filter(e -> {
                    return CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()) && e.getCombinedPackageActivityId() != null && activityMap.containsKey(e.getCombinedPackageActivityId());
                }).forEach(e -> {
                    ActivityRespDto activityRespDto = activityMap.get(e.getCombinedPackageActivityId());
                    e.setActivityCode(activityRespDto.getActivityCode());
                });
            }
            if (CollectionUtils.isNotEmpty(reFundOrderDetailRespDto.getReturnItemDetail())) {
                reFundOrderDetailRespDto.getReturnItemDetail().stream().filter(e -> {
                    return CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()) && e.getCombinedPackageActivityId() != null && activityMap.containsKey(e.getCombinedPackageActivityId());
                }).forEach(e -> {
                    ActivityRespDto activityRespDto = activityMap.get(e.getCombinedPackageActivityId());
                    e.setActivityCode(activityRespDto.getActivityCode());
                });
            }
        }
    }

    /**
     * Parses batch strings of the form batch#count, comma-separated, on each apply line:
     * srcBatchNo becomes srcTradeItemBatchNoDtos and batchNo becomes applyItemBatchNoDtos.
     * Example: "B1#3,B2" gives B1 with num 3 and B2 with num null. A non-numeric count throws
     * NumberFormatException, and blank strings leave the lists unset.
     */
    private void setApplyReturnItemBatchNoInfo(List<ApplyReturnItemRespDto> applyReturnItemRespDtoList) {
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
    }

    /**
     * Sets canReturnedNum on each apply line of a return created from an order: the item count
     * minus the returned count found in itemRefundMap under the line's cargo serial, or 0 when
     * there is no entry. Example: itemNum 5 and no entry gives 5; itemNum 5 with 7 recorded gives
     * -2, which is kept. Returns created any other way are left untouched.
     */
    private void setApplyReturnItemInfo(ReFundOrderDetailRespDto reFundOrderDetailRespDto, Map<String, Integer> itemRefundMap) {
        // The reassignment only guards the lookups in this method; the caller's map is not
        // changed.
        if (itemRefundMap == null || itemRefundMap.isEmpty()) {
            itemRefundMap = new HashMap<>();
        }
        if (ReturnOrderCreateModeEnum.FROM_ORDER.getType().equalsIgnoreCase(reFundOrderDetailRespDto.getCreateMode())) {
            // A FROM_ORDER return is expected to carry a non-null apply list here.
            for (ApplyReturnItemRespDto itemRespDto : reFundOrderDetailRespDto.getApplyReturnItemRespDtoList()) {
                Integer returnedNum = itemRefundMap.get(itemRespDto.getCargoSerial()) == null ? 0 : itemRefundMap.get(itemRespDto.getCargoSerial());
                // 可退数量可能为负数
                Integer canReturnNum = itemRespDto.getItemNum().intValue() - returnedNum;
                itemRespDto.setCanReturnedNum(canReturnNum);
            }
        }
    }

    /**
     * Fills shop name and seller name from one shop lookup; a return without a shop id skips the
     * call.
     */
    private void fillDetailSellerInfo(ReFundOrderDetailRespDto reFundOrderDetailRespDto) {
        if (StringUtils.isEmpty(reFundOrderDetailRespDto.getShopId())) {
            return;
        }
        ShopDto shopDto = shopQueryApi.queryById(Long.valueOf(reFundOrderDetailRespDto.getShopId()), new String[]{}).getData();
        reFundOrderDetailRespDto.setShopName(shopDto.getName());
        reFundOrderDetailRespDto.setSellerName(shopDto.getSellerName());

    }

    /**
     * Loads the original order and, when its extFields are non-empty, sets the salesman name from
     * that order's customer's salesman; the order detail is returned to the caller. The customerId
     * entry must be numeric text, otherwise Long.valueOf throws.
     */
    @NotNull
    private OrderDetailRespDto buildCustomerMessage(ReFundOrderDetailRespDto reFundOrderDetailRespDto) {
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(reFundOrderDetailRespDto.getOrderNo());
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);

        if (!orderData.getExtFields().isEmpty()) {
            Map<String, Object> orderExtFields = orderData.getExtFields();
            Long customerId = Long.valueOf(orderExtFields.get("customerId") + "");

            CustomerRespDto customerInfo = findCustomerInfo(customerId);
            UserDto salesmanInfo = findUserInfo(customerInfo.getSalesmanId());

            reFundOrderDetailRespDto.setSalesmanName(StringUtils.isNotEmpty(salesmanInfo.getNickName()) ? salesmanInfo.getNickName() : salesmanInfo.getUserName());

        }
        return orderData;
    }

    /**
     * Parses the returnDesc JSON snapshot written at creation and copies the customer and delivery
     * fields into a fresh receive detail. Text that cannot be read, including the "null" text of a
     * missing snapshot, is logged and leaves receiveDetail unset instead of failing the detail
     * view.
     */
    private void buildAddress(ReFundOrderDetailRespDto reFundOrderDetailRespDto, String returnDesc) {

        try {
            OrderReceiveDetailRespDto orderReceiveDetailRespDto = com.alibaba.fastjson.JSONObject.parseObject(returnDesc, OrderReceiveDetailRespDto.class);
            OrderReceiveDetailRespDto receiveDetail = new OrderReceiveDetailRespDto();
            receiveDetail.setCustomerName(orderReceiveDetailRespDto.getCustomerName());
            receiveDetail.setDeliveryAddress(orderReceiveDetailRespDto.getDeliveryAddress());
            receiveDetail.setDeliveryMobile(orderReceiveDetailRespDto.getDeliveryMobile());
            receiveDetail.setDeliveryName(orderReceiveDetailRespDto.getDeliveryName());
            reFundOrderDetailRespDto.setReceiveDetail(receiveDetail);
        } catch (Exception e) {
            logger.info("地址解析异常,data----:" + JSON.toJSONString(returnDesc));
            logger.info("失败原因" + e.getMessage());
        }

    }

    /**
     * Turns unit ids into unit names with one batched lookup. Each line's unit field holds a
     * numeric id as text; non-numeric units are logged and skipped, and a line whose id is not
     * found keeps a null unitName.
     */
    private void buildUtilMessageByIds(List<ReFundOrderDetailRespDto.ItemDetail> itemDetails) {
        if (CollectionUtils.isNotEmpty(itemDetails)) {
            Set<Long> unitIds = new HashSet<>(itemDetails.size());
            for (ReFundOrderDetailRespDto.ItemDetail itemDetail : itemDetails) {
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
                for (ReFundOrderDetailRespDto.ItemDetail itemDetail : itemDetails) {
                    if (StringUtils.isNotEmpty(itemDetail.getUnit())) {
                        String unitName = unitNameMap.get(itemDetail.getUnit());
                        itemDetail.setUnitName(unitName);
                    }
                }
            }
        }
    }

    /**
     * Converts one returned line into the detail view. Quantities come partly from the DTO and
     * partly from extFields written by buildSupplierReturnItem (unit, returnNum, refundAmount). It
     * also records the line's returned count in itemRefundMap under tradeItemId_cargoSerial.
     * Missing extFields quantities count as 0, while itemId and skuSerial must be numeric text.
     */
    private ReFundOrderDetailRespDto.ItemDetail buildItemDetail(ReturnOmniItemRespDto returnOmniItemRespDto, Map<String, Integer> itemRefundMap, String refundType, Map<String, ItemRespDto> itemMap) {

        ReFundOrderDetailRespDto.ItemDetail itemDetail = new ReFundOrderDetailRespDto.ItemDetail();
        // Every detail gets index 1.
        itemDetail.setIndex(1);
        Map<String, Object> extFields = returnOmniItemRespDto.getExtFields();
        String unit = extFields.get("unit") + "";
        String returnedNum = extFields.get("returnedNum") + "";
        String returnNUm = extFields.get("returnNum") + "";
        String itemAmount = extFields.get("itemAmount") + "";
        String refundAmount = extFields.get("refundAmount") + "";
        String returnRebate = extFields.get("returnRebate") + "";
        itemDetail.setItemId(Long.valueOf(returnOmniItemRespDto.getItemId()));
        itemDetail.setItemCode(returnOmniItemRespDto.getItemCode());
        itemDetail.setItemName(returnOmniItemRespDto.getItemName());
        itemDetail.setCargoSerial(returnOmniItemRespDto.getCargoSerial());
        itemDetail.setItemNum(returnOmniItemRespDto.getItemNum() == null ? 0 : returnOmniItemRespDto.getItemNum().intValue());
        // num is the quantity of this return, read from the returnNum ext field; missing or "null"
        // gives 0.
        itemDetail.setNum(StringUtils.isBlank(returnNUm) || "null".equals(returnNUm) ? 0 : Integer.parseInt(returnNUm));
        itemDetail.setGift(returnOmniItemRespDto.getGift());
        itemDetail.setTradeItemNo(returnOmniItemRespDto.getTradeItemNo());
        itemDetail.setEachShareAmount(returnOmniItemRespDto.getEachShareAmount());

        // The DTO's returnNum is copied into returnedNum and recorded in the shared map.
        if (returnOmniItemRespDto.getReturnNum() != null) {
            itemDetail.setReturnedNum(returnOmniItemRespDto.getReturnNum());
            itemRefundMap.put(returnOmniItemRespDto.getTradeItemId() + "_" + returnOmniItemRespDto.getCargoSerial(), returnOmniItemRespDto.getReturnNum());
        }

        // Non-gift lines: canReturnedNum = itemNum - returnedNum, e.g. 5 - 2 = 3. Gift lines (gift
        // other than 0) use the delivered count instead, e.g. 4 delivered and 1 returned gives 3.
        if (itemDetail.getGift() == 0) {
            itemDetail.setCanReturnedNum(itemDetail.getItemNum() - itemDetail.getReturnedNum());
        } else {
            //赠品的可退数量按已发放数量计算
            Integer deliveredNum = returnOmniItemRespDto.getDeliveredNum() == null ? 0 : returnOmniItemRespDto.getDeliveredNum().intValue();
            itemDetail.setCanReturnedNum(deliveredNum - itemDetail.getReturnedNum());
        }

        // thisStorageNum is read from the same returnNum ext field as num.
        itemDetail.setThisStorageNum(StringUtils.isBlank(returnNUm) || "null".equals(returnNUm) ? 0 : Integer.parseInt(returnNUm));

        itemDetail.setItemPrice(returnOmniItemRespDto.getItemPrice());
        itemDetail.setId(returnOmniItemRespDto.getId());
        itemDetail.setRetailPrice(returnOmniItemRespDto.getItemMarketPrice());
        itemDetail.setPromotionPrice(returnOmniItemRespDto.getPromotionPrice());

        // subTotal = (itemPrice + adjustNum) × num; e.g. price 10.00, adjustNum -1.00 and num 2
        // give 18.00. A null adjustNum leaves the price unchanged.
        BigDecimal adjustPrice = returnOmniItemRespDto.getItemPrice();
        if (returnOmniItemRespDto.getAdjustNum() != null) {
            adjustPrice = adjustPrice.add(returnOmniItemRespDto.getAdjustNum());
        }
        itemDetail.setSubTotal(adjustPrice.multiply(new BigDecimal(itemDetail.getNum())));


        // The refunded amount per line comes from the refundAmount ext field, 0 when missing.
        itemDetail.setSubTotalReturnAmount(StringUtils.isBlank(refundAmount) || "null".equals(refundAmount) ? BigDecimal.ZERO : new BigDecimal(refundAmount));
        itemDetail.setRemark(returnOmniItemRespDto.getRemark());
        itemDetail.setSkuName(returnOmniItemRespDto.getSkuDesc());
        itemDetail.setSkuId(Long.valueOf(returnOmniItemRespDto.getSkuSerial()));

        itemDetail.setItemId(Long.valueOf(returnOmniItemRespDto.getItemId()));
        itemDetail.setAdjustNum(returnOmniItemRespDto.getAdjustNum());
        itemDetail.setUnit(unit);
        itemDetail.setCargoSerial(returnOmniItemRespDto.getCargoSerial());
        itemDetail.setAdjustNum(returnOmniItemRespDto.getAdjustNum());

        if (StringUtils.isNotBlank(returnOmniItemRespDto.getExtension())) {
            // The image path is read from the line's extension JSON, which buildSupplierReturnItem
            // writes as an OrderItemExtDto.
            OrderItemExtDto jsonObject = JSONObject.parseObject(returnOmniItemRespDto.getExtension(), OrderItemExtDto.class);
            itemDetail.setPath(jsonObject.getImgPath());
        }
        itemDetail.setTradeNo(returnOmniItemRespDto.getTradeNo());
        itemDetail.setDiscountAmount(returnOmniItemRespDto.getDiscountAmount());

        itemDetail.setEachDiscountAmount(returnOmniItemRespDto.getEachDiscountAmount());
        itemDetail.setGiftDeduction(returnOmniItemRespDto.getGiftDeductionAmount());
        itemDetail.setEachGiftDeductionAmount(returnOmniItemRespDto.getEachGiftDeductionAmount());
        itemDetail.setBatchNo(returnOmniItemRespDto.getBatchNo());
        itemDetail.setIsAllowReturn(returnOmniItemRespDto.getIsAllowReturn());

        // The item type name is added only when the batched item lookup returned this item.
        if (itemMap.containsKey(returnOmniItemRespDto.getItemId())) {
            ItemRespDto itemRespDto = itemMap.get(returnOmniItemRespDto.getItemId());
            itemDetail.setItemTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
        }
        itemDetail.setIfExchange(returnOmniItemRespDto.getIfExchange());
        itemDetail.setIsCombinedPackage(returnOmniItemRespDto.getIsCombinedPackage());
        itemDetail.setCombinedPackageActivityId(returnOmniItemRespDto.getCombinedPackageActivityId());
        // Same batch#count format as setApplyReturnItemBatchNoInfo; an entry without # gets a null
        // count.
        if (StringUtils.isNotBlank(returnOmniItemRespDto.getBatchNo())) {
            List<ApplyReturnItemBatchRespDto> itemBatchNoList = Lists.newArrayList();
            String[] split = returnOmniItemRespDto.getBatchNo().split(",");
            for (String batchNo : split) {
                String[] batchNumArr = batchNo.split("#");
                ApplyReturnItemBatchRespDto applyBatchNo = new ApplyReturnItemBatchRespDto();
                applyBatchNo.setBatchNo(batchNumArr[0]);
                if (batchNumArr.length > 1) {
                    applyBatchNo.setNum(Integer.valueOf(batchNumArr[1]));
                }
                itemBatchNoList.add(applyBatchNo);
            }
            itemDetail.setApplyItemBatchNoDtos(itemBatchNoList);
        }
        return itemDetail;
    }


    /**
     * Sends an audit decision for a return and logs it. auditResult 1 becomes "pass" and any other
     * value "reject"; auditType is sent as text. After the remote audit, a RETURN_AUDIT operation
     * log is written under the context user name, worded by audit type and outcome: type "3" gets
     * the after-sales application wording and any other type the refund audit wording, and
     * rejections append the audit description as the reason.
     */
    @Override
    public void auditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        ReturnAuditReqDto returnAuditReqDto = new ReturnAuditReqDto();
        returnAuditReqDto.setAuditDesc(orderAuditToBReqDto.getAuditDesc());
        returnAuditReqDto.setAuditor(orderAuditToBReqDto.getAuditor());
        // auditResult is unboxed, so a null value throws NullPointerException before anything is
        // sent.
        returnAuditReqDto.setAuditStatus(1 == orderAuditToBReqDto.getAuditResult() ? "pass" : "reject");
        returnAuditReqDto.setAuditTime(new Date());
        returnAuditReqDto.setAuditType(orderAuditToBReqDto.getAuditType() + "");
        returnAuditReqDto.setReturnNo(orderAuditToBReqDto.getOrderNo());

        RestResponse<String> stringRestResponse = afterSalesTobApi.auditReturnRefactor(orderAuditToBReqDto.getOrderNo(), returnAuditReqDto);

        RestResponseHelper.extractData(stringRestResponse);
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.RETURN.getType());
        optLogDto.setBizNo(returnAuditReqDto.getReturnNo());
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("RETURN_AUDIT");
        StringBuilder description = new StringBuilder();
        if ("3".equals(returnAuditReqDto.getAuditType())) {
            if ("reject".equals(returnAuditReqDto.getAuditStatus())) {
                description.append("售后申请审核不通过");
                description.append("，原因：");
                description.append(returnAuditReqDto.getAuditDesc());
            } else {
                description.append("售后申请审核通过");
            }
        } else {
            if ("reject".equals(returnAuditReqDto.getAuditStatus())) {
                description.append("退订单退款审核不通过");
                description.append("，原因：");
                description.append(returnAuditReqDto.getAuditDesc());
            } else {
                description.append("退订单退款审核通过");
            }
        }

        optLogDto.setDescription(description.toString());
        // The log is written only after the audit call has returned; an error here reaches the
        // caller even though the audit was already sent.
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    /**
     * Builds the receive (inbound) view of a return from queryById: each returned line becomes a
     * receive line, item types and unit names are added from batched lookups, and the address,
     * statuses, logistics, first receive result and warehouse are copied in. The detail is read
     * through the returnOrderService bean.
     */
    @Override
    public ReceiveDetailRespDto findReceiveDetailById(String returnNo) {
        ReFundOrderDetailRespDto detail = returnOrderService.queryById(returnNo);
        ReceiveDetailRespDto orderDeliveryToBRespDto = new ReceiveDetailRespDto();
        orderDeliveryToBRespDto.setReturnNo(returnNo);
        List<ReFundOrderDetailRespDto.ItemDetail> itemList = detail.getReturnItemDetail();

        // Inbound storage details for this return, grouped by their extension text.
        Map<String, List<StorageOrderDetailRespDto>> storageDetailMap = getItemOutNum(returnNo);

        List<ItemReceiveRespDto> Items = itemList.stream().map(data -> buildWaitOutboundItemDto(data, storageDetailMap)).collect(Collectors.toList());

        // Item ids and numeric unit ids are collected for two batched lookups; non-numeric units
        // are logged and skipped.
        if (CollectionUtils.isNotEmpty(Items)) {
            Set<Long> itemIds = Sets.newHashSet();
            Set<Long> unitIds = new HashSet<>(Items.size());
            for (ItemReceiveRespDto itemReceiveResp : Items) {
                itemIds.add(itemReceiveResp.getItemId());
                if (StringUtils.isNotEmpty(itemReceiveResp.getUnit())) {
                    try {
                        Long unitId = Long.parseLong(itemReceiveResp.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("退货入库信息详情返回单位转换出错>>>{}", itemReceiveResp.getUnit() + itemReceiveResp.getItemId());
                    }
                }
            }

            Map<Long, ItemRespDto> itemRespDtoMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(itemIds)) {
                List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds, ",")));
                // Duplicate item ids keep the last entry here, while other maps in this class keep
                // the first.
                itemRespDtoMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e2));
            }

            if (CollectionUtils.isNotEmpty(unitIds)) {
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
                Map<String, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1));
                for (ItemReceiveRespDto itemReceiveResp : Items) {
                    if (itemRespDtoMap.containsKey(itemReceiveResp.getItemId())) {
                        ItemRespDto itemRespDto = itemRespDtoMap.get(itemReceiveResp.getItemId());
                        itemReceiveResp.setItemType(itemRespDto.getType());
                        itemReceiveResp.setSubType(itemRespDto.getSubType());
                        itemReceiveResp.setSubTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
                    }
                    if (StringUtils.isNotEmpty(itemReceiveResp.getUnit())) {
                        String unitName = unitNameMap.get(itemReceiveResp.getUnit());
                        itemReceiveResp.setUnitName(unitName);
                    }
                }
            }
        }

        orderDeliveryToBRespDto.setItemList(Items);
        OrderReceiveDetailRespDto receiveDetail = detail.getReceiveDetail();
        OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();

        if (null != receiveDetail) {
            orderAddressReqDto.setDeliveryName(receiveDetail.getDeliveryName());
            orderAddressReqDto.setAddress(receiveDetail.getDeliveryAddress());
            orderAddressReqDto.setDeliveryPhone(receiveDetail.getDeliveryMobile());
            orderAddressReqDto.setDeliveryMobile(receiveDetail.getDeliveryMobile());
            // The full address text also goes into areaName; province, city and detail are set to
            // empty strings below.
            orderAddressReqDto.setAreaName(receiveDetail.getDeliveryAddress());
            orderDeliveryToBRespDto.setCustomerName(receiveDetail.getCustomerName());
        }

        orderAddressReqDto.setProvinceName("");
        orderAddressReqDto.setCityName("");
        orderAddressReqDto.setDetailed("");

        orderDeliveryToBRespDto.setAddress(orderAddressReqDto);
        orderDeliveryToBRespDto.setOrderNo(detail.getOrderNo());

        orderDeliveryToBRespDto.setOrderTradeStatus(detail.getOrderTradeStatus());
        orderDeliveryToBRespDto.setOrderTradeStatusName(detail.getOrderTradeStatusName());
        orderDeliveryToBRespDto.setPlaceType(detail.getPlaceType());
        orderDeliveryToBRespDto.setOrderRefundStatus(detail.getOrderRefundStatus());
        orderDeliveryToBRespDto.setOrderRefundStatusName(detail.getOrderRefundStatusName());
        orderDeliveryToBRespDto.setOrderTradeStatus(detail.getOrderTradeStatus());
        orderDeliveryToBRespDto.setOrderTradeStatusName(detail.getOrderTradeStatusName());

        // The customer name from the detail replaces the one taken from the receive address.
        orderDeliveryToBRespDto.setCustomerName(detail.getCustomerName());
        orderDeliveryToBRespDto.setBuyerAddrInfo(detail.getBuyerAddrInfo());

        orderDeliveryToBRespDto.setCreateMode(detail.getCreateMode());
        orderDeliveryToBRespDto.setReturnExpressCompany(detail.getReturnExpressCompany());
        orderDeliveryToBRespDto.setReturnExpressCompanyName(detail.getReturnExpressCompanyName());
        orderDeliveryToBRespDto.setReturnExpressSerial(detail.getReturnExpressSerial());
        orderDeliveryToBRespDto.setReturnExpressDetail(detail.getReturnExpressDetail());
        // Logistics data is parsed from the detail's extension JSON.
        orderDeliveryToBRespDto.setReturnLogisticsRespDto(JSONObject.parseObject(detail.getExtension(), ReturnLogisticsRespDto.class));

        TcbjReciptResReqDto tcbjReciptResReqDto = new TcbjReciptResReqDto();
        tcbjReciptResReqDto.setPreNo(returnNo);
        tcbjReciptResReqDto.setPageNum(1);
        tcbjReciptResReqDto.setPageSize(10);

        // 库存收货结果单查询
        // 查询条件
        CsReceiveResultOrderQueryDto receiveResultOrderQueryDto = new CsReceiveResultOrderQueryDto();
        // Only the first receive result on the first page of ten is shown.
        receiveResultOrderQueryDto.setPreOrderNo(returnNo);
        receiveResultOrderQueryDto.setPageNum(1);
        receiveResultOrderQueryDto.setPageSize(10);
        RestResponse<PageInfo<CsReceiveResultOrderRespDto>> pageInfoRestResponse = receiveResultOrderQueryApi.queryByPage(receiveResultOrderQueryDto);
        logger.info("查询库存收货结果单:{}", pageInfoRestResponse);
        PageInfo<CsReceiveResultOrderRespDto> resultOrderRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (Objects.nonNull(resultOrderRespDtoPageInfo) && CollectionUtils.isNotEmpty(resultOrderRespDtoPageInfo.getList())) {
            CsReceiveResultOrderRespDto dto = resultOrderRespDtoPageInfo.getList().get(0);
            orderDeliveryToBRespDto.setReceiptResultNo(dto.getDocumentNo());
            orderDeliveryToBRespDto.setReceiveTime(dto.getCreateTime());
            orderDeliveryToBRespDto.setReceiveStatusName(CsOrderStatusEnum.getDescByCode(dto.getOrderStatus()));
            // The total received quantity is set only when the result carries one.
            if (Objects.nonNull(dto.getTotalQuantity())) {
                orderDeliveryToBRespDto.setTotalReceiveNum(dto.getTotalQuantity().intValue());
            }
        }

        String warehouseCode = detail.getWarehouseCode();

        if (StringUtils.isNotEmpty(warehouseCode)) {
            // The warehouse is looked up by code with the context tenant and instance as a JSON
            // filter; a missing response leaves the warehouse fields unset.
            RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(detail.getWarehouseCode(), "{\"instanceId\":" + context.instanceId() + ",\"tenantId\":" + context.tenantId() + "}");
            if (position != null && position.getData() != null) {
                WarehouseRespDto data = position.getData();
                orderDeliveryToBRespDto.setWarehouseId(data.getId());
                orderDeliveryToBRespDto.setWarehouseCode(data.getCode());
                orderDeliveryToBRespDto.setWarehouseName(data.getName());
            }

        }

        return orderDeliveryToBRespDto;
    }


    /**
     * Collects inbound storage order details for a return (category CATEGORY_IN, business id equal
     * to the return number, first page of 1000 orders) and groups them by their extension text.
     * Grouping happens only when the first detail has a non-empty extension; otherwise, and when
     * no orders exist, an empty map is returned.
     */
    private Map<String, List<StorageOrderDetailRespDto>> getItemOutNum(String returnNo) {
        Map<String, List<StorageOrderDetailRespDto>> group = new HashMap<>();
        com.alibaba.fastjson.JSONObject sjon = new com.alibaba.fastjson.JSONObject();
        sjon.put("category", "CATEGORY_IN");
        sjon.put("groupId", "");
        sjon.put("businessId", returnNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        RestResponse<PageInfo<StorageOrderCombineRespDto>> pageInfoRestResponse = iStorageOrderQueryApi.queryFilterByPage(sjon.toJSONString(), 1, 1000);
        PageInfo<StorageOrderCombineRespDto> storageOrderPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (Objects.nonNull(storageOrderPageInfo) && CollectionUtils.isNotEmpty(storageOrderPageInfo.getList())) {
            List<StorageOrderCombineRespDto> list = storageOrderPageInfo.getList();
            List<StorageOrderDetailRespDto> detailRespDtoList = Lists.newArrayList();
            for (StorageOrderCombineRespDto combineRespDto : list) {
                detailRespDtoList.addAll(combineRespDto.getDetailRespDtoList());
            }
            StorageOrderDetailRespDto storageOrderDetailRespDto = detailRespDtoList.get(0);
            if (StringUtils.isNotEmpty(storageOrderDetailRespDto.getExtension())) {
                group = detailRespDtoList.stream().collect(Collectors.groupingBy(StorageOrderDetailRespDto::getExtension, Collectors.toList()));
            }
        }
        return group;
    }

    /**
     * Confirms goods received for a return. Each line's quantity defaults to buyNum, and the
     * quantity received now may not exceed what is left: num - receivedNum must be at least
     * currentNum, e.g. num 10, received 7 and current 4 fail because only 3 remain. Lines are then
     * converted, cargo codes are swapped for cargo ids from one batched lookup, and the
     * confirmation is sent with the context tenant and instance. A null request or an empty item
     * list throws.
     */
    @Override
    public void addReFundOrderReceive(ReFundOrderReceiveSaveReqDto dto) {

        ReturnItemConfirmReqDto returnItemConfirmReqDto = new ReturnItemConfirmReqDto();
        if (dto != null) {
            if (CollectionUtils.isEmpty(dto.getItemReceiveSaveReqDto())) {
                throw new BizException("商品信息不能为空");
            }


            List<ReFundOrderReceiveSaveReqDto.ItemReceiveSaveReqDto> itemReceiveSaveReqDto = dto.getItemReceiveSaveReqDto();
            for (ReFundOrderReceiveSaveReqDto.ItemReceiveSaveReqDto receiveSaveReqDto : itemReceiveSaveReqDto) {

                // The default is written onto the request line, so
                // buildReturnItemConfirmDetailReqDto later sends it as buyNum.
                receiveSaveReqDto.setNum(receiveSaveReqDto.getNum() == null ? receiveSaveReqDto.getBuyNum() : receiveSaveReqDto.getNum());

                // Null counts are treated as 0 for the check.
                Long num = null != receiveSaveReqDto.getNum() ? receiveSaveReqDto.getNum().longValue() : 0;
                Long receivedNum = null != receiveSaveReqDto.getReceivedNum() ? receiveSaveReqDto.getReceivedNum().longValue() : 0;
                Long currentNum = null != receiveSaveReqDto.getCurrentNum() ? receiveSaveReqDto.getCurrentNum().longValue() : 0;
                if (num - receivedNum < currentNum) {
                    throw new BizException("当前退货数量:" + receiveSaveReqDto.getCurrentNum() + ".超过合理退货数量");
                }
            }


            List<ReturnItemConfirmDetailReqDto> supplierReturnList = dto.getItemReceiveSaveReqDto().stream()
                    .map(this::buildReturnItemConfirmDetailReqDto)
                    .collect(Collectors.toList());

            if (CollectionUtils.isNotEmpty(supplierReturnList)) {
                Set<String> cargoCodes = new HashSet<>(supplierReturnList.size());
                for (ReturnItemConfirmDetailReqDto reqDto : supplierReturnList) {
                    if (StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                        cargoCodes.add(reqDto.getCargoSerial());
                    }
                }

                if (CollectionUtils.isNotEmpty(cargoCodes)) {
                    List<CargoRespDto> cargoRespDtos = new ArrayList<>();
                    // A failed cargo lookup stops the confirmation with a business exception.
                    try {
                        cargoRespDtos = RestResponseHelper.extractData(cargoQueryApi.listByCodes(Lists.newArrayList(cargoCodes)));
                    } catch (Exception e) {
                        logger.info("根据货品编码集合查询货品信息转化失败,cargoCodes----:" + JSON.toJSONString(cargoCodes));
                        logger.info("失败原因" + e.getMessage());
                        throw new BizException("商品缺失cargoCodes,无法出库");
                    }
                    // Maps cargo code to cargo id text; duplicate codes keep the first.
                    Map<String, String> cargoIdMap = cargoRespDtos.stream().collect(Collectors.toMap(CargoRespDto::getCode, resp -> resp.getId().toString(), (e1, e2) -> e1));

                    for (ReturnItemConfirmDetailReqDto reqDto : supplierReturnList) {
                        // Once any cargo matched, each line's serial is replaced by its cargo id,
                        // and a code without a match becomes null; if nothing matched, the serials
                        // stay as codes.
                        if (!cargoIdMap.isEmpty() && reqDto != null && StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                            String cargoId = cargoIdMap.get(reqDto.getCargoSerial());
                            reqDto.setCargoSerial(cargoId);
                        }
                    }

                }
            }

            returnItemConfirmReqDto.setReturnItemConfirmDetailReqDtos(supplierReturnList);
            returnItemConfirmReqDto.setReturnNo(dto.getReturnNo());
            returnItemConfirmReqDto.setWarehouseId(dto.getWarehouseId());
            returnItemConfirmReqDto.setTenantId(context.tenantId());
            returnItemConfirmReqDto.setInstanceId(context.instanceId());
            RestResponse<String> stringRestResponse = afterSalesTobApi.confirmReturnItem(returnItemConfirmReqDto);
            RestResponseHelper.extractData(stringRestResponse);
        } else {
            throw new BizException("商品信息不能为空");
        }

    }

    /**
     * Builds the refund record view of a return: every refund detail line becomes a record, the
     * successful refund totals are summed as already returned, and status and amount fields come
     * from queryById. waitReturnAmount is derived from the two amounts.
     */
    @Override
    public ReturnOrderPayRespDto getMgmtPayRecord(String returnNo) {
        ReturnOrderPayRespDto detail = new ReturnOrderPayRespDto();
        ReFundOrderDetailRespDto reFundOrderDetailRespDto1 = returnOrderService.queryById(returnNo);

        JSONObject jsonObjectReturnRespDto = new JSONObject();
        jsonObjectReturnRespDto.put("returnNo", returnNo);
        jsonObjectReturnRespDto.put("instanceId", context.instanceId());
        jsonObjectReturnRespDto.put("tenantId", context.tenantId());
        RestResponse<PageInfo<RefundRespDto>> pageInfoRestResponse1 = refundQueryApi.queryByPage(jsonObjectReturnRespDto.toJSONString(), 1, Integer.MAX_VALUE);
        BigDecimal returnedPayAmount = BigDecimal.ZERO;
        // 获取退款处理信息
        RefundDisposeConfigRespDto refundDisposeConfig = new RefundDisposeConfigRespDto();
        // A failed channel config lookup is logged and leaves an empty config, so records are
        // labelled with their pay method names.
        try {
            refundDisposeConfig = RestResponseHelper.extractData(refundDisposeConfigQueryApi.queryByNo(returnNo));
        } catch (Exception e) {
            e.printStackTrace();
            logger.info("获取金额处理配置失败,单号为:{}", returnNo);
        }
        logger.info("处理复核金额：{}", JSON.toJSONString(refundDisposeConfig));
        if (pageInfoRestResponse1 != null && pageInfoRestResponse1.getData().getList() != null && pageInfoRestResponse1.getData().getList().size() > 0) {
            List<RefundRespDto> list = pageInfoRestResponse1.getData().getList();
            List<RefundRecordRespDto> collect = Lists.newArrayList();
            // One record per refund detail line, so a refund paid back through two methods yields
            // two records with the same refund number.
            for (RefundRespDto refundRespDto : list) {
                Map<String, Object> extFields = refundRespDto.getExtFields();
                String confirmTimeStr = extFields.get("confirmTime") + "";
                // confirmTime is stored as text in extFields; missing or unreadable text gives
                // null.
                Date confirmTime = changeDateTime(confirmTimeStr);

                RefundStatusEnum byName = RefundStatusEnum.getByName(refundRespDto.getRefundStatus());
                List<RefundDetailRespDto> refundDetailRespDtos = refundRespDto.getRefundDetailRespDtos();

                for (RefundDetailRespDto refundDetailRespDto : refundDetailRespDtos) {
                    RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();
                    refundRecordRespDto.setConfirmTime(confirmTime);
                    refundRecordRespDto.setCreateTime(refundRespDto.getCreateTime());
                    refundRecordRespDto.setRefundItemAmount(refundDetailRespDto.getRefundAmount());
                    refundRecordRespDto.setRefundNo(refundRespDto.getRefundNo());
                    refundRecordRespDto.setRefundReason(extFields.get("remark") + "");
                    refundRecordRespDto.setRefundStatus(refundRespDto.getRefundStatus());
                    if (null != byName) {
                        refundRecordRespDto.setRefundStatusName(byName.getMsg());
                    }
                    // 线下退款渠道显示渠道名称，否则显示支付方式
                    if (RefundChannelTypeEnum.OFFLINE.getCode().equals(refundDisposeConfig.getRefundChannelType())) {
                        refundRecordRespDto.setRefundWay(RefundChannelTypeEnum.OFFLINE.getDesc());
                    } else {
                        refundRecordRespDto.setRefundWay(PayMethodEnum.toName(refundDetailRespDto.getPayMethod()));
                    }
                    refundRecordRespDto.setPayMethod(refundDetailRespDto.getPayMethod());
                    refundRecordRespDto.setId(refundDetailRespDto.getId());
                    collect.add(refundRecordRespDto);
                }

            }
            detail.setRefundRecordList(collect);
            // Only SUCCESS refunds count; the sum is rounded down to two decimals, or null if
            // summing failed, which the line below turns into 0.
            returnedPayAmount = countAlreadyPayAmount(list);
        }
        detail.setAlreadyReturnAmount(null == returnedPayAmount ? BigDecimal.ZERO : returnedPayAmount);

        detail.setOrderNo(reFundOrderDetailRespDto1.getOrderNo());
        detail.setOrderRefundStatusName(reFundOrderDetailRespDto1.getOrderRefundStatusName());
        detail.setOrderRefundStatus(reFundOrderDetailRespDto1.getOrderRefundStatus());
        detail.setOrderTradeStatus(reFundOrderDetailRespDto1.getOrderTradeStatus());
        detail.setOrderTradeStatusName(reFundOrderDetailRespDto1.getOrderTradeStatusName());
        // payAmount is the amount computed by queryById.
        detail.setPayAmount(reFundOrderDetailRespDto1.getAmount());
        detail.setPlaceType(reFundOrderDetailRespDto1.getPlaceType());
        detail.setReturnNo(returnNo);
        // waitReturnAmount = payAmount - alreadyReturnAmount, e.g. 100.00 - 30.00 = 70.00; null
        // when payAmount is null.
        detail.setWaitReturnAmount(null == detail.getPayAmount() ? null : detail.getPayAmount().subtract(detail.getAlreadyReturnAmount()));

        return detail;

    }


    /**
     * Passes the pay number to the payment API; its response is not inspected.
     */
    @Override
    public void abandonPayRecord(String payNo) {
        payTobApi.abandonPayRecord(payNo);
    }

    /**
     * Lists receipt results for a return as delivered-record rows: preNo becomes the order number,
     * no the delivery number, and num the total item count. Paging follows the remote page.
     */
    @Override
    public PageInfo<OrderDeliveredRespDto> getMgmtReceivedRecordPage(String keyword, String returnNo, Integer pageNum, Integer pageSize) {

        com.alibaba.fastjson.JSONObject sjon = new com.alibaba.fastjson.JSONObject();
        sjon.put("category", "CATEGORY_IN");
        sjon.put("groupId", "");
        sjon.put("businessId", returnNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());

        TcbjReciptResReqDto queryDto = new TcbjReciptResReqDto();
        queryDto.setNo(returnNo);
        queryDto.setPageNum(pageNum);
        queryDto.setPageSize(pageSize);
        RestResponse<PageInfo<TcbjReciptResRespDto>> pageInfoRestResponse = tcbjReciptApi.resPage(queryDto);
        PageInfo<TcbjReciptResRespDto> storageOrderCombineRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        List<OrderDeliveredRespDto> respDtoList = CollectionUtils.isEmpty(storageOrderCombineRespDtoPageInfo.getList()) ? new ArrayList<>() : storageOrderCombineRespDtoPageInfo.getList().stream().map(e -> {
            OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
            orderDeliveredRespDto.setOrderNo(e.getPreNo());
            orderDeliveredRespDto.setDeliveryNo(e.getNo());
            orderDeliveredRespDto.setWarehouseCode(e.getWarehouseCode());
            // The receipt's warehouse id must be numeric text, and its num must be readable by new
            // BigDecimal.
            orderDeliveredRespDto.setWarehouseId(Long.valueOf(e.getWarehouseId()));
            orderDeliveredRespDto.setWarehouseName(e.getWarehouseName());
            orderDeliveredRespDto.setTotalItemNum(new BigDecimal(e.getNum()));
            orderDeliveredRespDto.setDeliveryStatus(e.getStrStatus());
            return orderDeliveredRespDto;
        }).collect(Collectors.toList());

        PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
        // Paging metadata comes from the remote page, with list and navigatepageNums excluded so
        // the mapped rows are kept.
        CubeBeanUtils.copyProperties(page, pageInfoRestResponse.getData(), "list", "navigatepageNums");
        page.setList(respDtoList);
        return page;
    }

    /**
     * Confirms refunds for a return, then carries out each one through a pay helper. After the
     * remote confirmation, it loads the original order, its first successful payment and the
     * return's refund records, and for each requested refund number hands the first record to the
     * helper that matches its pay method, with the refund number, amount and REFUND node code.
     */
    @Override
    public void confirmRefund(ReFundOrderReceiveSaveToBReqDto confirmRefundReqDto) {

        if (StringUtils.isEmpty(confirmRefundReqDto.getReturnNo())
                || CollectionUtils.isEmpty(confirmRefundReqDto.getRefundNos())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NO_REFUND_NO_NOT_EMPTY);
        }

        RestResponse<String> restResponse = afterSalesTobApi.confirmRefund(confirmRefundReqDto);
        RestResponseHelper.checkOrThrow(restResponse);
        String orderNo = confirmRefundReqDto.getOrderNo();
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(orderNo);

        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderDetail);
        logger.info("confirmRefund日志输出[{}]", JSON.toJSONString(orderData));

        // The order's first SUCCESS payment, or null when there is none; it is passed to the
        // helper as given.
        PayRecordRespDto pay = getValidRecord(orderData);
        // Read through the returnOrderService bean, after the confirmation call above.
        ReturnOrderPayRespDto returnOrderPayRespDto = returnOrderService.getMgmtPayRecord(confirmRefundReqDto.getReturnNo());

        List<RefundRecordRespDto> refundRecordList = returnOrderPayRespDto.getRefundRecordList();
        Map<String, List<RefundRecordRespDto>> groupRefundNoAndData = refundRecordList.stream().collect(Collectors.groupingBy(RefundRecordRespDto::getRefundNo, Collectors.toList()));
        // Refund numbers without records in this return are skipped.
        for (String refundNo : confirmRefundReqDto.getRefundNos()) {
            List<RefundRecordRespDto> refundRecordRespDtos = groupRefundNoAndData.get(refundNo);
            logger.info("获取所有退款记录:{}", JSON.toJSONString(refundRecordRespDtos));
            if (CollectionUtils.isEmpty(refundRecordRespDtos)) {
                continue;
            }
            // Only the first detail row of each refund is used, so its pay method and amount drive
            // the helper.
            RefundRecordRespDto orderDeliveryRespDto = refundRecordRespDtos.get(0);
            // 如果退款方式 是101类型，那么使用微信退款逻辑
            if (PayMethodEnum.WECHAT_PAY_101.getCode().equals(orderDeliveryRespDto.getPayMethod())) {
                orderDeliveryRespDto.setPayMethod(PayMethodEnum.WECHAT_PAY.getCode());
            }
            // Settlement wallet, settlement Alipay and settlement WeChat refunds are all carried
            // out as offline amount refunds.
            if (PayMethodEnum.SETTLEMENT_WALLET.getCode().equals(orderDeliveryRespDto.getPayMethod()) ||
                    PayMethodEnum.SETTLEMENT_ZFB.getCode().equals(orderDeliveryRespDto.getPayMethod()) ||
                    PayMethodEnum.SETTLEMENT_WECHAT_PAY.getCode().equals(orderDeliveryRespDto.getPayMethod())) {

                orderDeliveryRespDto.setPayMethod(PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode());
            }
            AbstractPayHelp abstractPayHelp = payFactory.create(orderDeliveryRespDto.getPayMethod());
            logger.info("获取退款方式:{}", JSON.toJSONString(abstractPayHelp));
            BasePayReqDto basePayReqDto = new BasePayReqDto();
            // customerId in the order's extFields must be a String, otherwise the cast fails.
            String customerId = (String) orderData.getExtFields().get("customerId");
            basePayReqDto.setCustomerId(customerId);
            basePayReqDto.setOrderNo(confirmRefundReqDto.getOrderNo());
            // The helper builds the refund request from the order, the refund record and the
            // successful payment; refund number, amount and node code are set on it afterwards.
            SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(orderData, orderDeliveryRespDto, pay, basePayReqDto);
            simplePayReqDto.setRefundNo(orderDeliveryRespDto.getRefundNo());
            simplePayReqDto.setRefundAmount(orderDeliveryRespDto.getRefundItemAmount());
            simplePayReqDto.setNodeCode(OrderNodeEnum.REFUND.getType());

            abstractPayHelp.customerConfirmRefund(simplePayReqDto);
        }
    }


    /**
     * Returns the first SUCCESS payment of the order from one page of size Integer.MAX_VALUE,
     * scoped by tenant and instance, or null when there is none.
     */
    private PayRecordRespDto getValidRecord(OrderDetailRespDto orderData) {
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("instanceId", context.instanceId());
        json.put("tenantId", context.tenantId());
        json.put("orderNo", orderData.getOrderNo());

        RestResponse<PageInfo<PayRecordRespDto>> payRecordRespDtoRestResponse = iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
        PageInfo<PayRecordRespDto> orderDeliveryRespDtoPageInfo = RestResponseHelper.extractData(payRecordRespDtoRestResponse);
        List<PayRecordRespDto> list = orderDeliveryRespDtoPageInfo.getList();
        for (PayRecordRespDto pay : list) {
            if ("SUCCESS".equals(pay.getPayStatus())) {
                return pay;
            }
        }

        return null;
    }

    /**
     * Removes refunds from a return after checking that the return number and at least one refund
     * number are present; the response is checked with checkOrThrow.
     */
    @Override
    public void removeRefund(ReturnConfirmRefundReqDto confirmRefundReqDto) {
        if (StringUtils.isEmpty(confirmRefundReqDto.getReturnNo())
                || CollectionUtils.isEmpty(confirmRefundReqDto.getRefundNos())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NO_REFUND_NO_NOT_EMPTY);
        }
        RestResponse<Void> restResponse = afterSalesTobApi.removeRefund(confirmRefundReqDto);
        RestResponseHelper.checkOrThrow(restResponse);

    }

    /**
     * Records a combined-payment audit, then, when the audit status is "0", confirms the single
     * refund it names through confirmRefund, with the order number looked up through queryById.
     */
    @Override
    public void aduit(AuditReqDto auditReqDto) {
        Long result = auditApi.addAudit(auditReqDto).getData();
        // The log shows whether the new audit id is above 0; a null id would fail in the
        // comparison.
        logger.info("[{}]组合支付审核结果[{}]", JSON.toJSONString(auditReqDto),
                result > 0L);
        if ("0".equals(auditReqDto.getStatus())) {
            ReFundOrderReceiveSaveToBReqDto confirmRefundReqDto = new ReFundOrderReceiveSaveToBReqDto();
            confirmRefundReqDto.setReturnNo(auditReqDto.getReturnNo());
            confirmRefundReqDto.setOrderNo(returnOrderService.queryById(auditReqDto.getReturnNo()).getOrderNo());
            List<String> refundNos = new ArrayList<>(1);
            refundNos.add(auditReqDto.getRefundNo());
            confirmRefundReqDto.setRefundNos(refundNos);
            confirmRefund(confirmRefundReqDto);
        }
    }

    /**
     * Passes the line id and new original price to the after-sales API.
     */
    @Override
    public void modifyItemOrigPriceById(Long id, BigDecimal itemOrigPrice) {
        iAfterSalesApi.modifyItemOrigPriceById(id, itemOrigPrice);
    }

    /**
     * Pages the lines of one return and adds received batch numbers and item types. Lines are
     * copied bean to bean, deliveredNum shows returnNum for lines allowed for return, batch
     * numbers come from the receipt result grouped by cargo code, and item type comes from one
     * batched item lookup. A blank return number throws.
     */
    @Override
    public RestResponse<PageInfo<ReturnItemRespDto>> queryReturnItemByPage(ReturnQueryReqDto returnQueryReqDto, Integer pageNum, Integer pageSize) {
        if (StringUtils.isBlank(returnQueryReqDto.getReturnNo())) {
            throw new BizException("退货流水号退货单号不能为空");
        }

        PageInfo<ReturnOmniItemRespDto> respDtoPageInfo = RestResponseHelper.extractData(afterSalesQueryApi.queryReturnItemByPage(JSON.toJSONString(returnQueryReqDto), pageNum, pageSize));

        Set<String> itemIds = respDtoPageInfo.getList().stream().map(ReturnOmniItemRespDto::getItemId).collect(Collectors.toSet());

        PageInfo<ReturnItemRespDto> pageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(pageInfo, respDtoPageInfo, "list");

        Map<String, ItemRespDto> itemMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(itemIds)) {
            List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds, ",")));
            itemMap = itemRespDtos.stream().collect(Collectors.toMap(e -> String.valueOf(e.getId()), e -> e, (e1, e2) -> e1));
        }
        Map<String, List<TcbjResDetailCargoRespDto>> tcbjResDetailCargoRespDtoMap = Maps.newHashMap();

        SimpleRequestDto dto = new SimpleRequestDto();
        dto.setNo(returnQueryReqDto.getReturnNo());

        SimpleRequestDto queryDto = new SimpleRequestDto();
        queryDto.setPreNo(returnQueryReqDto.getReturnNo());
        // The receipt result is fetched with the return number as predecessor number, category
        // "202" and notThrowException set on the request.
        queryDto.setCategory("202");
        queryDto.setNotThrowException(true);
        TcbjDeliveryResDetailRespDto tcbjDeliveryResDetailRespDto = RestResponseHelper.extractData(tcbjDeliveryApi.queryDetailByPreNo(queryDto));

        logger.info("收货结果单详情：{}", JSON.toJSONString(tcbjDeliveryResDetailRespDto));
        if (tcbjDeliveryResDetailRespDto != null && CollectionUtils.isNotEmpty(tcbjDeliveryResDetailRespDto.getCargos())) {
            // Receipt cargos are grouped by cargo code so that each line finds its batches by
            // cargo serial.
            tcbjResDetailCargoRespDtoMap = tcbjDeliveryResDetailRespDto.getCargos().stream().collect(Collectors.groupingBy(TcbjResDetailCargoRespDto::getCargoCode));
        }
        List<ReturnItemRespDto> list = Lists.newArrayList();
        for (ReturnOmniItemRespDto returnOmniItemRespDto : respDtoPageInfo.getList()) {
            ReturnItemRespDto returnItemRespDto = new ReturnItemRespDto();
            CubeBeanUtils.copyProperties(returnItemRespDto, returnOmniItemRespDto);

            //设置实收数量
            if (Integer.valueOf(1).equals(returnOmniItemRespDto.getIsAllowReturn())) {
                returnItemRespDto.setDeliveredNum(returnOmniItemRespDto.getReturnNum());
            }
            if (tcbjResDetailCargoRespDtoMap.containsKey(returnOmniItemRespDto.getCargoSerial())) {
                StringBuilder batchNo = new StringBuilder();
                // Batches are joined with "、", e.g. two receipt rows with batches B1 and B2 give
                // "B1、B2".
                tcbjResDetailCargoRespDtoMap.get(returnOmniItemRespDto.getCargoSerial()).stream().forEach(e -> {
                    if (batchNo.length() > 0) {
                        batchNo.append("、");
                    }
                    batchNo.append(e.getBatch());
                });
                returnItemRespDto.setBatchNo(batchNo.toString());
            }
            if (itemMap.containsKey(returnOmniItemRespDto.getItemId())) {
                ItemRespDto itemRespDto = itemMap.get(returnOmniItemRespDto.getItemId());
                // itemType is set to the item's sub type, the same value its name is derived from.
                returnItemRespDto.setItemType(itemRespDto.getSubType());
                returnItemRespDto.setItemTypeName(SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
            }
            list.add(returnItemRespDto);
        }
        pageInfo.setList(list);
        return new RestResponse<>(pageInfo);
    }

    /**
     * Maps one storage order to a delivered-record row; the delivery number is the storage order
     * id as text, and the total count is the sum of the non-null detail quantities, e.g. 3 and 4
     * give 7.
     */
    private OrderDeliveredRespDto buildOrderDeliveredRespDto(StorageOrderCombineRespDto orderDeliveryRespDto) {
        OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
        orderDeliveredRespDto.setDeliveryNo(orderDeliveryRespDto.getStorageOrderRespDto().getId() + "");
        orderDeliveredRespDto.setSrcNo(orderDeliveryRespDto.getStorageOrderRespDto().getOrderNo() + "");
        orderDeliveredRespDto.setDeliveryStatus(orderDeliveryRespDto.getStorageOrderRespDto().getStatus() + "");
        orderDeliveredRespDto.setDeliveryStatusName(ReturnDeliveryStatusEnum.toName(orderDeliveryRespDto.getStorageOrderRespDto().getStatus()));
        orderDeliveredRespDto.setWarehouseId(orderDeliveryRespDto.getStorageOrderRespDto().getWarehouseId());
        orderDeliveredRespDto.setWarehouseName(orderDeliveryRespDto.getStorageOrderRespDto().getWarehouseName());
        orderDeliveredRespDto.setDeliveryTime(orderDeliveryRespDto.getStorageOrderRespDto().getCreateTime());
        orderDeliveredRespDto.setOrderNo(orderDeliveryRespDto.getStorageOrderRespDto().getOrderNo());

        if (orderDeliveryRespDto.getDetailRespDtoList() != null) {
            BigDecimal totalNum = orderDeliveryRespDto.getDetailRespDtoList().stream().filter(e -> e.getNum() != null).map(e -> new BigDecimal(e.getNum().longValue())).reduce(BigDecimal.ZERO, BigDecimal::add);

            orderDeliveredRespDto.setTotalItemNum(totalNum);
        }

        return orderDeliveredRespDto;
    }


    /**
     * Sums refundTotalAmount over SUCCESS refunds and rounds down to two decimals, e.g. 10.005 and
     * 5 give 15.00. An empty list gives 0.00. Any failure, such as a null amount on a successful
     * refund, is logged and returns null.
     */
    private BigDecimal countAlreadyPayAmount(List<RefundRespDto> list) {
        BigDecimal alreadyPayAmount = null;
        try {
            alreadyPayAmount = list.stream()
                    .filter(data -> "SUCCESS".equals(data.getRefundStatus()))
                    .map(RefundRespDto::getRefundTotalAmount)
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            logger.info("countAlreadyPayAmount.alreadyPayAmount={}", alreadyPayAmount);
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("失败原因" + e.getMessage());
        }

        return alreadyPayAmount;
    }

    /**
     * Maps one refund to a record using refund-level amount and pay method, without splitting it
     * by detail line.
     */
    private RefundRecordRespDto buildRefundRecord(RefundRespDto returnRespDto) {

        RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();
        Map<String, Object> extFields = returnRespDto.getExtFields();
        String confirmTime = extFields.get("confirmTime") + "";
        refundRecordRespDto.setConfirmTime(changeDateTime(confirmTime));
        refundRecordRespDto.setCreateTime(returnRespDto.getCreateTime());
        refundRecordRespDto.setRefundItemAmount(returnRespDto.getRefundItemAmount());
        refundRecordRespDto.setRefundNo(returnRespDto.getRefundNo());
        refundRecordRespDto.setRefundReason(extFields.get("remark") + "");
        refundRecordRespDto.setRefundStatus(returnRespDto.getRefundStatus());
        RefundStatusEnum byName = RefundStatusEnum.getByName(returnRespDto.getRefundStatus());
        if (null != byName) {
            refundRecordRespDto.setRefundStatusName(byName.getMsg());
        }
        refundRecordRespDto.setRefundWay(PayMethodEnum.toName(returnRespDto.getPayMethod()));
        return refundRecordRespDto;
    }

    /**
     * Parses yyyy-MM-dd HH:mm:ss text into a Date; unreadable text, including the "null" text of a
     * missing value, is logged and gives null. The formatter is created per call and not shared.
     */
    private Date changeDateTime(String confirmTime) {
        Date time = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.parse(confirmTime);
        } catch (Exception e) {
            logger.info("转化confirmTime失败,data----:" + JSON.toJSONString(confirmTime));
            logger.info("失败原因" + e.getMessage());
        }
        return time;
    }


    /**
     * Converts a received line for the confirmation request; a null currentNum is sent as 0, and
     * buyNum carries num, which addReFundOrderReceive already defaulted to buyNum.
     */
    private ReturnItemConfirmDetailReqDto buildReturnItemConfirmDetailReqDto(ReFundOrderReceiveSaveReqDto.ItemReceiveSaveReqDto itemReceiveSaveReqDto) {
        Long currentNum = null == itemReceiveSaveReqDto.getCurrentNum() ? 0 : itemReceiveSaveReqDto.getCurrentNum().longValue();
        ReturnItemConfirmDetailReqDto returnItemConfirmDetailReqDto = new ReturnItemConfirmDetailReqDto();
        returnItemConfirmDetailReqDto.setBuyNum(itemReceiveSaveReqDto.getNum());
        returnItemConfirmDetailReqDto.setCargoSerial(itemReceiveSaveReqDto.getCargoSerial());
        returnItemConfirmDetailReqDto.setCurrentNum(currentNum);
        returnItemConfirmDetailReqDto.setItemCode(itemReceiveSaveReqDto.getItemCode());
        returnItemConfirmDetailReqDto.setItemId(itemReceiveSaveReqDto.getItemId());
        returnItemConfirmDetailReqDto.setItemName(itemReceiveSaveReqDto.getItemName());
        returnItemConfirmDetailReqDto.setReceivedNum(itemReceiveSaveReqDto.getReceivedNum());
        returnItemConfirmDetailReqDto.setSkuSerial(Objects.nonNull(itemReceiveSaveReqDto.getSkuId()) ? itemReceiveSaveReqDto.getSkuId().toString() : null);
        returnItemConfirmDetailReqDto.setGift(itemReceiveSaveReqDto.getGift());
        return returnItemConfirmDetailReqDto;

    }

    /**
     * Converts a detail line into a receive line: currentNum starts at 0, receiveNum is the
     * returned quantity and buyNum the ordered quantity. Batch entries are kept only when they
     * carry a count, e.g. "B1#3,B2" keeps only B1 with 3.
     */
    private ItemReceiveRespDto buildWaitOutboundItemDto(ReFundOrderDetailRespDto.ItemDetail itemRespDto, Map<String, List<StorageOrderDetailRespDto>> storageDetailMap) {


        ItemReceiveRespDto waitOutboundItemDto = new ItemReceiveRespDto();
        waitOutboundItemDto.setItemId(itemRespDto.getItemId());
        waitOutboundItemDto.setItemCode(itemRespDto.getItemCode());
        waitOutboundItemDto.setItemName(itemRespDto.getItemName());
        waitOutboundItemDto.setCargoSerial(itemRespDto.getCargoSerial());
        waitOutboundItemDto.setSkuId(itemRespDto.getSkuId());
        waitOutboundItemDto.setGift(itemRespDto.getGift());
        waitOutboundItemDto.setNum(itemRespDto.getNum());
        waitOutboundItemDto.setItemNum(itemRespDto.getItemNum());
        waitOutboundItemDto.setCurrentNum(0);
        waitOutboundItemDto.setReceiveNum(itemRespDto.getNum());
        waitOutboundItemDto.setBuyNum(itemRespDto.getItemNum());
        waitOutboundItemDto.setSkuName(itemRespDto.getSkuName());
        waitOutboundItemDto.setUnit(itemRespDto.getUnit());

        if (StringUtils.isNotBlank(itemRespDto.getBatchNo())) {
            List<ApplyReturnItemBatchRespDto> itemBatchNoList = Lists.newArrayList();
            String[] split = itemRespDto.getBatchNo().split(",");
            for (String batchNo : split) {
                String[] batchNumArr = batchNo.split("#");
                if (batchNumArr.length >= 2) {
                    ApplyReturnItemBatchRespDto applyBatchNo = new ApplyReturnItemBatchRespDto();
                    applyBatchNo.setBatchNo(batchNumArr[0]);
                    applyBatchNo.setNum(Integer.valueOf(batchNumArr[1]));
                    itemBatchNoList.add(applyBatchNo);
                }
            }
            waitOutboundItemDto.setApplyItemBatchNoDtos(itemBatchNoList);
        }

        return waitOutboundItemDto;
    }


    /**
     * Converts a form line into an after-sales item; quantities and amounts travel in extFields.
     * returnedNum becomes previous plus this return, e.g. 2 + 3 = 5, and refundAmount is num ×
     * itemPrice as text, e.g. 3 × 9.50 gives "28.50". returnedNum, num and itemPrice must be set.
     * The image path and shelf type go into the extension JSON that buildItemDetail reads back.
     */
    private AfterSalesItemReqDto buildSupplierReturnItem(ReturnOrderItemSaveReqDto attachmentReqDto) {

        AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
        Map<String, Object> addrExtFields = new HashMap<>();

        addrExtFields.put("returnedNum", attachmentReqDto.getReturnedNum().intValue() + attachmentReqDto.getNum().intValue());
        addrExtFields.put("returnNum", attachmentReqDto.getNum());
        addrExtFields.put("originNum", attachmentReqDto.getThisStorageNum());
        addrExtFields.put("unit", attachmentReqDto.getUnit());
        addrExtFields.put("itemAmount", attachmentReqDto.getItemPrice());
        addrExtFields.put("remark", attachmentReqDto.getRemark());
        addrExtFields.put("refundAmount", BigDecimal.valueOf(attachmentReqDto.getNum().intValue()).multiply(attachmentReqDto.getItemPrice()) + "");

        afterSalesItemReqDto.setItemPrice(attachmentReqDto.getItemPrice());
        afterSalesItemReqDto.setId(attachmentReqDto.getId());
        afterSalesItemReqDto.setTradeItemNo(attachmentReqDto.getTradeItemNo());
        afterSalesItemReqDto.setExtFields(addrExtFields);
        afterSalesItemReqDto.setSkuSerial(Objects.nonNull(attachmentReqDto.getSkuId()) ? attachmentReqDto.getSkuId().toString() : null);
        afterSalesItemReqDto.setItemCode(attachmentReqDto.getItemCode());
        afterSalesItemReqDto.setGift(attachmentReqDto.getGift());

        OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
        orderItemExtDto.setImgPath(attachmentReqDto.getPath());
        orderItemExtDto.setShelfType(attachmentReqDto.getShelfType());


        afterSalesItemReqDto.setExtension(JSON.toJSONString(orderItemExtDto));
        afterSalesItemReqDto.setItemSerial(Objects.nonNull(attachmentReqDto.getItemId()) ? attachmentReqDto.getItemId().toString() : null);

        return afterSalesItemReqDto;


    }

    /**
     * Converts one remote return into a list row: statuses are mapped from the return status and
     * the refund status text in extFields, the place user is shown by nickname or user name, and
     * the customer name comes from the returnDesc snapshot. pageReturnOrder later replaces names
     * with batched lookups where found.
     */
    private ReturnOrderRespDto buildRefundRecordRespDto(ReturnRespDto returnRespDto) {

        ReturnOrderRespDto refundRecordRespDto = new ReturnOrderRespDto();
        Map<String, Object> extFields = returnRespDto.getExtFields();

        String refundStatus = extFields.get("refundStatus") + "";
        String placeUserId = extFields.get("placeUserId") + "";
        String customerId = extFields.get("customerId") + "";
        refundRecordRespDto.setBizType(returnRespDto.getReturnType());
        refundRecordRespDto.setBizTypeName(OrderReturnBizTypeEnum.toName(returnRespDto.getReturnType()));
        refundRecordRespDto.setCustomerId(returnRespDto.getCustomerId());
        refundRecordRespDto.setId(returnRespDto.getId());
        refundRecordRespDto.setReturnNo(returnRespDto.getReturnNo());
        refundRecordRespDto.setOrderNo(returnRespDto.getOrderTradeNo());
        refundRecordRespDto.setOrderCreateTime(dateToString(returnRespDto.getCreateTime()));

        RefundOrderStatusToBEnum refundOrderStatusToBEnum = ReturnOrderUtil.convertRefundStatus(refundStatus);

        refundRecordRespDto.setOrderRefundStatus(refundOrderStatusToBEnum.getCode());
        refundRecordRespDto.setOrderRefundStatusName(refundOrderStatusToBEnum.getName());
        refundRecordRespDto.setOrderTradeStatus(ReturnStatusToBEnum.toCode(returnRespDto.getReturnStatus()));
        refundRecordRespDto.setOrderTradeStatusName(ReturnStatusToBEnum.toName(returnRespDto.getReturnStatus()));
        // A blank or "null" place user id yields an empty UserDto, so the name fields stay null.
        UserDto userInfo = findUserInfo(StringUtils.isBlank(placeUserId) || "null".equals(placeUserId) ? null : Long.valueOf(placeUserId));

        refundRecordRespDto.setPlaceUserName(StringUtils.isNoneBlank(userInfo.getNickName()) ? userInfo.getNickName() : userInfo.getUserName());
        refundRecordRespDto.setRefundAmount(returnRespDto.getRefundAmount());
        refundRecordRespDto.setReturnNo(returnRespDto.getReturnNo());
        refundRecordRespDto.setApplyReturnQty(returnRespDto.getApplyReturnQty());
        refundRecordRespDto.setCreateMode(returnRespDto.getCreateMode());
        // Shop and seller ids are kept as text to match the string-keyed lookup maps in
        // pageReturnOrder.
        refundRecordRespDto.setShopId(String.valueOf(returnRespDto.getShopId()));
        refundRecordRespDto.setSellerId(String.valueOf(returnRespDto.getSellerId()));
        refundRecordRespDto.setApplyReturnItemRespDtoList(returnRespDto.getApplyReturnItemRespDtoList());
        refundRecordRespDto.setReturnOrderRemark(returnRespDto.getRemark());
        String returnDesc = returnRespDto.getExtFields().get("returnDesc") + "";
        // An unreadable snapshot is only logged, leaving the customer name unset on this row.
        try {
            OrderReceiveDetailRespDto orderReceiveDetailRespDto = com.alibaba.fastjson.JSONObject.parseObject(returnDesc, OrderReceiveDetailRespDto.class);
            refundRecordRespDto.setCustomerName(orderReceiveDetailRespDto.getCustomerName());
        } catch (Exception e) {
            logger.info("分页获取信息失败,客户信息获取异常,data----:" + JSON.toJSONString(returnDesc));
            logger.info("失败原因" + e.getMessage());

        }

        return refundRecordRespDto;

    }


    /**
     * Looks up a user by id and never returns null: a null id, an empty response or any exception
     * gives an empty UserDto, so callers can read names without null checks.
     */
    private UserDto findUserInfo(Long userId) {
        UserDto userDto = new UserDto();
        if (userId == null) {
            return userDto;
        }
        try {
            try {
                RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(userId, "{}");
                if (userDtoRestResponse != null && userDtoRestResponse.getData() != null) {
                    userDto = userDtoRestResponse.getData();
                }
            } catch (Exception e) {
                logger.info("BizType转Integer失败,BizType:" + userId);
                logger.info("失败原因" + e.getMessage());
            }
        } catch (Throwable e) {
        }
        return userDto;

    }


    /**
     * Looks up a customer by id and never returns null: a null id, an empty response or any
     * exception gives an empty CustomerRespDto, so callers can read name and salesman id directly.
     */
    private CustomerRespDto findCustomerInfo(Long customerId) {
        CustomerRespDto customerRespDto = new CustomerRespDto();
        if (customerId == null) {
            return customerRespDto;
        }
        try {
            try {
                RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(customerId);
                if (customerRespDtoRestResponse != null && customerRespDtoRestResponse.getData() != null) {
                    customerRespDto = customerRespDtoRestResponse.getData();
                }
            } catch (Exception e) {
                logger.info("获取客户信息失败,customerId:" + customerId);
                logger.info("失败原因" + e.getMessage());
            }
        } catch (Throwable e) {
        }

        return customerRespDto;

    }

    // 请求赠品账号退款
    @Override
    public BigDecimal giftRefund(GiftAccountReqDto dto) {
        // Result code "0" counts as success and the refunded amount is returned; any other code
        // throws a BizException carrying the remote message.
        RestResponse<BigDecimal> bigDecimalRestResponse = afterSalesTobApi.giftRefund(dto);
        if (!Objects.equals("0", bigDecimalRestResponse.getResultCode())) {
            throw new BizException(bigDecimalRestResponse.getResultMsg());
        }
        return bigDecimalRestResponse.getData();
    }

}
