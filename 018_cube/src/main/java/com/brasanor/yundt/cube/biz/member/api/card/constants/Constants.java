/*
 * Shared gift card settings: number prefixes, zero-padding formats, batch and export caps, and -1
 * tenant and instance defaults.
 */
package com.brasanor.yundt.cube.biz.member.api.card.constants;

/**
 * String.format with %017d pads 42 to 00000000000000042, and the LPKS template prefix also starts
 * with LPK.
 */
public interface Constants {

    // 礼品卡号默认前缀
    String DEFAULT_GIFT_CARD_PREFIX = "LPK";

    // 礼品卡模板号默认前缀
    String DEFAULT_GIFT_CARD_TEMPLATE_PREFIX = "LPKS";

    // 生成礼品卡模板号长度不足17位则添加前置0占位补齐17位
    String GIFT_CARD_TEMPLATE_NUM_LENGTH = "%017d";

    // 实体卡模板号长度不足8位则添加前置0占位补齐8位
    String MATERIAL_GIFT_CARD_TEMPLATE_NUM_LENGTH = "%08d";

    // 一次最多生成多少卡号
    long MAX_CREATE_NUM_PER_BATCH = 100000;

    // 最大导出多少张礼品卡
    int MAX_EXPORT_GIFT_CARD_NUM = 100000;

    // 默认的租户id
    long DEFAULT_TENANT_ID = -1;

    // 默认的实例Id
    long DEFAULT_INSTANCE_ID = -1;

}
