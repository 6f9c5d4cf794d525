/*
 * Holds three request values, a Long key and two strings that the Swagger annotations label as SAP
 * fields, through plain getters and setters; it extends BaseVo, carries no validation annotations
 * and adds no logic, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "StorageOrderUpdateReqDto", description = "出入库单据修改请求对象")
public class StorageOrderUpdateReqDto extends BaseVo {
    /**
     * The only numeric field; nothing here requires it, so an absent value stays null.
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "sapOrderNo", value = "SAP单号")
    private String sapOrderNo;

    @ApiModelProperty(name = "sapType", value = "SAP移库类型")
    private String sapType;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public void setSapOrderNo(String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    public String getSapType() {
        return sapType;
    }

    public void setSapType(String sapType) {
        this.sapType = sapType;
    }
}
