/*
 * Records one operation on an inventory sharing configuration, identifying the configuration by
 * code and name and describing what was done and what it contained. It is a plain bean extending
 * RequestDto, and each field has a getter and setter that pass values through unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 库存共享配置的操作日志Eo对象
 * </p>
 *
 */
@ApiModel(value = "InventorySharedOperationLogReqDto", description = "库存共享配置的操作日志Eo对象")
public class InventorySharedOperationLogReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "sharedCode", value = "共享配置编码")
    private String sharedCode;

    @ApiModelProperty(name = "sharedName", value = "共享配置名称")
    private String sharedName;

    @ApiModelProperty(name = "operation", value = "操作")
    private String operation;

    /**
     * The accessors keep this field's spelling, so the bean property a serializer sees is
     * opetationContent. Renaming the getter or setter on its own would change the property name
     * that callers see.
     */
    @ApiModelProperty(name = "opetationContent", value = "操作内容")
    private String opetationContent;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setSharedCode(String sharedCode) {
        this.sharedCode = sharedCode;
    }

    public String getSharedCode() {
        return sharedCode;
    }

    public void setSharedName(String sharedName) {
        this.sharedName = sharedName;
    }

    public String getSharedName() {
        return sharedName;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getOperation() {
        return operation;
    }

    public void setOpetationContent(String opetationContent) {
        this.opetationContent = opetationContent;
    }

    public String getOpetationContent() {
        return opetationContent;
    }

}
