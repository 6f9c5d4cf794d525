/*
 * Carries one shipping template in a request: its code and name, a billing method, the warehouse
 * and logistics company it belongs to, threshold and enabled switches, a remark, and the list of
 * freight rules that price it. Each rule is a ShippingRuleExtReqDto, so a single request can carry
 * a template together with all of its rules. The warehouse and the logistics company are each
 * given three ways, as id, code and name, and all of them are set independently. Accessors store
 * and return values unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ShippingTemplateExtReqDto", description = "物流运费Eo对象")
public class ShippingTemplateExtReqDto extends RequestDto {

    /** 主键ID */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /** 编码 */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;
    /** 名称 */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;
    /** 计费方式：1重量 2体积 */
    @ApiModelProperty(name = "payType", value = "计费方式：1重量 2体积")
    private Integer payType;
    /** 体积重单位(体积计费方式) */
    @ApiModelProperty(name = "volumeWeigh", value = "体积重单位(体积计费方式)")
    private String volumeWeigh;
    /** 仓库ID */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    /** 仓库编码 */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /** 仓库名称 */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /** 物流ID */
    @ApiModelProperty(name = "shippingId", value = "物流ID")
    private Long shippingId;
    /** 物流公司编码 */
    @ApiModelProperty(name = "shippingCode", value = "物流公司编码")
    private String shippingCode;
    /** 物流公司名称 */
    @ApiModelProperty(name = "shippingName", value = "物流公司名称")
    private String shippingName;
    /** 是否启用阈值 0否 1是 */
    @ApiModelProperty(name = "isThreshold", value = "是否启用阈值 0否 1是")
    private Integer isThreshold;
    /** 是否启用 0否 1是 */
    @ApiModelProperty(name = "status", value = "是否启用 0否 1是")
    private Integer status;
    /** 备注 */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /** 运费规则 */
    @ApiModelProperty(name = "ruleExtReqDtoList", value = "运费规则")
    private List<ShippingRuleExtReqDto> ruleExtReqDtoList;

    public void setId(Long value) {
        this.id = value;
    }
    public Long getId() {
        return this.id;
    }
    public void setCode(String value) {
        this.code = value;
    }
    public String getCode() {
        return this.code;
    }
    public void setName(String value) {
        this.name = value;
    }
    public String getName() {
        return this.name;
    }
    /**
     * payType is an Integer code documented as 1 for weight and 2 for volume. The setter also
     * accepts other values and null.
     */
    public void setPayType(Integer value) {
        this.payType = value;
    }
    public Integer getPayType() {
        return this.payType;
    }
    /**
     * The annotation ties volumeWeigh to volume billing, payType 2, but the class keeps it
     * whatever payType holds.
     */
    public void setVolumeWeigh(String value) {
        this.volumeWeigh = value;
    }
    public String getVolumeWeigh() {
        return this.volumeWeigh;
    }
    /**
     * warehouseId, warehouseCode and warehouseName keep no link between them, so setting one
     * leaves the others as they were.
     */
    public void setWarehouseId(Long value) {
        this.warehouseId = value;
    }
    public Long getWarehouseId() {
        return this.warehouseId;
    }
    public void setWarehouseCode(String value) {
        this.warehouseCode = value;
    }
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public void setWarehouseName(String value) {
        this.warehouseName = value;
    }
    public String getWarehouseName() {
        return this.warehouseName;
    }
    /**
     * shippingId, shippingCode and shippingName follow the same pattern as the warehouse trio,
     * each set on its own.
     */
    public void setShippingId(Long value) {
        this.shippingId = value;
    }
    public Long getShippingId() {
        return this.shippingId;
    }
    public void setShippingCode(String value) {
        this.shippingCode = value;
    }
    public String getShippingCode() {
        return this.shippingCode;
    }
    public void setShippingName(String value) {
        this.shippingName = value;
    }
    public String getShippingName() {
        return this.shippingName;
    }
    /**
     * isThreshold and status are 0/1 Integers documented as no and yes. Being boxed, they can also
     * be null, and unboxing a null throws NullPointerException.
     */
    public void setIsThreshold(Integer value) {
        this.isThreshold = value;
    }
    public Integer getIsThreshold() {
        return this.isThreshold;
    }
    public void setStatus(Integer value) {
        this.status = value;
    }
    public Integer getStatus() {
        return this.status;
    }
    public void setRemark(String value) {
        this.remark = value;
    }
    public String getRemark() {
        return this.remark;
    }

    /**
     * The rule list is stored and returned by reference, not copied, so edits made to it after
     * setting show through this object. It may be null or empty when a template has no rules
     * attached.
     */
    public List<ShippingRuleExtReqDto> getRuleExtReqDtoList() {
        return ruleExtReqDtoList;
    }

    public void setRuleExtReqDtoList(List<ShippingRuleExtReqDto> ruleExtReqDtoList) {
        this.ruleExtReqDtoList = ruleExtReqDtoList;
    }
}
