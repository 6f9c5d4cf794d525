/*
 * Maps one row of the cs_warehouse_address table onto fields through javax.persistence column
 * names, with Lombok generating every getter and setter.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_warehouse_address")
public class CsWarehouseAddressEo extends CubeBaseEo {
    /**
     * Holds the warehouse's numeric id, while warehouseCode and warehouseName sit on the same row;
     * nothing in this class keeps the three in step.
     */
    @Column(name = "warehouse_id")
    private Long warehouseId;

    @Column(name = "province")
    private String province;

    @Column(name = "city")
    private String city;

    @Column(name = "district")
    private String district;

    @Column(name = "detail_address")
    private String detailAddress;

    @Column(name = "warehouse_classify")
    private String warehouseClassify;

    @Column(name = "valid_flag")
    private String validFlag;

    @Column(name = "warehouse_code")
    private String warehouseCode;

    @Column(name = "warehouse_name")
    private String warehouseName;

    @Column(name = "contacts")
    private String contacts;

    @Column(name = "phone")
    private String phone;

    /**
     * Each region code column sits beside its province, city or district name column, and each
     * pair is set separately.
     */
    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "district_code")
    private String districtCode;

    public static CsWarehouseAddressEo newInstance() {
        return new CsWarehouseAddressEo();
    }
}
