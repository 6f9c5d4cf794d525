/*
 * Defines the string codes that name each Swiftpass payment channel, and a static slot for the
 * partner configuration. Each code is the suffix of an alias bean name of the form
 * "gatewayService#" plus the code in SwiftpassRootContextConfig, so a code and its bean name must
 * change together.
 */
package com.brasanor.yundt.cube.center.payment.service.constants;

import com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.config.SpPartnerConfig;

import javax.persistence.Column;

public class SwiftpassConstants {

    /**
     * 微信WAP支付
     */
    public static final String SP_WX_WAP = "1041060";

    /**
     * 微信扫码支付
     */
    public static final String SP_WX_NATIVE = "1001060";

    /**
     * 微信公众号支付
     */
    public static final String SP_WX_JS = "1011060";

    /**
     * 微信APP支付
     */
    public static final String SP_WX_APP = "1021060";

    /**
     * 支付宝APP支付
     */
    public static final String SP_ALIPAY_APP = "5001060";

    /**
     * 支付宝扫码
     */
    public static final String SP_ALIPAY_NAIIVE = "5021060";

    /**
     * 统一扫码支付
     */
    public static final String SP_UNIFY_SM = "6061060";

    /**
     * Null until SwiftpassRootContextConfig.loadSwiftConfig assigns the injected SpPartnerConfig,
     * so any read before that bean is created sees null.
     */
    @Column(name = "huieryun.service.payment.partner.swiftpass.registervo")
    public static SpPartnerConfig SWIFTPASSCFG;

}
