/*
 * Maps table sc_shop_address: each row belongs to a shop through shop_id and holds type, status,
 * province, city and county codes, a street address and a geo text column.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_shop_address")
public class StdShopAddressEo extends CubeBaseEo {

    @Column(name = "shop_id")
    private Long shopId;

    @Column(name = "type")
    private String type;

    @Column(name = "status")
    private String status;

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
}
