/*
 * Maps table sc_r_seller_area: each row pairs a seller id with an area code and stores the area
 * level as a String.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_r_seller_area")
public class StdSellerAreaEo extends CubeBaseEo {

    @Column(name = "seller_id")
    private Long sellerId;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "area_level")
    private String areaLevel;
}
