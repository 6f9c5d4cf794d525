package com.brasanor.yundt.module.trade.biz.impl;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.tcbj.api.query.IPCPCustomerSalesmanQueryApi;
import com.brasanor.tcbj.api.query.ISaleOrderReportQueryApi;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.IJztBizApi;
import com.brasanor.tcbj.module.settlement.biz.service.RefundOrderService;
import com.brasanor.tcbj.module.settlement.biz.service.ShareBenefitOrderService;
import com.brasanor.yundt.cube.center.credit.api.account.ICrAccountOrderApi;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountCustomerConfigQueryApi;
import com.brasanor.yundt.cube.center.credit.api.account.query.ICrAccountOrderQueryApi;
import com.brasanor.yundt.cube.center.credit.api.credit.ICreditNodeApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.customer.api.query.IEmployeeCustomerQueryApi;
import com.brasanor.yundt.cube.center.data.api.query.IAreaQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryResultOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IInventorySubItemQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IStorageOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.rebate.api.gift.IGiftBalanceApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.IDeliveryApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderDeliveryTobApi;
import com.brasanor.yundt.cube.center.trade.api.IOrderTobApi;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.IPayTobApi;
import com.brasanor.yundt.cube.center.trade.api.ITrolleyApi;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IBasicConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderAuditQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IOrderQueryTobApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayConfigQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IPayQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.IRefundQueryApi;
import com.brasanor.yundt.cube.center.trade.api.query.ITrolleyQueryApi;
import com.brasanor.yundt.cube.center.trade.api.tob.IOptLogApi;
import com.brasanor.yundt.cube.center.trade.api.tob.query.IAttachementQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.IOrderBizApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.ICustomerUserQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IDropshipOrderService;
import com.brasanor.yundt.module.trade.api.IOrderAfterSales;
import com.brasanor.yundt.module.trade.api.IOrderItemService;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IReturnOrderService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.IinventoryService;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.enums.OrderBizTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.PayMethodEnum;
import com.brasanor.yundt.module.trade.biz.ICommonService;
import com.brasanor.yundt.module.trade.biz.IControlService;
import com.brasanor.yundt.module.trade.biz.IPriceService;
import com.brasanor.yundt.module.trade.biz.jzt.JztProdStockQueryHelper;
import com.brasanor.yundt.module.trade.biz.mq.MqProducer;
import com.brasanor.yundt.module.trade.biz.pay.PayFactory;
import com.brasanor.yundt.module.trade.biz.service.OrderInformMqService;
import com.brasanor.yundt.module.trade.biz.storageHelper.IStorageHelper;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.yundt.module.trade.biz.util.RedisLockUtil;
import com.brasanor.yundt.module.trade.biz.util.StorageServiceFactory;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.IReturnsQuotaApi;
import com.yx.tcbj.center.trade.api.IDeliveryOrderApi;
import com.yx.tcbj.center.trade.api.IReturnV2Api;
import com.yx.tcbj.center.trade.api.query.IDeliveryOrderQueryApi;
import com.yx.tcbj.center.trade.api.query.IRefundDisposeConfigQueryApi;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@RefreshScope
public class OrderServiceImpl implements IOrderService {
	@Resource
	private ILockService lockService;

	@Resource
	private RedisLockUtil redisLockUtil;

	private static final Logger logger = LoggerFactory.getLogger(OrderServiceImpl.class);

	/**
	 * 默认过期时间  120秒
	 */
	@Value("${audit.order.timeout:120}")
	private  Integer orderLimitExpireSecond;

	/**
	 * 默认过期时间  60秒
	 */
	@Value("${audit.refundorder.timeout:60}")
	private  Integer refundLimitExpireSecond;


	/**
	 * Business approval code, held as a String, so it only matches String values compared with
	 * equals.
	 */
	private static final String BUSINESS_APPROVE = "1";

	/**
	 * The five settlement pay methods grouped as online payment. WECHAT_PAY and WECHAT_PAY_101 are
	 * not in this list, even though payAndTrade maps them to ONLINE.
	 */
	private static final List<PayMethodEnum> ONLINEPAY_METHODE_NUMS = Lists.newArrayList(
			PayMethodEnum.SETTLEMENT_WECHAT_PAY,
			PayMethodEnum.SETTLEMENT_ZFB,
			PayMethodEnum.SETTLEMENT_WALLET,
			PayMethodEnum.SETTLEMENT_YL, PayMethodEnum.SETTLEMENT_WECHAT_SCAN_PAY);

	private static final String SUCCESS = "SUCCESS";

	/**
	 * Finance approval code, held as a String like the business approval code.
	 */
	private static final String FINANCE_APPROVE = "2";

	private static final Integer PASS = 1;

	private static final Integer REJECT = 1;


	@Resource
	private IOrderAfterSales afterSalesImpl;

	@Resource
	private ICreditNodeApi creditNodeApi;

	@Resource
	private IOrderDeliveryQueryApi orderDeliveryApi;

	@Resource
	private IOrderApi orderApi;

	@Resource
	private IPayApi payApi;

	@Resource
	private IPCPCustomerSalesmanQueryApi ipcpCustomerSalesmanQueryApi;

	@Resource
	private ITcbjInventoryApi iTcbjInventoryApi;

	@Resource
	private IAfterSalesQueryApi afterSalesQueryApi;

	@Resource
	private IOrderDeliveryQueryApi orderDeliveryQueryApi;

	@Resource
	private IWarehouseQueryApi warehouseQueryApi;

	@Resource
	private IContext context;

	@Resource
	private IOrderBizApi orderBizApi;

	@Resource
	private IStorageOrderQueryApi iStorageOrderQueryApi;
	@Autowired
	private IReturnOrderService returnOrderService;

	@Resource
	IPayQueryApi iPayQueryApi;

	private static final String WECHAT = "101";

	@Autowired
	private IOrderBizQueryApi orderBizQueryApi;

	@Resource
	private IPayConfigQueryApi payConfigQueryApi;

	@Resource
	private ISellerQueryApi sellerQueryApi;

	@Resource
	private IRefundQueryApi refundQueryApi;

	/**
	 * Off unless order.after.sales.check is set to true.
	 */
	@Value("${order.after.sales.check:false}")
	private boolean checkImarketingCloud;

	@Resource
	private IOrganizationQueryApi organizationQueryApi;

	@Resource
	private IUserQueryApi userQueryApi;

	@Resource
	private IControlService controlService;

	/**
	 * On unless item.storage.userItemCenter is set to false.
	 */
	@Value("${item.storage.userItemCenter:true}")
	private boolean userItemCenter;

	@Resource
	private  ICacheService cacheService;

	@Autowired
	private ICustomerQueryApi customerQueryApi;

	/**
	 * This injects the IOrderService bean into itself. Calls made through this field go through
	 * the Spring proxy, so behaviour the proxy adds, such as transactions, takes effect. A plain
	 * call on this would skip it.
	 */
	@Autowired
	private IOrderService orderService;

	@Resource
	private IinventoryService iinventoryService;

	@Resource
	private IPayQueryApi payQueryApi;
	
	@Autowired
	private IOrderQueryApi orderQueryApi;
	
	@Resource
	private IDeliveryApi deliveryApi;
	
	@Resource
	private IDeliveryOrderApi deliveryOrderApi;
	
	@Resource
	private IDeliveryOrderQueryApi deliveryOrderQueryApi;
	
	@Resource
	private IAttachementQueryApi attachementQueryApi;
	
	@Resource
	private IUnitQueryApi unitQueryApi;

	@Resource
	private ICargoQueryApi cargoQueryApi;
	
	@Resource
	private ICommonService commonService;
	
	@Resource
	private IItemApi itemApi;
	
	@Resource
	private IItemQueryApi itemQueryApi;

	@Resource
	private IOptLogApi optLogApi;
	@Resource
	private ICustomerUserQueryApi customerUserQueryApi;
	
	@Resource
	private IAreaQueryApi areaQueryApi;

	@Resource
	private IOrderDeliveryTobApi orderDeliveryTobApi;

	@Resource
	private PayFactory payFactory;

	@Resource
	private IOrderItemService itemService;

	@Resource
	private IPayTobApi payTobApi;

	@Resource
	private IOrderTobApi orderTobApi;

	@Resource
	private IStorageOrderQueryApi storageOrderQueryApi;

	@Resource
	private IOrderQueryTobApi orderQueryTobApi;

	@Resource
	private MqProducer mqProducer;

	@Resource
	private IPriceService priceService;

	@Autowired
	private ICustomerExtQueryApi customerExtQueryApi;

	@Autowired
	private IShopQueryApi shopQueryApi;

	@Resource
	private IBitemService bitemService;

	@Resource
	private IShoppingCart shoppingCart;

	@Resource
    private ICrAccountOrderApi crAccountOrderApi;

	@Resource
	private ITcbjReciptApi tcbjReciptApi;

	@Resource
	private IActivityExtQueryApi activityExtQueryApi;

	@Resource
	private IBshopService bshopService;

	@Resource
	private ITcbjDeliveryApi tcbjDeliveryApi;

	@Resource
	private IJztBizApi jztBizApi;

	@Resource
    private JztProdStockQueryHelper jztProdStockQueryHelper;

	@Resource
	private OrderInformMqService orderInformMqService;

	@Resource
	private ICrAccountOrderQueryApi accountOrderQueryApi;
	
	@Resource
	private ICrAccountCustomerConfigQueryApi accountCustomerConfigQueryApi;

	@Resource
	private StorageServiceFactory storageServiceFactory;

	@Resource
	private ITcbjInventoryApi tcbjInventoryApi;

	@Resource
	private IBInventoryService binventoryService;

	@Autowired
	private IBasicConfigQueryApi basicConfigQueryApi;

	@Resource
    private IShelfQueryApi shelfQueryApi;

	@Resource
	private IGiftBalanceApi giftBalanceApi;

	@Autowired
	private ShareBenefitOrderService shareBenefitOrderService;
	@Autowired
	private RefundOrderService refundOrderService;

	@Resource
	private IActivityQueryApi activityQueryApi;

	@Resource
	private IConditionQueryApi conditionQueryApi;

	@Resource
	private ITrolleyQueryApi trolleyQueryApi;

	@Resource
	private IActivityRuleItemQueryApi activityRuleItemQueryApi;

	@Resource
	private ITrolleyApi trolleyApi;

	@Autowired
	private IItemActivityStockApi itemActivityStockApi;

	@Resource
    private IObjectStorageService objectStorageService;

	/**
	 * h5地址前缀
	 */
	@Value("${mgmt.order.share.h5.url.prefix:}")
	private  String h5UrlPrefix;

	/**
	 * pc地址前缀
	 */
	@Value("${mgmt.order.share.pc.url.prefix:}")
	private  String pcUrlPrefix;

	@Resource
	private ICsInventoryExposedApi csInventoryExposedApi;

	@Autowired
	private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

	@Resource
	private ICsDeliveryNoticeOrderQueryApi deliveryNoticeOrderQueryApi;

	@Autowired
	private ICsDeliveryResultOrderQueryApi csDeliveryResultOrderQueryApi;

	@Autowired
	private DeliveryRuleUtils deliveryRuleUtils;

	@Resource
	private ISaleOrderReportQueryApi saleOrderReportQueryApi;

	@Resource
	private IReturnsQuotaApi returnsQuotaApi;

	@Autowired
	private IOfflineBalanceBillApi offlineBalanceBillApi;

	@Autowired
	private ISellerExtQueryApi sellerExtQueryApi;

	@Resource
	private IStorageHelper storageHelper;
	@Resource
	private IErpOrderApi erpOrderApi;

	@Autowired
	private ICustomerRelationQueryApi customerRelationQueryApi;

	@Resource
	private IUserExtV2QueryApi userExtV2QueryApi;

	/**
	 * The field named itemService holds an IOrderItemService. This one holds the separate
	 * ItemService type, so the two cannot stand in for each other.
	 */
	@Autowired
	private ItemService itemService2;

	@Resource
	private IRefundDisposeConfigQueryApi refundDisposeConfigQueryApi;

	@Resource
	private IOrderAuditQueryApi orderAuditQueryApi;


	/**
	 * Injected as a lazy proxy that looks up the real bean on first use. This bean can then be
	 * created before the dropship order service is ready.
	 */
	@Resource
	@Lazy
	private IDropshipOrderService dropshipOrderService;

	private String CACHE_SET="SET";

	/**
	 * View types for the brand and distributor PC views, compared as plain strings.
	 */
	private static final String VIEW_TYPE_BRAND_PC = "BRAND_PC";
	private static final String VIEW_TYPE_DISTRIBUTOR_PC = "DISTRIBUTOR_PC";
	/**
	 * The dropship order type code as a String, worked out once when the class loads, so it can be
	 * compared with business type values held as strings.
	 */
	private static final String DROPSHIP_BIZ_TYPE = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());

	@Resource
	private IInventorySubItemQueryApi inventorySubItemQueryApi;

	@Resource
	private IEmployeeCustomerQueryApi employeeCustomerQueryApi;

	/**
	 * Maps a pay method code to a trade category name. It is filled once, in the static block,
	 * when the class is loaded. WECHAT_PAY and WECHAT_PAY_101 both give ONLINE, and a code not
	 * listed here gives null from get.
	 */
	public final static HashMap<String ,String> payAndTrade = new HashMap<>();
	static {
		payAndTrade.put(PayMethodEnum.STORED_AMOUNT_PAY.getCode(),"STORED_AMOUNT");
		payAndTrade.put(PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode(),"OFFLINE");
		payAndTrade.put(PayMethodEnum.CREDIT_PAY.getCode(),"CREDIT");
		payAndTrade.put(PayMethodEnum.WECHAT_PAY.getCode(),"ONLINE");
		payAndTrade.put(PayMethodEnum.WECHAT_PAY_101.getCode(),"ONLINE");
	}

	@Autowired
	IReturnV2Api returnV2Api;
}
