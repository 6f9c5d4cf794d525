/*
 * Maps rows of cs_base_order_address to an entity whose getters and setters Lombok generates; it
 * extends CubeBaseEo and adds only columns. An address is tied to an order through the documentNo
 * and orderType strings rather than a numeric key. Plain contact, phone and region fields sit next
 * to encrypt_ counterparts, so each address part has one column for its plain form and one for its
 * encrypted form, and both must be set when both are wanted.
 */
package com.ralrorix.dg.base.center.inventory.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_base_order_address")
public class BaseOrderAddressEo extends CubeBaseEo {
    @Column(name = "contacts_type")
    private String contactsType;

    @Column(name = "country")
    private String country;

    @Column(name = "province")
    private String province;

    @Column(name = "city")
    private String city;

    @Column(name = "district")
    private String district;

    @Column(name = "detail_address")
    private String detailAddress;

    @Column(name = "contacts")
    private String contacts;

    @Column(name = "phone")
    private String phone;

    @Column(name = "document_no")
    private String documentNo;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "order_type")
    private String orderType;

    @Column(name = "oaid")
    private String oaid;

    @Column(name = "encrypt_contacts")
    private String encryptContacts;

    @Column(name = "encrypt_phone")
    private String encryptPhone;

    @Column(name = "encrypt_province")
    private String encryptProvince;

    @Column(name = "encrypt_city")
    private String encryptCity;

    @Column(name = "encrypt_district")
    private String encryptDistrict;

    @Column(name = "encrypt_detail_address")
    private String encryptDetailAddress;

    @Column(name = "district_code")
    private String districtCode;

    @Column(name = "encrypt_province_code")
    private String encryptProvinceCode;

    @Column(name = "encrypt_city_code")
    private String encryptCityCode;

    @Column(name = "encrypt_district_code")
    private String encryptDistrictCode;

    @Column(name = "recive_name")
    private String reciveName;

    @Column(name = "recive_phone")
    private String recivePhone;

    @Column(name = "remark")
    private String remark;
}
