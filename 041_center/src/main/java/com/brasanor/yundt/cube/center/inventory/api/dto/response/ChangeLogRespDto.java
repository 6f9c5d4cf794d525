/*
 * Describes one stock change record: the related document number, the cargo, client and warehouse
 * it touched, the change type, and the stock figures before, by and after the change, plus who
 * created and last updated it. The class only stores these values; it neither computes newNum from
 * oldNum and changeNum nor checks type or warehouseSubType against the codes in their annotations.
 * Every setter assigns its argument directly, so null is accepted everywhere.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.ResponseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "ChangeLogDto", description = "ChangeLogDto对象")
public class ChangeLogRespDto extends ResponseDto {


    /**
     * The annotation gives this id a blank description, so the Swagger docs show no text for it.
     */
    @ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
    private Long id;
    /**
     * Holds the number of the related document as text.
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
    @ApiModelProperty(name = "clientId", value = " 所属客户  ", allowEmptyValue = true)
    private Long clientId;
    @ApiModelProperty(name = "clientName", value = " 所属客户名称  ", allowEmptyValue = true)
    private String clientName;
    /**
     * warehouseId is a String here while cargoId and clientId are Long, so callers must pass the
     * warehouse id as text.
     */
    @ApiModelProperty(name = "warehouseId", value = " 仓库ID  ", allowEmptyValue = true)
    private String warehouseId;
    @ApiModelProperty(name = "warehouseCode", value = " 仓库编码  ", allowEmptyValue = true)
    private String warehouseCode;
    @ApiModelProperty(name = "warehouseName", value = " 仓库名称  ", allowEmptyValue = true)
    private String warehouseName;
    /**
     * Sub-type codes per the annotation: 0 other, 1 e-commerce, 2 mini-program warehouse. Any
     * other Integer is stored unchanged.
     */
    @ApiModelProperty(name = "warehouseSubType", value = " 仓库子类型： 0 其他仓，1电商仓，2小程序仓  ", allowEmptyValue = true)
    private Integer warehouseSubType;
    /**
     * Change type codes per the annotation run 1 to 7, from sales order to stock adjustment. The
     * field itself accepts any Integer.
     */
    @ApiModelProperty(name = "type", value = " 类型：1：销售订单、2：售后订单:3：配货单:4：补货单:5：调货单、6：返货单、7：库存调整  ", allowEmptyValue = true)
    private Integer type;
    /**
     * None of the three stock figures is derived from the others: setting oldNum to 10 and
     * changeNum to 3 leaves newNum null until a caller sets it.
     */
    @ApiModelProperty(name = "oldNum", value = " 原库存数  ", allowEmptyValue = true)
    private BigDecimal oldNum;
    @ApiModelProperty(name = "changeNum", value = " 更改库存数  ", allowEmptyValue = true)
    private BigDecimal changeNum;
    @ApiModelProperty(name = "newNum", value = " 新库存数  ", allowEmptyValue = true)
    private BigDecimal newNum;
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;
    /**
     * Holds the creation time of the record per its annotation. This class never fills it
     * automatically.
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;
    /**
     * Holds the most recent change time per its annotation. Nothing here updates it when the other
     * setters run.
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;


    /**
     * The setters and getters below come in pairs, setter first. Each copies one field with no
     * validation or conversion.
     */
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

    /**
     * Accepts any BigDecimal, including negative or null. Scale is kept as passed, so 5 and 5.00
     * stay distinct when compared with equals.
     */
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

    /**
     * Stores the given Date object itself, so a caller that mutates it afterwards alters the
     * stored time.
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
     * Stores the Date by reference in the same way as setCreateTime; the Date is not copied.
     */
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }


}
