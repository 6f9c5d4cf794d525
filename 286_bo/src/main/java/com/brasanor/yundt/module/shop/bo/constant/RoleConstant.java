/*
 * Role type codes: platform and merchant administrators each have a main code and a child code,
 * and USER_DTO_ROLE is the key that names the role. MERCHANT_MGMT has the same value as
 * MerchantConstant.MERCHANT_ROLE_CODE.
 */
package com.brasanor.yundt.module.shop.bo.constant;

/**
 * @Name RoleConstant
 * @Description 角色类型
 */
public class RoleConstant {


    //用户角色
    public static final String USER_DTO_ROLE = "role";

    //平台管理员
    public static final String PLAT_MGMT = "platMgmt";
    public static final String PLAT_MGMT_CHILD = "platMgmtChild";


    //商家管理员
    public static final String MERCHANT_MGMT = "merchant";
    public static final String MERCHANT_MGMT_CHILD = "merchantChild";

}
