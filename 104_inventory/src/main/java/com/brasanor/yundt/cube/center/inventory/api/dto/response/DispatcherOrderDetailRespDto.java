/*
 * Carries one detail line of a receive/dispatch difference record back to API callers as a
 * Swagger-documented response object built on BaseRespDto. It holds order identifiers, cargo
 * attributes, a set of BigDecimal quantities, a difference status and cause, warehouse fields, and
 * who handled the line and how. Every field is written and read only through plain accessors with
 * no validation, so nulls and any value pass straight through. equals, hashCode and toString all
 * read the fields through the getters. equals and hashCode cover the same fields, so equal
 * instances hash alike, and state inherited from BaseRespDto takes part in none of the three.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value and description are literal strings used only for generated API
 * documentation, so renaming the class leaves the documented model name unchanged until it is
 * edited here. No constructor is declared, so the implicit no-argument constructor builds
 * instances with every field null until a setter runs.
 */
@ApiModel(value = "DispatcherOrderDetailRespDto", description = "收发差异表明细Eo对象")
public class DispatcherOrderDetailRespDto extends BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name="id", value = "主键")
    private Long id;

    /**
     * 父id
     */
    @ApiModelProperty(name = "parentId", value = "父id")
    private Long parentId;

    /**
     * 其他出入库单号
     */
    @ApiModelProperty(name = "orderNo", value = "其他出入库单号")
    private String orderNo;

    /**
     * 关联生成的业务单号
     */
    @ApiModelProperty(name = "businessNo", value = "关联生成的业务单号")
    private String businessNo;

    /**
     * 单据类型
     */
    @ApiModelProperty(name = "orderType", value = "单据类型")
    private String orderType;

    /**
     * 业务类型  少收 多收
     */
    @ApiModelProperty(name = "businessType", value = "业务类型  少收 多收")
    private String businessType;

    /**
     * 商品id
     */
    @ApiModelProperty(name = "cargoId", value = "商品id")
    private Long cargoId;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "商品编码")
    private String cargoCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;

    /**
     * 体积
     */
    @ApiModelProperty(name = "volume", value = "体积")
    private BigDecimal volume;

    /**
     * 批次号
     */
    @ApiModelProperty(name = "batch", value = "批次号")
    private String batch;

    /**
     * 规格
     */
    @ApiModelProperty(name = "specification", value = "规格")
    private String specification;

    /**
     * 存储条件
     */
    @ApiModelProperty(name = "storageCondition", value = "存储条件")
    private String storageCondition;

    /**
     * 生产日期
     */
    @ApiModelProperty(name = "productDate", value = "生产日期")
    private String productDate;

    /**
     * 到期日期
     */
    @ApiModelProperty(name = "dueDate", value = "到期日期")
    private String dueDate;

    /**
     * 多收数量
     */
    @ApiModelProperty(name = "dispatcherQuantity", value = "多收数量")
    private BigDecimal dispatcherQuantity;

    /**
     * 差异状态 0/空无差异，1少收，2多收，3差异收
     */
    @ApiModelProperty(name = "dispatcherStatus", value = "差异状态 0/空无差异，1少收，2多收，3差异收")
    private String dispatcherStatus;

    /**
     * 数量
     */
    @ApiModelProperty(name = "quantity", value = "数量")
    private BigDecimal quantity;

    /**
     * 计划发/收货数量
     */
    @ApiModelProperty(name = "planQuantity", value = "计划发/收货数量")
    private BigDecimal planQuantity;

    /**
     * 已入数量
     */
    @ApiModelProperty(name = "inQuantity", value = "已入数量")
    private BigDecimal inQuantity;

    /**
     * 已出数量
     */
    @ApiModelProperty(name = "outQuantity", value = "已出数量")
    private BigDecimal outQuantity;

    /**
     * 已取消数量
     */
    @ApiModelProperty(name = "cancelQuantity", value = "已取消数量")
    private BigDecimal cancelQuantity;

    /**
     * 已处理数量
     */
    @ApiModelProperty(name = "processedQuantity", value = "已处理数量")
    private BigDecimal processedQuantity;

    /**
     * 未处理数量
     */
    @ApiModelProperty(name = "untreatedQuantity", value = "未处理数量")
    private BigDecimal untreatedQuantity;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 差异原因
     */
    @ApiModelProperty(name = "dispatcherCause", value = "差异原因")
    private String dispatcherCause;

    /**
     * 理赔仓
     */
    @ApiModelProperty(name = "warehouseCode", value = "理赔仓")
    private String warehouseCode;

    /**
     * 理赔仓名
     */
    @ApiModelProperty(name = "warehouseName", value = "理赔仓名")
    private String warehouseName;

    /**
     * 重量
     */
    @ApiModelProperty(name = "weight", value = "重量")
    private BigDecimal weight;

    /**
     * 单位
     */
    @ApiModelProperty(name = "unit", value = "单位")
    private String unit;

    /**
     * 处理人
     */
    @ApiModelProperty(name = "operationPerson", value = "处理人")
    private String operationPerson;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "operationTime", value = "操作时间")
    private Date operationTime;

    /**
     * 处理方式
     */
    @ApiModelProperty(name = "operationWay", value = "处理方式")
    private String operationWay;

    /**
     * Each getter returns the stored reference unchanged: null when the matching setter was never
     * called or was given null. No defaults, such as zero for quantities or an empty string for
     * codes, are substituted anywhere in this class.
     */
    public Long getId() {
        return this.id;
    }

    public Long getParentId() {
        return this.parentId;
    }

    /**
     * The order number and the business number are separate fields, and nothing here links or
     * derives one from the other; each reads back exactly as it was set.
     */
    public String getOrderNo() {
        return this.orderNo;
    }

    public String getBusinessNo() {
        return this.businessNo;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getBusinessType() {
        return this.businessType;
    }

    /**
     * The cargo id is held apart from longCode, cargoCode and cargoName, and nothing here keeps
     * them consistent, so a caller may set an id whose codes or name describe different cargo.
     */
    public Long getCargoId() {
        return this.cargoId;
    }

    public String getLongCode() {
        return this.longCode;
    }

    public String getCargoCode() {
        return this.cargoCode;
    }

    public String getCargoName() {
        return this.cargoName;
    }

    public String getArtNo() {
        return this.artNo;
    }

    /**
     * Volume, like weight and every quantity, is a BigDecimal that keeps the scale it was set
     * with: a value set as 2.50 reads back as 2.50, not 2.5. That matters for equals and hashCode
     * below.
     */
    public BigDecimal getVolume() {
        return this.volume;
    }

    public String getBatch() {
        return this.batch;
    }

    public String getSpecification() {
        return this.specification;
    }

    public String getStorageCondition() {
        return this.storageCondition;
    }

    /**
     * Product and due dates are held as plain strings, so callers get back whatever text was set;
     * no parsing, format check or ordering between the two dates happens here.
     */
    public String getProductDate() {
        return this.productDate;
    }

    public String getDueDate() {
        return this.dueDate;
    }

    /**
     * Returned as set; nothing in this class derives it from planQuantity and inQuantity or keeps
     * it in line with dispatcherStatus.
     */
    public BigDecimal getDispatcherQuantity() {
        return this.dispatcherQuantity;
    }

    /**
     * The status is a String, so equals compares codes as text: a status of "1" and one of "01"
     * count as different values, and so do null and "0".
     */
    public String getDispatcherStatus() {
        return this.dispatcherStatus;
    }

    public BigDecimal getQuantity() {
        return this.quantity;
    }

    /**
     * Plan, in, out, cancelled, processed and untreated quantities are independent fields; none is
     * computed from another, so any sums a caller expects between them are not enforced here.
     */
    public BigDecimal getPlanQuantity() {
        return this.planQuantity;
    }

    public BigDecimal getInQuantity() {
        return this.inQuantity;
    }

    public BigDecimal getOutQuantity() {
        return this.outQuantity;
    }

    public BigDecimal getCancelQuantity() {
        return this.cancelQuantity;
    }

    public BigDecimal getProcessedQuantity() {
        return this.processedQuantity;
    }

    public BigDecimal getUntreatedQuantity() {
        return this.untreatedQuantity;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDispatcherCause() {
        return this.dispatcherCause;
    }

    /**
     * Warehouse code and warehouse name are stored separately and returned as set; changing one
     * through its setter leaves the other as it was.
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public BigDecimal getWeight() {
        return this.weight;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getOperationPerson() {
        return this.operationPerson;
    }

    /**
     * Hands out the same mutable Date object that the field holds, so a caller that changes it
     * also changes what this object's equals, hashCode and toString report.
     */
    public Date getOperationTime() {
        return this.operationTime;
    }

    public String getOperationWay() {
        return this.operationWay;
    }

    /**
     * Setters assign the argument directly and accept null and any value. There is no range,
     * format or cross-field check, so a negative quantity or a status outside the listed codes is
     * stored as given.
     */
    public void setId(final Long id) {
        this.id = id;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setBusinessNo(final String businessNo) {
        this.businessNo = businessNo;
    }

    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }

    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }

    /**
     * Setting the cargo id alone does not touch the cargo codes or name; callers that switch cargo
     * need to set each of those fields themselves.
     */
    public void setCargoId(final Long cargoId) {
        this.cargoId = cargoId;
    }

    public void setLongCode(final String longCode) {
        this.longCode = longCode;
    }

    public void setCargoCode(final String cargoCode) {
        this.cargoCode = cargoCode;
    }

    public void setCargoName(final String cargoName) {
        this.cargoName = cargoName;
    }

    public void setArtNo(final String artNo) {
        this.artNo = artNo;
    }

    public void setVolume(final BigDecimal volume) {
        this.volume = volume;
    }

    public void setBatch(final String batch) {
        this.batch = batch;
    }

    public void setSpecification(final String specification) {
        this.specification = specification;
    }

    public void setStorageCondition(final String storageCondition) {
        this.storageCondition = storageCondition;
    }

    /**
     * The text is stored verbatim, so two callers writing the same calendar day in different
     * formats produce objects that equals treats as different.
     */
    public void setProductDate(final String productDate) {
        this.productDate = productDate;
    }

    public void setDueDate(final String dueDate) {
        this.dueDate = dueDate;
    }

    public void setDispatcherQuantity(final BigDecimal dispatcherQuantity) {
        this.dispatcherQuantity = dispatcherQuantity;
    }

    /**
     * Any string is accepted; keeping to the documented codes is left to the caller, and an
     * unknown code only shows up as a different value in equals and toString.
     */
    public void setDispatcherStatus(final String dispatcherStatus) {
        this.dispatcherStatus = dispatcherStatus;
    }

    /**
     * BigDecimal values are stored with their scale, so setting 3 and setting 3.00 give objects
     * that are not equal to each other.
     */
    public void setQuantity(final BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setPlanQuantity(final BigDecimal planQuantity) {
        this.planQuantity = planQuantity;
    }

    public void setInQuantity(final BigDecimal inQuantity) {
        this.inQuantity = inQuantity;
    }

    public void setOutQuantity(final BigDecimal outQuantity) {
        this.outQuantity = outQuantity;
    }

    public void setCancelQuantity(final BigDecimal cancelQuantity) {
        this.cancelQuantity = cancelQuantity;
    }

    public void setProcessedQuantity(final BigDecimal processedQuantity) {
        this.processedQuantity = processedQuantity;
    }

    public void setUntreatedQuantity(final BigDecimal untreatedQuantity) {
        this.untreatedQuantity = untreatedQuantity;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * The cause is free text and is stored without trimming, so surrounding spaces become part of
     * the value that equals compares.
     */
    public void setDispatcherCause(final String dispatcherCause) {
        this.dispatcherCause = dispatcherCause;
    }

    /**
     * Only the code changes here; warehouseName must be set separately to match it.
     */
    public void setWarehouseCode(final String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public void setUnit(final String unit) {
        this.unit = unit;
    }

    public void setOperationPerson(final String operationPerson) {
        this.operationPerson = operationPerson;
    }

    /**
     * Stores the caller's Date reference itself, so later changes the caller makes to that Date
     * show up in this object, including in hashCode. An instance already used as a key in a
     * hash-based collection can then no longer be found.
     */
    public void setOperationTime(final Date operationTime) {
        this.operationTime = operationTime;
    }

    public void setOperationWay(final String operationWay) {
        this.operationWay = operationWay;
    }

    /**
     * Decides equality field by field. After the identity and type checks, each field is read
     * through its getter on both objects and compared null-safely; the method returns false at the
     * first mismatch and true only when every field matches. The order is id, parentId, cargoId,
     * then the rest much as they are declared, so objects with different ids leave after the first
     * check.
     */
    @Override
    public boolean equals(final Object o) {
        // Returning true for the same reference makes x.equals(x) hold even when every field is
        // null.
        if (o == this) {
            return true;
        } else if (!(o instanceof DispatcherOrderDetailRespDto)) {
            return false;
        } else {
            // The cast cannot fail here, because the instanceof test above has already passed.
            DispatcherOrderDetailRespDto other = (DispatcherOrderDetailRespDto)o;
            // Asks the other object, not this one, whether it accepts the comparison. A subclass
            // that overrides canEqual to require its own type then makes both directions return
            // false, instead of one side saying equal and the other not.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The same null-safe rule is applied to each field: two nulls match, a null
                // against a value fails, and otherwise the field type's own equals decides. For
                // the Long ids, 7L against 7L matches and 7L against 8L returns false at once.
                Object this$id = this.getId();
                Object other$id = other.getId();
                // Checking this side for null first avoids calling equals on a null reference.
                if (this$id == null) {
                    if (other$id != null) {
                        return false;
                    }
                } else if (!this$id.equals(other$id)) {
                    return false;
                }

                Object this$parentId = this.getParentId();
                Object other$parentId = other.getParentId();
                if (this$parentId == null) {
                    if (other$parentId != null) {
                        return false;
                    }
                } else if (!this$parentId.equals(other$parentId)) {
                    return false;
                }

                // Labeled blocks apply the same rule in inverted form. A match breaks out of the
                // block and moves on to the next field, while falling through to the end of the
                // block returns false; both forms give the same results.
                cargoIdCheck: {
                    Object this$cargoId = this.getCargoId();
                    Object other$cargoId = other.getCargoId();
                    if (this$cargoId == null) {
                        if (other$cargoId == null) {
                            break cargoIdCheck;
                        }
                    } else if (this$cargoId.equals(other$cargoId)) {
                        break cargoIdCheck;
                    }

                    // Reached only when exactly one side is null, or when both are non-null and
                    // unequal.
                    return false;
                }

                // Order numbers are compared with String.equals, which is case-sensitive and does
                // no trimming, so "A1" and "a1" differ.
                orderNoCheck: {
                    Object this$orderNo = this.getOrderNo();
                    Object other$orderNo = other.getOrderNo();
                    if (this$orderNo == null) {
                        if (other$orderNo == null) {
                            break orderNoCheck;
                        }
                    } else if (this$orderNo.equals(other$orderNo)) {
                        break orderNoCheck;
                    }

                    return false;
                }

                // The business number is checked independently of the order number; two details on
                // the same order with different business numbers are unequal.
                businessNoCheck: {
                    Object this$businessNo = this.getBusinessNo();
                    Object other$businessNo = other.getBusinessNo();
                    if (this$businessNo == null) {
                        if (other$businessNo == null) {
                            break businessNoCheck;
                        }
                    } else if (this$businessNo.equals(other$businessNo)) {
                        break businessNoCheck;
                    }

                    return false;
                }

                Object this$orderType = this.getOrderType();
                Object other$orderType = other.getOrderType();
                if (this$orderType == null) {
                    if (other$orderType != null) {
                        return false;
                    }
                } else if (!this$orderType.equals(other$orderType)) {
                    return false;
                }

                // The business type is text compared exactly, so the same type written in a
                // different form fails the match.
                businessTypeCheck: {
                    Object this$businessType = this.getBusinessType();
                    Object other$businessType = other.getBusinessType();
                    if (this$businessType == null) {
                        if (other$businessType == null) {
                            break businessTypeCheck;
                        }
                    } else if (this$businessType.equals(other$businessType)) {
                        break businessTypeCheck;
                    }

                    return false;
                }

                longCodeCheck: {
                    Object this$longCode = this.getLongCode();
                    Object other$longCode = other.getLongCode();
                    if (this$longCode == null) {
                        if (other$longCode == null) {
                            break longCodeCheck;
                        }
                    } else if (this$longCode.equals(other$longCode)) {
                        break longCodeCheck;
                    }

                    return false;
                }

                Object this$cargoCode = this.getCargoCode();
                Object other$cargoCode = other.getCargoCode();
                if (this$cargoCode == null) {
                    if (other$cargoCode != null) {
                        return false;
                    }
                } else if (!this$cargoCode.equals(other$cargoCode)) {
                    return false;
                }

                // The cargo name counts even when the cargo id and codes already match, so a
                // renamed product makes two otherwise identical lines unequal.
                cargoNameCheck: {
                    Object this$cargoName = this.getCargoName();
                    Object other$cargoName = other.getCargoName();
                    if (this$cargoName == null) {
                        if (other$cargoName == null) {
                            break cargoNameCheck;
                        }
                    } else if (this$cargoName.equals(other$cargoName)) {
                        break cargoNameCheck;
                    }

                    return false;
                }

                artNoCheck: {
                    Object this$artNo = this.getArtNo();
                    Object other$artNo = other.getArtNo();
                    if (this$artNo == null) {
                        if (other$artNo == null) {
                            break artNoCheck;
                        }
                    } else if (this$artNo.equals(other$artNo)) {
                        break artNoCheck;
                    }

                    return false;
                }

                // BigDecimal.equals also compares scale, so a volume of 1.5 against one of 1.50
                // makes the objects unequal even though compareTo would call the numbers equal.
                // Numeric equality would need the scales aligned before the values are set.
                Object this$volume = this.getVolume();
                Object other$volume = other.getVolume();
                if (this$volume == null) {
                    if (other$volume != null) {
                        return false;
                    }
                } else if (!this$volume.equals(other$volume)) {
                    return false;
                }

                batchCheck: {
                    Object this$batch = this.getBatch();
                    Object other$batch = other.getBatch();
                    if (this$batch == null) {
                        if (other$batch == null) {
                            break batchCheck;
                        }
                    } else if (this$batch.equals(other$batch)) {
                        break batchCheck;
                    }

                    return false;
                }

                Object this$specification = this.getSpecification();
                Object other$specification = other.getSpecification();
                if (this$specification == null) {
                    if (other$specification != null) {
                        return false;
                    }
                } else if (!this$specification.equals(other$specification)) {
                    return false;
                }

                storageConditionCheck: {
                    Object this$storageCondition = this.getStorageCondition();
                    Object other$storageCondition = other.getStorageCondition();
                    if (this$storageCondition == null) {
                        if (other$storageCondition == null) {
                            break storageConditionCheck;
                        }
                    } else if (this$storageCondition.equals(other$storageCondition)) {
                        break storageConditionCheck;
                    }

                    return false;
                }

                // Dates are compared as strings, so the same day written with and without leading
                // zeros fails this check.
                productDateCheck: {
                    Object this$productDate = this.getProductDate();
                    Object other$productDate = other.getProductDate();
                    if (this$productDate == null) {
                        if (other$productDate == null) {
                            break productDateCheck;
                        }
                    } else if (this$productDate.equals(other$productDate)) {
                        break productDateCheck;
                    }

                    return false;
                }

                Object this$dueDate = this.getDueDate();
                Object other$dueDate = other.getDueDate();
                if (this$dueDate == null) {
                    if (other$dueDate != null) {
                        return false;
                    }
                } else if (!this$dueDate.equals(other$dueDate)) {
                    return false;
                }

                // The scale-sensitive BigDecimal rule applies to every quantity compared from here
                // on: 2 against 2.0 returns false.
                dispatcherQuantityCheck: {
                    Object this$dispatcherQuantity = this.getDispatcherQuantity();
                    Object other$dispatcherQuantity = other.getDispatcherQuantity();
                    if (this$dispatcherQuantity == null) {
                        if (other$dispatcherQuantity == null) {
                            break dispatcherQuantityCheck;
                        }
                    } else if (this$dispatcherQuantity.equals(other$dispatcherQuantity)) {
                        break dispatcherQuantityCheck;
                    }

                    return false;
                }

                // The status codes are compared as text, so null and "0" differ here even though
                // the field's label gives both the same meaning.
                dispatcherStatusCheck: {
                    Object this$dispatcherStatus = this.getDispatcherStatus();
                    Object other$dispatcherStatus = other.getDispatcherStatus();
                    if (this$dispatcherStatus == null) {
                        if (other$dispatcherStatus == null) {
                            break dispatcherStatusCheck;
                        }
                    } else if (this$dispatcherStatus.equals(other$dispatcherStatus)) {
                        break dispatcherStatusCheck;
                    }

                    return false;
                }

                // Here too 10 and 10.00 are unequal, because BigDecimal.equals requires matching
                // scale as well as value.
                Object this$quantity = this.getQuantity();
                Object other$quantity = other.getQuantity();
                if (this$quantity == null) {
                    if (other$quantity != null) {
                        return false;
                    }
                } else if (!this$quantity.equals(other$quantity)) {
                    return false;
                }

                // The plan quantity is compared on its own value and scale; it is not checked
                // against the received quantities.
                planQuantityCheck: {
                    Object this$planQuantity = this.getPlanQuantity();
                    Object other$planQuantity = other.getPlanQuantity();
                    if (this$planQuantity == null) {
                        if (other$planQuantity == null) {
                            break planQuantityCheck;
                        }
                    } else if (this$planQuantity.equals(other$planQuantity)) {
                        break planQuantityCheck;
                    }

                    return false;
                }

                inQuantityCheck: {
                    Object this$inQuantity = this.getInQuantity();
                    Object other$inQuantity = other.getInQuantity();
                    if (this$inQuantity == null) {
                        if (other$inQuantity == null) {
                            break inQuantityCheck;
                        }
                    } else if (this$inQuantity.equals(other$inQuantity)) {
                        break inQuantityCheck;
                    }

                    return false;
                }

                Object this$outQuantity = this.getOutQuantity();
                Object other$outQuantity = other.getOutQuantity();
                if (this$outQuantity == null) {
                    if (other$outQuantity != null) {
                        return false;
                    }
                } else if (!this$outQuantity.equals(other$outQuantity)) {
                    return false;
                }

                cancelQuantityCheck: {
                    Object this$cancelQuantity = this.getCancelQuantity();
                    Object other$cancelQuantity = other.getCancelQuantity();
                    if (this$cancelQuantity == null) {
                        if (other$cancelQuantity == null) {
                            break cancelQuantityCheck;
                        }
                    } else if (this$cancelQuantity.equals(other$cancelQuantity)) {
                        break cancelQuantityCheck;
                    }

                    return false;
                }

                processedQuantityCheck: {
                    Object this$processedQuantity = this.getProcessedQuantity();
                    Object other$processedQuantity = other.getProcessedQuantity();
                    if (this$processedQuantity == null) {
                        if (other$processedQuantity == null) {
                            break processedQuantityCheck;
                        }
                    } else if (this$processedQuantity.equals(other$processedQuantity)) {
                        break processedQuantityCheck;
                    }

                    return false;
                }

                // The untreated quantity is compared as stored, not recomputed from other
                // quantities before the comparison.
                Object this$untreatedQuantity = this.getUntreatedQuantity();
                Object other$untreatedQuantity = other.getUntreatedQuantity();
                if (this$untreatedQuantity == null) {
                    if (other$untreatedQuantity != null) {
                        return false;
                    }
                } else if (!this$untreatedQuantity.equals(other$untreatedQuantity)) {
                    return false;
                }

                // Free text is compared exactly, so a trailing space or a difference in letter
                // case makes the objects unequal.
                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                // The cause is compared like the remark: exact text, with null only matching null.
                dispatcherCauseCheck: {
                    Object this$dispatcherCause = this.getDispatcherCause();
                    Object other$dispatcherCause = other.getDispatcherCause();
                    if (this$dispatcherCause == null) {
                        if (other$dispatcherCause == null) {
                            break dispatcherCauseCheck;
                        }
                    } else if (this$dispatcherCause.equals(other$dispatcherCause)) {
                        break dispatcherCauseCheck;
                    }

                    return false;
                }

                // Warehouse code and name are checked separately, so a matching code with a
                // differently spelled name still returns false.
                Object this$warehouseCode = this.getWarehouseCode();
                Object other$warehouseCode = other.getWarehouseCode();
                if (this$warehouseCode == null) {
                    if (other$warehouseCode != null) {
                        return false;
                    }
                } else if (!this$warehouseCode.equals(other$warehouseCode)) {
                    return false;
                }

                warehouseNameCheck: {
                    Object this$warehouseName = this.getWarehouseName();
                    Object other$warehouseName = other.getWarehouseName();
                    if (this$warehouseName == null) {
                        if (other$warehouseName == null) {
                            break warehouseNameCheck;
                        }
                    } else if (this$warehouseName.equals(other$warehouseName)) {
                        break warehouseNameCheck;
                    }

                    return false;
                }

                // Weight follows the same scale-sensitive BigDecimal comparison as volume.
                Object this$weight = this.getWeight();
                Object other$weight = other.getWeight();
                if (this$weight == null) {
                    if (other$weight != null) {
                        return false;
                    }
                } else if (!this$weight.equals(other$weight)) {
                    return false;
                }

                // The unit is compared as text; nothing converts quantities between units before
                // they are compared.
                Object this$unit = this.getUnit();
                Object other$unit = other.getUnit();
                if (this$unit == null) {
                    if (other$unit != null) {
                        return false;
                    }
                } else if (!this$unit.equals(other$unit)) {
                    return false;
                }

                // The handler's name is part of equality, so the same line handled by different
                // people is unequal.
                Object this$operationPerson = this.getOperationPerson();
                Object other$operationPerson = other.getOperationPerson();
                if (this$operationPerson == null) {
                    if (other$operationPerson != null) {
                        return false;
                    }
                } else if (!this$operationPerson.equals(other$operationPerson)) {
                    return false;
                }

                // Date.equals compares the millisecond instant, so two distinct Date objects for
                // the same instant match, while instants a single millisecond apart do not.
                Object this$operationTime = this.getOperationTime();
                Object other$operationTime = other.getOperationTime();
                if (this$operationTime == null) {
                    if (other$operationTime != null) {
                        return false;
                    }
                } else if (!this$operationTime.equals(other$operationTime)) {
                    return false;
                }

                Object this$operationWay = this.getOperationWay();
                Object other$operationWay = other.getOperationWay();
                if (this$operationWay == null) {
                    if (other$operationWay != null) {
                        return false;
                    }
                } else if (!this$operationWay.equals(other$operationWay)) {
                    return false;
                }

                // Reached only after every field has matched; no superclass equality check
                // follows.
                return true;
            }
        }
    }

    /**
     * Answers whether the other object may be compared with this type. equals calls it on the
     * other side, so a subclass can override it to refuse the comparison and keep equals
     * symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DispatcherOrderDetailRespDto;
    }

    /**
     * Folds each field's hash into an int accumulator, using the same fields in the same order as
     * equals. Long, String, BigDecimal and Date hash consistently with their own equals, so two
     * objects that equals accepts always get the same result.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Worked example with every field null: after id the value is 1*59+43 = 102, and after
        // parentId it is 102*59+43 = 6061. It keeps growing until int arithmetic overflows and
        // wraps, which Java allows without error.
        int result = 1;
        Object $id = this.getId();
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null.
        // For id = 5L, Long.hashCode gives 5, so the result after this line is 1*59+5 = 64.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $parentId = this.getParentId();
        result = result * 59 + ($parentId == null ? 43 : $parentId.hashCode());
        Object $cargoId = this.getCargoId();
        // cargoId is folded in third, matching its position in equals; reordering these lines
        // changes every hash value but not correctness.
        result = result * 59 + ($cargoId == null ? 43 : $cargoId.hashCode());
        Object $orderNo = this.getOrderNo();
        // String fields add String.hashCode, which depends on every character and on case, in line
        // with the exact-text comparison in equals.
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $businessNo = this.getBusinessNo();
        result = result * 59 + ($businessNo == null ? 43 : $businessNo.hashCode());
        Object $orderType = this.getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        Object $longCode = this.getLongCode();
        result = result * 59 + ($longCode == null ? 43 : $longCode.hashCode());
        Object $cargoCode = this.getCargoCode();
        result = result * 59 + ($cargoCode == null ? 43 : $cargoCode.hashCode());
        Object $cargoName = this.getCargoName();
        result = result * 59 + ($cargoName == null ? 43 : $cargoName.hashCode());
        Object $artNo = this.getArtNo();
        result = result * 59 + ($artNo == null ? 43 : $artNo.hashCode());
        Object $volume = this.getVolume();
        // BigDecimal.hashCode depends on scale, so 1.5 and 1.50 hash differently, in line with
        // equals treating them as unequal.
        result = result * 59 + ($volume == null ? 43 : $volume.hashCode());
        Object $batch = this.getBatch();
        result = result * 59 + ($batch == null ? 43 : $batch.hashCode());
        Object $specification = this.getSpecification();
        result = result * 59 + ($specification == null ? 43 : $specification.hashCode());
        Object $storageCondition = this.getStorageCondition();
        result = result * 59 + ($storageCondition == null ? 43 : $storageCondition.hashCode());
        Object $productDate = this.getProductDate();
        result = result * 59 + ($productDate == null ? 43 : $productDate.hashCode());
        Object $dueDate = this.getDueDate();
        result = result * 59 + ($dueDate == null ? 43 : $dueDate.hashCode());
        Object $dispatcherQuantity = this.getDispatcherQuantity();
        result = result * 59 + ($dispatcherQuantity == null ? 43 : $dispatcherQuantity.hashCode());
        Object $dispatcherStatus = this.getDispatcherStatus();
        result = result * 59 + ($dispatcherStatus == null ? 43 : $dispatcherStatus.hashCode());
        Object $quantity = this.getQuantity();
        result = result * 59 + ($quantity == null ? 43 : $quantity.hashCode());
        Object $planQuantity = this.getPlanQuantity();
        result = result * 59 + ($planQuantity == null ? 43 : $planQuantity.hashCode());
        Object $inQuantity = this.getInQuantity();
        result = result * 59 + ($inQuantity == null ? 43 : $inQuantity.hashCode());
        Object $outQuantity = this.getOutQuantity();
        result = result * 59 + ($outQuantity == null ? 43 : $outQuantity.hashCode());
        Object $cancelQuantity = this.getCancelQuantity();
        result = result * 59 + ($cancelQuantity == null ? 43 : $cancelQuantity.hashCode());
        Object $processedQuantity = this.getProcessedQuantity();
        result = result * 59 + ($processedQuantity == null ? 43 : $processedQuantity.hashCode());
        Object $untreatedQuantity = this.getUntreatedQuantity();
        // Quantities add their own scale-dependent hashes, the same as volume.
        result = result * 59 + ($untreatedQuantity == null ? 43 : $untreatedQuantity.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $dispatcherCause = this.getDispatcherCause();
        result = result * 59 + ($dispatcherCause == null ? 43 : $dispatcherCause.hashCode());
        Object $warehouseCode = this.getWarehouseCode();
        result = result * 59 + ($warehouseCode == null ? 43 : $warehouseCode.hashCode());
        Object $warehouseName = this.getWarehouseName();
        result = result * 59 + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        Object $weight = this.getWeight();
        result = result * 59 + ($weight == null ? 43 : $weight.hashCode());
        Object $unit = this.getUnit();
        result = result * 59 + ($unit == null ? 43 : $unit.hashCode());
        Object $operationPerson = this.getOperationPerson();
        result = result * 59 + ($operationPerson == null ? 43 : $operationPerson.hashCode());
        Object $operationTime = this.getOperationTime();
        // Date.hashCode is derived from the millisecond value, so changing a shared Date after the
        // object is stored in a hash set or map changes this result.
        result = result * 59 + ($operationTime == null ? 43 : $operationTime.hashCode());
        Object $operationWay = this.getOperationWay();
        result = result * 59 + ($operationWay == null ? 43 : $operationWay.hashCode());
        // After wrapping, the result can be any int, negative values included.
        return result;
    }

    /**
     * Builds one line of text holding the class name and every field in declaration order as
     * name=value pairs, calling each getter. Null fields print as null and nothing is masked, so
     * remark and operationPerson appear verbatim wherever the text is logged.
     */
    @Override
    public String toString() {
        // Concatenation turns each value into text by String.valueOf rules. BigDecimal uses its
        // toString, which can switch to exponent form such as 1E+3 for some scales, and Date uses
        // its default toString in the JVM's time zone.
        return "DispatcherOrderDetailRespDto(id=" + this.getId() + ", parentId=" + this.getParentId() + ", orderNo=" + this.getOrderNo() + ", businessNo=" + this.getBusinessNo() + ", orderType=" + this.getOrderType() + ", businessType=" + this.getBusinessType() + ", cargoId=" + this.getCargoId() + ", longCode=" + this.getLongCode() + ", cargoCode=" + this.getCargoCode() + ", cargoName=" + this.getCargoName() + ", artNo=" + this.getArtNo() + ", volume=" + this.getVolume() + ", batch=" + this.getBatch() + ", specification=" + this.getSpecification() + ", storageCondition=" + this.getStorageCondition() + ", productDate=" + this.getProductDate() + ", dueDate=" + this.getDueDate() + ", dispatcherQuantity=" + this.getDispatcherQuantity() + ", dispatcherStatus=" + this.getDispatcherStatus() + ", quantity=" + this.getQuantity() + ", planQuantity=" + this.getPlanQuantity() + ", inQuantity=" + this.getInQuantity() + ", outQuantity=" + this.getOutQuantity() + ", cancelQuantity=" + this.getCancelQuantity() + ", processedQuantity=" + this.getProcessedQuantity() + ", untreatedQuantity=" + this.getUntreatedQuantity() + ", remark=" + this.getRemark() + ", dispatcherCause=" + this.getDispatcherCause() + ", warehouseCode=" + this.getWarehouseCode() + ", warehouseName=" + this.getWarehouseName() + ", weight=" + this.getWeight() + ", unit=" + this.getUnit() + ", operationPerson=" + this.getOperationPerson() + ", operationTime=" + this.getOperationTime() + ", operationWay=" + this.getOperationWay() + ")";
    }
}
