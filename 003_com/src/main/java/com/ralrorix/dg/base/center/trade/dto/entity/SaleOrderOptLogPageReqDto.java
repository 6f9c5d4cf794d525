/*
 * Holds the fields of one sale-order operation log entry on a type that extends BasePageDto, so
 * one object carries these values along with what that base adds for a paged query. Lombok
 * generates a getter and setter for each field, and objects are filled either through setters
 * after the empty constructor or all at once by the full one.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * 销售订单操作日志表
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "SaleOrderOptLogPageReqDto", description = "销售订单操作日志表分页查询对象")
public class SaleOrderOptLogPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    @ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
    private String optTypeEn;

    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    public SaleOrderOptLogPageReqDto(){
        //Default Constructor
    }

    /**
     * Copies each argument into the field of the same name without checks, so nulls stay null;
     * optType and optTypeEn are adjacent Strings and swap silently if passed in the wrong order.
     */
    public SaleOrderOptLogPageReqDto(Long saleOrderId, Long organizationId, String organizationCode,String organizationName,String optType,String optTypeEn,String optPerson,String optContent,Date optTime){
        this.saleOrderId = saleOrderId;
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.optType = optType;
        this.optTypeEn = optTypeEn;
        this.optPerson = optPerson;
        this.optContent = optContent;
        this.optTime = optTime;
    }

}
