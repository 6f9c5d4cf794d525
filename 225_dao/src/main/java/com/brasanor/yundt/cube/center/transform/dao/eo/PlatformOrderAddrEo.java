package com.brasanor.yundt.cube.center.transform.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 平台订单收货信息
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Table(name = "tr_platform_order_addr")
public class PlatformOrderAddrEo extends CubeBaseEo {

    /** 组织id */
    @Column(name = "organization_id")
    private Long organizationId;

    /** 组织code */
    @Column(name = "organization_code")
    private String organizationCode;

    /** 组织名称 */
    @Column(name = "organization_name")
    private String organizationName;

    /** 订单id */
    @Column(name = "order_id")
    private Long orderId;

    /** 收货人 */
    @Column(name = "receive_name")
    private String receiveName;

    /** 收货人电话 */
    @Column(name = "receive_phone")
    private String receivePhone;

    /** 省 */
    @Column(name = "province")
    private String province;

    /** 省编码 */
    @Column(name = "province_code")
    private String provinceCode;

    /** 市 */
    @Column(name = "city")
    private String city;

    /** 市编码 */
    @Column(name = "city_code")
    private String cityCode;

    /** 区县 */
    @Column(name = "county")
    private String county;

    /** 区县编码 */
    @Column(name = "county_code")
    private String countyCode;

    /** 详细地址 */
    @Column(name = "receive_address")
    private String receiveAddress;
}
