/*
 * Adds no fields to AfterSaleOrderReqDto; it only declares two empty nested interfaces.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

public class AfterSaleOrderValidReqDto extends AfterSaleOrderReqDto {

    public static interface CreateAction {}

    public static interface UpdateAction {}

}
