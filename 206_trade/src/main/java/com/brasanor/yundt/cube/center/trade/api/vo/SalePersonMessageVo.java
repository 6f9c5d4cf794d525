/*
 * A value object holding one salesperson's employee number, name and a weight figure; it extends
 * BaseVo and has plain accessors with no validation.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import com.brasanor.vo.BaseVo;

import java.math.BigDecimal;

public class SalePersonMessageVo extends BaseVo {

    /**
     * 超期未响应的重量
     */
    private BigDecimal weight;

    /**
     * 员工编号
     */
    private String employeeNo;

    /**
     * 员工名称
     */
    private String sellerName;

    public BigDecimal getWeight() {
        return weight;
    }

    /**
     * The weight is stored as given, with no rounding or unit conversion.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public String getEmployeeNo() {
        return employeeNo;
    }

    public void setEmployeeNo(String employeeNo) {
        this.employeeNo = employeeNo;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
