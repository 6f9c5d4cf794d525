/*
 * Carries one warehouse-area mapping rule between callers and the service: a rule code, a shipment
 * type, a province, the source, transit and destination physical warehouses, a status, a business
 * date, an organisation and a remark. It extends BasePageDto, so the fields inherited from that
 * class travel with it. Several single-value fields have a list counterpart (id/ids,
 * province/provinceList, provinceCode/provinceCodeList,
 * sourceWarehouseCode/sourceWarehouseCodeList). Each field has a plain getter and setter that read
 * or store it with no checks. No field has a default, so every one starts as null.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 *     仓库区域映射规则DTO对象
 * </p>
 */
@ApiModel(value = "WarehouseAreaMappingReqDto", description = "仓库区域映射规则Eo对象")
public class WarehouseAreaMappingReqDto extends BasePageDto {

    /**
     * Single key; ids next to it holds a list of keys. Neither is set from the other, so a caller
     * can send one, both or neither.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "ids", value = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "code", value = "规则编码")
    private String code;

    @ApiModelProperty(name = "type", value = "发货类型")
    private String type;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * Same meaning as province but as a list. This class does not keep it in step with province,
     * and a null list and an empty list stay distinct values.
     */
    @ApiModelProperty(name = "provinceList", value = "省份")
    private List<String> provinceList;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "provinceCodeList", value = "省份编码集合")
    private List<String> provinceCodeList;

    /**
     * Three warehouse roles follow, each as a name and a code: source, transit (center) and
     * destination (in). Only the source code has a list form.
     */
    @ApiModelProperty(name = "sourceWarehouse", value = "寻源物理仓库")
    private String sourceWarehouse;

    @ApiModelProperty(name = "sourceWarehouseCode", value = "寻源物理仓库编码")
    private String sourceWarehouseCode;

    @ApiModelProperty(name = "sourceWarehouseCodeList", value = "寻源物理仓库编码集合")
    private List<String> sourceWarehouseCodeList;

    @ApiModelProperty(name = "centerWarehouse", value = "中转物理仓库")
    private String centerWarehouse;

    @ApiModelProperty(name = "centerWarehouseCode", value = "中转物理仓库编码")
    private String centerWarehouseCode;

    @ApiModelProperty(name = "inWarehouse", value = "调入物理仓库")
    private String inWarehouse;

    @ApiModelProperty(name = "inWarehouseCode", value = "调入物理仓库编码")
    private String inWarehouseCode;

    /**
     * Boxed Integer: the description gives 1 for open and 0 for closed, but nothing here limits
     * the value, and null stays possible to mean unset.
     */
    @ApiModelProperty(name = "status", value = "状态 1.开启 0.关闭")
    private Integer status;

    /**
     * java.util.Date is mutable, and getBizDate and setBizDate pass the same object. Changing that
     * object afterwards changes the value held here.
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;

    /**
     * The organisation is carried three ways (id, code, name). This class does not check that they
     * refer to the same organisation.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public Long getId() {
        return id;
    }

    public List<Long> getIds() {
        return ids;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this object's state.
     */
    public List<String> getProvinceList() {
        return provinceList;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public List<String> getProvinceCodeList() {
        return provinceCodeList;
    }

    public String getSourceWarehouse() {
        return sourceWarehouse;
    }

    public String getSourceWarehouseCode() {
        return sourceWarehouseCode;
    }

    public List<String> getSourceWarehouseCodeList() {
        return sourceWarehouseCodeList;
    }

    public String getCenterWarehouse() {
        return centerWarehouse;
    }

    public String getCenterWarehouseCode() {
        return centerWarehouseCode;
    }

    public String getInWarehouse() {
        return inWarehouse;
    }

    public String getInWarehouseCode() {
        return inWarehouseCode;
    }

    public Integer getStatus() {
        return status;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getRemark() {
        return remark;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getIds.
     */
    public void setIds(final List<Long> ids) {
        this.ids = ids;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public void setProvinceList(final List<String> provinceList) {
        this.provinceList = provinceList;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceCodeList(final List<String> provinceCodeList) {
        this.provinceCodeList = provinceCodeList;
    }

    public void setSourceWarehouse(final String sourceWarehouse) {
        this.sourceWarehouse = sourceWarehouse;
    }

    public void setSourceWarehouseCode(final String sourceWarehouseCode) {
        this.sourceWarehouseCode = sourceWarehouseCode;
    }

    public void setSourceWarehouseCodeList(final List<String> sourceWarehouseCodeList) {
        this.sourceWarehouseCodeList = sourceWarehouseCodeList;
    }

    public void setCenterWarehouse(final String centerWarehouse) {
        this.centerWarehouse = centerWarehouse;
    }

    public void setCenterWarehouseCode(final String centerWarehouseCode) {
        this.centerWarehouseCode = centerWarehouseCode;
    }

    public void setInWarehouse(final String inWarehouse) {
        this.inWarehouse = inWarehouse;
    }

    public void setInWarehouseCode(final String inWarehouseCode) {
        this.inWarehouseCode = inWarehouseCode;
    }

    public void setStatus(final Integer status) {
        this.status = status;
    }

    public void setBizDate(final Date bizDate) {
        this.bizDate = bizDate;
    }

    public void setOrganizationId(final Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationCode(final String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setOrganizationName(final String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Last accessor. Like every setter here, it overwrites the field without validation, so
     * passing null clears it.
     */
    public void setRemark(final String remark) {
        this.remark = remark;
    }
}
