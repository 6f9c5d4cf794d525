package com.brasanor.yundt.module.shop.bo.constant;

/**
 * @Name SubStationConstant
 * @Description 分站常量
 */
public class SubStationConstant {


    /*---------------------------------------------分站信息状态-----------------------------------------------------*/

    public static final Integer STATUS_ENABLE = 0;                 //启用          城市服务商
    /**
     * 0 means enabled and 1 means disabled, the same as status in the decorate DTOs.
     */
    public static final Integer STATUS_DISABLE = 1;              //禁用          城市服务商


}
