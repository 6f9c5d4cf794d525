/*
 * Holds string constants for rebate use rule and rebate policy index names and type names, and the
 * dotted field paths used to match a rule by customer dimension. Each index name is its type name
 * followed by an underscore.
 */
package com.brasanor.yundt.cube.center.rebate.biz.constant;

public abstract class RebateSearchIndexConstant {

    public static final String  INDEX_REBATE_USE_RULE              = "rebate_use_rule_";
    public static final String  INDEX_TYPE_NAME_RULE               = "rebate_use_rule";

    public static final String  INDEX_REBATE_POLICY               = "rebate_policy_";
    public static final String  INDEX_TYPE_NAME_POLICY            = "rebate_policy";

    public static final String  CUSTOMER_DIMENSION                = "customerDimension";
    /**
     * 按客户匹配 下的子索引
     */
    public static final String CUSTOMERIDS_CUSTOMERID      = "customerIds.customerId";
    /**
     * Like the customer id path above, each of these paths names a parent collection field and its
     * child field, joined by a dot.
     */
    public static final String  CUSTOMERTYPEIDS_CUSTOMERTYPEID    = "customerTypeIds.customerTypeId";
    public static final String  CUSTOMERGROUPIDS_CUSTOMERGROUPID  = "customerGroupIds.customerGroupId";
    public static final String  CUSTOMERAREACODES_CUSTOMERAREACODE          = "customerAreaCodes.customerAreaCode";
    public static final String  CUSTOMERCLASSID_CUSTOMERCLASSID    = "customerClasses.customerClassId";

    /**
     * 客户匹配 下的子索引  规则维度标识
     */
    public static final String CUSTOMER_DIMENSION_RULE_TYPE        = "ruleObjectType";

}
