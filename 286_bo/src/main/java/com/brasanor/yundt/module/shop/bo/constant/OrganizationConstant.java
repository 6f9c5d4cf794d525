/*
 * Prefixes and codes for organization units: merchant_ and shop_ start the codes of merchant and
 * shop units, and emp_ starts employee codes. The other strings name entity property types and an
 * employee function type.
 */
package com.brasanor.yundt.module.shop.bo.constant;

/**
 * @Name OrganizationConstant
 * @Description 组织单元常量
 */
public class OrganizationConstant {

    /**
     * 全称的区分
     */
    public static final String ORG_CODE_PRE_MERCHANT = "merchant_";
    public static final String ORG_CODE_PRE_SHOP = "shop_";

    public static final String ENTITY_PROP_CODE_MERCHANT="merchant";
    public static final String ENTITY_PROP_CODE_SHOP="shop";

    /**
     * 员工类型基础数据
     */
    public static final String FUNC_TYPE_CODE_HUMAN_RESOURCE = "human_resource";

    /**
     * 员工编码的前缀
     */
    public static final String EMP_CODE_PRE = "emp_";
}
