/*
 * Maps one sc_shop row: the shop's code and name, its seller and organization, classification
 * codes, contact and address, delivery options and freight setup. Lombok @Data generates the
 * accessors, and equals/hashCode also compare the CubeBaseEo part.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_shop")
public class StdShopEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    /**
     * type is a Long while businessType and manageType are Integers, so compare each against a
     * value of its own boxed type with equals.
     */
    @Column(name = "type")
    private Long type;

    @Column(name = "business_type")
    private Integer businessType;

    @Column(name = "manage_type")
    private Integer manageType;

    /**
     * status is text here, whereas authStatus is an Integer.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "auth_status")
    private Integer authStatus;

    @Column(name = "channel_code")
    private String channelCode;

    @Column(name = "contact_phone")
    private String contactPhone;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "county_code")
    private String countyCode;

    @Column(name = "address")
    private String address;

    @Column(name = "geo")
    private String geo;

    /**
     * Boolean wrappers, so an unset column reads as null rather than false.
     */
    @Column(name = "city_delivery")
    private Boolean cityDelivery;

    @Column(name = "self_pick_up")
    private Boolean selfPickUp;

    @Column(name = "shop_freight_type")
    private Integer shopFreightType;

    @Column(name = "freight_template_id")
    private Long freightTemplateId;

    @Column(name = "shop_url")
    private String shopUrl;

    /**
     * Integer flag rather than a Boolean.
     */
    @Column(name = "is_wxacode_download")
    private Integer isWxacodeDownload;
}
