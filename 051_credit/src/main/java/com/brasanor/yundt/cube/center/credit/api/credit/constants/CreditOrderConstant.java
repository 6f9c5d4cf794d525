package com.brasanor.yundt.cube.center.credit.api.credit.constants;

/**
 * 授信订单接口用到常量
 */
public interface CreditOrderConstant {

}
