/*
 * Manages a shopping cart held by the trolley service: it adds single items or batches of items,
 * reads a cart back into display items, and decorates those items with promotion data. Adding
 * checks the item, the cart and the shop, and may check branch stock, before it writes one trolley
 * item whose extension JSON keeps a snapshot of image, attributes, price and shop name. Reading
 * turns ordinary entries into items whose price and shelf status come from item search and whose
 * stock comes from branch storage, then sorts them into normal and lost lists.
 * filterShoppingCarItemByShop then removes items from shops the customer cannot see, and expands
 * combo-package entries into package items that carry member lines and a stock count derived from
 * activity inventory. The remaining public methods add exchange activities, tags, policy prices
 * and order-activity tags to an existing item list; the customer and role for a request are read
 * from ServiceContext attachments and IContext.
 */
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
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjInventoryActReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjInventoryActRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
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
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.ITrolleyApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TrolleyItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyItemRepDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TrolleyRepDto;
import com.brasanor.yundt.cube.center.trade.api.query.ITrolleyQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ExchangeActivityTargetDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ExchangeActivityTargetRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.ItemSkuDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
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
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.ComRuleContentDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.combination.model.CombinationRule;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.dto.response.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartGroupDto;
import com.brasanor.yundt.module.trade.api.dto.ShoppingCartItemExtDto;
import com.brasanor.yundt.module.trade.api.dto.request.ShoppingCartItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.ItemOrderActivityTagDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.yundt.module.trade.biz.vo.BatchAddItemVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.brasanor.yundt.cube.center.item.api.dto.request.SellerSkuPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.SellerSkuPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.query.ISellerSkuPriceQueryApi;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
import java.util.concurrent.Future;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.stereotype.Service;

/**
 * A singleton bean with no mutable state of its own; every field is an injected client. Values
 * tied to the request, such as tenant, instance, user, customer and organization, come from
 * IContext and ServiceContext attachments at call time, so the async entry points must put them in
 * place before they delegate.
 */
@Service
public class ShoppingCartCommonImpl {

    private static Logger logger= LoggerFactory.getLogger(ShoppingCartCommonImpl.class);

    @Resource
    private ITrolleyApi trolleyApi;
    @Resource
    private ITrolleyQueryApi trolleyQueryApi;
    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Supplies tenantId, instanceId and userId for cart lookups, item search and tag queries.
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

    @Autowired
    private IBItemPriceService ibItemPriceService;

    @Resource
    private IBshopService bshopService;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Autowired
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private IActivityRuleItemQueryApi activityRuleItemQueryApi;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Resource
    private ISellerSkuPriceQueryApi sellerSkuPriceQueryApi;

    /**
     * Activity inventory client; combinedPackageItemInfo uses it to work out how many combo
     * packages can still be sold.
     */
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    /**
     * Decides per customer whether addItem checks branch stock before it adds an item.
     */
    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;


    /**
     * 异步加购物车
     *
     * @param cartItemReqDto
     * @param tenantId
     * @param instanceId
     * @param userId
     * @param userType
     * @param requestId
     * @return
     */
    @Async("taskExecutor")
    public Future<Long> asycAddItem(ShoppingCartItemReqDto cartItemReqDto,Long tenantId, Long instanceId, Long userId,
                             String userType, String requestId) {

        // Runs on the "taskExecutor" pool, so the five request values are copied into the
        // ServiceContext of the executing thread before addItem runs. Downstream calls made there
        // then see the caller's tenant, instance, user, user type and request id.
        try {
            logger.info("异步加购物车 userId={}, itemId={}",cartItemReqDto.getUserId(),cartItemReqDto.getItemId());
            ServiceContext.getContext().set("yes.req.tenantId", tenantId);
            ServiceContext.getContext().set("yes.req.instanceId", instanceId);
            ServiceContext.getContext().set("yes.req.userId", userId);
            ServiceContext.getContext().set("yes.req.userType", userType);
            ServiceContext.getContext().set("yes.req.requestId", requestId);
            Long id = addItem(cartItemReqDto, tenantId, instanceId, userId);
            logger.info("异步加购物车成功，id={}",id);
            // The future is already complete when it is returned; it holds the new trolley item
            // id.
            return new AsyncResult<>(id);
        } catch (BizException e) {

            // Only BizException is caught here. A stock shortage is logged with its own message,
            // and every other business failure is logged generically.
            if (TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode().equals(e.getCode())) {
                logger.error("{}, {}", TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getMsg(), e);
            } else {
                logger.error("加购物车失败{}",e);
            }
            // 0L stands for failure, so a caller reading the future can tell it apart from a real
            // trolley item id.
            return new AsyncResult<>(0L);
        }
    }

    /**
     * 加购物车
     *
     * @param shoppingCartItemReqDto
     * @param tenantId
     * @param instanceId
     * @param userId
     */
    public Long addItem(ShoppingCartItemReqDto shoppingCartItemReqDto, Long tenantId, Long instanceId, Long userId) {
        //传参userId不为空时，按传参userId操作，否则使用方法入参userId
        if(Objects.nonNull(shoppingCartItemReqDto.getUserId())){
            // A userId inside the request overrides the method argument, so one caller can add to
            // another user's cart.
            userId=shoppingCartItemReqDto.getUserId();
        }
        // Fetches the item detail with its sku and medias parts, because getShoppingCartItemExtDto
        // reads the first image and the sku's sell price from them.
        RestResponse<ItemDetailRespDto> restResponse = itemQueryApi.queryItemDetail(shoppingCartItemReqDto.getItemId(), "sku,medias", null);
        ItemDetailRespDto itemDetailRespDto = restResponse.getData();
        // A missing item stops the add with ITEM_NOT_EXIST, which BizExceptionHelper raises as a
        // BizException.
        if (null == itemDetailRespDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_NOT_EXIST);
        }
        // Stock is checked only when the seller-delivery rule holds for the request's customer;
        // for other customers the quantity is accepted without a check.
        if (deliveryRuleUtils.isSellerDelivery(shoppingCartItemReqDto.getCustomerId())) {
            //验证库存
            Boolean enough = validateStorage(shoppingCartItemReqDto.getShopId(), shoppingCartItemReqDto.getItemId(),
                    shoppingCartItemReqDto.getSkuId(), shoppingCartItemReqDto.getItemNum(), shoppingCartItemReqDto.getCustomerId());
            // For example, 5 available and a request for 6 gives false here, and the add stops
            // with ITEM_STORAGAE_NOT_ENOUGH, which asycAddItem logs on its own path.
            if (!enough) {
                BizExceptionHelper.throwBizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH);
            }
        }
        //查询用户购物车
        TrolleyRepDto substationCart = this.getUserShoppingCart(userId, shoppingCartItemReqDto.getSubstationId());
        if (null == substationCart) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
        }
        // The shop supplies the name kept in the extension and the type stored on the trolley
        // item.
        ShopDto shopDto = shopQueryApi.queryById(shoppingCartItemReqDto.getShopId()).getData();
        if (null == shopDto) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.SHOP_NOT_EXIST);
        }
        //构建加购项（把商品加入购物车）
        TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
        trolleyItemReqDto.setTenantId(tenantId);
        trolleyItemReqDto.setInstanceId(instanceId);
        trolleyItemReqDto.setItemNum(shoppingCartItemReqDto.getItemNum());
        trolleyItemReqDto.setItemName(shoppingCartItemReqDto.getItemName());
        trolleyItemReqDto.setTrolleyId(substationCart.getId());
        // The same item-source literal is passed to getTrolley in getUserShoppingCart, which ties
        // this item to the cart that method finds.
        trolleyItemReqDto.setItemSrc("icommerceb");
        trolleyItemReqDto.setGroupKey(shoppingCartItemReqDto.getShopId().toString());
        trolleyItemReqDto.setItemSerial(String.valueOf(shoppingCartItemReqDto.getItemId()));
        trolleyItemReqDto.setSkuSerial(String.valueOf(shoppingCartItemReqDto.getSkuId()));
        trolleyItemReqDto.setAddChannel(shoppingCartItemReqDto.getAddChannel());
        // A null shop type is stored as null; any other value is narrowed with intValue.
        trolleyItemReqDto.setType(shopDto.getType() == null ? null : shopDto.getType().intValue());
        ShoppingCartItemExtDto shoppingCartItemExtDto = this.getShoppingCartItemExtDto(itemDetailRespDto, shoppingCartItemReqDto, shopDto.getName());
        // The extension is a JSON snapshot of the item. convertToShoppingCartItemRespDto reads it
        // back for image, attributes and business type, and uses its price only when item search
        // gives none.
        trolleyItemReqDto.setExtension(ObjectHelper.bean2Json(shoppingCartItemExtDto));
        //加入购物车
        RestResponse<TrolleyItemRepDto> trolleyItemRepDtoRestResponse = trolleyApi.addTrolleyItem(trolleyItemReqDto);
        logger.info("新增购物车项接口返回参数, {}", trolleyItemRepDtoRestResponse.toString());
        // Returns the id the trolley service gave the new item; the response is expected to carry
        // data.
        return trolleyItemRepDtoRestResponse.getData().getId();
    }

    /**
     * 验证库存
     *
     * @param shopId     商店id
     * @param itemId     商品id
     * @param skuId      skuid
     * @param itemNum    购买数量
     * @param customerId 商品经销商
     * @return 是 否
     */
    private Boolean validateStorage(Long shopId, Long itemId, Long skuId, Integer itemNum, Long customerId) {

        // Starts as false and turns true only when the available amount covers the requested
        // amount.
        Boolean enough = false;
        // The SKU is looked up first because branch storage is keyed by shop, SKU and cargo code,
        // and only the SKU record holds the cargo code.
        RestResponse<List<ItemSkuRespDto>> listRestResponse = itemSkuQueryApi.queryBySkuId(Lists.newArrayList(skuId));
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(listRestResponse);
        //库存中心操作
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
        ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
        itemStorageQueryDto.setSkuId(skuId);
        itemStorageQueryDto.setShopId(shopId);
        // Expects the SKU query to return at least one record; the first record's cargo code is
        // used.
        itemStorageQueryDto.setCargoCode(itemSkuRespDtos.get(0).getCargoCode());
        itemStorageList.add(itemStorageQueryDto);
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        storageBranchQueryReqDto.setCustomerId(customerId);
        List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
        //库存
        Long storage = itemStorageQueryDtos.get(0).getAvaNum();
        if (storage >= itemNum) {
            enough = true;
        }
        return enough;
    }

    /**
     * 组装加购对象
     *
     * @param itemDetailRespDto
     * @param shoppingCartItemReqDto
     * @return
     */
    private ShoppingCartItemExtDto getShoppingCartItemExtDto(ItemDetailRespDto itemDetailRespDto,
                                                             ShoppingCartItemReqDto shoppingCartItemReqDto, String shopName) {
        ShoppingCartItemExtDto shoppingCartItemExtDto = new ShoppingCartItemExtDto();
        String imgPath = null;
        BigDecimal sellPrice = null;
        String attrs = null;
        List<ItemMediasRespDto> medias = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(medias)) {
            // The first media entry's path1 becomes the cart image; with no media the image stays
            // null.
            imgPath = medias.stream().findFirst().map(ItemMediasRespDto::getPath1).orElse(null);
        }
        List<ItemSkuRespDto> skus = itemDetailRespDto.getItemSkuList();
        if (CollectionUtils.isNotEmpty(skus)) {
            // Scans the SKUs for the requested skuId. If none matches, sell price and attributes
            // stay null.
            for (ItemSkuRespDto sku : skus) {
                if (shoppingCartItemReqDto.getSkuId().equals(sku.getId())) {
                    List<ItemPriceRespDto> priceList = sku.getItemPriceList();
                    if (CollectionUtils.isNotEmpty(priceList)) {
                        // The sell price is the first price entry whose name equals the fixed
                        // label; when no entry has that label the price is null.
                        sellPrice = priceList.stream()
                                .filter(price -> "售价".equals(price.getName()))
                                .map(ItemPriceRespDto::getPrice)
                                .findFirst().orElse(null);
                    }
                    attrs = sku.getAttr();
                }
            }
        }
        shoppingCartItemExtDto.setImgPath(imgPath);
        shoppingCartItemExtDto.setAttrs(attrs);
        shoppingCartItemExtDto.setSellPrice(sellPrice);
        shoppingCartItemExtDto.setShopName(shopName);
        // The business type comes from the item header, so the detail must include a non-null
        // item.
        shoppingCartItemExtDto.setBusType(itemDetailRespDto.getItem().getBusType());
        return shoppingCartItemExtDto;
    }

    /**
     * 获得用户购物车
     *
     * @param userId
     * @return
     */
    private TrolleyRepDto getUserShoppingCart(Long userId, String substationId) {
        // The cart is found by tenant and instance from the context, the fixed item source, the
        // user id as text and the substation (blank becomes "0"), plus a fixed final argument. It
        // returns null when the service has no cart, and every caller checks for that.
        TrolleyRepDto trolleyRepDto = trolleyQueryApi.getTrolley(context.tenantId(),
                context.instanceId(),
                "icommerceb",
                String.valueOf(userId),
                StringUtils.isBlank(substationId) ? "0" : substationId,
                1)
                .getData();

        return trolleyRepDto;
    }

    /**
     * 查询换购活动并设置到购物车项
     *
     * @param normalCartItemList
     */
    private void setExchangeActivityId(List<ShoppingCartItemRespDto> normalCartItemList) {

        // An empty or null list is a no-op.
        if (CollectionUtils.isEmpty(normalCartItemList)) {
            return;
        }
        Map<Long, ShopDto> shopDtoMap = Maps.newHashMap();
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        // Collects distinct shop ids so that all shops are fetched in one batch call.
        Set<Long> shopIds = normalCartItemList.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toSet());
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        List<Long> merchantIds = Lists.newArrayList();
        // The shops' organization ids are the merchant ids used on the organization-based customer
        // path below.
        for (ShopDto shopDto : shopDtos) {
            merchantIds.add(shopDto.getOrganizationId());
            shopDtoMap.put(shopDto.getId(), shopDto);
        }

        // Customer resolution: a numeric customer-id attachment, for a session that is not
        // small-b, uses that single customer. In every other case, including a missing attachment,
        // customers are listed by the organization-id attachment and the merchant ids, so that
        // attachment must then be numeric for Long.valueOf.
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        //业务员端登录
        if (StringUtils.isNumeric(customerId) && !isSmallBlogin()) {
            logger.info("业务员端：{}", customerId);
            customerRespDtos.add(RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(customerId))));
        } else {
            //小b登录
            logger.info("h5端");
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");

            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, Long.valueOf(orgId)));
        }
        logger.info("客户信息：{}", JSON.toJSONString(customerRespDtos));
        ExchangeActivityTargetDto exchangeActivityTargetDto = new ExchangeActivityTargetDto();
        exchangeActivityTargetDto.setCustomerRespDtos(customerRespDtos);
        exchangeActivityTargetDto.setActivityTemplateId(BizActivityType.EXCHANGE_ACTIVITY.getId());
        // Builds a map from shop id to that shop's cart SKUs. The shop organization id is filled
        // in only for shops that the batch shop query returned.
        Map<Long, List<ItemSkuDto>> map = Maps.newHashMap();
        //根据shopID，分组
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
        // Keys are shopId#skuId, so shop 12 and sku 345 give "12#345". When two results share a
        // key, the first is kept.
        Map<String, ExchangeActivityTargetRespDto> exchangeMap = exchangeTargetRespDtos.stream()
                .collect(Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId(), e -> e, (e1, e2) -> e1));

        // Items with no matching exchange result keep whatever activity fields they already had.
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
     * 是否是小b角色
     *
     * @return
     */
    private boolean isSmallBlogin() {
        // Only the exact text "true" counts as a small-b session; null or any other text gives
        // false.
        String isSmallBStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.smallb");
        boolean isSmallB = "true".equals(isSmallBStr);
        logger.info("是否小b角色登录：isSmallBStr={}, isSmallB={}", isSmallBStr, isSmallB);
        return isSmallB;
    }

    /**
     * 按购物车分组的换购活动设置购物车项的换购活动
     *
     * @param normalCartItemList
     * @param shoppingCartGroupDtos
     */
    public void groupByExchangeActivityId(List<ShoppingCartItemRespDto> normalCartItemList,List<ShoppingCartGroupDto> shoppingCartGroupDtos) {

        // Does nothing unless both the items and the cart groups are non-empty.
        if (CollectionUtils.isEmpty(normalCartItemList) || CollectionUtils.isEmpty(shoppingCartGroupDtos)) {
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
        //业务员端登录
        if (StringUtils.isNumeric(customerId) && !isSmallBlogin()) {
            logger.info("业务员端：{}", customerId);
            customerRespDtos.add(RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(customerId))));
        } else {
            //小b登录
            logger.info("h5端");
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, Long.valueOf(orgId)));
        }
        logger.info("客户信息：{}", customerRespDtos);
        ExchangeActivityTargetDto exchangeActivityTargetDto = new ExchangeActivityTargetDto();
        exchangeActivityTargetDto.setCustomerRespDtos(customerRespDtos);
        exchangeActivityTargetDto.setActivityTemplateId(BizActivityType.EXCHANGE_ACTIVITY.getId());
        Map<Long, List<ItemSkuDto>> map = Maps.newHashMap();
        //根据shopID，分组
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
        // Calls validateExchangeActivityList rather than validateExchangeActivityTarget, because
        // one SKU may fall under several exchange activities here.
        List<ExchangeActivityTargetRespDto> exchangeTargetRespDtos = RestResponseHelper.extractData(itemActivityStockApi.validateExchangeActivityList(exchangeActivityTargetDto));
        logger.info("换购活动分组信息：{}", exchangeTargetRespDtos);
        //购物车可能存在多个换购活动，以activityId区分
        Map<String, ExchangeActivityTargetRespDto> exchangeMap = exchangeTargetRespDtos.stream().collect(
                Collectors.toMap(e -> e.getShopId() + "#" + e.getSkuId() + "#" + e.getActivityId(), e -> e, (e1, e2) -> e1));

        // One cart group per shop; if two groups share a shop id, the first is kept.
        Map<Long, ShoppingCartGroupDto> groupMap = shoppingCartGroupDtos.stream().collect(
                Collectors.toMap(ShoppingCartGroupDto::getShopId, e -> e, (e1, e2) -> e1));

        for (ShoppingCartItemRespDto shoppingCartItemRespDto : normalCartItemList) {
            ShoppingCartGroupDto cartGroupDto = groupMap.get(shoppingCartItemRespDto.getShopId());
            // Items whose shop has no group, or whose group lists no activity ids, are left
            // untouched.
            if (cartGroupDto == null || CollectionUtils.isEmpty(cartGroupDto.getActivityIds())) {
                continue;
            }
            ExchangeActivityTargetRespDto exchangeRespDto = null;
            // Tries the group's activity ids in list order and stops at the first with a result.
            // For example, ids [7, 9] with a result only for 12#345#9 give the item activity 9.
            for (Long activityId : cartGroupDto.getActivityIds()) {
                String key = shoppingCartItemRespDto.getShopId() + "#" + shoppingCartItemRespDto.getSkuId() + "#" + activityId;

                if (exchangeMap.containsKey(key)) {
                    exchangeRespDto = exchangeMap.get(key);
                    break;
                }
            }

            if (exchangeRespDto != null) {
                shoppingCartItemRespDto.setActivityId(exchangeRespDto.getActivityId());
                shoppingCartItemRespDto.setActivityName(exchangeRespDto.getActivityName());
                shoppingCartItemRespDto.setActivityTag(exchangeRespDto.getActivityTag());
            }
        }

    }

    /**
     * 查询购物车
     *
     * @param trolleyQueryReqDto 查询条件
     * @return ShoppingCartRespDto
     */
    public ShoppingCartRespDto queryShoppingCarItemList(TrolleyQueryReqDto trolleyQueryReqDto) {
        ShoppingCartRespDto result = new ShoppingCartRespDto();
        String substationId = null;
        // A missing request or substation falls back to substation "0", matching
        // getUserShoppingCart.
        if (null == trolleyQueryReqDto || null == trolleyQueryReqDto.getSubstationId()) {
            substationId = "0";
        } else {
            substationId = String.valueOf(trolleyQueryReqDto.getSubstationId());
        }
        List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
        Long userId;
        // The cart owner is the request's customerId when one is given. Otherwise it is the value
        // queryOrgIdByUserId returns for the context user, and the cart is looked up by that id.
        if(Objects.nonNull(trolleyQueryReqDto.getCustomerId())){
            userId=trolleyQueryReqDto.getCustomerId();
        }else{
            userId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
        }

        // When no owner id can be resolved the read stops with CUSTOMER_NOT_EXIST instead of
        // returning an empty cart.
        if(Objects.isNull(userId)){
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.CUSTOMER_NOT_EXIST);
        }
        TrolleyRepDto userTrolley = this.getUserShoppingCart(userId, substationId);
        // A user without a cart gets an empty response, not an error.
        if (null == userTrolley) {
            return result;
        }
        List<TrolleyItemRepDto> list = Lists.newArrayList();
        TrolleyItemReqDto trolleyItemReqDto = new TrolleyItemReqDto();
        // The optional type filter is passed straight to the trolley item query.
        trolleyItemReqDto.setType(trolleyQueryReqDto.getType());
        trolleyItemReqDto.setTrolleyId(userTrolley.getId());
        RestResponse<List<TrolleyItemRepDto>> listRestResponse = trolleyQueryApi.queryTrolleyItems(trolleyItemReqDto);
        list = listRestResponse.getData();
        if (CollectionUtils.isEmpty(list)) {
            return result;
        }
        //组合套装
        List<TrolleyItemRepDto> trolleyItemRepDtoList = new ArrayList<>();
        //收集加购项的商品id与店铺id
        Set<Long> itemIdList = new HashSet<>();
        Set<Long> shopIdList = new HashSet<>();
        // Entries with activityType 1 are combo packages and are kept aside for
        // filterShoppingCarItemByShop to expand. Every entry's item and shop id still goes into
        // the search sets.
        for (TrolleyItemRepDto trolleyItem : list) {
            if (Integer.valueOf(1).equals(trolleyItem.getActivityType())) {
                trolleyItemRepDtoList.add(trolleyItem);
            }
            // itemSerial and groupKey must parse as Long; addItem stores them in that form.
            itemIdList.add(Long.valueOf(trolleyItem.getItemSerial()));
            shopIdList.add(Long.valueOf(trolleyItem.getGroupKey()));
        }
        //有组合套装
        if (CollectionUtils.isNotEmpty(trolleyItemRepDtoList)) {
            result.setTrolleyItemRepDtoList(trolleyItemRepDtoList);
        }
        logger.info("组合套装信息，{}", trolleyItemRepDtoList);
        //只获取当前上架的普通商品
        ItemSearchRespDto itemSearchRespDto = this.queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
        //使用PageInfoUtil.isNotEmpty判断是否有记录
        if (null ==itemSearchRespDto || !PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            return result;
        }
        //商品id与商品编码的映射关系
        List<ItemRespDto> itemRespDtos = itemSearchRespDto.getPageInfo().getList();
        // Maps item id to search row so the item code can be copied later; when an id repeats, the
        // later row wins.
        Map<Long,ItemRespDto> itemMap = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getItemId,Function.identity(),(o1,o2) -> o2));
        List<ItemShelfRespDto> itemShelfRespDtos = Lists.newArrayList();
        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        Set<Long> itemIds =Sets.newHashSet();
        Map<Long,Integer> subTypeMap = new HashMap<>();
        // Shelf entries are gathered from every row. SKUs and subType are taken only from the
        // first row for each item id, because itemIds.add returns false for a repeat.
        for (ItemRespDto itemRespDto : itemRespDtos) {
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemShelfInfoList())) {
                itemShelfRespDtos.addAll(itemRespDto.getItemShelfInfoList());
            }
            if(itemIds.add(itemRespDto.getItemId())){
                itemSkuRespDtos.addAll(itemRespDto.getItemSkuList());
                subTypeMap.put(itemRespDto.getItemId(),itemRespDto.getSubType());
            }
        }
        //商品条件，elastic查询上架数组，与数据库加购列表对比出失效与正常的
        Map<String, ItemShelfRespDto> itemShelfMap = itemShelfRespDtos.stream().collect(Collectors.toMap(item -> item.getShopId() + item.getSkuId().toString(), (item) -> item, (e1, e2) -> e1));
        //skuId与sku的映射关系
        Map<Long, ItemSkuRespDto> skuMap = itemSkuRespDtos.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, (sku) -> sku, (e1, e2) -> e1));
        //库存中心操作
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        // Storage is requested only for ordinary entries (activityType 0) whose SKU came back from
        // the search. Other ordinary entries get no storage and are later marked lost.
        for(TrolleyItemRepDto trolleyItemRepDto:list){
            if (trolleyItemRepDto.getActivityType() == 0) {
                Long skuId = Long.valueOf(trolleyItemRepDto.getSkuSerial());
                Long shopId = Long.valueOf(trolleyItemRepDto.getGroupKey());
                ItemSkuRespDto skuRespDto = skuMap.get(skuId);
                if (null == skuRespDto) {
                    continue;
                }
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(skuId);
                itemStorageQueryDto.setShopId(shopId);
                itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
        // Storage key is shop_sku_cargo, for example "12_345_" plus the cargo code. A null avaNum
        // counts as 0, and on a duplicate key the first row is kept.
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId()+"_"+e.getSkuId()+"_"+e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L),(o1,o2)->o1));
        for (TrolleyItemRepDto trolleyItemRepDto : list) {
            //根据不同的活动类型走不同的结构对象
            if (trolleyItemRepDto.getActivityType() == 0) {
                ShoppingCartItemRespDto shoppingCartItemRespDto = this.convertToShoppingCartItemRespDto(trolleyItemRepDto, itemShelfMap, skuMap,avaNumMap);
                // subType is null for items the search did not return.
                shoppingCartItemRespDto.setSubType(subTypeMap.get(Long.valueOf(trolleyItemRepDto.getItemSerial())));
                if(itemMap.containsKey(shoppingCartItemRespDto.getItemId())){
                    shoppingCartItemRespDto.setItemCode(itemMap.get(shoppingCartItemRespDto.getItemId()).getCode());
                }
                itemList.add(shoppingCartItemRespDto);
            }
        }
        //拆分失效与有效
        this.setCartItemList(itemList, result);
        return result;
    }

    /**
     * 过滤掉不属于客户可见店铺的商品
     *
     * @param shoppingCartRespDto 购物车
     * @return ShoppingCartRespDto
     */
    public ShoppingCartRespDto filterShoppingCarItemByShop(ShoppingCartRespDto shoppingCartRespDto) {
        // Null in gives null out.
        if(shoppingCartRespDto==null){
            return null;
        }
        List<Long> shopIds = new ArrayList<>();
        // Only items from shops visible to the customer survive. If the customer has no shops, the
        // normal, lost and combo lists all end up empty.
        List<ShopDto> shopDtos = bshopService.customerShop();
        if (CollectionUtils.isNotEmpty(shopDtos)) {
            shopIds = shopDtos.stream().map(ShopDto::getId).collect(Collectors.toList());
        }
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
        //组合套装
        if (!CollectionUtils.isEmpty(shoppingCartRespDto.getTrolleyItemRepDtoList())) {
            List<TrolleyItemRepDto> trolleyItemList = Lists.newArrayList();
            for (TrolleyItemRepDto trolleyItemRepDto : shoppingCartRespDto.getTrolleyItemRepDtoList()) {
                if (!shopIds.contains(Long.valueOf(trolleyItemRepDto.getGroupKey()))) {
                    continue;
                }
                trolleyItemList.add(trolleyItemRepDto);
            }
            logger.info("组合套装setCombinedPackageItemSize,{}",trolleyItemList.size());
            if (CollectionUtils.isNotEmpty(trolleyItemList)) {
                this.setCombinedPackageItem(trolleyItemList, shoppingCartRespDto);
            }
        }

        return shoppingCartRespDto;
    }

    /**
     * 查询ElasticSearch 组合套装内商品的上架信息
     * @param map
     * @return
     */
    private Map<String,ItemShelfRespDto> queryItemEsShelf(Map<Long,ShoppingCartItemRespDto> map){
        // Maps shopId-itemId to an on-shelf entry for every member item of the given packages; it
        // stays empty when nothing is found.
        Map<String,ItemShelfRespDto> shelfItemMap = new HashMap<>();

        Set<Long> itemIdList = new HashSet<>();
        Set<Long> shopIdList = new HashSet<>();
        //组合套装商品的所有shopId
        for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
            //一个组合套装内商品
            List<ShoppingCartItemRespDto> list = entry.getValue().getCombinedPackageItemList();
            // Each package is expected to carry its member list, which combinedPackageItemInfo
            // fills.
            list.forEach(e -> {
                itemIdList.add(e.getItemId());
                shopIdList.add(e.getShopId());
            });
        }
        //查询 Elasticsearch 商品上架信息
        ItemSearchRespDto itemSearchRespDto = queryItemESByItemIdsAndShopIds(itemIdList, shopIdList);
        logger.info("ES查询组合套装商品上架信息，{}", JSONObject.toJSONString(itemSearchRespDto));
        List<ItemShelfRespDto> itemShelfRespDtos = new ArrayList<>();
        // A non-null search response is expected to carry page info.
        if (null != itemSearchRespDto && CollectionUtils.isNotEmpty(itemSearchRespDto.getPageInfo().getList())) {
            //一个shopId下多个商品 一个商品返回多个商品
            for (ItemRespDto itemRespDto : itemSearchRespDto.getPageInfo().getList()) {
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemShelfInfoList())) {
                    //item数据结构内的多个skuid等
                    itemShelfRespDtos.addAll(itemRespDto.getItemShelfInfoList());
                }
            }
            logger.info("组合套装商品已上架信息，{}", JSONObject.toJSONString(itemShelfRespDtos));
            //商品条件，elastic查询上架数组，与数据库加购列表对比出失效与正常的
            if(CollectionUtils.isNotEmpty(itemShelfRespDtos)){
                // Keeps only shelf entries with status 1 and keys them by shop and item, not by
                // SKU (shop 12, item 678 give "12-678"); on a duplicate key the first entry is
                // kept.
                shelfItemMap = itemShelfRespDtos.stream().filter(e -> e.getStatus() == 1)
                    .collect(Collectors.toMap(e -> e.getShopId() + "-" + e.getItemId(), e -> e, (o1, o2) -> o1));
            }
        }
        return shelfItemMap;
    }

    /**
     * 组合套装
     * 有效与失效放入一个集合
     *
     * @param trolleyItemRepDtos
     * @param shoppingCartRespDto
     */
    private void setCombinedPackageItem(List<TrolleyItemRepDto> trolleyItemRepDtos, ShoppingCartRespDto shoppingCartRespDto) {
        logger.info("组合套装");

        ActivityDto activityDto = new ActivityDto();
        // For combo entries the trolley skuSerial holds the activity id, so it is parsed here to
        // look the activities up.
        activityDto.setActivityIds(trolleyItemRepDtos.stream().map((e) -> Long.valueOf(e.getSkuSerial())).collect(Collectors.toList()));
        List<ActivityRespDto> activityRespDtos = activityQueryApi.queryActivityList(activityDto).getData();
        // When no activity is found the combo entries are not added to either list, so they drop
        // out of the response.
        if (CollectionUtils.isEmpty(activityRespDtos)) {
            return;
        }

        // combinedPackageInfo returns one package item per activity, filled with member lines and
        // stock; the shelf lookup needs those member lists.
        Map<Long, ShoppingCartItemRespDto> map = this.combinedPackageInfo(activityRespDtos, trolleyItemRepDtos);
        Map<String, ItemShelfRespDto> shelfItemMap = this.queryItemEsShelf(map);

        List<ShoppingCartItemRespDto> normalCartItemList = Lists.newArrayList();
        List<ShoppingCartItemRespDto> loseCartItemList = Lists.newArrayList();
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            //Activity 到 ShoppingCartItemRespDto
            ShoppingCartItemRespDto shoppingCartItemRespDto = map.get(activityRespDto.getId());
            // A package is lost when its activity is not ACTIVATE or its stock is 0 or less. Stock
            // comes from combinedPackageItemInfo, which stores 0 when no inventory data exists.
            if (!ActivityStatusEnum.ACTIVATE.getKey().equals(activityRespDto.getActivityStatus())
                || shoppingCartItemRespDto.getStorage() <= 0) {
                loseCartItemList.add(shoppingCartItemRespDto);
            } else {
                //组合套装 是否含有已下架的
                boolean isVaild = true;
                //一个组合套装含多个商品
                for (ShoppingCartItemRespDto cartItemRespDto : shoppingCartItemRespDto.getCombinedPackageItemList()) {
                    if (!shelfItemMap.containsKey(cartItemRespDto.getShopId() + "-" + cartItemRespDto.getItemId())) {
                        isVaild = false;
                    } else if (null == cartItemRespDto.getSellPrice()) {
                        //没有上档商品的价格
                        isVaild = false;
                    }
                }
                if (isVaild) {
                    normalCartItemList.add(shoppingCartItemRespDto);
                } else {
                    loseCartItemList.add(shoppingCartItemRespDto);
                }
            }
        }

        // Valid packages are appended after any existing normal items; a new list is created when
        // the existing one is null or empty. Lost packages follow the same rule.
        if (CollectionUtils.isNotEmpty(normalCartItemList)) {
            logger.info("有效组合套装,{}",normalCartItemList);
            if (CollectionUtils.isNotEmpty(shoppingCartRespDto.getNormalCartItemList())) {
                shoppingCartRespDto.getNormalCartItemList().addAll(normalCartItemList);
            } else {
                List<ShoppingCartItemRespDto> itemList = Lists.newArrayList();
                itemList.addAll(normalCartItemList);
                shoppingCartRespDto.setNormalCartItemList(itemList);
            }
        }
        if (CollectionUtils.isNotEmpty(loseCartItemList)) {
            logger.info("失效组合套装,{}",loseCartItemList);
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
     * 组合套装转换
     *
     * @param activityRespDtos
     * @param trolleyItemRepDtos
     * @return 活动id与购物车项的映射
     */
    public Map<Long, ShoppingCartItemRespDto> combinedPackageInfo(List<ActivityRespDto> activityRespDtos, List<TrolleyItemRepDto> trolleyItemRepDtos) {
        // Maps skuSerial, the activity id as text, to its trolley entry; when two entries share an
        // activity the first is kept.
        Map<String, TrolleyItemRepDto> trolleyItemMap = trolleyItemRepDtos.stream()
            .collect(Collectors.toMap(e -> e.getSkuSerial(), e -> e, (e1, e2) -> e1));
        Map<Long, ShoppingCartItemRespDto> map = new HashMap<>();

        List<Long> activityIds = activityRespDtos.stream().map(e -> e.getId()).collect(Collectors.toList());
        // Condition parameters are fetched for every activity in one call with a fixed id
        // argument, then mapped by activity id, first value kept.
        List<ConditionRespDto> conditionRespDtos = conditionQueryApi.queryConditions(activityIds, 1196944223312880296L);
        Map<Long, String> conditionParamsMap = CollectionUtils.isNotEmpty(conditionRespDtos) ?
            conditionRespDtos.stream().collect(Collectors.toMap(e -> e.getActivityId(), e -> e.getConditionParams(), (e1, e2) -> e1))
            : new HashMap<>();
        ShoppingCartItemRespDto shoppingCartItemRespDto = null;

        for (ActivityRespDto activityRespDto : activityRespDtos) {
            // Each activity was queried from a trolley skuSerial, so its id text is expected to
            // find an entry here.
            TrolleyItemRepDto trolleyItemRepDto = trolleyItemMap.get(activityRespDto.getId().toString());
            shoppingCartItemRespDto = new ShoppingCartItemRespDto();
            shoppingCartItemRespDto.setId(trolleyItemRepDto.getId());
            // A package shows the activity name as its item name, the activity remark as its code
            // and the activity logo as its image.
            shoppingCartItemRespDto.setItemName(activityRespDto.getActivityName());
            shoppingCartItemRespDto.setActivityName(activityRespDto.getActivityName());
            shoppingCartItemRespDto.setItemNum(trolleyItemRepDto.getItemNum());
            shoppingCartItemRespDto.setShopId(Long.valueOf(trolleyItemRepDto.getGroupKey()));
            shoppingCartItemRespDto.setImgPath(activityRespDto.getActivityLogo());
            shoppingCartItemRespDto.setItemCode(activityRespDto.getRemark());
            // The price is the combination total from the condition JSON, or null when the
            // activity has no condition. getThresholdType falls back to 0 in the same case.
            shoppingCartItemRespDto.setSellPrice(this.getPackagePrice(conditionParamsMap.get(activityRespDto.getId())));// 组合套装组合金额
            shoppingCartItemRespDto.setThresholdType(this.getThresholdType(conditionParamsMap.get(activityRespDto.getId())));
            shoppingCartItemRespDto.setActivityTag("组合套装");
            shoppingCartItemRespDto.setAddChannel(trolleyItemRepDto.getAddChannel());
            shoppingCartItemRespDto.setIsCombinedPackage(1);
            map.put(activityRespDto.getId(), shoppingCartItemRespDto);
        }
        // Member lines, prices and stock are filled only when at least one package was built.
        if (MapUtils.isNotEmpty(map)) {
            this.combinedPackageItemInfo(map);
        }
        return map;
    }

    /**
     * 组装组合套装内商品信息与库存
     * @param map
     */
    private void combinedPackageItemInfo(Map<Long, ShoppingCartItemRespDto> map) {

        logger.info("组装组合套装商品信息");

        //获取活动id
        List<Long> activityIds = new ArrayList<>();
        // Collects the package activity ids so inventory and rule lines are fetched in one batch
        // each.
        for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
            activityIds.add(entry.getKey());
        }

        TcbjInventoryActReqDto tcbjInventoryActReqDto = new TcbjInventoryActReqDto();
        tcbjInventoryActReqDto.setActivityIdList(activityIds);
        //查询活动库存
        List<TcbjInventoryActRespDto> tcbjInventoryActRespDtos = RestResponseHelper.extractData(tcbjInventoryApi.inventoryActQuery(tcbjInventoryActReqDto));
        // Maps activity id to its inventory details. Collectors.toMap without a merge function
        // throws IllegalStateException on a repeated activity id, so the service must return one
        // entry per activity.
        Map<Long, List<TcbjInventoryActDetailRespDto>> inventoryActMap = CollectionUtils.isNotEmpty(tcbjInventoryActRespDtos) ?
            tcbjInventoryActRespDtos.stream().collect(
                Collectors.toMap(e -> e.getActivityId(), e -> e.getDetailRespDtoList())) : new HashMap<>();
        //根据活动id查询规则行明细
        List<ActivityRuleItemRespDto> activityRuleItemRespDtoList = activityRuleItemQueryApi
            .queryActivityRuleItemByActivityIds(activityIds).getData();
        // With no rule lines at all, packages keep no member list and no stock value.
        if (CollectionUtils.isNotEmpty(activityRuleItemRespDtoList)) {
            Map<Long, List<ActivityRuleItemRespDto>> itemMap = activityRuleItemRespDtoList.stream().collect(Collectors.groupingBy(e -> e.getActivityId()));
            for (Map.Entry<Long, ShoppingCartItemRespDto> entry : map.entrySet()) {
                ShoppingCartItemRespDto shoppingCartItemRespDto = entry.getValue();
                //获取组合套装行明细
                List<ActivityRuleItemRespDto> activityRuleItemRespDtos = itemMap.get(entry.getKey());
                //活动库存明细
                List<TcbjInventoryActDetailRespDto> tcbjInventoryActDetailRespDtos = null;
                if (inventoryActMap.get(entry.getKey()) != null) {
                    tcbjInventoryActDetailRespDtos = inventoryActMap.get(entry.getKey());
                }
                Long stock = null;
                // Fills sell price and image on the rule lines in place before they are copied
                // into member items.
                this.activityRuleItemInfo(activityRuleItemRespDtos);
                List<ShoppingCartItemRespDto> combinedPackageItemList = Lists.newArrayList();
                ShoppingCartItemRespDto combinedPackageItem = null;
                for (ActivityRuleItemRespDto dto : activityRuleItemRespDtos) {
                    combinedPackageItem = new ShoppingCartItemRespDto();
                    combinedPackageItem.setItemId(dto.getItemId());
                    combinedPackageItem.setItemName(dto.getItemName());
                    combinedPackageItem.setItemCode(dto.getItemCode());
                    // The rule quantity must fit in an int; Math.toIntExact throws
                    // ArithmeticException otherwise.
                    combinedPackageItem.setItemNum(Math.toIntExact(dto.getNum()));
                    combinedPackageItem.setSkuId(dto.getSkuId());
                    combinedPackageItem.setSkuCode(dto.getSkuCode());
                    // The cargo code is set from the sku code, because inventory details are
                    // matched to members by cargoCode equal to skuCode.
                    combinedPackageItem.setCargoCode(dto.getSkuCode());
                    combinedPackageItem.setShopId(dto.getShopId());
                    combinedPackageItem.setActivityId(dto.getActivityId());
                    combinedPackageItem.setImgPath(dto.getImgPath());
                    combinedPackageItem.setStorage((null));
                    combinedPackageItem.setSellPrice(dto.getSellPrice());
                    //售卖规则的售价,拼装价格和拼装数量相关
                    //不需要* num，，，不然组装起来按钮价格*总数量
                    combinedPackageItem.setPackageUnitPrice(dto.getPrice());
                    combinedPackageItem.setAddChannel(shoppingCartItemRespDto.getAddChannel());
                    combinedPackageItem.setStatus(1);
                    combinedPackageItem.setBusType(0);
                    combinedPackageItem.setSubType(dto.getSubType());
                    // 加入购物车时设置, 为组合套装类型
                    combinedPackageItem.setIsCombinedPackage(1);
                    // Each member takes the package's trolley item id, so actions on a member go
                    // to the whole package entry.
                    combinedPackageItem.setId(shoppingCartItemRespDto.getId());
                    // 规格属性
                    combinedPackageItem.setAttrs(JSON.parseObject(dto.getAttr()));
                    combinedPackageItemList.add(combinedPackageItem);

                    //组合套装库存，按sku库存汇总与itemnum整除得套数
                    if (CollectionUtils.isNotEmpty(tcbjInventoryActDetailRespDtos)) {
                        BigDecimal activitySurplus = tcbjInventoryActDetailRespDtos.stream().filter(e -> e.getCargoCode().equals(dto.getSkuCode()))
                            .map(e -> e.getActivitySurplus())
                            .reduce(BigDecimal.ZERO, BigDecimal::add);
                        long skuStock = 0L;
                        // A surplus whose intValue is 0 or less gives 0 sets; a fractional surplus
                        // below 1 also gives 0.
                        if (activitySurplus.intValue() > 0) {
                            skuStock = activitySurplus.divide(new BigDecimal(dto.getNum()), 0, RoundingMode.DOWN).longValue();
                        }
                        // Once details exist, a member with no matching detail adds 0 and pulls
                        // the package stock to 0.
                        stock = null == stock ? skuStock : Math.min(stock, skuStock);
                    }
                }
                // No inventory details means stock 0, so setCombinedPackageItem marks the package
                // lost.
                shoppingCartItemRespDto.setStorage(null == stock ? 0L : stock);
                // Attributes are a single entry made from the number of rule lines and their total
                // quantity.
                shoppingCartItemRespDto.setAttrs(this.setCombinedPackageAttrs(activityRuleItemRespDtos));

                // The shop name comes from the first rule line.
                shoppingCartItemRespDto.setShopName(activityRuleItemRespDtos.get(0).getShopName());
                shoppingCartItemRespDto.setCombinedPackageItemList(combinedPackageItemList);
            }
        }
        logger.info("最终组装组合套装商品信息，{}", map);
    }

    /**
     * 渲染商品价格、图片等信息
     */
    private void activityRuleItemInfo(List<ActivityRuleItemRespDto> list) {
        // Expects a non-empty list; the first line's shop is used for every line.
        List<Long> itemIds = list.stream().map(e -> e.getItemId()).collect(Collectors.toList());

        Set<Long> shopIds = new HashSet<>();
        shopIds.add(list.get(0).getShopId());
        // The shop's organization id is the merchant id used when customers are listed by
        // organization.
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        List<Long> merchantIds = Lists.newArrayList();
        for (ShopDto shopDto : shopDtos) {
            merchantIds.add(shopDto.getOrganizationId());
        }
        //根据商户id查询相关经销商id
        List<CustomerRespDto> customerRespDtos = Lists.newArrayList();
        String customerId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.customerid");
        //业务员端登录
        if (StringUtils.isNumeric(customerId) && !isSmallBlogin()) {
            logger.info("业务员端：{}", customerId);
            customerRespDtos.add(RestResponseHelper.extractData(customerQueryApi.queryById(Long.valueOf(customerId))));
        } else {
            //小b登录
            logger.info("h5端");
            String orgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
            logger.info("yes.req.cus.b2b.organizationid,{}", orgId);
            customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByOrgIdAndMerchantIds(merchantIds, Long.valueOf(orgId)));
        }

        SellerSkuPriceReqDto sellerSkuPriceReqDto = new SellerSkuPriceReqDto();
        sellerSkuPriceReqDto.setItemIdList(itemIds);
        sellerSkuPriceReqDto.setShopId(list.get(0).getShopId());
        // Prices are requested for the first resolved customer, so at least one customer must be
        // found.
        sellerSkuPriceReqDto.setCustomerId(customerRespDtos.get(0).getId());
        List<SellerSkuPriceRespDto> sellerSkuPriceRespDtos = sellerSkuPriceQueryApi.queryList(sellerSkuPriceReqDto).getData();
        // Maps item id to supply price, first value kept; prices are per item, so every SKU of an
        // item gets the same price.
        Map<Long, BigDecimal> priceMap = CollectionUtils.isNotEmpty(sellerSkuPriceRespDtos) ? sellerSkuPriceRespDtos.stream().collect(
            Collectors.toMap(e -> e.getItemId(), e -> e.getSupplyPrice(), (o1, o2) -> o1)
        ) : new HashMap<>();
        // Maps item id to an image path in one call.
        Map<Long,String> itemMediasMap = itemQueryApi.queryItemMediasByItemIds(itemIds).getData();
        for (ActivityRuleItemRespDto dto : list) {
            //渲染售价
            dto.setSellPrice(priceMap.get(dto.getItemId()));
            //渲染图片
            dto.setImgPath(itemMediasMap.get(dto.getItemId()));
        }
    }


    /**
     * Counts rule lines and sums their quantities into one display entry. For example, quantities
     * 2 and 1 give 2 lines and 3 pieces, joined with fixed labels into the key, with a fixed unit
     * label as the value.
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
     * build 商品标签
     * @param result
     * @param customerId
     * @return
     */
    public ShoppingCartRespDto buildTags(ShoppingCartRespDto result, Long customerId) {

        if (result == null) {
            return result;
        }
        // Only normal items get tags; lost items and an empty list are left as they are.
        if (CollectionUtils.isNotEmpty(result.getNormalCartItemList())) {
            List<ItemInfoRespDto> collectItemInfoRespDto = result.getNormalCartItemList().stream().map(data -> {
                ItemInfoRespDto newData = new ItemInfoRespDto();
                // Copies properties with matching names from each cart item into a new
                // ItemInfoRespDto, which is the input getItemTags expects.
                BeanUtil.copyProperties(data, newData);
                return newData;
            }).collect(Collectors.toList());
            List<ItemInfoRespDto> itemTags = bitemService.getItemTags(collectItemInfoRespDto, customerId);
            // Groups tag results by itemId-shopId. Each cart item takes the tags of the first
            // matching result, or null when there is none.
            Map<String, List<ItemInfoRespDto>> itemTagGroup = itemTags.stream().collect(Collectors
                .groupingBy(itemInfoRespDto -> itemInfoRespDto.getItemId() + "-" + itemInfoRespDto.getShopId(), Collectors.toList()));
            for (ShoppingCartItemRespDto shoppingCartItemRespDto : result.getNormalCartItemList()) {
                List<ItemInfoRespDto> itemInfoRespDtos = itemTagGroup
                    .get(shoppingCartItemRespDto.getItemId() + "-" + shoppingCartItemRespDto.getShopId());
                shoppingCartItemRespDto.setTags(CollectionUtils.isEmpty(itemInfoRespDtos) ? null : itemInfoRespDtos.get(0).getTags());
            }
        }
        return result;
    }

    /**
     * 设置商品政策价
     *
     * @param normalCartItemList
     * @param customerId
     */
    public void setItemPolicyPrice(List<ShoppingCartItemRespDto> normalCartItemList, Long customerId) {
        if (CollectionUtils.isEmpty(normalCartItemList)) {
            return;
        }
        List<Long> customerIdList;
        // With no customer given, every customer id linked to the context user is priced at once.
        if (Objects.isNull(customerId)) {
            customerIdList = bitemService.getCustomerIdListByUserId(context.userId());
        } else {
            customerIdList = Lists.newArrayList(customerId);
        }
        // Any failure in building the request or in the price call is logged and swallowed, and
        // the items keep their existing prices.
        try{
            CommunalPriceQueryReqDto reqDto = new CommunalPriceQueryReqDto();
            reqDto.setCustomerIds(customerIdList);
            // Policy prices are asked for as of now.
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
            if(!CollectionUtils.isEmpty(itemSkuPolicyPriceRespDtos)){
                normalCartItemList.forEach(cartItemInfo-> {
                    // Matches a policy price by shop and SKU and takes the first match. The item's
                    // policy price is set even when null, and sellPrice is replaced only when a
                    // match exists.
                    ItemPolicyPriceRespDto skuPolicyPrice = itemSkuPolicyPriceRespDtos.stream().filter(e1 -> Objects.equals(cartItemInfo.getShopId(), e1.getShopId())
                        && e1.getSkuId().equals(cartItemInfo.getSkuId())).findFirst().orElse(null);
                    cartItemInfo.setItemSkuPolicyPrice(skuPolicyPrice);
                    if(Objects.nonNull(skuPolicyPrice)){
                        cartItemInfo.setSellPrice(skuPolicyPrice.getPrice());
                    }
                });
            }
        }catch (Exception e){
            logger.error("客户{}查询价格中心政策价异常：{}",customerId,e.getMessage());
        }
    }

    /**
     * 拆分失效与有效
     *
     * @param cartItems
     * @param shoppingCartRespDto
     */
    public void setCartItemList(List<ShoppingCartItemRespDto> cartItems,
                                 ShoppingCartRespDto shoppingCartRespDto) {
        List<ShoppingCartItemRespDto> normalCartItemList = Lists.newArrayList();
        List<ShoppingCartItemRespDto> loseCartItemList = Lists.newArrayList();
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            // Status comes first. Null or 0 status gives loseType 1; otherwise null or
            // non-positive storage gives loseType 2. Status 0 with storage 0 gives loseType 1.
            if (cartItem.getStatus() == null || cartItem.getStatus() == 0) {
                cartItem.setLoseType(1);
                loseCartItemList.add(cartItem);
                continue;
            }
            if (cartItem.getStorage() == null || cartItem.getStorage() <= 0) {
                cartItem.setLoseType(2);
                loseCartItemList.add(cartItem);
                continue;
            }
            normalCartItemList.add(cartItem);
        }
        // Both lists are replaced, not merged with what the response already held.
        shoppingCartRespDto.setNormalCartItemList(normalCartItemList);
        shoppingCartRespDto.setLoseCartItemList(loseCartItemList);
    }

    /**
     * 查询ElasticSearch 店铺商品信息
     *
     * @param itemIdList
     * @param shopIdList
     */
    public ItemSearchRespDto queryItemESByItemIdsAndShopIds(Set<Long> itemIdList, Set<Long> shopIdList) {
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        // Limits the search to ordinary items that are not off shelf.
        itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        itemSearchQueryReqDto.setItemIds(Lists.newArrayList(itemIdList));

        itemSearchQueryReqDto.setShopIds(Lists.newArrayList(shopIdList));

        itemSearchQueryReqDto.setIsOffShelf(false);
        // Asks for page 1 with a size of item count times shop count, so every combination fits in
        // one page; for example, 3 items and 2 shops give a page of 6.
        return RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIdList.size() * shopIdList.size()));
    }

    /**
     * 查询活动价
     * @param cartItems
     */
    private void setItemActivityPrice(List<ShoppingCartItemRespDto> cartItems) {

        if (CollectionUtils.isEmpty(cartItems)) {
            return;
        }
        Set<Long> shopIds = cartItems.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toSet());
        //一个shopId同一个经销商
        Map<Long, Long> customerIdMap = new HashMap<>();
        // Each distinct shop resolves its customer with its own call; all items of a shop share
        // that customer.
        for (Long shopId : shopIds) {
            Long customerId = bshopService.queryCustomerIdByShopId(shopId);
            customerIdMap.put(shopId, customerId);
        }
        List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
        //创建对象
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
            skuActivityPriceDto.setItemId(cartItem.getItemId());
            skuActivityPriceDto.setSkuId(cartItem.getSkuId());
            skuActivityPriceDto.setShopId(cartItem.getShopId());
            skuActivityPriceDto.setCustomerId(customerIdMap.get(cartItem.getShopId()));//根据shopId找customer
            skuActivityPriceDto.setSellPrice(cartItem.getSellPrice());
            skuActivityPriceDtos.add(skuActivityPriceDto);
        }
        //构建入参，查询活动价相关
        ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
        branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
        // Asks the promotion service to leave out flash-sale activities and those not yet begun.
        branchQueryReqDto.setFilterSecKill(true);
        branchQueryReqDto.setFilterNotBegin(true);
        List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
        //活动标签映射
        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = itemSkuActivityPriceDtos
            .stream()
            .collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getSkuId().toString()));
        for (ShoppingCartItemRespDto cartItemRespDto : cartItems) {
            String key = cartItemRespDto.getShopId() + cartItemRespDto.getSkuId().toString();
            if (priceMaps.containsKey(key)) {
                // Only the first price entry per key is used; an entry without an activity id
                // leaves the item's activity price unset.
                ItemSkuActivityPriceDto priceDto = priceMaps.get(key).get(0);
                if (Objects.isNull(priceDto.getActivityId())) {
                    continue;
                }
                ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                simpleInfoDto.setActivityId(priceDto.getActivityId());
                simpleInfoDto.setActivityTag(priceDto.getActivityTag());
                simpleInfoDto.setActivityTemplateId(priceDto.getActivityTemplateId());
                // The activity type is resolved from the template id, and the tag text doubles as
                // the activity name.
                ActivityType type = ActivityType.getByType(simpleInfoDto.getActivityTemplateId());
                ItemActivityPriceRespDto priceRespDto = new ItemActivityPriceRespDto();
                priceRespDto.setActivityId(simpleInfoDto.getActivityId());
                priceRespDto.setActivityName(simpleInfoDto.getActivityTag());
                priceRespDto.setActivityType(type);
                priceRespDto.setSkuId(priceDto.getSkuId());
                priceRespDto.setItemId(priceDto.getItemId());
                priceRespDto.setActivityPrice(priceDto.getActivityPrice());
                priceRespDto.setShopId(priceDto.getShopId());
                priceRespDto.setPromotionMethod(priceDto.getPromotionMethod());
                priceRespDto.setDiscount(priceDto.getDiscount());
                cartItemRespDto.setActivityPrice(priceRespDto);
            }
        }
    }

    /**
     * 查询商品标签
     *
     * @param itemIds
     * @return
     */
    private Map<Long, List<ItemActivityTagDto>> queryTags(List<Long> itemIds) {

        // Returns an empty map when no tags exist, never null.
        Map<Long, List<ItemActivityTagDto>> itemTagsMap = Maps.newHashMap();
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ITEM.getKey()));
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setItemIdList(itemIds);
        //上架和预热中都需要展示标签
        queryReqDto.setPreheatStartTime(new Date());
        List<ItemActivityTagDto> tags = itemActivityTagQueryApi.queryList(queryReqDto).getData();
        if (CollectionUtils.isEmpty(tags)) {
            return itemTagsMap;
        }
        //分组
        itemTagsMap = tags.stream().collect(Collectors.groupingBy(ItemActivityTagDto::getItemId));
        return itemTagsMap;

    }

    /**
     * 查询商品活动价
     *
     * @param skuId
     * @param tagDto
     * @return
     */
    private ItemActivityPriceRespDto getItemActivityPriceRespDto(Long skuId, ItemActivityTagDto tagDto) {

        ActivityItemQueryReqDto itemQueryReqDto = new ActivityItemQueryReqDto();
        Long activityId = tagDto.getActivityId();
        itemQueryReqDto.setActivityId(activityId);
        itemQueryReqDto.setSkuId(skuId);
        // Looks up the activity's entry for this SKU; no entry gives null.
        List<ActivityItemRespDto> activityItems = activityItemQueryApi.queryAll(itemQueryReqDto).getData();
        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }
        // Any failure in reading the activity detail, including a missing detail, is logged and
        // gives null.
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(activityId).getData();
            //拼团活动不需要返回活动价
            if (activityRespDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())) {
                return null;
            }
            //取第一条活动商品
            ActivityItemRespDto activityItemRespDto = activityItems.get(0);
            ItemActivityPriceRespDto itemActivityPriceRespDto = new ItemActivityPriceRespDto();
            itemActivityPriceRespDto.setSkuId(skuId);
            itemActivityPriceRespDto.setActivityPrice(activityItemRespDto.getActivityPrice());
            itemActivityPriceRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
            itemActivityPriceRespDto.setActivityId(activityRespDto.getId());
            return itemActivityPriceRespDto;
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    /**
     * trolleyItemRepDto 转 shoppingCartItemRespDto
     *
     * @param trolleyItemRepDto
     * @return shoppingCartItemRespDto
     */
    private ShoppingCartItemRespDto convertToShoppingCartItemRespDto(TrolleyItemRepDto trolleyItemRepDto, Map<String, ItemShelfRespDto> itemShelfMap,
                                                                     Map<Long, ItemSkuRespDto> skuMap,Map<String, Long> avaNumMap) {
        // The extension snapshot written at add time; it may be null.
        ShoppingCartItemExtDto shoppingCartItemExtDto = ObjectHelper.Json2Bean(trolleyItemRepDto.getExtension(), ShoppingCartItemExtDto.class);
        Long itemId = Long.valueOf(trolleyItemRepDto.getItemSerial());
        Long skuId = Long.valueOf(trolleyItemRepDto.getSkuSerial());
        Long shopId = Long.valueOf(trolleyItemRepDto.getGroupKey());
        ItemSkuRespDto skuRespDto = skuMap.get(skuId);
        // Storage is read with the same shop_sku_cargo key as avaNumMap. It is null when the SKU
        // was not in the search or has no storage row, which makes the item lost.
        Long storage = null == skuRespDto ? null : avaNumMap.get(shopId+ "_" + skuId +"_"+skuRespDto.getCargoCode());
        ShoppingCartItemRespDto shoppingCartItemRespDto = new ShoppingCartItemRespDto();
        shoppingCartItemRespDto.setId(trolleyItemRepDto.getId());
        shoppingCartItemRespDto.setItemId(itemId);
        shoppingCartItemRespDto.setSkuId(skuId);
        shoppingCartItemRespDto.setShopId(shopId);
        shoppingCartItemRespDto.setItemNum(trolleyItemRepDto.getItemNum());
        shoppingCartItemRespDto.setAddChannel(trolleyItemRepDto.getAddChannel());
        shoppingCartItemRespDto.setItemName(trolleyItemRepDto.getItemName());
        shoppingCartItemRespDto.setStorage(storage);
        shoppingCartItemRespDto.setType(trolleyItemRepDto.getType());
        if (Objects.nonNull(skuRespDto)) {
            shoppingCartItemRespDto.setMinPackage(skuRespDto.getMinPackage());
            shoppingCartItemRespDto.setUnit(skuRespDto.getUnit());
            shoppingCartItemRespDto.setSkuCode(skuRespDto.getCode());
            shoppingCartItemRespDto.setCargoCode(skuRespDto.getCargoCode());
        }
        // With no shelf entry the status stays null, so setCartItemList marks the item lost with
        // loseType 1.
        ItemShelfRespDto itemShelfRespDto = itemShelfMap.get(shopId + skuId.toString());
        newSetSellePriceAndStatus(shoppingCartItemRespDto, itemShelfRespDto);
        // Fetches the shop once per cart item to confirm it and take its id.
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        if (null != shopDto) {
            // The snapshot shop name wins whenever an extension exists; the live name is used only
            // without one.
            shoppingCartItemRespDto.setShopName(null == shoppingCartItemExtDto ? shopDto.getName() : shoppingCartItemExtDto.getShopName());
            shoppingCartItemRespDto.setShopId(shopDto.getId());
        }
        if (null != shoppingCartItemExtDto) {
            // Attributes were stored as a JSON string and are parsed into a map for display.
            Map<String, Object> attrs = JSONObject.parseObject(shoppingCartItemExtDto.getAttrs(), Map.class);
            shoppingCartItemRespDto.setAttrs(attrs);
            shoppingCartItemRespDto.setBusType(shoppingCartItemExtDto.getBusType());
            shoppingCartItemRespDto.setImgPath(shoppingCartItemExtDto.getImgPath());
            // The snapshot price is only a fallback when the shelf entry gave no price.
            if (null == shoppingCartItemRespDto.getSellPrice()) {
                shoppingCartItemRespDto.setSellPrice(shoppingCartItemExtDto.getSellPrice());
            }
        }
        return shoppingCartItemRespDto;
    }

    /**
     * 商品信息
     *
     * @param shoppingCartItemRespDto
     * @param skuId
     * @param shopId
     */
    private void setSellePriceAndStatus(ShoppingCartItemRespDto shoppingCartItemRespDto, Long skuId, Long shopId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setShopId(shopId);
        // Reads a single row for the shop and SKU and copies that row's price. Status 1 maps to 1
        // and anything else to 0; with no row the item is not changed.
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
     * 获取售价与上下架状态
     *
     * @param shoppingCartItemRespDto 购物车item
     * @param itemShelfRespDto
     */
    private void newSetSellePriceAndStatus(ShoppingCartItemRespDto shoppingCartItemRespDto, ItemShelfRespDto itemShelfRespDto) {
        if (Objects.nonNull(itemShelfRespDto)) {
            shoppingCartItemRespDto.setSellPrice(itemShelfRespDto.getPrice());
            // A null status or any value other than 1 becomes 0. The shelf entry also supplies
            // stock display and minimum-purchase settings.
            shoppingCartItemRespDto.setStatus(Optional.ofNullable(itemShelfRespDto.getStatus()).filter(i -> i == 1).orElse(0));
            shoppingCartItemRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
            shoppingCartItemRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
            shoppingCartItemRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
            shoppingCartItemRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
        }
    }

    private Integer getStatus(Long shopId, Long skuId, Long itemId) {
        // Maps the on-shelf check to 1 for on shelf and 0 for off shelf.
        boolean isOnShelf = bitemService.isOnshelf(shopId, itemId, skuId);
        if (!isOnShelf) {
            return 0;
        }
        return 1;
    }

    /**
     * 设置商品订单标签
     */
    public void setItemOrderActivity(List<ShoppingCartItemRespDto> cartItems) {

        Map<String, List<ItemActivityTagDto>> itemTags = Maps.newHashMap();
        // Item and shop ids are sent as lists, repeats included, for one ORDER-dimension tag
        // query.
        List<Long> itemIts = cartItems.stream().map(ShoppingCartItemRespDto::getItemId).collect(Collectors.toList());
        List<Long> shopIds = cartItems.stream().map(ShoppingCartItemRespDto::getShopId).collect(Collectors.toList());
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setItemIdList(itemIts);
        queryReqDto.setShopIdList(shopIds);
        queryReqDto.setInstanceId(context.instanceId());
        queryReqDto.setTenantId(context.tenantId());
        queryReqDto.setDimension(ActivityDimensionEnum.ORDER.getKey());
        List<ItemActivityTagDto> tags = RestResponseHelper.extractData(itemActivityTagQueryApi.queryList(queryReqDto));
        // Keys join shop id text and item id text with no separator.
        itemTags = tags.stream().collect(Collectors.groupingBy(tagDto -> tagDto.getShopId().toString() + tagDto.getItemId()
            .toString()));
        for (ShoppingCartItemRespDto cartItem : cartItems) {
            ItemOrderActivityTagDto itemOrderActivityTagDto = new ItemOrderActivityTagDto();
            List<ItemActivityTagDto> tagDtos = itemTags.get(cartItem.getShopId().toString() + cartItem.getItemId().toString());
            if (CollectionUtils.isEmpty(tagDtos)) {
                continue;
            }
            // Uses the first order tag found for the item.
            ItemActivityTagDto itemActivityTagDto = tagDtos.stream().findFirst().orElse(null);
            CubeBeanUtils.copyProperties(itemOrderActivityTagDto, itemActivityTagDto);
            // Each tagged item costs one activity-detail call.
            ItemActivityInfoRespDto itemActivityInfoRespDto = convertToItemActivityInfoRespDto(itemActivityTagDto);
            ActivityType activityType = itemActivityInfoRespDto.getActivityType();
            itemOrderActivityTagDto.setActivityType(activityType == null ? null : activityType.name());
            Integer promotionMethod = itemActivityInfoRespDto.getPromotionMethod();
            // The tag is attached only when the activity's promotion method is 1; otherwise the
            // item keeps no order tag.
            if (promotionMethod != null && promotionMethod.intValue() == 1) {
                itemOrderActivityTagDto.setPromotionMethod(itemActivityInfoRespDto.getPromotionMethod());
                cartItem.setItemOrderActivityTagDto(itemOrderActivityTagDto);
            }
        }
    }

    /**
     * 转化为活动信息
     *
     * @param itemActivityTagDto
     * @return
     */
    private ItemActivityInfoRespDto convertToItemActivityInfoRespDto(ItemActivityTagDto itemActivityTagDto) {

        ItemActivityInfoRespDto activityInfo = new ItemActivityInfoRespDto();
        // On any failure the error is logged and a partly filled object comes back, whose null
        // activity type and promotion method keep the caller from attaching a tag.
        try {
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(itemActivityTagDto.getActivityId()).getData();
            CubeBeanUtils.copyProperties(activityInfo, activityRespDto);
            // Without a preheat start, the activity's begin time is used instead.
            if (null == activityRespDto.getPreheatStartTime()) {
                activityInfo.setPreheatStartTime(activityRespDto.getBeginTime());
            }
            activityInfo.setDimension(activityRespDto.getActivityTemplate().getDimension());
            activityInfo.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
            activityInfo.setPromotionMethod(activityRespDto.getPromotionMethod());
        } catch (Exception ex) {
            logger.error("查询活动详情异常：{}", ex.getMessage(), ex);
        }
        return activityInfo;

    }

    /**
     * 组合套装extension
     *
     * @param activityRespDto
     * @param shopId
     * @return shoppingCartItemExtDto
     */
    public ShoppingCartItemExtDto getShoppingCombinedPackage(ActivityRespDto activityRespDto, Long shopId) {

        // Builds the extension snapshot for a combo-package entry. Its image is the activity logo,
        // its business type is 0, and its shop name is null if the shop is missing.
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
        List<ActivityRuleItemRespDto> activityRuleItemRespDtoList =
            activityRuleItemQueryApi.queryActivityRuleItemByActivityIds(activityIds)
                .getData();
        List<ConditionRespDto> conditionRespDtos = conditionQueryApi
            .queryConditions(activityIds, 1196944223312880296L);

        shoppingCartItemExtDto.setImgPath(activityRespDto.getActivityLogo());
        // Attributes are stored in the map's toString form, not as JSON.
        shoppingCartItemExtDto.setAttrs(this.setCombinedPackageAttrs(activityRuleItemRespDtoList).toString());
        // The price is the combination total from the first condition, so the activity must have
        // at least one condition.
        shoppingCartItemExtDto.setSellPrice(this.getPackagePrice(conditionRespDtos.get(0).getConditionParams()));// 组合套装组合金额
        shoppingCartItemExtDto.setShopName(shopName);
        shoppingCartItemExtDto.setBusType(0);
        return shoppingCartItemExtDto;
    }


    /**
     * 组合套装组合金额
     */
    public BigDecimal getPackagePrice(String conditionParams) {
        // Reads the text under the "CombinationCondition.rule" key of the params JSON, parses it
        // as a CombinationRule, and returns comRuleContent.totalPrice. For example, a rule whose
        // content holds totalPrice 99 gives 99; null params or missing content give null.
        BigDecimal totalPrice = null;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule =
                JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            ComRuleContentDto contents = combinationRule.getComRuleContent();
            if(Objects.nonNull(contents)){
                totalPrice = contents.getTotalPrice();
            }
        }
        return totalPrice;
    }

    /**
     * 组合套装类型
     * @param conditionParams
     * @return
     */
    public Integer getThresholdType(String conditionParams) {
        // Gives 0 for null params; otherwise the rule's thresholdType is returned as is, which may
        // be null.
        Integer thresholdType = 0;
        if (conditionParams != null) {
            JSONObject jsonObject = JSON.parseObject(conditionParams);
            CombinationRule combinationRule =
                    JSON.parseObject(jsonObject.getString("CombinationCondition.rule"), CombinationRule.class);
            thresholdType = combinationRule.getThresholdType();
        }
        return thresholdType;
    }

    /**
     * 异步批量加购物车
     *
     * @param cartItemList
     * @param tenantId
     * @param instanceId
     * @param userId
     * @param userType
     * @param requestId
     * @param shopId
     * @return
     */
    @Async("taskExecutor")
    public Future<BatchAddItemVo> asycAddItemBatch(List<ShoppingCartItemReqDto> cartItemList, Long tenantId, Long instanceId, Long userId,
                                                   String userType, String requestId, Long shopId) {
        //加购物车校验失败对象
        BatchAddItemVo vo = new BatchAddItemVo();
        // Copies the same five request values as asycAddItem into the executing thread's context
        // before it delegates.
        try {
            logger.info("异步加购物车 userId={}, cartItemList={}", userId, cartItemList);
            ServiceContext.getContext().set("yes.req.tenantId", tenantId);
            ServiceContext.getContext().set("yes.req.instanceId", instanceId);
            ServiceContext.getContext().set("yes.req.userId", userId);
            ServiceContext.getContext().set("yes.req.userType", userType);
            ServiceContext.getContext().set("yes.req.requestId", requestId);

            //校验出错会抛出错误状态码
            vo = addItemBatch(cartItemList, tenantId, instanceId, userId, shopId);
            logger.info("异步加购物车 userId={}, cartItemList={}, BatchAddItemVo={}", userId, cartItemList, vo);
        } catch (BizException e) {
            if (TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode().equals(e.getCode())) {
                logger.error("{}, {}", TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getMsg(), e);
            } else {
                logger.error("加购物车校验失败{}", e);
            }

            // Any BizException, whatever its code, is reported as VALIDATION_FAIL with no trolley
            // items. Failures that addItemBatch reports in its result pass through unchanged.
            vo.setError(true);
            vo.setErrorMsg(TradeModuleExcpCode.VALIDATION_FAIL);
        }
        return new AsyncResult<>(vo);
    }

    /**
     * 批量加购物车
     * 构建加购项并返回加购物车校验对象
     *
     * @param cartItemList
     * @param tenantId
     * @param instanceId
     * @param userId
     * @param shopId
     * @return BatchAddItemVo
     */
    public BatchAddItemVo addItemBatch(List<ShoppingCartItemReqDto> cartItemList, Long tenantId, Long instanceId, Long userId, Long shopId) {
        //加购物车校验失败对象
        BatchAddItemVo vo = new BatchAddItemVo();
        // Starts as success; each check below can switch it to a specific error code and return
        // early.
        vo.setError(false);

        //传参userId不为空时，按传参userId操作，否则使用方法入参userId
        if (Objects.nonNull(cartItemList.get(0).getUserId())) {
            userId = cartItemList.get(0).getUserId();
        }

        // Ids may repeat; listItemDetail and the existence check both work on this list.
        List<Long> itemIds = cartItemList.stream().map(s -> s.getItemId()).collect(Collectors.toList());
        //批量查询商品详情
        List<ItemDetailRespDto> itemDetailList = listItemDetail(cartItemList, itemIds);
        //把itemDetailList包含itemIds验证
        boolean isExist = true;
        // Every requested item id must appear among the details; the loop does not stop early but
        // just clears the flag.
        for (Long itemId : itemIds) {
            if (itemDetailList.stream().noneMatch(itemDetailDto -> Objects.equals(itemDetailDto.getItem().getId(), itemId))) {
                isExist = false;
            }
        }
        //商品不存在返回校验失败信息
        if (CollectionUtils.isEmpty(itemDetailList) ||
            !isExist) {
            vo.setError(true);
            vo.setErrorMsg(TradeModuleExcpCode.ITEM_NOT_EXIST);
            return vo;
        }

        //查询用户购物车
        TrolleyRepDto trolley = this.getUserShoppingCart(userId, cartItemList.get(0).getSubstationId());
        if (null == trolley) {
            vo.setError(true);
            vo.setErrorMsg(TradeModuleExcpCode.SHOPPING_CART_NOT_EXIST);
            return vo;
        }

        // The shopId argument decides the shop for every item in the batch, whatever shop each
        // request names.
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        if (null == shopDto) {
            vo.setError(true);
            vo.setErrorMsg(TradeModuleExcpCode.SHOP_NOT_EXIST);
            return vo;
        }
        //构建加购项（把商品加入购物车）
        List<TrolleyItemReqDto> trolleyItemList = listTrolleyItem(cartItemList, itemDetailList,
            trolley.getId(), tenantId, instanceId, userId, shopDto);
        vo.setTrolleyItemList(trolleyItemList);
        return vo;
    }

    /**
     * 批量查询商品详情
     *
     * @param cartItemList
     * @param itemIds
     * @return
     */
    private List<ItemDetailRespDto> listItemDetail(List<ShoppingCartItemReqDto> cartItemList, List<Long> itemIds) {
        // Fetches details for all items in one call with the sku and medias parts, the same parts
        // addItem requests.
        ItemDetailReqDto itemDetail = new ItemDetailReqDto();
        itemDetail.setItemIds(itemIds);
        itemDetail.setFields(Arrays.asList("sku", "medias"));
        return itemQueryApi.listItemDetail(itemDetail).getData();
    }


    /**
     * 构建加购项（把商品加入购物车）
     *
     * @param cartItemList
     * @param itemDetailList
     * @param trolleyId
     * @param tenantId
     * @param instanceId
     * @param userId
     * @param shopDto
     * @return
     */
    private List<TrolleyItemReqDto> listTrolleyItem(List<ShoppingCartItemReqDto> cartItemList, List<ItemDetailRespDto> itemDetailList,
                                                    Long trolleyId, Long tenantId, Long instanceId, Long userId, ShopDto shopDto) {
        // Each request becomes one trolley item grouped under the given shop. The fields match
        // addItem's, so queryShoppingCarItemList can parse them the same way.
        TrolleyItemReqDto trolleyItemReqDto = null;
        List<TrolleyItemReqDto> list = Lists.newArrayList();
        for (ShoppingCartItemReqDto shoppingCartItemReqDto : cartItemList) {
            trolleyItemReqDto = new TrolleyItemReqDto();
            trolleyItemReqDto.setTenantId(tenantId);
            trolleyItemReqDto.setInstanceId(instanceId);
            trolleyItemReqDto.setItemNum(shoppingCartItemReqDto.getItemNum());
            trolleyItemReqDto.setItemName(shoppingCartItemReqDto.getItemName());
            trolleyItemReqDto.setTrolleyId(trolleyId);
            trolleyItemReqDto.setItemSrc("icommerceb");
            trolleyItemReqDto.setGroupKey(shopDto.getId().toString());
            trolleyItemReqDto.setItemSerial(String.valueOf(shoppingCartItemReqDto.getItemId()));
            trolleyItemReqDto.setSkuSerial(String.valueOf(shoppingCartItemReqDto.getSkuId()));
            trolleyItemReqDto.setAddChannel(shoppingCartItemReqDto.getAddChannel());
            trolleyItemReqDto.setType(shopDto.getType() == null ? null : shopDto.getType().intValue());
            trolleyItemReqDto.setExtension(this.getShoppingAttr(itemDetailList, shoppingCartItemReqDto, shopDto.getName()));
            list.add(trolleyItemReqDto);
        }
        return list;
    }

    /**
     * 设置扩展字段
     *
     * @param itemDetailList
     * @param shoppingCartItemReqDto
     * @param shopName
     * @return
     */
    private String getShoppingAttr(List<ItemDetailRespDto> itemDetailList, ShoppingCartItemReqDto shoppingCartItemReqDto, String shopName) {
        // Uses the first detail whose item id matches; with no match the extension is null.
        for (ItemDetailRespDto itemDetailRespDto : itemDetailList) {
            if (Objects.equals(itemDetailRespDto.getItem().getId(), shoppingCartItemReqDto.getItemId())) {
                ShoppingCartItemExtDto extension = getShoppingCartItemExtDto(itemDetailRespDto, shoppingCartItemReqDto, shopName);
                return ObjectHelper.bean2Json(extension);
            }
        }
        return null;
    }

    /**
     * 批量验证库存
     *
     * @param cartItemList 批量加入购物车的商品
     * @return 是 否
     */
    private Boolean batchValidateStorage(List<ShoppingCartItemReqDto> cartItemList) {
        // One SKU query and one storage query cover the whole batch.
        logger.info("批量验证库存 cartItemList: {}", cartItemList);
        List<Long> skuIds = cartItemList.stream().map(s -> s.getSkuId()).collect(Collectors.toList());
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryBySkuId(skuIds));
        List<ItemStorageQueryDto> itemStorageList = listItemStorage(cartItemList, itemSkuRespDtos);
        //遍历商品是否有库存不足
        for (ShoppingCartItemReqDto shoppingCartItem : cartItemList) {
            Integer itemNum = shoppingCartItem.getItemNum();
            // Fails on the first storage row for the same SKU whose available amount is below the
            // request, for example avaNum 3 against 4. A SKU with no storage row is not checked
            // and does not cause failure.
            for (ItemStorageQueryDto itemStorage : itemStorageList) {
                if (!Objects.equals(shoppingCartItem.getSkuId(), itemStorage.getSkuId())) {
                    continue;
                }
                Long storage = itemStorage.getAvaNum();
                if (storage < itemNum) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 查询商品sku库存余量
     *
     * @param cartItemList
     * @param itemSkuRespDtos
     * @return
     */
    private List<ItemStorageQueryDto> listItemStorage(List<ShoppingCartItemReqDto> cartItemList, List<ItemSkuRespDto> itemSkuRespDtos) {
        // Builds one storage query per request, keyed by shop and SKU.
        logger.info("查询库存 cartItemList: {}, itemSkuRespDtos: {}", cartItemList, itemSkuRespDtos);
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = Lists.newArrayList();
        for (ShoppingCartItemReqDto shoppingCartItem : cartItemList) {
            Long shopId = shoppingCartItem.getShopId();
            Long skuId = shoppingCartItem.getSkuId();
            ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
            itemStorageQueryDto.setSkuId(skuId);
            itemStorageQueryDto.setShopId(shopId);
            // Takes the cargo code from the SKU record with the same id; if no record matches, the
            // cargo code stays unset.
            for (ItemSkuRespDto itemSku : itemSkuRespDtos) {
                if (!Objects.equals(itemSku.getId(), skuId)) {
                    continue;
                }
                itemStorageQueryDto.setCargoCode(itemSku.getCargoCode());
            }
            itemStorageList.add(itemStorageQueryDto);
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        // All rows go to branch storage in one batch call, and its rows come back for the caller
        // to match by SKU.
        return bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
    }
}
