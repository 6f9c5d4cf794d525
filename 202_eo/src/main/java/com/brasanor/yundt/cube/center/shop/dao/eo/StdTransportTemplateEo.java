/*
 * Maps one sc_transport_template row holding a shop's and seller's delivery location: a geo point,
 * a geo fence, city-delivery and self-pick-up periods, and a province, city, region and detail
 * address. Every column besides the two ids is text, so any structure inside geo, geoFence or the
 * periods is left to the code reading them.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_transport_template")
public class StdTransportTemplateEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "geo")
    private String geo;

    @Column(name = "geo_fence")
    private String geoFence;

    @Column(name = "city_delivery_period")
    private String cityDeliveryPeriod;

    @Column(name = "self_pick_up_period")
    private String selfPickUpPeriod;

    @Column(name = "address_province")
    private String addressProvince;

    @Column(name = "address_city")
    private String addressCity;

    @Column(name = "address_region")
    private String addressRegion;

    @Column(name = "detail_address")
    private String detailAddress;
}
