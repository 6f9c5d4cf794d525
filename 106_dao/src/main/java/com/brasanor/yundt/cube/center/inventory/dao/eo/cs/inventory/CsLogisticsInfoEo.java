package com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Table(name = "cs_logistics_info")
public class CsLogisticsInfoEo extends CubeBaseEo {
    @Column(name = "carrier_id")
    private String carrierId;

    @Column(name = "csp_no")
    private String cspNo;

    @Column(name = "pcp_no")
    private String pcpNo;

    @Column(name = "eas_no")
    private String easNo;

    @Column(name = "carrier_code")
    private String carrierCode;

    @Column(name = "carrier_name")
    private String carrierName;

    @Column(name = "carrier_no")
    private String carrierNo;

    @Column(name = "consignment_no")
    private String consignmentNo;

    @Column(name = "status")
    private String status;

    @Column(name = "org_name")
    private String orgName;

    @Column(name = "ship_time")
    private Date shipTime;

    @Column(name = "expected_arrival_time")
    private Date expectedArrivalTime;

    @Column(name = "actual_arrival_time")
    private Date actualArrivalTime;

    @Column(name = "cargo_damage_num")
    private Integer cargoDamageNum;

    @Column(name = "remark")
    private String remark;

    @Column(name = "oper_time")
    private Date operTime;

    @Column(name = "oper_addr")
    private String operAddr;

    @Column(name = "oper_person")
    private String operPerson;

    @Column(name = "oper_info")
    private String operInfo;

    @Column(name = "picture_url")
    private String pictureUrl;

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_name")
    private String organizationName;
}
