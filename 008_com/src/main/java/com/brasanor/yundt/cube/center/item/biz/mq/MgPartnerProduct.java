/*
 * Serializable holder for a partner's price of a product identified by an EAS code within a
 * tenant; Lombok's @Data generates accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.item.biz.mq;

import java.io.Serializable;

import lombok.Data;

@Data
public class MgPartnerProduct implements Serializable {
    /**
     * 租户id
     */
    private String tenantId;

    /**
     * 合作伙伴id
     */
    private String partnerId;

    /**
     * EAS商品码
     */
    private String easNo;

    /**
     * 价格
     */
    private double price;

}
