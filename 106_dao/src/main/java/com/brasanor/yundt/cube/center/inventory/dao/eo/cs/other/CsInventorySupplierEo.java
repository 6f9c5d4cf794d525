/*
 * Maps one row of the cs_inventory_supplier table to a Lombok bean. It holds a supplier's code and
 * names, contact and address parts, credit and post codes, status and flags, and organization
 * references. With no factory method declared, callers use the implicit no-argument constructor,
 * which leaves each field declared here null.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_inventory_supplier")
public class CsInventorySupplierEo extends CubeBaseEo {
    @Column(name = "phone_num")
    private String phoneNum;

    @Column(name = "supplier_code")
    private String supplierCode;

    @Column(name = "address")
    private String address;

    @Column(name = "linkman")
    private String linkman;

    @Column(name = "supplier_name")
    private String supplierName;

    @Column(name = "supplier_unit")
    private String supplierUnit;

    /**
     * status, orderFlag and inspectionReport are Integer wrappers, so they may be null and must be
     * null-checked before unboxing.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "credit_code")
    private String creditCode;

    @Column(name = "post_code")
    private String postCode;

    @Column(name = "legal_name")
    private String legalName;

    @Column(name = "order_flag")
    private Integer orderFlag;

    @Column(name = "inspection_report")
    private Integer inspectionReport;

    @Column(name = "mobile_phone")
    private String mobilePhone;

    /**
     * Each region level is kept as a name and a code in separate fields; nothing here checks that
     * they match.
     */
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

    @Column(name = "validity_requirements")
    private String validityRequirements;

    @Column(name = "org_id")
    private Long orgId;

    @Column(name = "eas_org_code")
    private String easOrgCode;
}
