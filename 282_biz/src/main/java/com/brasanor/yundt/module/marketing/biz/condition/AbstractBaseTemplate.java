/*
 * Gives condition templates shared plumbing: getConditionReqDto builds a request with only the
 * template id and empty JSON params, and parseCondition picks the response whose template id
 * matches and hands it to the subclass's parse. Subclasses still supply the id, rule id, support
 * check and request conversion that ConditionTemplate declares. getGroupActivityItems builds
 * group-buy item views for one activity. It loads the activity's SKU rows, groups them per shop
 * and item, then adds item details, shop name, per-SKU sell price and stock from services looked
 * up in the Spring context.
 */
package com.brasanor.yundt.module.marketing.biz.condition;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ConditionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.marketing.api.common.BaseActivityTobDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityItemDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityItemSkuDto;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * 基础模板父类,提前将获取商品信息的方法封装
 * </p>
 */
public abstract class AbstractBaseTemplate implements ConditionTemplate {
  /**
   * 获取公共的模板入参
   *
   * @return
   */
  public ConditionReqDto getConditionReqDto() {
    ConditionReqDto conditionReqDto = new ConditionReqDto();
    conditionReqDto.setConditionTemplateId(getConditionTemplateId());
    // The params are always the empty JSON object, so this request carries nothing but the
    // template id.
    conditionReqDto.setConditionParams("{}");
    return conditionReqDto;
  }

  /**
   * 活动模板返回后转为入参
   *
   * @param conditionRespDtos
   * @param activityReqDto
   */
  @Override
  public <T extends BaseActivityTobDto> void parseCondition(List<ConditionRespDto> conditionRespDtos, T activityReqDto) {
    // Only the first response whose id equals this template's id is parsed, and later duplicates
    // are ignored. With no match, activityReqDto is left untouched. A response with a null
    // template id throws NullPointerException.
    conditionRespDtos.stream().filter(conditionRespDto -> conditionRespDto.getConditionTemplateId()
        .equals(getConditionTemplateId())).findFirst()
        .ifPresent(conditionRespDto -> this.parse(conditionRespDto, activityReqDto));

  }

  /**
   * 转型
   *
   * @param conditionRespDto
   * @param activityReqDto
   * @param <T>
   */
  protected abstract <T extends BaseActivityTobDto> void parse(ConditionRespDto conditionRespDto, T activityReqDto);


  /**
   * 获取拼团商品信息
   *
   * @return
   */
  protected List<GroupActivityItemDto> getGroupActivityItems(Long id) {
    // 聚合查询需要的接口
    IActivityItemQueryApi activityItemQueryApi = SpringBeanUtil.getBean(IActivityItemQueryApi.class);
    // ActivityFactory creates templates with new, so services are pulled from the Spring context
    // through SpringBeanUtil rather than injected.
    IBitemService itemService = SpringBeanUtil.getBean(IBitemService.class);
    IShopQueryApi shopQueryApi = SpringBeanUtil.getBean(IShopQueryApi.class);
    // 请求获取所有商品
    ActivityItemQueryReqDto activityItemQueryReqDto = new ActivityItemQueryReqDto();
    activityItemQueryReqDto.setActivityId(id);

    // Rows are then grouped by a key of shop id, a dash and item id: shop 12 with item 345 gives
    // "12-345". Each group holds the SKU rows of one item in one shop. A null shop id becomes the
    // text "null", while a null item id throws on toString.
    List<ActivityItemRespDto> items = activityItemQueryApi.queryAll(activityItemQueryReqDto).getData();

    // 根据所属店铺和商品聚集
    Map<String, List<ActivityItemRespDto>> group = items.stream()
        .collect(Collectors.groupingBy(activityItem -> activityItem.getShopId() + "-" + activityItem.getItemId().toString()));

    // groupingBy collects into a HashMap, so the returned list does not follow the query's order.
    List<GroupActivityItemDto> groupActivityItemDtos = Lists.newArrayList();
    // 聚集查询
    group.forEach((shopItemKey, itemDtos) -> {
      // Groups from groupingBy are never empty, and all rows in a group share item and shop, so
      // the first row supplies both.
      Long itemId = itemDtos.get(0).getItemId();
      Long shopId = itemDtos.get(0).getShopId();

      ItemChangeApplyDetailDto itemDetail = itemService.getDetailByItemId(shopId, itemId, ItemBusTypeEnum.ORDINARY.getType());
      // 如果拼团的商品 已编辑了商品, 获取基础商品时,会获取不到
      if (null == itemDetail) {
        // Returning from the forEach lambda skips only this item; it is left out of the result and
        // the other groups still run.
        return;
      }
      GroupActivityItemDto groupActivityItemDto = new GroupActivityItemDto();
      groupActivityItemDto.setItemId(itemId);
      groupActivityItemDto.setItemCode(itemDetail.getItemCode());
      groupActivityItemDto.setItemName(itemDetail.getItemName());
      groupActivityItemDto.setShopId(shopId);
      // 查询店铺信息 设置名称
      if (null != shopId) {
        ShopBaseDto shopDto = shopQueryApi.queryBaseById(shopId).getData();
        // A null shop DTO from the query leaves the shop name null instead of failing.
        groupActivityItemDto.setShopName(shopDto == null ? null : shopDto.getName());
      }
      //-----------------------------------------------统计库存-------------------------------------------------//
      Long totalStock = 0L;
      List<GroupActivityItemSkuDto> skus = Lists.newArrayList();
      BigDecimal minPrice = null;
      // Each row in the group is one SKU of the item, and one SKU DTO is built per row. The loop
      // also gathers the item's total stock and its cheapest sell price.
      for (ActivityItemRespDto skuDto : itemDtos) {
        GroupActivityItemSkuDto sku = new GroupActivityItemSkuDto();
        // 设置活动库存和拼团价
        sku.setActivityStock(skuDto.getOriginalStock());
        sku.setGroupPrice(skuDto.getActivityPrice());
        // 设置商品id,sku id
        sku.setItemId(skuDto.getItemId());
        sku.setSkuId(skuDto.getSkuId());
        // 从返回的item中查找skuId,设置名称
        itemDetail.getSkuList().stream().filter(skuRespDto -> skuRespDto.getId().equals(skuDto.getSkuId()))
            .findFirst()
            .ifPresent(itemSku -> {
              // The SKU name is the attribute values joined by a space, so values Red and XL give
              // "Red XL", in the map's iteration order. With no matching SKU in the detail, or a
              // null attrMap, skuName stays unset.
              if (null != itemSku.getAttrMap()) {
                String skuName = StringUtils.join(itemSku.getAttrMap().values(), " ");

                sku.setSkuName(skuName);
              }
            });
        // 获取售价
        BigDecimal price = itemService.queryItemPrice(shopId, skuDto.getItemId(), skuDto.getSkuId());
        // 售价为该商品的最小售价
        if (null != price && (null == minPrice || price.compareTo(minPrice) < 0)) {
          // Null prices are skipped, the first non-null price seeds minPrice, and only a strictly
          // lower one replaces it: prices 30, null, 25 give 25.
          minPrice = price;
        }
        sku.setSellPrice(price);
        // 设置库存
        Long stock = itemService.queryVirStorage(shopId, null, skuDto.getSkuId());

        sku.setStock(stock);

        // Live stock is summed across SKUs, so 5 and 7 give 12. A null stock would throw when
        // unboxed for the addition.
        totalStock = totalStock + stock;

        skus.add(sku);
      }
      //------------------------------------------------设置数据------------------------------------------------//

      groupActivityItemDto.setSkus(skus);
      // totalStock is the live-stock sum, not the activity stock. The sell price set next falls
      // back to BigDecimal.ZERO when every SKU price was null.
      groupActivityItemDto.setTotalStock(totalStock);
      // 该商品的最小调价
      groupActivityItemDto.setSellPrice(minPrice == null ? BigDecimal.ZERO : minPrice);

      groupActivityItemDtos.add(groupActivityItemDto);
    });

    // Items whose detail lookup returned null are absent, so the list can be shorter than the
    // number of groups.
    return groupActivityItemDtos;
  }

}
