/*
 * Customer row for paged listings, copied from the customer detail fields. It holds the id, code,
 * name, SAP code and company code; the type, area and status, each as a key with its label; and a
 * credit flag. It implements Serializable itself and uses only Lombok getters and setters.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * <p>
 * 功能描述：客户信息分页查询返回dto（从客户信息明细复制）
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "CustomerRespDto", description = "客户信息分页查询返回dto")
public class CustomerRespDto implements Serializable {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;

    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
    private String sapCode;

    @ApiModelProperty(name = "companyCode", value = "公司代码")
    private String companyCode;

    /**
     * type is paired with typeCode, as areaId is with area and statusId with statusName, so each
     * label travels with its key.
     */
    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    @ApiModelProperty(name = "typeCode", value = "客户类型编码")
    private String typeCode;

    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;

    @ApiModelProperty(name = "area", value = "区域")
    private String area;

    @ApiModelProperty(name = "statusId", value = "状态id")
    private Long statusId;

    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;

    /**
     * creditIdentification is 1 when the credit flag is set and 0 when it is not.
     */
    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;
}
