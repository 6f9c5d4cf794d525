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
import cn.hutool.core.map.MapUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.CompanySimpleInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ReturnQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.PayRecordRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.module.trade.api.constant.TradeConstant;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListRespDto;
import com.brasanor.yundt.module.trade.api.enums.DeliverMethodEnum;
import com.brasanor.yundt.module.trade.api.enums.OrderTradeStatusEnum;
import com.brasanor.yundt.module.trade.api.enums.PayStatusEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Maps;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.BaseRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.DefaultValue;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Optional;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.module.trade.api.dto.response.SettlementInfoRespDto;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.google.common.collect.Sets;
import cn.hutool.core.collection.ListUtil;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.api.dto.request.SaleOrderAmountReqDto;
import com.brasanor.tcbj.api.dto.response.SaleOrderAmountDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderListTotalRespDto;
import com.brasanor.yundt.module.trade.biz.export.AbstractDataExport;
import com.brasanor.yundt.module.trade.biz.export.OrderListRespExport;
import com.brasanor.yundt.module.trade.biz.vo.OrderListRespExportVo;
import java.math.BigDecimal;
import org.jetbrains.annotations.Nullable;
import cn.hutool.core.bean.BeanUtil;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderCountTobRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatusRespDto;
import org.jetbrains.annotations.NotNull;
import com.brasanor.yundt.cube.center.payment.dto.notify.PayOrderNotifyRequest;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderStatisticsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.OrderStatisticsRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderStatSalesmanReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderStatSalesmanRespDto;
import com.brasanor.yundt.module.trade.api.enums.PayTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.StatisticsTypeEnum;
import com.brasanor.yundt.module.trade.biz.util.DateUtil;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import org.springframework.beans.BeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ExchangeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordAppRespDto;
import cn.hutool.core.util.StrUtil;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemAddAgainReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderItemAddAgainRespDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderItemStockBatchDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderAddressReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.AttachementReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.activity.OrderActivityRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.BillInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.DiscountDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimpleCouponRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.activity.SimplePromotionRespDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoStorageExtDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyListReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjProOccupyRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.OrderCargoBatchReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.OrderStockBatchDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.BasicConfigEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BasicConfigRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderInvoiceRespDto;
import com.brasanor.yundt.module.trade.api.dto.InvoiceInfoDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InventorySubItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.SubItemRelationReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.SubItemRelationRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.brasanor.yundt.cube.center.credit.api.account.dto.thrid.dto.AccountPeriodCreateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.OrderNodeEnum;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryReleasePreemptOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentActionEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.OptBizTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.CancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OptLogReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.module.trade.api.dto.AfterSalesItemAppDto;
import com.brasanor.yundt.module.trade.api.dto.request.BasePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderForControlReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.CancelOrderToBReqDto;
import com.brasanor.yundt.module.trade.api.enums.OrderCancelTypeTobEnum;
import com.brasanor.yundt.module.trade.biz.pay.AbstractPayHelp;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import java.util.concurrent.CompletableFuture;
import cn.hutool.core.lang.Assert;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.AccountQuotaRecordUpdateReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineResult;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.BooleanEnum;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.CreditUsageRecordType;
import com.brasanor.yundt.cube.center.credit.api.credit.utils.ThreadPoolUtil;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.DeliveryItemTobReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.tob.OrderDeliveryTobReqDto;
import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ToBCargoStorageCreateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.NullifyOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OutboundConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.tob.AuditTypeEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.OrderAuditReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.yx.tcbj.center.trade.api.dto.response.OrderV2025Dto;
import com.brasanor.tcbj.center.trade.api.dto.request.DeliveryOrderLogisticsReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAuditRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ConfirmDeliverOrderReqDto;
import com.brasanor.yundt.module.trade.api.enums.DeliveryStatusEnum;
import com.yx.tcbj.center.trade.api.constant.DeliveryLogisticsTypeEnum;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.EngineOrderReq;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.third.dto.ReverseOrderReq;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.DeliveryConfirmReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderPayRespDto;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;
import java.util.concurrent.TimeUnit;
import jodd.util.StringUtil;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryResultOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.RefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.RefundRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveryToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayRecordToBRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.RefundRecordRespDto;
import com.yx.tcbj.center.trade.api.constant.RefundChannelTypeEnum;
import com.yx.tcbj.center.trade.api.dto.response.DeliveryOrderRespDto;
import com.yx.tcbj.center.trade.api.dto.response.RefundDisposeConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.DeliveredItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderDeliveredDetailRespDto;
import com.brasanor.yundt.module.trade.api.enums.OrderDeliveryToBStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ReturnTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.RefundReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.RefundRecordSaveReqDto;
import com.brasanor.yundt.module.trade.api.enums.ReturnStatusToBEnum;
import com.brasanor.yundt.module.trade.api.enums.StorageOrderStatusEnum;
import org.apache.commons.lang3.RandomStringUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import java.math.RoundingMode;
import com.brasanor.tcbj.api.dto.request.CustomerQueryByUserIdReqDto;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.tcbj.api.dto.response.CustomerIdsRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.AreaDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayConfigTypeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config.PayTypeRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.tob.PayMethodRecordTobRespDto;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.PayMethodRecordRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReFundOrderDetailRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ReturnOrderPayRespDto;
import java.util.Comparator;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import com.brasanor.cube.commons.exceptions.ExceptionCode;
import com.brasanor.tcbj.center.openapi.api.dto.request.NotifyConfirmOrderReqDto;
import com.brasanor.tcbj.module.settlement.biz.dto.request.ShareBenefitOrderReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.SimpleRequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerQueryReqDto;
import com.yx.tcbj.center.rebate.api.dto.request.AddReturnsQuotaDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.jzt.dto.JztOrderPushRespDto;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.trade.api.constants.JztOrderPushStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FactoryDeliveryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.module.trade.api.dto.CustomerDeliveryTypeRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderReviewDetailsReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.AuditArtificialResqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.OrderShareUrlRespDto;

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


    @Override
    public PageInfo<OrderListRespDto> getMgmtOrderPage(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize) {

        OrderQueryReqDto queryParam = new OrderQueryReqDto();
        // A non-empty PageInfo from the parameter build is returned to the caller as the page.
        // Only an empty result lets the remote query run with queryParam.
        PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
        if (ObjectUtils.isNotEmpty(judgePage)) {
            return judgePage;
        }

        // Page size is capped at 50. For example, 200 becomes 50 and 20 stays 20.
        pageSize = pageSize >= 50 ? 50 : pageSize;
        RestResponse<PageInfo<OrderBizRespDto>> restResponse = orderBizQueryApi.queryByPageOnPost(queryParam, pageNum, pageSize);
        // The raw PageInfo keeps the remote paging totals. Its list of OrderBizRespDto is later
        // replaced with OrderListRespDto rows, which the raw type allows.
        PageInfo pageInfo = (PageInfo) RestResponseHelper.extractData(restResponse);
        List<OrderBizRespDto> orderBizDtoList = restResponse.getData().getList();
        if (CollectionUtils.isEmpty(orderBizDtoList)) {
            // An empty remote page yields a fresh PageInfo, so the remote totals are not passed
            // on.
            return new PageInfo();
        }

        //  根据客户Id,查询客户信息
        final HashMap<Long, CustomerRespDto> longMemberInfoDetailRespDtoHashMap = getCustomerInfos(orderBizDtoList);
        logger.info("【退订单列表】分组客户信息：{}", JSON.toJSONString(longMemberInfoDetailRespDtoHashMap));

        List<Long> collect = orderBizDtoList.stream().map(data -> Long.valueOf(data.getShopId())).collect(Collectors.toList());
        RestResponse<List<ShopBaseDto>> listRestResponse = shopQueryApi.queryBaseListByIds(new HashSet<>(collect));
        // Shops are grouped by id so each row can look up its shop name by the parsed Long shopId.
        // A shop missing from the response gives an empty name.
        Map<Long, List<ShopBaseDto>> group = listRestResponse.getData().stream().collect(Collectors.groupingBy(ShopBaseDto::getId, Collectors.toList()));

        // The seller is looked up only when the organization id attachment is numeric. Otherwise
        // sellerRespDto stays null and every row's sell delivery type falls back to merchant.
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        SellerRespDto sellerRespDto = null;
        if (StringUtils.isNumeric(orgId)) {
            RestResponse<SellerRespDto> sellerRespDtoRestResponse = sellerExtQueryApi.querySellerByOrganizationId(Long.valueOf(orgId));
            sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRestResponse);
        }

        if (CollectionUtils.isNotEmpty(orderBizDtoList)) {
            Map<String, List<OrderDeliveryRespDto>> signedMap = new HashMap<>();
            Map<String, Boolean> flagMap = new HashMap<>();
            List<String> orderNoList = orderBizDtoList.stream().map(OrderRespDto::getOrderNo).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());
            List<String> userIds = orderBizDtoList.stream().map(OrderRespDto::getPlaceUserId).filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList());

            //待通过商城可退货时，查询已签收的订单信息
            if (TradeConstant.YES.equals(orderListQueryReqDto.getReturnFlag())) {
                JSONObject json = new JSONObject();
                json.put("instanceId", context.instanceId());
                json.put("tenantId", context.tenantId());

                List<SqlFilter> sqlFilters = Lists.newArrayList();
                sqlFilters.add(SqlFilter.in("orderNo", orderNoList));
                // Deliveries still waiting to ship are excluded at the query. Of the rest, only
                // SIGNED ones are kept below, grouped by order number.
                sqlFilters.add(SqlFilter.ne("deliveryStatus", OrderDeliveryToBStatusEnum.WAIT_DELIVERY.getCode()));
                json.put("sqlFilters", sqlFilters);

                // Integer.MAX_VALUE as the page size fetches every matching delivery in one page.
                RestResponse<PageInfo<OrderDeliveryRespDto>> restResp = orderDeliveryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
                PageInfo<OrderDeliveryRespDto> deliveryPageInfo = RestResponseHelper.extractData(restResp);
                if (Objects.nonNull(deliveryPageInfo) && CollectionUtils.isNotEmpty(deliveryPageInfo.getList())) {
                    signedMap = deliveryPageInfo.getList().stream()
                            .filter(dto -> OrderDeliveryToBStatusEnum.SIGNED.getCode().equals(dto.getDeliveryStatus()))
                            .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
                }

                RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlag(StringUtils.join(orderNoList, ","), null);
                flagMap = RestResponseHelper.extractData(mapRestResponse);
            }

            //查询支付信息
            JSONObject jsonObject = new JSONObject();
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("order_no", orderNoList));
            jsonObject.put("sqlFilters", sqlFilters);
            // Only the first page of up to 1000 payment records is read. Orders whose records fall
            // past it get no pay method name.
            PageInfo<PayRecordRespDto> payRecordPageInfo = RestResponseHelper.extractData(payQueryApi.queryPayByPage(jsonObject.toJSONString(), 1, 1000));
            Map<String, List<PayRecordRespDto>> payRecordGroup = Maps.newHashMap();
            if (payRecordPageInfo != null && CollectionUtils.isNotEmpty(payRecordPageInfo.getList())) {
                payRecordGroup = payRecordPageInfo.getList().stream().collect(Collectors.groupingBy(PayRecordRespDto::getOrderNo));
            }

            Map<Long, UserDto> userDtoMap = Maps.newHashMap();
            if (CollectionUtils.isNotEmpty(userIds)) {
                List<UserDto> userDtos = RestResponseHelper.extractData(userQueryApi.queryByIdList(StringUtils.join(userIds, ","), "{}"));
                // If a user id appears twice, the first UserDto is kept.
                userDtoMap = userDtos.stream().collect(Collectors.toMap(UserDto::getId, e -> e, (e1, e2) -> e1));
            }
            Map<String, List<ReturnRespDto>> returnRespDtoMap = Maps.newHashMap();
            // 查询退货单
            ReturnQueryReqDto returnQueryReqDto = new ReturnQueryReqDto();
            returnQueryReqDto.setOrderTradeNos(orderNoList);
            String filter = ObjectHelper.bean2Json(returnQueryReqDto);
            // As with payments, only the first 1000 return records are grouped by order trade
            // number.
            RestResponse<PageInfo<ReturnRespDto>> returnRespDtoRestResponse = afterSalesQueryApi.queryReturnByPage(filter, 1, 1000);
            PageInfo<ReturnRespDto> returnRespDtoPageInfo = RestResponseHelper.extractData(returnRespDtoRestResponse);
            if (returnRespDtoPageInfo != null && CollectionUtils.isNotEmpty(returnRespDtoPageInfo.getList())) {
                returnRespDtoMap = returnRespDtoPageInfo.getList().stream().collect(Collectors.groupingBy(ReturnRespDto::getOrderTradeNo));
            }

            // These copies are effectively final so the lambda below can capture them.
            Map<String, List<OrderDeliveryRespDto>> finalSignedMap = signedMap;
            Map<String, Boolean> finalFlagMap = flagMap;
            SellerRespDto finalSellerRespDto = sellerRespDto;
            Map<String, List<PayRecordRespDto>> finalPayRecordGroup = payRecordGroup;
            Map<Long, UserDto> finalUserDtoMap = userDtoMap;
            // 并行流中写入，需线程安全
            List<Long> needGetList = Collections.synchronizedList(new ArrayList<>());
            Map<String, List<ReturnRespDto>> finalReturnRespDtoMap = returnRespDtoMap;

            // The rows are built in a parallel stream. The lambda only reads the shared maps and
            // writes only to needGetList. Collecting with toList keeps the rows in the remote
            // page's order.
            pageInfo.setList(orderBizDtoList.stream()
                    .parallel()
                    .map(orderBizDto -> {
                        OrderListRespDto resultDto = new OrderListRespDto();
                        // returnFlag is 1 only when the order has a signed delivery and its
                        // service flag is true. A missing flag counts as 0.
                        if (TradeConstant.YES.equals(orderListQueryReqDto.getReturnFlag())) {
                            List<OrderDeliveryRespDto> signedRespList = finalSignedMap.get(orderBizDto.getOrderNo());
                            if (CollectionUtils.isNotEmpty(signedRespList)) {
                                Boolean flag = finalFlagMap.get(orderBizDto.getOrderNo());
                                if (Objects.nonNull(flag) && flag) {
                                    resultDto.setReturnFlag(1);
                                } else {
                                    resultDto.setReturnFlag(0);
                                }
                            } else {
                                resultDto.setReturnFlag(0);
                            }
                        }

                        CustomerRespDto customer = new CustomerRespDto();
                        // The customer may come back null. Every later use of it checks for null
                        // first.
                        customer = getCustomerRespDto(longMemberInfoDetailRespDtoHashMap, orderBizDto, customer);

                        List<TradeItemRespDto> orderItems = orderBizDto.getOrderItems();
                        Integer totalItemNum = null;
                        if (CollectionUtils.isNotEmpty(orderItems)) {
                            // Item counts are summed with null taken as 0. For example, items of
                            // 2, null and 3 give 5.
                            totalItemNum = orderItems.stream().mapToInt(returnOrder -> returnOrder.getItemNum() == null ? 0 : returnOrder.getItemNum()).sum();
                        }
                        // With no items, the order's own totalItemNum is used, and 0 if that is
                        // null too.
                        resultDto.setTotalItemNum(totalItemNum == null ? orderBizDto.getTotalItemNum() == null ? 0 : orderBizDto.getTotalItemNum() : totalItemNum);
//                      构建订单明细
                        buildOrderItemList(resultDto, Collections.emptyMap(), orderBizDto);

                        // 退货单
                        List<ReturnRespDto> returnOrderList = finalReturnRespDtoMap.get(orderBizDto.getOrderNo());
                        Integer ageCount = 0;
                        if (CollectionUtils.isNotEmpty(returnOrderList)) {
                            // Cancelled returns are skipped. Each item's returnNum comes from
                            // extFields, and a missing value or the text "null" counts as 0. For
                            // example, open returns with items of 2 and 1 plus a cancelled one of
                            // 4 give 3.
                            ageCount = returnOrderList.stream().filter(order -> !("CANCEL".equals(order.getReturnStatus()))).mapToInt(returnOrder -> returnOrder.getReturnOmniItemRespDtoList().stream().mapToInt(returnOrderItem -> returnOrderItem.getExtFields().get("returnNum") != null && !returnOrderItem.getExtFields().get("returnNum").equals("null") ? Integer.parseInt(returnOrderItem.getExtFields().get("returnNum") + "") : 0).sum()).sum();
                        }
                        resultDto.setReturnTotalSum(ageCount);

                        resultDto.setCustomerCode(null != customer ? customer.getCode() : null);
                        resultDto.setCustomerName(null != customer ? customer.getName() : null);
                        resultDto.setId(orderBizDto.getId());
                        resultDto.setTradeNo(orderBizDto.getTradeNo());


                        resultDto.setShopId(Long.valueOf(orderBizDto.getShopId()));
                        List<ShopBaseDto> shopBaseDtos = group.get(resultDto.getShopId());
                        resultDto.setShopName(!CollectionUtils.isEmpty(shopBaseDtos) ? shopBaseDtos.get(0).getName() : "");

                        resultDto.setOrderNo(orderBizDto.getOrderNo());
                        // valueOf needs the order status to match an OrderStatusEnum constant name
                        // exactly, or it throws.
                        resultDto.setOrderStatus(OrderStatusEnum.valueOf(orderBizDto.getOrderStatus()).getDesc());
                        resultDto.setOrderTradeStatus(orderBizDto.getOrderTradeStatus());
                        // This status and name are overwritten below by the converted status from
                        // changeOrderStatus.
                        resultDto.setOrderTradeStatusName(OrderTradeStatusEnum.toName(orderBizDto.getOrderTradeStatus()));
                        resultDto.setPayAmount(orderBizDto.getPayAmount());
                        // Concatenating with "" turns a missing extFields value into the text
                        // "null" before the lookup.
                        resultDto.setPayStatus(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
                        resultDto.setPayType(PayMethodEnum.toCode(orderBizDto.getExtFields().get("payType") + ""));
                        resultDto.setPlaceTime(orderBizDto.getPlaceTime());
                        resultDto.setPlaceUserId(StringUtils.isNotBlank(orderBizDto.getPlaceUserId()) ? Long.valueOf(orderBizDto.getPlaceUserId()) : null);
                        if (null != customer) {
                            // Customer ids are collected here for one batch company-name lookup
                            // after the stream. The same id can appear more than once when several
                            // orders share a customer.
                            needGetList.add(customer.getId());
                            resultDto.setCustomerId(customer.getId());

                        }
                        Integer bizType = null;
                        if (StringUtils.isNoneBlank(orderBizDto.getBizType())) {
                            // A bizType that cannot be parsed is logged and left null, and the
                            // null is then passed to OrderBizTypeEnum.toName.
                            try {
                                bizType = Integer.valueOf(orderBizDto.getBizType());
                            } catch (Exception e) {
                                logger.info("BizType转Integer失败,BizType:" + orderBizDto.getBizType());
                                logger.info("失败原因" + e.getMessage());
                            }

                        }
                        //下单人
                        Long userId = StringUtils.isNotBlank(orderBizDto.getPlaceUserId()) ? Long.valueOf(orderBizDto.getPlaceUserId()) : null;
                        UserDto userDto = finalUserDtoMap.get(userId);
                        if (userDto != null) {
                            // The nickname is shown when present; otherwise the user name is used.
                            resultDto.setPlaceUserName(StringUtils.isNoneBlank(userDto.getNickName()) ? userDto.getNickName() : userDto.getUserName());
                        }
                        //订单状态转换
                        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
                        resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
                        resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
                        resultDto.setBizType(OrderBizTypeEnum.toName(bizType));

                        //分销订单查询
                        fillDistributorOrderListForMgmt(orderBizDto, resultDto);

                        resultDto.setTotalAmount(orderBizDto.getTotalAmount());
                        resultDto.setPayEffectMillis(this.getOrderPagePayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
                        resultDto.setDeliveryType(orderBizDto.getDeliveryType());

                        resultDto.setDeliveryDesc(OrderDeliveryTypeEnum.getDescByType(orderBizDto.getDeliveryType()));
                        // With no customer or no customer delivery method, the row defaults to
                        // merchant delivery.
                        resultDto.setCsDeliveryType(customer != null && customer.getDeliverMethod() != null ? customer.getDeliverMethod() : DeliverMethodEnum.merchant.getCode());
                        // Factory delivery is reported only when the seller's isFactoryDelivery is
                        // exactly 1.
                        resultDto.setSellDeliveryType(finalSellerRespDto != null && Integer.valueOf(1).equals(finalSellerRespDto.getIsFactoryDelivery()) ? DeliverMethodEnum.factory.getCode() : DeliverMethodEnum.merchant.getCode());
                        List<PayRecordRespDto> payRecordRespDtos = finalPayRecordGroup.get(orderBizDto.getOrderNo());

                        if (CollectionUtils.isNotEmpty(payRecordRespDtos)) {
                            // Pay methods unknown to PayMethodEnum are labelled "其他". The set
                            // removes duplicate names, and its join order is not fixed.
                            Set<String> payMethodSet = payRecordRespDtos.stream().map(e -> null == PayMethodEnum.toName(e.getPayMethod()) ? "其他" : PayMethodEnum.toName(e.getPayMethod())).collect(Collectors.toSet());
                            resultDto.setPayMethodName(StringUtils.join(payMethodSet, ","));
                        }

                        resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());
                        fillOrderListReceiverInfo(orderBizDto, resultDto);

                        return resultDto;
                    })
                    .collect(Collectors.toList()));

            // Company names are filled in after the stream, on the finished row list, and only for
            // rows that have a customer id. organizationName and customerOrgName both receive the
            // same orgName.
            if (CollectionUtils.isNotEmpty(needGetList)) {
                RestResponse<Map<Long, CompanySimpleInfoDto>> response = userExtV2QueryApi.queryCompanyNameByCusId(needGetList);
                Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(response);
                if (MapUtil.isNotEmpty(companyMap)) {
                    List<OrderListRespDto> resultList = pageInfo.getList();

                    CompanySimpleInfoDto simpleInfoDto = null;
                    for (OrderListRespDto orderListRespDto : resultList) {
                        if (orderListRespDto.getCustomerId() != null) {
                            simpleInfoDto = companyMap.get(orderListRespDto.getCustomerId());
                            if (simpleInfoDto != null) {
                                orderListRespDto.setOrganizationName(simpleInfoDto.getOrgName());
                                orderListRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                            }
                        }
                    }
                }
            }
        }
        return pageInfo;
    }

    private PageInfo BuildCommonOrderListParam(OrderListQueryReqDto orderListQueryReqDto, OrderQueryReqDto queryParam) {
        if ("ALL".equalsIgnoreCase(orderListQueryReqDto.getOrderTradeStatus())) {
            orderListQueryReqDto.setOrderTradeStatus("");
        }
        logger.info("根据页面请求参数：{}组装订单查询参数--start", JSON.toJSONString(orderListQueryReqDto));
        queryParam.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());

        queryParam.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        queryParam.setOrderNo(orderListQueryReqDto.getOrderNo());
        queryParam.setInstanceId(context.instanceId());
        queryParam.setTenantId(context.tenantId());
        queryParam.setStartTime(null);
        queryParam.setEndTime(null);
        queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes().stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            queryParam.setBizType(null);
        } else {
            queryParam.setBizType(orderListQueryReqDto.getBizType());
        }
        boolean brandDropshipOrderList = this.isBrandDropshipOrderList(orderListQueryReqDto);
        boolean dropshipOrderPageQuery = this.isDropshipOrderPageQuery(orderListQueryReqDto);
        boolean unrestrictedDropshipOrderList = brandDropshipOrderList || dropshipOrderPageQuery;
        if (this.isDropshipOrderList(orderListQueryReqDto)) {
            queryParam.setIsContainItem(DefaultValue.YES);
        }
        queryParam.setBusType(0);
        if (Objects.nonNull(orderListQueryReqDto.getShopId())) {
            queryParam.setShopId(String.valueOf(orderListQueryReqDto.getShopId()));
        }
		
        if (unrestrictedDropshipOrderList) {
            queryParam.setSearchLimitBySeller(0);
        } else {
            queryParam.setSearchLimitBySeller(1);
            this.setSellerIds(queryParam);
        }
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            sqlFilterList.add(SqlFilter.in("biz_type", bizTypesForIn));
        } else if (StringUtils.isBlank(orderListQueryReqDto.getBizType())) {
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        // 自己看自己客户的
		// 从redis获取 用户管理员标识
		Integer adminFlag = cacheService.hget("COMMON", "USER_ADMIN_KEY", context.userId()+"", Integer.class);
	    logger.info("adminFlag={}",adminFlag);
		logger.info("orderListQueryReqDto.getCustomerInfo()={}", JSONObject.toJSONString(orderListQueryReqDto.getCustomerInfo()));
		logger.info("orderListQueryReqDto.getAdminFilter()={}", JSONObject.toJSONString(orderListQueryReqDto.getAdminFilter()));
		if (dropshipOrderPageQuery) {
			logger.info("一件代发订单列表接口不按客户范围过滤");
		} else if (StringUtils.isNotBlank(orderListQueryReqDto.getCustomerInfo())) {
			logger.info("构建订单查询参数 StringUtils.isNotBlank(orderListQueryReqDto.getCustomerInfo())");
			Set<Long> customerIds = getCustomerIdsByCustomerInfo(orderListQueryReqDto.getCustomerInfo());
			if (CollectionUtils.isEmpty(customerIds)) {
				return new PageInfo();
			}
			sqlFilterList.add(SqlFilter.in("customerId",customerIds));
			logger.info("构建订单查询参数 customerIds:{}",JSONObject.toJSONString(customerIds));
		} else if (Objects.equals(orderListQueryReqDto.getAdminFilter(),1)) {
			if (Objects.isNull(adminFlag) || Objects.equals(0, adminFlag)) {
				if (Objects.isNull(adminFlag)) {
					UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(context.userId(),"{}"));
					if (Objects.equals(userDto.getUserType(),11)) {
						adminFlag=1;
						cacheService.hset("COMMON", "USER_ADMIN_KEY", context.userId()+"", 1, 0);
					}
				}
				if (Objects.equals(adminFlag,1)) {
					logger.info("构建订单查询参数 Objects.equals(orderListQueryReqDto.getAdminFilter(), 1) && !Objects.nonNull(adminFlag)");
					//客户列表
					List<Long> customerIds = RestResponseHelper.extractData(customerQueryApi.getCurrentUserOrOrgCustomer(context.userId(), null));

					CustomerSearchExtReqDto customerSearchDto = new CustomerSearchExtReqDto();
					customerSearchDto.setSalesmanId(context.userId());
                    PageInfo<CustomerRespDto> customerRespDtoPageInfo = RestResponseHelper.extractData(employeeCustomerQueryApi.queryValidCustomerPage(customerSearchDto));
					if (CollectionUtils.isNotEmpty(customerRespDtoPageInfo.getList())) {
						List<Long> customerIdList = customerRespDtoPageInfo.getList().stream().map(BaseRespDto::getId).collect(Collectors.toList());
						customerIdList.addAll(Optional.ofNullable(customerIds).orElse(Lists.newArrayList()));
						customerIds = customerIdList;
					}
					if (CollectionUtils.isEmpty(customerIds)) {
						return new PageInfo();
					}
					queryParam.setCustomerIds(customerIds.stream().filter(Objects::nonNull).map(String::valueOf).collect(Collectors.toList()));
					logger.info("构建订单查询参数 customerIds:{}",JSONObject.toJSONString(customerIds));
				}
			}
		}
		queryParam.setOrderTradeStatus(null);
        if (this.isDropshipOrderList(orderListQueryReqDto) && StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus())) {
            queryParam.setOrderTradeStatus(this.buildDropshipAllStatusFilter());
        } else if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            //根据页面状态“待收货” 查询部分出库、全部出库、部分发货、全部发货、部分送达
            StringBuilder sb = new StringBuilder();
            sb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            sb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            sb.deleteCharAt(sb.length()-1);
            queryParam.setOrderTradeStatus(sb.toString());
        } else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            //根据页面状态“待付款” 查询订单支付未支付、订单未关闭、订单未取消、订单未暂存
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status",OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        } else {
            queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }

        queryParam.setSqlFilterList(sqlFilterList);
        queryParam.setDeliveryType(orderListQueryReqDto.getDeliveryType());
        queryParam.setItemCodes(orderListQueryReqDto.getItemCodes());
        if(StringUtils.isNotBlank(orderListQueryReqDto.getItemName())){
            queryParam.setItemNames(Collections.singletonList(orderListQueryReqDto.getItemName()));
        }else{
            queryParam.setItemNames(orderListQueryReqDto.getItemNames());
        }
        queryParam.setBatchNos(orderListQueryReqDto.getBatchNos());
        if(StringUtils.isNotBlank(orderListQueryReqDto.getPlaceUserId())){
            sqlFilterList.add(SqlFilter.eq("place_user_id", orderListQueryReqDto.getPlaceUserId()));
        }
        if(StringUtils.isNotBlank(orderListQueryReqDto.getPlaceUserName())){
            RestResponse<List<Long>> idResp = userExtV2QueryApi.queryUserByName(orderListQueryReqDto.getPlaceUserName());
            List<Long> userIds = RestResponseHelper.extractData(idResp);
            logger.info("通过用户名查询到的用户id信息为:{}",userIds.toString());
            if(!CollectionUtils.isNotEmpty(userIds)){
                logger.info("不存在下单人用户，订单返回空");
                return new PageInfo();
            }
            sqlFilterList.add(SqlFilter.in("place_user_id",userIds));
        }

        // 设置机构id，查询该机构下的订单
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if ((!unrestrictedDropshipOrderList || this.isDistributorPcDropshipOrderList(orderListQueryReqDto)) && StringUtils.isNumeric(orgId)) {
            queryParam.setOrganizationId(Long.valueOf(orgId));
        }
		
		
        
        return null;
    }

    private String buildDropshipAllStatusFilter() {
        return StringUtils.join(Arrays.asList(
                OrderTradeStatusEnum.DRAFT.getCode(),
                OrderTradeStatusEnum.WAIT_CHECK.getCode(),
                OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode(),
                OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.PART_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode(),
                OrderTradeStatusEnum.PART_DELIVERY.getCode(),
                OrderTradeStatusEnum.ALL_DELIVERY.getCode(),
                OrderTradeStatusEnum.PART_CONFIRM.getCode(),
                OrderTradeStatusEnum.CONFIRM.getCode(),
                OrderTradeStatusEnum.CANCEL.getCode(),
                OrderTradeStatusEnum.CLOSE.getCode()
        ), ",");
    }

    private boolean isBrandDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && VIEW_TYPE_BRAND_PC.equalsIgnoreCase(orderListQueryReqDto.getViewType())
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDistributorPcDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && VIEW_TYPE_DISTRIBUTOR_PC.equalsIgnoreCase(orderListQueryReqDto.getViewType())
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDropshipOrderPageQuery(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null
                && orderListQueryReqDto.isUnLimitCustomer()
                && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private boolean isDropshipOrderList(OrderListQueryReqDto orderListQueryReqDto) {
        return orderListQueryReqDto != null && DROPSHIP_BIZ_TYPE.equals(orderListQueryReqDto.getBizType());
    }

    private void setSellerIds(OrderQueryReqDto queryParam) {
        List<Long> sellIds = this.getSellIds();
        List<String> sellString = sellIds.stream().map(x->x+"").collect(Collectors.toList());
        queryParam.setSellerIds(sellString);
    }

    private Long getOrderPagePayEffectMillis(Date closeTime, Date placeTime) {
        Date current = new Date();
        Long payEffectMillis = 0L;
        //如果closeTime为null 则按系统配置
        if (null == closeTime) {
            Integer payEffectiveTime = commonService.getEffectiveTime();
            payEffectMillis = placeTime.getTime() - current.getTime() + payEffectiveTime * 60 * 1000;
        } else {
            payEffectMillis = closeTime.getTime() - current.getTime();
        }
        if (payEffectMillis < 0) {
            return 0L;
        }
        return payEffectMillis;
    }

    private CustomerRespDto getCustomerRespDto(HashMap<Long, CustomerRespDto> longMemberInfoDetailRespDtoHashMap, OrderBizRespDto orderBizDto, CustomerRespDto customer) {
        try {
            if (StringUtils.isNoneBlank(orderBizDto.getUserId())&&!orderBizDto.getExtFields().isEmpty()) {
                customer = longMemberInfoDetailRespDtoHashMap.get(Long.valueOf(orderBizDto.getExtFields().get("customerId")+""));
            }
        }catch (Exception e){
            logger.info("转化失败,data----:"+ JSONObject.toJSONString(orderBizDto));
            logger.info("失败原因"+e.getMessage());
        }
        return customer;
    }

    @Override
    public PageInfo<OrderListRespDto> getOrderPage(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize) {
        OrderListRespDto resultDto = null;
        List<OrderListRespDto> resultList = new ArrayList<>();
        OrderQueryReqDto reqParm = new OrderQueryReqDto();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        reqParm.setInstanceId(context.instanceId());
        reqParm.setTenantId(context.tenantId());
        // 查询当前用户的customerId
        Long userId = context.userId();
        List<String> customerIds = Lists.newArrayList();
        List<Long> ids = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(userId));
        for (Long id : ids) {
            customerIds.add(String.valueOf(id));

        }
        //根据customerId查询参数查询
        if (ObjectUtil.isNotEmpty(orderListQueryReqDto.getCustomerId())) {
            customerIds.clear();
            customerIds.add(orderListQueryReqDto.getCustomerId());
            logger.info("存在某个客户的customerId，则请求customerIds=[{}]", customerIds);
        }
        //根据业务员下所有customerIds查询订单列表
        if (CollUtil.isNotEmpty(orderListQueryReqDto.getCustomerIds())) {
            customerIds = orderListQueryReqDto.getCustomerIds();
            logger.info("存在业务员下所有customerIds，则请求customerIds=[{}]", customerIds);
        }
        if (CollectionUtils.isEmpty(customerIds)) {
            return new PageInfo<>();
        }

        reqParm.setCustomerIds(customerIds);

        // 支持多个业务类型查询
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes().stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            // 使用动态 SQL 的 in 条件进行查询
            reqParm.setBizType(null);
            sqlFilterList.add(SqlFilter.in("biz_type", bizTypesForIn));
        } else if (StringUtils.isNotBlank(orderListQueryReqDto.getBizType())) {
            reqParm.setBizType(orderListQueryReqDto.getBizType());
        } else {
            // 若未指定业务类型，排除代下单
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        //商品名称查询关键字
        if (StringUtils.isNotBlank(orderListQueryReqDto.getItemName())) {
            reqParm.setKeyword(orderListQueryReqDto.getItemName());
        } else {
            reqParm.setKeyword(orderListQueryReqDto.getKeyword());
        }
        reqParm.setOrderNo(orderListQueryReqDto.getOrderNo());
        //订单状态为待收货时，查询部出库，全出库，部发货，全发货，部签收状态数据
        if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            StringBuilder statusSb = new StringBuilder();
            statusSb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            statusSb.deleteCharAt(statusSb.length() - 1);
            sqlFilterList.add(SqlFilter.in("orderTradeStatus", statusSb.toString()));
        } else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        } else {
            reqParm.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }
        //订单状态不为待付款、已取消、已关闭、草稿 且 非代下单列表时，不显示支付状态为待支付和部分支付的数据
        if (!StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus())) {
            if (!orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.WAIT_PAY.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CANCEL.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CLOSE.getCode()) &&
                    !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode()) &&
                    !isDropshipOrderList(orderListQueryReqDto)) {
                // 需要过滤支付状态为待支付和部分支付的数据（代下单列表除外）
                sqlFilterList.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.WAIT_PAY.getCode()));
                sqlFilterList.add(SqlFilter.ne("pay_status", OrderTradeStatusEnum.PART_PAY.getCode()));
            }
        }

        reqParm.setSqlFilterList(sqlFilterList);
        // 开始时间
        reqParm.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        // 结束时间
        reqParm.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        logger.info("tracer->订单查询请求参数reqParm值为[{}]",JSON.toJSONString(reqParm));
        RestResponse<PageInfo<OrderBizRespDto>> restResponse = orderBizQueryApi.queryByPageOnPost(reqParm, pageNum, pageSize);
        PageInfo pageInfo = (PageInfo) RestResponseHelper.extractData(restResponse);

        List<OrderBizRespDto> orderBizDtoList = restResponse.getData().getList();
        if (CollectionUtils.isNotEmpty(orderBizDtoList)) {
            HashMap<Long, CustomerRespDto> customerInfos = getCustomerInfos(orderBizDtoList);
            // 追加店铺、商品列表参数
            List<String> orderNoList = Lists.newArrayList();
            Set<Long> shopIds = Sets.newHashSet();
            Set<String> allOrderItemIds = Sets.newHashSet();
            orderBizDtoList.forEach(e -> {
                orderNoList.add(e.getOrderNo());
                if (StringUtils.isNumeric(e.getShopId())) {
                    shopIds.add(Long.valueOf(e.getShopId()));
                }
                if (CollectionUtils.isNotEmpty(e.getOrderItems())){
                    allOrderItemIds.addAll(e.getOrderItems().stream().filter(it-> StringUtils.isNotBlank(it.getItemSerial()))
                            .map(it -> it.getItemSerial())
                            .collect(Collectors.toSet()));
                }
            });

            JSONObject json = new JSONObject();
            json.put("instanceId", context.instanceId());
            json.put("tenantId", context.tenantId());
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("orderNo", orderNoList));
            sqlFilters.add(SqlFilter.ne("deliveryStatus", OrderDeliveryToBStatusEnum.WAIT_DELIVERY.getCode()));
            json.put("sqlFilters", sqlFilters);
            RestResponse<PageInfo<OrderDeliveryRespDto>> restResp = orderDeliveryApi.queryByPageOnPost(
                    JSON.parseObject(json.toJSONString(), OrderDeliveryEo.class), 1, Integer.MAX_VALUE);
            PageInfo<OrderDeliveryRespDto> deliveryPageInfo = RestResponseHelper.extractData(restResp);
            Map<String, List<OrderDeliveryRespDto>> deliveredMap = new HashMap<>();
            Map<String, List<OrderDeliveryRespDto>> signedMap = new HashMap<>();
            if (Objects.nonNull(deliveryPageInfo) && CollectionUtils.isNotEmpty(deliveryPageInfo.getList())) {
                deliveredMap = deliveryPageInfo.getList().stream().filter(dto -> OrderDeliveryToBStatusEnum.DELIVERED.getCode().equals(dto.getDeliveryStatus()))
                        .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
                signedMap = deliveryPageInfo.getList().stream().filter(dto -> OrderDeliveryToBStatusEnum.SIGNED.getCode().equals(dto.getDeliveryStatus()))
                        .collect(Collectors.groupingBy(OrderDeliveryRespDto::getOrderNo));
            }
            //批量判断是否可手动退货
            RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlagOnPost(orderNoList, null);
            Map<String, Boolean> flagMap = RestResponseHelper.extractData(mapRestResponse);
            // 商品
            List<ItemRespDto> orderItemRespList = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(allOrderItemIds, ",")));
            Map<Long, ItemRespDto> itemRespDtoMap = orderItemRespList.stream().collect(Collectors.toMap(ItemRespDto::getId, e -> e, (e1, e2) -> e1));
            // 店铺
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
            Map<Long, ShopDto> shopDtoMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, e -> e, (e1, e2) -> e1));

            for (OrderBizRespDto orderBizDto : orderBizDtoList) {
                resultDto = new OrderListRespDto();
                Map<String, Object> extFields = orderBizDto.getExtFields();
                String placeType = extFields.get("placeType") + "";
                String customerId = extFields.get("customerId") + "";
                if (PlaceTypeEnum.CUSTOMER.getCode().toString().equals(placeType)) {
                    resultDto.setValetFlag(TradeConstant.NO);
                }else {
                    resultDto.setValetFlag(TradeConstant.YES);
                }
                // customerId获取客户相关信息
                CustomerRespDto customerRespDto = customerInfos.get(Long.valueOf(customerId));

                resultDto.setCustomerId(Long.valueOf(customerId));
                if (customerRespDto != null) {
                    resultDto.setCustomerName(customerRespDto.getName());
                    resultDto.setCustomerCode(customerRespDto.getCode());
                }

                //退货标识构建
                List<OrderDeliveryRespDto> deliveredRespList = deliveredMap.get(orderBizDto.getOrderNo());
                List<OrderDeliveryRespDto> signedRespList = signedMap.get(orderBizDto.getOrderNo());
                if (CollectionUtils.isNotEmpty(deliveredRespList)) {
                    resultDto.setDeliveryFlag(1);
                } else {
                    resultDto.setDeliveryFlag(0);
                }
                if (CollectionUtils.isNotEmpty(signedRespList)) {
                    Boolean flag = flagMap.get(orderBizDto.getOrderNo());
                    if (Objects.nonNull(flag) && flag) {
                        resultDto.setReturnFlag(1);
                    } else {
                        resultDto.setReturnFlag(0);
                    }
                } else {
                    resultDto.setReturnFlag(0);
                }

                resultDto.setId(orderBizDto.getId());
                resultDto.setOrderNo(orderBizDto.getOrderNo());
                resultDto.setPlaceTime(orderBizDto.getPlaceTime());
                Long shopId = StringUtils.isNotBlank(orderBizDto.getShopId()) ? Long.valueOf(orderBizDto.getShopId()) : null;
                resultDto.setShopId(shopId);
                if (shopDtoMap.containsKey(shopId)) {
                    ShopDto shopDto = shopDtoMap.get(shopId);
                    resultDto.setShopName(shopDto.getName());
                }
                OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
                if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderTradeStatusEnum.getCode())) {
                    resultDto.setPayEffectMillis(getOrderPayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
                }
                resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
                resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
                resultDto.setPayStatus(orderBizDto.getExtFields().get("payStatus") + "");
                resultDto.setPayStatusName(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
                resultDto.setBizType(orderBizDto.getBizType());

                resultDto.setSellerRemark(orderBizDto.getSellerRemark());
                resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());

                if (StringUtils.isNotEmpty(orderBizDto.getExtension())) {
                    resultDto.setSettlementInfo(JSON.parseObject(orderBizDto.getExtension(), SettlementInfoRespDto.class));
                }

                if (StringUtils.isNotBlank(orderBizDto.getDeliveryAddress())) {
                    JSONObject jsonObject = JSONObject.parseObject(orderBizDto.getDeliveryAddress());
                    resultDto.setContactPerson(jsonObject.getString("deliveryName"));
                    resultDto.setDetailAddr(StringUtils.isNotBlank(jsonObject.getString("address")) ? jsonObject.getString("address") :
                            jsonObject.getString("provinceName") + jsonObject.getString("cityName") + jsonObject.getString("areaName") + jsonObject.getString("detailed"));
                    resultDto.setPhone(jsonObject.getString("deliveryMobile"));
                }

                resultDto.setFreightAmount(orderBizDto.getFreightAmount());
                buildOrderItemList(resultDto, itemRespDtoMap, orderBizDto);
                resultList.add(resultDto);
            }
        }


        Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(userExtV2QueryApi.queryCompanyNameByCusId(
                resultList.stream().map(OrderListRespDto::getCustomerId).collect(Collectors.toList())));
        if (MapUtil.isNotEmpty(companyMap)) {
            CompanySimpleInfoDto simpleInfoDto = null;
            for (OrderListRespDto orderListRespDto : resultList) {
                if (orderListRespDto.getCustomerId() != null) {
                    simpleInfoDto = companyMap.get(orderListRespDto.getCustomerId());
                    if (simpleInfoDto != null) {
                        orderListRespDto.setOrganizationName(simpleInfoDto.getOrgName());
                        orderListRespDto.setCustomerOrgName(simpleInfoDto.getOrgName());
                    }
                }
            }
        }

        pageInfo.setList(resultList);


        return pageInfo;
    }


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
            Map<Long, String> customerNameMap = CollectionUtils.isNotEmpty(ids) ? RestResponseHelper.extractData(customerQueryApi.queryListByIds(ids)).stream().collect(Collectors.toMap(CustomerNameSimpleRespDto::getId, CustomerNameSimpleRespDto::getName)) : new HashMap<>();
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
                        orderListRespDto.setCustomerName(customerNameMap.get(orderListRespDto.getCustomerId()));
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
        return RestResponseHelper.extractData(saleOrderReportQueryApi.queryAmountInfo(amountReq));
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

    /**
     * 分页查询订单列表
     * @param orderListQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    private PageInfo<OrderListRespDto> getOrderPageSimple(OrderListQueryReqDto orderListQueryReqDto, Integer pageNum, Integer pageSize){
        OrderQueryReqDto reqParam = buildParam(orderListQueryReqDto);
        if(!orderListQueryReqDto.isUnLimitCustomer() && CollectionUtils.isEmpty(reqParam.getCustomerIds())){
            return new PageInfo<>();
        }
        logger.info("订单询请求参数reqParam值为:{}", JSON.toJSONString(reqParam));
        PageInfo<OrderBizRespDto> pageInfo = RestResponseHelper.extractData(orderBizQueryApi.queryByPageOnPost(reqParam, pageNum, pageSize));

        PageInfo<OrderListRespDto>  result = new PageInfo<>();
        BeanUtil.copyProperties(pageInfo,result,"list");

        Set<Long> shopIds = Sets.newHashSet();
        Set<Long> userIds = Sets.newHashSet();
        for (OrderBizRespDto orderData : pageInfo.getList()) {
            if(StringUtils.isNumeric(orderData.getShopId())){
                shopIds.add(Long.valueOf(orderData.getShopId()));
            }
            if(StringUtils.isNumeric(orderData.getPlaceUserId())){
                userIds.add(Long.valueOf(orderData.getPlaceUserId()));
            }
        }
        //获取shopName
        Map<Long,ShopDto> shopDtoMap = Maps.newHashMap();
        Map<Long, UserDto> userDtoMap = Maps.newHashMap();
        if(CollectionUtils.isNotEmpty(shopIds)){
            List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
            shopDtoMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, e -> e,(e1,e2) -> e1));
        }
        if(CollectionUtils.isNotEmpty(userIds)){
            try {
                List<UserDto> userDtos = RestResponseHelper.extractData(userQueryApi.queryByIdList(StringUtils.join(userIds, ","), "{}"));
                userDtoMap = userDtos.stream().collect(Collectors.toMap(UserDto::getId, e -> e,(e1,e2) -> e1));
            }catch (Exception e){
                logger.info("失败原因"+e.getMessage());
            }
        }

        Map<Long, ShopDto> finalShopDtoMap = shopDtoMap;
        Map<Long, UserDto> finalUserDtoMap = userDtoMap;
        result.setList(pageInfo.getList().stream().map(e -> buildOrderResp(e, finalShopDtoMap, finalUserDtoMap)).collect(Collectors.toList()));
        return result;
    }


    /**
     * 构建订单查询请求参数
     * @param orderListQueryReqDto
     * @return
     */
    @NotNull
    private OrderQueryReqDto buildParam(OrderListQueryReqDto orderListQueryReqDto) {
        Long userId = context.userId();
        OrderQueryReqDto reqParm = new OrderQueryReqDto();
        List<SqlFilter> sqlFilterList = Lists.newArrayList();
        reqParm.setInstanceId(context.instanceId());
        reqParm.setTenantId(context.tenantId());
        reqParm.setOrganizationId(orderListQueryReqDto.getOrgInfoId());
        if(!orderListQueryReqDto.isUnLimitCustomer()){
            List<String> customerIds = getCustomerIds(orderListQueryReqDto, userId);
            reqParm.setCustomerIds(customerIds);
        }
        if(StringUtils.isNotBlank(orderListQueryReqDto.getItemName())){
            reqParm.setKeyword(orderListQueryReqDto.getItemName());
        }else{
            reqParm.setKeyword(orderListQueryReqDto.getKeyword());
        }
        reqParm.setOrderNo(orderListQueryReqDto.getOrderNo());
        if (OrderTradeStatusEnum.WAIT_RECEIVE.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())) {
            StringBuilder statusSb = new StringBuilder();
            statusSb.append(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.ALL_DELIVERY.getCode()).append(",");
            statusSb.append(OrderTradeStatusEnum.PART_CONFIRM.getCode()).append(",");
            statusSb.deleteCharAt(statusSb.length() - 1);
            sqlFilterList.add(SqlFilter.in("orderTradeStatus", statusSb.toString()));
        }else if (OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderListQueryReqDto.getOrderTradeStatus())){
            //未支付订单筛选条件：未支付（payStatus），且未关闭、未取消、非草稿
            sqlFilterList.add(SqlFilter.ne("payStatus", OrderTradeStatusEnum.PAYED.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CLOSE.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.CANCEL.getCode()));
            sqlFilterList.add(SqlFilter.ne("order_trade_status", OrderTradeStatusEnum.DRAFT.getCode()));
        }else{
            reqParm.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());
        }

        //状态查询已下单，未支付，已取消，已关闭订单，不考虑支付状态
        if(!StringUtils.isBlank(orderListQueryReqDto.getOrderTradeStatus()) && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.WAIT_PAY.getCode())
                && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CANCEL.getCode()) && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.CLOSE.getCode())
                && !orderListQueryReqDto.getOrderTradeStatus().equals(OrderTradeStatusEnum.DRAFT.getCode())){
            //过滤待支付订单
            sqlFilterList.add(SqlFilter.ne("pay_status",OrderTradeStatusEnum.WAIT_PAY.getCode()));
            sqlFilterList.add(SqlFilter.ne("pay_status",OrderTradeStatusEnum.PART_PAY.getCode()));
        }
        // 设置搜索条件
        if (StringUtils.isNotEmpty(orderListQueryReqDto.getOrderNo())){
            sqlFilterList.add(SqlFilter.like("order_no","%"+orderListQueryReqDto.getOrderNo()+"%"));
        }
        if (Objects.nonNull(orderListQueryReqDto.getShopId())){
            sqlFilterList.add(SqlFilter.eq("shop_id",orderListQueryReqDto.getShopId()));
        }

        if(StringUtils.isBlank(orderListQueryReqDto.getBizType())) {
            sqlFilterList.add(SqlFilter.ne("biz_type", DROPSHIP_BIZ_TYPE));
        }
        reqParm.setSqlFilterList(sqlFilterList);

        reqParm.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        reqParm.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        return reqParm;
    }

    /**
     * 获取请求中的客户id
     * @param orderListQueryReqDto
     * @param userId
     * @return
     */
    private List<String> getCustomerIds(OrderListQueryReqDto orderListQueryReqDto, Long userId) {
        List<String> customerIds;
        //一定存在某个客户的customerId =>请求customerIds=[customerIds]
        if(Objects.nonNull(orderListQueryReqDto.getCustomerId())){
            customerIds = Lists.newArrayList(orderListQueryReqDto.getCustomerId());
            logger.info("存在某个客户的customerId，则请求customerIds=[{}]",customerIds);
        }else if(CollUtil.isNotEmpty(orderListQueryReqDto.getCustomerIds())){
            customerIds = orderListQueryReqDto.getCustomerIds();
            logger.info("存在业务员下所有customerIds，则请求customerIds=[{}]",customerIds);
        }else{
            //搜索客户
            customerIds = Objects.requireNonNull(RestResponseHelper.extractData(customerExtQueryApi.queryCustomerIdsByUserId(userId))).stream().map(String::valueOf).collect(Collectors.toList());
        }
        return customerIds;
    }


    /**
     * 构建单个订单信息
     * @param orderBizDto
     * @param shopDtoMap
     * @param userDtoMap
     * @return
     */
    @NotNull
    private OrderListRespDto buildOrderResp(OrderBizRespDto orderBizDto, Map<Long,ShopDto> shopDtoMap, Map<Long, UserDto> userDtoMap) {
        OrderListRespDto resultDto = new OrderListRespDto();
        Map<String, Object> extFields = orderBizDto.getExtFields();
        String placeType = extFields.get("placeType")+"";
        String customerId = extFields.get("customerId")+"";
        if(PlaceTypeEnum.CUSTOMER.getCode().toString().equals(placeType)){//线上
            resultDto.setValetFlag(TradeConstant.NO);
        }else{
            resultDto.setValetFlag(TradeConstant.YES);
        }
        resultDto.setCustomerId(Long.valueOf(customerId));
        resultDto.setId(orderBizDto.getId());
        resultDto.setOrderNo(orderBizDto.getOrderNo());
        resultDto.setPlaceTime(orderBizDto.getPlaceTime());
        Long shopId = StringUtils.isNotBlank(orderBizDto.getShopId()) ? Long.valueOf(orderBizDto.getShopId()) : null;
        resultDto.setShopId(shopId);
        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderBizDto.getOrderTradeStatus());
        if(OrderTradeStatusEnum.WAIT_PAY.getCode().equals(orderTradeStatusEnum.getCode())){

            // 查询条件
            List<OrderQueryEnum> orderQuerys = Lists.newArrayList(
                    OrderQueryEnum.ITEM,
                    OrderQueryEnum.PAY_RECORD,
                    OrderQueryEnum.DELIVERY,
                    OrderQueryEnum.ACTIVITY,
                    OrderQueryEnum.ADDRESS);
            resultDto.setPayEffectMillis(getOrderPayEffectMillis(orderBizDto.getCloseTime(), orderBizDto.getPlaceTime()));
        }
        resultDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
        resultDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
        resultDto.setPayStatus(orderBizDto.getExtFields().get("payStatus") + "");
        resultDto.setPayStatusName(PayStatusEnum.toName(orderBizDto.getExtFields().get("payStatus") + ""));
        resultDto.setBizType(orderBizDto.getBizType());
        resultDto.setSellerRemark(orderBizDto.getSellerRemark());
        resultDto.setBuyerRemark(orderBizDto.getBuyerRemark());
        //结算信息
        if(StringUtils.isNotEmpty(orderBizDto.getExtension())) {
            SettlementInfoRespDto settlementInfoRespDto =
                    JSON.parseObject(orderBizDto.getExtension(), SettlementInfoRespDto.class);
            resultDto.setSettlementInfo(settlementInfoRespDto);
        }

        ShopDto shopDto = shopDtoMap.get(shopId);
        if(shopDto!= null){
            resultDto.setShopName(shopDto.getName());
        }

        if(StringUtils.isNumeric(orderBizDto.getPlaceUserId())){
            UserDto userDto = userDtoMap.get(Long.valueOf(orderBizDto.getPlaceUserId()));
            if(userDto!= null){
                resultDto.setPlaceUserName(userDto.getNickName() != null ? userDto.getNickName() : userDto.getUserName());
            }
        }
        buildOrderItemList(resultDto, new HashMap<>(), orderBizDto);

        fillDistributorOrderListForMgmt(orderBizDto, resultDto);
        return resultDto;
    }


    /**
     * 转换订单状态
     * @param statusCode
     * @return
     */
    private OrderTradeStatusEnum changeOrderStatus(String statusCode){

        if(OrderTradeStatusEnum.PART_OUT_STORAGE.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.ALL_OUT_STORAGE.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.PART_DELIVERY.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
            ||  OrderTradeStatusEnum.PART_CONFIRM.getCode().equals(statusCode)){
            return OrderTradeStatusEnum.WAIT_RECEIVE;
        }else if (OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)){
            return OrderTradeStatusEnum.FINISH;
        }
        return OrderTradeStatusEnum.fromCode(statusCode);
    }


    /**
     * 统计订单各状态数量
     * @return
     */
    @Override
    public OrderStatusRespDto getOrderStatusNum(Integer srcType, Long shopId) {
        OrderStatusRespDto orderStatusRespDto = new OrderStatusRespDto();
        Long userId = context.userId();

        List<String> customerIds= Lists.newArrayList();

        if(PlaceTypeEnum.SALESMAN.getCode().equals(srcType)){
            Map<String, String> nameMap = MapUtil.newHashMap();
            customerIds = getCustomerIdsBySalesmanIdAndName(context.userId(), null,nameMap);
        }else {
            List<Long> customerIdList = bitemService.getCustomerIdListByUserId(userId);
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                customerIds = customerIdList.stream().map(Object::toString).collect(Collectors.toList());
            }
        }


        if(CollectionUtils.isEmpty(customerIds)){
            orderStatusRespDto.setDeliveryCount(0);
            orderStatusRespDto.setRefundCount(0);
            orderStatusRespDto.setWaitCsAuditCount(0);
            orderStatusRespDto.setWaitFinanceAuditCount(0);
            return orderStatusRespDto;
        }
        OrderQueryReqDto orderQueryReqDto = new OrderQueryReqDto();
        orderQueryReqDto.setUserIds(customerIds);
        orderQueryReqDto.setShopId(shopId+"");
        orderQueryReqDto.setInstanceId(context.instanceId());
        orderQueryReqDto.setTenantId(context.tenantId());
        String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        if(StringUtils.isNumeric(orgId)){
            orderQueryReqDto.setOrganizationId(Long.valueOf(orgId));
        }
        RestResponse<OrderCountTobRespDto> orderCountTobRestResp = orderQueryApi.queryOrderCountTobPost(orderQueryReqDto);
        OrderCountTobRespDto orderCountTobRespDto = RestResponseHelper.extractData(orderCountTobRestResp);
        if(orderCountTobRespDto !=null){
            CubeBeanUtils.copyProperties(orderStatusRespDto,orderCountTobRespDto);
        }
        return orderStatusRespDto;
    }

	@Override
	public OrderStatSalesmanRespDto statisticsOrder(OrderStatSalesmanReqDto reqDto) {
		StatisticsTypeEnum type = StatisticsTypeEnum.fromCode(reqDto.getStatisticsType());
		if (null == type) {
			throw new BizException("查询的时间统计类型不存在");
		}
		OrderStatSalesmanRespDto orderStatRespDto = new OrderStatSalesmanRespDto();
		Long userId = context.userId();
		List<String> customerIds = getCustomerIdsBySalesmanId(userId);
		if (CollectionUtils.isEmpty(customerIds)) {
			orderStatRespDto.setAmount(BigDecimal.ZERO);
			orderStatRespDto.setNum(0);
			orderStatRespDto.setCustomerNum(0);
			return orderStatRespDto;
		}
		OrderStatisticsReqDto orderStatisticsReqDto = new OrderStatisticsReqDto();
		orderStatisticsReqDto.setCustomerIds(customerIds);
		orderStatisticsReqDto.setSalesmanId(userId.toString());
		orderStatisticsReqDto.setInstanceId(context.instanceId());
		orderStatisticsReqDto.setTenantId(context.tenantId());
		orderStatisticsReqDto.setType("0");
		orderStatisticsReqDto.setPageNum(1);
		orderStatisticsReqDto.setPageSize(Integer.MAX_VALUE);

		Date startTime = null;
		Date endTime = null;

		switch (type) {
			case TODAY:
				startTime = DateUtil.getDayBegin();
				endTime = DateUtil.getDayEnd();
				break;
			case YESTERDAY:
				startTime = DateUtil.getBeginDayOfYesterday();
				endTime = DateUtil.getEndDayOfYesterday();
				break;
			case THIS_WEEK:
				startTime = DateUtil.getBeginDayOfWeek();
				endTime = DateUtil.getEndDayOfWeek();
				break;
			case LAST_WEEK:
				startTime = DateUtil.getPreviousBeginTimeOfWeek();
				endTime = DateUtil.getPreviousEndTimeOfWeek();
				break;
			case THIS_MONTH:
				startTime = DateUtil.getBeginDayOfMonth();
				endTime = DateUtil.getEndDayOfMonth();
				break;
			case LAST_MONTH:
				startTime = DateUtil.getPreviousBeginDayOfMonth();
				endTime = DateUtil.getPreviousEndDayOfMonth();
				break;
			case THIS_YEAR:
				startTime = DateUtil.getBeginDayOfYear();
				endTime = DateUtil.getEndDayOfYear();
				break;
			case LAST_YEAR:
				Calendar calendar = Calendar.getInstance();
				//获取去年的初始时间（开始）
				calendar.set(calendar.get(Calendar.YEAR), 0, calendar.get(Calendar.DATE), 0, 0, 0);
				calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
				calendar.add(Calendar.YEAR, -1);
				startTime = calendar.getTime();
				//获取去年的初始时间（结束）
				calendar.add(Calendar.YEAR, 1);
				endTime = calendar.getTime();
				break;
			case CUSTOMIZE:
				if (Objects.isNull(reqDto.getStartTime()) || Objects.isNull(reqDto.getEndTime())) {
					throw new BizException("自定义时，起始时间和结束时间都不能为空");
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// where  >= startTime and <= endTime
				String startStr = sdf.format(reqDto.getStartTime());
				String endStr = sdf.format(reqDto.getEndTime());
				try {
					startTime = newSdf.parse(startStr + " 00:00:00");
					endTime = newSdf.parse(endStr + " 23:59:59");
				} catch (ParseException e) {
					logger.error("时间转化异常");
					throw new BizException(e.getMessage());
				}
				break;
			default:
				break;
		}

		orderStatisticsReqDto.setStartTime(startTime);
		orderStatisticsReqDto.setEndTime(endTime);
		RestResponse<PageInfo<OrderStatisticsRespDto>> pageInfoRestResp = orderQueryTobApi.statisticsOrder(orderStatisticsReqDto);
		PageInfo<OrderStatisticsRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);

		if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
			orderStatRespDto.setAmount(BigDecimal.ZERO);
			orderStatRespDto.setNum(0);
			orderStatRespDto.setCustomerNum(0);
			return orderStatRespDto;
		}
		List<OrderStatisticsRespDto> list = pageInfo.getList();
		BigDecimal amount = BigDecimal.ZERO;
		Integer num = 0;
		for (OrderStatisticsRespDto orderStatisticsRespDto : list) {
			amount = amount.add(orderStatisticsRespDto.getAmount());
			num = num + orderStatisticsRespDto.getNum();
		}
		orderStatRespDto.setAmount(amount);
		orderStatRespDto.setNum(num);
		orderStatRespDto.setCustomerNum(list.size());
		return orderStatRespDto;
	}

	/**
	 * 往订单增加支付记录
	 */
	private void addPayRecord(BigDecimal currentPayAmount, String orderNo, String accountCode) {
		AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
		addPayRecordReqDto.setCreditPayAmount(currentPayAmount);
		addPayRecordReqDto.setDeviceType("PC");
		addPayRecordReqDto.setOrderNo(orderNo);
		addPayRecordReqDto.setPayAmount(currentPayAmount);
		addPayRecordReqDto.setPayDate(new Date());
		addPayRecordReqDto.setPayMethod("3");
		addPayRecordReqDto.setRemark("信用支付");
		addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));
		try {
			orderService.orderPay(addPayRecordReqDto);
		} catch (Exception e) {
			logger.info("信用支付生成支付记录失败:" + JSON.toJSONString(addPayRecordReqDto));
			logger.info("失败原因" + e.getMessage());
		}

	}

	@Override
	public PageInfo<OrderStatSalesmanRespDto> getStatisticsOrderPage(OrderStatSalesmanReqDto reqDto) {
		StatisticsTypeEnum type = StatisticsTypeEnum.fromCode(reqDto.getStatisticsType());
		if (null == type) {
			throw new BizException("查询的时间统计类型不存在");
		}
		Long userId = context.userId();
		Map<String, String> nameMap = new HashMap<>();
		List<String> customerIds = getCustomerIdsBySalesmanIdAndName(userId, reqDto.getCustomerName(), nameMap);
		if (CollectionUtils.isEmpty(customerIds)) {
			return new PageInfo<>();
		}
		OrderStatisticsReqDto orderStatisticsReqDto = new OrderStatisticsReqDto();
		orderStatisticsReqDto.setCustomerIds(customerIds);
		orderStatisticsReqDto.setSalesmanId(userId.toString());
		orderStatisticsReqDto.setInstanceId(context.instanceId());
		orderStatisticsReqDto.setTenantId(context.tenantId());
		orderStatisticsReqDto.setType("1");
		orderStatisticsReqDto.setPageNum(reqDto.getPageNum());
		orderStatisticsReqDto.setPageSize(reqDto.getPageSize());
		orderStatisticsReqDto.setSortFiled(reqDto.getSortFiled());
		orderStatisticsReqDto.setSortType(reqDto.getSortType());
		Date startTime = null;
		Date endTime = null;

		switch (type) {
			case TODAY:
				startTime = DateUtil.getDayBegin();
				endTime = DateUtil.getDayEnd();
				break;
			case YESTERDAY:
				startTime = DateUtil.getBeginDayOfYesterday();
				endTime = DateUtil.getEndDayOfYesterday();
				break;
			case THIS_WEEK:
				startTime = DateUtil.getBeginDayOfWeek();
				endTime = DateUtil.getEndDayOfWeek();
				break;
			case LAST_WEEK:
				startTime = DateUtil.getPreviousBeginTimeOfWeek();
				endTime = DateUtil.getPreviousEndTimeOfWeek();
				break;
			case THIS_MONTH:
				startTime = DateUtil.getBeginDayOfMonth();
				endTime = DateUtil.getEndDayOfMonth();
				break;
			case LAST_MONTH:
				startTime = DateUtil.getPreviousBeginDayOfMonth();
				endTime = DateUtil.getPreviousEndDayOfMonth();
				break;
			case THIS_YEAR:
				startTime = DateUtil.getBeginDayOfYear();
				endTime = DateUtil.getEndDayOfYear();
				break;
			case LAST_YEAR:
				Calendar calendar = Calendar.getInstance();
				//获取去年的初始时间（开始）
				calendar.set(calendar.get(Calendar.YEAR), 0, calendar.get(Calendar.DATE), 0, 0, 0);
				calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DATE));
				calendar.add(Calendar.YEAR, -1);
				startTime = calendar.getTime();
				//获取去年的初始时间（结束）
				calendar.add(Calendar.YEAR, 1);
				endTime = calendar.getTime();
				break;
			case CUSTOMIZE:
				if (Objects.isNull(reqDto.getStartTime()) || Objects.isNull(reqDto.getEndTime())) {
					throw new BizException("自定义时，起始时间和结束时间都不能为空");
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// where  >= startTime and <= endTime
				String startStr = sdf.format(reqDto.getStartTime());
				String endStr = sdf.format(reqDto.getEndTime());
				try {
					startTime = newSdf.parse(startStr + " 00:00:00");
					endTime = newSdf.parse(endStr + " 23:59:59");
				} catch (ParseException e) {
					logger.error("时间转化异常");
					throw new BizException(e.getMessage());
				}
				break;
			default:
				break;
		}

		orderStatisticsReqDto.setStartTime(startTime);
		orderStatisticsReqDto.setEndTime(endTime);
		RestResponse<PageInfo<OrderStatisticsRespDto>> pageInfoRestResp = orderQueryTobApi.statisticsOrder(orderStatisticsReqDto);
		PageInfo<OrderStatisticsRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);

		if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
			PageInfo<OrderStatSalesmanRespDto> page = new PageInfo<>();
			CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
			page.setList(new ArrayList<>());
			return page;
		}
		List<OrderStatisticsRespDto> list = pageInfo.getList();
		List<OrderStatSalesmanRespDto> respDtoList = new ArrayList<>(list.size());
		for (OrderStatisticsRespDto orderStatisticsRespDto : list) {
			OrderStatSalesmanRespDto respDto = new OrderStatSalesmanRespDto();
			BeanUtils.copyProperties(orderStatisticsRespDto, respDto);
			String customerName = nameMap.get(orderStatisticsRespDto.getCustomerId());
			respDto.setCustomerName(customerName);
			respDtoList.add(respDto);
		}
		PageInfo<OrderStatSalesmanRespDto> page = new PageInfo<>();
		CubeBeanUtils.copyProperties(page, pageInfo, new String[]{"list", "navigatepageNums"});
		page.setList(respDtoList);
		return page;
	}

	@Override
	public void handleNotify(PayOrderNotifyRequest notify) {
		boolean paySucc = "S".equals(notify.getOrderStatus());
		if (null == notify.getOrderStatus()) {
			paySucc = true;
		}
		AddPayRecordReqDto addPayRecordReqDto = new AddPayRecordReqDto();
		addPayRecordReqDto.setDeviceType("XCX");
		addPayRecordReqDto.setPayType(PayTypeEnum.OFF_LINE.getCode());
		addPayRecordReqDto.setOrderNo(notify.getStoreOrderId());
		addPayRecordReqDto.setPayAmount(new BigDecimal(notify.getOrderAmt()));
		addPayRecordReqDto.setSrcType(1);
		addPayRecordReqDto.setPayDate(new Date());
		PayMethodEnum payMethodTobEnum = PayMethodEnum.WECHAT_PAY;
		addPayRecordReqDto.setPayMethod(payMethodTobEnum.getNum() + "");
		addPayRecordReqDto.setRemark(payMethodTobEnum.getName());
		addPayRecordReqDto.setStorePayAmount(BigDecimal.valueOf(0));

		try {
			logger.info("发起请求调用订单支付接口[{}],解析结果为{}", notify.getTradeId(), JSON.toJSONString(addPayRecordReqDto));
			orderService.orderPay(addPayRecordReqDto);
			logger.info("订单[{}]添加支付记录成功", notify.getTradeId());
		} catch (Exception e) {
			logger.error("订单[{}]创建支付记录失败,原因:[{}]", notify.getTradeId(), e.getMessage());
			e.printStackTrace();
			throw new BizException("订单[" +notify.getTradeId()+ "]创建支付记录失败,原因 " + e.getMessage());
		}
	}

	private void parseExtInfo(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto, TradeItemRespDto tradeItem) {
		if (StringUtils.isNotBlank(tradeItem.getExtension())) {
			OrderItemExtDto jsonObject = JSONObject.parseObject(tradeItem.getExtension(), OrderItemExtDto.class);
			itemRespDto.setPath(jsonObject.getImgPath());
			itemRespDto.setShelfType(jsonObject.getShelfType());
		}
	}

	public Map<String, Integer> getItemRefundMap(String tradeNo, String searchType, String refundType, String customerId) {
		return getItemRefundNumMap(tradeNo);
	}

    /**
     * 订单详情
     */
    @Override
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getOrderDetail(String orderNo, Long customerId, boolean... checkCustomerId) {
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM, OrderQueryEnum.PAY_RECORD, OrderQueryEnum.DELIVERY, OrderQueryEnum.ACTIVITY, OrderQueryEnum.ADDRESS);
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ","));

        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        //基础信息
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderBaseDto = setOrderBaseInfo(orderData);
        orderBaseDto.setOrderNo(orderNo);

        //订单总返点总金额
        orderBaseDto.setTotalRebateAmount(orderData.getTotalRebateAmount());

        // 设置订单支付失效时长(毫秒)
        orderBaseDto.setPayEffectMillis(getOrderPayEffectMillis(orderData.getCloseTime(), orderData.getPlaceTime()));

        //是否有活动
        orderBaseDto.setActivityFlag(CollectionUtils.isNotEmpty(orderData.getActivityList()));

        //订单商品信息
        Set<Long> unitIds = new HashSet<>();
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemListSource = getItemDtoList(orderData, unitIds);
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = new ArrayList<>();
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> giftItems = new ArrayList<>();
        Integer totalItemNum = 0;
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto tradeItem : itemListSource) {
            //判断是否是赠品
            if (tradeItem.getGift() == 1) {
                tradeItem.setNum(tradeItem.getItemNum());
                giftItems.add(tradeItem);
            } else {
                itemList.add(tradeItem);
            }
            totalItemNum += tradeItem.getItemNum();
        }

        orderBaseDto.setGiftItems(giftItems);
        //购买数量
        orderBaseDto.setTotalItemNum(totalItemNum);


        //根据订单项里面的units信息查找商品对应的销售单位名称
        Map<String, String> unitNameMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(this.unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(
                    unitResp -> unitResp.getId().toString(),
                    UnitRespDto::getName,
                    (e1, e2) -> e1
            ));
        }
        if (isDistributorOrder(orderData.getBizType())) {
            fillDistributorOrderItemJztStock(orderData, itemList);
        } else if (!isDropshipBizType(orderData.getBizType())) {
            this.setOrderItemStorage(itemList, orderBaseDto.getCustomerId());
        }
        this.setOrderItemShelfStatus(itemList);

        //设置商品购买的销售单位的名称
        if (CollectionUtils.isNotEmpty(itemList)) {
            for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto : itemList) {
                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    String unitName = unitNameMap.get(itemRespDto.getUnit());
                    itemRespDto.setUnitName(unitName);
                }
                itemRespDto.setNum(itemRespDto.getItemNum());
            }
        }

        orderBaseDto.setItemList(itemList);

        // 支付记录表
        List<PayRecordRespDto> payRecordList = orderData.getPayRecordList();
        List<PayRecordAppRespDto> payRecordAppList = payRecordList.stream().filter(data -> !"reject".equals(data.getAuditStatus())).map(data -> {
            PayRecordAppRespDto newData = new PayRecordAppRespDto();
            BeanUtils.copyProperties(data, newData);
            newData.setPayMethodName(PayMethodEnum.toName(newData.getPayMethod()));
            return newData;
        }).collect(Collectors.toList());

        orderBaseDto.setPayRecordList(payRecordAppList);
        BigDecimal waitAuditAmount = payRecordAppList.stream().filter(data -> SUCCESS.equals(data.getPayStatus()) && "wait".equals(data.getAuditStatus())).map(data -> data.getPayAmount() == null ? BigDecimal.ZERO : data.getPayAmount()).reduce(BigDecimal.ZERO, BigDecimal::add);

        orderBaseDto.setWaitAuditAmount(waitAuditAmount);
        logger.info("支付页面新增待审核字段,WaitAuditAmount----:" + JSONObject.toJSONString(waitAuditAmount));
        logger.info("支付页面新增待审核字段,来源----:" + JSONObject.toJSONString(payRecordAppList));
        // 设置机构名称
        if (!isDropshipBizType(orderData.getBizType()) && orderBaseDto.getCustomerId() != null) {
            ArrayList<Long> customerIdList = new ArrayList<>(Arrays.asList(orderBaseDto.getCustomerId()));
            Map<Long, CompanySimpleInfoDto> companyMap = RestResponseHelper.extractData(this.userExtV2QueryApi.queryCompanyNameByCusId(customerIdList));
            if (MapUtil.isNotEmpty(companyMap) && companyMap.get(orderBaseDto.getCustomerId()) != null) {
                orderBaseDto.setOrganizationName(companyMap.get(orderBaseDto.getCustomerId()).getOrgName());
                orderBaseDto.setCustomerOrgName(companyMap.get(orderBaseDto.getCustomerId()).getOrgName());
            }
        }
        // 订单详情新增代销业务返回字段
        fillDistributorOrderDetailForMgmt(orderData, orderBaseDto);

        return orderBaseDto;
    }


    @Override
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getOrderDetailToCopy(String orderNo, Long customerId) {
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderDetail = this.getOrderDetail(orderNo, customerId, false);
        boolean dropshipOrder = isDropshipBizType(orderDetail.getBizType());
        // 剔除以货换货和组合包商品
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemRespDtoList = Optional.ofNullable(orderDetail.getItemList()).orElse(Collections.emptyList())
                .stream().filter(e -> ExchangeEnum.NO.getType().equals(e.getIfExchange())
                // 不是以货换货
                        && CombinationEnum.NO.getType().equals(e.getIsCombinedPackage()) // 不是组合包
                ).collect(Collectors.toList());
        orderDetail.setItemList(itemRespDtoList);
        if (!dropshipOrder) {
            if (CollectionUtils.isNotEmpty(itemRespDtoList)) {
                this.setItemActivityPrice(orderDetail);
            }
        }
        // 代发订单未指定配送方时默认工厂配送，其他订单按配送规则判断是否由经销商配送
        Integer deliveryType = dropshipOrder ? (orderDetail.getDeliveryType() == null ? OrderDeliveryTypeEnum.FACTORY.getType() : orderDetail.getDeliveryType()) : (deliveryRuleUtils.isSellerDelivery(orderDetail.getCustomerId()) ? OrderDeliveryTypeEnum.SELLER.getType() : OrderDeliveryTypeEnum.FACTORY.getType());
        orderDetail.setDeliveryType(deliveryType);
        return orderDetail;
    }

    private void setItemActivityPrice(com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderDetail) {
        List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto : orderDetail.getItemList()) {
            ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
            skuActivityPriceDto.setItemId(itemRespDto.getItemId());
            skuActivityPriceDto.setSkuId(itemRespDto.getSkuId());
            skuActivityPriceDto.setShopId(orderDetail.getShopId());
            skuActivityPriceDto.setCustomerId(orderDetail.getCustomerId());
            skuActivityPriceDto.setSellPrice(itemRespDto.getRetailPrice());
            skuActivityPriceDtos.add(skuActivityPriceDto);
        }
        ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
        branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
        // 抛弃秒杀活动
        branchQueryReqDto.setFilterSecKill(Boolean.TRUE);
        // 抛弃未开始的活动
        branchQueryReqDto.setFilterNotBegin(Boolean.TRUE);
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(this.itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getSkuId().toString()));
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto : orderDetail.getItemList()) {
            String key = itemRespDto.getShopId() + itemRespDto.getSkuId().toString();
            if (priceMaps.containsKey(key)) {
                List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();
                for (ItemSkuActivityPriceDto priceDto : priceMaps.get(key)) {
                    if (Objects.isNull(priceDto.getActivityId())) {
                        continue;
                    }
                    ActivityType type = ActivityType.getByType(priceDto.getActivityTemplateId());
                    ItemActivityPriceRespDto priceRespDto = new ItemActivityPriceRespDto();
                    priceRespDto.setActivityId(priceDto.getActivityId());
                    priceRespDto.setActivityName(priceDto.getActivityTag());
                    priceRespDto.setActivityType(type);
                    priceRespDto.setSkuId(priceDto.getSkuId());
                    priceRespDto.setItemId(priceDto.getItemId());
                    priceRespDto.setActivityPrice(priceDto.getActivityPrice());
                    priceRespDto.setShopId(priceDto.getShopId());
                    priceRespDto.setPromotionMethod(priceDto.getPromotionMethod());
                    priceRespDto.setDiscount(priceDto.getDiscount());
                    activityPriceList.add(priceRespDto);
                }
                itemRespDto.setActivityPriceList(activityPriceList);
            }
        }

    }

    @Override
    public OrderItemAddAgainRespDto addAgain(OrderItemAddAgainReqDto orderItemAddAgainReqDto) {
        Long tenantId = this.context.tenantId();
        Long instanceId = this.context.instanceId();
        List<OrderQueryEnum> attrs = Lists.newArrayList(new OrderQueryEnum[] {OrderQueryEnum.ITEM});
        OrderDetailRespDto orderDetailRespDto =
            RestResponseHelper.extractData(this.orderBizQueryApi.getOrderDetail(orderItemAddAgainReqDto.getOrderNo(),
                StringUtils.join(attrs, ",")));
        int itemRow = 0;
        int itemNum = 0;
        if (CollectionUtils.isNotEmpty(orderDetailRespDto.getOrderItems())) {
            Long userId = RestResponseHelper.extractData(this.customerExtQueryApi.queryOrgIdByUserId(this.context.userId()));
            if (Objects.isNull(userId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
            }
            TrolleyRepDto userTrolley =
                RestResponseHelper.extractData(this.trolleyQueryApi.getTrolley(tenantId, instanceId, "icommerceb", String.valueOf(userId), "0",
                    Integer.valueOf(1)));
            logger.info("再次加购，购物车信息：{}", JSON.toJSONString(userTrolley));
            if (null == userTrolley) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
            }
            ShopDto shopDto = RestResponseHelper.extractData(this.shopQueryApi.queryById(Long.valueOf(orderDetailRespDto.getShopId()), new String[0]));
            if (null == shopDto) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
            }
            TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
            trolleyItemReqDto.setGroupKey(orderDetailRespDto.getShopId());
            trolleyItemReqDto.setTrolleyId(userTrolley.getId());
            List<TrolleyItemRepDto> list = (List)this.trolleyQueryApi.queryTrolleyItems(trolleyItemReqDto).getData();
            logger.info("购物车商品：{}", JSON.toJSONString(list));
            Map<String, TrolleyItemRepDto> trollerItemMap = list.stream()
                .collect(Collectors.toMap(e -> e.getSkuSerial(), e -> e, (e1, e2) -> e1));
            for (TradeItemRespDto orderItem : orderDetailRespDto.getOrderItems()) {
                if (Integer.valueOf(0).equals(orderItem.getGift()) && ExchangeEnum.NO.getType().equals(orderItem.getIfExchange())
                    && CombinationEnum.NO.getType().equals(orderItem.getIsCombinedPackage())) {
                    if (trollerItemMap.containsKey(orderItem.getSkuSerial())) {
                        TrolleyItemRepDto trolleyItemRepDto = trollerItemMap.get(orderItem.getSkuSerial());
                        TrolleyItemModReqDto trolleyItemModReqDto = new TrolleyItemModReqDto();
                        trolleyItemModReqDto.setId(trolleyItemRepDto.getId());
                        trolleyItemModReqDto.setItemNum(trolleyItemRepDto.getItemNum().intValue() + orderItem.getItemNum().intValue());
                        if (this.deliveryRuleUtils.isSellerDelivery(Long.valueOf(orderDetailRespDto.getCustomerId()))) {
                            Boolean enough = this.shoppingCart.validateStorage(Long.valueOf(orderDetailRespDto.getShopId()),
                                Long.valueOf(orderItem.getItemSerial()), Long.valueOf(orderItem.getSkuSerial()), trolleyItemModReqDto.getItemNum());
                            if (!enough.booleanValue()) {
                                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
                            }
                        }
                        logger.info("再次加购，修改商品项数量入参：{}", JSON.toJSONString(trolleyItemModReqDto));
                        RestResponseHelper.extractData(this.trolleyApi.modifyTrolleyItem(trolleyItemModReqDto));
                    } else {
                        ItemDetailRespDto itemDetailRespDto =
                            RestResponseHelper.extractData(this.itemQueryApi.queryItemDetail(Long.valueOf(orderItem.getItemSerial()), "sku,medias", null));
                        if (itemDetailRespDto == null) {
                            logger.info("再次加购，商品不存在：{}", orderItem.getItemSerial());
                            continue;
                        }
                        TrolleyItemReqDto TrolleyItemModifyReq = new TrolleyItemReqDto();
                        TrolleyItemModifyReq.setTenantId(tenantId);
                        TrolleyItemModifyReq.setInstanceId(instanceId);
                        TrolleyItemModifyReq.setItemNum(orderItem.getItemNum());
                        TrolleyItemModifyReq.setItemName(orderItem.getItemName());
                        TrolleyItemModifyReq.setTrolleyId(userTrolley.getId());
                        TrolleyItemModifyReq.setItemSrc("icommerceb");
                        TrolleyItemModifyReq.setGroupKey(orderItem.getShopId());
                        TrolleyItemModifyReq.setItemSerial(orderItem.getItemSerial());
                        TrolleyItemModifyReq.setSkuSerial(orderItem.getSkuSerial());
                        TrolleyItemModifyReq.setAddChannel(orderItemAddAgainReqDto.getAddChannel());
                        TrolleyItemModifyReq.setType(shopDto.getType() == null ? null : Integer.valueOf(shopDto.getType().intValue()));
                        if (this.deliveryRuleUtils.isSellerDelivery(Long.valueOf(orderDetailRespDto.getCustomerId()))) {
                            Boolean enough = this.shoppingCart.validateStorage(Long.valueOf(orderDetailRespDto.getShopId()),
                                Long.valueOf(orderItem.getItemSerial()), Long.valueOf(orderItem.getSkuSerial()), orderItem.getItemNum());
                            if (!enough.booleanValue()) {
                                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
                            }
                        }
                        ShoppingCartItemExtDto extension = getShoppingCartItemExtDto(itemDetailRespDto, orderItem.getSkuSerial(), shopDto.getName());
                        TrolleyItemModifyReq.setExtension(ObjectHelper.bean2Json(extension));
                        logger.info("再次加购，新增购物车项接口入参:{}", JSON.toJSONString(TrolleyItemModifyReq));
                        TrolleyItemRepDto trolleyItemRepDto = RestResponseHelper.extractData(this.trolleyApi.addTrolleyItem(TrolleyItemModifyReq));
                        logger.info("再次加购，新增购物车项接口返回参数:{}", JSON.toJSONString(trolleyItemRepDto));
                    }
                    itemRow++;
                    itemNum += orderItem.getItemNum().intValue();
                }
            }
        }
        return new OrderItemAddAgainRespDto(itemRow, itemNum);
    }

    private ShoppingCartItemExtDto getShoppingCartItemExtDto(ItemDetailRespDto itemDetailRespDto, String skuId, String shopName) {
        ShoppingCartItemExtDto shoppingCartItemExtDto = new ShoppingCartItemExtDto();
        String imgPath = null;
        BigDecimal sellPrice = null;
        String attrs = null;
        List<ItemMediasRespDto> medias = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(medias)) {
            imgPath = medias.stream().findFirst().map(ItemMediasRespDto::getPath1).orElse(null);
        }
        List<ItemSkuRespDto> skus = itemDetailRespDto.getItemSkuList();
        if (CollectionUtils.isNotEmpty(skus)) {
            for (ItemSkuRespDto sku : skus) {
                if (Objects.equals(skuId, sku.getId())) {
                    List<ItemPriceRespDto> priceList = sku.getItemPriceList();
                    if (CollectionUtils.isNotEmpty(priceList)) {
                        sellPrice = priceList.stream()
                            .filter(price -> "售价".equals(price.getName()))
                            .map(ItemPriceRespDto::getPrice)
                            .findFirst()
                            .orElse(null);
                    }
                    attrs = sku.getAttr();
                }
            }
        }
        shoppingCartItemExtDto.setImgPath(imgPath);
        shoppingCartItemExtDto.setAttrs(attrs);
        shoppingCartItemExtDto.setSellPrice(sellPrice);
        shoppingCartItemExtDto.setShopName(shopName);
        shoppingCartItemExtDto.setBusType(itemDetailRespDto.getItem().getBusType());
        return shoppingCartItemExtDto;
    }

    private void setOrderItemShelfStatus(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        Set<Long> itemIdSet = Sets.newHashSet();
        Set<Long> skuIdSet = Sets.newHashSet();
        Set<Long> shopIdSet = Sets.newHashSet();
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            Long itemId = item.getItemId();
            String shopId = item.getShopId();
            Long skuId = item.getSkuId();
            if (Objects.nonNull(itemId)) {
                itemIdSet.add(itemId);
            }
            if (Objects.nonNull(skuId)) {
                skuIdSet.add(skuId);
            }
            if (StrUtil.isNotBlank(shopId)) {
                shopIdSet.add(Long.valueOf(shopId));
            }
        }
        Map<String, Integer> skuShelfStatusMap = MapUtil.newHashMap();
        if (CollUtil.isNotEmpty(shopIdSet) && CollUtil.isNotEmpty(skuIdSet)) {
            ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
            shelfQueryReqDto.setShopIds(Lists.newArrayList(shopIdSet));
            shelfQueryReqDto.setSkuIds(Lists.newArrayList(skuIdSet));
            List<ShelfQueryRespDto> shelfQueryRespDtos =
                RestResponseHelper.extractData(this.shelfQueryApi.queryShelfList(shelfQueryReqDto));
            if (CollUtil.isNotEmpty(shelfQueryRespDtos)) {
                skuShelfStatusMap =
                    shelfQueryRespDtos.stream().collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + "-" + item.getSkuId(), ShelfQueryRespDto::getStatus, (o1, o2) -> o2));
            }
        }
        Map<Long, Integer> itemTypeMap = MapUtil.newHashMap();
        if (CollUtil.isNotEmpty(itemIdSet)) {
            List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(this.itemQueryApi.queryByItemIds(itemIdSet.stream().map(id -> String.valueOf(id)).collect(Collectors.joining(","))));
            if (CollUtil.isNotEmpty(itemRespDtos)) {
                itemTypeMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getId, ItemRespDto::getSubType, (o1, o2) -> o2));
            }
        }
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId())) {
                String key = String.valueOf(item.getShopId()) + "-" + item.getSkuId();
                if (skuShelfStatusMap.containsKey(key)) {
                    item.setShelfStatus(skuShelfStatusMap.get(key));
                }
            }
            item.setSubType(itemTypeMap.get(item.getItemId()));
        }
    }

    private void fillDistributorOrderItemJztStock(OrderDetailRespDto orderData, List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {
        if (orderData == null || CollUtil.isEmpty(itemList)) {
            return;
        }
        String distCredit = orderData.getDistributorCreditCode();
        String dealer = orderData.getDealerCode();
        if (StringUtils.isAnyBlank(new CharSequence[] {distCredit, dealer})) {
            logger.info("配送订单按九州通查库存时缺少信用代码或经销商编码, orderNo={}", orderData.getOrderNo());
            return;
        }
        Set<String> cargoCodes = new HashSet<>();
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (StringUtils.isNotBlank(item.getCargoCode())) {
                cargoCodes.add(item.getCargoCode().trim());
            }
        }
        if (cargoCodes.isEmpty()) {
            return;
        }
        Map<String, Long> stockMap = this.jztProdStockQueryHelper.queryTcbjProdStockMap(distCredit, dealer, cargoCodes);
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            String key = StringUtils.isNotBlank(item.getCargoCode()) ? item.getCargoCode().trim() : "";
            long stock = StringUtils.isEmpty(key) ? 0L : stockMap.getOrDefault(key, Long.valueOf(0L)).longValue();
            if (stock < 0L) {
                stock = 0L;
            }
            item.setBalance(Long.valueOf(stock));
            item.setStorage(Long.valueOf(stock));
        }
    }

    private void setOrderItemStorage(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList, Long customerId) {
        if (CollUtil.isEmpty(itemList)) {
            return;
        }
        List<ItemStorageQueryDto> itemStorageList = itemList.stream().filter(item -> (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId()) && StrUtil.isNotBlank(item.getCargoCode()))).map(item -> {
          ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
          itemStorageQueryDto.setSkuId(item.getSkuId());
          itemStorageQueryDto.setShopId(Long.valueOf(item.getShopId()));
          itemStorageQueryDto.setCargoCode(item.getCargoCode());
          return itemStorageQueryDto;
        }).collect(Collectors.toList());
        if (CollUtil.isEmpty(itemStorageList)) {
            return;
        }
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        storageBranchQueryReqDto.setCustomerId(customerId);
        List<ItemStorageQueryDto> itemStorageQueryDtos = this.bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "-" + e.getSkuId() + "-" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(Long.valueOf(0L)), (o1, o2) -> o1));
        if (CollUtil.isEmpty(avaNumMap)) {
            return;
        }
        for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item : itemList) {
            if (Objects.nonNull(item.getSkuId()) && StrUtil.isNotBlank(item.getShopId()) && StrUtil.isNotBlank(item.getCargoCode())) {
                String key = item.getShopId() + "-" + item.getSkuId() + "-" + item.getCargoCode();
                if (avaNumMap.containsKey(key)) {
                    item.setBalance(avaNumMap.get(key));
                    item.setStorage(avaNumMap.get(key));
                }
            }
        }
    }

    /**
     * Lists all payment records of an order, optionally filtered by audit status. Returns an empty
     * list, never null, when there are none.
     */
    public List<PayRecordAppRespDto> getPayRecordList(final String orderNo, String auditStatus) {
        List<PayRecordAppRespDto> payRecordAppList = Lists.newArrayList();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);
        if (StringUtils.isNotEmpty(auditStatus)) {
            jsonObject.put("auditStatus", auditStatus);
        }
        // Page 1 with size Integer.MAX_VALUE fetches every record in one page.
        RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResp = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, Integer.MAX_VALUE);
        PageInfo<PayRecordRespDto> payRecordPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        if (Objects.nonNull(payRecordPageInfo) && CollectionUtils.isNotEmpty(payRecordPageInfo.getList())) {
            for (PayRecordRespDto payRecordRespDto : payRecordPageInfo.getList()) {
                PayRecordAppRespDto payRecordApp = new PayRecordAppRespDto();
                BeanUtils.copyProperties(payRecordRespDto, payRecordApp);
                payRecordApp.setPayMethodName(PayMethodEnum.toName(payRecordApp.getPayMethod()));
                if (StringUtils.isNotEmpty(payRecordRespDto.getExtension())) {
                    // The extension JSON carries payTime and auditTime as epoch milliseconds; each
                    // date is set only when present. auditDesc is copied even when absent, which
                    // leaves it null.
                    JSONObject json = JSONObject.parseObject(payRecordRespDto.getExtension());
                    Long payTime = json.getLong("payTime");
                    Long auditTime = json.getLong("auditTime");
                    String auditDesc = json.getString("auditDesc");
                    if (Objects.nonNull(payTime)) {
                        payRecordApp.setPayTime(new Date(payTime));
                    }
                    if (Objects.nonNull(auditTime)) {
                        payRecordApp.setAuditTime(new Date(auditTime));
                    }
                    payRecordApp.setAuditDesc(auditDesc);
                }
                payRecordAppList.add(payRecordApp);
            }
        }
        return payRecordAppList;
    }

    /**
     * 保存商品销量
     */
    @Override
    public void saveItemSaleCount(CountItemSalesReqDto countItemSalesReqDto) {
        // The request DTO is serialized as the JSON filter for the sales count query.
        String filter = JSON.toJSONString(countItemSalesReqDto);
        List<CountItemSalesRespDto> countItemSalesRespDtos = orderBizQueryApi.countItemSales(filter).getData();
        if (CollectionUtils.isNotEmpty(countItemSalesRespDtos)) {
            for (CountItemSalesRespDto item : countItemSalesRespDtos) {
                // A failure on one item is logged and the loop goes on, so the other items still
                // get their counts.
                try {
                    // Sales counts are written only for items that are currently on shelf.
                    if (isOnshelf(item.getItemId())) {
                        ItemStatReqDto itemStatReqDto = new ItemStatReqDto();
                        itemStatReqDto.setItemId(item.getItemId());
                        itemStatReqDto.setInstanceId(item.getInstanceId());
                        itemStatReqDto.setTenantId(item.getTenantId());
                        itemStatReqDto.setSalesCount(item.getSaleCount());
                        itemApi.addOrModifyItemSalesCount(itemStatReqDto);
                    }
                } catch (Exception e) {
                    logger.error("更新商品销量失败,itemId={}", item.getItemId(), e);
                }

            }
        }
    }


    public void completeOrder(String tradeNo) {
        RestResponse restResponse = orderBizApi.completeOrder(tradeNo, "");
        // Throws before the sync when completion fails, so shipping is pulled only for orders that
        // completed.
        RestResponseHelper.checkOrThrow(restResponse);
        // Sync errors are caught inside and only logged, so they never make a completed order look
        // failed.
        syncDropshipShippingAfterComplete(tradeNo);
    }

    /**
     * 订单完成后拉取一件代发发货结果，失败只记录日志
     */
    private void syncDropshipShippingAfterComplete(String orderNo) {
        try {
            // Only the delivery part of the order detail is requested.
            List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
            OrderDetailRespDto orderData = RestResponseHelper.extractData(
                    orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            syncDropshipShippingQuietly(orderNo, OrderTradeStatusEnum.FINISH.getCode(), orderData);
        } catch (Exception e) {
            logger.warn("一件代发订单完成后自动拉取发货结果失败，orderNo={}", orderNo, e);
        }
    }


    private boolean isOnshelf(Long itemId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // Page size 1 is enough because only the presence of an on-shelf record matters.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());

    }

    /**
     * Builds the display lines for an order's items. Returns null when the order has no items.
     * Every numeric unit id found is added to the caller's unitIds set.
     */
    private List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> getItemDtoList(OrderDetailRespDto orderData, Set<Long> unitIds) {
        com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = null;
        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = null;
        //组装订单商品明细信息
        if (CollectionUtils.isNotEmpty(orderData.getOrderItems())) {
            itemList = new ArrayList<>();
            //查询商品信息
            Set<Long> itemIdList = orderData.getOrderItems().stream().map(item -> Long.valueOf(item.getItemSerial())).collect(Collectors.toSet());
            Set<Long> shopIdList = orderData.getOrderItems().stream().map(item -> Long.valueOf(item.getShopId())).collect(Collectors.toSet());
            ItemSearchRespDto itemSearchRespDto = shoppingCart.queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
            logger.info("es查询结果>>>{}", JSON.toJSONString(itemSearchRespDto));
            Map<String, ItemShelfRespDto> itemShelfMap = new HashMap<>();
            Map<Long, ItemSkuRespDto> skuMap = new HashMap<>();
            if (Objects.nonNull(itemSearchRespDto) && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
                List<ItemRespDto> itemRespDtos = itemSearchRespDto.getPageInfo().getList();
                List<ItemShelfRespDto> itemShelfRespDtos = Lists.newArrayList();
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                Set<Long> itemIds = Sets.newHashSet();
                for (ItemRespDto itemDto : itemRespDtos) {
                    if (CollectionUtils.isNotEmpty(itemDto.getItemShelfInfoList())) {
                        itemShelfRespDtos.addAll(itemDto.getItemShelfInfoList());
                    }
                    // The same itemId can come back more than once; its SKUs are taken only from
                    // the first occurrence.
                    if(itemIds.add(itemDto.getItemId())){
                        itemSkuRespDtos.addAll(itemDto.getItemSkuList());
                    }
                }
                // The key concatenates shopId and skuId with no separator, for example shop 12 and
                // sku 345 give "12345". The lookup below must build it the same way. On a
                // duplicate key the first entry is kept, so toMap never throws.
                itemShelfMap = itemShelfRespDtos.stream()
                        .collect(Collectors.toMap(item -> item.getShopId() + item.getSkuId().toString(), item -> item, (e1, e2) -> e1));
                skuMap = itemSkuRespDtos.stream()
                        .collect(Collectors.toMap(ItemSkuRespDto::getId, sku -> sku, (e1, e2) -> e1));
            }
            logger.info("上下架信息itemShelfMap>>>{}", JSON.toJSONString(itemShelfMap));
            logger.info("sku信息skuMap>>>{}", JSON.toJSONString(skuMap));
            logger.info("订单商品明细orderItems>>>{}", JSON.toJSONString(orderData.getOrderItems()));
            Set<String> batchNoSet = Sets.newHashSet();
            for (TradeItemRespDto tradeItem : orderData.getOrderItems()) {
                itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
                itemRespDto.setItemType(tradeItem.getItemType());
                ItemSkuRespDto skuRespDto = skuMap.get(Long.valueOf(tradeItem.getSkuSerial()));
                if (Objects.nonNull(skuRespDto)) {
                    itemRespDto.setMinPackage(skuRespDto.getMinPackage());
                }
                // This key must match the concatenated shopId+skuId format used to build
                // itemShelfMap.
                ItemShelfRespDto itemShelfRespDto = itemShelfMap.get(tradeItem.getShopId() + tradeItem.getSkuSerial());
                if (Objects.nonNull(itemShelfRespDto)) {
                    itemRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                }
                // parseExtInfo runs before the explicit setters below, so any field it also sets
                // is overwritten by them.
                parseExtInfo(itemRespDto, tradeItem);
                itemRespDto.setItemId(Long.valueOf(tradeItem.getItemSerial()));
                itemRespDto.setSkuCode(tradeItem.getSkuCode());
                itemRespDto.setSkuId(Long.valueOf(tradeItem.getSkuSerial()));
                itemRespDto.setGift(tradeItem.getGift());
                itemRespDto.setShopId(tradeItem.getShopId());
                itemRespDto.setItemCode(tradeItem.getItemCode());
                itemRespDto.setSkuName(tradeItem.getSkuDesc());
                itemRespDto.setItemName(tradeItem.getItemName());
                itemRespDto.setBusType(tradeItem.getBusType());
                // Unit price is the paid total over the quantity at 2 decimals, rounded half-up.
                // For example, 100.00 over 3 gives 33.33. This assumes itemNum is non-zero.
                itemRespDto.setItemPrice(tradeItem.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_HALF_UP));
                itemRespDto.setSellPrice(tradeItem.getItemPrice());
                itemRespDto.setItemOrigPrice(tradeItem.getItemOrigPrice());
                itemRespDto.setItemNum(tradeItem.getItemNum());
                //设置订单商品的已退货数量
                itemRespDto.setReturnedNum(tradeItem.getReturnedNum() == null ? 0 : tradeItem.getReturnedNum().intValue());
                //设置订单商品可退货数量 = 总数量 - 已退货数量
                Integer canReturnedNum = tradeItem.getItemNum().intValue() - itemRespDto.getReturnedNum().intValue();
                itemRespDto.setCanReturnedNum(canReturnedNum);
                // List total is the original unit price times the quantity, for example 19.90 × 3
                // = 59.70.
                itemRespDto.setTotalAmount(tradeItem.getItemOrigPrice().multiply(new BigDecimal(tradeItem.getItemNum().intValue())));
                itemRespDto.setPayAmount(tradeItem.getPayTotalAmount());
                itemRespDto.setRebateAmount(tradeItem.getRebateAmount());
                if (tradeItem.getRebateAmount() != null && tradeItem.getItemNum().intValue() != 0) {
                    //rebateUnitAmount=rebateAmount/商品数量
                    itemRespDto.setRebateUnitAmount(tradeItem.getRebateAmount().divide(new BigDecimal(tradeItem.getItemNum().intValue()), 0).setScale(2, BigDecimal.ROUND_UP));
                }
                itemRespDto.setTradeItemNo(tradeItem.getTradeItemNo());
                itemRespDto.setRemark(tradeItem.getRemark());
                itemRespDto.setUnit((String) tradeItem.getExtFields().get("unit"));
                //活动id
                itemRespDto.setActivityIds(tradeItem.getActivityIds());
                itemRespDto.setCargoSerial(tradeItem.getCargoSerial());
                itemRespDto.setCargoCode(tradeItem.getCargoSerial());
                if (StringUtils.isNotEmpty(itemRespDto.getUnit())) {
                    try {
                        // Only numeric units are collected; a non-numeric unit is logged and the
                        // line is still returned.
                        Long unitId = Long.parseLong(itemRespDto.getUnit());
                        unitIds.add(unitId);
                    } catch (NumberFormatException e) {
                        logger.info("订货单详情返回单位转换出错>>>{}", itemRespDto.getUnit() + itemRespDto.getSkuId());
                    }
                }
                itemRespDto.setIfExchange(tradeItem.getIfExchange());
                itemRespDto.setIsCombinedPackage(tradeItem.getIsCombinedPackage());
                itemRespDto.setActivityId(tradeItem.getCombinedPackageActivityId());
                //商品小计
                itemRespDto.setSubTotal(tradeItem.getPayTotalAmount());
                //零售价
                itemRespDto.setRetailPrice(tradeItem.getItemMarketPrice());
                itemRespDto.setGiftDeductionTotal(tradeItem.getGiftDeduction() == null ? BigDecimal.ZERO : tradeItem.getGiftDeduction());
                //单个商品品券分摊金额
                itemRespDto.setGiftDeduction(tradeItem.getGiftDeduction() == null ? BigDecimal.ZERO :
                        tradeItem.getGiftDeduction().divide(new BigDecimal(itemRespDto.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN));
                //非赠品时总品券分摊金额
                if (itemRespDto.getGift() == 0) {
                    BigDecimal discountTotalAmount = tradeItem.getDiscountTotalAmount();
                    BigDecimal shareAmount = null;
                    BigDecimal eachShareAmount = null;
                    if (discountTotalAmount != null) {
                        // 非换购且非组合包的商品，品券分摊金额要扣除特价优惠金额
                        if (ExchangeEnum.NO.getType().equals(tradeItem.getIfExchange()) && CombinationEnum.NO.getType().equals(tradeItem.getIsCombinedPackage())) {
                            // 特价优惠金额
                            BigDecimal timeDiscount = tradeItem.getItemMarketPrice().subtract(tradeItem.getItemOrigPrice());
                            shareAmount = discountTotalAmount.subtract(timeDiscount.multiply(new BigDecimal(tradeItem.getItemNum().intValue())));
                            eachShareAmount = shareAmount.divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
                        } else {
                            // Exchange items and combined-package items share the full discount
                            // total, with no special-price deduction.
                            shareAmount = discountTotalAmount;
                            eachShareAmount = discountTotalAmount.divide(BigDecimal.valueOf(tradeItem.getItemNum().intValue()), 2, BigDecimal.ROUND_DOWN);
                        }
                        //单个商品品券分摊金额
                        itemRespDto.setEachShareAmount(eachShareAmount);
                        //品券分摊总金额
                        itemRespDto.setShareTotalAmount(shareAmount);
                    }
                }

                //解析订单明细选择的批次及数量,格式为 批次号#数量,多个以逗号分隔
                if (StringUtils.isNotBlank(tradeItem.getBatchNo())) {
                    List<OrderItemStockBatchDto> batchDtos = Lists.newArrayList();
                    String[] split = tradeItem.getBatchNo().split(",");
                    for (String batchAndNums : split) {
                        if (!StringUtils.isBlank(batchAndNums)) {
                            OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                            // Each entry is split at its last '#', so a batch number may itself
                            // contain '#'. For example, "B01#3,B02#2" yields B01→3 and B02→2.
                            // Every non-blank entry needs a '#', and the part after it must parse
                            // as an Integer.
                            String batch = batchAndNums.substring(0, batchAndNums.lastIndexOf("#"));
                            String num = batchAndNums.substring(batchAndNums.lastIndexOf("#") + 1);
                            orderItemStockBatchDto.setBatch(batch);
                            orderItemStockBatchDto.setNum(Integer.valueOf(num));
                            batchDtos.add(orderItemStockBatchDto);
                            // Batch numbers from all lines are gathered so that inventory is
                            // queried once per order, not once per line.
                            batchNoSet.add(batch);
                        }
                    }
                    itemRespDto.setOrderItemStockBatchs(batchDtos);
                }
                itemRespDto.setTradeItemId(tradeItem.getId());
                itemList.add(itemRespDto);
            }
            // Production and expiry dates are looked up only when some line has a batch. They are
            // matched by batch within the order's warehouse; batches the inventory does not return
            // keep no dates.
            if (CollectionUtils.isNotEmpty(batchNoSet)) {
                logger.info("查询批次号信息入参：{},仓库编码：{}", JSON.toJSONString(batchNoSet), orderData.getWarehouseCode());
                List<CargoStorageDto> cargoStorageDtos = RestResponseHelper.extractData(tcbjInventoryApi.queryCargoStorageByBatchesAndWarehouseCode(new ArrayList<>(batchNoSet), orderData.getWarehouseCode()));
                logger.info("查询批次号信息返回数据：{}", JSON.toJSONString(cargoStorageDtos));
                // A duplicate batch from inventory keeps its first record.
                Map<String, CargoStorageDto> batchDataMap = cargoStorageDtos.stream().collect(Collectors.toMap(CargoStorageDto::getBatch, e1 -> e1, (e1, e2) -> e1));
                logger.info("查询批次号分组信息：{}", JSON.toJSONString(batchDataMap));
                for (com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto respDto : itemList) {
                    if (CollectionUtils.isNotEmpty(respDto.getOrderItemStockBatchs())) {
                        for (OrderItemStockBatchDto orderItemStockBatch : respDto.getOrderItemStockBatchs()) {
                            if (batchDataMap.containsKey(orderItemStockBatch.getBatch())) {
                                CargoStorageDto cargoStorageDto = batchDataMap.get(orderItemStockBatch.getBatch());
                                orderItemStockBatch.setProductionDate(cargoStorageDto.getProduceTime());
                                orderItemStockBatch.setExpiredDate(cargoStorageDto.getExpireTime());
                            }
                        }
                    }
                }
            }
        }
        return itemList;
    }






    /**
     * @description 计算订单剩余支付时效
     * @param closeTime 支付关闭时间
     * @param placeTime 下单时间
     * @return 剩余支付毫秒数，不小于0
     */
    private Long getOrderPayEffectMillis(Date closeTime,Date placeTime) {
        logger.info("[支付剩余时间]，关闭时间：{}，下单时间：{}", closeTime, placeTime);
        Date current = new Date();

        Long payEffectMillis = 0L;
        // 剩余时效毫秒
        if (null == closeTime) {
            // 支付有效时长分钟
            Integer payEffectiveTime = commonService.getEffectiveTime();
            // With no stored close time, the deadline is the place time plus the configured
            // minutes. Example: placed 10:00, 30 minutes allowed, now 10:10 gives 600000 + 1800000
            // - 1200000... that is, 1200000 ms (20 minutes) left.
            payEffectMillis = placeTime.getTime() - current.getTime() + (payEffectiveTime * 60 * 1000);
        } else {
            // 剩余时效毫秒
            payEffectMillis = closeTime.getTime() - current.getTime();
        }
        // 小于0按0处理
        if (payEffectMillis < 0 ) {
            return 0L;
        }
        return payEffectMillis;
    }

    /**
     * Maps an order detail into the module response. It makes several remote calls, so one order
     * costs several round trips. Warehouse and delivery-date failures are logged and skipped,
     * while the other lookups are not guarded.
     */
    private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto setOrderBaseInfo(OrderDetailRespDto orderData){
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        orderRespDto.setId(orderData.getId());
        orderRespDto.setDeviceType(orderData.getDeviceType());
        orderRespDto.setBuyerNickname(orderData.getBuyerNickname());
        //计算已支付 和待支付
        BigDecimal alreadyPayAmount = null;
        if(CollectionUtils.isNotEmpty(orderData.getPayRecordList())){
            // With no pay records, or a null sum, the paid amount counts as zero. Example:
            // payAmount 100 and paid 30 give waitPayAmount 70, and remainAmount mirrors it. A null
            // payAmount leaves both null.
            alreadyPayAmount = countAlreadyPayAmountForApp(orderData.getPayRecordList());
        }
        if(Objects.isNull(alreadyPayAmount)){
            alreadyPayAmount=new BigDecimal("0");
        }
        orderRespDto.setAlreadyPayAmount(alreadyPayAmount);
        orderRespDto.setWaitPayAmount(null== orderData.getPayAmount()?null:orderData.getPayAmount().subtract(alreadyPayAmount));
        orderRespDto.setRemainAmount(orderRespDto.getWaitPayAmount());
        OrderAddressReqDto orderAddressReqDto = new OrderAddressReqDto();
        // 地址信息设置
        OrderAddressRespDto orderAddress = orderData.getOrderAddress();
        // The order must carry an address, because Spring's copyProperties rejects a null source.
        // Fields are matched by name.
        BeanUtils.copyProperties(orderAddress, orderAddressReqDto);
        OrderDeliveryRespDto deliveryInfo = orderData.getDelivery();
        if (deliveryInfo != null) {
            // 设置自提方式
            orderAddressReqDto.setPickupType(deliveryInfo.getPickupType());
        }
        // This is the same object that gets the warehouse serial further down, so that later value
        // still reaches the response.
        orderRespDto.setAddress(orderAddressReqDto);

        //发票信息设置
        if (StringUtils.isNotEmpty(orderData.getExtension())) {
            // The extension is JSON text. Invoice data sits under "invoice", and the link address
            // inside it is held as a nested JSON string that is parsed separately.
            JSONObject jsonObject = JSONObject.parseObject(orderData.getExtension());
            if (Objects.nonNull(jsonObject.getJSONObject("invoice"))) {
                //解析步骤
                JSONObject invoice = jsonObject.getJSONObject("invoice");
                BillInfoDto billInfoDto = JSONObject.parseObject(invoice.toJSONString(), BillInfoDto.class);
                orderRespDto.setBillInfoDto(billInfoDto);
                Integer invoiceTaxType = jsonObject.getJSONObject("invoice").getInteger("invoiceTaxType");
                orderRespDto.setInvoiceTaxType(invoiceTaxType);
                String invoiceAddressStr = jsonObject.getJSONObject("invoice").getString("invoiceLinkAddress");
                OrderAddressReqDto invoiceLinkAddress = JSONObject.parseObject(invoiceAddressStr, OrderAddressReqDto.class);
                orderRespDto.setInvoiceLinkAddress(invoiceLinkAddress);
            }
        }
        orderRespDto.setPlaceTime(orderData.getPlaceTime());
        orderRespDto.setOrderStatus(orderData.getOrderStatus());
        orderRespDto.setOrderTradeStatus(orderData.getOrderTradeStatus());
        orderRespDto.setBizType(orderData.getBizType());
        // The seller id has to be present and numeric here, or the conversion throws and the whole
        // mapping fails.
        Long sellerId = Long.valueOf(orderData.getSellerId());
        orderRespDto.setSellerId(sellerId);
        RestResponse<SellerRespDto> sellerRespDtoRest = sellerQueryApi.queryById(sellerId);
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRest);
        // The seller organization stays unset when the seller lookup returns no data.
        if (Objects.nonNull(sellerRespDto)) {
            orderRespDto.setSellerOrgId( sellerRespDto.getOrganizationId());
        }
        Long shopId = Long.valueOf(orderData.getShopId());
        orderRespDto.setShopId(shopId);
        if(shopId != null){
            ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
            if(shopBaseDto != null){
                orderRespDto.setShopName(shopBaseDto.getName());
            }
        }
        orderRespDto.setBuyerRemark(orderData.getBuyerRemark());
        orderRespDto.setPayAmount(orderData.getPayAmount());
        orderRespDto.setTotalAmount(orderData.getTotalAmount());
        orderRespDto.setDiscountAmount(orderData.getDiscountAmount());
        // Replaces the raw trade status set earlier with the module's mapped code and name.
        OrderTradeStatusEnum orderTradeStatusEnum = changeOrderStatus(orderData.getOrderTradeStatus());
        orderRespDto.setOrderTradeStatus(orderTradeStatusEnum.getCode());
        orderRespDto.setOrderTradeStatusName(orderTradeStatusEnum.getName());
        // String concatenation turns a missing ext field into the text "null", not null. The same
        // applies to payType and deliveryDate. getExtFields() must not be null.
        orderRespDto.setPayStatus(orderData.getExtFields().get("payStatus") + "");
        orderRespDto.setPayStatusName(PayStatusEnum.toName(orderData.getExtFields().get("payStatus") + ""));

        Long orderCustomerId = parseLong(orderData.getExtFields().get("customerId"));
        orderRespDto.setCustomerId(orderCustomerId);
        // Customer name, merchant and org are filled only for non-dropship biz types that have a
        // customer id.
        if (!isDropshipBizType(orderData.getBizType()) && Objects.nonNull(orderRespDto.getCustomerId())) {
            RestResponse<CustomerRespDto> customerRestResp = customerQueryApi.queryById(orderRespDto.getCustomerId());
            logger.info("客户信息：{}", JSON.toJSONString(customerRestResp));
            CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRestResp);
            orderRespDto.setCustomerName(customerRespDto.getName());
            orderRespDto.setMerchantId(customerRespDto.getMerchantId());
            orderRespDto.setCustomerOrgId(customerRespDto.getOrgInfoId());
        }


        orderRespDto.setPayType(orderData.getExtFields().get("payType") + "");
        // Attachments are looked up by order number under the fixed type "ORDER".
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(orderData.getOrderNo(), "ORDER");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        orderRespDto.setAttachmentList(attachementReqDtoList);

        //配送时间转化

        try {
            // 创建日期格式对象
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // 解析字符串为Date对象
            Date date = simpleDateFormat.parse(orderData.getExtFields().get("deliveryDate") + "");
            orderRespDto.setDeliveryDate(date);
        } catch (Exception e) {
            // A missing deliveryDate arrives as the text "null", or in a format other than
            // yyyy-MM-dd HH:mm:ss, and ends up here. The response then has no delivery date and
            // building goes on.
            logger.error("转化失败,deliveryDate----:"+JSON.toJSONString(orderData.getExtFields().get("deliveryDate")+""));
            logger.error("失败原因" + e.getMessage());
        }
        String code = orderData.getWarehouseCode();
        orderRespDto.setWarehouseCode(code);
        // 根据编码查询仓库信息
        try {
            if (!StringUtils.isBlank(code)) {

                // The second argument is JSON text carrying instanceId and tenantId, both filled
                // from context.instanceId().
                RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(code,"{\"instanceId\":" + context.instanceId() + ",\"tenantId\":" +  context.instanceId() +  "}");

                // A null response or null data leaves the warehouse id and name unset. The code
                // itself is always kept from above.
                if(position!=null && position.getData()!=null){
                    orderRespDto.setWarehouseId(position.getData().getId());
                    orderRespDto.setWarehouseCode(code);
                    orderRespDto.setWarehouseName(position.getData().getName());
                    orderAddressReqDto.setWarehouseSerial(position.getData().getId()+"");
                }
            }

        } catch (Exception e) {
            logger.info("查询仓库信息失败,code----:"+JSON.toJSONString(code));
            logger.info("失败原因" + e.getMessage());
            // Any lookup failure puts this placeholder name in the response instead of failing the
            // order.
            orderRespDto.setWarehouseName("仓库信息异常");
        }

        // 构造优惠详情
        createDiscountDetail(orderData, orderRespDto);
        // 设置赠品相关信息
        orderRespDto.setGiftAddAmount(orderData.getGiftAddAmount());
        orderRespDto.setGiftDeductionAmount(orderData.getGiftDeductionAmount());
        orderRespDto.setOrgInfoId(orderData.getOrganizationId());
        orderRespDto.setDeliveryType(orderData.getDeliveryType());

        return orderRespDto;
    }

    /**
     * Builds per-type discount totals and lists from the order's activities. With no activities,
     * the discount detail is never set.
     */
    private void createDiscountDetail(OrderDetailRespDto orderData,
                                      com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {

        List<OrderActivityRespDto> activityList = orderData.getActivityList();
        if(CollectionUtils.isNotEmpty(activityList)){

            // 获取所有活动Ids
            List<Long> activityIds = activityList.stream().map(act->Long.valueOf(act.getActivityId())).collect(Collectors.toList());

            // 根据活动Id查询活动信息
            RestResponse<List<ActivityRespDto>> listRestResponse = activityExtQueryApi.queryActivityListByIds(activityIds);
            List<ActivityRespDto> activityRespDtoList = RestResponseHelper.extractData(listRestResponse);

            // 活动Id-信息对照表
            Map<Long, ActivityRespDto> activityMap = activityRespDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, act -> act, (e1, e2) -> e1));

            if(CollectionUtils.isNotEmpty(orderRespDto.getItemList())){
                orderRespDto.getItemList().stream()
                        .filter(e->CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()) && Objects.nonNull(e.getCombinedPackageActivityId()) && activityMap.containsKey(e.getCombinedPackageActivityId()))
                        .forEach(e -> {
                    ActivityRespDto activityRespDto1 = activityMap.get(e.getCombinedPackageActivityId());
                    e.setActivityCode(activityRespDto1.getActivityCode());
                });
            }

            DiscountDetailRespDto discountDetail = new DiscountDetailRespDto();
            BigDecimal couponDiscountAmount = new BigDecimal("0");
            BigDecimal promotionDiscountAmount = new BigDecimal("0");
            BigDecimal timeDiscountAmount = new BigDecimal("0");
            Boolean couponDiscountFlag = false;
            Boolean promotionDiscountFlag = false;
            Boolean timeDiscountFlag = false;
            List<SimplePromotionRespDto> promotionList = new ArrayList<>(activityList.size());
            List<SimpleCouponRespDto> couponList =new ArrayList<>(activityList.size());

            for (OrderActivityRespDto activityRespDto : activityList) {
                // Relies on the promotion query returning every listed activity id, because the
                // result is used without a check.
                ActivityRespDto activity = activityMap.get(Long.valueOf(activityRespDto.getActivityId()));
                ActivityTypeEnum activityTypeEnum = ActivityTypeEnum.fromCode(activityRespDto.getType());
                ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activity.getActivityTemplateId());
                logger.info("订单详情活动信息：{},促销查询活动信息：{},活动枚举：{},ToB活动枚举", JSON.toJSONString(activityRespDto), JSON.toJSONString(activity), JSON.toJSONString(activityTypeEnum),JSON.toJSONString(activityTypeTobEnum));
                SimplePromotionRespDto simplePromotion = new SimplePromotionRespDto();
                simplePromotion.setActivityId(activityRespDto.getActivityId());
                simplePromotion.setActivityName(activityRespDto.getActivityName());
                simplePromotion.setDiscountAmount(activityRespDto.getDiscountAmount());
                simplePromotion.setActivityCode(activity.getActivityCode());
                simplePromotion.setActivityType(activityTypeTobEnum.getName());
                simplePromotion.setActivityTypeName(activityTypeTobEnum.getDesc());
                // Coupons go into the coupon total and list. PROMOTION, TIME_DISCOUNT and SECKILL
                // all add to the promotion total and list. Time discounts are also totalled on
                // their own. Other types are only logged. Example: coupon 5, promotion 10, time
                // discount 3 give coupon 5, promotion 13, time 3.
                switch (activityTypeEnum) {
                    case COUPON:
                        couponDiscountFlag = true;
                        couponDiscountAmount = couponDiscountAmount.add(activityRespDto.getDiscountAmount());
                        SimpleCouponRespDto simpleCoupon = new SimpleCouponRespDto();
                        simpleCoupon.setActivityId(Objects.toString(activityRespDto.getActivityId(), null));
                        simpleCoupon.setActivityName(activityRespDto.getActivityName());
                        simpleCoupon.setDiscountAmount(activityRespDto.getDiscountAmount());
                        simpleCoupon.setCouponTemplateId(activity.getCouponTemplateId());
                        couponList.add(simpleCoupon);
                        break;
                    case PROMOTION:
                        promotionDiscountFlag = true;
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionList.add(simplePromotion);
                        break;
                    case TIME_DISCOUNT:
                        timeDiscountFlag = true;
                        promotionList.add(simplePromotion);
                        timeDiscountAmount = timeDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        break;
                    case SECKILL:
                        // The seckill amount is set, not summed, so with several seckill
                        // activities the last one wins.
                        discountDetail.setSeckillAmount(activityRespDto.getDiscountAmount());
                        promotionDiscountAmount = promotionDiscountAmount.add(activityRespDto.getDiscountAmount());
                        promotionList.add(simplePromotion);
                        break;
                    default:

                }
            }
            discountDetail.setCouponDiscountAmount(couponDiscountAmount);
            discountDetail.setCouponList(couponList);
            discountDetail.setPromotionDiscountAmount(promotionDiscountAmount);
            discountDetail.setPromotionList(promotionList);
            // The time-discount amount is set only when at least one time-discount activity
            // exists; otherwise it stays unset rather than zero.
            if (timeDiscountFlag) {
                discountDetail.setTimeDiscountAmount(timeDiscountAmount);
            }
            orderRespDto.setDiscountDetail(discountDetail);
        }
    }

    /**
     * 支付后自动获取商品批次
     */
    public void paySuccessMatchBatchProcess(com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        // This is read outside the try, so a null order throws to the caller. The items of the
        // order are changed in place.
        String orderNo = orderRespDto.getOrderNo();
        try {
            logger.info("获取订单详情:{}", JSON.toJSONString(orderRespDto));
            //赠品商品
            List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = Lists.newArrayList();
            // Order lines come first, then gift lines, and one index covers both. A null gift list
            // makes addAll throw, which is caught below, so no batches are filled.
            itemList.addAll(orderRespDto.getItemList());
            itemList.addAll(orderRespDto.getGiftItems());
            List<OrderStockBatchDto> orderItemStockBatchList = new ArrayList<>();
            // The index i is stored as No on every batch line and matched against the same index
            // in the second loop, so itemList must keep the same order between the two loops.
            for (int i = 0; i < itemList.size(); i++) {
                com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = itemList.get(i);
                // Lines that already carry a batch number are left untouched, both here and in the
                // matching loop.
                if (StringUtils.isEmpty(itemRespDto.getBatchNo())) {
                    OrderStockBatchDto orderStockBatch = new OrderStockBatchDto();
                    orderStockBatch.setOrderId(orderRespDto.getId());
                    orderStockBatch.setTradeItemNo(itemRespDto.getTradeItemNo());//订单行号
                    Integer itemNum = itemRespDto.getItemNum();
                    if (CombinationEnum.YES.getType().equals(itemRespDto.getIsCombinedPackage())) {
                        if (StringUtils.isNotBlank(itemRespDto.getActivityIds())) {
                            TcbjProOccupyListReqDto occupyDto = new TcbjProOccupyListReqDto();
                            occupyDto.setOrderNo(orderNo);
                            occupyDto.setActivityId(itemRespDto.getActivityId());
                            // 商品编码
                            occupyDto.setCode(itemRespDto.getCargoSerial());
                            occupyDto.setDisplay(0);
                            // 是否有效
                            occupyDto.setValid(CsValidFlagEnum.ENABLE.getCode());
                            // 页码
                            occupyDto.setPageNum(1);
                            // 条数
                            occupyDto.setPageSize(10000);
                            logger.info("活动库存下单预占参数:{}", JSON.toJSONString(occupyDto));
                            PageInfo<TcbjProOccupyRespDto> pageInfoOccupy = RestResponseHelper.extractData(this.tcbjInventoryApi.preOccupyList(occupyDto));
                            logger.info("活动库存下单预占信息:{}", JSON.toJSONString(pageInfoOccupy));
                            if (CollectionUtils.isNotEmpty(pageInfoOccupy.getList())) {
                                List<TcbjProOccupyRespDto> list = pageInfoOccupy.getList();
                                List<OrderItemStockBatchDto> orderItemStockBatchDtos = new ArrayList<>();
                                for (TcbjProOccupyRespDto tcbjProOccupyRespDto : list) {
                                    OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                    orderItemStockBatchDto.setBatch(tcbjProOccupyRespDto.getBatch());
                                    orderItemStockBatchDto.setSkuId(itemRespDto.getSkuId());
                                    orderItemStockBatchDto.setCargoCode(itemRespDto.getCargoCode());
                                    // The quantity comes from the pre-occupied amount, not from
                                    // the ordered quantity. The line is therefore filled only if
                                    // these pre-occupied amounts sum to the item quantity.
                                    orderItemStockBatchDto.setNum(tcbjProOccupyRespDto.getPreempt());
                                    orderItemStockBatchDto.setNo(i);
                                    orderItemStockBatchDtos.add(orderItemStockBatchDto);
                                }
                                orderStockBatch.setOrderItemStockBatchDtos(orderItemStockBatchDtos);
                                orderItemStockBatchList.add(orderStockBatch);
                            }
                        }
                    } else {
                        CargoStorageDto cargoStorageDto = new CargoStorageDto();
                        logger.info("订单仓库编码id:{}", orderRespDto.getWarehouseId());
                        logger.info("订单仓库编码:{}", orderRespDto.getWarehouseCode());
                        cargoStorageDto.setWarehouseId(orderRespDto.getWarehouseId());
                        cargoStorageDto.setWarehouseCode(orderRespDto.getWarehouseCode());
                        cargoStorageDto.setCargoCode(itemRespDto.getCargoSerial());
                        cargoStorageDto.setPageNum(1);
                        cargoStorageDto.setPageSize(10000);
                        PageInfo<CargoStorageExtDto> pageInfo = RestResponseHelper.extractData(this.tcbjInventoryApi.queryBatch(cargoStorageDto));
                        logger.info("查询批次号信息:{}", JSON.toJSONString(pageInfo));
                        if (Objects.nonNull(pageInfo) && CollectionUtils.isNotEmpty(pageInfo.getList())) {
                            List<CargoStorageExtDto> list = pageInfo.getList();
                            List<OrderItemStockBatchDto> orderItemStockBatchDtos = new ArrayList<>();
                            for (CargoStorageExtDto dto : list) {
                                // intValue truncates, so a batch with less than one whole unit
                                // available is skipped.
                                if (dto.getAvailable().intValue() <= 0) {
                                    continue;
                                }
                                OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                orderItemStockBatchDto.setBatch(dto.getBatch());
                                orderItemStockBatchDto.setSkuId(itemRespDto.getSkuId());
                                orderItemStockBatchDto.setCargoCode(itemRespDto.getCargoCode());
                                // Batches are filled greedily in the order the query returns them.
                                // For example, 10 ordered with batch A at 4 and batch B at 8 gives
                                // A#4, then B#6, then stop.
                                if (dto.getAvailable().compareTo(new BigDecimal(itemNum.intValue())) >= 0) {
                                    orderItemStockBatchDto.setNum(itemNum);
                                    orderItemStockBatchDto.setNo(i);
                                    orderItemStockBatchDtos.add(orderItemStockBatchDto);
                                    break;
                                } else {
                                    orderItemStockBatchDto.setNum(dto.getAvailable().intValue());
                                    // Only the local remainder shrinks. The check at the matching
                                    // step still uses the item's original quantity.
                                    itemNum = itemNum.intValue() - dto.getAvailable().intValue();
                                }
                                orderItemStockBatchDto.setNo(i);
                                orderItemStockBatchDtos.add(orderItemStockBatchDto);
                            }
                            orderStockBatch.setOrderItemStockBatchDtos(orderItemStockBatchDtos);
                            orderItemStockBatchList.add(orderStockBatch);
                        } else {
                            logger.info("查询批次号为空:{}", orderNo);
                        }
                    }
                }
            }
            List<OrderCargoBatchReqDto> orderCargoBatchReqDtoList = new ArrayList<>();
            logger.info("商品信息:{}", JSON.toJSONString(itemList));
            for (OrderStockBatchDto orderStockBatch : orderItemStockBatchList) {
                //报存默认商品批次
                logger.info("执行保存默认商品批次:{}", JSON.toJSONString(orderStockBatch));
                // The stored batch number has the form "batch#num" joined by commas, for example
                // "A#4,B#6".
                String batch = orderStockBatch.getOrderItemStockBatchDtos().stream().map(data -> data.getBatch() + "#" + data.getNum()).collect(Collectors.joining(","));
                // The sum starts from 0, so an empty list gives 0.
                Integer num = orderStockBatch.getOrderItemStockBatchDtos().stream().map(OrderItemStockBatchDto::getNum).reduce(0, Integer::sum);
                for (int i = 0; i < itemList.size(); i++) {
                    com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto item = itemList.get(i);
                    if (StringUtils.isEmpty(item.getBatchNo())) {
                        List<OrderItemStockBatchDto> orderItemStockBatchs = new ArrayList<>();
                        for (OrderItemStockBatchDto e : orderStockBatch.getOrderItemStockBatchDtos()) {
                            // An item only gets a batch when the batch quantities for its line add
                            // up exactly to its ordered quantity. If stock runs short, the total
                            // is smaller, so the item keeps an empty batch number and nothing is
                            // sent to inventory for it.
                            if (item.getCargoSerial().equals(e.getCargoCode()) && item.getItemNum().equals(num) && e.getNo().equals(i)) {
                                item.setBatchNo(batch);
                                item.setAutoFillBatch(1);//支付后自动填充批次标识 1:是
                                OrderItemStockBatchDto orderItemStockBatchDto = new OrderItemStockBatchDto();
                                orderItemStockBatchDto.setBatch(e.getBatch());
                                orderItemStockBatchDto.setNum(e.getNum());
                                orderItemStockBatchDto.setCargoCode(item.getCargoSerial());
                                orderItemStockBatchs.add(orderItemStockBatchDto);
                                OrderCargoBatchReqDto orderCargoBatchReqDto = new OrderCargoBatchReqDto();
                                orderCargoBatchReqDto.setPreNo(orderNo);
                                orderCargoBatchReqDto.setCargoCode(item.getCargoSerial());
                                orderCargoBatchReqDto.setNum(num);
                                orderCargoBatchReqDto.setBatch(batch);
                                orderCargoBatchReqDtoList.add(orderCargoBatchReqDto);
                            }
                        }
                        // Items still without a batch get their batch list replaced on every pass,
                        // with an empty list when nothing matched.
                        item.setOrderItemStockBatchs(orderItemStockBatchs);
                    }
                }
            }
            // Inventory is only called when at least one item was matched.
            if (CollectionUtils.isNotEmpty(orderCargoBatchReqDtoList)) {
                tcbjInventoryApi.updateNotiBatch(orderCargoBatchReqDtoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("失败原因:{}", e.getMessage());
        }
    }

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

    private boolean shouldAutoMatchBatch(com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto,
            boolean notUseBatch) {
        // Batches are never auto-matched when the caller opts out, the order is missing, or the
        // biz type is dropship.
        if (notUseBatch || orderRespDto == null || isDropshipBizType(orderRespDto.getBizType())) {
            return false;
        }
        // Otherwise they are matched only while the order waits for customer-service or finance
        // audit.
        return OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode().equals(orderRespDto.getOrderTradeStatus())
                || OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderRespDto.getOrderTradeStatus());
    }

    /**
     * Overwrites unconditionally, so null source values clear the target. The push fields are
     * taken from the Jzt-prefixed getters.
     */
    private void fillDistributorOrderDetailForMgmt(OrderDetailRespDto orderData,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (orderData == null || orderRespDto == null) {
            return;
        }
        orderRespDto.setDistributorCusId(orderData.getDistributorCusId());
        orderRespDto.setDistributorCode(orderData.getDistributorCode());
        orderRespDto.setDistributorName(orderData.getDistributorName());
        orderRespDto.setDistributorCreditCode(orderData.getDistributorCreditCode());
        orderRespDto.setDealerCode(orderData.getDealerCode());
        orderRespDto.setDealerCreditCode(orderData.getDealerCreditCode());
        orderRespDto.setPushStatus(orderData.getJztPushStatus());
        orderRespDto.setPushTime(orderData.getJztPushTime());
        orderRespDto.setPushFailReason(orderData.getJztPushFailReason());
    }

    private void fillDropshipCspAddressCodes(OrderDetailRespDto orderData,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (orderData == null || orderRespDto == null) {
            return;
        }
        // Call order sets precedence, because each source fills only fields that are still blank
        // or null: the extension JSON wins, then the delivery address (dropship orders only), then
        // extFields.
        fillDropshipCspAddressCodes(orderData.getExtension(), orderRespDto);
        if (isDropshipBizType(orderData.getBizType())) {
            fillDropshipContactFromDeliveryAddress(orderData.getDeliveryAddress(), orderRespDto);
        }
        if (orderData.getExtFields() != null) {
            fillDropshipCspAddressCodes(orderData.getExtFields(), orderRespDto);
        }
    }

    private void fillDropshipCspAddressCodes(String extension,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (StringUtils.isBlank(extension) || orderRespDto == null) {
            return;
        }
        // Any parse error in the extension is swallowed, and the DTO keeps whatever was already
        // filled.
        try {
            JSONObject jsonObject = JSONObject.parseObject(extension);
            if (jsonObject == null) {
                return;
            }
            if (StringUtils.isBlank(orderRespDto.getCspProvinceCode())) {
                orderRespDto.setCspProvinceCode(jsonObject.getString("cspProvinceCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getCspCityCode())) {
                orderRespDto.setCspCityCode(jsonObject.getString("cspCityCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getCspDistrictCode())) {
                orderRespDto.setCspDistrictCode(jsonObject.getString("cspDistrictCode"));
            }
            if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
                orderRespDto.setBusinessContact(firstNotBlank(
                        jsonObject.getString("businessContact"),
                        jsonObject.getString("bizContact")));
            }
            if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
                orderRespDto.setBusinessContactPhone(firstNotBlank(
                        jsonObject.getString("businessContactPhone"),
                        jsonObject.getString("bizContactPhone")));
            }
            // The display name is tried before the code.
            if (StringUtils.isBlank(orderRespDto.getSuggestExpress())) {
                orderRespDto.setSuggestExpress(firstNotBlank(
                        jsonObject.getString("suggestExpress"),
                        jsonObject.getString("recommendExpressName"),
                        jsonObject.getString("recommendExpressCode")));
            }
            // These three use a null check, not a blank check. If getInteger fails on non-numeric
            // text, the catch below drops the remaining fields of this source, and fields set
            // before that stay set.
            if (orderRespDto.getWithReport() == null) {
                orderRespDto.setWithReport(jsonObject.getInteger("withReport"));
            }
            if (orderRespDto.getNeedReturnReceipt() == null) {
                orderRespDto.setNeedReturnReceipt(jsonObject.getInteger("needReturnReceipt"));
            }
            if (orderRespDto.getNeedStampSign() == null) {
                orderRespDto.setNeedStampSign(jsonObject.getInteger("needStampSign"));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes only the business contact and phone from the delivery address, and only when they are
     * still blank. "businessContact" is preferred over "bizContact".
     */
    private void fillDropshipContactFromDeliveryAddress(String deliveryAddressText,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (StringUtils.isBlank(deliveryAddressText) || orderRespDto == null) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(deliveryAddressText);
        // An empty object here means blank, unparseable or "{}" input, and nothing is changed.
        if (deliveryAddress.isEmpty()) {
            return;
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
            orderRespDto.setBusinessContact(firstNotBlank(
                    deliveryAddress.getString("businessContact"),
                    deliveryAddress.getString("bizContact")));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
            orderRespDto.setBusinessContactPhone(firstNotBlank(
                    deliveryAddress.getString("businessContactPhone"),
                    deliveryAddress.getString("bizContactPhone")));
        }
    }

    /**
     * Same rules as the extension overload, but values come as objects and go through toString and
     * toInteger. Nothing here can throw a parse error.
     */
    private void fillDropshipCspAddressCodes(Map<String, Object> extFields,
            com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto) {
        if (extFields == null || orderRespDto == null) {
            return;
        }
        if (StringUtils.isBlank(orderRespDto.getCspProvinceCode())) {
            orderRespDto.setCspProvinceCode(toString(extFields.get("cspProvinceCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getCspCityCode())) {
            orderRespDto.setCspCityCode(toString(extFields.get("cspCityCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getCspDistrictCode())) {
            orderRespDto.setCspDistrictCode(toString(extFields.get("cspDistrictCode")));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContact())) {
            orderRespDto.setBusinessContact(firstNotBlank(
                    toString(extFields.get("businessContact")),
                    toString(extFields.get("bizContact"))));
        }
        if (StringUtils.isBlank(orderRespDto.getBusinessContactPhone())) {
            orderRespDto.setBusinessContactPhone(firstNotBlank(
                    toString(extFields.get("businessContactPhone")),
                    toString(extFields.get("bizContactPhone"))));
        }
        if (StringUtils.isBlank(orderRespDto.getSuggestExpress())) {
            orderRespDto.setSuggestExpress(firstNotBlank(
                    toString(extFields.get("suggestExpress")),
                    toString(extFields.get("recommendExpressName")),
                    toString(extFields.get("recommendExpressCode"))));
        }
        if (orderRespDto.getWithReport() == null) {
            orderRespDto.setWithReport(toInteger(extFields.get("withReport")));
        }
        if (orderRespDto.getNeedReturnReceipt() == null) {
            orderRespDto.setNeedReturnReceipt(toInteger(extFields.get("needReturnReceipt")));
        }
        if (orderRespDto.getNeedStampSign() == null) {
            orderRespDto.setNeedStampSign(toInteger(extFields.get("needStampSign")));
        }
    }

    /**
     * Numbers are truncated by intValue, so 1.9 gives 1. Text must be a plain integer: "7" gives
     * 7, while "1.0", "abc", blanks and the literal "null" give null.
     */
    private Integer toInteger(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        String text = String.valueOf(value);
        if (StringUtils.isBlank(text) || "null".equalsIgnoreCase(text)) {
            return null;
        }
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException ignored) {
            return null;
        }
    }

    /**
     * Returns the first value that is not null, empty or whitespace-only, unchanged and untrimmed.
     * Returns null if there is none.
     */
    private String firstNotBlank(String... values) {
        if (values == null) {
            return null;
        }
        for (String value : values) {
            if (StringUtils.isNotBlank(value)) {
                return value;
            }
        }
        return null;
    }

    /**
     * The target's existing values always win, because each one is passed first to firstNotBlank.
     * The JSON only fills gaps, trying the aliases in the order listed.
     */
    private void fillAddressFromDeliveryAddress(OrderAddressReqDto target, String deliveryAddressText) {
        if (target == null || StringUtils.isBlank(deliveryAddressText)) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(deliveryAddressText);
        if (deliveryAddress.isEmpty()) {
            return;
        }
        target.setDeliveryName(firstNotBlank(target.getDeliveryName(),
                deliveryAddress.getString("deliveryName"),
                deliveryAddress.getString("contact"),
                deliveryAddress.getString("receiverName")));
        target.setDeliveryMobile(firstNotBlank(target.getDeliveryMobile(),
                deliveryAddress.getString("deliveryMobile"),
                deliveryAddress.getString("phone"),
                deliveryAddress.getString("receiverPhone")));
        target.setProvinceName(firstNotBlank(target.getProvinceName(),
                deliveryAddress.getString("provinceName"),
                deliveryAddress.getString("province")));
        target.setCityName(firstNotBlank(target.getCityName(),
                deliveryAddress.getString("cityName"),
                deliveryAddress.getString("city")));
        target.setAreaName(firstNotBlank(target.getAreaName(),
                deliveryAddress.getString("areaName"),
                deliveryAddress.getString("districtName"),
                deliveryAddress.getString("district"),
                deliveryAddress.getString("area")));
        target.setProvinceCode(firstNotBlank(target.getProvinceCode(),
                deliveryAddress.getString("provinceCode"),
                deliveryAddress.getString("provinceId")));
        target.setCityCode(firstNotBlank(target.getCityCode(),
                deliveryAddress.getString("cityCode"),
                deliveryAddress.getString("cityId")));
        target.setAreaCode(firstNotBlank(target.getAreaCode(),
                deliveryAddress.getString("areaCode"),
                deliveryAddress.getString("districtCode"),
                deliveryAddress.getString("districtId"),
                deliveryAddress.getString("areaId")));
        // The detail is resolved first so that the address can fall back to it when there is no
        // "address" key and no parts to join.
        String detail = firstNotBlank(target.getDetailed(),
                deliveryAddress.getString("detailed"),
                deliveryAddress.getString("detailAddr"),
                deliveryAddress.getString("detailAddress"));
        target.setDetailed(detail);
        target.setAddress(firstNotBlank(target.getAddress(),
                deliveryAddress.getString("address"),
                joinAddress(deliveryAddress),
                detail));
    }

    /**
     * A non-blank main picture wins. Otherwise the first non-blank path1 in the media list is
     * used, skipping null entries. Returns null when neither exists.
     */
    private String resolveItemImage(ItemRespDto itemInfo) {
        if (itemInfo == null) {
            return null;
        }
        if (StringUtils.isNotBlank(itemInfo.getMainPic())) {
            return itemInfo.getMainPic();
        }
        if (CollectionUtils.isEmpty(itemInfo.getItemMediasList())) {
            return null;
        }
        return itemInfo.getItemMediasList().stream()
                .filter(Objects::nonNull)
                .map(ItemMediasRespDto::getPath1)
                .filter(StringUtils::isNotBlank)
                .findFirst()
                .orElse(null);
    }

    /**
     * Null stays null rather than becoming "null". Any other value is stringified, so a number 12
     * becomes "12".
     */
    private String toString(Object value) {
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Blank text and the literal "null" give null. Unlike toInteger, non-numeric text such as
     * "12a" throws NumberFormatException.
     */
    private Long parseLong(Object value) {
        String stringValue = toString(value);
        if (StringUtils.isBlank(stringValue) || "null".equalsIgnoreCase(stringValue)) {
            return null;
        }
        return Long.valueOf(stringValue);
    }

    /**
     * 列表查询时，收货人/收件人/详细地址需要回落到 deliveryAddress JSON。
     * 并把 receiverName、businessContact、bizContact 映射到列表 DTO。
     */
    private void fillOrderListReceiverInfo(OrderBizRespDto orderBizDto, OrderListRespDto resultDto) {
        if (orderBizDto == null || resultDto == null) {
            return;
        }
        JSONObject deliveryAddress = parseJsonObject(orderBizDto.getDeliveryAddress());
        String deliveryName = deliveryAddress.getString("deliveryName");
        String deliveryMobile = deliveryAddress.getString("deliveryMobile");
        // Prefers an explicit "address", then the joined parts, then "detailed" alone.
        String detailAddr = firstNotBlank(
                deliveryAddress.getString("address"),
                joinAddress(deliveryAddress),
                deliveryAddress.getString("detailed"));
        resultDto.setContactPerson(firstNotBlank(resultDto.getContactPerson(), deliveryName));
        resultDto.setPhone(firstNotBlank(resultDto.getPhone(), deliveryMobile));
        resultDto.setDetailAddr(firstNotBlank(resultDto.getDetailAddr(), detailAddr));

        JSONObject orderExtension = parseJsonObject(orderBizDto.getExtension());
        Map<String, Object> extFields = orderBizDto.getExtFields();
        // This must run after setContactPerson above, because the fallback to contactPerson can
        // pick up the deliveryName that was just filled in.
        String receiverName = firstNotBlank(resultDto.getReceiverName(), resultDto.getContactPerson(),
                orderExtension.getString("receiverName"),
                extFields == null ? null : toString(extFields.get("receiverName")));
        resultDto.setReceiverName(receiverName);
        // The extension is checked for "bizContact" before "businessContact", the reverse of the
        // dropship fills. When both keys hold different values, the two paths can pick different
        // contacts.
        resultDto.setBizContact(firstNotBlank(
                resultDto.getBizContact(),
                orderExtension.getString("bizContact"),
                orderExtension.getString("businessContact"),
                extFields == null ? null : toString(extFields.get("bizContact")),
                extFields == null ? null : toString(extFields.get("businessContact"))));
    }

    /**
     * Never returns null. Blank input, text that does not parse, or JSON null all give an empty
     * object, so callers can read keys without a null check.
     */
    private JSONObject parseJsonObject(String value) {
        if (StringUtils.isBlank(value)) {
            return new JSONObject();
        }
        try {
            JSONObject jsonObject = JSONObject.parseObject(value);
            return jsonObject == null ? new JSONObject() : jsonObject;
        } catch (Exception ignored) {
            return new JSONObject();
        }
    }

    /**
     * Concatenates with no separators, reading only these four keys and not their aliases.
     * Province "P", city "C", no area and detail "D" give "PCD". Returns null when all four are
     * missing or blank.
     */
    private String joinAddress(JSONObject deliveryAddress) {
        if (deliveryAddress == null || deliveryAddress.isEmpty()) {
            return null;
        }
        String address = StringUtils.defaultString(deliveryAddress.getString("provinceName"))
                + StringUtils.defaultString(deliveryAddress.getString("cityName"))
                + StringUtils.defaultString(deliveryAddress.getString("areaName"))
                + StringUtils.defaultString(deliveryAddress.getString("detailed"));
        return StringUtils.isBlank(address) ? null : address;
    }

    /**
     * 订单管理查询：对经销商订单补充分销商、经销商及推送相关字段。
     */
    private void fillDistributorOrderListForMgmt(OrderBizRespDto orderBizDto, OrderListRespDto resultDto) {
        if (orderBizDto == null || resultDto == null || !isDistributorOrder(orderBizDto.getBizType())) {
            return;
        }
        resultDto.setDistributorCusId(orderBizDto.getDistributorCusId());
        resultDto.setDistributorCode(orderBizDto.getDistributorCode());
        resultDto.setDistributorName(orderBizDto.getDistributorName());
        resultDto.setDistributorCreditCode(orderBizDto.getDistributorCreditCode());
        resultDto.setDealerCode(orderBizDto.getDealerCode());
        resultDto.setDealerCreditCode(orderBizDto.getDealerCreditCode());
        resultDto.setPushStatus(orderBizDto.getJztPushStatus());
        resultDto.setPushTime(orderBizDto.getJztPushTime());
        resultDto.setPushFailReason(orderBizDto.getJztPushFailReason());
    }

    /**
     * Matches either the enum code in string form or the enum name, so both stored forms count as
     * a distributor order.
     */
    private boolean isDistributorOrder(String bizType) {
        if (StringUtils.isBlank(bizType)) {
            return false;
        }
        String code = OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString();
        if (code.equals(bizType)) {
            return true;
        }
        return OrderBizTypeEnum.DISTRIBUTOR_ORDER.getName().equals(bizType);
    }

    /**
     * 查询商品批次关联的子商品，并回填到各商品的子商品列表
     */
    private void AfterProcessParseItemSubRel(List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList) {

        logger.info("获取产品礼盒信息：{} .", JSON.toJSONString(itemList));
        if (CollectionUtils.isNotEmpty(itemList)) {
            // Every item must have a non-null batch list, otherwise the flatMap throws a
            // NullPointerException.
            List<OrderItemStockBatchDto> collect = itemList.stream()
                    .map(c -> c.getOrderItemStockBatchs())
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
            List<ParseSubItemReq> ParseSubItemReqList = collect.stream()
                    .map(c -> {
                        ParseSubItemReq parseSubItemReq = new ParseSubItemReq();
                        parseSubItemReq.setCargoCode(c.getCargoCode());
                        parseSubItemReq.setBatch(c.getBatch());
                        // Every lookup is sent with isGift set to YES, whatever the batch.
                        parseSubItemReq.setIsGift(YesNoEnum.YES.getValue());
                        return parseSubItemReq;
                    })
                    .collect(Collectors.toList());

            // If every item has an empty batch list, the method returns here and no item's
            // subItemList is touched.
            if (CollectionUtils.isEmpty(ParseSubItemReqList)) {
                return;
            }
            SubItemRelationReqDto subItemRelationReqDto = new SubItemRelationReqDto();
            subItemRelationReqDto.setReqList(ParseSubItemReqList);
            logger.info("查询产品关联子批次 rep : {} .", JSON.toJSONString(subItemRelationReqDto));
            SubItemRelationRespDto subItemRelationRespDto = RestResponseHelper.extractData(inventorySubItemQueryApi.querySubItemRelation(subItemRelationReqDto));
            // A missing relation map is treated as empty, so every item then gets an empty
            // sub-item list.
            Map<String, List<InventorySubItemRespDto>> subItemRelation = Optional.ofNullable(subItemRelationRespDto.getSubItemRelationList()).orElse(Maps.newHashMap());
            itemList.forEach(c -> {
                List<InventorySubItemRespDto> inventorySubItemRespDtoAllList = c.getOrderItemStockBatchs().stream().map(batch -> {
                    // The key is cargoCode and batch joined with no separator, so cargo "C1" with
                    // batch "B2" gives "C1B2". A null part becomes the text "null", as in
                    // "C1null". This must match how the inventory response keys its map.
                    String titemKey = batch.getCargoCode() + batch.getBatch();
                    return subItemRelation.getOrDefault(titemKey, Lists.newArrayList());
                }).flatMap(Collection::stream).collect(Collectors.toList());
                // The sub-item list is replaced on every item. It becomes an empty list when none
                // of its batches match a key.
                c.setSubItemList(inventorySubItemRespDtoAllList);
            });
        }

    }

	@Override
	public List<ActivityRespDto> getMgmtCombinedPackage(String orderNo){
		//获取交易中心返回的订单详细信息
		RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
		OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
		logger.info("交易中心返回订单详细信息：{}",JSON.toJSONString(orderData));
		List<TradeItemRespDto> orderItems = orderData.getOrderItems();
		// 组合包的tradeitem
		List<TradeItemRespDto> combinedPackageTradeItems = orderItems.stream().filter(e -> CombinationEnum.YES.getType().equals(e.getIsCombinedPackage())).collect(Collectors.toList());
		if (CollectionUtils.isNotEmpty(combinedPackageTradeItems)) {
			// 商品明细map便于后续赋值
			Map<String, TradeItemRespDto> tradeItemMap = combinedPackageTradeItems.stream().collect(Collectors.toMap(e -> e.getCombinedPackageActivityId() + "-" + e.getItemSerial(), e -> e, (o1, o2) -> o1));
			// 获取活动主体列表
			Set<Long> setActivityId = combinedPackageTradeItems.stream().map(e -> e.getCombinedPackageActivityId()).collect(Collectors.toSet());
			List<Long> activityIds = new ArrayList<>(setActivityId);
			ActivityDto activityDto = new ActivityDto();
			activityDto.setActivityIds(activityIds);
			List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
			// 获取活动对应condition中的价格
			List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);
			// One condition per activity is kept, the first one returned. Activities without a
			// condition get a null package price.
			Map<Long, String> conditionParamsMap = CollectionUtils.isNotEmpty(conditionRespDtos)?conditionRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getConditionParams(), (e1, e2) -> e1)):new HashMap();
			// 获取活动明细
			List<ActivityRuleItemRespDto> activityRuleItemRespDtos = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds).getData();
			Map<Long, List<ActivityRuleItemRespDto>> activityRuleItemMap = CollectionUtils.isNotEmpty(activityRuleItemRespDtos)?activityRuleItemRespDtos.stream().collect(Collectors.groupingBy(e -> e.getActivityId())):new HashMap();
			// 查询单位
			Map<String, String> unitNameMap = Maps.newHashMap();
			// Unit ids are stored as strings and parsed to Long for the query. The name map is
			// keyed by the id's toString, so a unit "12" becomes 12L and is found again as "12" by
			// the raw unit value below.
			Set<Long> unitIds = combinedPackageTradeItems.stream().filter(e -> e.getUnit() != null).map(e -> Long.valueOf(e.getUnit())).collect(Collectors.toSet());
			if (CollectionUtils.isNotEmpty(unitIds)) {
				List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(org.apache.commons.lang.StringUtils.join(unitIds, ",")));
				// If several units share an id, the first name is kept.
				unitNameMap = CollectionUtils.isNotEmpty(unitRespDtos)?unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(), UnitRespDto::getName, (e1, e2) -> e1)):new HashMap();
			}
			// 填充返回信息
			for (ActivityRespDto activityRespDto : activityRespDtos) {
				activityRespDto.setActivityPrice(getPackagePrice(conditionParamsMap.get(activityRespDto.getId())));
				List<ActivityRuleItemRespDto> activityRuleItems = activityRuleItemMap.get(activityRespDto.getId());
				for (ActivityRuleItemRespDto activityRuleItem : activityRuleItems) {
					TradeItemRespDto dto = tradeItemMap.get(activityRespDto.getId() + "-" + activityRuleItem.getItemId());
					activityRuleItem.setTotalNum(dto.getItemNum());
					activityRuleItem.setUnit(unitNameMap.get(dto.getUnit()));
				}
				activityRespDto.setActivityRuleItemRespDtos(activityRuleItems);
			}
			return activityRespDtos;
		}
		// Returns null, not an empty list, when the order has no combined-package items.
		return null;
	}

	/**
	 * Returns null when there are no condition params or the rule has no content.
	 */
	private BigDecimal getPackagePrice(String conditionParams) {
		BigDecimal totalPrice = null;
		if (conditionParams != null) {
			JSONObject jsonObject = JSON.parseObject(conditionParams);
			// "CombinationCondition.rule" is a single literal key in the condition JSON, not a
			// nested path.
			CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
			ComRuleContentDto contents = combinationRule.getComRuleContent();
			if (Objects.nonNull(contents)) {
				totalPrice = contents.getTotalPrice();
			}
		}
		return totalPrice;
	}
    
	private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getMgmtOrderDetailForReturn(String orderNo, String deliveryNo) {

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);

        List<AfterSalesItemAppDto> afterSalesItemList = afterSalesImpl.getWaitServiceList(deliveryNo,PlaceTypeEnum.MANAGER.getCode(), Long.valueOf(orderData.getExtFields().get("customerId") + ""));

        List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemRespList = afterSalesItemList.stream().map(itemAppDto->buildItemRespListForReturn(itemAppDto)).collect(Collectors.toList());

        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        orderRespDto.setItemList(itemRespList);
        orderRespDto.setOrderNo(orderNo);
        orderRespDto.setDeliveryNo(deliveryNo);
        orderRespDto.setWarehouseCode(orderData.getWarehouseCode());
        getCustomerInfo(orderData, orderRespDto);
        orderRespDto.setPlaceTime(orderData.getPlaceTime());
        // A blank place user id becomes null, not a parse error, and the same null is passed to
        // the user lookup.
        orderRespDto.setPlaceUserId(StringUtils.isBlank(orderData.getPlaceUserId())?null:Long.valueOf(orderData.getPlaceUserId()));
        UserDto userInfo = findUserInfo(StringUtils.isBlank(orderData.getPlaceUserId())?null:Long.valueOf(orderData.getPlaceUserId()));

        orderRespDto.setPlaceUserName(userInfo.getUserName());
        return orderRespDto;
    }

    @Override
    public void cancelOrder(CancelOrderToBReqDto cancelOrderToBReqDto) {
        String orderNo = cancelOrderToBReqDto.getOrderNo();
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);

        if (Objects.isNull(orderData)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.QUERY_ORDER_DETAIL);

        }
        CancelReqDto cancelOrderReqDto =new CancelReqDto();
        cancelOrderReqDto.setTradeNo(cancelOrderToBReqDto.getTradeNo());
        cancelOrderReqDto.setCancelDesc(cancelOrderToBReqDto.getCancelDesc());
        cancelOrderReqDto.setCancelType(cancelOrderToBReqDto.getCancelType());
        cancelOrderReqDto.setTenantId(context.tenantId());
        cancelOrderReqDto.setInstanceId(context.instanceId());

        // With no cancel type given, the enum's description is stored, not its code.
        if (cancelOrderReqDto.getCancelType() == null ){
            cancelOrderReqDto.setCancelType(OrderCancelTypeTobEnum.CUSTOMER_CANCEL.getDesc());
        }

        // The order is cancelled before the log, refund, quota, inventory and account-period
        // steps. Each later step assumes the cancellation went through.
        RestResponse<Void> voidRestResponse = orderApi.cancelOrder(orderNo, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);
        //添加操作日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已取消】订货单号："+orderNo+"已取消，取消原因："+cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);

        cancelOrderRefund(orderData, cancelOrderReqDto);
        // 操作额度管控
        CancelOrderForControlReqDto amountControlReqDto =new CancelOrderForControlReqDto();
        amountControlReqDto.setOrderNo(orderNo);
        // The quota release uses the order's own customer id and runs after the refunds.
        amountControlReqDto.setCustomerId(Long.valueOf(orderData.getCustomerId()));
        controlService.cancelOrder(amountControlReqDto);

        // 订单取消需要回滚虚拟库存
        if (!OrderDeliveryTypeEnum.FACTORY.getType().equals(orderData.getDeliveryType())){
            CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
            releasePreemptOperateReqDto.setSourceNo(cancelOrderToBReqDto.getOrderNo());
            releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
            logger.info("rollbackVirStorage==>订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
            RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("rollbackVirStorage==>订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
            RestResponseHelper.extractData(releaseFlag);
        }
        // A failed status sync with the inventory center is only logged. By this point the order
        // is already cancelled, refunds have been issued and stock has been released, so throwing
        // would not undo any of that.
        try {
            // 向库存中心同步 关闭交易
            csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.CANCEL_PAY.getCode());
        } catch (Exception e) {
            logger.error("updateOutOrderStatus==>操作异常,e:{}",e);
        }

		// 异步删除账期中心记账流水信息
		delAccountOrder(orderNo);
    }

	private void delAccountOrder(String orderNo) {
		logger.info("取消关闭订单记录账期流水：orderNo={}", orderNo);
		// Fire-and-forget on the common pool: the caller never waits, and a failure here never
		// rolls back the cancellation. It is started last so it runs only after every earlier step
		// has succeeded.
		CompletableFuture.runAsync(() -> {
			AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
			accountPeriodCreateReq.setOrderNo(orderNo);
			crAccountOrderApi.delAccountOrder(accountPeriodCreateReq);
		});
	}

	@Override
	public void logicDeleteOrder(Long orderId) {
		RestResponse<Void> voidRestResponse = orderApi.logicDeleteOrder(orderId);
		RestResponseHelper.extractData(voidRestResponse);
	}

	private void cancelOrderRefund(OrderDetailRespDto orderData, CancelReqDto cancelOrderReqDto) {
		JSONObject json = new JSONObject();
		json.put("instanceId", context.instanceId());
		json.put("tenantId", context.tenantId());
		json.put("orderNo", orderData.getOrderNo());
		// Page 1 with a page size of Integer.MAX_VALUE loads every pay record of the order in a
		// single page.
		RestResponse<PageInfo<PayRecordRespDto>>payRecordRespDtoRestResponse = iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
		PageInfo<PayRecordRespDto> orderDeliveryRespDtoPageInfo = RestResponseHelper.extractData(payRecordRespDtoRestResponse);
		List<PayRecordRespDto> list = orderDeliveryRespDtoPageInfo.getList();
		logger.info("取消订单退款中红,获取支付列表list----:" + JSONObject.toJSONString(list));
		if (!CollectionUtils.isEmpty(list)) {
			for (PayRecordRespDto payRecordRespDto : list) {
				// Only successful payments are refunded, each for its full pay amount. Any other
				// status is skipped without a refund.
				if (SUCCESS.equals(payRecordRespDto.getPayStatus())) {
					// The 101 WeChat variant is switched to the plain WeChat code before the
					// factory lookup, so both variants use the same refund helper.
					if (PayMethodEnum.WECHAT_PAY_101.getCode().equals(payRecordRespDto.getPayMethod())) {
						payRecordRespDto.setPayMethod(PayMethodEnum.WECHAT_PAY.getCode());
					}
					// The customer id for the refund is read from extFields as a String, not from
					// getCustomerId().
					String customerId = (String) orderData.getExtFields().get("customerId");
					BasePayReqDto basePayReqDto = new BasePayReqDto();
					basePayReqDto.setCustomerId(customerId);
					basePayReqDto.setOrderNo(payRecordRespDto.getOrderNo());
					AbstractPayHelp abstractPayHelp = payFactory.create(payRecordRespDto.getPayMethod());
					SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(orderData, payRecordRespDto, basePayReqDto);
					simplePayReqDto.setReason(cancelOrderReqDto.getCancelDesc());
					simplePayReqDto.setRefundAmount(payRecordRespDto.getPayAmount());
					simplePayReqDto.setNodeCode(OrderNodeEnum.CANCEL_ORDER.getType());
					abstractPayHelp.customerConfirmRefund(simplePayReqDto);
				}
			}
		}
	}

    /**
     * 预占库存回滚 && 取消占用库存
     *
     * @param tradeNo
     * @param orderDetailRespDto
     */
    private void rollbackVirStorage(String tradeNo, OrderDetailRespDto orderDetailRespDto) {
        // A null order detail skips the release entirely.
        if (null == orderDetailRespDto) {
            return;
        }
        // Any failure is logged and swallowed, so the caller continues even if the preemption was
        // not released.
        try {
            // 未使用商品中心库存时，释放库存中心的预占
            if (!this.userItemCenter) {
                logger.info("取消占用接口局请求参数,tradeNo----:" + JSONObject.toJSONString(tradeNo));
                // This JSON object is built only for the log line. The release request below is
                // built separately.
                JSONObject sjon = new JSONObject();
                sjon.put("orderNo", tradeNo);
                logger.info("取消占用接口局请求参数,reqDto----:" + JSONObject.toJSONString(sjon.toJSONString()));
                CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
                releasePreemptOperateReqDto.setSourceNo(tradeNo);
                // The release targets preemptions of type OUT_SALE_PREEMPT keyed by the trade
                // number.
                releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.OUT_SALE_PREEMPT.getCode());
                RestResponse<Boolean> stringRestResponse = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
                RestResponseHelper.extractData(stringRestResponse);
            }
        } catch (Exception e) {
            logger.error("【tradeNo={},库存回滚失败】", tradeNo, e);
        }
    }

    @Override
    public void nullifyOrder(NullifyOrderReqDto nullifyOrderReqDto) {

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(nullifyOrderReqDto.getOrderNo());

        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        // A missing order detail stops before the cancel call, so nothing is cancelled or logged.
        if (Objects.isNull(orderData)) {
            // 查询订单详情为空
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.QUERY_ORDER_DETAIL);
        }
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setCancelDesc(nullifyOrderReqDto.getNullifyDesc());
        cancelOrderReqDto.setCancelType(nullifyOrderReqDto.getNullifyType());
        // An empty trade number falls back to the order number, and the caller's request object is
        // changed too.
        if (StringUtils.isEmpty(nullifyOrderReqDto.getTradeNo())) {
            nullifyOrderReqDto.setTradeNo(nullifyOrderReqDto.getOrderNo());
        }
        cancelOrderReqDto.setTradeNo(nullifyOrderReqDto.getTradeNo());

        String orderNo = nullifyOrderReqDto.getOrderNo();
        // 作废订单 取消订单
        RestResponse<Void> voidRestResponse = orderApi.cancelOrder(orderNo, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);

        // 记录日志
        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson(context.userName());
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已废弃】订货单号：" + orderNo + "已废弃，废弃原因：" + cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    @SuppressWarnings("unchecked")
    @Override
    public OrderEngineResult outbound(OutboundConfirmReqDto outboundConfirmReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        List<WaitOutboundItemDto> collect = outboundConfirmReqDto.getWaitDeliveryItemList();

        //未填写本次发货数量的明细按0处理
        collect.stream().forEach(bean -> {
            if (null == bean.getCurrentNum()) {
                bean.setCurrentNum(0);
            }
        });
        //判断本次发货数量 + 已发货数量 > 需发货数量 - 统计校验
        for (WaitOutboundItemDto waitOutboundItemDto : collect) {
            Integer currentNum = waitOutboundItemDto.getCurrentNum() == null ? 0 : waitOutboundItemDto.getCurrentNum();
            int deliveredNum = waitOutboundItemDto.getDeliveredNum() == null ? 0 : waitOutboundItemDto.getDeliveredNum();
            int itemNum = waitOutboundItemDto.getItemNum() == null ? 0 : waitOutboundItemDto.getItemNum();
            // The whole request is rejected before any remote call. Example: itemNum 10 with 6
            // delivered allows a current quantity of 4, while 5 gives 11 > 10 and throws.
            if ((currentNum + deliveredNum) > itemNum) {
                throw new BizException("发货数量大于购买数量,请重新选择");
            }
        }

        OrderDeliveryTobReqDto orderDeliveryTobReqDto = new OrderDeliveryTobReqDto();
        List<DeliveryItemTobReqDto> supplierReturnList = collect.stream().map(this::buildDeliveryItemTobReqDto).collect(Collectors.toList());

        //货品编码不为空时，调用cargoQueryApi.listByCodes获取对应ID
        if (CollectionUtils.isNotEmpty(supplierReturnList)) {
            // A set, so a code repeated across items is queried once.
            Set<String> cargoCodes = new HashSet<>(supplierReturnList.size());
            for (DeliveryItemTobReqDto reqDto : supplierReturnList) {
                if (StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                    cargoCodes.add(reqDto.getCargoSerial());
                }
            }
            if (CollectionUtils.isNotEmpty(cargoCodes)) {
                List<CargoRespDto> cargoRespDtos = RestResponseHelper.extractData(cargoQueryApi.listByCodes(Lists.newArrayList(cargoCodes)));
                // Maps cargo code to id text. When codes repeat in the response, the first entry
                // wins.
                Map<String, String> cargoIdMap = cargoRespDtos.stream().collect(Collectors.toMap(CargoRespDto::getCode, resp -> resp.getId().toString(), (e1, e2) -> e1));
                // The cargo code on each item is replaced by its id. A code missing from the
                // lookup result becomes null.
                for (DeliveryItemTobReqDto reqDto : supplierReturnList) {
                    if (StringUtils.isNotEmpty(reqDto.getCargoSerial())) {
                        String cargoId = cargoIdMap.get(reqDto.getCargoSerial());
                        reqDto.setCargoSerial(cargoId);
                    }
                }
            }
        }

        orderDeliveryTobReqDto.setDeliveryItemTobReqDtos(supplierReturnList);
        orderDeliveryTobReqDto.setShippingTime(new Date());
        // String concatenation turns a null warehouse id into the text "null".
        orderDeliveryTobReqDto.setWarehouseSerial(outboundConfirmReqDto.getWarehouseId() + "");
        orderDeliveryTobReqDto.setOrderNo(outboundConfirmReqDto.getOrderNo());
        // The trade number is the order number here.
        orderDeliveryTobReqDto.setTradeNo(outboundConfirmReqDto.getOrderNo());
        orderDeliveryTobReqDto.setTenantId(this.context.tenantId());
        orderDeliveryTobReqDto.setInstanceId(this.context.instanceId());

        AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
        // Default submit state 1. The failure path switches it to 2 before submitting.
        accountQuotaRecordUpdateReq.setSubmitState(1);


        // A non-credit order keeps this empty result, so its quota state is null and neither the
        // pay record nor the quota submission runs.
        EngineResult engineOrderReq = new EngineResult();
        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(outboundConfirmReqDto.getOrderNo());
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        Map<String, Object> extFields = orderData.getExtFields();
        String payType = (String) extFields.get("payType");
        if (PayMethodEnum.CREDIT_PAY.getCode().equals(payType)) {
            //判单出库订单的支付方式是否为信用支付
            logger.info("出库单号:" + orderData.getOrderNo() + "进入信用中心进行查询");
            engineOrderReq = getEngineResultRestResponse1(outboundConfirmReqDto);
            BeanUtils.copyProperties(engineOrderReq, orderEngineResult);
            logger.info("单号:" + orderData.getOrderNo() + "进入信用中心进行查询");
            logger.info("单号:" + orderData.getOrderNo() + "从信用中心返回:engineOrderReq" + JSON.toJSONString(engineOrderReq));
            // For a credit-pay order whose submit state is not YES, this returns the engine fields
            // copied above without calling outStorage.
            if (!BooleanEnum.YES.getCode().equals(engineOrderReq.getThisOrderSubmitState())) {
                //如果是信用支付的单子，为不提交其他的都是不成功的
                return orderEngineResult;
            }
            // Copying the engine result carries its quota state into the update request, and that
            // state decides both quota submissions below.
            BeanUtils.copyProperties(engineOrderReq, accountQuotaRecordUpdateReq);
            accountQuotaRecordUpdateReq.setOrderNo(orderData.getOrderNo());
        }


        try {
            logger.info("单号:" + orderData.getOrderNo() + "进行出库:orderDeliveryTobReqDto" + JSON.toJSONString(orderDeliveryTobReqDto));
            RestResponse<Void> voidRestResponse = this.orderTobApi.outStorage(orderDeliveryTobReqDto);
            logger.info("单号:" + orderData.getOrderNo() + "完成出库:restResponse" + JSON.toJSONString(voidRestResponse));
            RestResponseHelper.extractData(voidRestResponse);
            // The pay record is added only after outStorage returned without error. The account
            // code comes from the first occupied account in the engine result.
            if (BooleanEnum.YES.getCode().equals(engineOrderReq.getThisCreditQuotaState())) {
                //如果是占用额度，那么需要增加一条支付记录
                String accountCode = engineOrderReq.getAccountOccupyInfoList().get(0).getAccountCode();
                addPayRecord(orderData.getTotalAmount(), orderData.getOrderNo(), accountCode);
            }
        } catch (Exception e) {

            logger.info("进行创建单失败,orderDeliveryTobReqDto----:" + JSON.toJSONString(orderDeliveryTobReqDto));
            logger.info("失败原因" + e.getMessage());
            //如果抛出错误，并且占用了信用额度
            if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
                accountQuotaRecordUpdateReq.setSubmitState(2);
                accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
                //提交信用中心
                ThreadPoolUtil.executorService.submit(() -> {
                    creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
                });
            }
            throw e;
        }


        //如果是普通信用额度支付，这里需要提交信用中心
        if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
            accountQuotaRecordUpdateReq.setSubmitState(1);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
            //提交信用中心
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }

        return orderEngineResult;
    }

    /**
     * 操作库存
     *
     * @param orderData
     * @param auditType
     * @param useBatch
     * @return
     */
    @SuppressWarnings("unchecked")
    private RestResponse operatingStorage(OrderDetailRespDto orderData, Integer auditType, boolean useBatch) {
        logger.info("operatingStorage===>业务审批、财务审批通过....orderData:{},auditType:{}", LogUtils.buildLogContent(orderData), auditType);
        logger.info("[操作库存中心{}][{}]", orderData.getOrderNo(), JSONObject.toJSONString(orderData));
        //货品库存
        StorageReqDto reqDto = new StorageReqDto();
        ToBCargoStorageCreateReqDto cargoStorageCreateReqDto = new ToBCargoStorageCreateReqDto();
        List<CargoStorageInfoCreateReqDto> collectSubmitOrderHandler = Lists.newArrayList();
        //业务审批通过后，占用库存 审核拒绝库存处理
        if (auditType == 1) {
            HashMap<String, String> cargoSerialAndBatchs = new HashMap<>();
            collectSubmitOrderHandler = orderData.getOrderItems().stream().map(data -> {
                CargoStorageInfoCreateReqDto newData = new CargoStorageInfoCreateReqDto();
                BeanUtils.copyProperties(data, newData);
                newData.setWarehouseCode(orderData.getWarehouseCode());
                newData.setNum(BigDecimal.valueOf(data.getItemNum()));
                newData.setCargoCode(data.getCargoSerial());
                newData.setUsed(0);
                if (StringUtils.isNotBlank(data.getBatchNo())) {
                    // Batches of the same cargo are joined with commas. Example: cargo C on two
                    // lines with batches B1 and B2 gives "B1,B2".
                    String batchNos = cargoSerialAndBatchs.get(data.getCargoSerial());
                    cargoSerialAndBatchs.put(data.getCargoSerial(), StringUtils.isBlank(batchNos) ? data.getBatchNo() : batchNos + "," + data.getBatchNo());
                }
                Map<String, Object> extFields = new HashMap<>();
                // Only combined-package lines carry the activity and batch fields. Other lines get
                // an empty map.
                if (CombinationEnum.YES.getType().equals(data.getIsCombinedPackage())) {
                    extFields.put("activityId", data.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", data.getIsCombinedPackage());
                    extFields.put("batch", data.getBatchNo());
                    extFields.put("tempBatch", data.getBatchNo());
                }
                newData.setExtFields(extFields);
                return newData;
            }).collect(Collectors.toList());
            //去除可能出现的空对象
            collectSubmitOrderHandler.removeAll(Collections.singleton(null));
            // With no cargo lines, an empty response is returned and the storage service is not
            // called.
            if (CollectionUtils.isEmpty(collectSubmitOrderHandler)) {
                return new RestResponse();
            }
            //请求参数
            cargoStorageCreateReqDto.setCargoList(collectSubmitOrderHandler);
            cargoStorageCreateReqDto.setOrderNo(orderData.getOrderNo());
            cargoStorageCreateReqDto.setCargoSerialAndBatchs(cargoSerialAndBatchs);
            reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);
            //设置是否业务审批通过和财务审批未通过的状态值
            reqDto.setAuditType(1);
            IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
            return storageService.operatingItemStorage(reqDto);
        } else {
            HashMap<String, String> cargoSerialAndBatchs = new HashMap<>();
            collectSubmitOrderHandler = orderData.getOrderItems().stream().map(data -> {
                CargoStorageInfoCreateReqDto newData = new CargoStorageInfoCreateReqDto();
                BeanUtils.copyProperties(data, newData);
                newData.setWarehouseCode(orderData.getWarehouseCode());
                newData.setNum(BigDecimal.valueOf(data.getItemNum()));
                newData.setCargoCode(data.getCargoSerial());
                newData.setUsed(0);
                // When useBatch is set, every line must carry a batch number, or this throws
                // before any storage call.
                Assert.isTrue(StringUtils.isNotBlank(data.getBatchNo()) || !useBatch, "发货批次号不能为空，请在订单详情页商品列表中选择发货批次号");
                // Batches are collected only when useBatch is set, so the map is empty otherwise.
                if (StringUtils.isNotBlank(data.getBatchNo()) && useBatch) {
                    String batchNos = cargoSerialAndBatchs.get(data.getCargoSerial());
                    cargoSerialAndBatchs.put(data.getCargoSerial(), StringUtils.isBlank(batchNos) ? data.getBatchNo() : batchNos + "," + data.getBatchNo());
                }
                Map<String, Object> extFields = new HashMap<>();
                if (CombinationEnum.YES.getType().equals(data.getIsCombinedPackage())) {
                    extFields.put("activityId", data.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", data.getIsCombinedPackage());
                    extFields.put("batch", data.getBatchNo());
                    extFields.put("tempBatch", data.getBatchNo());
                }
                newData.setExtFields(extFields);
                return newData;
            }).collect(Collectors.toList());
            //请求参数
            cargoStorageCreateReqDto.setCargoList(collectSubmitOrderHandler);
            cargoStorageCreateReqDto.setOrderNo(orderData.getOrderNo());
            cargoStorageCreateReqDto.setCargoSerialAndBatchs(cargoSerialAndBatchs);
            reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);

            IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
            reqDto.setAuditType(2);
            return storageService.operatingItemStorage(reqDto);
        }

    }

    /**
     * Description 订单业务审核/财务审核
     * Param [orderAuditToBReqDto]
     * return com.brasanor.yundt.module.trade.api.dto.response.OrderEngineResult
     */
    @Override
    public OrderEngineResult auditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        logger.info("auditOrder===>orderAuditToBReqDto:{}", LogUtils.buildLogContent(orderAuditToBReqDto));
        // Called with null before any work and with CACHE_SET only at the very end. Any exception
        // in between skips the second call, so a failed audit never reaches the CACHE_SET call.
        limitOrderAudit(orderAuditToBReqDto, null);
        OrderEngineResult orderEngineResult = new OrderEngineResult();

        List<OrderQueryEnum> attrs = new ArrayList<>();
        attrs.add(OrderQueryEnum.ITEM);
        attrs.add(OrderQueryEnum.PAY_RECORD);
        attrs.add(OrderQueryEnum.ADDRESS);

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderAuditToBReqDto.getOrderNo(), StringUtils.join(attrs, ","));
        OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
        logger.info("订单详情信息：{}", JSON.toJSONString(orderData));
        // A missing order detail stops the audit here, before status validation or any remote
        // change.
        Assert.notNull(orderData, TradeModuleExcpCode.QUERY_ORDER_DETAIL.getMsg());

        //审核状态校验
        this.validateAuditOrderStatus(orderData, orderAuditToBReqDto);

        //优先使用请求中的发货方式，未传则沿用订单的发货方式
        Integer deliveryType = orderAuditToBReqDto.getDeliveryType();
        // The delivery type from the request takes priority; the order's own delivery type is used
        // only when the request leaves it null.
        if (deliveryType == null) {
            deliveryType = orderData.getDeliveryType();
        }

        //是否为商家发货
        boolean isSellerDelivery = OrderDeliveryTypeEnum.SELLER.getType().equals(deliveryType);

        List<PayRecordRespDto> payRecords = orderData.getPayRecordList();

        OrderAuditReqDto orderAuditReq = new OrderAuditReqDto();
        // A result of 1 means pass and 0 means reject; other values run neither the pass branches
        // nor the rejection branch.
        boolean orderAuditPass = (orderAuditToBReqDto.getAuditResult() == 1);
        // 判断订单是否为账期支付
        boolean orderAccountPay = false;
        // The account-period lookup runs only on a pass. An order linked to an account period but
        // with no customer account configuration fails here, before any inventory, batch or status
        // change.
        if (orderAuditPass) {
            CrAccountOrderRespDto orderRespDto = RestResponseHelper.extractData(accountOrderQueryApi.queryByOrderNo(orderAuditToBReqDto.getOrderNo()));
            logger.info("判断订单号:[{}]是否账期支付，其关联账期信息是[{}]", orderAuditToBReqDto.getOrderNo(), JSONObject.toJSONString(orderRespDto));
            if (ObjectUtil.isNotEmpty(orderRespDto)) {
                CrAccountCustomerConfigRespDto respDto = RestResponseHelper.extractData(accountCustomerConfigQueryApi.queryAccountByOrderNo(orderAuditToBReqDto.getOrderNo()));
                logger.info("订单号:[{}]是否账期支付，其关联账期模型信息是[{}]", orderAuditToBReqDto.getOrderNo(), JSONObject.toJSONString(respDto));
                if(ObjectUtil.isEmpty(respDto)){
                    throw new BizException("该客户未设置账期，无法使用账期支付。");
                }
                orderAccountPay = true;
            }
        }

        //业务审核通过且由厂家发货改为商家发货时，校验库存是否充足
        if (orderAuditToBReqDto.getAuditType() == 1 &&
                orderAuditToBReqDto.getAuditResult() == 1 &&
                OrderDeliveryTypeEnum.FACTORY.getType().equals(orderData.getDeliveryType()) &&
                OrderDeliveryTypeEnum.SELLER.getType().equals(orderAuditToBReqDto.getDeliveryType())) {
            storageHelper.checkOrderItemInventory(orderData);
        }
        BasicConfigRespDto basicConfigRespDto = orderAuditToBReqDto.getBasicConfigRespDto();
        // A configuration already carried in the request is used as is; the lookup by organization
        // runs only when the request has none.
        if (orderAuditToBReqDto.getBasicConfigRespDto() == null) {
            //开启/关闭批次号配置
            basicConfigRespDto = RestResponseHelper.extractData(basicConfigQueryApi.queryConfigByOrgIdAndCode(orderData.getOrganizationId(), BasicConfigEnum.BATCH_NO));
        }
        logger.info("批次号配置信息：{}", JSON.toJSONString(basicConfigRespDto));
        //是否开启业务审核批次号
        boolean useBatch = (basicConfigRespDto == null || Objects.equals("1", basicConfigRespDto.getValue()));
        if ((orderAuditToBReqDto.getAuditType() == 2 || orderAuditToBReqDto.getAuditType() == 1) && orderAuditToBReqDto.getAuditResult() == 1) {
            //商家发货
            if (isSellerDelivery) {
                logger.info("auditOrder===>业务审批、财务审批通过....auditType:{},auditResult", orderAuditToBReqDto.getAuditType(), orderAuditToBReqDto.getAuditResult());
                //处理批次号占用，出库
                preOperatingStorage(orderAuditToBReqDto, orderData, useBatch);
                // Preemption of batches is done before the outbound step, and both run only for
                // seller delivery.
                operatingStorage(orderData, orderAuditToBReqDto.getAuditType(), useBatch);
                logger.info("遍历订单批次保存");
                if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderStockBatchs())) {
                    orderAuditToBReqDto.getOrderStockBatchs().forEach(e -> {
                        Long batchId = RestResponseHelper.extractData(orderApi.addStockBatch(e));
                    });
                }
            } else {
                //厂家发货，需要释放预占
                CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
                //订单号
                releasePreemptOperateReqDto.setSourceNo(orderData.getOrderNo());
                // For factory delivery the whole preemption of the order is released with the
                // sale-release source type, and its item batch numbers are cleared afterwards.
                releasePreemptOperateReqDto.setSourceType(CsInventorySourceTypeEnum.IN_SALE_RELEASE.getCode());
                logger.info("厂家发货需要释放预占==>订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
                RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
                logger.info("厂家发货需要释放预占==>订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
                RestResponseHelper.extractData(releaseFlag);
                //清除批次号
                RestResponseHelper.extractData(orderApi.clearTradeItemBatch(orderData.getOrderNo()));
            }
        }

        //审核通过/不通过
        orderAuditReq.setDeliveryType(deliveryType);
        // The audit result is written before the rejection steps below. If refund, cancel or
        // release then throws, the order keeps the recorded audit result.
        auditOrder(orderAuditToBReqDto, orderAuditReq);

        //审核不通过：退款、取消订单并释放库存预占
        logger.info("审核不通过,则关闭订单并进行退款[{}]", orderAuditToBReqDto.getAuditResult() == 0 ? "不通过" : "通过");
        if (orderAuditToBReqDto.getAuditResult() == 0) {
            // The release source type defaults to business-audit release and becomes finance-audit
            // release only when auditType is 2.
            String sourceType = CsInventorySourceTypeEnum.IN_BUSINESS_APPROVE_RELEASE.getCode();
            if (orderAuditToBReqDto.getAuditType() == 2) {
                sourceType = CsInventorySourceTypeEnum.IN_FINANCE_APPROVE_RELEASE.getCode();
            }
            // On rejection the order is refunded first, then cancelled, then its inventory
            // preemption is released, in that order.
            reFund(orderAuditToBReqDto, orderData, payRecords);

            CancelOrderForControlReqDto cancelOrderForControlReqDto = new CancelOrderForControlReqDto();
            cancelOrderForControlReqDto.setOrderNo(orderData.getOrderNo());
            cancelOrderForControlReqDto.setCustomerId(Long.valueOf(orderData.getCustomerId()));
            controlService.cancelOrder(cancelOrderForControlReqDto);
            CsInventoryReleasePreemptOperateReqDto releasePreemptOperateReqDto = new CsInventoryReleasePreemptOperateReqDto();
            //订单号
            releasePreemptOperateReqDto.setSourceNo(orderData.getOrderNo());
            releasePreemptOperateReqDto.setSourceType(sourceType);
            logger.info("审核不通过订单库存回滚,releasePreemptOperateReqDto:{}", LogUtils.buildLogContent(releasePreemptOperateReqDto));
            RestResponse<Boolean> releaseFlag = csInventoryExposedApi.releaseInventoryByPreemption(releasePreemptOperateReqDto);
            logger.info("审核不通过订单库存回滚,releaseFlag:{}", LogUtils.buildLogContent(releaseFlag));
            RestResponseHelper.extractData(releaseFlag);

            // A failure to update the delivery notice is only logged, so it never undoes the
            // refund, cancel or release already done.
            try {
                //将发货通知单状态改为调整中
                csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.AUDIT_ADJUST.getCode());
            } catch (Exception e) {
                logger.error("updateOutOrderStatus==>操作异常,e:{}", e);
            }

            //如果是账期订单，在审核失败之后删除累积表中的订单数据
            delAccountOrder(orderData.getOrderNo());
        }

        // This runs for passes and rejections alike; the method itself only writes the flag when
        // the audit passed.
        saveJztDistributeFlag(orderAuditToBReqDto);
        //财务审核通过
        if (orderAuditToBReqDto.getAuditType() == 2 &&
                orderAuditToBReqDto.getAuditResult() == 1) {
            //如果是账期支付，订单调用账期服务
            if (orderAccountPay) {
                logger.info("订单号:[{}]是账期支付，财务审核通过，订单关联账期", orderAuditToBReqDto.getOrderNo());
                // Only a passing finance audit links the order to the account period; a passing
                // business audit leaves it unlinked even when orderAccountPay is true.
                connectedAccountOrder(orderAuditToBReqDto);
            }

            // As with rejection, a failed delivery notice update is only logged and does not stop
            // the delivery message below.
            try {
                //将发货通知单状态更新为审核通过
                csDeliveryNoticeOrderApi.updateOrderStatus(orderData.getOrderNo(), CsDocumentActionEnum.AUDIT_PASS.getCode());
            } catch (Exception e) {
                logger.error("财务审批通过后，将发货通知单的状态更新为出库中==>操作异常,e:{}", e);
            }

            //商家发货时发送发货通知
            if (isSellerDelivery) {
                // The delivery message is sent only for seller delivery and only after a passing
                // finance audit.
                orderInformMqService.sendDeliveryInform(orderAuditToBReqDto.getOrderNo(), orderData);
            }
        }
        limitOrderAudit(orderAuditToBReqDto, CACHE_SET);
        return orderEngineResult;
    }

    /**
     * Writes the distribution flag onto the order through the return service. Nothing is written
     * when the flag is null or the audit did not pass.
     */
    private void saveJztDistributeFlag(OrderAuditToBReqDto orderAuditToBReqDto) {
        logger.info("saveJztDistributeFlag===>orderAuditToBReqDto:{}", JSONObject.toJSONString(orderAuditToBReqDto));
        if (orderAuditToBReqDto.getJztDistributeFlag()==null) {
            logger.info("退货单: 是否九州通发货 jztDistributeFlag为空 returnNo={}", orderAuditToBReqDto.getReturnNo());
            return;
        }
        // Both audit types 1 and 2 qualify, as long as the result is 1.
        if ((orderAuditToBReqDto.getAuditType() == 1 && orderAuditToBReqDto.getAuditResult() == 1) || (orderAuditToBReqDto.getAuditType() == 2 && orderAuditToBReqDto.getAuditResult() == 1)) {
            logger.info("销售订单: 业审通过/财审通过 orderNo={}   set jztDistributeFlag={}", orderAuditToBReqDto.getOrderNo(), orderAuditToBReqDto.getJztDistributeFlag());
            returnV2Api.updateOrderByTradeNo(OrderV2025Dto.builder().orderNo(orderAuditToBReqDto.getOrderNo()).jztDistributeFlag(orderAuditToBReqDto.getJztDistributeFlag()).build());
        }
    }

    /**
     * 审核状态校验
     *
     * @param orderData
     * @param orderAuditToBReqDto
     */
    private void validateAuditOrderStatus(OrderDetailRespDto orderData, OrderAuditToBReqDto orderAuditToBReqDto) {
        // The numeric audit type is turned into text for the comparison, so an auditType of 1 is
        // compared as "1".
        if (AuditTypeEnum.CS_AUDIT.getType().equals(orderAuditToBReqDto.getAuditType() + "")
                && !OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) {
            throw new BizException("订单状态异常");
        }
        if (AuditTypeEnum.FINANCE_AUDIT.getType().equals(orderAuditToBReqDto.getAuditType() + "")
                && !OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) {
            throw new BizException("订单状态异常");
        }
        //若含套装商品,则只能商家发货
        if (OrderDeliveryTypeEnum.FACTORY.getType().equals(orderAuditToBReqDto.getDeliveryType())
                && Objects.equals(Integer.valueOf(1), orderAuditToBReqDto.getAuditType())
                && orderAuditToBReqDto.getAuditResult() == 1
                && orderData.getOrderItems().stream().anyMatch(e -> CombinationEnum.YES.getType().equals(e.getIsCombinedPackage()))) {
            throw new BizException("订单中含有套装商品，只能商家发货");
        }
    }

    public void confirmDeliver(ConfirmDeliverOrderReqDto confirmDeliverOrderReqDto) {
        logger.info("【小B订单厂商发货】req param:{}", JSON.toJSONString(confirmDeliverOrderReqDto));
        // Logistics data is saved only when the request carries the exit-logistics marker. The
        // status updates below always run.
        if(ConfirmDeliverOrderReqDto.EXIT_LOGISTICS.equals(confirmDeliverOrderReqDto.getIsExitLogistics())){
            // 保存物流主数据
           deliveryOrderApi.addDeliveryOrder(new DeliveryOrderLogisticsReqDto(confirmDeliverOrderReqDto.getOrderNo(), DeliveryLogisticsTypeEnum.FACTORY.getCode(), confirmDeliverOrderReqDto.getShippingCompanyCode()
                   , confirmDeliverOrderReqDto.getShippingCompanyName()
                   , confirmDeliverOrderReqDto.getShippingCode()));
        }
            //变更库存中心状态
            RestResponse<Void> inventoryResult = csDeliveryNoticeOrderApi.onlyUpdateDocumentStatus(confirmDeliverOrderReqDto.getOrderNo(), CsOrderStatusEnum.DELIVERY_OUT_FINISH.getCode());
            // This response is only logged, so a failed inventory update does not stop the steps
            // that follow.
            logger.info("通知库存中心变更状态 response :{}", JSONObject.toJSONString(inventoryResult));
            //变更交易中心状态
            RestResponse<Void> orderResult = orderApi.modifyOrderTradeStatus(null, confirmDeliverOrderReqDto.getOrderNo(), OrderTradeStatusEnum.ALL_DELIVERY.getCode());
            // This response is likewise only logged.
            logger.info("通知交易中心变更状态 response :{}", JSONObject.toJSONString(orderResult));
            List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
            // Order detail is read after the status change, with delivery data attached, and is
            // shared by both notifications below.
            OrderDetailRespDto orderData = RestResponseHelper
                    .extractData(orderBizQueryApi.getOrderDetail(confirmDeliverOrderReqDto.getOrderNo(), StringUtils.join(attrs, ",")));
            //通知分销商发货
            this.syncDropshipShippingQuietly(confirmDeliverOrderReqDto.getOrderNo(), DeliveryStatusEnum.ALL_DELIVERY.getCode(), orderData);
            //订单全部发货
            this.orderAllDelivery(confirmDeliverOrderReqDto.getOrderNo(), DeliveryStatusEnum.ALL_DELIVERY.getCode(), orderData);

    }


    public void preOperatingStorage(OrderAuditToBReqDto orderAuditToBReqDto, OrderDetailRespDto orderData, boolean useBatch) {
        logger.info("执行预占前处理");
        if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderStockBatchs())) {
            List<OrderItemStockBatchDto> orderItemStockBatchDtos = Lists.newArrayList();
            orderAuditToBReqDto.getOrderStockBatchs().forEach(orderStockBatchs -> {
                List<OrderItemStockBatchDto> newList = Lists.newArrayList();
                CubeBeanUtils.copyCollection(newList, orderStockBatchs.getOrderItemStockBatchDtos(), OrderItemStockBatchDto.class);
                orderItemStockBatchDtos.addAll(newList);
            });
            // Collectors.groupingBy throws a NullPointerException on a null key, so every stock
            // batch needs a cargo code.
            Map<String, List<OrderItemStockBatchDto>> cargoCodeMap = orderItemStockBatchDtos.stream().collect(Collectors.groupingBy(OrderItemStockBatchDto::getCargoCode));
            orderData.getOrderItems().forEach(item -> {
                //如果使用批次预占  那么修改订单每个的item批次对应占用数量
                if (useBatch) {
                    String cargoSerial = item.getCargoSerial();
                    Integer itemNum = item.getItemNum();
                    List<OrderItemStockBatchDto> stockBatchDtos = cargoCodeMap.get(cargoSerial);
                    // An item whose cargo serial has no batches keeps its batchNo unchanged.
                    if (CollectionUtils.isNotEmpty(stockBatchDtos)) {
                        StringBuilder sb = new StringBuilder();
                        for (OrderItemStockBatchDto stockBatchDto : stockBatchDtos) {
                            // Batches are consumed in list order, and each batch's num is reduced
                            // in place. A later item with the same cargo code therefore only draws
                            // from what is left. For example, an item needing 5 against batches
                            // A=3 and B=4 gives "A#3,B#2" and leaves A=0, B=2. Batches already at
                            // 0 are skipped.
                            if (stockBatchDto.getNum() == 0) {
                                continue;
                            }
                            // 预占完成，那么直接跳出
                            if (itemNum <= 0) {
                                break;
                            }
                            Integer num = 0;
                            if (stockBatchDto.getNum() >= itemNum) {
                                num = itemNum;
                                stockBatchDto.setNum(stockBatchDto.getNum() - itemNum);
                                itemNum = 0;
                            } else {
                                num = stockBatchDto.getNum();
                                itemNum = itemNum - stockBatchDto.getNum();
                                stockBatchDto.setNum(0);
                            }
                            // When the batch has no code, the item's existing batchNo is used with
                            // the allocated number. When both are empty, only the separator is
                            // appended.
                            sb.append(StringUtils.isEmpty(stockBatchDto.getBatch()) ? (StringUtils.isEmpty(item.getBatchNo()) ? "" : item.getBatchNo()+"#"+num) : stockBatchDto.getBatch()+"#"+num).append(",");
                        }
                        // Drops the trailing comma. An empty builder yields "" rather than an
                        // error.
                        item.setBatchNo(Optional.of(sb).filter(s->s.length() > 0).map(s->s.substring(0, s.length() - 1)).orElse(""));
                    }

                }else{
                   // Without batch use, the batch assignment is cleared for every item.
                   item.setBatchNo("");
                }
            });
        }
    }




    @Override
    public void limitOrderAudit(OrderAuditToBReqDto orderAuditToBReqDto, String cacheType) {
        // A null audit type throws here, before any cache access.
        String type = orderAuditToBReqDto.getAuditType().toString();
        String no = null;
        Integer expireSecond = null;
        // The order number takes precedence. The return number and its shorter timeout are used
        // only when the order number is blank.
        if (StringUtils.isNotBlank(orderAuditToBReqDto.getOrderNo())) {
            no = orderAuditToBReqDto.getOrderNo();
            expireSecond = orderLimitExpireSecond;
        } else if (StringUtils.isNotBlank(orderAuditToBReqDto.getReturnNo())) {
            no = orderAuditToBReqDto.getReturnNo();
            expireSecond = refundLimitExpireSecond;
        }
        // Only finance audit, order refund audit and return audit are rate limited. Other types
        // pass through without any cache access.
        if (AuditTypeEnum.FINANCE_AUDIT.getType().equals(type) || AuditTypeEnum.ORDER_REFUND_AUDIT.getType().equals(type)
                || AuditTypeEnum.RETURN_AUDIT.getType().equals(type)) {
            String key = "ORDER_AUDIT_LIMIT_TIME:" + no;
            Long endTime = cacheService.getCache(key, Long.class);
            Long currentTime = new Date().getTime();
            // "SET" records the current time. Any other value, including null, checks the key and
            // rejects if it still exists.
            if (CACHE_SET.equals(cacheType)) {
                cacheService.setCache(key, currentTime, expireSecond);
            } else {
                if (Objects.nonNull(endTime)) {
                    // The cache holds the time of the last recorded audit and expires after
                    // expireSecond, so this is the wait that remains. For example, with 120 s
                    // configured and 30 s elapsed, the message says 90. Elapsed milliseconds are
                    // cut to whole seconds.
                    long sec = expireSecond - (currentTime - endTime) / 1000;
                    throw new BizException("操作频繁，请" + sec + "秒之后再进行审核操作");
                }
            } 
        }
    }

    /**
     * The order of steps is fixed: the 3-minute check, the status check, the rate-limit check, the
     * optional inventory reject check, the audit, the inventory notice, and then the rate-limit
     * record.
     */
    public OrderEngineResult returnAuditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderAuditToBReqDto.getOrderNo()));
        Assert.notNull(orderData, TradeModuleExcpCode.QUERY_ORDER_DETAIL.getMsg());
        //财务反审核3分钟以内   防抖校验
        this.limitReturnAuditNum(orderAuditToBReqDto);
        boolean waitOutStorage = OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode().equals(orderData.getOrderTradeStatus());
        if (!(OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode().equals(orderData.getOrderTradeStatus())) && !waitOutStorage) {
            throw new BizException("待财务审核或待发货状态才能反审核");
        }
        // 反审核频率限制
        this.limitOrderAudit(orderAuditToBReqDto, null);
        boolean isSellerDelivery = OrderDeliveryTypeEnum.SELLER.getType().equals(orderData.getDeliveryType());
        // The inventory reject check runs only for seller delivery in wait-out-storage, with the
        // check flag enabled, and for an order refund audit.
        if (isSellerDelivery && waitOutStorage && checkImarketingCloud && Integer.valueOf(AuditTypeEnum.ORDER_REFUND_AUDIT.getType()).equals(orderAuditToBReqDto.getAuditType())) {
            iinventoryService.checkAllowReject(1, orderAuditToBReqDto.getOrderNo(), orderData.getOrganizationId());
        }

        OrderAuditReqDto orderAuditReq = new OrderAuditReqDto();
        // A reverse audit sends the order back to waiting for customer service audit.
        orderAuditReq.setOrderTradeStatus(OrderTradeStatusEnum.WAIT_CS_AUDIT.getCode());
        orderAuditReq.setDeliveryType(orderData.getDeliveryType());
        orderAuditToBReqDto.setAuditResult(1);
        auditOrder(orderAuditToBReqDto, orderAuditReq);
        // auditResult was just set to 1, so in practice only the wait-out-storage state decides
        // whether inventory is told to reverse the audit.
        if (waitOutStorage && 1 == orderAuditToBReqDto.getAuditResult()) {
             //通知库存中心反审核
            RestResponseHelper.extractData(csDeliveryNoticeOrderApi.updateOrderStatus(orderAuditToBReqDto.getOrderNo(), CsDocumentActionEnum.REVERSE_AUDIT.getCode()));
        }
        // The limit is recorded only after the audit and the inventory call succeed, so a failed
        // attempt can be retried at once.
        this.limitOrderAudit(orderAuditToBReqDto, CACHE_SET);
        return orderEngineResult;
    }

    //财务反审核3分钟一次
    private void limitReturnAuditNum(OrderAuditToBReqDto orderAuditToBReqDto) {
        if (Objects.equals(orderAuditToBReqDto.getAuditType(), 6)) {
            OrderAuditRespDto orderAuditRespDto = RestResponseHelper.extractData(orderAuditQueryApi.queryNewestByOrderNoAndAuditType(orderAuditToBReqDto.getOrderNo(), 6));
            logger.info("[财务反审核][审核结果]:{}", JSON.toJSONString(orderAuditRespDto));
            // The difference is divided by 60000 and truncated to whole minutes. 2 min 59 s gives
            // 2 and is rejected, while 3 min 0 s passes. With no earlier audit of type 6, there is
            // no limit.
            if (orderAuditRespDto != null && DateUtil.dateDiff(orderAuditRespDto.getCreateTime(), new Date()) / (1000 * 60) < 3) {
                throw new BizException("反审核未超过3分钟，请稍后再提交审核");
            }
        }
    }

    //审核拒绝，进行的退款
    private void reFund(OrderAuditToBReqDto orderAuditToBReqDto, OrderDetailRespDto orderData,
                        List<PayRecordRespDto> payRecords) {
        logger.info( "审核拒绝,进行退款,付款记录[{}]", JSON.toJSONString(payRecords));
        if (!CollectionUtils.isEmpty(payRecords)) {
            // 进行退款
            for (PayRecordRespDto pay : payRecords) {
                // Only successful payments are refunded, each one separately for its full pay
                // amount.
                if (SUCCESS.equals(pay.getPayStatus())) {
                    // Method "101" is remapped to WeChat Pay before the factory lookup, so that
                    // helper handles the refund.
                    if(WECHAT.equals(pay.getPayMethod())){
                        pay.setPayMethod(PayMethodEnum.WECHAT_PAY.getCode());
                    }
                    // The value must be a String or absent, or the cast throws a
                    // ClassCastException.
                    String customerId = (String) orderData.getExtFields().get("customerId");
                    BasePayReqDto basePayReqDto = new BasePayReqDto();
                    basePayReqDto.setCustomerId(customerId);
                    basePayReqDto.setOrderNo(orderData.getOrderNo());
                    basePayReqDto.setReason(orderAuditToBReqDto.getAuditDesc());
                    AbstractPayHelp abstractPayHelp = payFactory.create(pay.getPayMethod());
                    SimplePayReqDto simplePayReqDto = abstractPayHelp.initParam(pay, orderData, basePayReqDto);
                    simplePayReqDto.setReason(orderAuditToBReqDto.getAuditDesc());
                    simplePayReqDto.setRefundAmount(pay.getPayAmount());
                    simplePayReqDto.setNodeCode(OrderNodeEnum.FINANCE_REJECT.getType());
                    abstractPayHelp.customerConfirmRefund(simplePayReqDto);

                }
            }
        }
    }


    //审核异常回滚虚拟库存
    private void catchExcecuption(OrderAuditToBReqDto orderAuditToBReqDto,
                                  AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq,
                                  OrderDetailRespDto orderData,
                                  OrderAuditReqDto orderAuditReq,
                                  Exception e){
        logger.info("审核失败,orderAuditToBReqDto1----:" + JSON.toJSONString(orderAuditToBReqDto.getOrderNo()));
        logger.info("失败原因" + e);
        if(orderAuditToBReqDto.getAuditType() == 1 && orderAuditToBReqDto.getAuditResult() == 0 && orderAuditToBReqDto.getAuditResult() == 1){
            logger.info("客服审核不通过时回滚商品库存开始");
            this.rollbackVirStorage(orderAuditReq.getTradeNo(), orderData);
            logger.info("客服审核不通过时回滚商品库存结束");
        }
        // Credit quota state 1 marks the record as submit state 2. The update runs on the shared
        // pool, so this method neither waits for it nor sees its failure.
        if(accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState()==1){
            accountQuotaRecordUpdateReq.setSubmitState(2);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.SUBMIT_ORDER.getDesc());
            //异步更新额度记录
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }
    }

    private List<PayRecordRespDto> getPayRecordRespDtos(OrderDetailRespDto orderData) {
        JSONObject json =new JSONObject();
        // Instance and tenant fall back to the current context when the order lacks them.
        json.put("instanceId",orderData.getInstanceId()==null? context.instanceId() :orderData.getInstanceId());
        json.put("tenantId",orderData.getTenantId()==null?context.tenantId():orderData.getTenantId());
        json.put("orderNo",orderData.getOrderNo());
        // Page 1 with Integer.MAX_VALUE as the page size returns all pay records in a single page.
        RestResponse<PageInfo<PayRecordRespDto>> payRecordRespDtoRestResponse =iPayQueryApi.queryByPage(json.toJSONString(), 1, Integer.MAX_VALUE);
        return RestResponseHelper.extractData(payRecordRespDtoRestResponse).getList();
    }


	private void auditOrder(OrderAuditToBReqDto orderAuditToBReqDto, OrderAuditReqDto orderAuditReqDto) {
		orderAuditReqDto.setAuditDesc(orderAuditToBReqDto.getAuditDesc());
		orderAuditReqDto.setAuditor(orderAuditToBReqDto.getAuditor());
		orderAuditReqDto.setAuditResult(orderAuditToBReqDto.getAuditResult());
		orderAuditReqDto.setAuditType(orderAuditToBReqDto.getAuditType()+"");
		orderAuditReqDto.setFlowDefId(0L);
		orderAuditReqDto.setOrderFlowName("ORDER_TOB");
		orderAuditReqDto.setOrderTradeStatus(orderAuditReqDto.getOrderTradeStatus());
		Map<String,Object> stringStringHashMap = new HashMap<>();
		// Only an audit result of 1 counts as "pass"; every other value is sent as "reject".
		stringStringHashMap.put("auditStatus",1==orderAuditToBReqDto.getAuditResult() ? "pass" : "reject");
		orderAuditReqDto.setExtFields(stringStringHashMap);
		orderAuditReqDto.setTradeNo(orderAuditToBReqDto.getOrderNo());
		// 调用中心进行审核
		RestResponse<Void> voidRestResponse = orderBizApi.auditOrder(orderAuditToBReqDto.getOrderNo(), orderAuditReqDto);
		RestResponseHelper.extractData(voidRestResponse);

	}

	/**
	 * 出库订单
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse1(OutboundConfirmReqDto orderAuditToBReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(orderAuditToBReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(orderAuditToBReqDto.getIsPassQuotaStrategyRemind());
		// Credit check at the node that creates the delivery.
		engineOrderReq.setOrderNode(OrderNodeEnum.CREATE_DELIVERY.getType());
		engineOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("出库订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();
	}

	/**
	 * 发货订单
	 * @param deliveryConfirmReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse2(DeliveryConfirmReqDto deliveryConfirmReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(deliveryConfirmReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(deliveryConfirmReqDto.getIsPassQuotaStrategyRemind());
		// Credit check at the node that confirms the delivery.
		engineOrderReq.setOrderNode(OrderNodeEnum.CONFIRM_DELIVERY.getType());
		engineOrderReq.setOrderNo(deliveryConfirmReqDto.getOrderNo());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("发货订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();

	}



	/**
	 * 审核订单
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult getEngineResultRestResponse(OrderAuditToBReqDto orderAuditToBReqDto) {

		EngineOrderReq engineOrderReq = new EngineOrderReq();
		engineOrderReq.setIsPassOverdueStrategyRemind(orderAuditToBReqDto.getIsPassOverdueStrategyRemind());
		engineOrderReq.setIsPassQuotaStrategyRemind(orderAuditToBReqDto.getIsPassQuotaStrategyRemind());
		String nodCod = acceptAuditTypeToNodeCode(orderAuditToBReqDto.getAuditType());
		engineOrderReq.setOrderNode(nodCod);
		engineOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		engineOrderReq.setAuditResult(orderAuditToBReqDto.getAuditResult());
		RestResponse<EngineResult> restResponse = creditNodeApi.doAction(engineOrderReq);
		EngineResult engineResult = RestResponseHelper.extractData(restResponse);
		logger.info("审核订单前缀,查询信用中心:" + JSON.toJSONString(engineResult));
		return restResponse.getData();

	}

	/**
	 * 释放额度
	 * @param orderAuditToBReqDto
	 * @return
	 */
	private EngineResult releaseCredit(OrderAuditToBReqDto orderAuditToBReqDto) {

		ReverseOrderReq reverseOrderReq = new ReverseOrderReq();
		// Audit type 1 uses the customer-reject remark, and every other type uses the
		// finance-reject remark, even though the node code may differ.
		reverseOrderReq.setRemark(orderAuditToBReqDto.getAuditType()==1?
				CreditUsageRecordType.RELEASE_CUSTOMER_REJECT.getDesc()
				:CreditUsageRecordType.RELEASE_FINANCE_REJECT.getDesc());
		String nodCod = rejectAuditTypeToNodeCode(orderAuditToBReqDto.getAuditType());
		reverseOrderReq.setIsRefund(2);
		reverseOrderReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
		reverseOrderReq.setNodeCode(nodCod);
		reverseOrderReq.setReceiveType(2);
		logger.info("组装数据 ,释放额度:"+ JSON.toJSONString(reverseOrderReq));
		RestResponse<EngineResult> restResponse = creditNodeApi.doReleaseAction(reverseOrderReq);
		return RestResponseHelper.extractData(restResponse);

	}

	/**
	 * Audit type 1 maps to the service audit node and 2 to the finance audit node. Any other value
	 * gives an empty node code. A null type throws when the switch unboxes it.
	 */
	private String acceptAuditTypeToNodeCode(Integer auditType) {
		switch (auditType) {
			case 1: {
				return OrderNodeEnum.SERVICE_AUDIT.getType();
			}
			case 2: {
				return OrderNodeEnum.FINANCE_AUDIT.getType();
			}
		}
		return "";
	}

	/**
	 * Same mapping for the reject side, which also maps type 4 to the refund node. Unmatched types
	 * give an empty code.
	 */
	private String rejectAuditTypeToNodeCode(Integer auditType) {
		switch (auditType) {
			case 1: {
				return OrderNodeEnum.SERVICE_REJECT.getType();
			}
			case 2: {
				return OrderNodeEnum.FINANCE_REJECT.getType();
			}
			case 4: {
				return OrderNodeEnum.REFUND.getType();
			}
		}
		return "";
	}

	@Override
	public String orderPay(AddPayRecordReqDto addPayRecordReqDto){
		if (StringUtils.isBlank(addPayRecordReqDto.getOrderNo())){
			throw new BizException("订单编号不能为空");
		}
		// Serializes payments per order, keyed by this class's simple name and the order number,
		// with two 1500 ms timing arguments. The amount check and the payment write for one order
		// therefore run one at a time, so two requests cannot both pass validateAmount before
		// either is recorded.
		Mutex lock = lockService.lock(this.getClass().getSimpleName(), addPayRecordReqDto.getOrderNo(), 1500,1500, TimeUnit.MILLISECONDS);
		//返回的支付单号
		String tradeNum ;
		try{

            // Fetched for the customer id used after payment. validateAmount loads the same order
            // again on its own.
            OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(addPayRecordReqDto.getOrderNo()));

			// Rejects a payment that would push the total above the order amount. For example,
			// with an order of 100 and 60 already paid, paying 50 gives 110 and is rejected, while
			// paying 40 reaches exactly 100 and passes.
			boolean paymentVOValidate = validateAmount(addPayRecordReqDto.getOrderNo(), addPayRecordReqDto.getPayAmount());
			if (!paymentVOValidate){
				BizExceptionHelper.throwBizException(TradeModuleExcpCode.PAY_AMOUNT_ERROR);
			}
			PayMethodReqDto payMethodReqDto = new PayMethodReqDto();
			payMethodReqDto.setFlowDefId(0L);
			payMethodReqDto.setOrderNo(addPayRecordReqDto.getOrderNo());
			payMethodReqDto.setPayFlowName("PAY_TOB");
			payMethodReqDto.setPayMethod(addPayRecordReqDto.getPayMethod());
			payMethodReqDto.setTradeNo(addPayRecordReqDto.getOrderNo());

			payMethodReqDto.setOpenId(addPayRecordReqDto.getOpenId());
			Map<String, Object> addrExtFields = new HashMap<>();
			addrExtFields.put("account",addPayRecordReqDto.getAccount());
			addrExtFields.put("attachements",addPayRecordReqDto.getAttachmentList());
			addrExtFields.put("confirmTime",new Date());
			addrExtFields.put("creditAmount",addPayRecordReqDto.getCreditPayAmount());
			addrExtFields.put("payAmount",addPayRecordReqDto.getPayAmount());
			addrExtFields.put("payTime",addPayRecordReqDto.getPayDate());
			addrExtFields.put("remark",addPayRecordReqDto.getRemark());
			addrExtFields.put("storeAmount",addPayRecordReqDto.getStorePayAmount());
			String payMeth = "";
			// Converts the caller's numeric pay-method code into the center's code. An
			// unrecognised code leaves payMeth empty, and that empty value replaces the raw method
			// set earlier. A null method makes the switch throw, and that is also caught below.
			switch (addPayRecordReqDto.getPayMethod()){
				case "1":payMeth = PayMethodEnum.OFFLINE_AMOUNT_PAY.getCode(); break;
				case "2":payMeth = PayMethodEnum.OFFLINE_PUBLIC_REMIT_PAY.getCode();break;
				case "3":payMeth = PayMethodEnum.CREDIT_PAY.getCode();break;
				case "4":payMeth = PayMethodEnum.STORED_AMOUNT_PAY.getCode();break;
				// Code "5" maps to WECHAT ("101"), not to an enum constant.
				case "5":payMeth = WECHAT;break;
				case "8":payMeth = PayMethodEnum.ACCOUNT_PERIOD.getCode();break;
				case "10":payMeth = PayMethodEnum.NORMAL_PAY_HELP.getCode();break;
				case "15":payMeth =  PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode();break;
				default:
					break;
			}
			payMethodReqDto.setPayMethod(payMeth);
			payMethodReqDto.setExtFields(addrExtFields);
			// An empty device type defaults to "PC".
			if (StringUtils.isEmpty(addPayRecordReqDto.getDeviceType())){
				addPayRecordReqDto.setDeviceType("PC");
			}

			//如果是业务员端下单 设置为 SALESMAN
			if (PlaceTypeEnum.SALESMAN.getCode().equals(addPayRecordReqDto.getSrcType())){
				addPayRecordReqDto.setDeviceType("SALESMAN");
			}
			// B端订单默认PC
			payMethodReqDto.setDeviceType(addPayRecordReqDto.getDeviceType());

			logger.info("发起modifyPayMethod请求调用订单支付接口,解析结果为{}", JSON.toJSONString(payMethodReqDto));
			RestResponse restResponse = payApi.modifyPayMethod(addPayRecordReqDto.getOrderNo(), payMethodReqDto);
			tradeNum = (String) RestResponseHelper.extractData(restResponse);


            // 支付成功写余额单据
            String customerId = orderDetailRespDto== null ? null: orderDetailRespDto.getCustomerId();
            // The balance bill is written only when all four hold: the method is not
            // OFFLINE_ACCOUNT_PAY, the pay amount is strictly above zero, a payment number came
            // back, and the order has a customer id.
            if (!PayMethodEnum.OFFLINE_ACCOUNT_PAY.getCode().equals(payMeth)
                    && BigDecimal.ZERO.compareTo(addPayRecordReqDto.getPayAmount()) < 0 && StringUtil.isNotBlank(tradeNum) && StringUtils.isNotBlank(customerId)){
                OfflineBalanceBillReqDto billReqDto = new OfflineBalanceBillReqDto();
                billReqDto.setBillDate(addPayRecordReqDto.getPayDate());
                billReqDto.setBillType(OfflineBalanceBillTypeEnum.RECEIPT.getCode());
                billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
                // A non-numeric customer id throws NumberFormatException here, which the catch
                // below turns into a BizException.
                billReqDto.setCustomerId(Long.valueOf(customerId));
                billReqDto.setAmount(addPayRecordReqDto.getPayAmount());
                billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ORDER_OFF_SUBMIT.getCode());
                billReqDto.setRelationNo(addPayRecordReqDto.getOrderNo());
                billReqDto.setReceiptRecordsNo(tradeNum);
                logger.info("线下支付新增余额单据入参：{}",JSON.toJSONString(billReqDto));
                RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
            }



		}catch (Exception e){
			logger.error("创建支付记录异常, orderNo={}, reason={}", addPayRecordReqDto.getOrderNo(), e.getMessage(), e);
			throw new BizException("创建支付记录异常,原因 " + StringUtils.defaultIfBlank(e.getMessage(),e.getClass().getSimpleName()));
		}finally {
			// Runs on every path, including a failed validation, so the order lock is always
			// released.
			lockService.unlock(lock);
		}
		return tradeNum;
	}

	/**
	 * Returns true when the order is not found or when any of the three amounts is null, so the
	 * check is skipped in those cases. Returns false on any exception, so a failed lookup blocks
	 * the payment.
	 */
	public Boolean validateAmount(String orderNo, BigDecimal currentPayAmount){
		try{
			RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(orderNo);
			OrderDetailRespDto orderData = RestResponseHelper.extractData(restResponse);
			if (null != orderData) {
				BigDecimal payAmount = orderData.getPayAmount();
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("orderNo", orderNo);
				OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
				// The amount already paid is taken from buildPayRecord. The response object passed
				// in is only scratch space here.
				BigDecimal alreadyPayAmount = buildPayRecord(jsonObject, orderPayRespDto);
				if(null != payAmount && null != currentPayAmount && null != alreadyPayAmount){
					if(alreadyPayAmount.add(currentPayAmount).compareTo(payAmount)>0){
						return false;
					}
				}
			}
		}catch (Exception e){
			logger.error("付款时订单金额校验异常，orderNo:{}",orderNo, e);
			return false;
		}
		return true;

	}

    /**
     * Builds the management view of an order's payments: the amount already paid, the order
     * fields, and the amount still due.
     */
    @Override
    public OrderPayRespDto getMgmtPayRecord(String orderNo){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderNo", orderNo);

        OrderPayRespDto orderPayRespDto = new OrderPayRespDto();
        BigDecimal alreadyPayAmount = buildPayRecord(jsonObject, orderPayRespDto);

        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detail = buildRefundPayRecord(orderNo, orderPayRespDto);

        orderPayRespDto.setAlreadyPayAmount(alreadyPayAmount);
        orderPayRespDto.setOrderNo(detail.getOrderNo());
        orderPayRespDto.setOrderTradeStatus(detail.getOrderTradeStatus());
        orderPayRespDto.setPayAmount(detail.getPayAmount());
        orderPayRespDto.setPayStatus(detail.getPayStatus());
        orderPayRespDto.setPayStatusName(detail.getPayStatusName());
        orderPayRespDto.setPlaceType(detail.getPlaceType());
        orderPayRespDto.setBizType(detail.getBizType());
        // isNumeric is false for null or empty values, so a missing bizType leaves the name unset
        // instead of failing in Integer.valueOf.
        if (StringUtils.isNumeric(detail.getBizType())){
            orderPayRespDto.setBizTypeName(OrderBizTypeEnum.toName(Integer.valueOf(detail.getBizType())));
        }
        // Amount still due is the order amount minus the amount paid, with a null paid amount
        // counted as zero. For example, 200 - 150 = 50. A null order amount gives null.
        orderPayRespDto.setWaitPayAmount(null == detail.getPayAmount() ? null: detail.getPayAmount().subtract(Optional.ofNullable(alreadyPayAmount).orElse(BigDecimal.ZERO)));
        return orderPayRespDto;
    }


	/**
	 * Returns the order detail and, as a side effect, fills the refund list on orderPayRespDto.
	 * One record is produced per refund detail line, not per refund.
	 */
	private com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto buildRefundPayRecord(String orderNo, OrderPayRespDto orderPayRespDto){

		com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detailResp = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
		// A failed detail lookup is only logged, so refund records are still built. The caller
		// then gets the empty OrderRespDto created above.
		try {
			detailResp = getMgmtOrderDetail(orderNo);
		}catch (Exception e){
			logger.info("getMgmtPayRecord获取订单详情,orderNo----:"+ JSON.toJSONString(orderNo));
			logger.info("失败原因"+e.getMessage());
		}

		JSONObject jsonObjectReturnRespDto = new JSONObject();
		jsonObjectReturnRespDto.put("orderTradeNo",orderNo);
		jsonObjectReturnRespDto.put("instanceId",context.instanceId());
		jsonObjectReturnRespDto.put("tenantId",context.tenantId());
		// The page size of Integer.MAX_VALUE fetches every refund of the order in a single page.
		RestResponse<PageInfo<RefundRespDto>> pageInfoRestResponse1 = afterSalesQueryApi.queryReturnDetailByPage(jsonObjectReturnRespDto.toJSONString(), 1, Integer.MAX_VALUE);
		if(pageInfoRestResponse1 != null && pageInfoRestResponse1.getData().getList() !=null && pageInfoRestResponse1.getData().getList().size() >0) {
			List<RefundRespDto> list = pageInfoRestResponse1.getData().getList();
			List<RefundRecordRespDto> collect = Lists.newArrayList();
			for(RefundRespDto refundRespDto: list) {
				// This default instance stays in place when the config query throws, so the
				// channel check below still has an object to read.
				RefundDisposeConfigRespDto refundDisposeConfig = new RefundDisposeConfigRespDto();
				try {
					refundDisposeConfig = RestResponseHelper.extractData(refundDisposeConfigQueryApi.queryByRefundNo(refundRespDto.getRefundNo()));
				}catch (Exception e) {
					e.printStackTrace();
					logger.info("获取金额处理配置失败,退款申请单号为:{}", refundRespDto.getRefundNo());
				}
				logger.info("处理退订单号:{}:复核金额:{}",refundRespDto.getRefundNo(), JSON.toJSONString(refundDisposeConfig));

				Map<String, Object> extFields = refundRespDto.getExtFields();
				// Concatenating with "" turns a missing confirmTime into the text "null" instead
				// of throwing, and that text is what changeDateTime receives.
				String confirmTimeStr = extFields.get("confirmTime")+"";
				Date confirmTime = changeDateTime(confirmTimeStr);
				// This is null for a status the enum does not know, and in that case the status
				// name is left unset.
				RefundStatusEnum byName = RefundStatusEnum.getByName(refundRespDto.getRefundStatus());

				List<RefundDetailRespDto> refundDetailRespDtos = refundRespDto.getRefundDetailRespDtos();
				// Refund-level fields are repeated on every line. Only the amount and pay method
				// come from the detail line.
				for(RefundDetailRespDto refundDetailRespDto:refundDetailRespDtos){
					RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();

					refundRecordRespDto.setConfirmTime(confirmTime);
					refundRecordRespDto.setCreateTime(refundRespDto.getCreateTime());
					refundRecordRespDto.setRefundItemAmount(refundDetailRespDto.getRefundAmount());
					refundRecordRespDto.setRefundNo(refundRespDto.getRefundNo());
					if (ObjectUtil.isNotEmpty(extFields.get("remark"))) {
						refundRecordRespDto.setRefundReason(String.valueOf(extFields.get("remark")));
					}
					refundRecordRespDto.setRefundStatus(refundRespDto.getRefundStatus());
					if (null != byName) {
						refundRecordRespDto.setRefundStatusName(byName.getMsg());
					}
					//退款方式
					if (RefundChannelTypeEnum.OFFLINE.getCode().equals(refundDisposeConfig.getRefundChannelType())) {
						refundRecordRespDto.setRefundWay(RefundChannelTypeEnum.OFFLINE.getDesc());
					} else {
						refundRecordRespDto.setRefundWay(PayMethodEnum.toName(refundDetailRespDto.getPayMethod()));
					}
					refundRecordRespDto.setPayMethod(refundDetailRespDto.getPayMethod());
					collect.add(refundRecordRespDto);
				}


			}
			// This is only set when at least one refund exists; otherwise the refund list on
			// orderPayRespDto is left as it was.
			orderPayRespDto.setRefundRecordList(collect);
		}

		return detailResp;
	}

	/**
	 * Only the first 1000 pay records are read. The result is 0 when there are none.
	 */
	private BigDecimal buildPayRecord(JSONObject jsonObject,OrderPayRespDto orderPayRespDto){
		RestResponse<PageInfo<PayRecordRespDto>> pageInfoRestResponse = payQueryApi.queryByPage(jsonObject.toJSONString(), 1, 1000);

		PageInfo<PayRecordRespDto> payRecordRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
		BigDecimal alreadyPayAmount = new BigDecimal("0");
		if (payRecordRespDtoPageInfo != null && pageInfoRestResponse.getData().getList() != null && pageInfoRestResponse.getData().getList().size() > 0) {
			List<PayRecordRespDto> list = pageInfoRestResponse.getData().getList();
			List<PayRecordToBRespDto> supplierReturnList = list.stream().map(this::buildPayRecordToBRespDto).collect(Collectors.toList());
			orderPayRespDto.setPayRecordList(supplierReturnList);
			// 从支付记录统计已支付的金额
			alreadyPayAmount = countAlreadyPayAmount(list);
		}
		return alreadyPayAmount;
	}

	/**
	 * Paid and gift items form one list. Each item is then matched to shipped result-order lines
	 * by cargo code and trade order item id.
	 */
	@Override
	public OrderDeliveryToBRespDto getMgmtDeliveryRecord(String orderNo) {
		OrderDeliveryToBRespDto orderDeliveryToBRespDto = new OrderDeliveryToBRespDto();
		com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto detailResp = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
		try {
			detailResp = getMgmtOrderDetail(orderNo);
		}catch (Exception e){
			logger.info("getMgmtPayRecord获取订单详情,orderNo----:"+ JSON.toJSONString(orderNo));
			logger.info("失败原因"+e.getMessage());
		}
		//获取商品列表
		List<com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto> itemList = detailResp.getItemList();

		if(CollectionUtils.isNotEmpty(detailResp.getGiftItems())){
			itemList.addAll(detailResp.getGiftItems());
		}

		JSONObject sjon = new JSONObject();
		sjon.put("category", StorageCategoryEnum.CATEGORY_OUT.getCategory());
		sjon.put("groupId", "");
		sjon.put("businessId", orderNo);
		sjon.put("instanceId", context.instanceId());
		sjon.put("tenantId", context.tenantId());
		//根据订单号查询发货结果单信息
		List<CsDeliveryResultOrderRespDto> deliveryResultOrderList = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryListByPreOrderNo(orderNo));
		logger.info("发货通知结果单列表信息，count={}：{}", deliveryResultOrderList != null ? deliveryResultOrderList.size() : 0, JSON.toJSONString(deliveryResultOrderList));
		// This stays empty when there are no result orders, so every item is built against an
		// empty grouping.
		Map<String,List<CsDeliveryResultOrderDetailRespDto>> tcbjResDetailCargoRespDtoMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(deliveryResultOrderList)){
			List<CsDeliveryResultOrderDetailRespDto> resultOrderDetailRespDtoList = deliveryResultOrderList.stream()
					.filter(dto -> CollectionUtils.isNotEmpty(dto.getDeliveryResultOrderDetailRespDtoList()))
					.flatMap(dto -> dto.getDeliveryResultOrderDetailRespDtoList().stream()).collect(Collectors.toList());
			// The key is cargoCode + "#" + tradeOrderItemId, for example "C01#42". A null part
			// becomes the text "null" in the key.
			tcbjResDetailCargoRespDtoMap = resultOrderDetailRespDtoList
					.stream()
					.collect(Collectors.groupingBy(e -> e.getCargoCode() +"#"+e.getTradeOrderItemId()));
		}

		// Null and repeated ids are dropped before one batch query. For ids [3, 5, 3] the query
		// string is "3,5".
		List<Long> itemIds = itemList.stream().map(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto::getItemId)
				.filter(Objects::nonNull)
				.distinct()
				.collect(Collectors.toList());
		Map<Long,String> subTypeMap = Maps.newHashMap();
		if (CollectionUtils.isNotEmpty(itemIds)) {
			List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIds(StringUtils.join(itemIds,",")));
			for (ItemRespDto itemRespDto:itemRespDtos){
				subTypeMap.put(itemRespDto.getId(),SubTypeEnum.getSubTypeDesc(itemRespDto.getSubType()));
			}
		}

		logger.info("发货商品详情：{}", JSON.toJSONString(itemList));

		// The lambda below needs an effectively final variable, and the map above may be
		// reassigned.
		Map<String,List<CsDeliveryResultOrderDetailRespDto>> finalGroup = tcbjResDetailCargoRespDtoMap;
		List<WaitOutboundItemDto> waitOutboundItems = itemList.stream()
				.map(data -> buildWaitOutboundItemDto(data, finalGroup,subTypeMap))
				.collect(Collectors.toList());

		orderDeliveryToBRespDto.setWaitDeliveryItemList(waitOutboundItems);
		orderDeliveryToBRespDto.setAddress(detailResp.getAddress());
		orderDeliveryToBRespDto.setCustomerCode(detailResp.getCustomerCode());
		orderDeliveryToBRespDto.setCustomerName(detailResp.getCustomerName());
		orderDeliveryToBRespDto.setOrderNo(detailResp.getOrderNo());
		orderDeliveryToBRespDto.setOrderTradeStatus(detailResp.getOrderTradeStatus());
		orderDeliveryToBRespDto.setOrderTradeStatusName(detailResp.getOrderTradeStatusName());
		orderDeliveryToBRespDto.setPlaceType(detailResp.getPlaceType());
		orderDeliveryToBRespDto.setWarehouseCode(detailResp.getWarehouseCode());
		orderDeliveryToBRespDto.setWarehouseId(detailResp.getWarehouseId());
		orderDeliveryToBRespDto.setWarehouseName(detailResp.getWarehouseName());

		return orderDeliveryToBRespDto;
	}
	/**
	 * Dropship orders use the paged delivery-order query. All other orders ignore pageNum and
	 * pageSize and return every result order as one page.
	 */
	@Override
	public PageInfo<OrderDeliveredRespDto> getMgmtDeliveredRecordPage(String keyword, String orderNo, Integer pageNum, Integer pageSize) {
		if (isDropshipOrder(orderNo)) {
			return getDropshipMgmtDeliveredRecordPage(orderNo, pageNum, pageSize);
		}

		//根据订单号查询发货结果单信息
		List<CsDeliveryResultOrderRespDto> deliveryResultOrderList = RestResponseHelper.extractData(csDeliveryResultOrderQueryApi.queryListByPreOrderNo(orderNo));
		logger.info("发货结果单列表返回结果，count={}：{}", deliveryResultOrderList != null ? deliveryResultOrderList.size() : 0, JSON.toJSONString(deliveryResultOrderList));
		//没有数据
		if (CollectionUtils.isEmpty(deliveryResultOrderList)) {
			// With no result orders, an empty PageInfo is returned.
			return new PageInfo<>();
		}
		List<OrderDeliveredRespDto> list = Lists.newArrayList();
		for (CsDeliveryResultOrderRespDto csDeliveryResultOrderRespDto : deliveryResultOrderList) {
			//没有item,跳过,不展示
			if (csDeliveryResultOrderRespDto != null && !CollectionUtils.isEmpty(csDeliveryResultOrderRespDto.getDeliveryResultOrderDetailRespDtoList())) {
				OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
				orderDeliveredRespDto.setDeliveryTime(csDeliveryResultOrderRespDto.getCreateTime());
				orderDeliveredRespDto.setOrderNo(csDeliveryResultOrderRespDto.getPreOrderNo());
				// A missing status becomes "" rather than null.
				orderDeliveredRespDto.setDeliveryStatus(csDeliveryResultOrderRespDto.getOrderStatus() != null ? csDeliveryResultOrderRespDto.getOrderStatus() : "");
				// The name is looked up only for an all-digit status. isNumeric is false for null
				// and "", so Integer.valueOf never sees them.
				if (StringUtils.isNumeric(csDeliveryResultOrderRespDto.getOrderStatus())) {
					orderDeliveredRespDto.setDeliveryStatusName(com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatusEnum.getDescByCode(Integer.valueOf(csDeliveryResultOrderRespDto.getOrderStatus())));
				}
				orderDeliveredRespDto.setDeliveryNo(csDeliveryResultOrderRespDto.getDocumentNo());
				orderDeliveredRespDto.setWarehouseCode(csDeliveryResultOrderRespDto.getWarehouseCode());
				if (csDeliveryResultOrderRespDto.getWarehouseId() != null) {
					orderDeliveredRespDto.setWarehouseId(csDeliveryResultOrderRespDto.getWarehouseId().longValue());
				}
				orderDeliveredRespDto.setWarehouseName(csDeliveryResultOrderRespDto.getWarehouseName());
				orderDeliveredRespDto.setTotalItemNum(csDeliveryResultOrderRespDto.getTotalQuantity());
				orderDeliveredRespDto.setShippingCompany(csDeliveryResultOrderRespDto.getShippingCompany());
				orderDeliveredRespDto.setExpressCode(csDeliveryResultOrderRespDto.getShippingCode());
				list.add(orderDeliveredRespDto);
			}
		}

		// Total and size both equal the number of kept records. For example, 3 kept records give
		// total 3, size 3 and pages 1.
		PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
		page.setTotal(list.size());
		page.setSize(list.size());
		page.setPages(1);
		page.setList(list);
		return page;
	}

	/**
	 * The filter holds only the order number. Paging fields are copied from the source page,
	 * except list and navigatepageNums, and the mapped list is set afterwards.
	 */
	private PageInfo<OrderDeliveredRespDto> getDropshipMgmtDeliveredRecordPage(String orderNo, Integer pageNum, Integer pageSize) {
		JSONObject filter = new JSONObject();
		filter.put("orderNo", orderNo);
		RestResponse<PageInfo<DeliveryOrderRespDto>> response = deliveryOrderQueryApi.queryByPage(filter.toJSONString(), pageNum, pageSize);
		PageInfo<DeliveryOrderRespDto> deliveryOrderPageInfo = RestResponseHelper.extractData(response);
		PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
		// When nothing is found, the page carries an empty list rather than a null one.
		if (deliveryOrderPageInfo == null || CollectionUtils.isEmpty(deliveryOrderPageInfo.getList())) {
			page.setList(new ArrayList<>());
			return page;
		}
		List<OrderDeliveredRespDto> list = deliveryOrderPageInfo.getList().stream()
				.map(this::buildDropshipDeliveredRecordRespDto)
				.collect(Collectors.toList());
		CubeBeanUtils.copyProperties(page, deliveryOrderPageInfo, new String[]{"list", "navigatepageNums"});
		page.setList(list);
		return page;
	}

	/**
	 * The shipping code fills deliveryNo, expressCode and deliveryOrderCode. Status is always
	 * WAIT_RECEIVE and deliveryFlag is always 0.
	 */
	private OrderDeliveredRespDto buildDropshipDeliveredRecordRespDto(DeliveryOrderRespDto deliveryOrderRespDto) {
		OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
		orderDeliveredRespDto.setOrderNo(deliveryOrderRespDto.getOrderNo());
		orderDeliveredRespDto.setDeliveryNo(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setSrcNo(deliveryOrderRespDto.getOrderNo());
		orderDeliveredRespDto.setDeliveryStatus(OrderTradeStatusEnum.WAIT_RECEIVE.getCode());
		orderDeliveredRespDto.setDeliveryStatusName(OrderTradeStatusEnum.WAIT_RECEIVE.getName());
		orderDeliveredRespDto.setShippingCompanyCode(deliveryOrderRespDto.getShippingCompanyCode());
		orderDeliveredRespDto.setShippingCompany(deliveryOrderRespDto.getShippingCompanyName());
		orderDeliveredRespDto.setExpressCode(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setDeliveryOrderCode(deliveryOrderRespDto.getShippingCode());
		orderDeliveredRespDto.setDeliveryFlag(0);
		return orderDeliveredRespDto;
	}

	/**
	 * A blank order number returns false without a lookup. A failed lookup is logged and also
	 * treated as not dropship, so the caller falls back to the result-order path.
	 */
	private boolean isDropshipOrder(String orderNo) {
		if (StringUtils.isBlank(orderNo)) {
			return false;
		}
		try {
			com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto order = getMgmtOrderDetail(orderNo);
			return order != null && isDropshipBizType(order.getBizType());
		} catch (Exception e) {
			logger.warn("判断一件代发订单失败，orderNo={}", orderNo, e);
			return false;
		}
	}

	/**
	 * bizType matches when it equals either the dropship code as text or the dropship enum name.
	 */
	private boolean isDropshipBizType(String bizType) {
		if (StringUtils.isBlank(bizType)) {
			return false;
		}
		String code = String.valueOf(OrderBizTypeEnum.DROPSHIP_ORDER.getCode());
		return code.equals(bizType) || OrderBizTypeEnum.DROPSHIP_ORDER.getName().equals(bizType);
	}

    @Override
    public PageInfo<OrderDeliveredRespDto> getMgmtOutboundRecordPage(String keyword, String orderNo, Integer pageNum, Integer pageSize) {
        StorageOrderPageReqDto storageOrderPageReqDto = new StorageOrderPageReqDto();
        Boolean flag = true;
        try {
            // Any keyword that is not a whole number, including null or blank, throws here and is
            // ignored. Only then does the search fall back to the order number filter alone.
            Long.valueOf(Long.parseLong(keyword));
        } catch (NumberFormatException e) {
            flag = false;
            logger.info("出库记录接口的出库单号搜索填写有误!");
        }
        if (flag) {
            storageOrderPageReqDto.setId(Long.valueOf(keyword));
        }
        storageOrderPageReqDto.setOrderNo(orderNo);
        // Restricts the storage order query to outbound orders.
        storageOrderPageReqDto.setCategory(StorageCategoryEnum.CATEGORY_OUT.getCategory());
        RestResponse<PageInfo<StorageOrderRespDto>> pageInfoRestResp =
                storageOrderQueryApi.queryByPage(storageOrderPageReqDto, pageNum, pageSize);
        PageInfo<StorageOrderRespDto> storageOrderPageInfo = RestResponseHelper.extractData(pageInfoRestResp);
        List<OrderDeliveredRespDto> respDtoList = CollectionUtils.isEmpty(storageOrderPageInfo.getList()) ? new ArrayList<>() :
                storageOrderPageInfo.getList().stream().map(this::buildOutboundRecordRespDto).collect(Collectors.toList());
        // 仓库
        String warehouseSerial = null;
        Map<Long, WarehouseRespDto> warehouseMap = new HashMap<>();
        // Any failure while looking up the warehouse is logged and swallowed, so the page is still
        // returned.
        try {
            // Only the first record's warehouse is looked up, in one call. Records from any other
            // warehouse keep an empty warehouse name and code.
            if (CollectionUtils.isNotEmpty(storageOrderPageInfo.getList())) {
                StorageOrderRespDto orderDeliveryRespDto = storageOrderPageInfo.getList().get(0);
                if (Objects.nonNull(orderDeliveryRespDto.getWarehouseId())) {
                    warehouseSerial = orderDeliveryRespDto.getWarehouseId().toString();
                    RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseById(orderDeliveryRespDto.getWarehouseId(), "{}");
                    if (position != null && position.getData() != null) {
                        warehouseMap.put(position.getData().getId(), position.getData());
                    }
                }
            }
        } catch (Exception e) {
            logger.info("查询仓库信息失败,warehouseSerial----:" + JSON.toJSONString(warehouseSerial));
            logger.info("失败原因" + e.getMessage());
        }

        // 查询退货
        JSONObject sjon = new JSONObject();
        sjon.put("orderNo", orderNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        // This fetches every delivery of the order in one page (size Integer.MAX_VALUE), so the
        // returned-code set is complete regardless of the outbound page being shown.
        RestResponse<PageInfo<OrderDeliveryRespDto>> pageInfoRestResponse = orderDeliveryApi.queryByPage(sjon.toJSONString(), 1, Integer.MAX_VALUE);
        PageInfo<OrderDeliveryRespDto> orderDeliveryRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        List<String> deliveryOrderCodes = Lists.newArrayList();
        if (Objects.nonNull(orderDeliveryRespDtoPageInfo) && CollectionUtils.isNotEmpty(orderDeliveryRespDtoPageInfo.getList())) {
            List<OrderDeliveryRespDto> deliveryList = orderDeliveryRespDtoPageInfo.getList();
            for (OrderDeliveryRespDto deliveryRespDto : deliveryList) {
                if (StringUtils.isNotEmpty(deliveryRespDto.getDeliveryOrderCode())) {
                    String[] split = deliveryRespDto.getDeliveryOrderCode().split(",");
                    deliveryOrderCodes.addAll(Arrays.asList(split));
                }
            }
        }
        // A record is marked as returned (0) when its delivery number appears among the
        // comma-split delivery order codes collected above. Otherwise it is marked returnable (1).
        for (OrderDeliveredRespDto orderDeliveredRespDto : respDtoList) {
            if (Objects.nonNull(orderDeliveredRespDto.getWarehouseId())) {
                WarehouseRespDto warehouseRespDto = warehouseMap.get(orderDeliveredRespDto.getWarehouseId());
                if (Objects.nonNull(warehouseRespDto)) {
                    orderDeliveredRespDto.setWarehouseName(warehouseRespDto.getName());
                    orderDeliveredRespDto.setWarehouseCode(warehouseRespDto.getCode());
                }
            }
            if (deliveryOrderCodes.contains(orderDeliveredRespDto.getDeliveryNo())) {
                orderDeliveredRespDto.setDeliveryFlag(0);// 已退
            } else {
                orderDeliveredRespDto.setDeliveryFlag(1);// 可退
            }
        }
        PageInfo<OrderDeliveredRespDto> page = new PageInfo<>();
        // Paging fields come from the outbound query's own page. The list and navigatepageNums are
        // excluded, and the list is replaced with the converted records.
        CubeBeanUtils.copyProperties(page, pageInfoRestResp.getData(), new String[]{"list", "navigatepageNums"});
        page.setList(respDtoList);
        return page;
    }

    @Override
    public PageInfo<OrderDeliveredDetailRespDto> getDeliveredRecordPage(String orderNo, Integer pageNum, Integer pageSize, Integer srcType) {
        JSONObject sjon = new JSONObject();
        sjon.put("orderNo", orderNo);
        sjon.put("instanceId", context.instanceId());
        sjon.put("tenantId", context.tenantId());
        List<SqlFilter> sqlFilterList = Lists.newArrayList();

        List<String> customerIds = Lists.newArrayList();
        // Salesman requests resolve customers through the salesman. All others use the customers
        // bound to the current user, converted to strings.
        if(PlaceTypeEnum.SALESMAN.getCode().equals(srcType)){
            customerIds = getCustomerIdsBySalesmanId(context.userId());
        }
        else {
            List<Long> customerIdList = bitemService.getCustomerIdListByUserId(context.userId());
            if (CollectionUtils.isNotEmpty(customerIdList)) {
                customerIds = customerIdList.stream().map(Object::toString).collect(Collectors.toList());
            }
        }
        // 有关联客户时查询所有非待发货状态，否则只查询已签收
        if (CollectionUtils.isNotEmpty(customerIds)){
            sqlFilterList.add(SqlFilter.ne("deliveryStatus", OrderDeliveryToBStatusEnum.WAIT_DELIVERY.getCode()));
        } else {
            sqlFilterList.add(SqlFilter.eq("deliveryStatus", OrderDeliveryToBStatusEnum.SIGNED.getCode()));
        }
        sjon.put("sqlFilters", sqlFilterList);
        RestResponse<PageInfo<OrderDeliveryDetailRespDto>> restResp = orderDeliveryApi.queryDetailByPage(sjon.toJSONString(), pageNum, pageSize);
        PageInfo<OrderDeliveryDetailRespDto> deliveryDetailPageInfo = RestResponseHelper.extractData(restResp);
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM);
        // Only the item attribute is requested, because only the order lines are used to mark
        // gifts and buy numbers.
        RestResponse<OrderDetailRespDto> orderDetailRestResp = orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ","));
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderDetailRestResp);
        List<TradeItemRespDto> orderItems = orderDetailRespDto.getOrderItems();
        // Trade items are keyed by trade item number. Duplicates keep the first entry.
        Map<String, TradeItemRespDto> tradeItemMap = orderItems.stream().collect(Collectors.toMap(TradeItemRespDto::getTradeItemNo, item -> item, (e1, e2) -> e1));
        // The order detail is fetched even when there are no deliveries. An empty result returns a
        // fresh PageInfo with default paging fields, not the queried ones.
        if (CollectionUtils.isEmpty(deliveryDetailPageInfo.getList())) {
            PageInfo<OrderDeliveredDetailRespDto> newPage = new PageInfo<>();
            newPage.setList(new ArrayList<>());
            return newPage;
        }
        List<OrderDeliveredDetailRespDto> detailRespDtoList = new ArrayList<>(deliveryDetailPageInfo.getList().size());
        for (OrderDeliveryDetailRespDto orderDeliveryDetailRespDto : deliveryDetailPageInfo.getList()) {
            OrderDeliveredDetailRespDto deliveredDetailRespDto = buildOrderDeliveryDetailRespDto(orderDeliveryDetailRespDto, tradeItemMap);
            detailRespDtoList.add(deliveredDetailRespDto);
        }
        // 获取单位id集合
        Set<Long> unitIds = Sets.newHashSet();
        List<String> deliveryNos = Lists.newArrayList();
        for (OrderDeliveredDetailRespDto deliveredDetailRespDto : detailRespDtoList) {
            unitIds.addAll(deliveredDetailRespDto.getUnitIds());
            // Only signed deliveries are sent for the return check. Every other delivery ends up
            // with returnFlag 0 below.
            if (OrderDeliveryToBStatusEnum.SIGNED.getCode().equals(deliveredDetailRespDto.getDeliveryStatus())) {
                deliveryNos.add(deliveredDetailRespDto.getDeliveryNo());
            }
        }
        // 批量判断可否退货
        Map<String, Boolean> flagMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(deliveryNos)) {
            // All signed delivery numbers go in one batch call, joined with commas.
            RestResponse<Map<String, Boolean>> mapRestResponse = orderDeliveryApi.queryCanServiceFlag(null, StringUtils.join(deliveryNos, ","));
            flagMap = RestResponseHelper.extractData(mapRestResponse);
        }
        Map<String, String> unitNameMap = new HashMap<>();
        // 批量查询单位
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            // Keys are unit ids as strings so they match the string unit on each delivered item.
            // Duplicate ids keep the first name.
            unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(unitResp -> unitResp.getId().toString(),
                    UnitRespDto::getName, (e1, e2) -> e1));
        }
        // 仓库
        String warehouseSerial = null;
        Map<Long, WarehouseRespDto> warehouseMap = new HashMap<>();
        // A failed warehouse lookup is only logged. The page is still returned, without warehouse
        // name or code.
        try {
            if (CollectionUtils.isNotEmpty(detailRespDtoList)) {
                OrderDeliveredDetailRespDto orderDeliveryRespDto = detailRespDtoList.get(0);
                if (Objects.nonNull(orderDeliveryRespDto.getWarehouseId())) {
                    warehouseSerial = orderDeliveryRespDto.getWarehouseId().toString();
                    RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseById(orderDeliveryRespDto.getWarehouseId(), "{}");
                    if (Objects.nonNull(position) && Objects.nonNull(position.getData())) {
                        warehouseMap.put(position.getData().getId(), position.getData());
                    }
                }
            }
        } catch (Exception e) {
            logger.info("查询仓库信息失败,warehouseSerial----:" + JSON.toJSONString(warehouseSerial));
            logger.info("失败原因" + e.getMessage());
        }
        for (OrderDeliveredDetailRespDto respDto : detailRespDtoList) {
            for (DeliveredItemRespDto deliveredItem : respDto.getDeliveredItems()) {
                // An item whose unit was blank or not numeric was never queried, so its unit name
                // is set to null.
                String unitName = unitNameMap.get(deliveredItem.getUnit());
                deliveredItem.setUnitName(unitName);
            }
            // 仓库
            WarehouseRespDto warehouseRespDto = warehouseMap.get(respDto.getWarehouseId());
            if (Objects.nonNull(warehouseRespDto)) {
                respDto.setWarehouseName(warehouseRespDto.getName());
                respDto.setWarehouseCode(warehouseRespDto.getCode());
            }
            // 是否可退货
            Boolean flag = flagMap.get(respDto.getDeliveryNo());
            // A delivery missing from the map, or mapped to false, gets returnFlag 0.
            if (Objects.nonNull(flag) && flag) {
                respDto.setReturnFlag(1);
            } else {
                respDto.setReturnFlag(0);
            }
        }
        PageInfo<OrderDeliveredDetailRespDto> page = new PageInfo<>();
        // Paging fields come from the delivery detail query. The list is replaced with the built
        // details.
        CubeBeanUtils.copyProperties(page, deliveryDetailPageInfo, new String[]{"list", "navigatepageNums"});
        page.setList(detailRespDtoList);
        return page;
    }

    /**
     * 构造订单已发货明细
     *
     * @param orderDeliveryDetailRespDto
     * @param tradeItemMap
     * @return
     */
    private OrderDeliveredDetailRespDto buildOrderDeliveryDetailRespDto(OrderDeliveryDetailRespDto orderDeliveryDetailRespDto, Map<String, TradeItemRespDto> tradeItemMap) {
        OrderDeliveredDetailRespDto deliveredDetailRespDto = new OrderDeliveredDetailRespDto();
        deliveredDetailRespDto.setDeliveryNo(orderDeliveryDetailRespDto.getDeliveryNo());
        deliveredDetailRespDto.setDeliveryStatus(orderDeliveryDetailRespDto.getDeliveryStatus() + "");
        deliveredDetailRespDto.setDeliveryStatusName((OrderDeliveryToBStatusEnum.toName(orderDeliveryDetailRespDto.getDeliveryStatus())));
        deliveredDetailRespDto.setDeliveryTime(orderDeliveryDetailRespDto.getDeliveryTime());
        deliveredDetailRespDto.setShippingType(orderDeliveryDetailRespDto.getShippingType());
        deliveredDetailRespDto.setShippingCompany(orderDeliveryDetailRespDto.getShippingCompany());
        deliveredDetailRespDto.setShippingCompanyCode(orderDeliveryDetailRespDto.getShippingCompanyCode());
        deliveredDetailRespDto.setExpressCode(orderDeliveryDetailRespDto.getExpressCode());
        deliveredDetailRespDto.setDeliveryOrderCode(orderDeliveryDetailRespDto.getDeliveryOrderCode());
        deliveredDetailRespDto.setWarehouseId(Long.valueOf(orderDeliveryDetailRespDto.getWarehouseSerial()));
        List<DeliveryItemRespDto> deliveryItems = orderDeliveryDetailRespDto.getDeliveryItems();
        List<DeliveredItemRespDto> deliveredItems = Lists.newArrayList();
        Integer totalItemNum = 0;
        Set<Long> unitIds = Sets.newHashSet();
        for (DeliveryItemRespDto deliveryItem : deliveryItems) {
            // Lines with zero delivered quantity are dropped entirely. They are not listed, not
            // counted in the total and their unit is not collected.
            if (deliveryItem.getItemNum() == 0) {
                continue;
            }
            DeliveredItemRespDto deliveredItemRespDto = new DeliveredItemRespDto();
            BeanUtils.copyProperties(deliveryItem, deliveredItemRespDto);
            deliveredItemRespDto.setPath(deliveryItem.getItemImgPath());
            deliveredItemRespDto.setSkuName(deliveryItem.getSkuDesc());
            // The total counts only the delivered quantities of the kept lines, for example lines
            // of 2, 0 and 3 give 5.
            totalItemNum += deliveryItem.getItemNum();
            // 赠品标记，赠品没有价格
            TradeItemRespDto itemRespDto = tradeItemMap.get(deliveryItem.getTrOrderItemNo());
            deliveredItemRespDto.setGift(itemRespDto.getGift());
            // Buy number is the ordered quantity from the trade item, not the delivered quantity.
            deliveredItemRespDto.setBuyNum(itemRespDto.getItemNum());
            // 非赠品设置支付金额
            if (!TradeConstant.YES.equals(itemRespDto.getGift())) {
                BigDecimal payAmount = BigDecimal.ZERO;
                if (deliveryItem.getItemPrice() != null) {
                    payAmount = deliveryItem.getItemPrice().multiply(new BigDecimal(deliveryItem.getItemNum()));
                }
                deliveredItemRespDto.setPayAmount(payAmount);
            }
            deliveredItems.add(deliveredItemRespDto);
            // The unit must be a numeric id. A non-numeric unit is logged and skipped, so that
            // item gets no unit name later.
            if (StringUtils.isNotEmpty(deliveryItem.getUnit())) {
                try {
                    Long unitId = Long.parseLong(deliveryItem.getUnit());
                    unitIds.add(unitId);
                } catch (NumberFormatException e) {
                    logger.info("发货单详情列表返回单位转换出错>>>{}", deliveryItem.getUnit() + deliveryItem.getTrOrderItemNo());
                }
            }
        }
        deliveredDetailRespDto.setTotalItemNum(BigDecimal.valueOf(totalItemNum));
        deliveredDetailRespDto.setUnitIds(unitIds);
        deliveredDetailRespDto.setDeliveredItems(deliveredItems);
        return deliveredDetailRespDto;
    }

    /**
     * Copies same-named fields, turns the status into its string code and name, and clears a
     * shipping time that is only the epoch default.
     */
    private OrderDeliveredRespDto buildOrderDeliveryRespDto(OrderDeliveryRespDto orderDeliveryRespDto) {
        OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
        BeanUtils.copyProperties(orderDeliveryRespDto, orderDeliveredRespDto);
        orderDeliveredRespDto.setDeliveryStatus(orderDeliveryRespDto.getDeliveryStatus() + "");
        orderDeliveredRespDto.setDeliveryStatusName((OrderDeliveryToBStatusEnum.toName(orderDeliveryRespDto.getDeliveryStatus())));
        // The shipping time is formatted in the JVM's default time zone, so only an instant that
        // renders as midnight 1970-01-01 local time counts as the empty default and is cleared to
        // null; any other value stays as copied at the line above.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (Objects.nonNull(orderDeliveryRespDto.getShippingTime())) {
            String format = sdf.format(orderDeliveryRespDto.getShippingTime());
            String defaultTime = "1970-01-01 00:00:00";
            if (defaultTime.equals(format)) {
                orderDeliveredRespDto.setShippingTime(null);
            }
        }
        return orderDeliveredRespDto;
    }

    private OrderDeliveredRespDto buildOutboundRecordRespDto(StorageOrderRespDto storageOrderRespDto) {
        OrderDeliveredRespDto orderDeliveredRespDto = new OrderDeliveredRespDto();
        orderDeliveredRespDto.setDeliveryNo(storageOrderRespDto.getId().toString());
        // The numeric status is kept as text; a null status becomes "null".
        orderDeliveredRespDto.setDeliveryStatus(storageOrderRespDto.getStatus() + "");
        orderDeliveredRespDto.setDeliveryStatusName(StorageOrderStatusEnum.toName(storageOrderRespDto.getStatus()));
        orderDeliveredRespDto.setDeliveryTime(storageOrderRespDto.getCreateTime());
        orderDeliveredRespDto.setWarehouseId(storageOrderRespDto.getWarehouseId());
        orderDeliveredRespDto.setOrderNo(storageOrderRespDto.getOrderNo());
        // srcNo is filled from the same order number as orderNo.
        orderDeliveredRespDto.setSrcNo(storageOrderRespDto.getOrderNo());
        return orderDeliveredRespDto;
    }

    @Override
    public void addRefundRecord(RefundRecordSaveReqDto refundRecordSaveReqDto) {
        RefundReqDto refundReqDto = new RefundReqDto();
        refundReqDto.setCancelDesc("");
        refundReqDto.setCancelType("buyer_cancle");

        refundReqDto.setDiscountRefundAmount(BigDecimal.ZERO);
        refundReqDto.setInstanceId(context.instanceId());
        refundReqDto.setRefundDesc(refundRecordSaveReqDto.getRemark());
        refundReqDto.setRefundFreightAmount(BigDecimal.ZERO);
        refundReqDto.setRefundPaymentType(null);
        refundReqDto.setRefundStatus("WAIT_REFUND");
        refundReqDto.setRefundTime(new Date());
        refundReqDto.setRefundTimeEnd(new Date());
        refundReqDto.setRefundTimeStart(new Date());
        refundReqDto.setRefundType("RETURN_BASE");
        refundReqDto.setReturnNo(refundRecordSaveReqDto.getReturnNo());
        refundReqDto.setTenantId(context.tenantId());
        refundReqDto.setTradeNo(null);

        Map<String, Object> addrExtFields = new HashMap<>();
        addrExtFields.put("refundPerson", refundRecordSaveReqDto.getOperator());
        addrExtFields.put("remark", refundRecordSaveReqDto.getRemark());
        addrExtFields.put("attachements", refundRecordSaveReqDto.getAttachmentList());
        // getPayMethodLists() must not be null, since it is read outside the try. Entries without
        // a refund amount are dropped from both the total and refundDetails.
        List<RefundRecordSaveReqDto.PayMethodList> collect = refundRecordSaveReqDto.getPayMethodLists().stream().filter(data -> data.getRefundAmount() != null).collect(Collectors.toList());
        BigDecimal alreadyPayAmount = BigDecimal.ZERO;
        try {
            // If no entry has an amount, get() throws and the catch leaves the total at zero. A
            // refund of 0 is still submitted.
            alreadyPayAmount = collect.stream().map(RefundRecordSaveReqDto.PayMethodList::getRefundAmount).reduce(BigDecimal::add).get();
            // The amount is truncated, not rounded, to two places. For example, 10.239 becomes
            // 10.23.
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("失败原因" + e.getMessage());
        }
        addrExtFields.put("refundAmount", alreadyPayAmount);

        refundReqDto.setRefundItemAmount(alreadyPayAmount);
        refundReqDto.setRefundTotalAmount(alreadyPayAmount);
        refundReqDto.setExtFields(addrExtFields);
        addrExtFields.put("refundDetails", collect);

        RestResponse<String> stringRestResponse = payApi.addRefund(refundReqDto);
        // Called only so that a failed response is raised here; the returned string is ignored.
        RestResponseHelper.extractData(stringRestResponse);
    }


    @Override
    public OrderEngineResult deliver(DeliveryConfirmReqDto deliveryConfirmReqDto) {
        OrderEngineResult orderEngineResult = new OrderEngineResult();
        logger.info("发货deliveryConfirmReqDto>>>>{}", JSON.toJSONString(deliveryConfirmReqDto));
        OrderDeliveryTobReqDto orderDeliveryTobReqDto = new OrderDeliveryTobReqDto();
        orderDeliveryTobReqDto.setOutStorageIds(deliveryConfirmReqDto.getOutStorageIds());
        orderDeliveryTobReqDto.setShippingTime(deliveryConfirmReqDto.getShippingTime());
        orderDeliveryTobReqDto.setWarehouseSerial(deliveryConfirmReqDto.getWarehouseId() + "");
        orderDeliveryTobReqDto.setOrderNo(deliveryConfirmReqDto.getOrderNo());
        orderDeliveryTobReqDto.setExpressCode(deliveryConfirmReqDto.getShippingCode());
        orderDeliveryTobReqDto.setShippingCompany(deliveryConfirmReqDto.getShippingCompany());
        orderDeliveryTobReqDto.setShippingCompanyCode(deliveryConfirmReqDto.getShippingCompanyCode());
        orderDeliveryTobReqDto.setRemark(deliveryConfirmReqDto.getRemark());
        orderDeliveryTobReqDto.setTenantId(context.tenantId());
        orderDeliveryTobReqDto.setInstanceId(context.instanceId());
        // This request only holds quota data when the order is paid by credit, because the
        // copyProperties call fills it there. For other pay types its thisCreditQuotaState stays
        // null, so neither quota update below runs.
        AccountQuotaRecordUpdateReq accountQuotaRecordUpdateReq = new AccountQuotaRecordUpdateReq();
        accountQuotaRecordUpdateReq.setSubmitState(1);
        // For non-credit orders this stays an empty result, so thisCreditQuotaState is null and no
        // pay record is added after delivery.
        EngineResult engineOrderReq = new EngineResult();

        RestResponse<OrderDetailRespDto> restResponse = orderBizQueryApi.getOrderDetail(deliveryConfirmReqDto.getOrderNo());
        OrderDetailRespDto orderData = com.brasanor.icommerce.utils.RestResponseHelper.extractData(restResponse);
        Map<String, Object> extFields = orderData.getExtFields();
        // payType must be present in the order's extFields as a String. If extFields is null, this
        // throws before anything is created.
        String payType = (String) extFields.get("payType");
        logger.info("------------------------------------------------确认发货获取支付方式{}", payType);
        if (PayMethodEnum.CREDIT_PAY.getCode().equals(payType)) {
            engineOrderReq = getEngineResultRestResponse2(deliveryConfirmReqDto);
            BeanUtils.copyProperties(engineOrderReq, orderEngineResult);
            orderEngineResult.setIsCreditPay(BooleanEnum.YES.getCode());
            // Stop before any delivery order is created when the credit engine does not allow this
            // order's submission. The caller gets the engine result with isCreditPay set.
            if (!BooleanEnum.YES.getCode().equals(engineOrderReq.getThisOrderSubmitState())) {
                return orderEngineResult;
            }
            BeanUtils.copyProperties(engineOrderReq, accountQuotaRecordUpdateReq);
            accountQuotaRecordUpdateReq.setOrderNo(orderData.getOrderNo());
        }
        try {
            RestResponse<String> deliveryOrder = orderDeliveryTobApi.createDeliveryOrder(orderDeliveryTobReqDto);
            com.brasanor.icommerce.utils.RestResponseHelper.extractData(deliveryOrder);
            if (BooleanEnum.YES.getCode().equals(engineOrderReq.getThisCreditQuotaState())) {
                // The pay record is booked against the first account in the occupy list, for the
                // full order pay amount.
                String accountCode = engineOrderReq.getAccountOccupyInfoList().get(0).getAccountCode();
                addPayRecord(orderData.getPayAmount(), orderData.getOrderNo(), accountCode);
            }
        } catch (Exception e) {
            logger.info("确认发货失败,orderDeliveryTobReqDto----:" + JSON.toJSONString(orderDeliveryTobReqDto));
            logger.info("失败原因" + e.getMessage());
            // This branch runs only when the credit path copied a quota state of 1. It also runs
            // if addPayRecord threw after the delivery order was created, so that case is recorded
            // with submit state 2 as well. The update is queued on the shared pool and not
            // awaited, and the original exception is still rethrown.
            if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
                accountQuotaRecordUpdateReq.setSubmitState(2);
                accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
                ThreadPoolUtil.executorService.submit(() -> {
                    creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
                });
            }
            throw e;
        }
        // This is reached only after the delivery order and any pay record succeeded. The quota
        // record is confirmed with submit state 1, sent asynchronously so the response does not
        // wait on the credit service.
        if (accountQuotaRecordUpdateReq.getThisCreditQuotaState() != null && accountQuotaRecordUpdateReq.getThisCreditQuotaState() == 1) {
            accountQuotaRecordUpdateReq.setSubmitState(1);
            accountQuotaRecordUpdateReq.setRemark(CreditUsageRecordType.CREATE_DELIVERY.getDesc());
            ThreadPoolUtil.executorService.submit(() -> {
                creditNodeApi.updateQuotaRecord(accountQuotaRecordUpdateReq);
            });
        }
        return orderEngineResult;
    }

    private WaitOutboundItemDto buildWaitOutboundItemDto(com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto, Map<String, List<CsDeliveryResultOrderDetailRespDto>> group, Map<Long, String> subTypeNameMap) {
        WaitOutboundItemDto waitOutboundItemDto = new WaitOutboundItemDto();
        // The id is a random 7-digit numeric string, not derived from the item.
        waitOutboundItemDto.setId(RandomStringUtils.randomNumeric(7));
        waitOutboundItemDto.setItemCode(itemRespDto.getItemCode());
        waitOutboundItemDto.setItemId(itemRespDto.getItemId());
        waitOutboundItemDto.setItemName(itemRespDto.getItemName());
        waitOutboundItemDto.setItemNum(itemRespDto.getItemNum());
        waitOutboundItemDto.setPath(itemRespDto.getPath());
        waitOutboundItemDto.setSkuCode(itemRespDto.getSkuCode());
        waitOutboundItemDto.setSkuName(itemRespDto.getSkuName());
        waitOutboundItemDto.setSkuSerial(itemRespDto.getSkuId() + "");
        waitOutboundItemDto.setUnit(itemRespDto.getUnit());
        waitOutboundItemDto.setUnitName(itemRespDto.getUnitName());
        waitOutboundItemDto.setDeliveredNum(0);
        waitOutboundItemDto.setCargoSerial(itemRespDto.getCargoSerial());
        waitOutboundItemDto.setGift(itemRespDto.getGift());
        waitOutboundItemDto.setItemType(itemRespDto.getItemType());
        // Delivery details are grouped under "cargoSerial#tradeItemId", for example "C01#123". An
        // item with no match keeps deliveredNum 0.
        List<CsDeliveryResultOrderDetailRespDto> storageOrderDetailRespDtos = group.get(waitOutboundItemDto.getCargoSerial() + "#" + itemRespDto.getTradeItemId());
        if (!CollectionUtils.isEmpty(storageOrderDetailRespDtos)) {
            Integer deliveredNum = 0;
            for (CsDeliveryResultOrderDetailRespDto storageOrderDetailRespDto : storageOrderDetailRespDtos) {
                // Each quantity is cut to its integer part before summing, so 1.5 and 2.5 add up
                // to 3.
                deliveredNum += storageOrderDetailRespDto.getQuantity().intValue();
            }

            waitOutboundItemDto.setDeliveredNum(deliveredNum);
        }
        // itemTypeName is left unset when the item has no entry in subTypeNameMap.
        if (subTypeNameMap.containsKey(itemRespDto.getItemId())) {
            waitOutboundItemDto.setItemTypeName(subTypeNameMap.get(itemRespDto.getItemId()));
        }
        return waitOutboundItemDto;
    }

    private RefundRecordRespDto buildRefundRecordRespDto(ReturnRespDto returnRespDto) {
        RefundRecordRespDto refundRecordRespDto = new RefundRecordRespDto();
        Map<String, Object> extFields = returnRespDto.getExtFields();
        // A missing confirmTime becomes the text "null". It fails to parse, so confirmTime ends up
        // null.
        String confirmTime = extFields.get("confirmTime") + "";
        refundRecordRespDto.setConfirmTime(changeDateTime(confirmTime));
        refundRecordRespDto.setCreateTime(returnRespDto.getCreateTime());
        refundRecordRespDto.setPayAmount(returnRespDto.getPayAmount());
        refundRecordRespDto.setRefundItemAmount(returnRespDto.getRefundAmount());
        refundRecordRespDto.setRefundNo(returnRespDto.getReturnNo());
        refundRecordRespDto.setRefundReason(returnRespDto.getReturnReason());
        refundRecordRespDto.setRefundStatus(ReturnStatusToBEnum.toName(returnRespDto.getReturnStatus()));
        refundRecordRespDto.setRefundWay(ReturnTypeEnum.toName(returnRespDto.getReturnType()));
        return refundRecordRespDto;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" and returns null on any failure instead of throwing. A new
     * SimpleDateFormat is made per call because instances are not thread-safe.
     */
    private Date changeDateTime(String confirmTime) {
        Date time = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = simpleDateFormat.parse(confirmTime);
            return time;
        } catch (Exception e) {
            logger.info("转化confirmTime失败,data----:" + JSON.toJSONString(confirmTime));
            logger.info("失败原因" + e.getMessage());
        }
        return time;
    }

    /**
     * 累加已支付金额
     *
     * @param list
     * @return
     */
    private BigDecimal countAlreadyPayAmount(List<PayRecordRespDto> list) {
        BigDecimal alreadyPayAmount = null;
        try {
            // Only SUCCESS records count, and null amounts count as zero, so an empty list gives
            // 0.00. Any failure, such as a null list, is turned into a BizException.
            alreadyPayAmount = list.stream().filter(data -> SUCCESS.equals(data.getPayStatus())).collect(Collectors.toList()).stream()
                    .map(item -> {
                        return item.getPayAmount() == null ? BigDecimal.ZERO : item.getPayAmount();
                    }).reduce(BigDecimal.ZERO, BigDecimal::add);
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
            return alreadyPayAmount;
        } catch (Exception e) {
            logger.info("----------------------------------累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("----------------------------------失败原因" + e.getMessage());
            e.printStackTrace();
            throw new BizException("累加已支付金额失败");
        }
    }

    /**
     * 累加已支付金额（排除已驳回的记录）
     *
     * @param list
     * @return
     */
    private BigDecimal countAlreadyPayAmountForApp(List<PayRecordRespDto> list) {
        BigDecimal alreadyPayAmount = null;
        try {
            // Unlike the method above, this one keeps every status except "reject". It returns
            // null, not zero, when the list is empty or an amount is null, because get() or add
            // then throws and is only logged.
            alreadyPayAmount = list.stream().filter(data -> !"reject".equals(data.getAuditStatus())).collect(Collectors.toList()).stream()
                    .map(PayRecordRespDto::getPayAmount).reduce(BigDecimal::add).get();
            alreadyPayAmount = alreadyPayAmount.setScale(2, BigDecimal.ROUND_DOWN);
        } catch (Exception e) {
            logger.info("累加已支付金额失败,data----:" + JSON.toJSONString(list));
            logger.info("失败原因" + e.getMessage());
        }
        return alreadyPayAmount;
    }

    private PayRecordToBRespDto buildPayRecordToBRespDto(PayRecordRespDto payRecordRespDto) {
        Map<String, Object> extFields = payRecordRespDto.getExtFields();
        // Missing keys turn into the literal text "null". Only account is replaced below; the
        // other fields are passed on as "null".
        String storeAmount = extFields.get("storeAmount") + "";
        String payTime = extFields.get("payTime") + "";
        String confirmTime = extFields.get("confirmTime") + "";
        String remark = extFields.get("remark") + "";
        String creditAmount = extFields.get("creditAmount") + "";
        String account = extFields.get("account") + "";
        // This makes one remote attachment query per pay record.
        RestResponse<List<AttachementReqDto>> attachementRestResp = attachementQueryApi.queryByNoAndType(payRecordRespDto.getPayNo(), "PAY");
        List<AttachementReqDto> attachementReqDtoList = RestResponseHelper.extractData(attachementRestResp);
        PayRecordToBRespDto payRecordToBRespDto = new PayRecordToBRespDto();
        payRecordToBRespDto.setAttachmentList(attachementReqDtoList);
        payRecordToBRespDto.setPayTime(payTime);
        payRecordToBRespDto.setCreditPayAmount(creditAmount);
        payRecordToBRespDto.setStorePayAmount(storeAmount);
        payRecordToBRespDto.setAccount(account.equals("null") ? "空" : account);
        payRecordToBRespDto.setRemark(remark);
        // Both confirmTime and createTime take the pay start time; the confirmTime ext field is
        // read but not used.
        payRecordToBRespDto.setConfirmTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setCreateTime(payRecordRespDto.getPayStartTime());
        payRecordToBRespDto.setPayAmount(payRecordRespDto.getPayAmount());
        payRecordToBRespDto.setPayMethod(payRecordRespDto.getPayMethod());
        // Pay methods unknown to PayMethodEnum are shown as "其他".
        payRecordToBRespDto.setPayMethodName(null == PayMethodEnum.toName(payRecordRespDto.getPayMethod()) ? "其他" : PayMethodEnum.toName(payRecordRespDto.getPayMethod()));
        payRecordToBRespDto.setPayNo(payRecordRespDto.getPayNo());
        // The status is "2" for SUCCESS and "1" for everything else. The raw status and its name
        // are kept in the ForALl fields.
        payRecordToBRespDto.setPayStatus(SUCCESS.equals(payRecordRespDto.getPayStatus()) ? "2" : "1");
        payRecordToBRespDto.setPayStatusForALl(payRecordRespDto.getPayStatus());
        com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum byName = com.brasanor.yundt.cube.center.trade.api.constants.PayStatusEnum.getByName(payRecordRespDto.getPayStatus());
        payRecordToBRespDto.setPayStatusForALlName(null != byName ? byName.getMsg() : null);
        return payRecordToBRespDto;
    }

    
    /**
     * Quantities and item identity are copied. Delivery, trade and supplier identifiers are
     * explicitly left null. A missing delivered count becomes 0, while itemNum takes currentNum as
     * given, including null.
     */
    private DeliveryItemTobReqDto buildDeliveryItemTobReqDto(WaitOutboundItemDto waitOutboundItemDto) {

        int currentNum = null == waitOutboundItemDto.getCurrentNum() ? 0 : waitOutboundItemDto.getCurrentNum();// 本次出库数量
        int deliveredNum = null == waitOutboundItemDto.getDeliveredNum() ? 0 : waitOutboundItemDto.getDeliveredNum();// 累计出库数量

        DeliveryItemTobReqDto deliveryItemTobReqDto = new DeliveryItemTobReqDto();
        deliveryItemTobReqDto.setDeliveredNum(deliveredNum);
        deliveryItemTobReqDto.setItemCode(waitOutboundItemDto.getItemCode());
        deliveryItemTobReqDto.setUnit(waitOutboundItemDto.getUnit());
        deliveryItemTobReqDto.setItemNum(waitOutboundItemDto.getCurrentNum());
        deliveryItemTobReqDto.setSkuSerial(waitOutboundItemDto.getSkuSerial());
        deliveryItemTobReqDto.setGift(waitOutboundItemDto.getGift());
        // Pay num is the ordered quantity, not the quantity going out this time.
        deliveryItemTobReqDto.setPayNum(waitOutboundItemDto.getItemNum());
        deliveryItemTobReqDto.setCargoSerial(waitOutboundItemDto.getCargoSerial());
        deliveryItemTobReqDto.setDelivererId(null);
        deliveryItemTobReqDto.setDeliveryNo(null);
        deliveryItemTobReqDto.setDeliverySubType(null);
        deliveryItemTobReqDto.setDeliveryType(null);
        deliveryItemTobReqDto.setParentDeliveryNo(null);
        deliveryItemTobReqDto.setSupplierSerial(null);
        deliveryItemTobReqDto.setTradeItem(null);
        deliveryItemTobReqDto.setTradeNo(null);
        deliveryItemTobReqDto.setTrOrderItemNo(null);

        return deliveryItemTobReqDto;
    }
    
    
    private void getCustomerInfo(OrderDetailRespDto orderData ,com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto ){
	   	    CustomerRespDto customerRespDto = new CustomerRespDto();
		    try
		    {
		        // Orders without ext fields leave orderRespDto untouched.
		        if (orderData.getExtFields().isEmpty())
		        {
		            return;
		        }
		        Map<String, Object> extFields = orderData.getExtFields();
		        // Concatenating with "" turns a missing key into the text "null", so both blank
		        // and "null" count as no customer. A non-numeric value makes Long.valueOf throw,
		        // and the catch below then ends the method with orderRespDto only partly filled.
		        Long customerId = StringUtils.isBlank("" + extFields.get("customerId")) || "null".equals("" + extFields.get("customerId"))
		                        ? null : Long.valueOf(extFields.get("customerId")+"");
		        Long placeType = StringUtils.isBlank("" + extFields.get("placeType")) || "null".equals("" + extFields.get("placeType"))
                        ? null : Long.valueOf(extFields.get("placeType")+"");
                // A missing placeType is stored as the text "null", because string concatenation
                // renders null that way.
                orderRespDto.setPlaceType(placeType+"");
		        
		        
		        if (customerId != null)
		        {
		            RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(customerId);
		            logger.info("客户信息：{}",JSON.toJSONString(customerRespDtoRestResponse));
		            // With no customer data, no customer or delivery fields are set.
		            if (customerRespDtoRestResponse == null || customerRespDtoRestResponse.getData() == null)
		            {  
		                return;
		            }
		            customerRespDto = customerRespDtoRestResponse.getData();
		            orderRespDto.setCustomerCode(customerRespDto.getCode());
		            orderRespDto.setCustomerId(customerId);
		            orderRespDto.setCustomerName(customerRespDto.getName());
		            orderRespDto.setSalesmanId(customerRespDto.getSalesmanId());
		            orderRespDto.setMerchantId(customerRespDto.getMerchantId());
		            orderRespDto.setCustomerOrgId(customerRespDto.getOrgInfoId());
		            // Customers without their own deliver method fall back to merchant delivery.
		            orderRespDto.setCsDeliveryType(customerRespDto.getDeliverMethod() != null ? customerRespDto.getDeliverMethod() : DeliverMethodEnum.merchant.getCode());

                    SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId()));
                    // Factory delivery applies only when the seller's flag is exactly 1. A missing
                    // seller or a null flag both give merchant delivery, and the
                    // Integer.valueOf(1).equals form avoids unboxing a null.
                    orderRespDto.setSellDeliveryType((sellerRespDto != null && Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery())) ? DeliverMethodEnum.factory.getCode() : DeliverMethodEnum.merchant.getCode());

                }
		        
		         
		    }catch(Exception e){
		        logger.info("获取客户信息失败,orderData:"+JSON.toJSONString(orderData));
		        logger.info("失败原因"+e.getMessage());
		    }


	}

    /**
     * Never returns null. A null id or a failed lookup yields an empty UserDto.
     */
    private UserDto findUserInfo(Long userId ){
            UserDto userDto = new UserDto();
            if( userId == null){
                return userDto;
            }
            try{
                try {
                    RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(userId, "{}");
                    if (userDtoRestResponse != null && userDtoRestResponse.getData() != null){
                        userDto = userDtoRestResponse.getData();
                    }
                } catch (Exception e) {
                    logger.info("BizType转Integer失败,BizType:"+userId);
                    logger.info("失败原因"+e.getMessage());
                }
            }catch(Throwable e){
                return userDto;
            }
            return userDto;
    }
    
    
	private com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto buildItemRespList(TradeItemRespDto tradeItemRespDto, BasicConfigRespDto basicConfigRespDto) {
		com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
		logger.info("tradeItemRespDto={}", JSONObject.toJSONString(tradeItemRespDto));
		logger.info("tradeItemRespDto.getBatchNo={}", tradeItemRespDto.getBatchNo());
		//商品批次号
		itemRespDto.setBatchNo(tradeItemRespDto.getBatchNo());
		itemRespDto.setItemCode(tradeItemRespDto.getItemCode());
		// Item and SKU serials must be numeric strings for Long.valueOf.
		itemRespDto.setItemId(Long.valueOf(tradeItemRespDto.getItemSerial()));
		itemRespDto.setItemName(tradeItemRespDto.getItemName());
		itemRespDto.setItemNum(tradeItemRespDto.getItemNum());
		itemRespDto.setSkuId(Long.valueOf(tradeItemRespDto.getSkuSerial()));
		itemRespDto.setGift(tradeItemRespDto.getGift());
        itemRespDto.setItemType(tradeItemRespDto.getItemType());
		itemRespDto.setShopId(tradeItemRespDto.getShopId());

        if (StringUtils.isNotBlank(tradeItemRespDto.getExtension())) {

            OrderItemExtDto jsonObject = JSONObject.parseObject(tradeItemRespDto.getExtension(), OrderItemExtDto.class);

            itemRespDto.setPath(jsonObject.getImgPath());
            itemRespDto.setShelfType(jsonObject.getShelfType());
        }

        itemRespDto.setRemark(tradeItemRespDto.getRemark());
		itemRespDto.setRetailPrice(tradeItemRespDto.getItemMarketPrice());
		// Gift must be non-null here because of the unboxing. Gifts get a promotion price of 0 and
		// no share amounts.
		if (itemRespDto.getGift().intValue() == 0) {
			itemRespDto.setPromotionPrice(tradeItemRespDto.getItemOrigPrice());
			BigDecimal discountTotalAmount = tradeItemRespDto.getDiscountTotalAmount();
			
			BigDecimal shareAmount = null;
			BigDecimal eachShareAmount =null;
			if (discountTotalAmount != null) {
				//非换码 非组合商品
			if (ExchangeEnum.NO.getType().equals(tradeItemRespDto.getIfExchange()) && CombinationEnum.NO.getType().equals(tradeItemRespDto.getIsCombinedPackage())) {
				// For ordinary items the time discount (market minus original price) is taken out
				// of the total discount first. Example: market 100, original 80, quantity 3, total
				// discount 90 gives a time discount of 20 each, 60 in all, a share of 30 and 10.00
				// per unit.
				BigDecimal timeDiscount = tradeItemRespDto.getItemMarketPrice().subtract(tradeItemRespDto.getItemOrigPrice());
				shareAmount = discountTotalAmount.subtract(timeDiscount.multiply(new BigDecimal(tradeItemRespDto.getItemNum().intValue())));
				// Per-unit shares are cut down to 2 decimals, so 10 over 3 units gives 3.33, and
				// units times share can fall below the total.
				eachShareAmount = shareAmount.divide( BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2,BigDecimal.ROUND_DOWN);
			} else {
				// For exchange or combined-package items the whole discount is shared, with no
				// time-discount deduction.
				shareAmount = discountTotalAmount;
				eachShareAmount = discountTotalAmount.divide( BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2,BigDecimal.ROUND_DOWN);
				
				}
					itemRespDto.setEachShareAmount(eachShareAmount);
					itemRespDto.setShareTotalAmount(shareAmount);
				}
		    } else {
			itemRespDto.setPromotionPrice(new BigDecimal("0"));
		}
		int returnedNum = tradeItemRespDto.getRefundNum() == null ? 0 : tradeItemRespDto.getRefundNum();
		// This can go negative when more was refunded than ordered. Only num below is clamped at
		// 0.
		int canRetrunedNum = tradeItemRespDto.getItemNum() - returnedNum;
		itemRespDto.setReturnedNum(returnedNum);
		itemRespDto.setCanReturnedNum(canRetrunedNum);
        itemRespDto.setNum(Math.max(tradeItemRespDto.getItemNum() - itemRespDto.getReturnedNum(), 0));
		itemRespDto.setSellPrice(tradeItemRespDto.getItemOrigPrice());
		itemRespDto.setSkuCode(tradeItemRespDto.getSkuCode());
		itemRespDto.setSkuId(Long.valueOf(tradeItemRespDto.getSkuSerial()));
		itemRespDto.setSkuName(tradeItemRespDto.getSkuDesc());
		itemRespDto.setSubTotal(tradeItemRespDto.getPayTotalAmount());

        BigDecimal subTotalReturnAmount = null;
        if(returnedNum != 0){
            // The returned subtotal uses the trade item's unit price, with a null price counting
            // as 0. It stays null when nothing was returned.
            subTotalReturnAmount = tradeItemRespDto.getItemPrice() == null ? BigDecimal.valueOf(0L) : tradeItemRespDto.getItemPrice().multiply(new BigDecimal(returnedNum));
        }

        itemRespDto.setSubTotalReturnAmount(subTotalReturnAmount);
		itemRespDto.setTradeItemNo(tradeItemRespDto.getTradeItemNo());
		itemRespDto.setUnit(tradeItemRespDto.getUnit());
		itemRespDto.setCargoSerial(tradeItemRespDto.getCargoSerial());
		itemRespDto.setActivityIds(tradeItemRespDto.getActivityIds());
		// The unit price is recomputed from the paid total with HALF_UP, unlike the ROUND_DOWN
		// shares. Example: 200 over 3 gives 66.67. A quantity of 0 makes this divide throw.
		itemRespDto.setItemPrice(tradeItemRespDto.getPayTotalAmount().divide(BigDecimal.valueOf(tradeItemRespDto.getItemNum()),2, RoundingMode.HALF_UP));
		itemRespDto.setRebateAmount(tradeItemRespDto.getRebateAmount());
		if(  tradeItemRespDto.getRebateAmount() != null && tradeItemRespDto.getRebateAmount().compareTo(BigDecimal.ZERO)>0){
			// The rebate per unit is rounded down to 2 decimals, for example 10 over 3 gives 3.33.
			BigDecimal itemRebateAmount = tradeItemRespDto.getRebateAmount().divide(new BigDecimal(tradeItemRespDto.getItemNum()+""),2,BigDecimal.ROUND_DOWN);
			itemRespDto.setRebateUnitAmount(itemRebateAmount);
		}
		itemRespDto.setSubTotal(tradeItemRespDto.getPayTotalAmount());
		
		//礼品抵扣金额/数量
		itemRespDto.setGiftDeductionTotal(tradeItemRespDto.getGiftDeduction()==null?BigDecimal.ZERO:tradeItemRespDto.getGiftDeduction());
		// This divides by the quantity set on itemRespDto earlier, which is the same trade item
		// quantity.
		itemRespDto.setGiftDeduction(tradeItemRespDto.getGiftDeduction()==null?BigDecimal.ZERO:tradeItemRespDto.getGiftDeduction().divide(new BigDecimal(itemRespDto.getItemNum().intValue()),2,BigDecimal.ROUND_DOWN));
		
		//平均优惠价
		itemRespDto.setDiscountAmount(tradeItemRespDto.getRebateAmount()==null?BigDecimal.ZERO:tradeItemRespDto.getRebateAmount().divide(new BigDecimal(itemRespDto.getItemNum().intValue()),2,BigDecimal.ROUND_DOWN));
		
		itemRespDto.setIfExchange(tradeItemRespDto.getIfExchange());
		itemRespDto.setTradeItemId(tradeItemRespDto.getId());
		itemRespDto.setCargoCode(tradeItemRespDto.getCargoSerial());
		// Unboxes the flag, so a null value throws. Activity fields are copied only for combined
		// packages.
		if(tradeItemRespDto.getIsCombinedPackage()==1){
			itemRespDto.setIsCombinedPackage(tradeItemRespDto.getIsCombinedPackage());
			itemRespDto.setActivityId(tradeItemRespDto.getCombinedPackageActivityId());
			itemRespDto.setCombinedPackageActivityId(tradeItemRespDto.getCombinedPackageActivityId());
			
		}
		// Without a brand suggested price, the market price is shown instead.
		if (tradeItemRespDto.getBrandSuggestedRetailPrice() != null){
            itemRespDto.setBrandSuggestedRetailPrice(tradeItemRespDto.getBrandSuggestedRetailPrice());
        }else {
            itemRespDto.setBrandSuggestedRetailPrice(tradeItemRespDto.getItemMarketPrice());
        }

		return itemRespDto;
	}

	/**
	 * For after-sales items, the retail price is the item price, and the returnable count is
	 * passed through rather than derived from quantity minus returned.
	 */
	private com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto buildItemRespListForReturn(AfterSalesItemAppDto itemAppDto) {

		com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto itemRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.ItemRespDto();
		itemRespDto.setItemCode(itemAppDto.getItemCode());
		itemRespDto.setItemId(itemAppDto.getItemId());
		itemRespDto.setItemName(itemAppDto.getItemName());
		itemRespDto.setItemNum(itemAppDto.getItemNum());
		itemRespDto.setItemPrice(itemAppDto.getItemPrice());
		itemRespDto.setSkuId(itemAppDto.getSkuId());
		itemRespDto.setGift(itemAppDto.getGift());
		itemRespDto.setShopId(Objects.toString(itemAppDto.getShopId(), null));

		itemRespDto.setPath(itemAppDto.getPath());
		itemRespDto.setShelfType(itemAppDto.getShelfType());
		itemRespDto.setRemark(itemAppDto.getRemark());
        itemRespDto.setRetailPrice(itemAppDto.getItemPrice());

        itemRespDto.setReturnedNum(itemAppDto.getReturnedNum() != null? itemAppDto.getReturnedNum():0);
		// The displayed quantity never drops below 0, even when more was returned than ordered.
		itemRespDto.setNum(Math.max(itemAppDto.getItemNum() - itemRespDto.getReturnedNum(), 0));
        itemRespDto.setCanReturnedNum(itemAppDto.getCanReturnedNum());
        itemRespDto.setSkuCode(itemAppDto.getSkuCode());
		itemRespDto.setSkuName(itemAppDto.getSkuName());
		itemRespDto.setTradeItemNo(itemAppDto.getTradeItemNo());
		itemRespDto.setUnit(itemAppDto.getUnit());
		itemRespDto.setUnitName(itemAppDto.getUnitName());
		itemRespDto.setCargoSerial(itemAppDto.getCargoSerial());
		return itemRespDto;
	}

    /*==============工具方法=================*/

    /**
     * 计算一批订单的买家客户信息
     */
    private HashMap<Long, CustomerRespDto> getCustomerInfos(List<OrderBizRespDto> orderBizDtoList) {
        // The set merges orders of the same customer, so each id is queried once.
        Set<Long> customerIds = new HashSet<>();

        // An order whose customerId is missing or non-numeric is logged and skipped, without
        // failing the batch.
        for (OrderBizRespDto orderBizRespDto : orderBizDtoList) {
            try {
                Map<String, Object> extFields = orderBizRespDto.getExtFields();
                customerIds.add(Long.valueOf(extFields.get("customerId") + ""));
            } catch (Exception e) {
                logger.info("当前类=OrderServiceImpl.getMgmtOrderPage()用户id转化异常,customerId:" + orderBizRespDto.getUserId());
            }
        }
        // With no ids there is no remote call and the result is an empty map.
        if (CollectionUtils.isEmpty(customerIds)) {
            return new HashMap<>();
        }
        CustomerSearchReqDto customerSearchReqDto = new CustomerSearchReqDto();
        customerSearchReqDto.setIdList(new ArrayList<>(customerIds));
        RestResponse<List<CustomerRespDto>> listRestResponse;
        try {
            listRestResponse = customerQueryApi.queryByList(JSON.toJSONString(customerSearchReqDto));
        } catch (Exception e) {
            logger.info("当前类customerQueryApi.queryByList()查询客户信息异常,查询dto:" + "customerSearchReqDto:" + customerSearchReqDto);
            logger.info("异常原因:" + e.getMessage());
            // A failed lookup yields an empty map, so callers must allow for customers missing
            // from it.
            return new HashMap<>();
        }
        if (listRestResponse.getData() != null && !CollectionUtils.isEmpty(listRestResponse.getData())) {
            List<CustomerRespDto> data = listRestResponse.getData();
            HashMap<Long, CustomerRespDto> customerRespDtoHashMap = new HashMap<>();
            data.forEach(d -> {
                // The map is keyed by customer id. If the response repeats an id, the later entry
                // wins.
                customerRespDtoHashMap.put(d.getId(), d);
            });
            return customerRespDtoHashMap;
        } else {
            logger.info("当前类=customerQueryApi.queryByList()查询客户数据为空,查询dto:" + "customerSearchReqDto:" + customerSearchReqDto);

            return new HashMap<>();

        }

    }

    /**
     * 根据客户信息查询客户id集合
     */
    @Override
    public Set<Long> getCustomerIdsByCustomerInfo(String customerInfo) {
        Set<Long> customerIds = new HashSet<>();
        CustomerSearchReqDto queryReqDto = new CustomerSearchReqDto();
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setKeyword(customerInfo);
        queryReqDto.setIsFilterDownstreamCustomersByCurrentUser(true);

        // Only the first page of up to 100 matches is read, limited to customers downstream of the
        // current user in the current tenant and instance.
        PageInfo<CustomerRespDto> pageInfo = customerQueryApi.queryByPage(JSON.toJSONString(queryReqDto), 1, 100).getData();
        if (null != pageInfo && !CollectionUtils.isEmpty(pageInfo.getList())) {
            pageInfo.getList().forEach(memberDetailNormalRespDto -> {
                // Entries without an id are skipped, so the result holds only real ids and no
                // nulls.
                if (null == memberDetailNormalRespDto || null == memberDetailNormalRespDto.getId()) {
                    return;
                }
                customerIds.add(memberDetailNormalRespDto.getId());
            });
        }
        return customerIds;
    }

    @Deprecated
    @Override
    public Long getCustomerIdByUserId(Long userId) {
        return bitemService.getCustomerIdByUserId(userId);
    }

    /**
     * Returns an empty list, not null, when the salesman has no customers.
     */
    @Override
    public List<String> getCustomerIdsBySalesmanId(Long salesmanId) {

        List<String> customerIds = Lists.newArrayList();
        // 根据业务员id查询其下的客户
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());

        RestResponse<List<CustomerRespDto>> listRestResp = this.customerQueryApi.queryByList(JSON.toJSONString(searchReqDto));


        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            customerIds = customerRespDtos.stream().map(o -> o.getId().toString()).collect(Collectors.toList());
        }
        return customerIds;
    }

    /**
     * Fills nameMap, owned by the caller, with customer id string to name as a side effect.
     * Returns an empty list, not null, when no customer matches.
     */
    @Override
    public List<String> getCustomerIdsBySalesmanIdAndName(Long salesmanId, String customerName, Map<String, String> nameMap) {

        List<String> customerIds = Lists.newArrayList();
        // 根据业务员id查询其下的客户
        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setSalesmanUserId(salesmanId);
        searchReqDto.setTenantId(context.tenantId());
        searchReqDto.setKeyword(customerName);

        // 维护客户salesmanId +customerName 模糊查询
        CustomerQueryByUserIdReqDto reqDto = new CustomerQueryByUserIdReqDto();
        reqDto.setKeyword(customerName);
        reqDto.setUserId(salesmanId);
        RestResponse<CustomerIdsRespDto> restResponseInfo = ipcpCustomerSalesmanQueryApi.queryCustomersByUserId(reqDto);
        CustomerIdsRespDto customerPage = RestResponseHelper.extractData(restResponseInfo);
        if (CollectionUtils.isNotEmpty(customerPage.getCustomers())) {
            customerIds = customerPage.getCustomers().stream().map(o -> o.getId().toString()).collect(Collectors.toList());
            for (CustomerIdsRespDto.CustomerBasicInfoDto customerRespDto : customerPage.getCustomers()) {
                nameMap.put(customerRespDto.getId().toString(), customerRespDto.getName());
            }
        }
        return customerIds;
    }

    /**
     * Replaces the order address with the address of its warehouse. The order address is kept when
     * the warehouse code is blank or no warehouse is found.
     */
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getMgmtOrderForReturn(String orderNo, String deliveryNo) {
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto mgmtOrderDetail = getMgmtOrderDetailForReturn(orderNo, deliveryNo);
        // The address text is province, city and area names followed by the street address, joined
        // with no separator.
        if (!StringUtils.isBlank(mgmtOrderDetail.getWarehouseCode())) {
            RestResponse<WarehouseRespDto> position = warehouseQueryApi.queryWarehouseByCode(mgmtOrderDetail.getWarehouseCode(), "{}");
            WarehouseRespDto warehouseRespDto = RestResponseHelper.extractData(position);
            if (Objects.nonNull(warehouseRespDto)) {
                StringBuilder sb = new StringBuilder();
                RestResponse<AreaDto> provRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getProvCode());
                AreaDto provDto = RestResponseHelper.extractData(provRestResponse);
                sb.append(provDto.getName());
                RestResponse<AreaDto> cityRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getCityCode());
                AreaDto cityDto = RestResponseHelper.extractData(cityRestResponse);
                sb.append(cityDto.getName());
                RestResponse<AreaDto> areaRestResponse = areaQueryApi.queryByCode(warehouseRespDto.getAreaCode());
                AreaDto areaDto = RestResponseHelper.extractData(areaRestResponse);
                sb.append(areaDto.getName());
                sb.append(warehouseRespDto.getAddr());

                OrderAddressReqDto warehouseAddress = new OrderAddressReqDto();
                warehouseAddress.setAddress(sb.toString());
                warehouseAddress.setAreaCode(warehouseRespDto.getAreaCode());
                warehouseAddress.setCityCode(warehouseRespDto.getCityCode());
                warehouseAddress.setProvinceCode(warehouseRespDto.getProvCode());
                warehouseAddress.setDeliveryMobile(warehouseRespDto.getContactPhone());
                warehouseAddress.setDeliveryName(warehouseRespDto.getContactPerson());
                warehouseAddress.setWarehouseSerial(warehouseRespDto.getId().toString());
                warehouseAddress.setWarehouseCode(warehouseRespDto.getCode());

                mgmtOrderDetail.setAddress(warehouseAddress);
            }
        }
        return mgmtOrderDetail;
    }

    public List<OrderItemInfoDto> validateOrder(SubmitOrderReqDto reqDto) {
        if (CollectionUtils.isEmpty(reqDto.getItemList())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.TRADE_ITEM_NOT_EMPTY);
        }
        //检验店铺失效、sku下架
        List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = reqDto.getBroCustomerShopRespDtos();
        List<Long> shopIds = new ArrayList<>();
        // Shops of the sibling customers take priority; the current customer's shops are used only
        // when there are none. If both are empty, every shop counts as invalid.
        if (CollectionUtils.isNotEmpty(broCustomerShopRespDtos)) {
            shopIds = broCustomerShopRespDtos.stream().map(BrotherCustomerShopRespDto::getId).distinct().collect(Collectors.toList());
        } else {
            List<ShopDto> shopDtos = bshopService.customerShop();
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
            }
        }

        Set<Long> needShopIds = new HashSet<>();
        StringBuilder errMsg = new StringBuilder();

        // needShopIds.add is true only for the first item of each shop. Only that item is checked
        // against shopIds, so each invalid shop is named once, and its items are skipped from the
        // shelf check.
        for (OrderItemInfoDto orderItemInfoDto : reqDto.getItemList()) {
            // 店铺是否失效
            if (needShopIds.add(orderItemInfoDto.getShopId()) && !shopIds.contains(orderItemInfoDto.getShopId())) {
                errMsg.append("店铺[").append(orderItemInfoDto.getShopName()).append("]下的商品已失效;");
                continue;
            }

            // An off-shelf item is flagged rather than rejected, so the caller still receives it.
            boolean isOnShelf = itemService.isOnshelf(orderItemInfoDto.getShopId(), orderItemInfoDto.getItemId(), orderItemInfoDto.getSkuId());
            if (!isOnShelf) {
                orderItemInfoDto.setIsOffShelf(TradeConstant.YES);
            }
        }

        // All invalid shops are collected first, so a single exception reports every one of them.
        if (StringUtils.isNotEmpty(errMsg.toString())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL.getCode(), errMsg.toString());
        }
        return reqDto.getItemList();
    }

    public List<PayMethodRecordRespDto> queryPayMethodRecordByOrderNo(String orderNo) {
        List<PayMethodRecordRespDto> payMethodRecordList = Lists.newArrayList();
        RestResponse<List<PayMethodRecordTobRespDto>> listRestResponse = payTobApi.queryPayMethodRecordByOrderNo(orderNo);
        List<PayMethodRecordTobRespDto> payMethodRecordTobRespDtos = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(payMethodRecordTobRespDtos)) {
            for (PayMethodRecordTobRespDto tobRespDto : payMethodRecordTobRespDtos) {
                PayMethodRecordRespDto respDto = new PayMethodRecordRespDto();
                respDto.setPayMethod(tobRespDto.getPayMethod());
                respDto.setPayMethodName(PayMethodEnum.toName(tobRespDto.getPayMethod()));
                respDto.setAlreadyReturnAmount(tobRespDto.getAlreadyReturnAmount());
                respDto.setPayAmount(tobRespDto.getPayAmount());
                payMethodRecordList.add(respDto);
            }
        }
        return payMethodRecordList;
    }

    /**
     * Builds the pay-method rows for a return and decides whether their refund amounts are
     * computed by the system ("N") or can be edited ("Y").
     */
    public List<PayMethodRecordRespDto> queryPayMethodRecordAndConfigByOrderNo(String orderNo, String returnNo) {
        List<PayMethodRecordRespDto> payMethodRecordList = Lists.newArrayList();
        // 如果按系统规则算，是否可以修改的总开关
        boolean isCountBySystem = true;
        HashMap<String,Integer> centerPayMethSortMap = new HashMap<>();
        RestResponse<List<PayMethodRecordTobRespDto>> listRestResponse = payTobApi.queryPayMethodRecordByOrderNo(orderNo);
        List<PayMethodRecordTobRespDto> payRecords = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isNotEmpty(payRecords)) {
            Map<String, List<PayMethodRecordTobRespDto>> payRecordsMap = payRecords.stream().collect(Collectors.groupingBy(PayMethodRecordTobRespDto::getPayMethod, Collectors.toList()));
            // The refund configuration is read only when the order was paid with more than one
            // distinct pay method. With a single method, the sort map stays empty and the system
            // rule stays on unless refunds already exist.
            if(payRecordsMap.size() > 1) {
                RestResponse<PayTypeRefundRespDto> payTypeRefundRespDtoRestResponse = payConfigQueryApi.queryRefundOrderList();
                PayTypeRefundRespDto payTypeRefundRespDto = RestResponseHelper.extractData(payTypeRefundRespDtoRestResponse);
                //按退款配置开关决定是否按系统规则计算
                isCountBySystem = "true".equalsIgnoreCase(payTypeRefundRespDto.getPayTypeRefundFlag());
                //各支付方式的退款排序
                centerPayMethSortMap = getPayMethSort(payTypeRefundRespDto);

            }

            // 相当于走的是支付数据，看是否有退款
            ReturnOrderPayRespDto returnOrderPayRespDto = returnOrderService.getMgmtPayRecord(returnNo);
            List<RefundRecordRespDto> refundRecordList = returnOrderPayRespDto.getRefundRecordList();
            // Any existing refund record on this return turns the system rule off, so the amounts
            // become editable.
            isCountBySystem = (isCountBySystem && CollectionUtils.isEmpty(refundRecordList));

            for (PayMethodRecordTobRespDto tobRespDto : payRecords) {
                PayMethodRecordRespDto respDto = new PayMethodRecordRespDto();
                respDto.setPayMethod(tobRespDto.getPayMethod());
                respDto.setPayMethodName(PayMethodEnum.toName(tobRespDto.getPayMethod()));
                respDto.setAlreadyReturnAmount(tobRespDto.getAlreadyReturnAmount());
                respDto.setPayAmount(tobRespDto.getPayAmount());

                //非系统计算时允许修改
                respDto.setAllowChange(isCountBySystem ? "N" : "Y");
                //支付方式的退款排序，未查询配置时为空
                String payCenterPayMeth = payAndTrade.get(tobRespDto.getPayMethod());
                // Pay methods with no entry in payAndTrade, or with no configured sort, get a null
                // sort.
                respDto.setSort(centerPayMethSortMap.get(payCenterPayMeth));
                payMethodRecordList.add(respDto);
            }
        }
        return countThisReturnAmount(payMethodRecordList, isCountBySystem, returnNo);
    }

    /**
     * A flag of "true" (case-insensitive) takes the customized order; any other value, null
     * included, takes the system default order. If mainData is repeated, the later entry's sort
     * wins.
     */
    private HashMap<String,Integer> getPayMethSort(PayTypeRefundRespDto payTypeRefundRespDto) {
        HashMap<String,Integer> centerPayMethSortMap = new HashMap<>();
        List<PayConfigTypeRespDto> list = "true".equalsIgnoreCase(payTypeRefundRespDto.getPayTypeRefundFlag()) ? payTypeRefundRespDto.getCustomize() : payTypeRefundRespDto.getSysDefault();
        for (PayConfigTypeRespDto payConfigTypeRespDto : list) {
            centerPayMethSortMap.put(payConfigTypeRespDto.getMainData(), payConfigTypeRespDto.getSort());
        }
        return centerPayMethSortMap;
    }

    /**
     * Splits the refund amount of the return across pay methods in ascending sort order. Each
     * method gets at most its remaining amount. The result is used only when the system rule
     * applies; otherwise the list is returned unchanged and its amounts stay editable. For
     * example, a return of 100 with A (paid 80, returned 0) before B (paid 50, returned 10) gives
     * A 80 and B 20.
     */
    private List<PayMethodRecordRespDto> countThisReturnAmount(List<PayMethodRecordRespDto> payMethodRecordList, boolean isCountBySystem, String returnNo) {
        if (!isCountBySystem) {
            return payMethodRecordList;
        }

        // 退货单详情
        ReFundOrderDetailRespDto reFundOrderDetailRespDto = returnOrderService.queryById(returnNo);
        // 本次应退金额
        BigDecimal thisNeedReFundAmount = reFundOrderDetailRespDto.getAmount();
        // 按sort排序
        List<PayMethodRecordRespDto> payMethodRecordListSortAsc = payMethodRecordList.stream()
                .sorted(Comparator.comparing(PayMethodRecordRespDto::getSort))
                .collect(Collectors.toList());
        // 待退金额 = 已支付金额 - 已退金额，如果已经退完，就不在处理
        loop1:
        for (PayMethodRecordRespDto payMethodRecordRespDto : payMethodRecordListSortAsc) {
            // Stops once the whole return amount has been assigned, so later methods keep a null
            // this-return amount.
            if (thisNeedReFundAmount.compareTo(BigDecimal.ZERO) == 0) {
                break loop1;
            }
            //该支付方式剩余可退金额
            BigDecimal subtract = payMethodRecordRespDto.getPayAmount().subtract(payMethodRecordRespDto.getAlreadyReturnAmount());
            // A method that is already fully refunded is skipped, and the amount still owed moves
            // on to the next method.
            if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                //根据规则该方式应退
                BigDecimal min = thisNeedReFundAmount.min(subtract);
                //该支付方式应退金额
                payMethodRecordRespDto.setThisReturnAmount(min);
                //剩余需要退的
                thisNeedReFundAmount = thisNeedReFundAmount.subtract(min);
            }
        }
        return payMethodRecordListSortAsc;
    }


    /**
     * Cancels the order as a system cancel and then writes a cancel log with an empty operator.
     */
    @Override
    public void autoCancelOrder(String orderNo) {
        // Null or empty order numbers are ignored; a whitespace-only number is still sent.
        if (StringUtils.isEmpty(orderNo)) {
            return;
        }
        CancelReqDto cancelOrderReqDto = new CancelReqDto();
        cancelOrderReqDto.setTradeNo(orderNo);
        cancelOrderReqDto.setCancelDesc(OrderCancelTypeTobEnum.SYSTEM_CANCEL.getDesc());
        cancelOrderReqDto.setCancelType(OrderCancelTypeTobEnum.SYSTEM_CANCEL.getName());
        cancelOrderReqDto.setTenantId(context.tenantId());
        cancelOrderReqDto.setInstanceId(context.instanceId());

        // The cancel response is checked before the log is written, so the log follows the cancel
        // call.
        RestResponse<Void> voidRestResponse = this.orderApi.cancelOrder(orderNo, cancelOrderReqDto);
        RestResponseHelper.extractData(voidRestResponse);

        OptLogReqDto optLogDto = new OptLogReqDto();
        optLogDto.setBizType(OptBizTypeEnum.ORDER.getType());
        optLogDto.setBizNo(orderNo);
        optLogDto.setOptTime(new Date());
        optLogDto.setOptPerson("");
        optLogDto.setOptType("ORDER_CANCEL");
        optLogDto.setDescription("【已取消】订货单号：" + orderNo + "已取消，取消原因：" + cancelOrderReqDto.getCancelDesc());
        RestResponse<Long> response = optLogApi.addBoOptLog(optLogDto);
        RestResponseHelper.extractData(response);
    }

    /**
     * Maps the page query to the trade center query, scoped to the current tenant and instance.
     */
    private OrderQueryReqDto getOrderQueryParam(OrderListQueryReqDto orderListQueryReqDto) {
        logger.info("根据页面请求参数：{}组装订单查询参数--start", JSON.toJSONString(orderListQueryReqDto));
        OrderQueryReqDto queryParam = new OrderQueryReqDto();

        queryParam.setPlaceStartTime(orderListQueryReqDto.getPlaceTimeUp());
        queryParam.setPlaceEndTime(orderListQueryReqDto.getPlaceTimeEnd());
        queryParam.setOrderNo(orderListQueryReqDto.getOrderNo());
        queryParam.setInstanceId(this.context.instanceId());
        queryParam.setTenantId(this.context.tenantId());
        // Only the place time range filters orders; the generic start and end times are cleared.
        queryParam.setStartTime(null);
        queryParam.setEndTime(null);
        queryParam.setOrderTradeStatus(orderListQueryReqDto.getOrderTradeStatus());

        // Blank entries are dropped and the rest are trimmed and de-duplicated before the IN
        // filter is built.
        List<String> bizTypesForIn = null;
        if (CollectionUtils.isNotEmpty(orderListQueryReqDto.getBizTypes())) {
            bizTypesForIn = orderListQueryReqDto.getBizTypes()
                    .stream()
                    .filter(StringUtils::isNotBlank)
                    .map(String::trim)
                    .distinct()
                    .collect(Collectors.toList());
        }

        // A non-empty bizTypes list overrides the single bizType and replaces the whole SQL filter
        // list. The single bizType is used only when no usable entries remain.
        if (CollectionUtils.isNotEmpty(bizTypesForIn)) {
            queryParam.setBizType(null);
            List<SqlFilter> bizTypeFilters = Lists.newArrayList();
            bizTypeFilters.add(SqlFilter.in("biz_type", bizTypesForIn));
            queryParam.setSqlFilterList(bizTypeFilters);
        } else {
            queryParam.setBizType(orderListQueryReqDto.getBizType());
        }

        // 过滤仓库创建的单
        queryParam.setBusType(0);

        // 查询条件根据用户区域限定
        queryParam.setSearchLimitBySeller(1);

        return queryParam;
    }

    @Override
    public List<Long> getSellIds() {
        // Seller ids are limited to the current user's organization within the context tenant and
        // instance.
        Long orgId = getCurrentUserOrgIdNoException(context.userId());
        SellerQueryReqDto sellerQueryReqDto = new SellerQueryReqDto();
        sellerQueryReqDto.setOrganizationId(orgId);
        sellerQueryReqDto.setTenantId(context.tenantId());
        sellerQueryReqDto.setInstanceId(context.instanceId());
        RestResponse<List<SellerRespDto>> listRestResponse = sellerQueryApi.queryList(sellerQueryReqDto);
        List<SellerRespDto> sellerRespDtos = RestResponseHelper.extractData(listRestResponse);
        return sellerRespDtos.stream().map(SellerRespDto::getId).collect(Collectors.toList());
    }

    private Long getCurrentUserOrgIdNoException(Long userId) {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }

    /**
     * Each record is paid independently, so one failure does not stop the rest and payments that
     * succeeded stay applied. Only the message of the last failure is put into the thrown
     * exception.
     */
    public void batchOrderPay(List<AddPayRecordReqDto> addPayRecordReqDtos) {
        boolean haveError = false;
        String errorMsg = "";
        for (AddPayRecordReqDto addPayRecordReqDto : addPayRecordReqDtos) {
            try {
                this.orderPay(addPayRecordReqDto);
            } catch (Exception e) {
                haveError = true;
                logger.error("添加线下收款记录失败, 订单号:{},失败原因:{}", addPayRecordReqDto.getOrderNo(), e.getMessage());
                e.printStackTrace();
                errorMsg = e.getMessage();
            }
        }
        if (haveError) {
            throw new BizException("支付失败:" + errorMsg);
        }
    }

    /**
     * Results keep the order of the input numbers; a null or empty list gives an empty result.
     */
    public List<com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto> getOrderDetailByOrderNos(List<String> orderNos){
        List<com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto> orderRespDtos = Lists.newArrayList();
        if(CollectionUtils.isNotEmpty(orderNos)) {
            for (String orderNo : orderNos) {
                orderRespDtos.add(this.getOrderDetail(orderNo,null,false));
            }
        }
        return orderRespDtos;
    }

    /**
     * Keys join the trade order item id and the cargo code with "_", e.g. item 1001 with cargo C01
     * gives "1001_C01"; a repeated key keeps the later quantity. Any failure is logged and the
     * entries collected so far are returned, possibly none.
     */
    public Map<String, Integer> getItemRefundNumMap(String returnNo) {
        Map<String,Integer> itemRefundNumMap = Maps.newHashMap();
        try {
            SimpleRequestDto dto = new SimpleRequestDto();
            dto.setNo(returnNo);
            // 根据退货单提供的退货单号返回数量
            RestResponse<List<TcbjResDetailCargoRespDto>> listRestResponse = tcbjReciptApi.inNum(dto);
            List<TcbjResDetailCargoRespDto> tcbjResDetailCargoRespDtoList = RestResponseHelper.extractData(listRestResponse);
            if(CollectionUtils.isNotEmpty(tcbjResDetailCargoRespDtoList)) {
                for (TcbjResDetailCargoRespDto tcbjResDetailCargoRespDto : tcbjResDetailCargoRespDtoList) {
                    itemRefundNumMap.put(tcbjResDetailCargoRespDto.getTradeOrderItemId() + "_" + tcbjResDetailCargoRespDto.getCargoCode(), tcbjResDetailCargoRespDto.getNum());
                }
            }
        }catch (Exception e){
            logger.info("订单数量统计错误转化失败,"+"data----:" + JSON.toJSONString(returnNo));
            logger.info("失败原因"+e.getMessage());
        }
        return itemRefundNumMap;
    }

    /**
     * 修改订单状态
     */
    @Override
    public void updateOrderDeliveryStatus(String orderNo, String statusCode) {
        if (OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)) {
            // A failure while notifying confirmation is logged and swallowed, so the status update
            // below still runs. The notice is sent only when the customer has a relation record.
            try {
                //查询订单及客户关系，存在关系时通知签收
                List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.DELIVERY);
                OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
                CustomerRelationRespDto subTenantData = RestResponseHelper.extractData(customerRelationQueryApi.queryByCustomer(Long.valueOf(orderData.getCustomerId())));
                if(subTenantData != null){
                    NotifyConfirmOrderReqDto notifyDto = new NotifyConfirmOrderReqDto();
                    notifyDto.setOrderNo(orderNo);
                    RestResponseHelper.extractData(erpOrderApi.notifyConfirmOrder(notifyDto));
                }
            } catch (Exception e) {
                logger.error("中b签收通知营销云报错：{}", e.getMessage());
                e.printStackTrace();
            }

        }
        /*在更新状态之前获取订单支付记录*/
        List<OrderQueryEnum> attrs = Lists.newArrayList();
        attrs.add(OrderQueryEnum.PAY_RECORD);
        // Pay records are read before the status update so the dropship check and the
        // share-benefit check below both work from the order as it stood before this change.
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));

        // Dropship sync and the all-delivery follow-ups run only after this update call returns
        // without throwing.
        RestResponse<Void> res = orderTobApi.updateOrderDeliveryStatus(orderNo, statusCode);
        RestResponseHelper.extractData(res);

        syncDropshipShippingIfNeeded(orderNo, statusCode, orderData);
        orderAllDelivery(orderNo, statusCode, orderData);
    }

    /**
     * Acts only for the ALL_DELIVERY code of either enum, CONFIRM or FINISH, and only for a
     * dropship business type; null order data skips it.
     */
    private void syncDropshipShippingIfNeeded(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        if (!isDropshipShippingSyncStatus(statusCode)) {
            return;
        }
        if (orderData == null || !isDropshipBizType(orderData.getBizType())) {
            return;
        }
        dropshipOrderService.syncShipping(orderNo);
    }

    private boolean isDropshipShippingSyncStatus(String statusCode) {
        return DeliveryStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
                || OrderTradeStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)
                || OrderTradeStatusEnum.CONFIRM.getCode().equals(statusCode)
                || OrderTradeStatusEnum.FINISH.getCode().equals(statusCode);
    }

    private void syncDropshipShippingQuietly(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        try {
            syncDropshipShippingIfNeeded(orderNo, statusCode, orderData);
        } catch (Exception e) {
            logger.warn("一件代发自动拉取发货结果失败，orderNo={}", orderNo, e);
        }
    }

    private void orderAllDelivery(String orderNo, String statusCode, OrderDetailRespDto orderData) {
        if (DeliveryStatusEnum.ALL_DELIVERY.getCode().equals(statusCode)) {
            // Callers may pass null order data; pay records are then loaded here so the sharing
            // check still has them.
            if(orderData == null) {
                List<OrderQueryEnum> attrs = Lists.newArrayList();
                attrs.add(OrderQueryEnum.PAY_RECORD);
                orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
            }

            //执行客户退货额度的更新
            Thread updateReturns = new Thread(()-> updateCustomerReturnsQuota(orderNo));
            updateReturns.start();

            //通知账期订单发货时间
            AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
            accountPeriodCreateReq.setOrderNo(orderNo);
            accountPeriodCreateReq.setDeliveryTime(DateTime.now());
            // These notices run in sequence with no catch, so a throw from one skips every later
            // step, including settlement sharing.
            RestResponse<Void> accountOrder = crAccountOrderApi.noticeAccountOrder(accountPeriodCreateReq);
            Void unused = RestResponseHelper.extractData(accountOrder);
            //变更还款计划
            RestResponse<Void> voidRestResponse = creditNodeApi.changeRePayPlan(orderNo);
            RestResponseHelper.extractData(voidRestResponse);

            // 订单发货后释放冻结的赠品金额
            RestResponse<Void> releaseResponse = giftBalanceApi.release(orderNo);
            RestResponseHelper.extractData(releaseResponse);

            //解冻赠品金额
            controlService.unfreezeAmountForGift(orderNo);
            /*在线支付成功才调用结算分账*/
            if(orderData != null && CollectionUtils.isNotEmpty(orderData.getPayRecordList()) &&
                    orderData.getPayRecordList().stream().anyMatch(e -> SUCCESS.equals(e.getPayStatus()) && ONLINEPAY_METHODE_NUMS.stream().anyMatch(y -> y.getCode().equals(e.getPayMethod())))) {
                String userName = context.userName();
                ShareBenefitOrderReqDto shareBenefitOrderReqDto = new ShareBenefitOrderReqDto();
                shareBenefitOrderReqDto.setOrderNo(orderNo);
                shareBenefitOrderReqDto.setUserId(Long.valueOf(orderData.getCustomerId()));
                shareBenefitOrderReqDto.setUserName(StringUtils.isNotBlank(userName) ? userName : "YXY");
                shareBenefitOrderReqDto.setDate(new Date());
                logger.info("订单状态改为已发货后，调用结算分账接口入参：{}", JSON.toJSONString(shareBenefitOrderReqDto));
                RestResponseHelper.extractData(shareBenefitOrderService.shareBenefit(shareBenefitOrderReqDto));
            }
        }
    }

    /**
     * 更新客户退货额度
     */
    private void updateCustomerReturnsQuota(String orderNo) {
        // Sums the paid amounts of items whose subType is 1. For example, two subType 1 items paid
        // at 100 and 50 plus one item of another subType at 30 give a total of 150.
        logger.info("--------------->更新客户退货额度：{}", orderNo);
        RestResponse<OrderDetailRespDto> orderDetail = orderBizQueryApi.getOrderDetail(orderNo,null);
        if(ObjectUtil.isEmpty(orderDetail.getData())){
            logger.info("接收发货结果通知单更新退货额度异常，获取订单明细失败：{}", orderNo);
            return;
        }
        // A subType found under the "item" object of itemDetail overrides the item's own subType.
        // Each itemDetail must hold an "item" entry for this parsing to succeed.
        for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
            logger.info("原对象:{}", JSONObject.toJSONString(item));
            Map map = JSONObject.parseObject(item.getItemDetail(), Map.class);
            Map itemD = JSONObject.parseObject(map.get("item").toString(), Map.class);
            Object subType = itemD.get("subType");
            if (ObjectUtil.isNotEmpty(subType)){
                item.setSubType(Integer.valueOf(subType.toString()));
            }
        }
        //过滤产品商品 相加总额
        BigDecimal total = BigDecimal.ZERO;
        if (CollectionUtil.isNotEmpty(orderDetail.getData().getOrderItems())) {
            for (TradeItemRespDto item : orderDetail.getData().getOrderItems()) {
                // Items with a null paid amount add nothing to the total.
                if (item.getSubType() == 1 && ObjectUtil.isNotEmpty(item.getPayTotalAmount())) {
                    total = total.add(item.getPayTotalAmount());
                }
            }
        }

        // compareTo returning 1 means the total is strictly positive; a zero total only logs and
        // adds no quota.
        if(total.compareTo(BigDecimal.ZERO) == 1){
            OrderDetailRespDto order = orderDetail.getData();
            AddReturnsQuotaDto addReturnsQuotaDto = new AddReturnsQuotaDto();
            addReturnsQuotaDto.setCustomerId(Long.valueOf(order.getCustomerId())); //客户id
            addReturnsQuotaDto.setOrderAmount(total);//订单金额
            addReturnsQuotaDto.setOrderNo(order.getOrderNo()); //订单编号
            addReturnsQuotaDto.setOrderTime(order.getPlaceTime()); //订单时间
            returnsQuotaApi.deliverAddQuota(addReturnsQuotaDto);  //订单发货后增加客户退货额度

        }else{
            logger.info("接收发货结果通知单更新退货额度，产品商品实付总金额为0：{}", orderNo);
        }
    }

    /**
     * 批量审核订单
     *
     * @param orderAuditToBReqDto
     */
    public OrderEngineResult batchAuditOrder(OrderAuditToBReqDto orderAuditToBReqDto) {
        //财务审核通过时，查询批次号不存在的订单并提示
        if (PASS.equals(orderAuditToBReqDto.getAuditResult()) && "2".equals(orderAuditToBReqDto.getAuditType())){
            logger.info("批量财务审核通过，查询订单是否存在批次号！");
            RestResponse<List<String>> listRestResponse = deliveryNoticeOrderQueryApi.queryPreOrderNoIsBatch(orderAuditToBReqDto.getOrderNoArray());
            List<String> orderNoList = RestResponseHelper.extractData(listRestResponse);
            throw new BizException(ExceptionCode.VALIDATION_FAIL.getCode(),String.format("审核失败，订单号：%s 批次号不存在！",StringUtils.join(orderNoList, ",")));
        }
        //获取批次号控制调度的状态
        BasicConfigRespDto basicConfigRespDto = RestResponseHelper.extractData(basicConfigQueryApi.queryCurrOrgConfig(BasicConfigEnum.BATCH_NO));
        OrderEngineResult orderEngineResult = null;
        if (CollectionUtils.isNotEmpty(orderAuditToBReqDto.getOrderNoArray())) {
            for (String orderNo : orderAuditToBReqDto.getOrderNoArray()) {
                // The same request object is reused and overwritten for each order, so auditOrder
                // always sees the current order number.
                orderAuditToBReqDto.setOrderNo(orderNo);
                orderAuditToBReqDto.setBatchAudit(true);
                orderAuditToBReqDto.setBasicConfigRespDto(basicConfigRespDto);
                // A per-order lock guards against concurrent audits of one order. If it is held
                // elsewhere the whole batch stops, and orders earlier in the array keep their
                // audit result.
                String lockKey = "order-audit:" + orderAuditToBReqDto.getOrderNo();
                String lockValue = redisLockUtil.tryGetLock(lockKey);
                if (lockValue == null) {
                    throw new com.brasanor.exceptions.BizException("订单[" + orderAuditToBReqDto.getOrderNo() + "]已在处理中，请勿频繁点击...");
                }
                try {
                    orderEngineResult = auditOrder(orderAuditToBReqDto);
                } finally {
                    // Released in finally so a failing audit does not leave the order locked.
                    redisLockUtil.releaseLock(lockKey, lockValue);
                }
            }
        }
        // Only the result of the last audited order is returned; it is null when the order array
        // is empty.
        return orderEngineResult;
    }

    public String auditArtificial(OrderReviewDetailsReqDto stagReqDto) {
        logger.info("人工财审入参:{}", JacksonUtil.toJson(stagReqDto));
        AuditArtificialResqDto result = new AuditArtificialResqDto();
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("seq", null);
        resultMap.put("message", "");
        // Missing fields give a JSON failure with code 1 rather than an exception, so callers must
        // check the code field.
        if (StringUtils.isEmpty(stagReqDto.getNo()) || null == stagReqDto.getAuditType() || null == stagReqDto.getAuditResult()) {
            result.setMessage("操作失败");
            result.setTips(new String[]{"订单号、审核结果、审核类型不能为空"});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return JSON.toJSONString(resultMap);
        }
        OrderAuditToBReqDto orderAuditToBReqDto = new OrderAuditToBReqDto();
        orderAuditToBReqDto.setAuditDesc(stagReqDto.getAuditDesc());
        orderAuditToBReqDto.setAuditResult(stagReqDto.getAuditResult());
        orderAuditToBReqDto.setOrderNo(stagReqDto.getNo());
        orderAuditToBReqDto.setAuditType(stagReqDto.getAuditType());
        orderAuditToBReqDto.setIsPassOverdueStrategyRemind(2);
        orderAuditToBReqDto.setIsPassQuotaStrategyRemind(2);
        OrderEngineResult orderEngineResult=null;
        // The lock is per order number, so two audits of the same order cannot run at once, while
        // different orders audit in parallel.
        String lockKey = "order-audit:"+orderAuditToBReqDto.getOrderNo();
        String lockValue = redisLockUtil.tryGetLock(lockKey);
        // A null lock value means another caller holds the lock. This throws instead of returning
        // the JSON failure shape, unlike the empty-field check above.
        if (lockValue==null){
            throw new com.brasanor.exceptions.BizException("订单["+orderAuditToBReqDto.getOrderNo()+"]已在处理中，请勿频繁点击...");
        }
        try{
            orderEngineResult = auditOrder(orderAuditToBReqDto);
        }finally {
            redisLockUtil.releaseLock(lockKey,lockValue);
        }
        logger.info("审核操作返回信息:{}", JSONObject.toJSONString(orderEngineResult));
        // The engine reports success only with the string code "0". Any other code becomes a
        // response with code 1 and the engine's description as the tip.
        if (!"0".equals(orderEngineResult.getCode())) {
            result.setMessage("操作失败");
            result.setTips(new String[]{orderEngineResult.getDesc()});
            resultMap.put("data", result);
            resultMap.put("code", 1);
            return JSON.toJSONString(resultMap);
        }
        result.setMessage("操作成功");
        resultMap.put("data", result);
        resultMap.put("code", 0);
        return JSON.toJSONString(resultMap);
    }

    private void connectedAccountOrder(OrderAuditToBReqDto orderAuditToBReqDto){
        AccountPeriodCreateReq accountPeriodCreateReq = new AccountPeriodCreateReq();
        accountPeriodCreateReq.setOrderNo(orderAuditToBReqDto.getOrderNo());
        crAccountOrderApi.checkAccountOrder(accountPeriodCreateReq);
    }

    public RestResponse<OrderShareUrlRespDto> mgmtShareOrder(String orderNo) {
        OrderShareUrlRespDto orderShareUrlRespDto = new OrderShareUrlRespDto();
        // Both prefixes default to empty, so with no configuration the URLs are just the order
        // number. Under RefreshScope a changed prefix applies after a refresh.
        orderShareUrlRespDto.setH5Url(h5UrlPrefix + orderNo);
        orderShareUrlRespDto.setPcUrl(pcUrlPrefix + orderNo);
        return new RestResponse<>(orderShareUrlRespDto);
    }


    @Override
    public com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto getSimpleOrderDetail(String no) {
        OrderDetailRespDto orderData = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(no));
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto orderRespDto = new com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto();
        BeanUtils.copyProperties(orderData, orderRespDto);
        // A missing "placeType" key produces the string "null", not a Java null.
        orderRespDto.setPlaceType(orderData.getExtFields().get("placeType")+"");
        return orderRespDto;
    }

    public RestResponse<String> factoryDelivery(FactoryDeliveryReqDto dto){
        String orderNo = dto.getOrderNo();
        // Validation runs before any remote call, so a blank, unknown or non-factory order changes
        // nothing.
        validate(orderNo);

        // 工厂发货接口
        RestResponseHelper.extractData(orderTobApi.factoryDelivery(dto));
        // Status updates follow the factory delivery call, so if that call throws the order is not
        // marked delivered.
        updateOrderDeliveryStatus(orderNo, "ALL_DELIVERY");
        orderAllDelivery(orderNo, "ALL_DELIVERY", null);
        return new RestResponse<>(orderNo);
    }

    /**
     * Returns the order number unchanged. It throws for a blank number, an order that cannot be
     * found, or a delivery type other than FACTORY.
     */
    private String validate(String orderNo){
        if(StringUtils.isBlank(orderNo)) {
            throw new BizException("订单号不能为空");
        }
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ACTIVITY);
        OrderDetailRespDto orderDetailRespDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo,
                StringUtils.join(attrs, ",")));
        if(orderDetailRespDto == null) {
            throw new BizException("查不到订单信息");
        }

        if(!OrderDeliveryTypeEnum.FACTORY.getType().equals(orderDetailRespDto.getDeliveryType())) {
            throw new BizException("订单发货类型异常");
        }

        return orderNo;
    }


    public RestResponse<List<CustomerDeliveryTypeRespDto>> queryCurrCustomerDelivery(List<Long> storageNoList) {
        return new RestResponse<>(deliveryRuleUtils.getCurrLoginDelivery(storageNoList));
    }

    /**
     * 统计各状态数量
     *
     * @param orderListQueryReqDto 查询条件
     * @return {@link OrderStatusRespDto}
     */
    @Override
    public OrderStatusRespDto getMgmtDealerNum(OrderListQueryReqDto orderListQueryReqDto) {
        OrderStatusRespDto respDto = new OrderStatusRespDto();
        OrderQueryReqDto queryParam = new OrderQueryReqDto();
        PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
        // A non-empty page from the builder means no count query is made, and the response keeps
        // its default values.
        if (ObjectUtils.isEmpty(judgePage)) {
            RestResponse<OrderCountTobRespDto> orderCountRespDtoRestResponse = orderBizQueryApi.queryByPageOnPostCount(queryParam);
            OrderCountTobRespDto orderCountTobRespDto = RestResponseHelper.extractData(orderCountRespDtoRestResponse);
            if (orderCountTobRespDto != null) {
                CubeBeanUtils.copyProperties(respDto, orderCountTobRespDto);
            }

            // For dropship business types, the counts copied above are overwritten one status at a
            // time and the total is recomputed from them.
            if (isDropshipBizType(orderListQueryReqDto.getBizType())) {
                fillDropshipMgmtStatusCount(respDto, orderListQueryReqDto);
            }
        }
        return respDto;
    }

    /**
     * Issues one count query per status. Wait-pay is always 0 here, and the delivery count comes
     * from WAIT_RECEIVE.
     */
    private void fillDropshipMgmtStatusCount(OrderStatusRespDto respDto, OrderListQueryReqDto orderListQueryReqDto) {
        respDto.setDraftCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.DRAFT.getCode()));
        respDto.setWaitCheckCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_CHECK.getCode()));
        respDto.setWaitPayCount(0);
        respDto.setWaitFinanceAuditCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_FINANCE_AUDIT.getCode()));
        respDto.setWaitMarketingAuditCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_MARKETING_AUDIT.getCode()));
        respDto.setWaitOutStorageCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_OUT_STORAGE.getCode()));
        respDto.setDeliveryCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.WAIT_RECEIVE.getCode()));
        respDto.setConfirmCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CONFIRM.getCode()));
        respDto.setCancelCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CANCEL.getCode()));
        respDto.setCloseCount(queryMgmtDealerStatusCount(orderListQueryReqDto, OrderTradeStatusEnum.CLOSE.getCode()));
        respDto.setAllCount(sumDropshipStatusCounts(respDto));
    }

    /**
     * Adds in a long and clamps to Integer.MAX_VALUE. For example, two counts of 1,500,000,000
     * give 3,000,000,000, which returns 2,147,483,647. Null counts add 0.
     */
    private Integer sumDropshipStatusCounts(OrderStatusRespDto respDto) {
        long total = 0L;
        total += safeCount(respDto.getDraftCount());
        total += safeCount(respDto.getWaitCheckCount());
        total += safeCount(respDto.getWaitPayCount());
        total += safeCount(respDto.getWaitFinanceAuditCount());
        total += safeCount(respDto.getWaitMarketingAuditCount());
        total += safeCount(respDto.getWaitOutStorageCount());
        total += safeCount(respDto.getDeliveryCount());
        total += safeCount(respDto.getConfirmCount());
        total += safeCount(respDto.getCancelCount());
        total += safeCount(respDto.getCloseCount());
        return total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
    }

    private int safeCount(Integer count) {
        return count == null ? 0 : count;
    }

    /**
     * Temporarily sets the caller's status on the shared request so the common builder filters by
     * it. The finally block restores the original value even if the query throws.
     */
    private Integer queryMgmtDealerStatusCount(OrderListQueryReqDto orderListQueryReqDto, String orderTradeStatus) {
        String originStatus = orderListQueryReqDto.getOrderTradeStatus();
        orderListQueryReqDto.setOrderTradeStatus(orderTradeStatus);
        try {
            OrderQueryReqDto queryParam = new OrderQueryReqDto();
            PageInfo judgePage = BuildCommonOrderListParam(orderListQueryReqDto, queryParam);
            // A non-empty page from the builder means this status is counted as 0 without a remote
            // call.
            if (ObjectUtils.isNotEmpty(judgePage)) {
                return 0;
            }
            RestResponse<OrderCountTobRespDto> restResponse = orderBizQueryApi.queryByPageOnPostCount(queryParam);
            OrderCountTobRespDto countRespDto = RestResponseHelper.extractData(restResponse);
            // A missing response or a null total counts as 0.
            return countRespDto != null && countRespDto.getAllCount() != null ? countRespDto.getAllCount() : 0;
        } finally {
            orderListQueryReqDto.setOrderTradeStatus(originStatus);
        }
    }

    /**
     * Every outcome is returned as a message string, and nothing is thrown to the caller. Only
     * draft distributor orders pass the checks.
     */
    public String retryPushToJzt(String orderNo) {
        if (StringUtils.isBlank(orderNo)) {
            return "订单号不能为空";
        }
        com.brasanor.yundt.module.trade.api.dto.response.order.OrderRespDto order = getMgmtOrderDetail(orderNo);
        if (order == null) {
            return "订单不存在";
        }
        // The enum code is compared as a string because the order carries its business type as
        // text.
        if (!OrderBizTypeEnum.DISTRIBUTOR_ORDER.getCode().toString().equals(order.getBizType())) {
            return "非配送订单，无法重推";
        }
        if (!OrderTradeStatusEnum.DRAFT.getCode().equals(order.getOrderTradeStatus())) {
            return "仅草稿状态可重推";
        }
        JztOrderPushReqDto pushReq;
        try {
            pushReq = new JztOrderPushReqDto();
        } catch (Exception e) {
            logger.error("解析九州通推送参数失败, orderNo=" + orderNo, e);
            return "推送参数已损坏，无法重推";
        }
        if (pushReq == null) {
            return "推送参数已损坏，无法重推";
        }
        // Taken once before the push, so the success, fail and error records all carry the time of
        // the attempt.
        Date pushTime = new Date();
        try {
            JztOrderPushRespDto resp = RestResponseHelper.extractData(jztBizApi.pushSalesOrder(pushReq));
            // Success is recorded only when the partner accepts the order, and only then is its
            // third-party order code stored.
            if (resp != null && resp.isOrderAccepted()) {
                safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.SUCCESS.getCode(), pushTime, null, resp.getThirdOrderCode());
                return "重推成功";
            }
            // A rejected push stores the full response as JSON, or "未知" when no response came
            // back.
            String fail = resp != null ? JSON.toJSONString(resp) : "未知";
            safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.FAIL.getCode(), pushTime, fail, null);
            return "重推失败：" + fail;
        } catch (Exception e) {
            logger.error("配送订单重推九州通异常, orderNo=" + orderNo, e);
            // The exception message is stored, or toString when the message is null, so the reason
            // is never null.
            safeUpdateJztOrderPushRecord(orderNo, JztOrderPushStatusEnum.ERROR.getCode(), pushTime, e.getMessage() != null ? e.getMessage() : e.toString(), null);
            return "重推异常：" + e.getMessage();
        }
    }

    /**
     * Failures here are logged and swallowed, so the caller still gets the push outcome even if
     * recording it fails.
     */
    private void safeUpdateJztOrderPushRecord(String tradeNo, String pushStatus, Date pushTime,
                                              String pushFailReason, String thirdOrderCode) {
        try {
            JztOrderPushResultUpdateReqDto dto = new JztOrderPushResultUpdateReqDto();
            dto.setTradeNo(tradeNo);
            dto.setPushStatus(pushStatus);
            dto.setPushTime(pushTime);
            dto.setPushFailReason(pushFailReason);
            dto.setThirdOrderCode(thirdOrderCode);
            RestResponseHelper.extractData(orderApi.syncJztPushResultToOrder(dto));
        } catch (Exception ex) {
            logger.error("更新九州通推送记录失败, tradeNo={}, status={}", tradeNo, pushStatus, ex);
        }
    }
}
