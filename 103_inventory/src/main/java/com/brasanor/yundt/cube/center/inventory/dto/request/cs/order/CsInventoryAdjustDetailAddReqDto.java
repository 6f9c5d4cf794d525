/*
 * Holds one line of a new inventory adjustment: which cargo and batch, the quantity, and whether
 * stock goes up or down. Quantity and direction are kept in separate fields: adjustNum holds the
 * amount and isAdd holds 1 for an increase and 0 for a decrease, per its description. Only
 * cargoCode and isAdd carry validation constraints. The other values pass through their setters
 * and getters unchecked.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Max;
import javax.validation.constraints.NotNull;

/**
 * <p>CsInventoryAdjustDetail新增Dto</p>
 *
 */
@ApiModel(value = "csInventoryAdjustDetailAddReqDto", description = "新增Dto")
public class CsInventoryAdjustDetailAddReqDto implements Serializable {

    /**
     * Has no constraint, so a line can be built before the adjustment document number is known and
     * filled in later.
     */
    @ApiModelProperty(name = "documentNo", value = "库存调整单号")
    private String documentNo;

    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;

    // 商品编码
    @NotNull(message = "货品编码不能为空")
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;

    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;

    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @Max(1)
    @ApiModelProperty(name = "isAdd", value = "是否增加：1.是（增加），0.否 （减少）")
    private Integer isAdd = 0;

    // 出入库数量
    @ApiModelProperty(name = "adjustNum", value = "数量")
    private BigDecimal adjustNum;

    public String getDocumentNo() {
        return documentNo;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoId(Long cargoId) {
        this.cargoId = cargoId;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoCode(String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setCargoName(String cargoName) {
        this.cargoName = cargoName;
    }

    public String getArtNo() {
        return artNo;
    }

    public void setArtNo(String artNo) {
        this.artNo = artNo;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public Integer getIsAdd() {
        return isAdd;
    }

    /**
     * Passing null replaces the default 0 with null, and validation will not flag it.
     */
    public void setIsAdd(Integer isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * No validation constraint applies to the amount. As a BigDecimal it can hold fractional
     * quantities such as 2.5.
     */
    public BigDecimal getAdjustNum() {
        return adjustNum;
    }

    public void setAdjustNum(BigDecimal adjustNum) {
        this.adjustNum = adjustNum;
    }
}
