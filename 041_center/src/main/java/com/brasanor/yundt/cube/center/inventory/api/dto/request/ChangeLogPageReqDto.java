/*
 * Carries the filter and paging input for querying inventory change-log records. It holds every
 * column of a change-log row, an update-time window and a page size and number. The fields are
 * plain nullable holders that request binding or the setters fill and the getters read back.
 * Nothing here validates, defaults or cross-checks them, so a reader must treat any field as
 * possibly null. The time window is held as text, apart from the Date-typed createTime and
 * updateTime columns.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Documented in Swagger under the model name ChangeLogDto, which ChangeLogReqDto uses as well.
 */
@ApiModel(value = "ChangeLogDto", description = "ChangeLogDto对象")
public class ChangeLogPageReqDto extends RequestDto {

    /**
     * Lower bound of the update-time window. The pattern asks for a 24-hour time down to seconds,
     * but the field is a String, so the text is stored as sent and any parsing or range check is
     * left to whoever reads it.
     */
    @ApiModelProperty(name = "updateStartTime", value = " 更新时间起始时间  ", allowEmptyValue = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String updateStartTime;
    /**
     * Upper bound of the same window; nothing here checks that it falls after updateStartTime.
     */
    @ApiModelProperty(name = "updateEndTime", value = " 更新时间结束时间  ", allowEmptyValue = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String updateEndTime;;

    /**
     * Record key; its Swagger description is blank.
     */
    @ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
    private Long id;

    /**
     * Number of the related document; type below gives the kind of document.
     */
    @ApiModelProperty(name = "relevanceNo", value = " 关联单号  ", allowEmptyValue = true)
    private String relevanceNo;

    @ApiModelProperty(name = "cargoId", value = " 货品ID  ", allowEmptyValue = true)
    private Long cargoId;

    @ApiModelProperty(name = "cargoCode", value = " 货品编码  ", allowEmptyValue = true)
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = " 货品名称  ", allowEmptyValue = true)
    private String cargoName;

    @ApiModelProperty(name = "cargoNo", value = " 货品货号  ", allowEmptyValue = true)
    private String cargoNo;

    @ApiModelProperty(name = "cargoBarCode", value = " 货品条码  ", allowEmptyValue = true)
    private String cargoBarCode;

    /**
     * Owning client key; clientName carries the display name alongside it, and nothing here checks
     * that the two match.
     */
    @ApiModelProperty(name = "clientId", value = " 所属客户  ", allowEmptyValue = true)
    private Long clientId;

    @ApiModelProperty(name = "clientName", value = " 所属客户名称  ", allowEmptyValue = true)
    private String clientName;

    /**
     * Warehouse key held as a String, whereas cargoId and clientId are Long, so a caller matching
     * it against numeric keys has to convert.
     */
    @ApiModelProperty(name = "warehouseId", value = " 仓库ID  ", allowEmptyValue = true)
    private String warehouseId;

    @ApiModelProperty(name = "warehouseCode", value = " 仓库编码  ", allowEmptyValue = true)
    private String warehouseCode;

    @ApiModelProperty(name = "warehouseName", value = " 仓库名称  ", allowEmptyValue = true)
    private String warehouseName;

    /**
     * Coded value: 0 other warehouse, 1 e-commerce warehouse, 2 mini-program warehouse. The
     * Integer accepts any value, and null means unset.
     */
    @ApiModelProperty(name = "warehouseSubType", value = " 仓库子类型： 0 其他仓，1电商仓，2小程序仓  ", allowEmptyValue = true)
    private Integer warehouseSubType;

    /**
     * Source document code: 1 sales order, 2 after-sales order, 3 allocation order, 4
     * replenishment order, 5 transfer order, 6 return order, 7 stock adjustment. No range is
     * enforced here.
     */
    @ApiModelProperty(name = "type", value = " 类型：1：销售订单、2：售后订单:3：配货单:4：补货单:5：调货单、6：返货单、7：库存调整  ", allowEmptyValue = true)
    private Integer type;

    /**
     * Quantity before the change; BigDecimal keeps fractional stock amounts exact.
     */
    @ApiModelProperty(name = "oldNum", value = " 原库存数  ", allowEmptyValue = true)
    private BigDecimal oldNum;

    @ApiModelProperty(name = "changeNum", value = " 更改库存数  ", allowEmptyValue = true)
    private BigDecimal changeNum;

    @ApiModelProperty(name = "newNum", value = " 新库存数  ", allowEmptyValue = true)
    private BigDecimal newNum;

    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;

    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;

    /**
     * Typed as Date, unlike the String window bounds above, and it carries no format annotation.
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * Rows per page, with no default or upper bound, so a missing value reaches the reader as
     * null.
     */
    @ApiModelProperty(name = "pageSize",value = "每页数")
    private Integer pageSize;
    /**
     * Page index sent by the client, with no default; nothing here sets its base or checks that it
     * is positive.
     */
    @ApiModelProperty(name = "pageNum",value = "页码")
    private Integer pageNum;

    public String getUpdateStartTime() {
        return updateStartTime;
    }

    /**
     * Stores the text as given, with no trimming or format check; an empty string stays empty
     * rather than becoming null.
     */
    public void setUpdateStartTime(String updateStartTime) {
        this.updateStartTime = updateStartTime;
    }

    public String getUpdateEndTime() {
        return updateEndTime;
    }

    public void setUpdateEndTime(String updateEndTime) {
        this.updateEndTime = updateEndTime;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Accepts any Integer, including zero, negative values or null; nothing here rejects them.
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setRelevanceNo(String relevanceNo) {
        this.relevanceNo = relevanceNo;
    }

    public String getRelevanceNo() {
        return relevanceNo;
    }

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

    public void setCargoNo(String cargoNo) {
        this.cargoNo = cargoNo;
    }

    public String getCargoNo() {
        return cargoNo;
    }

    public void setCargoBarCode(String cargoBarCode) {
        this.cargoBarCode = cargoBarCode;
    }

    public String getCargoBarCode() {
        return cargoBarCode;
    }

    public void setClientId(Long clientId) {
        this.clientId = clientId;
    }

    public Long getClientId() {
        return clientId;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientName() {
        return clientName;
    }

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

    public void setWarehouseSubType(Integer warehouseSubType) {
        this.warehouseSubType = warehouseSubType;
    }

    public Integer getWarehouseSubType() {
        return warehouseSubType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setOldNum(BigDecimal oldNum) {
        this.oldNum = oldNum;
    }

    public BigDecimal getOldNum() {
        return oldNum;
    }

    public void setChangeNum(BigDecimal changeNum) {
        this.changeNum = changeNum;
    }

    public BigDecimal getChangeNum() {
        return changeNum;
    }

    public void setNewNum(BigDecimal newNum) {
        this.newNum = newNum;
    }

    public BigDecimal getNewNum() {
        return newNum;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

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

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }


}
