package com.brasanor.yundt.cube.center.data.dao.eo.shop;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * PCP店铺管理表
 */
@Getter
@Setter
@Table(name = "dt_pcp_shop")
public class PcpShopEo extends CubeBaseEo {

    /** 店铺编码 */
    @Column(name = "shop_code")
    private String shopCode;

    /** 店铺名称 */
    @Column(name = "shop_name")
    private String shopName;

    /** 店铺渠道id */
    @Column(name = "channel_id")
    private Long channelId;

    /** 组织code */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 店铺状态（ENABLED：启用、DIABLED：禁用） */
    @Column(name = "status")
    private String status;

    /** 经营方式 */
    @Column(name = "business_practice")
    private String businessPractice;

    /** 负责人 */
    @Column(name = "principal_name")
    private String principalName;

    /** 联系方式 */
    @Column(name = "shop_tel")
    private String shopTel;

    /** 店铺网址 */
    @Column(name = "shop_url")
    private String shopUrl;
}
