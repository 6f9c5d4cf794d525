package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.BrotherCustomerShopRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CustomerInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ITrolleyApi;
import com.brasanor.yundt.cube.center.trade.api.constants.IfWholeCasePurchaseEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemModReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITrolleyQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ExchangeActivityTargetDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ExchangeActivityTargetRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRuleItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityStatusEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.BizActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRuleItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IConditionQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityPriceQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.impl.BItemModuleHelper;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.dto.response.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartGroupDto;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.CartItemBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.CombinedPackageItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ShoppingCartItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ItemOrderActivityTagDto;
import com.brasanor.yundt.module.trade.api.dto.response.MutShoppingCartItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.MutShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartActivityItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.yundt.module.trade.biz.vo.BatchAddItemVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.api.constants.LimitMinModeEnum;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;

/**
 * 用户购物车接口实现类
 */
@Service
public class ShoppingCartImpl implements IShoppingCart {


    private static Logger logger = LoggerFactory.getLogger(ShoppingCartImpl.class);

    /**
     * Write side of the remote cart store: adds, modifies and removes trolley items, singly or in
     * batch; reads go through trolleyQueryApi instead.
     */
    @Resource
    private ITrolleyApi trolleyApi;

    /**
     * Read side of the remote cart store, used to fetch a user's trolley and to list its items
     * filtered by trolley id, line id, item serial or type.
     */
    @Resource
    private ITrolleyQueryApi trolleyQueryApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Supplies tenant id, instance id and logged-in user id; trolley writes, trolley lookups and
     * item searches are all stamped with the tenant and instance read here.
     */
    @Resource
    private IContext context;

    @Resource
    private IBitemService bitemService;

    @Resource
    private IItemActivityTagQueryApi itemActivityTagQueryApi;

    @Resource
    private IActivityItemQueryApi activityItemQueryApi;

    @Resource
    private IActivityQueryApi activityQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IItemActivityPriceQueryApi itemActivityPriceQueryApi;

    @Resource
    private IOrderService orderService;

    @Autowired
    private IBItemPriceService ibItemPriceService;

    @Resource
    private ItemPriceHelper itemPriceHelper;

    @Resource
    private BItemModuleHelper bItemModuleHelper;

    @Resource
    private IBshopService bshopService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private IShopExtQueryApi shopExtQueryApi;

    @Resource
    private IActivityRuleItemQueryApi activityRuleItemQueryApi;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    @Resource
    private ItemService itemService;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    /**
     * Holds the asynchronous add helpers; addItemBatchExt and addItemImport pass it the tenant,
     * instance, user, user type and request id read on the request thread.
     */
    @Autowired
    private ShoppingCartCommonImpl shoppingCartCommonService;

    /**
     * Decides per shop or per customer whether delivery is by the seller; only seller-delivered
     * shops get branch-storage checks on add and modify, and the listing uses it to set the
     * delivery type and to decide whether storage matters.
     */
    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;

    /**
     * Adds one ordinary sku line to the user's cart and returns the new trolley item id. Checks
     * run in this order: item exists, storage suffices (seller-delivered shops only), cart exists,
     * shop exists; the first failure throws a BizException and nothing is written. addItemBatch
     * and asycAddItem reuse this method per item, relying on the userId they set on the request.
     */
    public Long addItem(ShoppingCartItemReqDto shoppingCartItemReqDto) {

        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        Long userId = context.userId();
        // A userId on the request wins over the logged-in user; batch callers put the resolved
        // customer or organization id here so all lines land in the same cart.
        if (Objects.nonNull(shoppingCartItemReqDto.getUserId())) {
            userId = shoppingCartItemReqDto.getUserId();
        }
        // The "sku,medias" field selection matters: getShoppingCartItemExtDto reads the image from
        // the media list and the sell price and attributes from the sku list of this detail.
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(shoppingCartItemReqDto.getItemId(), "sku,medias", null).getData();
        if (null == itemDetailRespDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
        }

        //库存保底 判断
        if (deliveryRuleUtils.isSellerDelivery(Lists.newArrayList(shoppingCartItemReqDto.getShopId()))) {
            // Storage is checked against the requested quantity only; quantities already in the
            // cart for the same sku are not added in here.
            Boolean enough = validateStorage(shoppingCartItemReqDto.getShopId(), shoppingCartItemReqDto.getItemId(), shoppingCartItemReqDto.getSkuId(), shoppingCartItemReqDto.getItemNum());
            if (!enough) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
            }
        }

        // A blank substation id is turned into "0" inside getUserShoppingCart, so requests without
        // a substation all use the same default cart.
        TrolleyRepDto substationCart = getUserShoppingCart(userId, shoppingCartItemReqDto.getSubstationId());
        if (null == substationCart) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
        }

        ShopDto shopDto = shopQueryApi.queryById(shoppingCartItemReqDto.getShopId()).getData();
        if (null == shopDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }

        TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
        trolleyItemReqDto.setTenantId(tenantId);
        trolleyItemReqDto.setInstanceId(instanceId);
        trolleyItemReqDto.setItemNum(shoppingCartItemReqDto.getItemNum());
        trolleyItemReqDto.setItemName(shoppingCartItemReqDto.getItemName());
        trolleyItemReqDto.setTrolleyId(substationCart.getId());
        trolleyItemReqDto.setItemSrc("icommerceb");
        // Shop id, item id and sku id are stored as strings; listing, modification and filtering
        // later parse them with Long.valueOf, so they must stay numeric text.
        trolleyItemReqDto.setGroupKey(shoppingCartItemReqDto.getShopId().toString());
        trolleyItemReqDto.setItemSerial(String.valueOf(shoppingCartItemReqDto.getItemId()));
        trolleyItemReqDto.setSkuSerial(String.valueOf(shoppingCartItemReqDto.getSkuId()));
        trolleyItemReqDto.setAddChannel(shoppingCartItemReqDto.getAddChannel());
        // Shop type is copied onto the line, narrowed to int, and left null when the shop has
        // none.
        trolleyItemReqDto.setType(shopDto.getType() == null ? null : shopDto.getType().intValue());
        // The extension is a JSON snapshot of image, attributes, sell price, shop name and
        // business type taken at add time; convertToShoppingCartItemRespDto reads it back, using
        // the stored price only when the shelf supplies none.
        ShoppingCartItemExtDto extension = getShoppingCartItemExtDto(itemDetailRespDto, shoppingCartItemReqDto);
        trolleyItemReqDto.setExtension(ObjectHelper.bean2Json(extension));
        RestResponse<TrolleyItemRepDto> trolleyItemRepDtoRestResponse = trolleyApi.addTrolleyItem(trolleyItemReqDto);
        logger.info("新增购物车项接口返回参数, {}", trolleyItemRepDtoRestResponse.toString());
        // Assumes the trolley service returns data; the id of the created line is what batch
        // callers collect.
        return trolleyItemRepDtoRestResponse.getData().getId();
    }

    @Override
    public List<String> addItemBatch(CartItemBatchReqDto cartItemBatchReqDto) {
        List<ShoppingCartItemReqDto> cartItemList = cartItemBatchReqDto.getCartItemList();
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(cartItemList)) {
            ShoppingCartItemReqDto shoppingCartItemReqDto = cartItemList.get(0);
            // The variable named userId holds the request's customer id when given, otherwise the
            // organization id looked up for the logged-in user; carts are keyed by this value, not
            // by the raw user id.
            Long userId = Objects.nonNull(cartItemBatchReqDto.getCustomerId()) ? cartItemBatchReqDto.getCustomerId() : RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
            if (Objects.isNull(userId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
            }
            TrolleyRepDto substationCart = getUserShoppingCart(userId, shoppingCartItemReqDto.getSubstationId());
            if (null == substationCart) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
            }

            TrolleyItemReqDto reqDto = new TrolleyItemReqDto();
            reqDto.setTrolleyId(substationCart.getId());
            // Reads every line already in the cart so the existing quantity of the same item
            // counts toward the wholesale limits.
            RestResponse<List<TrolleyItemRepDto>> listRestResp = trolleyQueryApi.queryTrolleyItems(reqDto);
            List<TrolleyItemRepDto> trolleyItemRepDtos = Optional.ofNullable(RestResponseHelper.extractData(listRestResp)).orElse(Lists.newArrayList());

            if (CollectionUtils.isNotEmpty(cartItemList)) {
                // Sums quantities of existing lines whose item serial equals the first entry's
                // item id, across all of its skus; with no such lines the sum is 0.
                Integer originTotalNum = trolleyItemRepDtos.stream().filter(dto -> shoppingCartItemReqDto.getItemId().toString().equals(dto.getItemSerial()))
                        .map(TrolleyItemRepDto::getItemNum).reduce(Integer::sum).orElse(0);
                Integer currentTotalNum = cartItemList.stream().map(ShoppingCartItemReqDto::getItemNum).reduce(Integer::sum).orElse(0);
                Integer totalNum = originTotalNum + currentTotalNum;
                String itemName = shoppingCartItemReqDto.getItemName();

                // Example: cart already holds 3 of the item and the batch adds 2 and 4, so total
                // is 9; a minimum of 10 throws BUY_NUM_MIN_NOT_VALID, a maximum of 8 throws
                // BUY_NUM_MAX_NOT_VALID, and a missing limit skips its check.
                if (null != shoppingCartItemReqDto.getWholesaleLimitMin() && totalNum < shoppingCartItemReqDto.getWholesaleLimitMin()) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getMsg());
                }

                if (null != shoppingCartItemReqDto.getWholesaleLimitMax() && totalNum > shoppingCartItemReqDto.getWholesaleLimitMax()) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getMsg());
                }
            }

            for (ShoppingCartItemReqDto cartItemReqDto : cartItemList) {
                try {
                    // Setting the resolved id makes addItem use the same cart for every entry
                    // instead of falling back to the context user.
                    cartItemReqDto.setUserId(userId);
                    list.add(String.valueOf(this.addItem(cartItemReqDto)));
                } catch (BizException e) {
                    // Only the storage-shortage code is tolerated; matching is by error code, so
                    // other codes propagate unchanged.
                    if (TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode().equals(e.getCode())) {
                        logger.error(e.getMessage(), e);
                    } else {
                        throw e;
                    }
                }
            }
        }
        return list;
    }

    /**
     * Same resolution and wholesale-limit check as addItemBatch, then each entry is handed to the
     * common service's asynchronous add and the futures are collected. Returned ids are those of
     * entries whose future yields a non-zero id, in submission order; failed entries are dropped
     * from the list rather than reported.
     */
    public List<String> addItemBatchExt(CartItemBatchReqDto cartItemBatchReqDto) {
        logger.info("批量加入购物车接口参数addItemBatchExt, cartItemBatchReqDto={}", JSONObject.toJSONString(cartItemBatchReqDto));
        List<ShoppingCartItemReqDto> cartItemList = cartItemBatchReqDto.getCartItemList();
        List<String> list = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(cartItemList)) {
            ShoppingCartItemReqDto shoppingCartItemReqDto = cartItemList.get(0);
            Long userId = Objects.nonNull(cartItemBatchReqDto.getCustomerId()) ? cartItemBatchReqDto.getCustomerId() : RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
            if (Objects.isNull(userId)) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
            }
            TrolleyRepDto substationCart = getUserShoppingCart(userId, shoppingCartItemReqDto.getSubstationId());
            if (null == substationCart) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
            }

            TrolleyItemReqDto reqDto = new TrolleyItemReqDto();
            reqDto.setTrolleyId(substationCart.getId());
            RestResponse<List<TrolleyItemRepDto>> listRestResp = trolleyQueryApi.queryTrolleyItems(reqDto);
            List<TrolleyItemRepDto> trolleyItemRepDtos = Optional.ofNullable(RestResponseHelper.extractData(listRestResp)).orElse(Lists.newArrayList());

            if (CollectionUtils.isNotEmpty(cartItemList)) {
                Integer originTotalNum = trolleyItemRepDtos.stream().filter(dto -> shoppingCartItemReqDto.getItemId().toString().equals(dto.getItemSerial()))
                        .map(TrolleyItemRepDto::getItemNum).reduce(Integer::sum).orElse(0);
                Integer currentTotalNum = cartItemList.stream().map(ShoppingCartItemReqDto::getItemNum).reduce(Integer::sum).orElse(0);
                Integer totalNum = originTotalNum + currentTotalNum;
                String itemName = shoppingCartItemReqDto.getItemName();

                if (null != shoppingCartItemReqDto.getWholesaleLimitMin() && totalNum < shoppingCartItemReqDto.getWholesaleLimitMin()) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getMsg());
                }

                if (null != shoppingCartItemReqDto.getWholesaleLimitMax() && totalNum > shoppingCartItemReqDto.getWholesaleLimitMax()) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getMsg());
                }
            }

            // One customer id is resolved from the first entry's shop and stamped on every entry,
            // so entries from other shops carry that same customer id.
            Long customerId = getCustomerId(shoppingCartItemReqDto.getShopId());

            List<Future<Long>> asycList = new ArrayList<Future<Long>>(cartItemList.size());
            for (ShoppingCartItemReqDto cartItemReqDto : cartItemList) {
                cartItemReqDto.setUserId(userId);
                cartItemReqDto.setCustomerId(customerId);

                // Context values are read here on the request thread and passed explicitly to the
                // helper along with the request id and user type.
                Long tenantId = context.tenantId();
                Long instanceId = context.instanceId();
                String userType = ServiceContext.getContext().getRequestUserType();
                String requestId = ServiceContext.getContext().getRequestId();
                Future<Long> future = shoppingCartCommonService.asycAddItem(cartItemReqDto, tenantId, instanceId, userId, userType, requestId);
                asycList.add(future);
            }
            // Waits on each future in order; a result of 0 marks a failed add and is skipped, and
            // interruption or execution failures are logged so the loop goes on to the next
            // future.
            for (Future f : asycList) {
                try {
                    if (!Objects.equals(0L, f.get())) {
                        list.add(f.get().toString());
                    }
                } catch (InterruptedException e) {
                    logger.error("加购物车失败1{}", e);
                } catch (ExecutionException e) {
                    logger.error("加购物车失败2{}", e);
                }
            }
        }
        logger.info("批量加入购物车接口返回, list={}", JSONObject.toJSONString(list));
        return list;
    }

    /**
     * Resolves the b2b customer for a shop. Order: null shop gives null; a numeric customer-id
     * attachment is returned directly; otherwise, if the shop exists and the organization-id
     * attachment is numeric, the customer linked to that organization and the shop's organization
     * is looked up. Every other path yields null.
     */
    private Long getCustomerId(Long shopId) {
        if (shopId == null) {
            return null;
        }
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        // StringUtils.isNumeric is false for null and empty input, so an absent attachment falls
        // through to the shop lookup.
        if (StringUtils.isNumeric(customerId)) {
            return Long.valueOf(customerId);
        }

        ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId));
        if (shopDto != null) {
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            if (StringUtils.isNumeric(orgId)) {
                CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerExtQueryApi.queryCustomerByOrgAndMerch(Long.valueOf(orgId), shopDto.getOrganizationId()));
                return customerRespDto != null ? customerRespDto.getId() : null;
            }
        }
        return null;
    }

    @Override
    public List<String> addItemImport(CartItemBatchReqDto cartItemBatchReqDto, Long shopId) {
        List<ShoppingCartItemReqDto> cartItemList = cartItemBatchReqDto.getCartItemList();
        if (CollectionUtils.isEmpty(cartItemList)) {
            return Lists.newArrayList();
        }
        ShoppingCartItemReqDto shoppingCartItemReqDto = cartItemList.get(0);
        Long userId = Objects.nonNull(cartItemBatchReqDto.getCustomerId()) ? cartItemBatchReqDto.getCustomerId() : RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        if (Objects.isNull(userId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
        }
        if (Objects.isNull(userId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
        }
        TrolleyRepDto substationCart = getUserShoppingCart(userId, shoppingCartItemReqDto.getSubstationId());
        if (null == substationCart) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
        }

        TrolleyItemReqDto reqDto = new TrolleyItemReqDto();
        reqDto.setTrolleyId(substationCart.getId());
        RestResponse<List<TrolleyItemRepDto>> listRestResp = trolleyQueryApi.queryTrolleyItems(reqDto);
        List<TrolleyItemRepDto> trolleyItemRepDtos = Optional.ofNullable(RestResponseHelper.extractData(listRestResp)).orElse(Lists.newArrayList());

        if (CollectionUtils.isNotEmpty(cartItemList)) {
            Integer originTotalNum = trolleyItemRepDtos.stream().filter(dto -> shoppingCartItemReqDto.getItemId().toString().equals(dto.getItemSerial()))
                    .map(TrolleyItemRepDto::getItemNum).reduce(Integer::sum).orElse(0);
            Integer currentTotalNum = cartItemList.stream().map(ShoppingCartItemReqDto::getItemNum).reduce(Integer::sum).orElse(0);
            Integer totalNum = originTotalNum + currentTotalNum;
            String itemName = shoppingCartItemReqDto.getItemName();

            if (null != shoppingCartItemReqDto.getWholesaleLimitMin() && totalNum < shoppingCartItemReqDto.getWholesaleLimitMin()) {
                throw new BizException(TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getMsg());
            }

            if (null != shoppingCartItemReqDto.getWholesaleLimitMax() && totalNum > shoppingCartItemReqDto.getWholesaleLimitMax()) {
                throw new BizException(TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getCode(), "商品：" + itemName + TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getMsg());
            }
        }

        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        String userType = ServiceContext.getContext().getRequestUserType();
        String requestId = ServiceContext.getContext().getRequestId();
        List<BatchAddItemVo> batchAddItemVoList = Lists.newArrayList();
        // Chunk i takes entries i*100 to i*100+99; for 250 entries getCount gives 3 chunks
        // covering 0–99, 100–199 and 200–249.
        Stream.iterate(0, n -> n + 1).limit(getCount(cartItemList.size())).forEach(i -> {
            List<ShoppingCartItemReqDto> shopinngCartList = cartItemList.stream().skip((i) * 100).limit(100).collect(Collectors.toList());
            Future<BatchAddItemVo> future = shoppingCartCommonService.asycAddItemBatch(shopinngCartList, tenantId, instanceId, userId, userType, requestId, shopId);
            try {
                // get() blocks per chunk, so chunks run one after another; an interrupted or
                // failed chunk turns into VALIDATION_FAIL and stops the import before anything is
                // written.
                batchAddItemVoList.add(future.get());
            } catch (InterruptedException e) {
                logger.error("加购物车校验失败1{}", e);
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL);
            } catch (ExecutionException e) {
                logger.error("加购物车校验失败2{}", e);
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL);
            }
            logger.info("加购物车异常返回数据：future = {}", future);
        });

        return this.addTrolleyItem(batchAddItemVoList);
    }

    /**
     * Any chunk flagged with an error aborts the whole import with VALIDATION_FAIL, so a mixed
     * result writes nothing. Otherwise the trolley items of all chunks are flattened and written
     * in a single batch call, and the returned ids are converted to strings.
     */
    private List<String> addTrolleyItem(List<BatchAddItemVo> batchAddItemVoList) {
        List<TrolleyItemReqDto> list = Lists.newArrayList();
        for (BatchAddItemVo vo : batchAddItemVoList) {
            if (vo.getError()) {
                logger.info("加购物车失败[{}], BatchAddItemVo = {}", vo.getErrorMsg(), vo);
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL);
            } else {
                list.addAll(vo.getTrolleyItemList());
            }
        }
        List<Long> trolleyIds = RestResponseHelper.extractData(trolleyApi.batchAddTrolleyItem(list));
        logger.info("新增购物车项接口返回参数, {}", trolleyIds.toString());
        return trolleyIds.stream().map(s -> String.valueOf(s)).collect(Collectors.toList());
    }

    /**
     * Ceiling division by 100: size 0 gives 0 chunks, 100 gives 1, 101 gives 2, 250 gives 3.
     */
    private Integer getCount(Integer size) {
        return (100 + size - 1) / 100;
    }


    /**
     * 加购物车并包装为Future，失败时返回0
     *
     * @param cartItemReqDto
     * @return
     */
    public Future<Long> asycAddItem(ShoppingCartItemReqDto cartItemReqDto) {
        // Runs addItem on the calling thread and wraps the id in an already-completed AsyncResult.
        // Every BizException becomes a result of 0, which addItemBatchExt-style callers treat as a
        // failed line; exceptions of other types still propagate.
        try {
            logger.info("异步加购物车 userId={}, itemId={}", cartItemReqDto.getUserId(), cartItemReqDto.getItemId());
            Long id = this.addItem(cartItemReqDto);
            logger.info("异步加购物车成功，id={}", id);
            return new AsyncResult<>(id);
        } catch (BizException e) {
            if (TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode().equals(e.getCode())) {
                logger.error("{}, {}", TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getMsg(), e);
            } else {
                logger.error("加购物车失败{}", e);
            }
            return new AsyncResult<>(0l);
        }
    }

    /**
     * Checks whether a shop's branch stock covers a quantity. The sku's cargo code is looked up,
     * branch storage is fetched for shop, sku and cargo code, and the controlled stock for the
     * item from setStorageValue is subtracted. Example: available 50, controlled 10, so 40 remain;
     * 30 passes, 41 fails. The sku and storage lookups are expected to return at least one entry.
     */
    @Override
    public boolean validateStorage(Long shopId, Long itemId, Long skuId, Integer itemNum) {
        Boolean enough = false;
        RestResponse<List<ItemSkuRespDto>> listRestResponse = itemSkuQueryApi.queryBySkuId(Lists.newArrayList(skuId));
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(listRestResponse);

        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
        ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
        itemStorageQueryDto.setSkuId(skuId);
        itemStorageQueryDto.setShopId(shopId);
        itemStorageQueryDto.setCargoCode(itemSkuRespDtos.get(0).getCargoCode());
        itemStorageList.add(itemStorageQueryDto);
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);

        List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);

        Long storage = itemStorageQueryDtos.get(0).getAvaNum();
        // Passing no brother-shop record makes setStorageValue resolve the customer from the shop
        // itself; items without a control rule subtract 0.
        Map<Long, Long> controlStorageMap = setStorageValue(shopId, Lists.newArrayList(itemId), null);
        storage = storage - controlStorageMap.getOrDefault(itemId, 0l);
        if (storage >= itemNum.intValue()) {
            enough = true;
        }
        return enough;
    }

    /**
     * Builds the extension snapshot stored on a new cart line. The image is path1 of the first
     * media entry; the sell price is the price entry named "售价" on the sku matching the request's
     * sku id, and attributes come from that same sku. When the sku is not in the detail, price and
     * attributes stay null.
     */
    private ShoppingCartItemExtDto getShoppingCartItemExtDto(ItemDetailRespDto itemDetailRespDto, ShoppingCartItemReqDto shoppingCartItemReqDto) {
        ShoppingCartItemExtDto shoppingCartItemExtDto = new ShoppingCartItemExtDto();
        String imgPath = null;
        BigDecimal sellPrice = null;
        String attrs = null;
        String shopName = null;

        List<ItemMediasRespDto> medias = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(medias)) {
            imgPath = medias.stream().findFirst().map(ItemMediasRespDto::getPath1).orElse(null);
        }

        List<ItemSkuRespDto> skus = itemDetailRespDto.getItemSkuList();
        if (CollectionUtils.isNotEmpty(skus)) {
            for (ItemSkuRespDto sku : skus) {
                if (shoppingCartItemReqDto.getSkuId().equals(sku.getId())) {
                    List<ItemPriceRespDto> priceList = sku.getItemPriceList();
                    if (CollectionUtils.isNotEmpty(priceList)) {
                        // Only the named price entry counts; a sku without one leaves sellPrice
                        // null, and listing later falls back to the shelf price.
                        sellPrice = priceList.stream().filter(price -> "售价".equals(price.getName())).map(ItemPriceRespDto::getPrice).findFirst().orElse(null);
                    }

                    attrs = sku.getAttr();
                }
            }
        }

        // Shop name stays null when the shop lookup returns nothing; the snapshot is still built.
        ShopDto shopDto = shopQueryApi.queryById(shoppingCartItemReqDto.getShopId()).getData();
        if (shopDto != null) {
            shopName = shopDto.getName();
        }

        shoppingCartItemExtDto.setImgPath(imgPath);
        shoppingCartItemExtDto.setAttrs(attrs);
        shoppingCartItemExtDto.setSellPrice(sellPrice);
        shoppingCartItemExtDto.setShopName(shopName);
        //设置商品业务类型
        shoppingCartItemExtDto.setBusType(itemDetailRespDto.getItem().getBusType());
        return shoppingCartItemExtDto;
    }

    /**
     * Fetches the user's cart through the trolley query API using the context tenant and instance,
     * the fixed item source "icommerceb", the user id as text and the substation id, with blank
     * substations mapped to "0". A null return means no cart, which callers turn into
     * SHOPPING_CART_NOT_EXIST or an empty listing.
     */
    private TrolleyRepDto getUserShoppingCart(Long userId, String substationId) {
        logger.info("getUserShoppingCart入参 userId={}, substationId={}", userId, substationId);
        TrolleyRepDto trolleyRepDto = trolleyQueryApi.getTrolley(context.tenantId(), context.instanceId(), "icommerceb",
                String.valueOf(userId), StringUtils.isBlank(substationId) ? "0" : substationId,
                1).getData();
        logger.info("getUserShoppingCart出参 trolleyRepDto={}", JSONObject.toJSONString(trolleyRepDto));
        return trolleyRepDto;
    }

    @Override
    public void removeItem(String ids) {
        if (StringUtils.isBlank(ids)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_ITEM_NOT_EMPTY);
        }
        String[] arr = ids.split(",");
        for (String id : arr) {
            RestResponse restResponse = trolleyApi.removeTrolleyItem(Long.valueOf(id));
            RestResponseHelper.extractData(restResponse);
        }
    }

    /**
     * Changes the quantity of one cart line after validating it. The line is loaded by id; an
     * ordinary line (activity type 0) is checked against item wholesale limits and, for
     * seller-delivered shops, branch storage, while a package line is checked against activity
     * stock. If the line is not found, no check runs and the modification is sent directly.
     */
    public void modifyItem(Long id, Integer itemNum) {
        TrolleyItemModReqDto trolleyItem = new TrolleyItemModReqDto();
        trolleyItem.setId(id);
        trolleyItem.setItemNum(itemNum);


        TrolleyItemReqDto reqDto = new TrolleyItemReqDto();
        reqDto.setId(id);
        RestResponse<List<TrolleyItemRepDto>> listRestResp = trolleyQueryApi.queryTrolleyItems(reqDto);
        List<TrolleyItemRepDto> trolleyItemRepDtos = RestResponseHelper.extractData(listRestResp);

        if (CollectionUtils.isNotEmpty(trolleyItemRepDtos)) {
            TrolleyItemRepDto trolleyItemRepDto = trolleyItemRepDtos.get(0);
            if (trolleyItemRepDto.getActivityType() == 0) {
                TrolleyItemReqDto itemReqDto = new TrolleyItemReqDto();
                itemReqDto.setTrolleyId(trolleyItemRepDto.getTrolleyId());
                itemReqDto.setItemSerial(trolleyItemRepDto.getItemSerial());
                RestResponse<List<TrolleyItemRepDto>> listRestResp2 = trolleyQueryApi.queryTrolleyItems(itemReqDto);
                List<TrolleyItemRepDto> itemRepDtos = RestResponseHelper.extractData(listRestResp2);
                // Recomputes the item's total with the new quantity: lines with the same sku
                // serial count as itemNum, others keep their stored quantity. Example: this sku
                // has 5 and another sku of the item has 3; setting 8 gives 8 + 3 = 11.
                Integer totalNum = 0;
                for (TrolleyItemRepDto itemRepDto : itemRepDtos) {
                    if (itemRepDto.getSkuSerial().equals(trolleyItemRepDto.getSkuSerial())) {
                        totalNum += itemNum;
                    } else {
                        totalNum += itemRepDto.getItemNum();
                    }
                }
                RestResponse<List<ItemRespDto>> itemRestResp = itemQueryApi.queryByItemIds(trolleyItemRepDto.getItemSerial());
                List<ItemRespDto> itemList = RestResponseHelper.extractData(itemRestResp);
                Integer wholesaleLimitMin = null;
                Integer wholesaleLimitMax = null;
                // Limits are stored as decimal strings and truncated: "12.0" becomes 12, "12.7"
                // also 12; an empty string means no limit.
                if (StringUtils.isNotEmpty(itemList.get(0).getWholesaleLimitMin())) {
                    wholesaleLimitMin = Double.valueOf(itemList.get(0).getWholesaleLimitMin()).intValue();
                }
                if (StringUtils.isNotEmpty(itemList.get(0).getWholesaleLimitMax())) {
                    wholesaleLimitMax = Double.valueOf(itemList.get(0).getWholesaleLimitMax()).intValue();
                }
                if (null != wholesaleLimitMin && totalNum < wholesaleLimitMin) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getCode(), "商品：" + trolleyItemRepDto.getItemName() + TradeModuleExcpCode.BUY_NUM_MIN_NOT_VALID.getMsg());
                }

                if (null != wholesaleLimitMax && totalNum > wholesaleLimitMax) {
                    throw new BizException(TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getCode(), "商品：" + trolleyItemRepDto.getItemName() + TradeModuleExcpCode.BUY_NUM_MAX_NOT_VALID.getMsg());
                }
                Long shopId = Long.valueOf(trolleyItemRepDto.getGroupKey());
                //校验库存保底
                if (deliveryRuleUtils.isSellerDelivery(Lists.newArrayList(shopId))) {
                    // The storage check uses only the new quantity of this sku, not the item-wide
                    // total computed above.
                    Boolean enough = validateStorage(shopId, Long.valueOf(trolleyItemRepDto.getItemSerial()), Long.valueOf(trolleyItemRepDto.getSkuSerial()), itemNum);
                    if (!enough) {
                        BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
                    }
                }

            } else {
                //校验活动商品库存
                List<Long> activityIds = Lists.newArrayList();
                // For package lines the item serial holds the activity id, as written by
                // addCombinedPackageItem.
                activityIds.add(Long.valueOf(trolleyItemRepDto.getItemSerial()));
                List<ActivityRuleItemRespDto> activityRuleItemRespDtoList = RestResponseHelper.extractData(activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds));

                boolean enough = false;

                TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
                tcbjInventoryActReqDto.setActivityId(Long.valueOf(trolleyItemRepDto.getItemSerial()));
                List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));

                List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
                // Only the first inventory record is consulted; with no records or no detail list
                // the stock counts as insufficient.
                if (tcbjInventoryActRespDtos != null && tcbjInventoryActRespDtos.get(0).getDetailRespDtoList() != null) {
                    tcbjInventoryActDetailRespDtos = tcbjInventoryActRespDtos.get(0).getDetailRespDtoList();
                }

                if (CollectionUtils.isNotEmpty(tcbjInventoryActDetailRespDtos)) {
                    // Surplus is summed over detail rows whose cargo code equals the first rule
                    // item's sku code. Example: surplus 30, rule quantity 2 per package; 15
                    // packages need 30 and pass, 16 need 32 and fail.
                    BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(activityRuleItemRespDtoList.get(0).getSkuCode()))
                            .map(e -> e.getActivitySurplus())
                            .reduce(BigDecimal.ZERO, BigDecimal::add);

                    // A surplus of zero or below leaves enough false, which throws
                    // ACTIVITY_ITEM_STOCK_LIMIT.
                    if (activitySurplus.intValue() > 0) {
                        enough = activitySurplus.compareTo(new BigDecimal(activityRuleItemRespDtoList.get(0).getNum() * itemNum)) >= 0;
                    }
                }
                if (!enough) {
                    BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_STOCK_LIMIT);
                }
            }
        }

        // Reached only when every check above passed or the line was not found; the response is
        // unwrapped through RestResponseHelper.
        RestResponse restResponse = trolleyApi.modifyTrolleyItem(trolleyItem);
        RestResponseHelper.extractData(restResponse);
    }
    /**
     * Base listing filtered to the shops bshopService.customerShop returns, without policy prices,
     * activity prices, exchange grouping or tags; package lines are expanded during that filtering
     * with no customer ids.
     */
    @Override
    public ShoppingCartRespDto queryUserItemList(TrolleyQueryReqDto trolleyQueryReqDto) {
        ShoppingCartRespDto result = queryShoppingCarItemList(trolleyQueryReqDto);
        //B端根据当前登陆人员的客户信息显示店铺信息
        result = filterShoppingCarItemByShop(result);
        return result;
    }

    /**
     * Full listing for the storefront. The order matters: policy prices must be set before
     * setCartItemPriceInvalidList moves lines without a policy price or sell price to the lost
     * list, and activity prices, exchange grouping, tags and single-buy checks then work only on
     * lines still normal.
     */
    public ShoppingCartRespDto queryItemList(TrolleyQueryReqDto trolleyQueryReqDto) {
        ShoppingCartRespDto result = queryShoppingCarItemList(trolleyQueryReqDto);
        //设置购物车查询商品政策价
        setItemPolicyPrice(result.getNormalCartItemList(), trolleyQueryReqDto);
        //设置失效商品政策价
        setItemPolicyPrice(result.getLoseCartItemList(), trolleyQueryReqDto);
        //判断商品政策价、售价是否失效
        setCartItemPriceInvalidList(result.getNormalCartItemList(), result);
        //设置活动价
        setItemActivityPrice(result.getNormalCartItemList());
        //设置换购活动id
        groupByExchangeActivityId(result.getNormalCartItemList(), trolleyQueryReqDto);
        logger.info("设置换购活动信息：{}", result);
        // Tags are requested with the request's customer id, which may be null when the customer
        // comes from context attachments.
        buildTags(result, trolleyQueryReqDto.getCustomerId());
        verifySingleBuyItem(result, trolleyQueryReqDto);
        return result;
    }

    /**
     * Moves lines that cannot be bought singly to the lost list. Item and shop ids of all normal
     * lines, together with the resolved customers, go to bitemService.getNotSupportSingleItem; any
     * normal line whose "shopId_itemId" key is returned gets status 0 and lose type 4. Returns
     * early when there are no normal lines.
     */
    private void verifySingleBuyItem(ShoppingCartRespDto result, TrolleyQueryReqDto trolleyQueryReqDto) {
        if (CollectionUtils.isEmpty(result.getNormalCartItemList())) {
            return;
        }
        List<Long> customerIdList = getCustomerIdList(trolleyQueryReqDto);
        // A new lost list is created when none exists, so the result always ends up with a
        // non-null lost list after this method.
        List<ShoppingCartItemRespDto> loseCartItemList = CollectionUtils.isNotEmpty(result.getLoseCartItemList()) ? result.getLoseCartItemList() : Lists.newArrayList();
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIdList));
        List<Long> itemIds = Lists.newArrayList();
        List<Long> shopIds = Lists.newArrayList();
        for (ShoppingCartItemRespDto cartItem : result.getNormalCartItemList()) {
            itemIds.add(cartItem.getItemId());
            shopIds.add(cartItem.getShopId());
        }
        SupportSingleItemDto supportSingleItemDto = new SupportSingleItemDto();
        supportSingleItemDto.setItemIds(itemIds);
        supportSingleItemDto.setShopIds(shopIds);
        supportSingleItemDto.setCustomerRespDtos(customerRespDtos);
        List<NotSupportSingleItemDto> notSupportSingleItems = bitemService.getNotSupportSingleItem(supportSingleItemDto);
        // Keys are "shopId_itemId", e.g. shop 7 and item 42 give "7_42"; duplicates keep the first
        // entry.
        Map<String, NotSupportSingleItemDto> notSupportSingleItemDtoMap = notSupportSingleItems.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getItemId(), e -> e, (e1, e2) -> e1));
        Iterator<ShoppingCartItemRespDto> iterator = result.getNormalCartItemList().iterator();
        while (iterator.hasNext()) {
            ShoppingCartItemRespDto next = iterator.next();
            if (notSupportSingleItemDtoMap.containsKey(next.getShopId() + "_" + next.getItemId())) {
                next.setStatus(0);
                next.setLoseType(4);
                loseCartItemList.add(next);
                // Removing through the iterator lets the normal list shrink in place while being
                // walked.
                iterator.remove();
            }
        }
        result.setLoseCartItemList(loseCartItemList);
    }

    /**
     * Tags normal lines with an exchange activity by asking the promotion service which shop/sku
     * pairs are targets of the exchange template for the current customers. The salesman side
     * (numeric customer attachment and not small-B) uses that one customer; otherwise customers
     * come from the organization attachment and the shops' merchant ids, which requires that
     * attachment to be numeric. Matches are keyed "shopId#skuId" and copy activity id, name and
     * tag.
     */
    private void setExchangeActivityId(List<ShoppingCartItemRespDto> normalCartItemList) {
        if(CollectionUtils.isEmpty(normalCartItemList)) {
            return;
        }
        Map<Long, ShopDto> shopDtoMap = Maps.newHashMap();
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        Set<Long> shopIds = normalCartItemList.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toSet());
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        List<Long> merchantIds = Lists.newArrayList();
        for (ShopDto shopDto : shopDtos) {
            merchantIds.add(shopDto.getOrganizationId());
            shopDtoMap.put(shopDto.getId(), shopDto);
        }
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        if (StringUtils.isNumeric(customerId) && !isSmallBLogin()) {
            logger.info("业务员端：{}", customerId);
            customerRespDtos.add(RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(customerId))));
        } else {
            logger.info("h5端");
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, Long.valueOf(orgId)));
        }

        logger.info("客户信息：{}", JSON.toJSONString(customerRespDtos));

        ExchangeActivityTargetDto exchangeActivityTargetDto = new ExchangeActivityTargetDto();
        exchangeActivityTargetDto.setCustomerRespDtos(customerRespDtos);
        exchangeActivityTargetDto.setActivityTemplateId(BizActivityType.EXCHANGE_ACTIVITY.getId());
        Map<Long, List<ItemSkuDto>> map = Maps.newHashMap();
        for (ShoppingCartItemRespDto normalCartItem : normalCartItemList) {
            ItemSkuDto itemSkuDto = new ItemSkuDto();
            itemSkuDto.setShopId(normalCartItem.getShopId());
            itemSkuDto.setItemId(normalCartItem.getItemId());
            itemSkuDto.setSkuId(normalCartItem.getSkuId());
            if (shopDtoMap.containsKey(normalCartItem.getShopId())) {
                ShopDto shopDto = shopDtoMap.get(normalCartItem.getShopId());
                itemSkuDto.setShopOrgId(shopDto.getOrganizationId());
            }
            if (map.containsKey(normalCartItem.getShopId())) {
                map.get(normalCartItem.getShopId()).add(itemSkuDto);
            } else {
                map.put(normalCartItem.getShopId(), Lists.newArrayList(itemSkuDto));
            }
        }
        exchangeActivityTargetDto.setShopSkuIds(map);
        logger.info("查询换购活动分组入参：{}", JSON.toJSONString(exchangeActivityTargetDto));
        List<ExchangeActivityTargetRespDto> exchangeTargetRespDtos = RestResponseHelper.extractData(itemActivityStockApi.validateExchangeActivityTarget(exchangeActivityTargetDto));
        logger.info("换购活动分组信息：{}", JSON.toJSONString(exchangeTargetRespDtos));
        // Key format "shopId#skuId", e.g. "7#55"; when several activities match one pair the first
        // returned wins.
        Map<String, ExchangeActivityTargetRespDto> exchangeMap = exchangeTargetRespDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId(), e -> e, (e1, e2) -> e1));
        for (ShoppingCartItemRespDto shoppingCartItemRespDto : normalCartItemList) {
            String key = shoppingCartItemRespDto.getShopId() + "#" + shoppingCartItemRespDto.getSkuId();
            if (exchangeMap.containsKey(key)) {
                ExchangeActivityTargetRespDto exchangeRespDto = exchangeMap.get(key);
                shoppingCartItemRespDto.setActivityId(exchangeRespDto.getActivityId());
                shoppingCartItemRespDto.setActivityName(exchangeRespDto.getActivityName());
                shoppingCartItemRespDto.setActivityTag(exchangeRespDto.getActivityTag());
            }
        }
    }

    /**
     * Assigns each normal line one exchange activity chosen by the request's per-shop groups. Only
     * runs when both the normal list and the request groups are non-empty. Lines are sent per shop
     * with their organization id; results are keyed "shopId#skuId#activityId" and, for each line,
     * the activity ids of its shop group are tried in order and the first hit is copied onto the
     * line.
     */
    private void groupByExchangeActivityId(List<ShoppingCartItemRespDto> normalCartItemList, TrolleyQueryReqDto trolleyQueryReqDto) {
        List<ShoppingCartGroupDto> shoppingCartGroupDtos = trolleyQueryReqDto.getShoppingCartGroupDtos();
        if(CollectionUtils.isEmpty(normalCartItemList) || CollectionUtils.isEmpty(shoppingCartGroupDtos)) {
            return;
        }
        Map<Long, ShopDto> shopDtoMap = Maps.newHashMap();
        Set<Long> shopIds = normalCartItemList.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toSet());
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        List<Long> merchantIds = Lists.newArrayList();
        for (ShopDto shopDto : shopDtos) {
            merchantIds.add(shopDto.getOrganizationId());
            shopDtoMap.put(shopDto.getId(), shopDto);
        }
        List<CustomerRespDto> customerRespDtos = getCustomerRespDtos(trolleyQueryReqDto, merchantIds);
        ExchangeActivityTargetDto exchangeActivityTargetDto = new ExchangeActivityTargetDto();
        exchangeActivityTargetDto.setCustomerRespDtos(customerRespDtos);
        exchangeActivityTargetDto.setActivityTemplateId(BizActivityType.EXCHANGE_ACTIVITY.getId());
        Map<Long, List<ItemSkuDto>> map = Maps.newHashMap();
        for (ShoppingCartItemRespDto normalCartItem : normalCartItemList) {
            ItemSkuDto itemSkuDto = new ItemSkuDto();
            itemSkuDto.setShopId(normalCartItem.getShopId());
            itemSkuDto.setItemId(normalCartItem.getItemId());
            itemSkuDto.setSkuId(normalCartItem.getSkuId());
            if (shopDtoMap.containsKey(normalCartItem.getShopId())) {
                ShopDto shopDto = shopDtoMap.get(normalCartItem.getShopId());
                itemSkuDto.setShopOrgId(shopDto.getOrganizationId());
            }
            if (map.containsKey(normalCartItem.getShopId())) {
                map.get(normalCartItem.getShopId()).add(itemSkuDto);
            } else {
                map.put(normalCartItem.getShopId(), Lists.newArrayList(itemSkuDto));
            }
        }
        exchangeActivityTargetDto.setShopSkuIds(map);
        logger.info("查询换购活动分组入参：{}", exchangeActivityTargetDto);
        // Unlike setExchangeActivityId this asks for the exchange activity list, so one sku can
        // appear under several activities, hence the activity id in the key.
        List<ExchangeActivityTargetRespDto> exchangeTargetRespDtos = RestResponseHelper.extractData(itemActivityStockApi.validateExchangeActivityList(exchangeActivityTargetDto));
        logger.info("换购活动分组信息：{}", exchangeTargetRespDtos);
        Map<String, ExchangeActivityTargetRespDto> exchangeMap = exchangeTargetRespDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId()+"#"+e.getActivityId(), e -> e, (e1, e2) -> e1));
        // One group per shop; if the request sends two groups for a shop the first is used.
        Map<Long, ShoppingCartGroupDto> groupMap = shoppingCartGroupDtos.stream().collect(Collectors.toMap(ShoppingCartGroupDto::getShopId, e -> e, (e1, e2) -> e1));
        for (ShoppingCartItemRespDto shoppingCartItemRespDto : normalCartItemList) {
            ShoppingCartGroupDto cartGroupDto = groupMap.get(shoppingCartItemRespDto.getShopId());
            if(cartGroupDto != null && CollectionUtils.isNotEmpty(cartGroupDto.getActivityIds())) {
                ExchangeActivityTargetRespDto exchangeRespDto = null;
                // Example: shop 7 has group activity ids [101, 102] and the line's sku is 55;
                // "7#55#101" is tried before "7#55#102", so list order sets priority.
                for (Long activityId : cartGroupDto.getActivityIds()) {
                    String key = shoppingCartItemRespDto.getShopId() + "#" + shoppingCartItemRespDto.getSkuId()+"#"+activityId;
                    if (exchangeMap.containsKey(key)) {
                        exchangeRespDto = exchangeMap.get(key);
                        break;
                    }
                }
                if(exchangeRespDto != null) {
                    shoppingCartItemRespDto.setActivityId(exchangeRespDto.getActivityId());
                    shoppingCartItemRespDto.setActivityName(exchangeRespDto.getActivityName());
                    shoppingCartItemRespDto.setActivityTag(exchangeRespDto.getActivityTag());
                }
            }
        }
    }

    /**
     * Resolves customer records for exchange queries. On the salesman side it uses the brother
     * customer shops carried by the request and returns an empty list when there are none;
     * otherwise it queries customers linked to the organization attachment and the given merchant
     * ids, which requires that attachment to be numeric.
     */
    private List<CustomerRespDto> getCustomerRespDtos(TrolleyQueryReqDto trolleyQueryReqDto, List<Long> merchantIds) {
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        if (StringUtils.isNumeric(customerId) && !isSmallBLogin()) {
            logger.info("业务员端：{}", customerId);
            if(CollectionUtils.isNotEmpty(trolleyQueryReqDto.getBroCustomerShopRespDtos())) {
                List<Long> customerIds = trolleyQueryReqDto.getBroCustomerShopRespDtos().stream().map(BrotherCustomerShopRespDto::getCustomerId).collect(Collectors.toList());
                customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(customerIds));
            }
        } else {
            logger.info("h5端");
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, Long.valueOf(orgId)));
        }
        logger.info("客户信息：{}",customerRespDtos);
        return customerRespDtos;
    }

    /**
     * 前台展示购物车商品
     *
     * @param trolleyQueryReqDto
     * @return
     */
    private ShoppingCartRespDto queryShoppingCarItemList(TrolleyQueryReqDto trolleyQueryReqDto) {
        // Builds the base listing: resolves the customer, loads the cart and its lines, keeps
        // package lines aside, joins ordinary lines with search results, branch storage and
        // controlled stock, converts them, computes minimum purchase amounts and splits them into
        // normal and lost lists. Empty carts or search misses return early with whatever the
        // result holds so far.
        logger.info("queryShoppingCarItemList param：{}", JSON.toJSONString(trolleyQueryReqDto));
        ShoppingCartRespDto result = new ShoppingCartRespDto();

        //若为空，默认是定义为0
        String substationId = null;
        // Absent substation id falls back to "0", matching the default cart used by the add paths.
        if (null == trolleyQueryReqDto || null == trolleyQueryReqDto.getSubstationId()) {
            substationId = "0";
        } else {
            substationId = String.valueOf(trolleyQueryReqDto.getSubstationId());
        }

        //非null后初始化返回值
        List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
        Long userId;
        // Same rule as the add paths: request customer id first, else the organization id of the
        // logged-in user; neither gives CUSTOMER_NOT_EXIST.
        if (Objects.nonNull(trolleyQueryReqDto.getCustomerId())) {
            userId = trolleyQueryReqDto.getCustomerId();
            logger.info("userId = trolleyQueryReqDto.getCustomerId();  userId={}", userId);
        } else {
            userId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
            logger.info("userId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));  userId={}", userId);
        }
        if (Objects.isNull(userId)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
        }
        TrolleyRepDto userTrolley = getUserShoppingCart(userId, substationId);
        // No cart is not an error for listing: an empty result is returned.
        if (null == userTrolley) {
            return result;
        }

        List<TrolleyItemRepDto> list = Lists.newArrayList();
        TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
        // The request's type filter is passed through, so only lines of that type are listed.
        trolleyItemReqDto.setType(trolleyQueryReqDto.getType());
        trolleyItemReqDto.setTrolleyId(userTrolley.getId());
        logger.info("trolleyQueryApi.queryTrolleyItems：param={}", JSON.toJSONString(trolleyItemReqDto));
        list = trolleyQueryApi.queryTrolleyItems(trolleyItemReqDto).getData();
        logger.info("trolleyQueryApi.queryTrolleyItems：result={}", JSON.toJSONString(list));

        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        List<TrolleyItemRepDto> trolleyItemRepDtoList = Lists.newArrayList();
        Set<Long> itemIdList = new HashSet<>();
        Set<Long> shopIdList = new HashSet<>();
        // Package lines (activity type 1) are set aside for getShoppingCartRespDto to expand
        // later; ids of all lines still go into the search, including package lines whose serials
        // hold activity ids.
        for (TrolleyItemRepDto trolleyItem : list) {
            if (Integer.valueOf(1).equals(trolleyItem.getActivityType())) {
                trolleyItemRepDtoList.add(trolleyItem);
            }
            itemIdList.add(Long.valueOf(trolleyItem.getItemSerial()));
            shopIdList.add(Long.valueOf(trolleyItem.getGroupKey()));
        }
        // Package lines are attached before the search, so they survive the early return when
        // search finds nothing.
        if (CollectionUtils.isNotEmpty(trolleyItemRepDtoList)) {
            result.setTrolleyItemRepDtoList(trolleyItemRepDtoList);
        }
        logger.info("组合套装信息，{}", trolleyItemRepDtoList);

        ItemSearchRespDto itemSearchRespDto = this.queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
        logger.info("[购物车列表]es数据：{}", JSON.toJSONString(itemSearchRespDto));
        // No search hits means no ordinary line can be priced or shelved, so the result keeps only
        // the package lines.
        if (null == itemSearchRespDto || !PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())){
            logger.info("未筛选出有效搜索条件");
            return result;
        }
            List<ItemRespDto> itemRespDtos = itemSearchRespDto.getPageInfo().getList();
            // Several hits for one item id (e.g. one per shop) keep the last.
            Map<Long, ItemRespDto> itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getItemId, Function.identity(), (o1, o2) -> o2));
            //商品、上下架 map
            List<ItemShelfRespDto> itemShelfRespDtos = Lists.newArrayList();
            Map<String, ItemSkuRespDto> skuMap = Maps.newHashMap();
            Set<Long> itemIds = Sets.newHashSet();
            Map<Long, Integer> subTypeMap = new HashMap<>();
            for (ItemRespDto itemRespDto : itemRespDtos) {
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemShelfInfoList())) {
                    itemShelfRespDtos.addAll(itemRespDto.getItemShelfInfoList());
                }
                // Set.add returns false for repeats, so subType comes from the first hit of each
                // item.
                if (itemIds.add(itemRespDto.getItemId())) {
                    subTypeMap.put(itemRespDto.getItemId(), itemRespDto.getSubType());
                }
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemSkuList())) {
                    // Only the first sku of each hit is indexed, under "shopId_skuId", e.g.
                    // "7_55".
                    ItemSkuRespDto itemSkuRespDto = itemRespDto.getItemSkuList().get(0);
                    skuMap.put(itemRespDto.getShopId() + "_" + itemSkuRespDto.getId(), itemSkuRespDto);
                }
            }
            // Key is shop id followed directly by sku id text, e.g. shop 12 and sku 345 give
            // "12345"; convertToShoppingCartItemRespDto builds the same form to look it up.
            Map<String, ItemShelfRespDto> itemShelfMap = itemShelfRespDtos.stream().collect(Collectors.toMap(item -> item.getShopId() + item.getSkuId().toString(), item -> item, (e1, e2) -> e1));

            //获取商品的可用数量
            StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
            List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
            Set<Long> shopIds = Sets.newHashSet();
            Map<Long, List<Long>> shopSkuMap = new HashMap<>();
            // Storage is queried only for ordinary lines; a sku missing from search is queried
            // with an empty cargo code. shopSkuMap keeps each item id once per shop for the
            // control-stock lookup.
            for (TrolleyItemRepDto trolleyItemRepDto : list) {
                if (trolleyItemRepDto.getActivityType() == 0) {
                    Long itemId = Long.valueOf(trolleyItemRepDto.getItemSerial());
                    Long skuId = Long.valueOf(trolleyItemRepDto.getSkuSerial());
                    Long shopId = Long.valueOf(trolleyItemRepDto.getGroupKey());
                    shopIds.add(shopId);

                    ItemSkuRespDto skuRespDto = skuMap.get(shopId + "_" + skuId);
                    ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                    itemStorageQueryDto.setSkuId(skuId);
                    itemStorageQueryDto.setShopId(shopId);
                    itemStorageQueryDto.setCargoCode(skuRespDto != null ? skuRespDto.getCargoCode() : "");
                    itemStorageList.add(itemStorageQueryDto);
                    if (shopSkuMap.containsKey(shopId)) {
                        List<Long> shopItemIdList = shopSkuMap.get(shopId);
                        if (!shopItemIdList.contains(itemId)) {
                            shopItemIdList.add(itemId);
                        }
                    } else {
                        List<Long> shopItemIdList = Lists.newArrayList(itemId);
                        shopSkuMap.put(shopId, shopItemIdList);
                    }
                }
            }

            // The request customer id goes into the storage query; it may be null when the
            // customer came from the context.
            storageBranchQueryReqDto.setCustomerId(trolleyQueryReqDto.getCustomerId());
            storageBranchQueryReqDto.setItemStorageList(itemStorageList);
            List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);

            // Key "shopId_skuId_cargoCode"; a null available count becomes 0 and duplicates keep
            // the first value.
            Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(
                    Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0l), (o1, o2) -> o1));

            //设置安全库存
            Map<Long, Map<Long, Long>> itemStorageMap = new HashMap<>();
            logger.info("店铺对应skuIdMap={}", JSON.toJSONString(shopSkuMap));
            // Controlled stock is looked up per shop, using the brother customer of that shop when
            // the request provides one; shops without any control rule are left out of
            // itemStorageMap.
            if (!shopSkuMap.isEmpty()) {
                Map<Long, BrotherCustomerShopRespDto> brotherCustomerShopRespDtoMap = Optional.ofNullable(trolleyQueryReqDto.getBroCustomerShopRespDtos()).orElse(Collections.emptyList())
                        .stream().collect(Collectors.toMap(BrotherCustomerShopRespDto::getId, Function.identity()));
                for (Long shopId : shopSkuMap.keySet()) {
                    Map<Long, Long> itemIdToInventoryMap = setStorageValue(shopId, shopSkuMap.get(shopId), brotherCustomerShopRespDtoMap.get(shopId));
                    if (itemIdToInventoryMap.isEmpty()) {
                        logger.info("店铺对应sku未找到符合条件的安全库存管控");
                        continue;
                    }
                    itemStorageMap.put(shopId, itemIdToInventoryMap);
                }
            }
            // Shop records feed both the shop names on lines and calculateLimitMinPurchase.
            List<ShopDto> shopList = shopQueryApi.queryByIds(shopIds).getData();

            logger.info("[购物车列表]sku信息：{}", JSON.toJSONString(skuMap));
            for (TrolleyItemRepDto trolleyItemRepDto : list) {
                if (trolleyItemRepDto.getActivityType() == 0) {
                    // Only ordinary lines are converted here; package lines were set aside above.
                    ShoppingCartItemRespDto shoppingCartItemRespDto = convertToShoppingCartItemRespDto(trolleyItemRepDto, itemShelfMap, skuMap, avaNumMap, shopList, itemStorageMap);
                    shoppingCartItemRespDto.setSubType(subTypeMap.get(Long.valueOf(trolleyItemRepDto.getItemSerial())));
                    if (itemMap.containsKey(shoppingCartItemRespDto.getItemId())) {
                        shoppingCartItemRespDto.setItemCode(itemMap.get(shoppingCartItemRespDto.getItemId()).getCode());
                    }
                    itemList.add(shoppingCartItemRespDto);
                }
            }
            // Must run before setCartItemList, which reads the sellable flag and minimum purchase
            // amount set here.
            calculateLimitMinPurchase(itemList, shopList, userId);
            setCartItemList(itemList, result, shopIds, trolleyQueryReqDto.getBroCustomerShopRespDtos());
            logger.info("queryShoppingCarItemList result：{}", JSON.toJSONString(result));
            return result;

    }

    /**
     * Shop filter used by queryMutItemList and queryItemListNum. On the salesman side (numeric
     * customer attachment and not small-B) the allowed shops and customer ids come from the
     * request's brother customer shops, or from bshopService when the request has none; otherwise
     * the customer's own shops are allowed and no customer ids are passed. getShoppingCartRespDto
     * mutates and returns the same object, so returning the input returns the filtered result.
     */
    private ShoppingCartRespDto filterShoppingCarItemByShopExt(ShoppingCartRespDto shoppingCartRespDto, TrolleyQueryReqDto trolleyQueryReqDto) {
        logger.info("filterShoppingCarItemByShopExt shoppingCartRespDto={}, trolleyQueryReqDto={}", JSONObject.toJSONString(shoppingCartRespDto), JSONObject.toJSONString(trolleyQueryReqDto));
        if (shoppingCartRespDto == null) {
            return null;
        }
        List<Long> customerIds = Lists.newArrayList();
        //B端根据当前登陆人员的客户信息显示店铺信息
        List<Long> shopIds = new ArrayList<>();
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        if (StringUtils.isNumeric(customerId) && !isSmallBLogin()) {
            logger.info("StringUtils.isNumeric(customerId) customerId={}", customerId);
            List<BrotherCustomerShopRespDto> broCustomerShopRespDtos = trolleyQueryReqDto.getBroCustomerShopRespDtos();
            if (CollectionUtils.isEmpty(broCustomerShopRespDtos)) {
                broCustomerShopRespDtos = bshopService.queryBrotherCustomerShop();
            }
            for (BrotherCustomerShopRespDto broShop : broCustomerShopRespDtos) {
                shopIds.add(broShop.getId());
                customerIds.add(broShop.getCustomerId());
            }
        } else {
            logger.info("StringUtils.isNumeric(customerId) else");
            List<ShopDto> shopDtos = bshopService.customerShop();
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
            }
        }
        logger.info("customerIds={}, shopIds={}", JSONObject.toJSONString(customerIds), JSONObject.toJSONString(shopIds));
        ShoppingCartRespDto result = getShoppingCartRespDto(shoppingCartRespDto, shopIds, customerIds);
        logger.info("filterShoppingCarItemByShopExt result={}", JSONObject.toJSONString(result));
        return shoppingCartRespDto;
    }

    /**
     * Filter used by queryUserItemList: only the customer's own shops are kept, and packages are
     * expanded without customer ids, so component prices come from the item query without a
     * customer filter.
     */
    private ShoppingCartRespDto filterShoppingCarItemByShop(ShoppingCartRespDto shoppingCartRespDto) {
        if (shoppingCartRespDto == null) {
            return null;
        }
        //B端根据当前登陆人员的客户信息显示店铺信息
        List<Long> shopIds = new ArrayList<>();
        List<ShopDto> shopDtos = bshopService.customerShop();
        if (CollectionUtils.isNotEmpty(shopDtos)) {
            shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
        }
        return getShoppingCartRespDto(shoppingCartRespDto, shopIds, Lists.newArrayList());
    }

    /**
     * Keeps normal and lost lines only if their shop is allowed, then expands package lines of
     * allowed shops into package entries appended to the normal or lost lists. Works in place on
     * the given object; an empty shop list removes every line and skips package expansion.
     */
    private ShoppingCartRespDto getShoppingCartRespDto(ShoppingCartRespDto shoppingCartRespDto, List<Long> shopIds, List<Long> customerIds) {
        logger.info("getShoppingCartRespDto shoppingCartRespDto={}, shopIds={}, customerIds={}", JSONObject.toJSONString(shoppingCartRespDto), JSONObject.toJSONString(shopIds), JSONObject.toJSONString(customerIds));
        if (!CollectionUtils.isEmpty(shoppingCartRespDto.getNormalCartItemList())) {
            List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
            for (ShoppingCartItemRespDto shoppingCartItemRespDto : shoppingCartRespDto.getNormalCartItemList()) {
                if (!shopIds.contains(shoppingCartItemRespDto.getShopId())) {
                    continue;
                }
                itemList.add(shoppingCartItemRespDto);
            }
            shoppingCartRespDto.setNormalCartItemList(itemList);
        }
        if (!CollectionUtils.isEmpty(shoppingCartRespDto.getLoseCartItemList())) {
            List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
            for (ShoppingCartItemRespDto shoppingCartItemRespDto : shoppingCartRespDto.getLoseCartItemList()) {
                if (!shopIds.contains(shoppingCartItemRespDto.getShopId())) {
                    continue;
                }
                itemList.add(shoppingCartItemRespDto);
            }
            shoppingCartRespDto.setLoseCartItemList(itemList);
        }

        if (!CollectionUtils.isEmpty(shoppingCartRespDto.getTrolleyItemRepDtoList())) {
            List<TrolleyItemRepDto> trolleyItemList = Lists.newArrayList();
            for (TrolleyItemRepDto trolleyItemRepDto : shoppingCartRespDto.getTrolleyItemRepDtoList()) {
                // Package lines carry the shop id in the group key, so they are filtered by
                // parsing it.
                if (!shopIds.contains(Long.valueOf(trolleyItemRepDto.getGroupKey()))) {
                    continue;
                }
                trolleyItemList.add(trolleyItemRepDto);
            }
            logger.info("组合套装setCombinedPackageItemSize,{}", trolleyItemList.size());
            if (CollectionUtils.isNotEmpty(trolleyItemList)) {

                setCombinedPackageItem(trolleyItemList, shoppingCartRespDto, customerIds);
            }
        }
        logger.info("getShoppingCartRespDto result shoppingCartRespDto={}", JSONObject.toJSONString(shoppingCartRespDto));
        return shoppingCartRespDto;
    }

    /**
     * Checks which package components are on shelf. Item and shop ids of all components are
     * searched together, and a hit counts only when its first shelf entry has status 1; hits are
     * keyed "shopId-itemId", e.g. "7-42". Each package must already carry its component list,
     * which combinedPackageItemInfo sets.
     */
    private Map<String, ItemRespDto> queryItemEsShelf(Map<Long, ShoppingCartItemRespDto> map) {
        Map<String, ItemRespDto> shelfItemMap = new HashMap<>();
        Set<Long> itemIdList = new HashSet<>();
        Set<Long> shopIdList = new HashSet<>();
        for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
            List<ShoppingCartItemRespDto> list = entry.getValue().getCombinedPackageItemList();
            list.forEach(e -> {
                itemIdList.add(e.getItemId());
                shopIdList.add(e.getShopId());
            });
        }
        ItemSearchRespDto itemSearchRespDto = this.queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
        logger.info("ES查询组合套装商品上架信息，{}", JSONObject.toJSONString(itemSearchRespDto));
        if (null != itemSearchRespDto && itemSearchRespDto.getPageInfo() != null && CollectionUtils.isNotEmpty(itemSearchRespDto.getPageInfo().getList())) {
            for (ItemRespDto itemRespDto : itemSearchRespDto.getPageInfo().getList()) {
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemShelfInfoList())) {
                    ItemShelfRespDto itemShelfRespDto = itemRespDto.getItemShelfInfoList().get(0);
                    if (itemShelfRespDto.getStatus() == 1) {
                        shelfItemMap.put(itemRespDto.getShopId() + "-" + itemRespDto.getItemId(), itemRespDto);
                    }
                }
            }
        }
        return shelfItemMap;
    }

    /**
     * Expands package lines into display entries and classifies them. Activities are fetched by
     * the ids stored in the sku serial; if none come back, package lines are dropped from the
     * listing. A package is normal only when its activity is active, its computed stock is above
     * 0, and every component is on shelf with a sell price; otherwise it goes to the lost list.
     */
    private void setCombinedPackageItem(List<TrolleyItemRepDto> trolleyItemRepDtos, ShoppingCartRespDto shoppingCartRespDto, List<Long> customerIds) {
        logger.info("组合套装");
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(trolleyItemRepDtos.stream().map(e -> Long.valueOf(e.getSkuSerial())).collect(Collectors.toList()));
        List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
        if (CollectionUtils.isEmpty(activityRespDtos)) {
            return;
        }
        Map<Long, ShoppingCartItemRespDto> map = combinedPackageInfo(activityRespDtos, trolleyItemRepDtos, customerIds);
        Map<String, ItemRespDto> shelfItemMap = queryItemEsShelf(map);
        List<ShoppingCartItemRespDto> normalCartItemList = Lists.newArrayList();
        List<ShoppingCartItemRespDto> loseCartItemList = Lists.newArrayList();
        //判断是否有效套装
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            ShoppingCartItemRespDto shoppingCartItemRespDto = map.get(activityRespDto.getId());
            // Inactive activities and packages with zero computed stock go straight to the lost
            // list without checking components.
            if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus()) || shoppingCartItemRespDto.getStorage() <= 0) {
                loseCartItemList.add(shoppingCartItemRespDto);
            } else {
                boolean isVaild = true;
                for (ShoppingCartItemRespDto cartItemRespDto : shoppingCartItemRespDto.getCombinedPackageItemList()) {
                    ItemRespDto itemRespDto = shelfItemMap.get(cartItemRespDto.getShopId() + "-" + cartItemRespDto.getItemId());
                    if (itemRespDto == null) {
                        isVaild = false;
                    } else {
                        List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
                        if(CollectionUtils.isNotEmpty(itemSkuList)) {
                            // Component unit comes from the first sku of its search hit.
                            cartItemRespDto.setUnit(itemSkuList.get(0).getUnit());
                        }
                        // A component without a sell price (no policy or item price found) makes
                        // the whole package lost.
                        if (null == cartItemRespDto.getSellPrice()) {
                            isVaild = false;
                        }
                    }

                }
                if (isVaild) {
                    normalCartItemList.add(shoppingCartItemRespDto);
                } else {
                    loseCartItemList.add(shoppingCartItemRespDto);
                }
            }
        }
        // Appends to existing lists, or creates them when absent, so ordinary lines already
        // classified are kept.
        if (CollectionUtils.isNotEmpty(normalCartItemList)) {
            logger.info("有效组合套装,{}", normalCartItemList);
            if (CollectionUtils.isNotEmpty(shoppingCartRespDto.getNormalCartItemList())) {
                shoppingCartRespDto.getNormalCartItemList().addAll(normalCartItemList);
            } else {
                List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
                itemList.addAll(normalCartItemList);
                shoppingCartRespDto.setNormalCartItemList(itemList);
            }
        }
        if (CollectionUtils.isNotEmpty(loseCartItemList)) {
            logger.info("失效组合套装,{}", loseCartItemList);
            if (CollectionUtils.isNotEmpty(shoppingCartRespDto.getLoseCartItemList())) {
                shoppingCartRespDto.getLoseCartItemList().addAll(loseCartItemList);
            } else {
                List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
                itemList.addAll(loseCartItemList);
                shoppingCartRespDto.setLoseCartItemList(itemList);
            }
        }
    }

    /**
     * Builds one display entry per activity from its cart line (the first line per activity id
     * when duplicated). Sell price and threshold type come from the activity's condition
     * parameters fetched with a fixed condition id, which getShoppingCombinedPackage also uses, so
     * the two must stay in step. The remark becomes the item code; components and stock are filled
     * by combinedPackageItemInfo.
     */
    private Map<Long, ShoppingCartItemRespDto> combinedPackageInfo(List<ActivityRespDto> activityRespDtos, List<TrolleyItemRepDto> trolleyItemRepDtos, List<Long> customerIds) {
        Map<String, TrolleyItemRepDto> trolleyItemMap = trolleyItemRepDtos.stream().collect(Collectors.toMap(e -> e.getSkuSerial(), e -> e, (e1, e2) -> e1));
        Map<Long, ShoppingCartItemRespDto> map = new HashMap<>();
        //获取组合套装门槛金额
        ShoppingCartItemRespDto shoppingCartItemRespDto = null;
        List<Long> activityIds = activityRespDtos.stream().map(e -> e.getId()).collect(Collectors.toList());
        List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);
        // Activities without a condition get null parameters, giving a null package price and
        // threshold type 0.
        Map<Long, String> conditionParamsMap = CollectionUtils.isNotEmpty(conditionRespDtos) ? conditionRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getConditionParams(), (e1, e2) -> e1)) : new HashMap<>();
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            TrolleyItemRepDto trolleyItemRepDto = trolleyItemMap.get(activityRespDto.getId().toString());
            shoppingCartItemRespDto = new ShoppingCartItemRespDto();
            shoppingCartItemRespDto.setId(trolleyItemRepDto.getId());
            shoppingCartItemRespDto.setItemName(activityRespDto.getActivityName());
            shoppingCartItemRespDto.setActivityName(activityRespDto.getActivityName());
            shoppingCartItemRespDto.setItemNum(trolleyItemRepDto.getItemNum());
            shoppingCartItemRespDto.setShopId(Long.valueOf(trolleyItemRepDto.getGroupKey()));
            shoppingCartItemRespDto.setImgPath(activityRespDto.getActivityLogo());
            shoppingCartItemRespDto.setItemCode(activityRespDto.getRemark());
            shoppingCartItemRespDto.setSellPrice(getPackagePrice(conditionParamsMap.get(activityRespDto.getId())));
            shoppingCartItemRespDto.setThresholdType(getThresholdType(conditionParamsMap.get(activityRespDto.getId())));
            shoppingCartItemRespDto.setActivityTag("组合套装");
            shoppingCartItemRespDto.setAddChannel(trolleyItemRepDto.getAddChannel());
            shoppingCartItemRespDto.setIsCombinedPackage(1);
            map.put(activityRespDto.getId(), shoppingCartItemRespDto);
        }
        if (MapUtils.isNotEmpty(map)) {
            combinedPackageItemInfo(map, customerIds);
        }
        return map;
    }

    /**
     * Fills components and stock of each package. Activity inventory and rule items are fetched
     * for all packages at once; per package, components are priced via activityRuleItemInfo, then
     * turned into component entries that carry the package line's id, add channel and status 1.
     */
    private void combinedPackageItemInfo(Map<Long, ShoppingCartItemRespDto> map, List<Long> customerIds) {
        logger.info("组装组合套装商品信息");
        List<Long> activityIds = new ArrayList<>();
        for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
            activityIds.add(entry.getKey());
        }
        TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
        tcbjInventoryActReqDto.setActivityIdList(activityIds);
        List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));
        Map<Long, List<TcbjInventoryActDetailRespDto>> inventoryActMap = CollectionUtils.isNotEmpty(tcbjInventoryActRespDtos) ? tcbjInventoryActRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getDetailRespDtoList())) : new HashMap<>();
        List<ActivityRuleItemRespDto> activityRuleItemRespDtoList = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds).getData();
        if (CollectionUtils.isNotEmpty(activityRuleItemRespDtoList)) {
            // Without any rule items no package gets components or stock, so their storage stays
            // unset.
            Map<Long, List<ActivityRuleItemRespDto>> itemMap = activityRuleItemRespDtoList.stream().collect(Collectors.groupingBy(e -> e.getActivityId()));
            for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
                ShoppingCartItemRespDto shoppingCartItemRespDto = entry.getValue();
                List<ActivityRuleItemRespDto> activityRuleItemRespDtos = itemMap.get(entry.getKey());
                List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
                if (inventoryActMap.get(entry.getKey()) != null) {
                    tcbjInventoryActDetailRespDtos = inventoryActMap.get(entry.getKey());
                }
                Long stock = null;
                activityRuleItemInfo(activityRuleItemRespDtos, customerIds);
                List<ShoppingCartItemRespDto> combinedPackageItemList = Lists.newArrayList();
                ShoppingCartItemRespDto combinedPackageItem = null;
                for (ActivityRuleItemRespDto dto : activityRuleItemRespDtos) {
                    combinedPackageItem = new ShoppingCartItemRespDto();
                    combinedPackageItem.setItemId(dto.getItemId());
                    combinedPackageItem.setItemName(dto.getItemName());
                    combinedPackageItem.setItemCode(dto.getItemCode());
                    // Math.toIntExact throws if a rule quantity exceeds int range.
                    combinedPackageItem.setItemNum(Math.toIntExact(dto.getNum()));
                    combinedPackageItem.setSkuId(dto.getSkuId());
                    combinedPackageItem.setSkuCode(dto.getSkuCode());
                    combinedPackageItem.setCargoCode(dto.getSkuCode());
                    combinedPackageItem.setShopId(dto.getShopId());
                    combinedPackageItem.setActivityId(dto.getActivityId());
                    combinedPackageItem.setImgPath(dto.getImgPath());
                    combinedPackageItem.setStorage(null);
                    combinedPackageItem.setSellPrice(dto.getSellPrice());
                    combinedPackageItem.setPackageUnitPrice(dto.getPrice());
                    combinedPackageItem.setAddChannel(shoppingCartItemRespDto.getAddChannel());
                    combinedPackageItem.setStatus(1);
                    combinedPackageItem.setBusType(0);
                    combinedPackageItem.setSubType(dto.getSubType());
                    combinedPackageItem.setIsCombinedPackage(1);
                    // Components carry the parent line id so actions on a component address the
                    // package's cart line.
                    combinedPackageItem.setId(shoppingCartItemRespDto.getId());
                    combinedPackageItem.setAttrs(JSON.parseObject(dto.getAttr()));
                    combinedPackageItemList.add(combinedPackageItem);

                    // Package stock is the minimum over components of floor(surplus / quantity per
                    // package). Example: component A has surplus 25 at 4 per package, giving 6;
                    // component B has 10 at 1, giving 10; stock is 6.
                    if (CollectionUtils.isNotEmpty(tcbjInventoryActDetailRespDtos)) {
                        BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(dto.getSkuCode()))
                                .map(e -> e.getActivitySurplus())
                                .reduce(BigDecimal.ZERO, BigDecimal::add);
                        long itemStock = 0L;
                        // A component with surplus 0 or less contributes 0, which makes the
                        // package stock 0.
                        if (activitySurplus.intValue() > 0) {
                            itemStock = activitySurplus.divide(new BigDecimal(dto.getNum()), 0, RoundingMode.DOWN).longValue();
                        }
                        stock = stock == null ? itemStock : Math.min(stock, itemStock);
                    }


                }
                // No inventory details at all leave stock null, stored as 0, which
                // setCombinedPackageItem treats as lost.
                shoppingCartItemRespDto.setStorage(stock == null ? 0L : stock);
                shoppingCartItemRespDto.setAttrs(setCombinedPackageAttrs(activityRuleItemRespDtos));
                shoppingCartItemRespDto.setShopName(activityRuleItemRespDtos.get(0).getShopName());
                shoppingCartItemRespDto.setCombinedPackageItemList(combinedPackageItemList);
            }
        }
        logger.info("最终组装组合套装商品信息，{}", map);
    }


    /**
     * Prices the components of one package in place. Items are queried in depth for the first rule
     * item's shop, optionally restricted to the given customers, with page size equal to the
     * component count; each first sku gets the rule quantity as cart quantity before bitemService
     * sets policy prices. Price is the first sku's price, falling back to the item's sell price;
     * images are looked up by item id. Each rule item's sellPrice and imgPath are then
     * overwritten, becoming null when nothing was found.
     */
    private void activityRuleItemInfo(List<ActivityRuleItemRespDto> list, List<Long> customerIds) {
        //查询上架商品
        List<Long> itemIdList = list.stream().map(e -> e.getItemId()).collect(Collectors.toList());
        Map<Long, Long> itemNumMap = list.stream().collect(Collectors.toMap(e -> e.getItemId(), e -> e.getNum()));
        String itemIds = itemIdList.stream().map(e -> e.toString()).collect(Collectors.joining(","));
        ItemDepthQueryReqDto itemDepthReqDto = new ItemDepthQueryReqDto();
        itemDepthReqDto.setShopId(list.get(0).getShopId());
        if (CollectionUtils.isNotEmpty(customerIds)) {
            itemDepthReqDto.setCustomerIdList(customerIds);
        }
        itemDepthReqDto.setItemIds(itemIds);
        PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = bitemService.queryItemPageDepth(itemDepthReqDto, 1, itemIdList.size());
        // With no items found the method returns before writing prices, so components keep their
        // incoming sellPrice, which setCombinedPackageItem then checks.
        if (itemInfoRespDtoPageInfo == null || CollectionUtils.isEmpty(itemInfoRespDtoPageInfo.getList())) {
            logger.info("上架商品搜索接口为空");
            return;
        }
        List<ItemInfoRespDto> itemInfoRespList = itemInfoRespDtoPageInfo.getList();
        // The rule quantity is set as the cart quantity before pricing, so quantity-dependent
        // policy prices match one package's worth.
        itemInfoRespList.forEach(itemInfo -> itemInfo.getItemSkuList().get(0).setShoppingCartItemNum(Math.toIntExact(itemNumMap.get(itemInfo.getItemId()))));

        //设置政策价
        logger.info("设置购物车组合套装的价格前,{}", JSONObject.toJSONString(itemInfoRespList));
        Map<Long, BigDecimal> priceMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(itemInfoRespList)){
            bitemService.setItemPolicyPriceInfo(itemInfoRespList);
            for (ItemInfoRespDto itemInfoRespDto : itemInfoRespList) {
                if (null != itemInfoRespDto.getItemSkuList().get(0).getPrice()) {
                    priceMap.put(itemInfoRespDto.getItemId(), itemInfoRespDto.getItemSkuList().get(0).getPrice());
                } else {
                    if (null != itemInfoRespDto.getSellPrice()) {
                        priceMap.put(itemInfoRespDto.getItemId(), itemInfoRespDto.getSellPrice());
                    }
                }
            }
            logger.info("设置购物车组合套装的价格后,{}", JSONObject.toJSONString(itemInfoRespList));
        }
        Map<Long, String> itemMediasMap = itemQueryApi.queryItemMediasByItemIds(itemIdList).getData();
        for (ActivityRuleItemRespDto dto : list) {
            dto.setSellPrice(priceMap.get(dto.getItemId()));
            dto.setImgPath(itemMediasMap.get(dto.getItemId()));
        }
    }

    /**
     * Summarises a package as a single map entry of kinds and pieces. Example: two components with
     * quantities 1 and 3 give key "2种,4件" with value "套".
     */
    private Map<String, Object> setCombinedPackageAttrs(List<ActivityRuleItemRespDto> dtoList) {
        Map<String, Object> map = new HashMap<>();
        int num = 0;
        for (ActivityRuleItemRespDto dto : dtoList) {
            num += dto.getNum();
        }
        map.put(dtoList.size() + "种," + num + "件", "套");
        return map;
    }

    /**
     * 设置购物车商品标签
     */
    private void buildTags(ShoppingCartRespDto result, Long customerId) {
        // Copies each normal line into an ItemInfoRespDto by matching property names, asks
        // bitemService for tags for the given customer, groups the answers by "itemId-shopId", and
        // gives each line the tags of the first match or null.
        if (result == null || CollectionUtils.isEmpty(result.getNormalCartItemList())) {
            return;
        }
        List<ItemInfoRespDto> collectItemInfoRespDto = result.getNormalCartItemList().stream().map(data -> {
            ItemInfoRespDto newData = new ItemInfoRespDto();
            BeanUtil.copyProperties(data, newData);
            return newData;
        }).collect(Collectors.toList());
        List<ItemInfoRespDto> itemTags = bitemService.getItemTags(collectItemInfoRespDto, customerId);
        Map<String, List<ItemInfoRespDto>> itemTagGroup = itemTags.stream().collect(Collectors.groupingBy(itemInfoRespDto -> itemInfoRespDto.getItemId() + "-" + itemInfoRespDto.getShopId(), Collectors.toList()));
        for (ShoppingCartItemRespDto shoppingCartItemRespDto : result.getNormalCartItemList()) {
            List<ItemInfoRespDto> itemInfoRespDtos = itemTagGroup.get(shoppingCartItemRespDto.getItemId() + "-" + shoppingCartItemRespDto.getShopId());
            shoppingCartItemRespDto.setTags(CollectionUtils.isEmpty(itemInfoRespDtos) ? null : itemInfoRespDtos.get(0).getTags());
        }
    }

    /**
     * Listing grouped by shop and then by exchange activity. Runs the full queryItemList pipeline,
     * applies the salesman or customer shop filter, copies matching properties into the Mut
     * response, then groups normal lines by shop id and, within each shop, by activity id. Each
     * activity group takes id, name and tag from its first line; shop name comes from the first
     * line of the shop.
     */
    public MutShoppingCartRespDto queryMutItemList(TrolleyQueryReqDto trolleyQueryReqDto) {
        ShoppingCartRespDto shoppingCartRespDto = queryItemList(trolleyQueryReqDto);
        shoppingCartRespDto = filterShoppingCarItemByShopExt(shoppingCartRespDto, trolleyQueryReqDto);
        MutShoppingCartRespDto mutShoppingCartRespDto = new MutShoppingCartRespDto();
        BeanUtil.copyProperties(shoppingCartRespDto, mutShoppingCartRespDto);
        Map<Long, List<ShoppingCartItemRespDto>> group = (CollectionUtils.isEmpty(shoppingCartRespDto.getNormalCartItemList()) ? new ArrayList<ShoppingCartItemRespDto>() : shoppingCartRespDto.getNormalCartItemList()).stream().collect(
                Collectors.groupingBy(ShoppingCartItemRespDto::getShopId, Collectors.toList()));
        List<MutShoppingCartItemRespDto> list = new ArrayList<>();
        for (Map.Entry<Long, List<ShoppingCartItemRespDto>> longListEntry : group.entrySet()) {
            // Lines without an exchange activity share the null key, which HashMap allows, so they
            // form one group with a null activity id.
            Map<Long, List<ShoppingCartItemRespDto>> exchangeActivityMap = Maps.newHashMap();
            for (ShoppingCartItemRespDto shoppingCartItemRespDto : longListEntry.getValue()) {
                if (exchangeActivityMap.containsKey(shoppingCartItemRespDto.getActivityId())) {
                    exchangeActivityMap.get(shoppingCartItemRespDto.getActivityId()).add(shoppingCartItemRespDto);
                } else {
                    exchangeActivityMap.put(shoppingCartItemRespDto.getActivityId(), Lists.newArrayList(shoppingCartItemRespDto));
                }

            }
            List<ShoppingCartActivityItemRespDto> activity = Lists.newArrayList();
            for (Map.Entry<Long, List<ShoppingCartItemRespDto>> entry : exchangeActivityMap.entrySet()) {
                ShoppingCartActivityItemRespDto activityItemRespDto = new ShoppingCartActivityItemRespDto();
                activityItemRespDto.setActivityId(entry.getValue().get(0).getActivityId());
                activityItemRespDto.setActivityName(entry.getValue().get(0).getActivityName());
                activityItemRespDto.setActivityTag(entry.getValue().get(0).getActivityTag());
                activityItemRespDto.setShoppingCartItemRespDtos(entry.getValue());
                activity.add(activityItemRespDto);
            }
            MutShoppingCartItemRespDto newMutShoppingCartItemRespDto = new MutShoppingCartItemRespDto();
            newMutShoppingCartItemRespDto.setShopId(longListEntry.getValue().get(0).getShopId());
            newMutShoppingCartItemRespDto.setShopName(longListEntry.getValue().get(0).getShopName());
            newMutShoppingCartItemRespDto.setNormalCartItemListForActivity(activity);
            list.add(newMutShoppingCartItemRespDto);
        }
        mutShoppingCartRespDto.setNormalCartItemListForShop(list);
        return mutShoppingCartRespDto;
    }

    //购物车商品列表设置安全库存
    private Map<Long, Long> setStorageValue(Long shopId, List<Long> itemIds, BrotherCustomerShopRespDto brotherCustomerShopRespDto) {
        // Returns controlled stock per item for a shop. The customer comes from the brother-shop
        // record when given, otherwise from the first customer found for the shop;
        // itemService.checkControlRule then maps item id to controlled amount. No customer means
        // an empty map, so callers subtract nothing.
        logger.info("购物车商品列表设置安全库库存");
        Long customerId = null;
        if (brotherCustomerShopRespDto != null) {
            customerId = brotherCustomerShopRespDto.getCustomerId();
        } else {
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryCustomerRespDto(Collections.singletonList(shopId)));
            if (CollectionUtils.isNotEmpty(customerRespDtos)) {
                customerId = customerRespDtos.get(0).getId();
            }
        }
        if (null != customerId) {
            return itemService.checkControlRule(itemIds, customerId);
        }
        return new HashMap<>();
    }

    /**
     * Replaces sell prices with customer policy prices. One request covers all lines, dated now
     * and carrying each line's current sell price; each matched line stores the policy record and
     * the price itemPriceHelper picks for its quantity. If the service returns nothing, lines are
     * left untouched; any exception is logged and swallowed, which can leave lines partly updated.
     */
    private void setItemPolicyPrice(List<ShoppingCartItemRespDto> normalCartItemList, TrolleyQueryReqDto trolleyQueryReqDto) {
        if(CollectionUtils.isEmpty(normalCartItemList)) {
            return;
        }
        List<Long> customerIdList = getCustomerIdList(trolleyQueryReqDto);
        try {
            CommunalPriceQueryReqDto reqDto = new CommunalPriceQueryReqDto();
            reqDto.setCustomerIds(customerIdList);
            reqDto.setPolicyDate(new Date());
            List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
            normalCartItemList.forEach(cartItemInfo -> {
                CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                skuPriceReqDto.setSkuId(cartItemInfo.getSkuId());
                skuPriceReqDto.setItemId(cartItemInfo.getItemId());
                skuPriceReqDto.setShopId(cartItemInfo.getShopId());
                skuPriceReqDto.setSkuSellPrice(cartItemInfo.getSellPrice());
                skuPriceReqDtoList.add(skuPriceReqDto);
            });
            reqDto.setSkuList(skuPriceReqDtoList);
            List<ItemPolicyPriceRespDto> itemSkuPolicyPriceRespDtos = ibItemPriceService.getItemPrice(reqDto).getData();
            if(CollectionUtils.isEmpty(itemSkuPolicyPriceRespDtos)) {
                return;
            }
            logger.info("客户id列表为:{}，价格列表为:{}", JSONObject.toJSONString(customerIdList), JSONObject.toJSONString(itemSkuPolicyPriceRespDtos));
            // With several customers, results are indexed by "shopId:skuId", e.g. "7:55", keeping
            // the first per pair; with one customer or none a linear search per line finds the
            // first match.
            if(CollectionUtils.isNotEmpty(customerIdList) && customerIdList.size() > 1) {
                Map<String, ItemPolicyPriceRespDto> policyMap = itemSkuPolicyPriceRespDtos.stream()
                        .collect(Collectors.toMap(e1 -> e1.getShopId() + ":" + e1.getSkuId(), e1 -> e1, (e1, e2) -> e1));
                normalCartItemList.forEach(cartItemInfo -> {
                    ItemPolicyPriceRespDto skuPolicyPrice = policyMap.get(cartItemInfo.getShopId() + ":" + cartItemInfo.getSkuId());
                    // An unmatched line gets a null policy record explicitly, which
                    // setCartItemPriceInvalidList then turns into lose type 3.
                    cartItemInfo.setItemSkuPolicyPrice(skuPolicyPrice);
                    if(Objects.nonNull(skuPolicyPrice)) {
                        BigDecimal defaultMatchPrice = itemPriceHelper.getDefaultMatchPrice(skuPolicyPrice, cartItemInfo.getItemNum());
                        cartItemInfo.setSellPrice(defaultMatchPrice);

                    }
                });
            } else {
                normalCartItemList.forEach(cartItemInfo -> {
                    ItemPolicyPriceRespDto skuPolicyPrice = itemSkuPolicyPriceRespDtos.stream()
                            .filter(e1 -> Objects.equals(cartItemInfo.getShopId(), e1.getShopId()) && e1.getSkuId().equals(cartItemInfo.getSkuId()))
                            .findFirst().orElse(null);
                    cartItemInfo.setItemSkuPolicyPrice(skuPolicyPrice);
                    if (Objects.nonNull(skuPolicyPrice)) {
                        BigDecimal defaultMatchPrice = itemPriceHelper.getDefaultMatchPrice(skuPolicyPrice, cartItemInfo.getItemNum());
                        cartItemInfo.setSellPrice(defaultMatchPrice);
                    }
                });
            }
        } catch (Exception e) {
            logger.error("客户{}查询价格中心政策价异常：{}", customerIdList, e.getMessage());
        }
    }

    /**
     * Decides which customers prices and single-buy checks are computed for. A request customer id
     * wins; otherwise the salesman side (numeric customer attachment, not small-B) uses the
     * request's brother customer ids, empty when none, and every other login uses the customers of
     * the organization attachment.
     */
    private List<Long> getCustomerIdList(TrolleyQueryReqDto trolleyQueryReqDto) {
        List<Long> customerIdList = Lists.newArrayList();
        if(Objects.isNull(trolleyQueryReqDto.getCustomerId())) {
            String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
            if (StringUtils.isNumeric(customerId) && !isSmallBLogin()) {
                logger.info("业务员端：{}", customerId);
                if(CollectionUtils.isNotEmpty(trolleyQueryReqDto.getBroCustomerShopRespDtos())) {
                    customerIdList = trolleyQueryReqDto.getBroCustomerShopRespDtos().stream().map(BrotherCustomerShopRespDto::getCustomerId).collect(Collectors.toList());
                    logger.info("customerIdList = trolleyQueryReqDto.getBroCustomerShopRespDtos().stream().map(BrotherCustomerShopRespDto::getCustomerId).collect(toList())");
                }
            } else {
                customerIdList = queryCustomerIdsByOrgId();
                logger.info("customerIdList = bitemService.getCustomerIdListByUserId(context.userId());");
            }
        } else {
            customerIdList = Lists.newArrayList(trolleyQueryReqDto.getCustomerId());
            logger.info("customerIdList = Lists.newArrayList(trolleyQueryReqDto.getCustomerId());");
        }
        logger.info("customerIdList = {}", JSONObject.toJSONString(customerIdList));
        return customerIdList;
    }

    /**
     * Looks up customer ids for the organization attachment; a missing or non-numeric attachment
     * makes Long.valueOf throw.
     */
    public List<Long> queryCustomerIdsByOrgId() {
        String organizationid = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        return customerExtQueryApi.queryCustomerIdByOrgId(Collections.singletonList(Long.valueOf(organizationid))).getData();
    }

    /**
     * True only when the small-B attachment equals "true" exactly; a missing attachment or other
     * casing is false.
     */
    private boolean isSmallBLogin() {
        String isSmallBStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.smallb");
        boolean isSmallB = "true".equals(isSmallBStr);
        logger.info("是否小b角色登录：isSmallBStr={}, isSmallB={}", isSmallBStr, isSmallB);
        return isSmallB;
    }

    /**
     * Counts normal lines after the shop filter. It skips the pricing and single-buy stages of
     * queryItemList, so lines those stages would move to the lost list are still counted, while
     * expanded valid packages are included.
     */
    public Integer queryItemListNum(TrolleyQueryReqDto trolleyQueryReqDto) {
        ShoppingCartRespDto result = queryShoppingCarItemList(trolleyQueryReqDto);
        result = filterShoppingCarItemByShopExt(result, trolleyQueryReqDto);
        if (result != null && result.getNormalCartItemList() != null) {
            return result.getNormalCartItemList().size();
        }
        return 0;
    }

    /**
     * Searches ordinary-business-type items still on shelf for the given item and shop ids, asking
     * for one page of items × shops entries, e.g. 3 items in 2 shops give page size 6, enough for
     * every pair in one page.
     */
    @Override
    public ItemSearchRespDto queryItemESByItemIdsAndShopIds(Set<Long> itemIdList, Set<Long> shopIdList) {
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        itemSearchQueryReqDto.setItemIds(Lists.newArrayList(itemIdList));
        itemSearchQueryReqDto.setShopIds(Lists.newArrayList(shopIdList));
        itemSearchQueryReqDto.setIsOffShelf(false);
        return RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIdList.size() * shopIdList.size()));
    }

    /**
     * 区分正常与失效的购物车商品
     */
    private void setCartItemList(List<ShoppingCartItemRespDto> cartItems, ShoppingCartRespDto shoppingCartRespDto, Set<Long> shopIds, List<BrotherCustomerShopRespDto> broCustomerShopRespDtos) {
        // Splits lines into normal and lost after logging the call stack. Delivery mode is
        // computed per shop first: shops with a brother customer use that customer's rule, others
        // the small-B aware rule. A line is lost with type 2 when not sellable, type 1 when its
        // status is null or 0, and type 2 again when its shop is seller-delivered and storage
        // falls short; shops that are not seller-delivered keep the line normal whatever the
        // storage.
        logStackTrace();
        logger.info("setCartItemList入参 cartItems={}, shoppingCartRespDto={}, shopIds={}, broCustomerShopRespDtos={}",
                JSONObject.toJSONString(cartItems), JSONObject.toJSONString(shoppingCartRespDto),
                JSONObject.toJSONString(shopIds), JSONObject.toJSONString(broCustomerShopRespDtos));
        Map<Long, BrotherCustomerShopRespDto> brotherShopMap = Optional.ofNullable(broCustomerShopRespDtos).orElse(Collections.emptyList()).stream().collect(Collectors.toMap(BrotherCustomerShopRespDto::getId, Function.identity()));
        Map<Long, Boolean> map = Maps.newHashMap();
        for (Long shopId : shopIds) {
            // Each shop is resolved once here so the line loop needs no remote calls.
            boolean isSellerDelivery = brotherShopMap.containsKey(shopId) ? deliveryRuleUtils.isSellerDelivery(brotherShopMap.get(shopId).getCustomerId()) : deliveryRuleUtils.isSellerDeliveryWithSmallB(Lists.newArrayList(shopId));
            map.put(shopId, isSellerDelivery);
        }
        List<ShoppingCartItemRespDto> normalCartItemList = Lists.newArrayList();
        List<ShoppingCartItemRespDto> loseCartItemList = Lists.newArrayList();
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            if (!cartItem.isItemSkuSellState()) {
                cartItem.setLoseType(2);
                loseCartItemList.add(cartItem);
            } else {
                // Status comes from the shelf record; a line without one keeps a null status and
                // is lost with type 1.
                if (cartItem.getStatus() == null || cartItem.getStatus() == 0) {
                    cartItem.setLoseType(1);
                    loseCartItemList.add(cartItem);
                } else {
                    //库存判断
                    Boolean isSellerDelivery = map.get(cartItem.getShopId());
                    cartItem.setDeliveryType(isSellerDelivery ? OrderDeliveryTypeEnum.SELLER.getType() : OrderDeliveryTypeEnum.FACTORY.getType());
                    // Storage must be positive, cover the quantity and cover the minimum purchase.
                    // Example: storage 30, quantity 24, minimum 36 fails on the last test and
                    // becomes lose type 2; storage 40 passes.
                    if ((isSellerDelivery != null && !isSellerDelivery)
                            || (cartItem.getStorage() != null && cartItem.getStorage() > 0
                            && cartItem.getStorage().compareTo(cartItem.getItemNum() != null ? (long) cartItem.getItemNum() : new Long(0L)) >= 0
                            && cartItem.getStorage().compareTo(cartItem.getLimitMinPurchaseNum().longValue()) >= 0)
                    ) {
                        normalCartItemList.add(cartItem);
                    } else {
                        cartItem.setLoseType(2);
                        loseCartItemList.add(cartItem);
                    }
                }
            }
        }
        shoppingCartRespDto.setNormalCartItemList(normalCartItemList);
        shoppingCartRespDto.setLoseCartItemList(loseCartItemList);
        logger.info("setCartItemList出参 cartItems={}, shoppingCartRespDto={}, shopIds={}, broCustomerShopRespDtos={}",
                JSONObject.toJSONString(cartItems), JSONObject.toJSONString(shoppingCartRespDto),
                JSONObject.toJSONString(shopIds), JSONObject.toJSONString(broCustomerShopRespDtos));
    }

    /**
     * Writes every frame of the current thread's stack, one per line, into a single info log
     * entry; the first frames are the getStackTrace and logStackTrace calls themselves.
     */
    private void logStackTrace() {
        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        StringBuilder stackTrace = new StringBuilder();
        for (StackTraceElement element : stackTraceElements) {
            stackTrace.append(element.toString()).append("\n");
        }
        logger.info("调用堆栈: \n{}", stackTrace.toString());

    }

    /**
     * 1、正常商品信息
     * 2、失效商品信息
     * 3、价格失效商品
     *
     * @param cartItems           购物车商品项
     * @param shoppingCartRespDto 购物车列表返回信息
     */
    private void setCartItemPriceInvalidList(List<ShoppingCartItemRespDto> cartItems, ShoppingCartRespDto shoppingCartRespDto) {
        // Moves lines lacking a policy record or a sell price to the lost list with type 3 and
        // keeps the rest as normal. With no lines it returns before touching the result, so
        // existing lists stay as they are.
        logger.info("setCartItemPriceInvalidList入参 cartItems={}, shoppingCartRespDto={}", JSONObject.toJSONString(cartItems), JSONObject.toJSONString(shoppingCartRespDto));
        List<ShoppingCartItemRespDto> normalCartItemList = Lists.newArrayList();
        List<ShoppingCartItemRespDto> loseCartItemList = shoppingCartRespDto.getLoseCartItemList();
        loseCartItemList = CollectionUtils.isEmpty(loseCartItemList) ? Lists.newArrayList() : loseCartItemList;
        if(CollectionUtils.isEmpty(cartItems)) {
            return;
        }
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            if (cartItem.getItemSkuPolicyPrice() == null || cartItem.getSellPrice() == null) {
                cartItem.setLoseType(3);
                loseCartItemList.add(cartItem);
                logger.info("购物车商品价格失效，{}", cartItem);
            } else {
                normalCartItemList.add(cartItem);
            }
        }
        shoppingCartRespDto.setNormalCartItemList(normalCartItemList);
        shoppingCartRespDto.setLoseCartItemList(loseCartItemList);
        logger.info("setCartItemPriceInvalidList出参 shoppingCartRespDto={}", JSONObject.toJSONString(shoppingCartRespDto));
    }

    /**
     * Attaches promotion prices to normal lines. Customers are resolved per shop through
     * bshopService, and one request per line carries item, sku, shop, customer and current sell
     * price, excluding flash-sale and not-yet-started activities. Results are grouped by shop id
     * followed by sku id text, e.g. shop 12 and sku 345 give "12345"; matching lines get a list
     * built from entries that carry an activity id, possibly empty.
     */
    private void setItemActivityPrice(List<ShoppingCartItemRespDto> cartItems) {
        if (CollectionUtils.isEmpty(cartItems)) {
            return;
        }
        Set<Long> shopIds = cartItems.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toSet());
        Map<Long, Long> customerIdMap = new HashMap<>();
        Map<Long, CustomerInfoDto> map = bshopService.queryCustomerInfoByShopIds(shopIds);
        for (Long shopId : map.keySet()) {
            customerIdMap.put(shopId, map.get(shopId).getCustomerId());
        }
        List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
            skuActivityPriceDto.setItemId(cartItem.getItemId());
            skuActivityPriceDto.setSkuId(cartItem.getSkuId());
            skuActivityPriceDto.setShopId(cartItem.getShopId());
            skuActivityPriceDto.setCustomerId(customerIdMap.get(cartItem.getShopId()));
            skuActivityPriceDto.setSellPrice(cartItem.getSellPrice());
            skuActivityPriceDtos.add(skuActivityPriceDto);
        }
        ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
        branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
        branchQueryReqDto.setFilterSecKill(true);
        branchQueryReqDto.setFilterNotBegin(true);
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getSkuId().toString()));
        for (ShoppingCartItemRespDto cartItemRespDto : cartItems) {
            String key = cartItemRespDto.getShopId() + cartItemRespDto.getSkuId().toString();
            if (priceMaps.containsKey(key)) {
                List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();
                for (ItemSkuActivityPriceDto priceDto : priceMaps.get(key)) {
                    // Entries without an activity id are skipped, so a matched line can end up
                    // with an empty activity price list.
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
                cartItemRespDto.setActivityPriceList(activityPriceList);
            }
        }
    }

    /**
     * Fetches item-dimension activity tags for the given items with the preheat start time set to
     * now, grouped by item id; no tags give an empty map.
     */
    private Map<Long, List<ItemActivityTagDto>> queryTags(List<Long> itemIds) {
        Map<Long, List<ItemActivityTagDto>> itemTagsMap = Maps.newHashMap();
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ITEM.getKey()));
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setItemIdList(itemIds);
        queryReqDto.setPreheatStartTime(new Date());
        List<ItemActivityTagDto> tags = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(tags)) {
            return itemTagsMap;
        }
        itemTagsMap = tags.stream().collect(Collectors.groupingBy(ItemActivityTagDto::getItemId));
        return itemTagsMap;
    }

    /**
     * Activity price of one sku under a tagged activity. No activity items for the pair gives
     * null; group activities also give null; otherwise the first activity item's price is returned
     * with the activity's type and id. Any exception while reading the activity is logged and also
     * yields null.
     */
    private ItemActivityPriceRespDto getItemActivityPriceRespDto(Long skuId, ItemActivityTagDto tagDto) {
        ActivityItemQueryReqDto itemQueryReqDto = new ActivityItemQueryReqDto();
        Long activityId = tagDto.getActivityId();
        itemQueryReqDto.setActivityId(activityId);
        itemQueryReqDto.setSkuId(skuId);
        List<ActivityItemRespDto> activityItems = activityItemQueryApi.queryAll(itemQueryReqDto).getData();
        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(activityId).getData();
            if (activityRespDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())) {
                return null;
            }
            ActivityItemRespDto activityItemRespDto = activityItems.get(0);
            ItemActivityPriceRespDto itemActivityPriceRespDto = new ItemActivityPriceRespDto();
            itemActivityPriceRespDto.setSkuId(skuId);
            itemActivityPriceRespDto.setActivityPrice(activityItemRespDto.getActivityPrice());
            itemActivityPriceRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
            itemActivityPriceRespDto.setActivityId(activityRespDto.getId());
            return itemActivityPriceRespDto;
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
        return null;
    }


    /**
     * Turns one ordinary trolley line into a display line. Ids are parsed from the line's serial
     * strings and group key; the sku hit gives package size, unit, codes and branch storage,
     * reduced by the shop's controlled stock for the item. Shelf data then sets price, status and
     * purchase-limit fields, the shop list supplies the name, and the stored extension fills
     * attributes, image, business type and, only when the shelf gave none, the sell price.
     */
    private ShoppingCartItemRespDto convertToShoppingCartItemRespDto(TrolleyItemRepDto trolleyItemRepDto, Map<String, ItemShelfRespDto> itemShelfMap,
                                                                    Map<String, ItemSkuRespDto> skuMap, Map<String, Long> avaNumMap, List<ShopDto> shopList,
                                                                    Map<Long, Map<Long, Long>> itemStorageMap) {
        logger.info("店铺对应itemStorageMap={}", JSON.toJSONString(itemStorageMap));
        ShoppingCartItemExtDto shoppingCartItemExtDto = ObjectHelper.Json2Bean(trolleyItemRepDto.getExtension(), ShoppingCartItemExtDto.class);
        Long itemId = Long.valueOf(trolleyItemRepDto.getItemSerial());
        Long skuId = Long.valueOf(trolleyItemRepDto.getSkuSerial());
        Long shopId = Long.valueOf(trolleyItemRepDto.getGroupKey());
        ItemSkuRespDto skuRespDto = skuMap.get(shopId + "_" + skuId);
        ShoppingCartItemRespDto shoppingCartItemRespDto = new ShoppingCartItemRespDto();
        shoppingCartItemRespDto.setId(trolleyItemRepDto.getId());
        shoppingCartItemRespDto.setItemId(itemId);
        shoppingCartItemRespDto.setSkuId(skuId);
        shoppingCartItemRespDto.setShopId(shopId);
        shoppingCartItemRespDto.setItemNum(trolleyItemRepDto.getItemNum());
        shoppingCartItemRespDto.setAddChannel(trolleyItemRepDto.getAddChannel());
        shoppingCartItemRespDto.setItemName(trolleyItemRepDto.getItemName());
        shoppingCartItemRespDto.setType(trolleyItemRepDto.getType());
        // A sku missing from search leaves storage null, which setCartItemList treats as
        // insufficient for seller-delivered shops.
        if (Objects.nonNull(skuRespDto)) {
            shoppingCartItemRespDto.setMinPackage(skuRespDto.getMinPackage());
            shoppingCartItemRespDto.setUnit(skuRespDto.getUnit());
            shoppingCartItemRespDto.setSkuCode(skuRespDto.getCode());
            shoppingCartItemRespDto.setCargoCode(skuRespDto.getCargoCode());
            Long storage = avaNumMap.get(shopId + "_" + skuId + "_" + skuRespDto.getCargoCode());
            shoppingCartItemRespDto.setStorage(storage);
            if (!itemStorageMap.isEmpty() && itemStorageMap.containsKey(shopId)) {
                Map<Long, Long> skuStorageMap = itemStorageMap.get(shopId);
                if (skuStorageMap != null && !skuStorageMap.isEmpty() && skuStorageMap.containsKey(itemId)) {
                    Long inventory = skuStorageMap.get(itemId);
                    if (null != inventory) {
                        logger.info("设置安全库存，item={},inventory={}", itemId, inventory);
                        // Controlled stock is subtracted and clamped at zero: storage 20 with 25
                        // controlled gives 0, storage 40 with 25 controlled gives 15.
                        long storageNum = shoppingCartItemRespDto.getStorage() - inventory;
                        storageNum = storageNum < 0 ? 0 : storageNum;
                        shoppingCartItemRespDto.setStorage(storageNum);
                    }
                }
            }
        }

        // No shelf record leaves price and status unset, so the line later becomes lose type 1.
        ItemShelfRespDto itemShelfRespDto = itemShelfMap.get(shopId + skuId.toString());
        newSetSellePriceAndStatus(shoppingCartItemRespDto, itemShelfRespDto);

        if (CollectionUtils.isNotEmpty(shopList)) {
            for (ShopDto shopDto : shopList) {
                if (Objects.equals(shopDto.getId(), shopId)) {
                    shoppingCartItemRespDto.setShopName(shopDto.getName());
                    shoppingCartItemRespDto.setShopId(shopDto.getId());
                }
            }

        }
        if (null != shoppingCartItemExtDto) {
            // Attributes were stored as JSON text at add time and are parsed back into a map here.
            Map<String, Object> attrs = JSONObject.parseObject(shoppingCartItemExtDto.getAttrs(), Map.class);
            shoppingCartItemRespDto.setAttrs(attrs);
            shoppingCartItemRespDto.setBusType(shoppingCartItemExtDto.getBusType());
            shoppingCartItemRespDto.setImgPath(shoppingCartItemExtDto.getImgPath());
            if (null == shoppingCartItemRespDto.getSellPrice()) {
                shoppingCartItemRespDto.setSellPrice(shoppingCartItemExtDto.getSellPrice());
            }
        }
        return shoppingCartItemRespDto;
    }

    /**
     * 计算整箱起订量
     *
     * @param itemList
     */
    private void calculateLimitMinPurchase(List<ShoppingCartItemRespDto> itemList, List<ShopDto> shopList, Long userId) {
        // Sets the whole-case flag, sellable flag and minimum purchase amount on each line.
        // Customers are found per shop by matching shop organization ids against customers of the
        // given user id; any failure there is logged and leaves the map empty, so lines get
        // neither flag and only the limit rules below apply. A remark describing the chosen rule
        // is stored in extFields.
        if(CollectionUtils.isEmpty(itemList)) {
            return;
        }
        Map<Long, CustomerRespDto> shopCustomerMaps = new HashMap<>();
        try {
            List<Long> mercharIds = shopList.stream().map(ShopDto::getOrganizationId).collect(Collectors.toList());
            logger.info("计算起订量获取的客户请求信息为:mercharIds={},userId={}", mercharIds, userId);
            List<CustomerRespDto> custoemrList = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(mercharIds, userId));
            Map<Long, CustomerRespDto> orgIdMap = custoemrList.stream().collect(Collectors.toMap(CustomerRespDto::getMerchantId, e1 -> e1, (e1, e2) -> e1));
            // Shops whose organization has no matching customer are left out, so their lines skip
            // the flags.
            shopCustomerMaps = shopList.stream().filter(r -> orgIdMap.containsKey(r.getOrganizationId())).collect(Collectors.toMap(ShopDto::getId, e1 -> orgIdMap.get(e1.getOrganizationId()), (e1, e2) -> e1));
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("购物车计算起订量失败:{}", e.getMessage());
        }
        CustomerRespDto customerRespDto = null;
        String ifWholeCasePurchaseRemark = null;
        for (ShoppingCartItemRespDto shoppingCartItemRespDto : itemList) {
            customerRespDto = shopCustomerMaps.get(shoppingCartItemRespDto.getShopId());
            if (customerRespDto != null) {
                shoppingCartItemRespDto.setIfWholeCasePurchase(customerRespDto.getIfWholeCasePurchase());
                //获取是否可售
                ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
                // Looks up enabled authorisation records for this sku and customer; the line
                // counts as sellable only if every record for the sku has prohibition status 1,
                // and no records at all also counts as sellable.
                itemAuthReqDto.setTargetType(1);
                itemAuthReqDto.setBusinessIdList(Lists.newArrayList(shoppingCartItemRespDto.getSkuId()));
                itemAuthReqDto.setTargetIdList(Lists.newArrayList(customerRespDto.getId()));
                itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
                List<ItemAuthRespDto> resp = Optional.ofNullable(RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto))).orElse(new ArrayList<>());
                shoppingCartItemRespDto.setItemSkuSellState(
                        resp.stream()
                                .filter(r -> r.getBusinessId().equals(shoppingCartItemRespDto.getSkuId()))
                                .allMatch(r -> Objects.equals(1, r.getProhibiteStatus())));
            }
            // With whole-case purchase on, the minimum is the package size; without a package
            // size, customer mode uses limitMin and other modes leave the minimum unset.
            if (IfWholeCasePurchaseEnum.YES.getCode().equals(shoppingCartItemRespDto.getIfWholeCasePurchase())) {
                if (shoppingCartItemRespDto.getMinPackage() != null) {
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数非空。取最小包装数";
                    shoppingCartItemRespDto.setLimitMinPurchaseNum(shoppingCartItemRespDto.getMinPackage());
                } else if (LimitMinModeEnum.CUSTOMER.getCode().equals(shoppingCartItemRespDto.getLimitMinMode())) {
                    shoppingCartItemRespDto.setLimitMinPurchaseNum(shoppingCartItemRespDto.getLimitMin());
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，只能取自定义起订量";
                } else {
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，倍数控制情况下默认为1";
                }
            } else {
                // With whole-case purchase off, customer mode uses limitMin, and multiple mode
                // uses limitMin × package size when both are present, e.g. 3 × 12 = 36; other
                // cases leave the minimum unset.
                if (LimitMinModeEnum.CUSTOMER.getCode().equals(shoppingCartItemRespDto.getLimitMinMode())) {
                    shoppingCartItemRespDto.setLimitMinPurchaseNum(shoppingCartItemRespDto.getLimitMin());
                    ifWholeCasePurchaseRemark = "整箱起订为否+自定义起订量模式，只能取自定义起订量";
                } else if (LimitMinModeEnum.MULTIPLE.getCode().equals(shoppingCartItemRespDto.getLimitMinMode())) {
                    if (shoppingCartItemRespDto.getMinPackage() != null && shoppingCartItemRespDto.getLimitMin() != null) {
                        shoppingCartItemRespDto.setLimitMinPurchaseNum(shoppingCartItemRespDto.getLimitMin() * shoppingCartItemRespDto.getMinPackage());
                        ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制+最小包装数非空时计算出相乘的起订量";
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制，但最小包装数为空，下默认为1";
                    }
                } else {
                    ifWholeCasePurchaseRemark = "整箱起订为否+起订量设置为空，默认为1";
                }
            }
            // Existing extFields keep their other entries; only the remark key is written.
            if (MapUtils.isNotEmpty(shoppingCartItemRespDto.getExtFields())) {
                shoppingCartItemRespDto.getExtFields().put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
                shoppingCartItemRespDto.setExtFields(map);
            }
        }
    }

    /**
     * Reads price and shelf status for one sku with a per-line shelf query of page size 1; status
     * 1 maps to 1, any other to 0, and no shelf record leaves the line unchanged.
     */
    private void setSellePriceAndStatus(ShoppingCartItemRespDto shoppingCartItemRespDto, Long skuId, Long shopId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setShopId(shopId);
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        if (null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList())) {
            shoppingCartItemRespDto.setSellPrice(pageInfo.getList().get(0).getPrice());
            if (pageInfo.getList().get(0).getStatus() == 1) {
                shoppingCartItemRespDto.setStatus(1);
            } else {
                shoppingCartItemRespDto.setStatus(0);
            }
        }
    }

    /**
     * Same as setSellePriceAndStatus but from the prefetched shelf record, also copying stock
     * display and purchase-limit fields that calculateLimitMinPurchase reads; a null record leaves
     * all of them unset.
     */
    private void newSetSellePriceAndStatus(ShoppingCartItemRespDto shoppingCartItemRespDto, ItemShelfRespDto itemShelfRespDto) {
        if (Objects.nonNull(itemShelfRespDto)) {
            shoppingCartItemRespDto.setSellPrice(itemShelfRespDto.getPrice());
            if (itemShelfRespDto.getStatus() == 1) {
                shoppingCartItemRespDto.setStatus(1);
            } else {
                shoppingCartItemRespDto.setStatus(0);
            }
            shoppingCartItemRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
            shoppingCartItemRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
            shoppingCartItemRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
            shoppingCartItemRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
        }
    }

    /**
     * Maps bitemService's on-shelf check to 1 when on shelf and 0 otherwise.
     */
    private Integer getStatus(Long shopId, Long skuId, Long itemId) {
        boolean isOnShelf = bitemService.isOnshelf(shopId, itemId, skuId);
        if (!isOnShelf) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Attaches order-dimension activity tags to lines. Tags for all item and shop ids are fetched
     * in one query and grouped by shop id text followed by item id text; for each line the first
     * tag is copied, its activity detail fetched, and the result is attached only when the
     * promotion method is 1. Lines without tags or with other methods are left unchanged.
     */
    public void setItemOrderActivity(List<ShoppingCartItemRespDto> cartItems) {
        Map<String, List<ItemActivityTagDto>> itemTags = Maps.newHashMap();
        List<Long> itemIts = cartItems.stream().map(ShoppingCartItemRespDto::getItemId).collect(Collectors.toList());
        List<Long> shopIds = cartItems.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toList());
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setItemIdList(itemIts);
        queryReqDto.setShopIdList(shopIds);
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setDimension(ActivityDimensionEnum.ORDER.getKey());
        List<ItemActivityTagDto> tags = RestResponseHelper.extractData(itemActivityTagQueryApi.queryList(queryReqDto));
        itemTags = tags.stream().collect(Collectors.groupingBy(tagDto -> tagDto.getShopId().toString() + tagDto.getItemId().toString()));
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            ItemOrderActivityTagDto itemOrderActivityTagDto = new ItemOrderActivityTagDto();
            List<ItemActivityTagDto> tagDtos = itemTags.get(cartItem.getShopId().toString() + cartItem.getItemId().toString());
            if (CollectionUtils.isEmpty(tagDtos)) {
                continue;
            }
            ItemActivityTagDto itemActivityTagDto = tagDtos.stream().findFirst().orElse(null);
            CubeBeanUtils.copyProperties(itemOrderActivityTagDto, itemActivityTagDto);
            ItemActivityInfoRespDto itemActivityInfoRespDto = convertToItemActivityInfoRespDto(itemActivityTagDto);
            ActivityType activityType = itemActivityInfoRespDto.getActivityType();
            itemOrderActivityTagDto.setActivityType(activityType == null ? null : activityType.name());
            Integer promotionMethod = itemActivityInfoRespDto.getPromotionMethod();
            if (promotionMethod != null && promotionMethod == 1) {
                itemOrderActivityTagDto.setPromotionMethod(itemActivityInfoRespDto.getPromotionMethod());
                cartItem.setItemOrderActivityTagDto(itemOrderActivityTagDto);
            }
        }
    }

    /**
     * Fills activity info from the activity detail, using the begin time when no preheat start
     * time is set. Any exception is logged and the partly filled object is returned, so callers
     * can see null type and promotion method.
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(ItemActivityTagDto itemActivityTagDto) {
        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(itemActivityTagDto.getActivityId()).getData();
            CubeBeanUtils.copyProperties(activityInfo, activityRespDto);
            if (null == activityRespDto.getPreheatStartTime()) {
                activityInfo.setPreheatStartTime(activityRespDto.getBeginTime());
            }
            activityInfo.setDimension(activityRespDto.getActivityTemplate().getDimension());
            activityInfo.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
            activityInfo.setPromotionMethod(activityRespDto.getPromotionMethod());
        } catch (Exception e) {
            logger.error("查询活动详情异常：{}", e.getMessage(), e);
        }
        return activityInfo;
    }

    /**
     * Adds a combined package to the cart. Checks run in order: activity active, rule items
     * present, every rule item found on shelf in the shop, activity stock above zero, cart and
     * shop present; the first failure throws. The new line has activity type 1 and the activity id
     * as both item and sku serial.
     */
    public Long addCombinedPackageItem(CombinedPackageItemReqDto combinedPackageItemReqDto) {

        Long tenantId = context.tenantId();
        Long instanceId = context.instanceId();
        Long userId;
        if (Objects.nonNull(combinedPackageItemReqDto.getCustomerId())) {
            userId = combinedPackageItemReqDto.getCustomerId();
        } else {
            userId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        }
        // Unlike addItem, the user id here is the request customer id or the organization id of
        // the logged-in user, the same rule the listing uses.
        logger.info("组合套装加入购物车userid,{}", userId.toString());
        RestResponse<ActivityRespDto> activityRespDtoRestResponse = activityQueryApi.queryActivityDetail(combinedPackageItemReqDto.getActivityId());
        logger.info("组合商品加入购物 活动状态，{}", activityRespDtoRestResponse.getData().getActivityStatus());
        logger.info("状态，{}", ActivityStatusEnum.ACTIVATE.getKey());
        if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDtoRestResponse.getData().getActivityStatus())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_FINISH);
        }
        //获取活动商品列表
        List<Long> activityIds = Lists.newArrayList();
        activityIds.add(combinedPackageItemReqDto.getActivityId());
        RestResponse<List<ActivityRuleItemRespDto>> activityRuleItemRespDtoList = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds);

        if (CollectionUtils.isEmpty(activityRuleItemRespDtoList.getData())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_NOT_EXIST);
        }
        List<Long> itemIds = activityRuleItemRespDtoList.getData().stream().map(ActivityRuleItemRespDto::getItemId).collect(Collectors.toList());
        //获取上架商品
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        itemSearchQueryReqDto.setShopId(combinedPackageItemReqDto.getShopId());
        itemSearchQueryReqDto.setItemIds(itemIds);
        itemSearchQueryReqDto.setStatus(1);
        // Searches up to 1000 on-shelf ordinary items of the shop among the rule items; no hit at
        // all fails with a generic error before the per-item check.
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, 1000));
        if (CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            throw new BizException("-1", "店铺暂无上架商品");
        }
        logger.info("根据条件查询上架商品：{}", JSON.toJSONString(itemSearchRespDto.getPageInfo().getList()));
        Map<Long, ItemRespDto> shelfItemMap = itemSearchRespDto.getPageInfo().getList().stream().collect(Collectors.toMap(e -> e.getId(), e -> e, (e1, e2) -> e1));
        //校验商品上下架状态
        for (ActivityRuleItemRespDto activityRuleItemResp : activityRuleItemRespDtoList.getData()) {
            if (!shelfItemMap.containsKey(activityRuleItemResp.getItemId())) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_OFF_SHELF);
            }
        }
        //校验活动商品库存
        Long stock = 0L;
        TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
        tcbjInventoryActReqDto.setActivityId(combinedPackageItemReqDto.getActivityId());
        List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));
        List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
        if (tcbjInventoryActRespDtos != null && tcbjInventoryActRespDtos.get(0).getDetailRespDtoList() != null) {
            tcbjInventoryActDetailRespDtos = tcbjInventoryActRespDtos.get(0).getDetailRespDtoList();
        }

        if (CollectionUtils.isNotEmpty(tcbjInventoryActDetailRespDtos)) {
            // Stock is judged from the first rule item only: its surplus divided by its quantity
            // per package, rounded down, e.g. surplus 25 at 4 per package gives 6; a result of 0
            // throws ACTIVITY_ITEM_STOCK_LIMIT.
            BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(activityRuleItemRespDtoList.getData().get(0).getSkuCode()))
                    .map(e -> e.getActivitySurplus())
                    .reduce(BigDecimal.ZERO, BigDecimal::add);
            if (activitySurplus.intValue() > 0) {
                stock = activitySurplus.divide(new BigDecimal(activityRuleItemRespDtoList.getData().get(0).getNum()), 0, RoundingMode.DOWN).longValue();
            }
        }
        if(stock == 0) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ACTIVITY_ITEM_STOCK_LIMIT);
        }
        // Packages always go to the default cart, since a null substation becomes "0".
        TrolleyRepDto substationCart = getUserShoppingCart(userId, null);
        if (null == substationCart) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
        }

        ShopDto shopDto = shopQueryApi.queryById(combinedPackageItemReqDto.getShopId()).getData();
        if (null == shopDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }

        TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
        trolleyItemReqDto.setTenantId(tenantId);
        trolleyItemReqDto.setInstanceId(instanceId);
        trolleyItemReqDto.setItemNum(combinedPackageItemReqDto.getItemNum());
        trolleyItemReqDto.setItemName(combinedPackageItemReqDto.getActivityName());
        trolleyItemReqDto.setTrolleyId(substationCart.getId());
        trolleyItemReqDto.setItemSrc("icommerceb");
        trolleyItemReqDto.setGroupKey(combinedPackageItemReqDto.getShopId().toString());
        // Storing the activity id in both serials is what lets modifyItem and
        // setCombinedPackageItem read the activity back from a package line.
        trolleyItemReqDto.setItemSerial(String.valueOf((combinedPackageItemReqDto.getActivityId())));
        trolleyItemReqDto.setSkuSerial(String.valueOf((combinedPackageItemReqDto.getActivityId())));
        trolleyItemReqDto.setAddChannel(combinedPackageItemReqDto.getAddChannel());
        trolleyItemReqDto.setType(shopDto.getType() == null ? null : shopDto.getType().intValue());
        trolleyItemReqDto.setActivityType(1);
        ShoppingCartItemExtDto extension = getShoppingCombinedPackage(activityRespDtoRestResponse.getData(), combinedPackageItemReqDto.getShopId());
        trolleyItemReqDto.setExtension(ObjectHelper.bean2Json(extension));
        RestResponse<TrolleyItemRepDto> trolleyItemRepDtoRestResponse = trolleyApi.addTrolleyItem(trolleyItemReqDto);
        logger.info("新增购物车项接口返回参数" + JSON.toJSONString(trolleyItemRepDtoRestResponse));
        return trolleyItemRepDtoRestResponse.getData().getId();
    }

    /**
     * Removes several lines in one remote call; an empty or null list throws
     * SHOPPING_CART_ITEM_NOT_EMPTY before any call.
     */
    public void batchRemoveItem(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_ITEM_NOT_EMPTY);
        }
        RestResponse restResponse = trolleyApi.batchRemoveTrolleyItem(ids);
        RestResponseHelper.extractData(restResponse);
    }

    /**
     * Builds the extension snapshot for a package line: image from the activity logo, attributes
     * as the text form of the kinds-and-pieces map (e.g. "{2种,4件=套}"), price from the first
     * condition's parameters, and business type 0. Requires at least one condition to exist.
     */
    private ShoppingCartItemExtDto getShoppingCombinedPackage(ActivityRespDto activityRespDto, Long shopId) {
        ShoppingCartItemExtDto shoppingCartItemExtDto = new ShoppingCartItemExtDto();
        String imgPath = null;
        BigDecimal sellPrice = null;
        String attrs = null;
        String shopName = null;

        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        if (shopDto != null) {
            shopName = shopDto.getName();
        }

        List<Long> activityIds = Lists.newArrayList();
        activityIds.add(activityRespDto.getId());
        List<ActivityRuleItemRespDto> activityRuleItemRespDtoList = activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds).getData();
        List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);


        shoppingCartItemExtDto.setImgPath(activityRespDto.getActivityLogo());
        shoppingCartItemExtDto.setAttrs(setCombinedPackageAttrs(activityRuleItemRespDtoList).toString());
        shoppingCartItemExtDto.setSellPrice(getPackagePrice(conditionRespDtos.get(0).getConditionParams()));
        shoppingCartItemExtDto.setShopName(shopName);
        //设置商品业务类型
        shoppingCartItemExtDto.setBusType(0);
        return shoppingCartItemExtDto;
    }

    /**
     * Reads the package total price from the condition parameters: the JSON's
     * "CombinationCondition.rule" string is parsed as a CombinationRule and its rule content
     * supplies the total. Null parameters or missing content give null, which marks the package
     * line as unpriced.
     */
    private BigDecimal getPackagePrice(String conditionParams) {
        BigDecimal totalPrice = null;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            ComRuleContentDto contents = combinationRule.getComRuleContent();
            if (Objects.nonNull(contents)) {
                totalPrice = contents.getTotalPrice();
            }
        }
        return totalPrice;
    }

    /**
     * Reads the threshold type from the same "CombinationCondition.rule" entry; null parameters
     * give 0.
     */
    private Integer getThresholdType(String conditionParams) {
        Integer thresholdType = 0;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule = JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            thresholdType = combinationRule.getThresholdType();
        }
        return thresholdType;
    }
}
