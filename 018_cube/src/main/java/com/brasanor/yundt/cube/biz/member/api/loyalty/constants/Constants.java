package com.brasanor.yundt.cube.biz.member.api.loyalty.constants;

/**
 * <p>
 *  参数变量类
 * </p>
 *
 */
public interface Constants {

    /**用以标志权益卡前缀**/
    String RIGTH_CARD_PREFIX = "QY";
}
