/*
 * Carries filter values for an item-relation query as a serializable bean whose getters, setters,
 * equals, hashCode and toString come from Lombok's @Data. Every field is a String or a list of
 * strings and stays null until set.
 */
package com.brasanor.yundt.cube.center.item.dao.vo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * API 请求过滤模型
 */
@Data
public class ItemRelationQueryReqVo implements Serializable {

    /**
     * Holds several channel item codes at once, next to the single channelItemCode field; the two
     * are separate fields and can be set independently.
     */
    private List<String> channelItemCodes;
    private String channelItemId;

    private String channelItemCode;

    private String channelItemName;

    private String code;

    private String name;

    private String channelSkuId;

    private String channelSkuCode;

    private String relationState;

    private String channelCode;

    private String shopCode;

    private String itemType;

    private String giftFlag;

    private String shopId;

    private String platformId;

    private String platformName;

    private String shopName;

    private String skuId;

    private List<String> shopCodes;


    private String prodLargeClass;  // 产品大类 ID
    private String prodLargeCode;  // 产品大类 code
    private String prodSecClassify;  // 产品中类 ID
    private String prodSecCode;  // 产品中类 code
    private String prodThrClassify;  // 产品小类 ID
    private String prodThrCode;  // 产品小类 code
    private String prodClassCode;  // 产品分类 code
    private String prodClassName;  // 产品分类 name
}
