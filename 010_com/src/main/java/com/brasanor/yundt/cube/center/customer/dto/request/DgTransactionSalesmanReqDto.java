/*
 * Describes one salesman attached to a transaction relationship, by name, id, code and position,
 * as a plain bean over BaseVo with no validation or derived fields.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 交易关系信息 业务员
 */
@ApiModel(value = "DgTransactionSalesmanReqDto", description = "交易关系业务员")
public class DgTransactionSalesmanReqDto extends BaseVo {

    @ApiModelProperty(name = "salesmanName", value = "业务员名称")
    private String salesmanName;

    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;

    @ApiModelProperty(name = "salesmanCode", value = "业务员编码")
    private String salesmanCode;

    /**
     * Position is 1 for an ordinary salesman and 2 for a supervising salesman; the field is an
     * Integer with no range check, so null or other values are stored as given.
     */
    @ApiModelProperty(name = "position", value = "职位：1：普通业务，2：主管业务员")
    private Integer position;

    public void setSalesmanName(final String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public void setSalesmanId(final Long salesmanId) {
        this.salesmanId = salesmanId;
    }

    public void setSalesmanCode(final String salesmanCode) {
        this.salesmanCode = salesmanCode;
    }

    public void setPosition(final Integer position) {
        this.position = position;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public Long getSalesmanId() {
        return salesmanId;
    }

    public String getSalesmanCode() {
        return salesmanCode;
    }

    public Integer getPosition() {
        return position;
    }
}
