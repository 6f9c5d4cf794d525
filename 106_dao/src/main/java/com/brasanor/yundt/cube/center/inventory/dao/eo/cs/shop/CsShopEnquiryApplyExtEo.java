package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.shop;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_shop_enquiry_apply_ext")
public class CsShopEnquiryApplyExtEo extends CubeBaseEo {
    @Column(name = "total_num")
    private Long totalNum;

    @Column(name = "address")
    private String address;

    @Column(name = "province_code")
    private String provinceCode;

    @Column(name = "requisition_order_no")
    private String requisitionOrderNo;

    @Column(name = "type")
    private Integer type;

    @Column(name = "order_no")
    private String orderNo;

    @Column(name = "source_code")
    private String sourceCode;

    @Column(name = "source")
    private String source;

    @Column(name = "status")
    private Integer status;

    @Column(name = "audit_remark")
    private String auditRemark;

    @Column(name = "total_confirm_num")
    private Long totalConfirmNum;

    @Column(name = "audit_person")
    private String auditPerson;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "in_warehouse_id")
    private Long inWarehouseId;

    @Column(name = "in_warehouse_name")
    private String inWarehouseName;

    @Column(name = "in_warehouse_code")
    private String inWarehouseCode;

    @Column(name = "shipping_code")
    private String shippingCode;

    @Column(name = "shipping_name")
    private String shippingName;

    @Column(name = "external_shop_code")
    private String externalShopCode;

    @Column(name = "external_shop_name")
    private String externalShopName;

    @Column(name = "sg_order_id")
    private Long sgOrderId;

    @Column(name = "province")
    private String province;

    @Column(name = "city_code")
    private String cityCode;

    @Column(name = "city")
    private String city;

    @Column(name = "area_code")
    private String areaCode;

    @Column(name = "area")
    private String area;

    @Column(name = "street")
    private String street;

    @Column(name = "phone")
    private String phone;

    @Column(name = "contact")
    private String contact;

    public static CsShopEnquiryApplyExtEo newInstance() {
        return new CsShopEnquiryApplyExtEo();
    }
}
