/*
 * Creates, modifies, audits and refunds after-sales return orders by assembling request DTOs and
 * passing them to remote trade, customer, inventory and item APIs. Each create or update path
 * first settles the customer id, taken from the request, from the yes.req.cus.b2b.customerid
 * attachment on ServiceContext, or from a user-and-seller lookup. It then checks that customer,
 * converts item lines into AfterSalesItemReqDto objects carrying extFields maps, and submits them.
 * After a create, update or audit, the return warehouse is looked up through warehouse supply
 * relations and written onto the return. Audit and reject calls are bracketed by
 * orderService.limitOrderAudit, first with null and at the end with CACHE_SET. MQ messages are
 * sent when a new return comes back auto-audited and after each audit decision.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.query.ICustomerDistributorsQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyRelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesApi;
import com.brasanor.yundt.cube.center.trade.api.IAfterSalesTobApi;
import com.brasanor.yundt.cube.center.trade.api.constants.DeliveryCancelTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OptTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.ReturnOrderCreateModeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.AfterSalesItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.FinReviewToBReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.RefundDetailTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.RefundTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnAuditReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.ReturnModTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryTobApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderAfterSalesExt;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IinventoryService;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.TcbjMessageVo;
import com.brasanor.yundt.module.trade.api.dto.request.AfterSalesApplyItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ApplyReturnItemBatchDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AfterSalesUpdateExtReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderItemSaveReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ReturnOrderSaveExtReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.SettlementInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderDeliveryToBStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderReturnBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.config.TcbjMessageCommonConfig;
import com.brasanor.yundt.module.trade.biz.service.OrderInformMqService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.rebate.api.dto.response.ReturnsQuotaAccountRespDto;
import com.yx.tcbj.center.rebate.api.query.IReturnsQuotaAccountQueryApi;
import com.yx.tcbj.center.trade.api.IReturnV2Api;
import com.yx.tcbj.center.trade.api.dto.request.UpdateReturnReqDto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.ObjectUtils;

/**
 * Spring service bean whose fields are injected collaborators and configuration values;
 * request-specific data comes only from method arguments, IContext and the ServiceContext
 * attachments, not from fields.
 */
@Service
public class OrderAfterSalesExtImpl implements IOrderAfterSalesExt {

	/**
	 * Two loggers are kept, a log4j one here and an slf4j one below, and the methods use them
	 * interchangeably.
	 */
	private static final Logger log = LogManager.getLogger(OrderAfterSalesExtImpl.class);
	private static final org.slf4j.Logger logger = LoggerFactory.getLogger(OrderAfterSalesExtImpl.class);

	/**
	 * Supplies the current userId, userName, instanceId and tenantId used for customer lookups,
	 * audit records and query scoping.
	 */
	@Resource
	private IContext context;

	@Resource
	private IOrderQueryApi iOrderQueryApi;
	
	@Autowired
	private IAfterSalesQueryApi afterSalesQueryApi;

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
    
    @Resource
    private IAfterSalesTobApi afterSalesTobApi;

	@Resource
	private IAfterSalesQueryTobApi afterSalesQueryTobApi;

	@Resource
	private ICustomerDistributorsQueryApi customerDistributorsQueryApi;

	@Resource
	private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;

	/**
	 * Used to overwrite the warehouse code of an existing return; returnV2Api below is the same
	 * interface and is used to write the delivery flag during audit.
	 */
	@Resource
	private IReturnV2Api returnApi;

	@Resource
	private ICommonService commonService;

	@Resource
	private IShopQueryApi shopQueryApi;

	@Resource
	private IOptLogApi optLogApi;

	@Autowired
	private IOrderBizQueryApi orderBizQueryApi;

	/**
	 * Same interface type as orderDeliveryQueryApi; only queryDeliveryPageInfo calls through this
	 * field.
	 */
	@Resource
	private IOrderDeliveryQueryApi orderDeliveryApi;

	@Resource
	private ICommonsMqService commonsMqService;

	/**
	 * MQ topic and tag for the message sent when a new return comes back auto-audited; each falls
	 * back to its literal default when the property is absent.
	 */
	@Value("${order.after.sales.to.tcbj.topic:ORDER_AFTER_SALES_TO_TCBJ_TOPIC}")
	private String ORDER_AFTER_SALES_TO_TCBJ_TOPIC;
	@Value("${order.after.sales.to.tcbj.tag:ORDER_AFTER_SALES_TO_TCBJ_TAG}")
	private String ORDER_AFTER_SALES_TO_TCBJ_TAG;

	/**
	 * Defaults to false; when true, rejectAuditOrder asks iinventoryService.checkAllowReject
	 * before sending the rejection.
	 */
	@Value("${order.after.sales.check:false}")
	private boolean checkImarketingCloud;

	@Autowired
	private TcbjMessageCommonConfig tcbjMessageCommonConfig;

	@Resource
	private IItemQueryApi itemQueryApi;

	@Resource
	private OrderInformMqService orderInformMqService;

	@Resource
	private IRefundDisposeConfigQueryApi refundDisposeConfigQueryApi;

	@Resource
	private IReturnsQuotaAccountQueryApi returnsQuotaAccountQueryApi;

	@Resource
	private IinventoryService iinventoryService;

	@Resource
	private com.yx.tcbj.center.customer.api.query.ICustomerQueryApi iCustomerQueryApi;
	@Resource
	private ItemBrandAuthApi itemBrandAuthApi;

	/**
	 * Passed as the second argument of orderService.limitOrderAudit on the closing call of
	 * auditOrder and rejectAuditOrder; the opening call passes null instead.
	 */
	private String CACHE_SET="SET";

	@Resource
	private ICustomerRelationQueryApi customerRelationQueryApi;

	@Autowired
	IReturnV2Api returnV2Api;

	@Autowired
	ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;

	/**
	 * Returns the general returns quota plus the advance quota of the customer's quota account,
	 * with each missing part counted as zero. For example, general 100.50 and advance null gives
	 * 100.50. If no account is found, the result stays BigDecimal.ZERO.
	 */
	@Override
	public BigDecimal queryReturnQuotaByCust(Long customerId) {
		BigDecimal leftReturnQuota = BigDecimal.ZERO;
		// Spring Assert throws IllegalArgumentException here, so a null id fails before any remote
		// call.
		Assert.notNull(customerId, "客户参数错误");

		RestResponse<ReturnsQuotaAccountRespDto> restResponse = returnsQuotaAccountQueryApi.queryByCustomerId(customerId);
		ReturnsQuotaAccountRespDto quotaAccountRespDto = RestResponseHelper.extractData(restResponse);
		if (quotaAccountRespDto != null) {
			BigDecimal generalReturnsQuota = quotaAccountRespDto.getGeneralReturnsQuota() == null ? BigDecimal.ZERO : quotaAccountRespDto.getGeneralReturnsQuota();
			BigDecimal advanceQuota = quotaAccountRespDto.getAdvanceQuota() == null ? BigDecimal.ZERO : quotaAccountRespDto.getAdvanceQuota();
			leftReturnQuota = generalReturnsQuota.add(advanceQuota);
		}
		return leftReturnQuota;
	}

	/**
	 * Same quota sum as queryReturnQuotaByCust, but the customer is first resolved. A non-empty
	 * customerid attachment wins and must parse as a long. Otherwise the customer is looked up
	 * from the current user and the given seller.
	 */
	@Override
	public BigDecimal queryReturnQuotaBySeller(Long sellerId) {
		BigDecimal leftReturnQuota = BigDecimal.ZERO;
		Long customerId = null;
		ServiceContext  serviceContext = ServiceContext.getContext();
		String CUSTOMERID_HEAD = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
		if(StringUtils.isNotEmpty(CUSTOMERID_HEAD)){
			customerId = Long.valueOf(CUSTOMERID_HEAD);
		}else {
			 customerId = commonService.getCustomerIdByUserIdAndSellerId(context.userId(), sellerId);
		}
		// Reached with null only when the user-and-seller lookup finds no customer; the attachment
		// path always produces a value or throws NumberFormatException.
		Assert.notNull(customerId, "客户信息不存在");

		RestResponse<ReturnsQuotaAccountRespDto> restResponse = returnsQuotaAccountQueryApi.queryByCustomerId(customerId);
		ReturnsQuotaAccountRespDto quotaAccountRespDto = RestResponseHelper.extractData(restResponse);
		if (quotaAccountRespDto != null) {
			BigDecimal generalReturnsQuota = quotaAccountRespDto.getGeneralReturnsQuota() == null ? BigDecimal.ZERO : quotaAccountRespDto.getGeneralReturnsQuota();
			BigDecimal advanceQuota = quotaAccountRespDto.getAdvanceQuota() == null ? BigDecimal.ZERO : quotaAccountRespDto.getAdvanceQuota();
			leftReturnQuota = generalReturnsQuota.add(advanceQuota);
		}
		return leftReturnQuota;
	}

	/**
	 * Creates a return that refers to an existing order and returns its return number. The order
	 * is validated and reloaded, the customer is checked, lines with a positive quantity are
	 * converted, the return warehouse is resolved, and the apply request is sent. An MQ message
	 * follows if the result reports auto-audit.
	 */
	@Override
	public String addAfterSalesByOrder(ReturnOrderSaveExtReqDto reqDto) {
		ReturnReqDto returnReqDto = new ReturnReqDto();

		// Besides validating, this overwrites sellerId, shopId and customerId on reqDto with the
		// order's values, so every later use of reqDto.getCustomerId() sees the order's customer,
		// not the caller's input.
		initAndValidOrderParams(reqDto);

		String customerId = null;
		ServiceContext  serviceContext = ServiceContext.getContext();
		String CUSTOMERID_HEAD = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
		// A salesman request (attachment present) must name the same customer as the order,
		// compared as strings; an APP request simply takes the order's customer.
		if(StringUtils.isNotEmpty(CUSTOMERID_HEAD)) {
			customerId = CUSTOMERID_HEAD ;

			returnReqDto.setDeviceType("SALESMAN");
			Assert.isTrue(customerId.equals(reqDto.getCustomerId()),"订货单的客户和选择的客户不一致");
		}else{
			returnReqDto.setDeviceType("APP");
			customerId = reqDto.getCustomerId();
		}

		// Certification and relation checks run before any item work, so an unqualified customer
		// fails without item or warehouse lookups.
		verifyOrderAfterSale(StringUtils.isNotBlank(customerId) ? Long.valueOf(customerId):Long.valueOf(reqDto.getCustomerId()),reqDto.getShopId());
		
		// Lines with a null or non-positive num are dropped. For example, nums 2, 0 and null leave
		// one line. If none remain, the request is rejected.
		List<ReturnOrderItemSaveReqDto> itemList = reqDto.getItemList().stream().filter(e -> e.getNum() != null && e.getNum() > 0).collect(Collectors.toList());
		if (itemList.isEmpty()) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "申请售后商品数量不能为空");
		}
		// The caller's applyReturnQty is replaced by the sum of the kept lines; for example, lines
		// of 2 and 3 give 5.
		Long applyReturnQty = itemList.stream().mapToLong(e -> e.getNum()).sum();
		reqDto.setApplyReturnQty(applyReturnQty);

		// subType must be filled before conversion because convertReturnItem copies it into the
		// extension JSON of each line.
		setItemSubType(itemList);
		List<AfterSalesItemReqDto> supplierReturnList = itemList.stream().map(e -> convertReturnItem(e,ReturnOrderCreateModeEnum.FROM_ORDER.getType())).collect(Collectors.toList());
		returnReqDto.setAfterSalesItems(supplierReturnList);
		returnReqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
		returnReqDto.setOrderTradeNo(reqDto.getOrderNo());
		returnReqDto.setTradeNo(reqDto.getOrderNo());
		// A blank return business type defaults to REFUND_AND_RETURN.
		returnReqDto.setReturnType(StringUtils.isBlank(reqDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : reqDto.getOrderReturnBizType());
		returnReqDto.setRefundAmount(reqDto.getRefundAmount());
		returnReqDto.setReqReason(reqDto.getReqReason());

		log.info("自动审单 代客下单/Web商城-原单申请售后-创建退货单 分仓退货 重新覆盖tr_return.warehouse_code");
		// May set null when the customer has no return-warehouse relation for the shop's
		// organization.
		returnReqDto.setWarehouseCode(getSubWarehouseCode(reqDto.getShopId(), Long.valueOf(customerId)));

		// Return-level data travels in this map. customerId here is the order's id as a Long,
		// while setCustomerId below receives the resolved string id; the checks above make both
		// name the same customer.
		Map<String, Object> addrExtFields = new HashMap<>();
		// 1.初始化退款状态
		addrExtFields.put("refundStatus", RefundStatusEnum.INIT.getName());
		// 2.设置退款总金额
		addrExtFields.put("totalAmount", reqDto.getRefundAmount());
		// 3.下单人
		addrExtFields.put("placeUserId", context.userId());
		// 4.下单时间
		addrExtFields.put("placeTime", reqDto.getPlaceTime() == null ? new Date() : reqDto.getPlaceTime());
		// 5.用户备注
		addrExtFields.put("remark", reqDto.getRemark());
		// 6.客户ID
		addrExtFields.put("customerId", Long.valueOf(reqDto.getCustomerId()));
		// 7.附件列表
		addrExtFields.put("attachements", reqDto.getAttachmentList());
		// 8.收货地址
		addrExtFields.put("buyerAddrInfo", JSON.toJSONString(reqDto.getBuyerAddress()));
		// 9.申请售后数量
		addrExtFields.put("applyReturnQty", reqDto.getApplyReturnQty());
		// 10.店铺ID
		addrExtFields.put("shopId", reqDto.getShopId());
		// 11.供应商ID
		addrExtFields.put("sellerId", reqDto.getSellerId());
		// 12.商品售后单-创建方式
		addrExtFields.put("createMode", ReturnOrderCreateModeEnum.FROM_ORDER.getType());
		// 13.售后原因
		addrExtFields.put("returnReason", reqDto.getReqReason());
		returnReqDto.setExtFields(addrExtFields);
		returnReqDto.setCustomerId(customerId);
		// The result map is read for returnNo and autoCSAudit; returnNo is returned to the caller.
		RestResponse<Map> mapRestResponse = afterSalesApi.addAfterSaleApply(returnReqDto);
		Map result = RestResponseHelper.extractData(mapRestResponse);
		String returnNo = (String) result.get("returnNo");
		logger.info("生成退货单响应信息：{},校验是否同步营销云",com.alibaba.fastjson.JSON.toJSONString(result));
		// Sends the MQ message only when the result flags the new return as auto-audited.
		unusedCode(result, returnNo);
		return (String) result.get("returnNo");
	}

	/**
	 * Looks up all distinct non-null itemIds in one query, with the ids comma-joined, and copies
	 * each item's subType onto the matching lines. The map is keyed by ItemRespDto.getId(). If two
	 * rows share an id, the later one wins. Lines without a match get a null subType.
	 */
	private void setItemSubType(List<ReturnOrderItemSaveReqDto> itemList) {

		Set<Long> itemIdSet = itemList.stream().filter(e -> e.getItemId() != null).map(e -> e.getItemId()).collect(Collectors.toSet());
		List<ItemRespDto> itemRespDtoList = itemQueryApi.queryByItemIds(StringUtils.join(itemIdSet, ",")).getData();
		Map<Long, Integer> itemSubTypeMaps = itemRespDtoList.stream().collect(Collectors.toMap(e -> e.getId(), e -> e.getSubType(), (key1, key2) -> key2));
		itemList.forEach(e -> {
			Integer subType = itemSubTypeMaps.get(e.getItemId());
			e.setSubType(subType);
		});
	}

	/**
	 * Maps one request line to the remote item DTO. Per-line figures go into extFields, and image,
	 * shelf type and subType go into an OrderItemExtDto serialized as the extension. Batch choices
	 * are flattened into one string. The input line is changed in place: returnedNum is reset for
	 * manual returns, and a null price becomes zero.
	 */
	private AfterSalesItemReqDto convertReturnItem(ReturnOrderItemSaveReqDto returnOrderItemDto,String createMode) {
		AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
		// Manual returns have no prior order line, so the already-returned count is forced to 0.
		if(ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType().equals(createMode)){
			returnOrderItemDto.setReturnedNum(0);
		}

		// Defaulting a null price to zero keeps the refundAmount multiplication below from failing
		// and makes such a line refund nothing.
		if(returnOrderItemDto.getItemPrice() == null) {
			returnOrderItemDto.setItemPrice(BigDecimal.ZERO);
		}
		Map<String, Object> extFields = new HashMap<>();
		extFields.put("returnedNum", returnOrderItemDto.getReturnedNum());
		extFields.put("returnNum", returnOrderItemDto.getNum());
		extFields.put("unit", returnOrderItemDto.getUnit());
		extFields.put("itemAmount", returnOrderItemDto.getItemPrice());
		extFields.put("remark", returnOrderItemDto.getRemark());
		extFields.put("brandCode", returnOrderItemDto.getBrandCode());
		extFields.put("brandId", returnOrderItemDto.getBrandId());
		extFields.put("shopId", returnOrderItemDto.getShopId());
		extFields.put("itemName", returnOrderItemDto.getItemName());
		extFields.put("skuCode", returnOrderItemDto.getSkuCode());
		extFields.put("skuDesc", returnOrderItemDto.getSkuDesc());
		extFields.put("cargoSerial", returnOrderItemDto.getCargoSerial());//货品编码
		// refundAmount is num times price, stored as a string; for example, num 3 and price 12.50
		// give "37.50".
		extFields.put("refundAmount", BigDecimal.valueOf(returnOrderItemDto.getNum()).multiply(returnOrderItemDto.getItemPrice()) + "");
		afterSalesItemReqDto.setItemPrice(returnOrderItemDto.getItemPrice());

		afterSalesItemReqDto.setId(returnOrderItemDto.getId());
		afterSalesItemReqDto.setTradeItemNo(returnOrderItemDto.getTradeItemNo()); // this attribute is TradeItem tradeItemNo, used for count return
		afterSalesItemReqDto.setExtFields(extFields); // 包装退货信息
		// skuSerial and itemSerial are the string forms of the numeric ids, or null when the id is
		// missing.
		afterSalesItemReqDto.setSkuSerial(Objects.nonNull(returnOrderItemDto.getSkuId()) ? returnOrderItemDto.getSkuId().toString() : null);
		afterSalesItemReqDto.setItemCode(returnOrderItemDto.getItemCode()); //商品主数据编码
		afterSalesItemReqDto.setItemSerial(Objects.nonNull(returnOrderItemDto.getItemId()) ? returnOrderItemDto.getItemId().toString() : null);
		afterSalesItemReqDto.setGift(returnOrderItemDto.getGift());

		OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
		// A non-empty path takes precedence over imgPath.
		orderItemExtDto.setImgPath(StringUtils.isNotEmpty(returnOrderItemDto.getPath()) ? returnOrderItemDto.getPath() : returnOrderItemDto.getImgPath());
		orderItemExtDto.setShelfType(returnOrderItemDto.getShelfType());
		orderItemExtDto.setSubType(returnOrderItemDto.getSubType());
		afterSalesItemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));
		afterSalesItemReqDto.setIfExchange(returnOrderItemDto.getIfExchange());
		
		//组合包等相关信息
		afterSalesItemReqDto.setIsCombinedPackage(returnOrderItemDto.getIsCombinedPackage());
		afterSalesItemReqDto.setCombinedPackageActivityId(returnOrderItemDto.getCombinedPackageActivityId());

		//可选批次退货信息，格式为 批次号#数量，以逗号分隔
		if (CollectionUtils.isNotEmpty(returnOrderItemDto.getApplyBatchNo())){
			// Produces, for example, "B1#2,B2#3". The trailing comma is cut off, and the emptiness
			// check above guarantees at least one entry.
			StringBuilder sb = new StringBuilder(50);
			for (ApplyReturnItemBatchDto applyReturnItemBatchDto : returnOrderItemDto.getApplyBatchNo()) {
				sb.append(applyReturnItemBatchDto.getBatchNo()).append("#").
					append(applyReturnItemBatchDto.getNum()).append(",");
			}
			String batchNo = sb.substring(0, sb.length() -1);
			afterSalesItemReqDto.setBatchNo(batchNo);
		}

		// Only the DTO's cargoSerial falls back to the SKU code; the cargoSerial kept in extFields
		// stays as sent.
		if (StringUtils.isBlank(returnOrderItemDto.getCargoSerial())) {
			afterSalesItemReqDto.setCargoSerial(returnOrderItemDto.getSkuCode());
		}

		return afterSalesItemReqDto;
	}
	
	/**
	 * 基本数据验证
	 * @param reqDto
	 */
	private void initAndValidOrderParams(ReturnOrderSaveExtReqDto reqDto){
		//value 1. 验证订单号是否为空
		if(StringUtils.isEmpty(reqDto.getOrderNo())){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"订单号不能为空");
		}

		//value 2.需要处理的商品不能为空
		if(CollectionUtils.isEmpty(reqDto.getItemList())){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"售后商品不能为空");
		}

		//value 2.1 需要处理的商品申请售后数量不能大于购买数量
		List<String> inValidItem = Lists.newArrayList();
		// Every line whose num exceeds its purchased itemNum is collected, so one error names all
		// offenders, for example "[A,B]". Both numbers are unboxed, so each line needs non-null
		// num and itemNum.
		for (ReturnOrderItemSaveReqDto returnOrderItemSaveReqDto : reqDto.getItemList()) {
			if(returnOrderItemSaveReqDto.getNum() > returnOrderItemSaveReqDto.getItemNum().intValue()){
				inValidItem.add(returnOrderItemSaveReqDto.getItemName());
			}
		}
		if(CollectionUtils.isNotEmpty(inValidItem)){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"商品["+ StringUtils.join(inValidItem,",") +"]申请售后数量大于购买数");
		}

		//value 3.补充数据
		RestResponse<OrderDetailRespDto> orderDetailResp = iOrderQueryApi.getOrderDetail(reqDto.getOrderNo());
		OrderDetailRespDto orderDetailRespDto = orderDetailResp.getData();
		reqDto.setSellerId(Long.valueOf(orderDetailRespDto.getSellerId()));
		reqDto.setShopId(Long.valueOf(orderDetailRespDto.getShopId()));
		reqDto.setCustomerId(orderDetailRespDto.getCustomerId());
	}
	/**
	 * Creates a return that is not tied to any order, from manually chosen SKUs or attachments
	 * only, and returns its return number. Both trade numbers are null, the refund amount is
	 * forced to zero, and the caller's applyReturnQty is kept after validation. Otherwise the flow
	 * matches addAfterSalesByOrder: customer checks, line conversion, warehouse lookup, apply call
	 * and the optional MQ message.
	 */
	@Override
	public String addAfterSalesManual(ReturnOrderSaveExtReqDto reqDto) {
		
		//数据校验
		validateManualParams(reqDto);
		
		ReturnReqDto returnReqDto = new ReturnReqDto();
		// A non-numeric or blank request id, for example "12a", is treated as absent. When the
		// request id is numeric, device type and srcType stay unset.
		Long customerId = StringUtils.isNumeric(reqDto.getCustomerId()) ? Long.valueOf(reqDto.getCustomerId()) : null;
		ServiceContext  serviceContext = ServiceContext.getContext();
		String CUSTOMERID_HEAD = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
		// Resolution order is the request id, then the salesman attachment (which also marks
		// srcType and device type as SALESMAN), then the user-and-seller lookup (device type APP).
		if(customerId == null && StringUtils.isNotEmpty(CUSTOMERID_HEAD)){
			customerId = Long.valueOf(CUSTOMERID_HEAD);
			reqDto.setSrcType(PlaceTypeEnum.SALESMAN.getCode());
			returnReqDto.setDeviceType("SALESMAN");
		} else if(customerId == null){
			customerId = commonService.getCustomerIdByUserIdAndSellerId(context.userId(),reqDto.getSellerId());
			returnReqDto.setDeviceType("APP");
		}
		if (customerId == null) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "不是商家客户");
		}

		verifyOrderAfterSale(customerId,reqDto.getShopId());
		//key point if qty equals 0,data is discard;
		List<ReturnOrderItemSaveReqDto> itemList = reqDto.getItemList() == null ? new ArrayList<>() : reqDto.getItemList().stream().filter(e -> e.getNum() != null && e.getNum() > 0 ).collect(Collectors.toList());

		List<AfterSalesItemReqDto> supplierReturnList = itemList.stream().map(e -> convertReturnItem(e,ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType())).collect(Collectors.toList());
		returnReqDto.setAfterSalesItems(supplierReturnList);
		returnReqDto.setCancelType(DeliveryCancelTypeEnum.NOT_CANCLE.getType());
		returnReqDto.setOrderTradeNo(null); //both tradeNo and orderTradeNo pass null
		returnReqDto.setTradeNo(null);

		// Manual returns carry no refund amount, so both refundAmount and totalAmount in extFields
		// become zero.
		reqDto.setRefundAmount(BigDecimal.ZERO);
		returnReqDto.setReturnType(StringUtils.isBlank(reqDto.getOrderReturnBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : reqDto.getOrderReturnBizType());
		returnReqDto.setReqReason(reqDto.getReqReason());
		returnReqDto.setRefundAmount(reqDto.getRefundAmount());
		
		returnReqDto.setCustomerId(String.valueOf(customerId));

		log.info("自动审单 代客下单/Web商城-申请售后-创建退货单 分仓退货 重新覆盖tr_return.warehouse_code");
		returnReqDto.setWarehouseCode(getSubWarehouseCode(reqDto.getShopId(), customerId));

		Map<String, Object> addrExtFields = new HashMap<>();
		//初始化退款状态
		addrExtFields.put("refundStatus",RefundStatusEnum.INIT.getName());
		addrExtFields.put("totalAmount", reqDto.getRefundAmount());	
		addrExtFields.put("placeUserId", context.userId());//下单人
		addrExtFields.put("placeTime", reqDto.getPlaceTime() == null ? new Date() : reqDto.getPlaceTime()); //下单时间
		addrExtFields.put("remark", reqDto.getRemark());//申请售后备注
		addrExtFields.put("customerId", customerId);
		addrExtFields.put("attachements", reqDto.getAttachmentList());
		addrExtFields.put("buyerAddrInfo", JSON.toJSONString(reqDto.getBuyerAddress()));//买家收货地址
		// This is the caller's total; validateManualParams has already checked that it equals the
		// sum of positive line quantities whenever lines exist.
		addrExtFields.put("applyReturnQty",reqDto.getApplyReturnQty());
		addrExtFields.put("shopId",reqDto.getShopId());
		addrExtFields.put("sellerId",reqDto.getSellerId());
		addrExtFields.put("createMode",ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType());// 创建单据方式
		addrExtFields.put("returnReason", reqDto.getReqReason());//申请售后原因

		returnReqDto.setExtFields(addrExtFields);

		RestResponse<Map> mapRestResponse = afterSalesApi.addAfterSaleApply(returnReqDto);
		Map result = RestResponseHelper.extractData(mapRestResponse);
		String returnNo =(String)result.get("returnNo");
		logger.info("生成退货单响应信息：{}，校验是否同步营销云", com.alibaba.fastjson.JSON.toJSONString(result));
		unusedCode(result, returnNo);
		return returnNo;
	}

	/**
	 * Logs the autoCSAudit value and sends the MQ message only when it equals the string "TRUE"
	 * exactly; a Boolean true or a lowercase "true" does not match.
	 */
	private void unusedCode(Map result, String returnNo) {
		log.info("autoCSAudit={}",result.get("autoCSAudit"));
		/**
		 * 自动审核的售后单发送MQ消息
		 */
		if("TRUE".equals(result.get("autoCSAudit"))){
			sendOrderAfterSalesMessageToTcbj(returnNo);
		}
	}

	/**
	 * Reloads the return by number, finds a return-warehouse relation for its organization and
	 * customer, and writes that warehouse code onto the return, matched by tradeNo equal to the
	 * return number. When no relation exists, the existing code is left in place.
	 */
	private void resetWarehouseCode(String returnNo) {
		log.info("resetWarehouseCode start. returnNo={}", JSONObject.toJSONString(returnNo));

		//查询退货单
		ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
		returnQueryReqDto.setReturnNo(returnNo);
		log.info("查询退货单信息条件：{}", JSONObject.toJSONString(returnQueryReqDto));
		RestResponse<PageInfo<ReturnRespDto>> pageInfoRestResponse = afterSalesQueryApi.queryPostReturnByPage(JSON.toJSONString(returnQueryReqDto));
		log.info("查询退货单信息结果：{}", JSONObject.toJSONString(pageInfoRestResponse));
		// Expects the query to return at least one row and uses the first.
		ReturnRespDto returnRespDto = pageInfoRestResponse.getData().getList().get(0);

		WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = new WarehouseSupplyRelReqDto();
		warehouseSupplyRelReqDto.setOrganizationId(returnRespDto.getOrganizationId());
		warehouseSupplyRelReqDto.setCustomerId(Long.valueOf(returnRespDto.getCustomerId()));
		warehouseSupplyRelReqDto.setWarehouseType(CsWarehouseTypeEnum.RETURN_WAREHOUSE.getCode()); // 退货仓
		log.info("查询退货仓：{}", JSONObject.toJSONString(warehouseSupplyRelReqDto));
		// Page 1 with size 1, so only the first matching relation is considered.
		PageInfo<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtoPageInfo = warehouseSupplyRelQueryApi.queryByPage(JSON.toJSONString(warehouseSupplyRelReqDto), 1, 1).getData();
		log.info("查询退货仓结果：{}", JSONObject.toJSONString(warehouseSupplyRelRespDtoPageInfo));

		if (warehouseSupplyRelRespDtoPageInfo.getList().isEmpty()) {
			log.info("未查询到退货仓 warehouseSupplyRelReqDto:{}", JSONObject.toJSONString(warehouseSupplyRelReqDto));
			log.info("不修改，继续使用默认退货仓");
			return;
		}

		UpdateReturnReqDto updateReturnReqDto = UpdateReturnReqDto.builder()
				.tradeNo(returnNo)
				.warehouseCode(warehouseSupplyRelRespDtoPageInfo.getList().get(0).getWarehouseCode())
				.build();
		log.info("更新退货单仓库信息：{}", JSONObject.toJSONString(updateReturnReqDto));
		returnApi.updateByTradeNo(updateReturnReqDto);
		log.info("resetWarehouseCode end. returnNo={}", JSONObject.toJSONString(returnNo));
	}

	/**
	 * Same relation lookup as resetWarehouseCode, but it runs before the return exists, so the
	 * organization comes from the shop. It returns the first relation's warehouse code, or null
	 * when none is found.
	 */
	private String getSubWarehouseCode(Long shopId, Long customerId) {
		logger.info("getSubWarehouseCode start. shopId={}, customerId={}", shopId, customerId);

		Long orgId = shopQueryApi.queryById(shopId).getData().getOrganizationId();

		WarehouseSupplyRelReqDto warehouseSupplyRelReqDto = new WarehouseSupplyRelReqDto();
		warehouseSupplyRelReqDto.setOrganizationId(orgId);
		warehouseSupplyRelReqDto.setCustomerId(customerId);
		warehouseSupplyRelReqDto.setWarehouseType(CsWarehouseTypeEnum.RETURN_WAREHOUSE.getCode()); // 退货仓
		log.info("getSubWarehouseCode 查询退货仓：{}", JSONObject.toJSONString(warehouseSupplyRelReqDto));
		PageInfo<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtoPageInfo = warehouseSupplyRelQueryApi.queryByPage(JSON.toJSONString(warehouseSupplyRelReqDto), 1, 1).getData();
		log.info("getSubWarehouseCode 查询退货仓结果：{}", JSONObject.toJSONString(warehouseSupplyRelRespDtoPageInfo));

		if (warehouseSupplyRelRespDtoPageInfo.getList().isEmpty()) {
			log.info("getSubWarehouseCode 未查询到退货仓 warehouseSupplyRelReqDto:{}", JSONObject.toJSONString(warehouseSupplyRelReqDto));
			log.info("getSubWarehouseCode 不修改，继续使用默认退货仓");
			return null;
		}
		log.info("getSubWarehouseCode end. warehouseCode={}", warehouseSupplyRelRespDtoPageInfo.getList().get(0).getWarehouseCode());
		return warehouseSupplyRelRespDtoPageInfo.getList().get(0).getWarehouseCode();
	}

	/**
	 * Rejects a customer whose certification has not passed, and also rejects any customer that
	 * has a relation record, because the message tells such customers to return through a
	 * different page.
	 */
	private void verifyOrderAfterSale(Long customerId,Long shopId) {
		VerifyCertificationDto verifyCertificationDto = new VerifyCertificationDto();
		verifyCertificationDto.setCustomerId(customerId);
		verifyCertificationDto.setShopId(shopId);
		VerifyCertificationResultDto verifyCertificationResultDto = RestResponseHelper.extractData(customerQueryApi.verifyCertification(verifyCertificationDto));
		Assert.isTrue(verifyCertificationResultDto.getPassCertification(), "未进行真实性校验，请重新维护客户信息");

		CustomerRelationRespDto customerRelationRespDto = RestResponseHelper.extractData(customerRelationQueryApi.queryByCustomer(customerId));
		// For a plain DTO, Spring ObjectUtils.isEmpty is true only for null, so any relation
		// returned fails the assertion.
		Assert.isTrue(ObjectUtils.isEmpty(customerRelationRespDto),"请前往经销商进销存管理-二级退货，发起退货");
	}

	/**
	 * Resolves a customer from request attachments. An organizationid attachment gives a lookup by
	 * organization. Otherwise a customerid attachment gives that customer, whose merchantId is
	 * then used to fetch the first customer of that organization. Each failed step throws
	 * RuntimeException rather than returning null.
	 */
	private CustomerRespDto getJxsCustomerInfo(){
		String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
		log.info("获取 yes.req.cus.b2b.organizationid={}",orgId);
		if(orgId!=null) {
			CustomerRespDto customerRespDto = iCustomerQueryApi.queryByOrgInfoId(Long.valueOf(orgId)).getData();
			log.info("从 yes.req.cus.b2b.organizationid 获取成功 customerRespDto={}",com.alibaba.fastjson.JSONObject.toJSONString(customerRespDto));
			if(customerRespDto==null){
				throw new RuntimeException("查询当前登录人租户信息失败 客户查询异常");
			}
			return customerRespDto;
		}
		log.info("从 yes.req.cus.b2b.organizationid 获取失败");

		//2.1 查询小b客户信息
		String customerid_head = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
		log.info("获取 yes.req.cus.b2b.customerid={}",customerid_head);
		if (customerid_head!=null){

			List<CustomerRespDto> customerLssList = iCustomerQueryApi.queryCustomerListByIds(Collections.singletonList(Long.valueOf(customerid_head))).getData();
			if(customerLssList == null || customerLssList.isEmpty()){
				throw new RuntimeException("查询当前登录人租户信息失败 小b客户查询异常");
			}

			//2.2查询经销商客户信息
			List<CustomerRespDto> customerJxsList = iCustomerQueryApi.queryCustomerByOrgId(Collections.singletonList(customerLssList.get(0).getMerchantId())).getData();
			if(customerJxsList == null || customerJxsList.isEmpty()){
				log.info("从 yes.req.cus.b2b.customerid 获取失败");
				throw new RuntimeException("查询当前登录人租户信息失败");
			}

			log.info("从 yes.req.cus.b2b.customerid 获取成功 customerRespDtoList={}",com.alibaba.fastjson.JSONObject.toJSONString(customerJxsList));
			return customerJxsList.get(0);
		}else {
			throw new RuntimeException("查询当前登录人租户信息失败 请求头获取customerid异常");
		}

	}

	/**
	 * 手工创建售后单参数校验
	 * @param reqDto
	 */
	private void validateManualParams(ReturnOrderSaveExtReqDto reqDto) {
		if (CollectionUtils.isEmpty(reqDto.getItemList()) && CollectionUtils.isEmpty(reqDto.getAttachmentList())) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "售后商品清单或附件不能为空");
		}
		if (reqDto.getSellerId() == null || reqDto.getShopId() == null) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "请选择店铺");
		}
		Long applyQty = reqDto.getApplyReturnQty();
		if(CollectionUtils.isNotEmpty(reqDto.getItemList())){
			BigDecimal itemQty = reqDto.getItemList().stream().filter(e -> e.getNum() != null && e.getNum() > 0).map(e -> BigDecimal.valueOf(e.getNum())).reduce(BigDecimal.ZERO, BigDecimal::add);
			if (itemQty.compareTo(BigDecimal.valueOf(applyQty)) != 0) {
				throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "申请数量和实际商品总数不一致"); // 申请售后数量对不上总数
			}
		}
	}

	/**
	 * Modifies a return that is still waiting for audit. For an order-based return, lines are
	 * validated, seller, shop and customer are reloaded from the order, and subTypes are filled.
	 * For a manual return, the manual rules are checked and the customer is resolved. Lines are
	 * then filtered and converted, totals are recomputed for order-based returns, the modification
	 * is sent, and the warehouse code is refreshed.
	 */
	@Override
	public void updateAfterSales(AfterSalesUpdateExtReqDto reqDto) {
		// Any status other than WAIT_AUDIT is rejected before the create mode is even read.
		if (!ReturnStatusToBEnum.WAIT_AUDIT.getCode().equals(reqDto.getOrderTradeStatus())) {
			BizExceptionHelper.throwBizException(TradeModuleExcpCode.RETURN_NOT_ALLOW_MODIFY);
		}
		ReturnOrderCreateModeEnum createModeEnum = ReturnOrderCreateModeEnum.fromType(reqDto.getCreateMode());
		Long customerId = StringUtils.isNumeric(reqDto.getCustomerId()) ? Long.valueOf(reqDto.getCustomerId()) : null ;
		// The salesman attachment is consulted only for manual returns whose request id is not
		// numeric.
		if(ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType().equals(createModeEnum.getType()) && customerId == null){
			ServiceContext  serviceContext = ServiceContext.getContext();
			String CUSTOMERID_HEAD = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
			if(StringUtils.isNotEmpty(CUSTOMERID_HEAD)){
				customerId = Long.valueOf(CUSTOMERID_HEAD);
			}
		}
		switch (createModeEnum){
			case FROM_ORDER:
				validOrderUpdateParams(reqDto);
				RestResponse<OrderDetailRespDto> orderDetailResp = iOrderQueryApi.getOrderDetail(reqDto.getOrderNo());
				OrderDetailRespDto orderDetailRespDto = orderDetailResp.getData();
				reqDto.setSellerId(Long.valueOf(orderDetailRespDto.getSellerId()));
				reqDto.setShopId(Long.valueOf(orderDetailRespDto.getShopId()));
				reqDto.setCustomerId(orderDetailRespDto.getCustomerId());
				//补充商品子类型标识
				setApplyItemSubType(reqDto.getItemList());
				break;
			case FROM_MANUAL_SKU:
				validateManualUpdateParams(reqDto);
				if (customerId == null) {
					customerId = commonService.getCustomerIdByUserIdAndSellerId(context.userId(),reqDto.getSellerId());
				}
				reqDto.setCustomerId(String.valueOf(customerId));
				break;
			default:
				break;
		}
		// Catches cases where no branch set a customer, such as the default branch with a null
		// request id.
		if (reqDto.getCustomerId() == null) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "用户不是商家客户");
		}
		List<AfterSalesApplyItemReqDto> itemList = reqDto.getItemList() == null ? new ArrayList<>() : reqDto.getItemList().stream().filter(e -> e.getNum() != null && e.getNum() > 0).collect(Collectors.toList());

		List<AfterSalesItemReqDto> supplierReturnList = itemList.stream().map(e -> {
			return buildSupplierAfterSalesItem(e,reqDto.getCreateMode());
		}).collect(Collectors.toList());
		// Only order-based returns recompute totals from the kept lines. For example, 2 × 10.00
		// plus 1 × 5.50 gives quantity 3 and amount 25.50. Each line's itemPrice must be non-null
		// here, since no default is applied. Manual returns keep the caller's quantity and amount.
		if(ReturnOrderCreateModeEnum.FROM_ORDER.getType().equals(reqDto.getCreateMode())){
			Long applyQty = itemList.stream().mapToLong(e -> e.getNum()).sum();
			reqDto.setApplyReturnQty(applyQty);

			BigDecimal applyAmt = itemList.stream().map(e -> BigDecimal.valueOf(e.getNum()).multiply(e.getItemPrice())).reduce(BigDecimal.ZERO, BigDecimal::add);
			reqDto.setApplyAmount(applyAmt);
		}
		
		ReturnModTobReqDto returnReqDto = new ReturnModTobReqDto();
		returnReqDto.setAfterSalesItems(supplierReturnList);
		returnReqDto.setRefundAmount(reqDto.getApplyAmount());
		returnReqDto.setReturnType(StringUtils.isBlank(reqDto.getBizType()) ? OrderReturnBizTypeEnum.REFUND_AND_RETURN.getCode() : reqDto.getBizType());
		returnReqDto.setReturnNo(reqDto.getReturnNo());
		returnReqDto.setRemark(reqDto.getRemark());
		returnReqDto.setAttachements(reqDto.getAttachmentList());
		returnReqDto.setShopId(reqDto.getShopId());
		returnReqDto.setSellerId(reqDto.getSellerId());
		returnReqDto.setCustomerId(reqDto.getCustomerId());
		returnReqDto.setApplyReturnQty(reqDto.getApplyReturnQty());
		returnReqDto.setBuyerAddrInfo(JSON.toJSONString(reqDto.getBuyerAddress()));
		returnReqDto.setOrderTradeNo(reqDto.getOrderNo());
		returnReqDto.setCreateMode(reqDto.getCreateMode());
		returnReqDto.setReqReason(reqDto.getReqReason());
		// Marks the request as an update to an existing return.
		returnReqDto.setUpdateFlag(TradeConstant.YES);
		RestResponse<Void> voidRestResponse = afterSalesTobApi.modifyUncertainItemReturnInfo(returnReqDto);
		// The warehouse reset below runs only after the modify response has been checked.
		RestResponseHelper.checkOrThrow(voidRestResponse);
		log.info("Web商城/h5-修改售后单 分仓退货 重新覆盖tr_return.warehouse_code");
		resetWarehouseCode(reqDto.getReturnNo());
	}

	/**
	 * Same as setItemSubType for update lines, except that the lookup map is keyed by
	 * ItemRespDto.getItemId() instead of getId().
	 */
	private void setApplyItemSubType(List<AfterSalesApplyItemReqDto> itemList) {
		Set<Long> itemIdSet = itemList.stream().filter(e -> e.getItemId() != null).map(e -> e.getItemId()).collect(Collectors.toSet());
		List<ItemRespDto> itemRespDtoList = itemQueryApi.queryByItemIds(StringUtils.join(itemIdSet, ",")).getData();
		Map<Long, Integer> itemSubTypeMaps = itemRespDtoList.stream().collect(Collectors.toMap(e -> e.getItemId(), e -> e.getSubType(), (key1, key2) -> key2));
		itemList.forEach(e -> {
			Integer subType = itemSubTypeMaps.get(e.getItemId());
			e.setSubType(subType);
		});
	}

	/**
	 * Same checks as the first half of initAndValidOrderParams for update requests: order number
	 * present, lines present, and no line asking for more than its purchased itemNum. The order
	 * lookup is done by the caller.
	 */
	private void validOrderUpdateParams(AfterSalesUpdateExtReqDto reqDto) {
		//value 1. 验证订单号是否为空
		if(StringUtils.isEmpty(reqDto.getOrderNo())){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"订单号不能为空");
		}

		//value 2.需要处理的商品不能为空
		if(CollectionUtils.isEmpty(reqDto.getItemList())){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"售后商品不能为空");
		}

		//value 2.1 需要处理的商品申请售后数量不能大于购买数量
		List<String> inValidItem = Lists.newArrayList();
		for (AfterSalesApplyItemReqDto applyItemReqDto : reqDto.getItemList()) {
			if(applyItemReqDto.getNum() > applyItemReqDto.getItemNum().intValue()){
				inValidItem.add(applyItemReqDto.getItemName());
			}
		}
		if(CollectionUtils.isNotEmpty(inValidItem)){
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(),"商品["+ StringUtils.join(inValidItem,",") +"]申请售后数量大于购买数");
		}
	}

	/**
	 * Same rules as validateManualParams, applied to an update request.
	 */
	private void validateManualUpdateParams(AfterSalesUpdateExtReqDto reqDto) {
		if (CollectionUtils.isEmpty(reqDto.getItemList()) && CollectionUtils.isEmpty(reqDto.getAttachmentList())) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "售后商品清单或附件不能为空");
		}
		if (reqDto.getSellerId() == null || reqDto.getShopId() == null) {
			throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "请选择店铺");
		}
		Long applyQty = reqDto.getApplyReturnQty();
		if(CollectionUtils.isNotEmpty(reqDto.getItemList())){
			BigDecimal itemQty = reqDto.getItemList().stream().filter(e -> e.getNum() != null && e.getNum() > 0).map(e -> BigDecimal.valueOf(e.getNum())).reduce(BigDecimal.ZERO, BigDecimal::add);
			if (itemQty.compareTo(BigDecimal.valueOf(applyQty)) != 0) {
				throw new BizException(TradeModuleExcpCode.INVALID_PARAM.getCode(), "申请数量和实际商品总数不一致"); // 申请售后数量对不上总数
			}
		}
	}

	/**
	 * Update-time counterpart of convertReturnItem. It also records originNum from thisStorageNum
	 * and the source tradeItemId, and falls back to the line's skuSerial when skuId is null. It
	 * sets no price default, no brandCode or shopId in extFields, no cargoSerial fallback, and no
	 * exchange or combined-package fields.
	 */
	private AfterSalesItemReqDto buildSupplierAfterSalesItem(AfterSalesApplyItemReqDto itemAppDto,String createMode) {
		AfterSalesItemReqDto afterSalesItemReqDto = new AfterSalesItemReqDto();
		if(ReturnOrderCreateModeEnum.FROM_MANUAL_SKU.getType().equals(createMode)){
			itemAppDto.setReturnedNum(0);
		}
		Map<String, Object> extFields = new HashMap<>();
		extFields.put("returnedNum", itemAppDto.getReturnedNum());
		extFields.put("returnNum", itemAppDto.getNum()); // 申请售后数量
		extFields.put("originNum", itemAppDto.getThisStorageNum());
		extFields.put("unit", itemAppDto.getUnit());
		extFields.put("itemAmount", itemAppDto.getItemPrice());
		extFields.put("remark", itemAppDto.getRemark());
		extFields.put("itemName", itemAppDto.getItemName());
		extFields.put("brandId", itemAppDto.getBrandId());
		extFields.put("skuCode", itemAppDto.getSkuCode());
		extFields.put("skuDesc", itemAppDto.getSkuDesc());
		extFields.put("cargoSerial", itemAppDto.getCargoSerial());//货品编码
		// Unlike convertReturnItem, a null itemPrice is not defaulted, so each line needs a price.
		extFields.put("refundAmount", BigDecimal.valueOf(itemAppDto.getNum()).multiply(itemAppDto.getItemPrice()) + "");
		afterSalesItemReqDto.setItemPrice(itemAppDto.getItemPrice());

		afterSalesItemReqDto.setId(itemAppDto.getId());
		afterSalesItemReqDto.setTradeItemNo(itemAppDto.getTradeItemNo()); // this attribute is TradeItem tradeItemNo, used for count return
		afterSalesItemReqDto.setExtFields(extFields); // 包装退货信息
		afterSalesItemReqDto.setSkuSerial(Objects.nonNull(itemAppDto.getSkuId()) ? itemAppDto.getSkuId().toString() : itemAppDto.getSkuSerial());
		afterSalesItemReqDto.setItemCode(itemAppDto.getItemCode());
		afterSalesItemReqDto.setGift(itemAppDto.getGift());
		OrderItemExtDto orderItemExtDto = new OrderItemExtDto();
		orderItemExtDto.setImgPath(StringUtils.isNotEmpty(itemAppDto.getPath()) ? itemAppDto.getPath() : itemAppDto.getImgPath());
		orderItemExtDto.setShelfType(itemAppDto.getShelfType());
		orderItemExtDto.setSubType(itemAppDto.getSubType());
		afterSalesItemReqDto.setExtension(JSONObject.toJSONString(orderItemExtDto));
		afterSalesItemReqDto.setItemSerial(Objects.nonNull(itemAppDto.getItemId()) ? itemAppDto.getItemId().toString() : null);
		
		// 退货对应的原订单商品关联id
		afterSalesItemReqDto.setTradeItemId(itemAppDto.getTradeItemId());

		//可选批次退货信息，格式为 批次号#数量，以逗号分隔
		if (CollectionUtils.isNotEmpty(itemAppDto.getApplyBatchNo())){
			// Same "batchNo#num" list joined by commas as in convertReturnItem, with the trailing
			// comma removed.
			StringBuilder sb = new StringBuilder(50);
			for (ApplyReturnItemBatchDto applyReturnItemBatchDto : itemAppDto.getApplyBatchNo()) {
				sb.append(applyReturnItemBatchDto.getBatchNo()).append("#").
					append(applyReturnItemBatchDto.getNum()).append(",");
			}
			String batchNo = sb.substring(0, sb.length() -1);
			afterSalesItemReqDto.setBatchNo(batchNo);
		}

		return afterSalesItemReqDto;
	}

	/**
	 * Audits a return. The audit is sent, the warehouse code is refreshed, the delivery flag is
	 * recorded, an operation log is saved, and a pass or reject MQ notice is sent. The closing
	 * limitOrderAudit call with CACHE_SET is reached only if every earlier step returns normally.
	 */
	@Override
	public void auditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
		//参数检查
		orderService.limitOrderAudit(orderAuditToBReqDto,null);
		//审核
		ReturnAuditReqDto returnAuditReqDto=new ReturnAuditReqDto();
		returnAuditReqDto.setAuditDesc(orderAuditToBReqDto.getAuditDesc());
		returnAuditReqDto.setAuditor(context.userName());
		// Only auditResult 1 counts as pass; any other value is sent as reject. auditType is
		// turned into a string, so it is later compared with "3".
		returnAuditReqDto.setAuditStatus(1 == orderAuditToBReqDto.getAuditResult() ? "pass" : "reject");
		returnAuditReqDto.setAuditTime(new Date());
		returnAuditReqDto.setAuditType(orderAuditToBReqDto.getAuditType() +"");
		returnAuditReqDto.setReturnNo(orderAuditToBReqDto.getReturnNo());
		RestResponse<String> stringRestResponse = afterSalesTobApi.auditReturnRefactor
				(orderAuditToBReqDto.getReturnNo(),returnAuditReqDto);
		// Called to process the audit response; the returned value is not used.
		RestResponseHelper.extractData(stringRestResponse);
		logger.info("auditOrder:auditReturnRefactor审核完成");

		log.info("审批通过-审批退货单 分仓退货 重新覆盖tr_return.warehouse_code");
		// Runs for both pass and reject. The flag step after it may overwrite the same warehouse
		// code again.
		resetWarehouseCode(orderAuditToBReqDto.getReturnNo());
		// 是否九州通发货
		saveJztDistributeFlag(orderAuditToBReqDto);
		//保存日志
		OptLogReqDto optLogDto =new OptLogReqDto();
		optLogDto.setBizType(OptBizTypeEnum.RETURN.getType());
		optLogDto.setBizNo(returnAuditReqDto.getReturnNo());
		optLogDto.setOptTime(new Date());
		optLogDto.setOptPerson(context.userName());
		optLogDto.setOptType(OptTypeEnum.RETURN_AUDIT.getType());
		// The description is filled only when auditType is "3". For example, a reject with desc
		// "X" logs the reject text followed by the reason prefix and "X". Other audit types log an
		// empty description.
		StringBuilder description =new StringBuilder();
		if("3".equals(returnAuditReqDto.getAuditType())){
			if("reject".equals(returnAuditReqDto.getAuditStatus())){
				description.append("售后申请审核不通过");
				description.append("，原因：");
				description.append(returnAuditReqDto.getAuditDesc());
			}else {
				description.append("售后申请审核通过");
			}
		}
		optLogDto.setDescription(description.toString());
		RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
		RestResponseHelper.extractData(response);
		logger.info("auditOrder:optLogApi日志保存");
		//mq 通知
		if("pass".equals(returnAuditReqDto.getAuditStatus())){
			orderInformMqService.sendReciptInform(orderAuditToBReqDto.getReturnNo());
		}else {
			orderInformMqService.subTenantrejectRetrun(orderAuditToBReqDto);
		}
		logger.info("auditOrder:mq审核完成");

		orderService.limitOrderAudit(orderAuditToBReqDto,CACHE_SET);
		
	}

	/**
	 * 记录售后审核通过日志并发送收货通知
	 */
	public void notifyDistributorReturnAfterAudit(String returnNo, String optPerson, String auditDesc) {
		// The number is checked before any log or message is produced.
		if (StringUtils.isBlank(returnNo)) {
			throw new BizException("退货单号不能为空");
		}
		String person = StringUtils.defaultIfBlank(optPerson, "配送退货接口");

		OptLogReqDto optLogDto = new OptLogReqDto();
		optLogDto.setBizType(OptBizTypeEnum.RETURN.getType());
		optLogDto.setBizNo(returnNo);
		optLogDto.setOptTime(new Date());
		optLogDto.setOptPerson(person);
		optLogDto.setOptType(OptTypeEnum.RETURN_AUDIT.getType());
		StringBuilder description = new StringBuilder("售后申请审核通过");
		if (StringUtils.isNotBlank(auditDesc)) {
			description.append("（").append(auditDesc).append("）");
		}
		optLogDto.setDescription(description.toString());
		RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
		RestResponseHelper.extractData(response);
		logger.info("notifyDistributorReturnAfterAudit: optLog 已保存 returnNo={}", returnNo);

		// The notice is sent only after the log save returns.
		orderInformMqService.sendReciptInform(returnNo);
		logger.info("notifyDistributorReturnAfterAudit: sendReciptInform 已完成 returnNo={}", returnNo);
	}

	/**
	 * 九州通退货是否发货
	 * @param orderAuditToBReqDto
	 */
	private void saveJztDistributeFlag(OrderAuditToBReqDto orderAuditToBReqDto) {
		logger.info("saveJztDistributeFlag:是否九州通发货 orderAuditToBReqDto={}", JSONObject.toJSONString(orderAuditToBReqDto));
		if (orderAuditToBReqDto.getJztDistributeFlag() == null) {
			logger.info("退货单: 是否九州通发货 jztDistributeFlag为空 returnNo={}", orderAuditToBReqDto.getReturnNo());
			return;
		}

		// 业务审核通过
		if (orderAuditToBReqDto.getAuditType() == 3 && orderAuditToBReqDto.getAuditResult() == 1) {
			logger.info("退货单: 业审通过 returnNo={}   set jztDistributeFlag={}", orderAuditToBReqDto.getReturnNo(), orderAuditToBReqDto.getJztDistributeFlag());

			UpdateReturnReqDto build = UpdateReturnReqDto.builder().
					returnNo(orderAuditToBReqDto.getReturnNo()).
					jztDistributeFlag(orderAuditToBReqDto.getJztDistributeFlag()).build();
			returnV2Api.updateByTradeNo(build);
			if ("1".equals(orderAuditToBReqDto.getJztDistributeFlag())) {
				// 修改退货仓
				setReturnWarehouseByJzt(orderAuditToBReqDto.getReturnNo());
			}
		}
	}

	/**
	 * Reloads the return to get its organization, takes the first logical warehouse matching the
	 * fixed name, the organization and warehouseType "1", and writes its code onto the return by
	 * tradeNo.
	 */
	private void setReturnWarehouseByJzt(String returnNo) {
		logger.info("setReturnWarehouseByJzt: 退货单-是否九州通发货-是 returnNo={}", returnNo);

		//查询退货单
		ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
		returnQueryReqDto.setReturnNo(returnNo);
		log.info("查询退货单信息条件：{}", JSONObject.toJSONString(returnQueryReqDto));
		RestResponse<PageInfo<ReturnRespDto>> pageInfoRestResponse = afterSalesQueryApi.queryPostReturnByPage(JSON.toJSONString(returnQueryReqDto));
		log.info("查询退货单信息结果：{}", JSONObject.toJSONString(pageInfoRestResponse));
		ReturnRespDto returnRespDto = pageInfoRestResponse.getData().getList().get(0);

		// 查询九州通退货仓
		CsLogicWarehouseQueryDto build = CsLogicWarehouseQueryDto.builder()
				.warehouseName("九州通")
				.organizationId(returnRespDto.getOrganizationId())
				.warehouseType("1")
				.pageNum(1)
				.pageSize(1)
				.build();
		RestResponse<List<CsLogicWarehouseRespDto>> listRestResponse = csLogicWarehouseQueryApi.queryByParam(build);
		List<CsLogicWarehouseRespDto> logicWarehouseRespDtoList = listRestResponse.getData();
		// Unlike resetWarehouseCode, a missing warehouse throws instead of keeping the current
		// code; by then the flag itself has already been written.
		if (logicWarehouseRespDtoList == null || logicWarehouseRespDtoList.isEmpty()){
			logger.warn("未查询到九州通退货仓信息 returnNo={}", JSONObject.toJSONString(returnNo));
			throw new BizException("未查询到九州通退货仓信息");
		}

		UpdateReturnReqDto updateReturnReqDto = UpdateReturnReqDto.builder()
				.tradeNo(returnNo)
				.warehouseCode(logicWarehouseRespDtoList.get(0).getWarehouseCode())
				.build();
		logger.info("setReturnWarehouseByJzt: 更新退货单仓库信息：{}", JSONObject.toJSONString(updateReturnReqDto));
		returnApi.updateByTradeNo(updateReturnReqDto);
		logger.info("setReturnWarehouseByJzt end. returnNo={}", JSONObject.toJSONString(returnNo));
	}

	/**
	 * Publishes a TcbjMessageVo whose content is the JSON object {"no": returnNo}, with method,
	 * origin, source system and message key copied from TcbjMessageCommonConfig, to the configured
	 * topic and tag.
	 */
	private void sendOrderAfterSalesMessageToTcbj(String returnNo) {
		log.info("自动审退货单 returnNo={}",returnNo);
		//发送MQ消息
		TcbjMessageVo tcbjMessageVo = new TcbjMessageVo();
		HashMap<Object, Object> map = Maps.newHashMap();
		map.put("no", returnNo);
		tcbjMessageVo.setContent(JSON.toJSONString(map));
		tcbjMessageVo.setMethod(tcbjMessageCommonConfig.getMethod());
		tcbjMessageVo.setOrigin(tcbjMessageCommonConfig.isOrigin());
		tcbjMessageVo.setSrcSystem(tcbjMessageCommonConfig.getSrcSystem());
		tcbjMessageVo.setMessageKey(tcbjMessageCommonConfig.getMessageKey());
		commonsMqService.sendSingleMessage(ORDER_AFTER_SALES_TO_TCBJ_TOPIC, ORDER_AFTER_SALES_TO_TCBJ_TAG, tcbjMessageVo);
	}

	/**
	 * Runs the financial review of a return. The auditor is set to the current user, and the
	 * refund total is taken from the refund dispose config. The whole amount is refunded as a
	 * single REBATE_ACCOUNT detail. For example, realRefundAmount 88.00 gives a total of 88.00 and
	 * one detail of 88.00.
	 */
	@Override
	public void finReviewOrder(FinReviewToBReqDto finReviewToBReqDto) {
		finReviewToBReqDto.setAuditor(context.userName());
		RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(finReviewToBReqDto.getReturnNo(), "{}");
		ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.extractData(returnDetailRespDtoRestResponse);
		BigDecimal refundTotalAmount = calcRefundTotalAmount(finReviewToBReqDto.getReturnNo());
		finReviewToBReqDto.setRefundTotalAmount(refundTotalAmount);
		finReviewToBReqDto.setPayMethod(PayMethodEnum.REBATE_ACCOUNT.getCode());
		//生成退货详情
		RefundTobReqDto refundTobReqDto=new RefundTobReqDto();
		refundTobReqDto.setRefundPerson(context.userName());
		refundTobReqDto.setReturnNo(finReviewToBReqDto.getReturnNo());
		//商品退款总金额
		refundTobReqDto.setRefundTotalAmount(refundTotalAmount);
		// Exactly one detail carries the full amount, so the detail sum always equals the total.
		List<RefundDetailTobReqDto> refundDetailList =Lists.newArrayList();
		RefundDetailTobReqDto refundDetailReqDto = new RefundDetailTobReqDto();
		refundDetailReqDto.setRefundAmount(refundTotalAmount);
		refundDetailReqDto.setPayMethod(PayMethodEnum.REBATE_ACCOUNT.getCode());
		refundDetailList.add(refundDetailReqDto);
		refundTobReqDto.setRefundDetails(refundDetailList);
		finReviewToBReqDto.setRefundTobReqDto(refundTobReqDto);
		RestResponse<String> stringRestResponse = afterSalesTobApi.finReviewOrder(
				finReviewToBReqDto.getReturnNo(), finReviewToBReqDto);
		RestResponseHelper.extractData(stringRestResponse);
	}

	/**
	 * 计算退货总金额
	 * @param returnNo
	 * @return
	 */
	private BigDecimal calcRefundTotalAmount(String returnNo) {
		BigDecimal refundTotalAmt = BigDecimal.ZERO;
		RestResponse<RefundDisposeConfigRespDto> restResponse = refundDisposeConfigQueryApi.queryByNo(returnNo);
		RefundDisposeConfigRespDto returnDetailRespDto =  RestResponseHelper.extractData(restResponse);
		BigDecimal realRefoundAmt = returnDetailRespDto.getRealRefundAmount() == null ? BigDecimal.ZERO :
				returnDetailRespDto.getRealRefundAmount();
		refundTotalAmt = realRefoundAmt;//最终退款金额
		return refundTotalAmt;
	}

	/**
	 * Rejects a return whatever the request's auditResult. It checks that the return exists,
	 * optionally asks the inventory service whether rejection is allowed, and sends the rejection.
	 * Unlike auditOrder, it does not reset the warehouse, save an operation log or send an MQ
	 * notice.
	 */
	@Override
	public void rejectAuditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
		//参数检查
		orderService.limitOrderAudit(orderAuditToBReqDto,null);
		ReturnAuditReqDto returnAuditReqDto = new ReturnAuditReqDto();
		returnAuditReqDto.setAuditDesc(orderAuditToBReqDto.getAuditDesc());
		returnAuditReqDto.setAuditor(context.userName());
		returnAuditReqDto.setAuditStatus("reject");
		returnAuditReqDto.setAuditTime(new Date());
		returnAuditReqDto.setAuditType(orderAuditToBReqDto.getAuditType() +"");
		returnAuditReqDto.setReturnNo(orderAuditToBReqDto.getReturnNo());
		ReturnDetailRespDto returnDetailRespDto = RestResponseHelper.
				extractData(afterSalesQueryApi.queryReturnDetail(orderAuditToBReqDto.getReturnNo(),"{}"));
		// Fails with code 10900 before the inventory check or the rejection call.
		com.brasanor.cube.biz.commons.utils.Assert.isTrue(returnDetailRespDto != null, "10900", "退货单不存在");

		if (checkImarketingCloud) {
			iinventoryService.checkAllowReject(2, orderAuditToBReqDto.getReturnNo(), returnDetailRespDto.getOrganizationId());
		}
		RestResponse<String> stringRestResponse = afterSalesTobApi.rejectAuditOrder
				(orderAuditToBReqDto.getReturnNo(), returnAuditReqDto);
		RestResponseHelper.extractData(stringRestResponse);
		orderService.limitOrderAudit(orderAuditToBReqDto,CACHE_SET);
	}

	/**
	 * Lists the current user's orders at one shop whose trade status is CONFIRM, one page at a
	 * time. Each order is mapped to an OrderListRespDto with its valet flag, a simplified status,
	 * pay status, settlement data, address and item totals. The PageInfo from the remote call is
	 * reused so its paging figures are kept.
	 */
	@Deprecated
	public PageInfo<OrderListRespDto> getCustomerOrderPage(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize){
		OrderQueryReqDto reqParm=new OrderQueryReqDto();
		List<SqlFilter> sqlFilterList= Lists.newArrayList();
		reqParm.setInstanceId(context.instanceId());
		reqParm.setTenantId(context.tenantId());
		//用户id
		Long userId = context.userId();

		Long sellerId = orderListQueryReqDto.getSellerId();
		Long shopId = orderListQueryReqDto.getShopId();
		Assert.notNull(sellerId, "参数为空，请选择店铺");
		Assert.notNull(shopId, "参数为空，请选择店铺");
		//根据当前登录用户id和供应商id获取客户信息
		Long custId = commonService.getCustomerIdByUserIdAndSellerId(userId, sellerId);
		//商户id
		reqParm.setCustomerId(String.valueOf(custId));

		// placeTimeUp is passed as placeStartTime and placeTimeEnd as payEndTime.
		reqParm.setShopId(String.valueOf(shopId));
		reqParm.setOrderTradeStatus(OrderTradeStatusEnum.CONFIRM.getCode());
		// 增加下单时间筛选
		reqParm.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
		reqParm.setPayEndTime(orderListQueryReqDto.getPlaceTimeEnd());
		reqParm.setSqlFilterList(sqlFilterList);
		RestResponse<PageInfo<OrderBizRespDto>> restResponse = orderBizQueryApi.queryByPage(JSON.toJSONString(reqParm), pageNum, pageSize);
		// The list of this page object is replaced with the converted rows at the end, while its
		// totals are kept.
		PageInfo pageInfo = RestResponseHelper.extractData(restResponse);
		List<OrderBizRespDto> orderBizDtoList = restResponse.getData().getList();
		List<OrderListRespDto> resultList = new ArrayList<>();
		if (CollectionUtils.isNotEmpty(orderBizDtoList)) {

			List<String> orderNoList = orderBizDtoList.stream().map(OrderRespDto::getOrderNo).collect(Collectors.toList());

			// Fetches every delivery of these orders whose status is not WAIT_DELIVERY, then
			// groups the DELIVERED and SIGNED ones by order number.
			PageInfo<OrderDeliveryRespDto> deliveryPageInfo = queryDeliveryPageInfo(orderNoList, OrderDeliveryToBStatusEnum.WAIT_DELIVERY.getCode());
			Map<String, List<OrderDeliveryRespDto>> deliveredMap = new HashMap<>();
			Map<String, List<OrderDeliveryRespDto>> signedMap = new HashMap<>();
			if (Objects.nonNull(deliveryPageInfo) && CollectionUtils.isNotEmpty(deliveryPageInfo.getList())) {
				deliveredMap = deliveryPageInfo.getList().stream().filter(dto -> (OrderDeliveryToBStatusEnum.DELIVERED.getCode().equals(dto.getDeliveryStatus())))
						.collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
				signedMap = deliveryPageInfo.getList().stream().filter(dto -> (OrderDeliveryToBStatusEnum.SIGNED.getCode().equals(dto.getDeliveryStatus())))
						.collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
			}
			OrderListRespDto resultDto = null;
			for (OrderBizRespDto orderBizDto : orderBizDtoList) {
				resultDto = new OrderListRespDto();
				Map<String, Object> extFields = orderBizDto.getExtFields();
				// Values are concatenated with "" so they can be compared as strings. A placeType
				// equal to the CUSTOMER code marks a customer's own order; any other value marks a
				// valet order.
				String placeType = extFields.get("placeType") + "";
				String customerId = extFields.get("customerId") + "";

				if (PlaceTypeEnum.CUSTOMER.getCode().toString().equals(placeType)) {// 客户下单
					resultDto.setValetFlag(TradeConstant.NO);

				} else {// 代客下单
					resultDto.setValetFlag(TradeConstant.YES);
				}
				// 1.customerID
				resultDto.setCustomerId(Long.valueOf(customerId));
				// 2.id
				resultDto.setId(orderBizDto.getId());
				// 3.订单号
				resultDto.setOrderNo(orderBizDto.getOrderNo());
				// 5.下单时间
				resultDto.setPlaceTime(orderBizDto.getPlaceTime());
				// 6.店铺ID
				resultDto.setShopId(StringUtils.isNotBlank(orderBizDto.getShopId())?Long.valueOf(orderBizDto.getShopId()):null);
				// 7.订单状态,出库、发货及部分确认状态显示为待收货
				if (OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode().equals(orderBizDto.getOrderTradeStatus())
						|| OrderTradeStatusEnum.PART_OUT_STORAGE.getCode().equals(orderBizDto.getOrderTradeStatus())
						|| OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode().equals(orderBizDto.getOrderTradeStatus())
						|| OrderTradeStatusEnum.PART_DELIVERY.getCode().equals(orderBizDto.getOrderTradeStatus())
						|| OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(orderBizDto.getOrderTradeStatus())
						|| OrderTradeStatusEnum.PART_CONFIRM.getCode().equals(orderBizDto.getOrderTradeStatus())) {
					// The six outbound, delivery and partial-confirm statuses are all shown as
					// WAIT_RECEIVE; other statuses keep their own code and name.
					resultDto.setOrderTradeStatus(OrderTradeStatusEnum.WAIT_RECEIVE.getCode());
					resultDto.setOrderTradeStatusName(OrderTradeStatusEnum.WAIT_RECEIVE.getName());
				} else {
					resultDto.setOrderTradeStatus(orderBizDto.getOrderTradeStatus());
					resultDto.setOrderTradeStatusName(OrderTradeStatusEnum.toName(orderBizDto.getOrderTradeStatus()));
				}


				resultDto.setPayStatus(orderBizDto.getExtFields().get("payStatus") + "");
				resultDto.setPayStatusName(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));

				// 8.订单类型
				resultDto.setBizType(orderBizDto.getBizType());
				// 9.结算信息
				if (StringUtils.isNotEmpty(orderBizDto.getExtension())) {
					resultDto.setSettlementInfo(JSON.parseObject(orderBizDto.getExtension(), SettlementInfoRespDto.class));
				}
				//10.收货人明细地址
				if (StringUtils.isNotBlank(orderBizDto.getDeliveryAddress())) {
					// A non-blank "address" field is used as is; otherwise the address is built
					// from province, city, area and detailed.
					JSONObject jsonObject = JSONObject.parseObject(orderBizDto.getDeliveryAddress());
					// 收货人
					resultDto.setContactPerson(jsonObject.getString("deliveryName"));
					// 收货人地址
					resultDto.setDetailAddr(StringUtils.isNotBlank(jsonObject.getString("address"))? jsonObject.getString("address"): (jsonObject.getString("provinceName") + jsonObject.getString("cityName") + jsonObject.getString("areaName") + jsonObject.getString("detailed")));
					// 收货人电话
					resultDto.setPhone(jsonObject.getString("deliveryMobile"));
				}
				//针对运费的转换
				resultDto.setFreightAmount(orderBizDto.getFreightAmount());

				if (CollectionUtils.isNotEmpty(orderBizDto.getOrderItems())) {
					BigDecimal itemOrigAmount = BigDecimal.ZERO;
					com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemDto = null;
					List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = new ArrayList<>();
					List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> giftItems = new ArrayList<>();
					Integer totalItemNum = 0;
					// A line with gift 1 goes to giftItems and is left out of itemOrigAmount, but
					// every line counts toward totalItemNum. For example, a 3 × 10.00 item plus 2
					// gifts gives itemOrigAmount 30.00 and totalItemNum 5.
					for (TradeItemRespDto tradeItemDto : orderBizDto.getOrderItems()) {
						itemDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
						itemDto.setItemId(Long.valueOf(tradeItemDto.getItemSerial()));
						itemDto.setShopId(tradeItemDto.getShopId());
						// 解析拓展字段-商品标签
						parseExtInfo(itemDto, tradeItemDto);
						itemDto.setItemName(tradeItemDto.getItemName());
						itemDto.setSkuName(tradeItemDto.getSkuDesc());
						itemDto.setItemNum(tradeItemDto.getItemNum());
						itemDto.setItemOrigPrice(tradeItemDto.getItemOrigPrice());
						itemDto.setItemPrice(tradeItemDto.getItemPrice());
						itemDto.setGift(tradeItemDto.getGift());
						itemDto.setItemOrigPrice(tradeItemDto.getItemOrigPrice());

						itemDto.setPayAmount(tradeItemDto.getPayTotalAmount());
						itemDto.setItemType(tradeItemDto.getItemType());
						totalItemNum = totalItemNum + tradeItemDto.getItemNum();
						if (itemDto.getGift() == 1) {
							giftItems.add(itemDto);
						} else {
							itemList.add(itemDto);
							itemOrigAmount = itemOrigAmount.add(tradeItemDto.getItemOrigPrice().multiply(new BigDecimal(tradeItemDto.getItemNum())));
						}
					}
					// 11. 订单商品项
					resultDto.setItemList(itemList);
					// 12. 赠品项
					resultDto.setGiftItems(giftItems);
					// 13. 商品类型
					resultDto.setItemType(orderBizDto.getItemType());
					// 14. 商品原总价(不含赠品/不包括运费/+运费=应付总金额)
					resultDto.setItemOrigAmount(itemOrigAmount);
					// 15. 应付总金额(订单商品和运费)
					resultDto.setTotalAmount(itemOrigAmount.add(orderBizDto.getFreightAmount()));
					// 18. 实付金额
					resultDto.setPayAmount(orderBizDto.getPayAmount());
					// 16. 总积分
					resultDto.setTotalIntegral(Long.valueOf(orderBizDto.getIntegral()));
					// 17. 总数量(根据商品项)
					resultDto.setTotalItemNum(totalItemNum);
				}
				resultList.add(resultDto);
			}
		}
		pageInfo.setList(resultList);
		return pageInfo;
	}

	/**
	 * 根据订单号集合查询配送状态不为指定状态的配送单
	 *
	 * @param orderNoList
	 * @return
	 */
	private PageInfo<OrderDeliveryRespDto> queryDeliveryPageInfo(List<String> orderNoList, String code) {
		JSONObject json = new JSONObject();
		json.put("instanceId", context.instanceId());
		json.put("tenantId", context.tenantId());
		List<SqlFilter> sqlFilters = Lists.newArrayList();
		sqlFilters.add(SqlFilter.in("orderNo", orderNoList));
		sqlFilters.add(SqlFilter.ne("deliveryStatus", code));
		json.put("sqlFilters", sqlFilters);
		RestResponse<PageInfo<OrderDeliveryRespDto>> restResp = orderDeliveryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
		return RestResponseHelper.extractData(restResp);
	}

	/**
	 * Reads the line's extension JSON as an OrderItemExtDto and copies imgPath into path along
	 * with shelfType; a blank extension leaves both unset.
	 */
	private void parseExtInfo(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto, TradeItemRespDto tradeItem) {
		// 获取商品标签扩展字段信息
		if (StringUtils.isNotBlank(tradeItem.getExtension())) {
			OrderItemExtDto jsonObject = JSONObject.parseObject(tradeItem.getExtension(), OrderItemExtDto.class);

			//商品图片
			itemRespDto.setPath(jsonObject.getImgPath());
			itemRespDto.setShelfType(jsonObject.getShelfType());

		}
	}
}
