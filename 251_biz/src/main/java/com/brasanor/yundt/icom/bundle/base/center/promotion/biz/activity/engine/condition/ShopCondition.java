/*
 * Validates the shop in the engine context against the activity's shop rule. execute converts two
 * configured values, a list of shop codes and an integer type, and passes them with
 * context.getShopId() to handleReChange. handleReChange returns normally when the shop qualifies
 * and throws PARAMETER_ERROR otherwise, so execute only ever returns true. Types 1 and 2 look up
 * the shop's organization record and compare its type, while types 3 and 4 test membership in the
 * configured codes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.activity.engine.condition;

import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProBizException;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.EngineParams;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.Param;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import com.brasanor.yundt.icom.bundle.base.center.promotion.biz.engine.core.ConditionTemplate;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.springframework.util.CollectionUtils;

public class ShopCondition extends ConditionTemplate {

  private static final String ACTIVITY_SHOP = "ShopCondition.shopCodes";
  private static final String ACTIVITY_SHOP_TYPE = "ShopCondition.type";

  @Override
  public <T extends EngineParams> boolean execute(TemplateDefine templateDefine, ConditionRespDto conditionRespDto, T context,
      Map<String, ?> configParams) {
    Param param = templateDefine.getParam(ACTIVITY_SHOP);
    if (null == param) {
      throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("店铺条件未配置"));
    }
    List<String> shopCodes = (List<String>) converter(configParams.get(ACTIVITY_SHOP), param, templateDefine.getLoadClass());

    param = templateDefine.getParam(ACTIVITY_SHOP_TYPE);
    if (null == param) {
      throw new ProBizException(ProExceptionCode.ENGINE_CONFIG_ERR.format("店铺包含条件未配置"));
    }
    Integer shopType = (Integer) converter(configParams.get(ACTIVITY_SHOP_TYPE), param, templateDefine.getLoadClass());

    String contextCode = context.getShopId();
    handleReChange(contextCode, shopType, shopCodes);
    return true;
  }

  /**
   * Type 0 accepts any shop, 1 requires organization type "2" and 2 requires organization type
   * "1". Type 3 requires the shop to be in shopCodes and 4 requires it to be absent, and any other
   * value throws. A null shopType would throw NullPointerException on unboxing in the switch.
   */
  private void handleReChange(String contextCode, Integer shopType, List<String> shopCodes) {
    boolean result = false;
    switch (shopType) {
      case 0:
        return;
      case 1:
        result = checkShopType(contextCode, "2");
        break;
      case 2:
        result = checkShopType(contextCode, "1");
        break;
      case 3:
        if (!shopCodes.contains(contextCode)) {
          throw new ProBizException(ProExceptionCode.PARAMETER_ERROR
              .format("没有店铺参与该活动"));
        }
        return;
      case 4:
        if (shopCodes.contains(contextCode)) {
          throw new ProBizException(ProExceptionCode.PARAMETER_ERROR
              .format("没有店铺参与该活动"));
        }
        return;
      default:
        throw new ProBizException(
            ProExceptionCode.PARAMETER_ERROR.format("条件模板店铺类型有误"));
    }

    // Only types 1 and 2 reach this check, and result stays false when the organization lookup
    // finds nothing.
    if (!result) {
      throw new ProBizException(ProExceptionCode.PARAMETER_ERROR.format("没有店铺参与该活动"));
    }
  }

  /**
   * Filters context items by their own shopId according to the shop type. Types 1 and 2 remove
   * items whose organization type is "2" or "1" respectively, 3 keeps only listed shops and 4
   * drops listed shops. An empty result throws.
   */
  private <T extends EngineParams> void handleComm(T context, Integer shopType, List<String> shopCodes) {
    switch (shopType) {
      case 0:
        break;
      case 1:
        context.getItems().removeIf(itemVo -> checkShopType(itemVo.getShopId(), "2"));
        break;
      case 2:
        context.getItems().removeIf(itemVo -> checkShopType(itemVo.getShopId(), "1"));
        break;
      case 3:
        context.getItems().removeIf(itemVo -> shopCodes.stream()
            .noneMatch(shopCode -> Objects.equals(itemVo.getShopId(), shopCode)));
        break;
      case 4:
        context.getItems().removeIf(itemVo -> shopCodes.stream()
            .anyMatch(shopCode -> Objects.equals(itemVo.getShopId(), shopCode)));
        break;
      default:
        throw new ProBizException(
            ProExceptionCode.PARAMETER_ERROR.format("条件模板店铺类型有误"));
    }
    if (CollectionUtils.isEmpty(context.getItems())) {
      throw new ProBizException(ProExceptionCode.PARAMETER_ERROR
          .format("没有店铺参与该活动"));
    }
  }

  /**
   * Fetches the organization query bean from the Spring context on every call and queries a single
   * shop code. It returns false when no organization comes back; otherwise it compares the first
   * record's type string with the expected one.
   */
  private boolean checkShopType(String shopCode, String type) {
    IBizOrganizationQueryApi bizOrganizationQueryApi = SpringBeanUtil.getBean(IBizOrganizationQueryApi.class);
    List<OrganizationDto> shopList =
        bizOrganizationQueryApi.getOrganizations(Lists.newArrayList(shopCode)).getData();
    if (CollectionUtils.isEmpty(shopList)) return false;
    OrganizationDto shopInfo = shopList.get(0);
    return Objects.equals(shopInfo.getType(), type);
  }

}
