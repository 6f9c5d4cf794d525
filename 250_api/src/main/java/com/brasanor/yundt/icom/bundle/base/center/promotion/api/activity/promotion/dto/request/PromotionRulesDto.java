/*
 * Holds one promotion rule. It combines the threshold and how it repeats, the benefit type and its
 * value, and the gift, or gift group, that the rule hands out. defaultInstance rebuilds only the
 * common fields from a stored fastjson condition object. The caller has to fill in the value, the
 * object and the gift details separately, and these stay at null, 0 or false until that happens.
 * The integer condition and priceType fields are primitives, so a missing value reads as 0, which
 * matches none of their documented codes.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ObjectType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 促销规则：门槛、优惠方式与赠品
 */
@Data
public class PromotionRulesDto implements ConditionDto {

    @ApiModelProperty(name = "limitAmount", value = "门槛（金额或件数）")
    private BigDecimal limitAmount;

    @ApiModelProperty(name = "condition", value = "条件：1阶梯，2每满，3一次")
    private int condition;

    @ApiModelProperty(name = "priceType", value = "门槛单位：1金额，2件数")
    private int priceType;

    @ApiModelProperty(name = "returnType", value = "优惠方式")
    private ReturnType returnType;

    @ApiModelProperty(name = "discountValue", value = "优惠值（减额、折扣或赠送数量）")
    private String discountValue;

    @ApiModelProperty(name = "addPrice", value = "加价购价格")
    private String addPrice;

    @ApiModelProperty(name = "objCode", value = "赠品或商品编码")
    private String objCode;

    @ApiModelProperty(name = "objectId", value = "赠品或商品id")
    private long objectId;

    @ApiModelProperty(name = "name", value = "赠品名称")
    private String name;

    @ApiModelProperty(name = "objectStock", value = "赠品库存")
    private int objectStock;

    @ApiModelProperty(name = "objectType", value = "赠品方式：单个或赠品组")
    private ObjectType objectType;

    @ApiModelProperty(name = "objectGroupId", value = "赠品组id")
    private long objectGroupId;

    @ApiModelProperty(name = "groupName", value = "赠品组名称")
    private String groupName;

    @ApiModelProperty(name = "random", value = "是否随机赠送")
    private boolean random;

    /**
     * 由保存的条件参数还原规则的通用字段（门槛、条件、单位、优惠方式、赠品方式与赠品组）
     */
    public static PromotionRulesDto defaultInstance(JSONObject condition) {
        // The argument must not be null. A null JSONObject throws a NullPointerException on the
        // first lookup.
        PromotionRulesDto rule = new PromotionRulesDto();
        // Fastjson returns null for a missing key here, so the threshold stays null.
        rule.setLimitAmount(condition.getBigDecimal("limitAmount"));
        // getIntValue and getLongValue return 0 when the key is missing.
        rule.setCondition(condition.getIntValue("condition"));
        rule.setPriceType(condition.getIntValue("priceType"));
        // The stored key is objGroupId, not the field name objectGroupId, so it must stay spelled
        // this way to read existing data.
        rule.setObjectGroupId(condition.getLongValue("objGroupId"));
        // The enum is converted only when the key is present. A stored name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        if (condition.getString("returnType") != null) {
            rule.setReturnType(ReturnType.valueOf(condition.getString("returnType")));
        }
        if (condition.getString("objectType") != null) {
            rule.setObjectType(ObjectType.valueOf(condition.getString("objectType")));
        }
        return rule;
    }
}
