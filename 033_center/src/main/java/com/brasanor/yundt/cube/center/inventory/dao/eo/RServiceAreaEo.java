/*
 * Maps rows of in_r_service_area, each linking a service area id and a group id to a province,
 * city and area code triple held as text.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "in_r_service_area")
public class RServiceAreaEo extends CubeBaseEo {
    @Column(name = "service_area_id")
    private Long serviceAreaId;

    @Column(name = "group_id")
    private Long groupId;

    /**
     * The province column is prov_code here, not province_code as in in_order_delivery.
     */
    @Column(name = "prov_code")
    private String provCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "area_code")
    private String areaCode;
}
