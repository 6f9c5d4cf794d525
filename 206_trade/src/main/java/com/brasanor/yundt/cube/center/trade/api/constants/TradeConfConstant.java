package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * type 常量
 * 注：请勿模块之间引用
 */
public interface TradeConfConstant {

    /**
     * 全渠道会员归属：1独立门店,2商户集中
     */
    String OMNI_ROUTER_OPEN = "omniRouterOpen";

    /**
     * 全渠道分销商绑定上限
     */
    String DISTRIBUTION_LIMIT = "distributionLimit";

    /**
     * 收益分账分销商范围：1直系3级，2下级第3级
     */
    String DISTRIBUTION_RANGE = "distributionRange";

    /**
     * 注册分销商时，一个会员可以一个记录上限，大于1则可关联多个string逗号分隔
     */
    String DISTRIBUTION_REGISTER_LIMIT = "distributionRegisterLimit";

    /**
     * 系统配置： 优先结算级别
     */
    String SETTLEMENT_PRIORITY = "settlementPriority";


}
