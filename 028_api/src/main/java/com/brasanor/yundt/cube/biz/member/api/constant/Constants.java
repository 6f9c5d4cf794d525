/*
 * Shared gift- and rights-card constants: card-number prefixes, a 17-digit zero-padding format,
 * per-batch and export ceilings, default ids and an end-of-day time suffix.
 */
package com.brasanor.yundt.cube.biz.member.api.constant;

public interface Constants {

    /**
     * 网店创建礼品卡前缀
     */
    String DEFAULT_GIFT_CARD_PREFIX = "LPK";

    /**
     * 网店创建权益卡前缀
     */
    String RIGTH_CARD_PREFIX = "QY";

    /**
     * 系统补全礼品卡号段
     */
    String DEFAULT_GIFT_CARD_TEMPLATE_PREFIX = "LPKS";

    /**
     * 补全卡号段长度
     */
    String GIFT_CARD_TEMPLATE_NUM_LENGTH = "%017d";

    /**
     * 礼品卡模板批量创建礼品卡上限(默认可创建 卡号/卡密 最大个数)
     */
    long MAX_CREATE_NUM_PER_BATCH = 100000L;

    /**
     * 最大导出礼品卡数量
     */
    int MAX_EXPORT_GIFT_CARD_NUM = 100000;
    /**
     * Both default ids are -1, so they differ from any positive id.
     */
    long DEFAULT_TENANT_ID = -1;
    long DEFAULT_INSTANCE_ID = -1;
    /**
     * 结束时间
     */
    public static final String END_TIME = " 23:59:59";

}
