/*
 * Resolves customer-specific policy prices for SKUs. Each method sends the remote item price
 * service a CommunalPriceQueryReqDto that carries a customer id, a policy date and a list of SKU
 * entries. replacePrice writes ladder tiers, a discount or the policy price back into the caller's
 * price DTOs, and the deprecated getItemPrice relies on it to pick one unit price for an order
 * line. The other methods query a single SKU and either reduce the reply to a price through
 * ItemPriceHelper or return the matched policy itself. No per-call state is kept in fields.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.util.ObjectUtil;

import com.brasanor.yundt.cube.center.price.api.constants.LadderPriceCalcMethodEnum;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.SimpleSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.dto.OrderItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemPriceExtDto;
import com.brasanor.yundt.module.trade.biz.IPriceService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service
public class PriceServiceImpl implements IPriceService {

    private static final Logger logger = LoggerFactory.getLogger(PriceServiceImpl.class);

    /**
     * Remote price service that every method queries through getItemPrice. Its getData result may
     * be empty or null, and each caller checks for that before using it.
     */
    @Autowired
    private IBItemPriceService ibItemPriceService;
    /**
     * Turns a matched policy and a quantity into one price, either the actual-quantity tier or the
     * default match.
     */
    @Resource
    private ItemPriceHelper itemPriceHelper;
    @Resource
    private IOrderService orderService;
    @Resource
    private IContext context;

    @Override
    public void replacePrice(List<? extends ItemPriceExtDto> priceExtDtos, Long customerId) {
        if (CollectionUtil.isNotEmpty(priceExtDtos)) {
            CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
            communalPriceQueryReqDto.setCustId(customerId);
            communalPriceQueryReqDto.setPolicyDate(DateTime.now());

            List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>(priceExtDtos.size());

            for (ItemPriceExtDto priceExtDto : priceExtDtos) {
                CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                // Same-named fields are copied first. The sell price and shop id come from
                // differently named source fields, so they are set explicitly afterwards.
                BeanUtil.copyProperties(priceExtDto, itemSkuPriceReqDto);
                itemSkuPriceReqDto.setSkuSellPrice(priceExtDto.getRetailPrice());
                itemSkuPriceReqDto.setShopId(priceExtDto.getSkuShopId());
                // Entries without a SKU id are left out of the query. Their DTOs are never matched
                // below and keep their original prices.
                if (ObjectUtil.isNotEmpty(itemSkuPriceReqDto.getSkuId())) {
                    skuList.add(itemSkuPriceReqDto);
                }
            }
            communalPriceQueryReqDto.setSkuList(skuList);

            logger.info("开始查询外部价格");
            List<ItemPolicyPriceRespDto> itemPriceEsDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();
            if (CollectionUtil.isNotEmpty(itemPriceEsDtos)) {
                // Each reply is matched against every input DTO by SKU id. If the list holds the
                // same SKU twice, both entries receive the same values.
                for (ItemPolicyPriceRespDto itemPriceEsDto : itemPriceEsDtos) {
                    for (ItemPriceExtDto priceExtDto : priceExtDtos) {
                        if (itemPriceEsDto.getSkuId().equals(priceExtDto.getSkuId())) {
                            // A ladder price takes precedence over a discount, and a discount over
                            // the plain policy price. Only the chosen branch writes to the DTO, so
                            // the retail price is replaced only when neither ladder nor discount
                            // is configured.
                            if (itemPriceEsDto.getHasLadderPrice()) {
                                logger.info("itemId=[{}]skuId=[{}]itemName=[{}]配置了阶梯价", priceExtDto.getItemId(), priceExtDto.getSkuId(), priceExtDto.getItemName());
                                priceExtDto.setHasLadderPrice(true);
                                List<ItemPriceExtDto.LadderPrice> ladderPrices = new ArrayList<>();
                                // Tiers are copied by matching property names into the order-side
                                // LadderPrice type. Their order is kept as returned, which matters
                                // because getItemPrice takes the first tier that fits.
                                for (ItemPolicyPriceRespDto.LadderPrice ladderPrice : itemPriceEsDto.getLadderPrices()) {
                                    ItemPriceExtDto.LadderPrice price = new ItemPriceExtDto.LadderPrice();
                                    BeanUtil.copyProperties(ladderPrice, price);
                                    ladderPrices.add(price);
                                }
                                priceExtDto.setLadderPrices(ladderPrices);
                            } else if (itemPriceEsDto.getHasDiscountPrice()) {
                                logger.info("itemId=[{}]skuId=[{}]itemName=[{}]配置了折扣", priceExtDto.getItemId(), priceExtDto.getSkuId(), priceExtDto.getItemName());
                                priceExtDto.setHasDiscountPrice(true);
                                priceExtDto.setDiscountPrice(itemPriceEsDto.getDiscountPrice());
                            } else {
                                priceExtDto.setRetailPrice(itemPriceEsDto.getPrice());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    @Deprecated
    public BigDecimal getOrderItemPolicyPrice(OrderItemInfoDto orderItem, Long customerId) {

        if (customerId == null) {
            return null;
        }
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        communalPriceQueryReqDto.setCustId(customerId);
        communalPriceQueryReqDto.setPolicyDate(DateTime.now());

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>();
        CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
        itemSkuPriceReqDto.setShopId(orderItem.getShopId());
        itemSkuPriceReqDto.setItemId(orderItem.getItemId());
        itemSkuPriceReqDto.setSkuId(orderItem.getSkuId());
        // The line's sell price is sent as the base price the policy is evaluated against.
        itemSkuPriceReqDto.setSkuSellPrice(orderItem.getSellPrice());
        skuList.add(itemSkuPriceReqDto);

        communalPriceQueryReqDto.setSkuList(skuList);

        List<ItemPolicyPriceRespDto> itemPriceEsDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();

        if (!CollectionUtils.isEmpty(itemPriceEsDtos)) {
            ItemPolicyPriceRespDto itemPolicyPriceRespDto = itemPriceEsDtos.stream().filter(e -> e.getSkuId().equals(orderItem.getSkuId())).findFirst().orElse(null);
            if (itemPolicyPriceRespDto != null) {
                return itemPriceHelper.getActualPolicyPrice(itemPolicyPriceRespDto, orderItem.getItemNum());
            }
        }

        return null;
    }

    @Override
    @Deprecated
    public BigDecimal getItemPrice(OrderItemInfoDto item, TradeItemReqDto tradeItem, Long customerId) {
        // The trade item's price is the fallback, used when a ladder exists but no tier covers the
        // quantity.
        BigDecimal result = tradeItem.getItemPrice();

        ItemPriceExtDto itemPriceExtDto = new ItemPriceExtDto();
        itemPriceExtDto.setItemId(item.getItemId());
        itemPriceExtDto.setSkuId(item.getSkuId());
        itemPriceExtDto.setRetailPrice(tradeItem.getItemPrice());
        itemPriceExtDto.setSkuShopId(item.getShopId());

        List<ItemPriceExtDto> itemPriceExtDtos = new ArrayList<>();
        itemPriceExtDtos.add(itemPriceExtDto);
        // replacePrice fills this single DTO in place, so the flags and prices read below come
        // from the remote policy. They stay at the trade price if nothing matched.
        replacePrice(itemPriceExtDtos, customerId);

        if (itemPriceExtDto.isHasLadderPrice()) {
            // A tier fits when lower <= quantity and its upper bound is null or >= quantity, so
            // both bounds are inclusive and a null upper means open-ended. With tiers [1,9] at 10
            // and [10,null] at 8, quantity 12 selects 8 and quantity 9 selects 10.
            ItemPriceExtDto.LadderPrice ladderPrice = itemPriceExtDto.getLadderPrices().stream().filter(e -> e.getLower().compareTo(item.getItemNum()) <= 0 && (e.getUpper() == null || e.getUpper().compareTo(item.getItemNum()) >= 0)).findFirst().orElse(null);
            if (ladderPrice != null) {
                result = ladderPrice.getPrice();
            }
        } else if (itemPriceExtDto.isHasDiscountPrice()) {
            result = itemPriceExtDto.getDiscountPrice();
        } else {
            // Either the policy price that replacePrice wrote in, or the trade item price set
            // above if no policy was returned.
            result = itemPriceExtDto.getRetailPrice();
        }

        return result;
    }

    @Override
    public BigDecimal getItemDistributePrice(SimpleSkuPriceQueryReqDto reqDto) {
        Assert.notNull(reqDto.getSkuId(), "skuId不能为空");
        Assert.notNull(reqDto.getShopId(), "店铺id不能为空");
        Assert.notNull(reqDto.getCustomerId(), "客户id不能为空");
        BigDecimal policyPrice = null;
        Date queryDate = reqDto.getPolicyDate() == null ? new Date() : reqDto.getPolicyDate();
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        communalPriceQueryReqDto.setCustId(reqDto.getCustomerId());
        communalPriceQueryReqDto.setPolicyDate(queryDate);

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>();
        CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
        itemSkuPriceReqDto.setShopId(reqDto.getShopId());
        itemSkuPriceReqDto.setItemId(reqDto.getItemId());
        itemSkuPriceReqDto.setSkuId(reqDto.getSkuId());
        itemSkuPriceReqDto.setSkuSellPrice(reqDto.getSellPrice());
        skuList.add(itemSkuPriceReqDto);

        communalPriceQueryReqDto.setSkuList(skuList);

        List<ItemPolicyPriceRespDto> itemPriceEsDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();

        if (!CollectionUtils.isEmpty(itemPriceEsDtos)) {
            ItemPolicyPriceRespDto itemPolicyPriceRespDto = itemPriceEsDtos.stream().filter(e -> e.getSkuId().equals(reqDto.getSkuId())).findFirst().orElse(null);
            if (itemPolicyPriceRespDto != null) {
                // 取匹配数量的阶梯价
                LadderPriceCalcMethodEnum ladderPriceCalcMethodEnum = LadderPriceCalcMethodEnum.getByCode(reqDto.getLadderPriceCalcMethod());
                // The request's calculation code chooses the helper. QTY_ONE_LAADER uses the
                // default match price for the buy number, and ACT_QTY_LAADER uses the tier for the
                // actual buy number. Any other enum value leaves the result null.
                switch (ladderPriceCalcMethodEnum) {
                    case QTY_ONE_LAADER:
                        policyPrice = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, reqDto.getBuyNum());
                        break;
                    case ACT_QTY_LAADER:
                        policyPrice = itemPriceHelper.getActualPolicyPrice(itemPolicyPriceRespDto, reqDto.getBuyNum());
                        break;
                    default:
                        break;
                }
            }
        }

        // Null when the service returns nothing or no policy has the requested SKU id.
        return policyPrice;
    }

    @Override
    public ItemPolicyPriceRespDto getItemDistributePolicy(SimpleSkuPriceQueryReqDto reqDto) {
        Assert.notNull(reqDto.getSkuId(), "skuId不能为空");
        Assert.notNull(reqDto.getShopId(), "店铺id不能为空");
        Assert.notNull(reqDto.getCustomerId(), "客户id不能为空");
        Date queryDate = reqDto.getPolicyDate() == null ? new Date() : reqDto.getPolicyDate();
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        communalPriceQueryReqDto.setCustId(reqDto.getCustomerId());
        communalPriceQueryReqDto.setPolicyDate(queryDate);

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuList = new ArrayList<>();
        CommunalPriceQueryReqDto.ItemSkuPriceReqDto itemSkuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
        itemSkuPriceReqDto.setShopId(reqDto.getShopId());
        itemSkuPriceReqDto.setItemId(reqDto.getItemId());
        itemSkuPriceReqDto.setSkuId(reqDto.getSkuId());
        itemSkuPriceReqDto.setSkuSellPrice(reqDto.getSellPrice());
        skuList.add(itemSkuPriceReqDto);

        // Asks the service for only its best-matching policy. The first element of the reply is
        // then taken as-is, without checking its SKU id.
        communalPriceQueryReqDto.setOnlyBestMatch(1);
        communalPriceQueryReqDto.setSkuList(skuList);

        List<ItemPolicyPriceRespDto> itemPriceEsDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();
        ItemPolicyPriceRespDto resultDto = null;
        if (!CollectionUtils.isEmpty(itemPriceEsDtos)) {
            resultDto = itemPriceEsDtos.get(0);
        }
        // Null when the service returns an empty or null list.
        return resultDto;
    }
}
