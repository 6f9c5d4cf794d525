package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_shipmenet_enterprise")
public class CsShipmenetEnterpriseEo extends CubeBaseEo {
    @Column(name = "shipment_enterprise_name")
    private String shipmentEnterpriseName;

    @Column(name = "shipment_enterprise_code")
    private String shipmentEnterpriseCode;

    @Column(name = "logistics_type")
    private String logisticsType;

    @Column(name = "shipment_enterprise_type")
    private String shipmentEnterpriseType;

    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "shipment_enterprise_status")
    private Integer shipmentEnterpriseStatus;

    public static CsShipmenetEnterpriseEo newInstance() {
        return new CsShipmenetEnterpriseEo();
    }
}
