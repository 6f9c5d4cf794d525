/*
 * Maps a row of cs_warehouse_address to a Lombok bean extending CubeBaseEo. It holds a warehouse's
 * address split into province, city and district, each as a name and a code, plus a detail line
 * and contact data.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_warehouse_address")
public class WarehouseAddressEo extends CubeBaseEo {
    /**
     * warehouseId is a bare Long, not a mapped relation, so the warehouse row is not loaded with
     * the address.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "detail_address")
    private String detailAddress;

    @Column(name = "province")
    private String province;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city")
    private String city;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "district")
    private String district;

    @Column(name = "district_code")
    private String districtCode;

    @Column(name = "contacts")
    private String contacts;

    @Column(name = "phone")
    private String phone;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "valid_flag")
    private String validFlag;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "warehouse_name")
    private String warehouseName;
}
