/*
 * Maps one sc_sub_station row holding a city code, an address and an Integer status; Lombok @Data
 * supplies accessors, with equals/hashCode reaching into CubeBaseEo as well.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Table(name = "sc_sub_station")
public class StdSubStationEo extends CubeBaseEo {

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "address")
    private String address;

    @Column(name = "status")
    private Integer status;
}
