/*
 * Maps each st_gateway row onto four String fields, one per @Column, on top of CubeBaseEo. The
 * static factory builds instances through BaseEo.newInstance. The accessors read and write the
 * fields with no checks, so they accept null or any text.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A gateway: one pay type through one partner (st_gateway).
 */
@Table(name = "st_gateway")
public class GatewayEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "pay_type")
    private String payType;

    @Column(name = "partner_code")
    private String partnerCode;

    public static GatewayEo newInstance() {
        return BaseEo.newInstance(GatewayEo.class);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }
}
