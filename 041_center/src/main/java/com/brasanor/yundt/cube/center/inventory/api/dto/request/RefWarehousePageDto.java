/*
 * Carries the filter for paging through warehouse relation records. Each record pairs a warehouse
 * (id, code, name, type, subtype) with a related warehouse described by the same five fields.
 * Alongside these sit the cargo identity, relation kind, proportion, sort number, audit stamps,
 * and a page size and page number. Every member is a plain accessor pair with no validation,
 * conversion or default. Any field the request leaves out therefore stays null, and the code that
 * reads this object decides what a null filter means. Swagger reads the annotations to document
 * the model, and the class inherits whatever RequestDto holds.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The Swagger model name given here is not this class's own name and is the same string declared
 * on RefWarehouseReqDto, so keep both in mind when renaming either for the API docs.
 */
@ApiModel(value = "RefWarehouseDto", description = "RefWarehouseDto对象")
public class RefWarehousePageDto extends RequestDto {

    /**
     * The id is a boxed Long, so an id missing from the request stays null rather than becoming 0;
     * its Swagger description is blank.
     */
    @ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
    private Long id;

    /**
     *  货品ID 
     */
    @ApiModelProperty(name = "cargoId", value = " 货品ID  ", allowEmptyValue = true)
    private Long cargoId;

    /**
     *  货品编码 
     */
    @ApiModelProperty(name = "cargoCode", value = " 货品编码  ", allowEmptyValue = true)
    private String cargoCode;

    /**
     *  货品名称 
     */
    @ApiModelProperty(name = "cargoName", value = " 货品名称  ", allowEmptyValue = true)
    private String cargoName;

    /**
     *  仓库ID 
     */
    @ApiModelProperty(name = "warehouseId", value = " 仓库ID  ", allowEmptyValue = true)
    private String warehouseId;

    /**
     *  仓库编码 
     */
    @ApiModelProperty(name = "warehouseCode", value = " 仓库编码  ", allowEmptyValue = true)
    private String warehouseCode;

    /**
     *  仓库名称 
     */
    @ApiModelProperty(name = "warehouseName", value = " 仓库名称  ", allowEmptyValue = true)
    private String warehouseName;

    /**
     *  0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓 
     */
    @ApiModelProperty(name = "warehouseType", value = " 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ", allowEmptyValue = true)
    private Integer warehouseType;

    /**
     *  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS 
     */
    @ApiModelProperty(name = "warehouseSubType", value = " 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ", allowEmptyValue = true)
    private Integer warehouseSubType;

    /**
     *  关联仓库ID 
     */
    @ApiModelProperty(name = "refWarehouseId", value = " 关联仓库ID  ", allowEmptyValue = true)
    private String refWarehouseId;

    /**
     *  关联仓库编码 
     */
    @ApiModelProperty(name = "refWarehouseCode", value = " 关联仓库编码  ", allowEmptyValue = true)
    private String refWarehouseCode;

    /**
     *  关联仓库名称 
     */
    @ApiModelProperty(name = "refWarehouseName", value = " 关联仓库名称  ", allowEmptyValue = true)
    private String refWarehouseName;

    /**
     *  0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓 
     */
    @ApiModelProperty(name = "refWarehouseType", value = " 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ", allowEmptyValue = true)
    private Integer refWarehouseType;

    /**
     *  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS 
     */
    @ApiModelProperty(name = "refWarehouseSubType", value = " 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ", allowEmptyValue = true)
    private Integer refWarehouseSubType;

    /**
     *  1：仓库关联，2： 货品关联 
     */
    @ApiModelProperty(name = "type", value = " 1：仓库关联，2： 货品关联  ", allowEmptyValue = true)
    private Integer type;

    /**
     *  比例 
     */
    @ApiModelProperty(name = "proportion", value = " 比例  ", allowEmptyValue = true)
    private BigDecimal proportion;

    /**
     *  序号 
     */
    @ApiModelProperty(name = "sort", value = " 序号  ", allowEmptyValue = true)
    private Integer sort;

    /**
     *  创建人 
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;

    /**
     *  创建时间 
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;

    /**
     *  修改人 
     */
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;

    /**
     *  最近一次修改时间 
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * pageSize and pageNum are boxed Integers without allowEmptyValue, and nothing here checks
     * their range, so null, zero or negative values reach whatever builds the page query.
     */
    @ApiModelProperty(name = "pageSize", value = "每页数")
    private Integer pageSize;
    /**
     * The page number is stored apart from pageSize with no link between them, so both must be set
     * for the pair to describe one page.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    /**
     * The setter stores the value as given and accepts null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    /**
     * cargoId is a Long, while the warehouse and related-warehouse ids below are Strings, so the
     * two kinds of id cannot be passed interchangeably without conversion.
     */
    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    /**
     * The warehouse id is taken as a String, so a numeric id must be converted by the caller; an
     * empty string is stored as-is and is distinct from null.
     */
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    /**
     * The field comment lists the valid category codes, but the setter accepts any Integer,
     * including values outside that list and null.
     */
    public void setWarehouseType(Integer warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    /**
     * The subtype codes in the field comment are grouped by warehouse type, yet nothing here
     * checks that a subtype belongs to the chosen type; type 1 with subtype 0 is stored unchanged.
     */
    public void setWarehouseSubType(Integer warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }

    public Integer getWarehouseSubType() {
        return warehouseSubType;
    }

    /**
     * The ref accessors mirror the warehouse accessors field for field, so keep the two sets in
     * step when changing the type or meaning of either.
     */
    public void setRefWarehouseId(String refWarehouseId) {
        this.refWarehouseId = refWarehouseId;
    }

    public String getRefWarehouseId() {
        return refWarehouseId;
    }

    public void setRefWarehouseCode(String refWarehouseCode) {
        this.refWarehouseCode = refWarehouseCode;
    }

    public String getRefWarehouseCode() {
        return refWarehouseCode;
    }

    public void setRefWarehouseName(String refWarehouseName) {
        this.refWarehouseName = refWarehouseName;
    }

    public String getRefWarehouseName() {
        return refWarehouseName;
    }

    public void setRefWarehouseType(Integer refWarehouseType) {
        this.refWarehouseType = refWarehouseType;
    }

    public Integer getRefWarehouseType() {
        return refWarehouseType;
    }

    /**
     * As with warehouseSubType, the related subtype is not checked against refWarehouseType.
     */
    public void setRefWarehouseSubType(Integer refWarehouseSubType) {
        this.refWarehouseSubType = refWarehouseSubType;
    }

    public Integer getRefWarehouseSubType() {
        return refWarehouseSubType;
    }

    /**
     * type picks between the warehouse relation (1) and the cargo relation (2) named in its field
     * comment; the setter does not reject other values.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * proportion is a BigDecimal, so the scale is kept as sent: 0.5 and 0.50 are equal by
     * compareTo but not by equals, which matters if proportions are compared or used as keys.
     */
    public void setProportion(BigDecimal proportion) {
        this.proportion = proportion;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    /**
     * The caller's Date instance is kept without copying, so a later change to that object shows
     * through getCreateTime.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    /**
     * updateTime shares the same Date reference with the caller, just as createTime does.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns null when the request did not include a page size; callers needing a number must
     * supply their own default.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns null when no page number was sent, just as getPageSize does.
     */
    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }
}
