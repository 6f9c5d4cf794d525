/*
 * Holds one response record as a mutable bean: fifty private fields filled through setters and
 * read through getters, with no constructor, initializers or validation, so every field starts as
 * null. The Swagger annotations describe the model for generated API docs; none of the methods
 * here reads them. equals and hashCode visit the same fifty getters, the Long and Boolean fields
 * first and then the rest in declaration order, while toString prints all fifty in plain
 * declaration order. None of them calls the BaseRespDto versions, so state inherited from that
 * class takes no part in comparison, hashing or printing.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel value is the schema name that documentation tools show for this type. A new field
 * needs a getter, a setter and an entry in equals, hashCode and toString. Adding it to hashCode
 * but not to equals would let two equal objects hash differently. Equality also depends on
 * canEqual agreeing in both directions, so a subclass can keep its instances from matching plain
 * ones.
 */
@ApiModel(value = "DispatcherOrderRespDto", description = "收发差异表Eo对象")
public class DispatcherOrderRespDto extends BaseRespDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 收发差异单号
     */
    @ApiModelProperty(name = "orderNo", value = "收发差异单号")
    private String orderNo;
    /**
     * 关联调拨单号
     */
    @ApiModelProperty(name = "transferOrderNo", value = "关联调拨单号")
    private String transferOrderNo;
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
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号 ")
    private String preOrderNo;
    /**
     * 父级单号（拆单场景使用）
     */
    @ApiModelProperty(name = "parentOrderNo", value = "父级单号（拆单场景使用）")
    private String parentOrderNo;
    /**
     * 外部采购单号
     */
    @ApiModelProperty(name = "externalPurchaseOrderNo", value = "外部采购单号")
    private String externalPurchaseOrderNo;
    /**
     * 外部销售单号
     */
    @ApiModelProperty(name = "externalSaleOrderNo", value = "外部销售单号")
    private String externalSaleOrderNo;
    /**
     * 调拨单类型
     */
    @ApiModelProperty(name = "type", value = "调拨单类型")
    private String type;
    /**
     * 单据来源PCP,EAS等
     */
    @ApiModelProperty(name = "orderSrc", value = "PCP,EAS等")
    private String orderSrc;
    /**
     * 单据状态
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态")
    private String orderStatus;
    /**
     * 调出逻辑仓编码
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "调出逻辑仓编码")
    private String outLogicWarehouseCode;
    /**
     * 调出逻辑仓名称
     */
    @ApiModelProperty(name = "outLogicWarehouseName", value = "调出逻辑仓名称")
    private String outLogicWarehouseName;
    /**
     * 调入逻辑仓编码
     */
    @ApiModelProperty(name = "inLogicWarehouseCode", value = "调入逻辑仓编码")
    private String inLogicWarehouseCode;
    /**
     * 调入逻辑仓名称
     */
    @ApiModelProperty(name = "inLogicWarehouseName", value = "调入逻辑仓名称")
    private String inLogicWarehouseName;
    /**
     * 调出物理仓编码
     */
    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "调出物理仓编码")
    private String outPhysicsWarehouseCode;
    /**
     * 调出物理仓名称
     */
    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "调出物理仓名称")
    private String outPhysicsWarehouseName;
    /**
     * 调入物理仓编码
     */
    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "调入物理仓编码")
    private String inPhysicsWarehouseCode;
    /**
     * 调入物理仓名称
     */
    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "调入物理仓名称")
    private String inPhysicsWarehouseName;
    /**
     * 调出库存组织
     */
    @ApiModelProperty(name = "outOrganization", value = "调出库存组织")
    private String outOrganization;
    /**
     * 调出库存组织id
     */
    @ApiModelProperty(name = "outOrganizationId", value = "调出库存组织id")
    private Long outOrganizationId;
    /**
     * 调入库存组织
     */
    @ApiModelProperty(name = "inOrganization", value = "调入库存组织")
    private String inOrganization;
    /**
     * 调入库存组织id
     */
    @ApiModelProperty(name = "inOrganizationId", value = "调入库存组织id")
    private Long inOrganizationId;
    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;
    /**
     * 物流商编码
     */
    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;
    /**
     * 联系人
     */
    @ApiModelProperty(name = "contact", value = "联系人")
    private String contact;
    /**
     * 联系方式
     */
    @ApiModelProperty(name = "contactPhone", value = "联系方式")
    private String contactPhone;
    /**
     * 省
     */
    @ApiModelProperty(name = "province", value = "省")
    private String province;
    /**
     * 省编码
     */
    @ApiModelProperty(name = "provinceCode", value = "省编码")
    private String provinceCode;
    /**
     * 市
     */
    @ApiModelProperty(name = "city", value = "市")
    private String city;
    /**
     * 市编码
     */
    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;
    /**
     * 区
     */
    @ApiModelProperty(name = "area", value = "区")
    private String area;
    /**
     * 区编码
     */
    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;
    /**
     * 街道
     */
    @ApiModelProperty(name = "street", value = "街道")
    private String street;
    /**
     * 详细地址
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    /**
     * 客户编码
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    /**
     * 客户名称
     */
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    /**
     * 来源系统
     */
    @ApiModelProperty(name = "sourceSystem", value = "来源系统")
    private String sourceSystem;
    /**
     * Stored as any string or null. The codes listed in the annotation text are not checked
     * anywhere in this class, and equals compares them case-sensitively, so "allot_out" and
     * "ALLOT_OUT" count as different values.
     */
    @ApiModelProperty(name = "subType", value = "调拨单子类型：allot_out 普通调拨，allot_out_only 调拨出库，allot_in_only 调拨入库，allot_only_record 仅记录 ")
    private String subType;
    
    /**
     * java.util.Date is mutable, and the setter and getter pass the same reference through.
     * Changing a Date after setting it also changes what equals, hashCode and toString see for
     * this object.
     */
    @ApiModelProperty(name = "planOutTime", value = "计划调出时间")
    private Date planOutTime;
    /**
     * Set independently of planOutTime. Nothing here requires it to be later than or equal to
     * planOutTime, and either one may be null.
     */
    @ApiModelProperty(name = "planInTime", value = "计划调入时间")
    private Date planInTime;

    /**
     * Free text with no format or length check. toString prints a null value as the four letters
     * null, exactly as it prints a field that holds the string "null".
     */
    @ApiModelProperty(name = "sapNo", value = "sap单号")
    private String sapNo;

    /**
     * Held as a plain String and treated like the other text fields: compared with String.equals,
     * hashed with String.hashCode and printed as is.
     */
    @ApiModelProperty(name = "kostl", value = "成本中心sap记账需要用到的成本中心sap记账需要用到的")
    private String kostl;

    /**
     * A Boolean wrapper, so it has three states: TRUE, FALSE and null. equals treats null and
     * FALSE as different values, and hashCode gives them different contributions (43 for null,
     * 1237 for FALSE). A record where the flag was never set therefore does not match one where it
     * was set to false.
     */
    @ApiModelProperty(name = "noBatch", value = "原单是否不带批次：1.是，0或空.否")
    private Boolean noBatch;

    /**
     * Kept apart from inOrganization and inOrganizationId. No code here derives one from another
     * or checks that the three describe the same organisation, so the caller must set each one.
     */
    @ApiModelProperty(name = "inOrganizationCode", value = "入-组织机构编码CODE")
    private String inOrganizationCode;

    /**
     * Mirrors inOrganizationCode on the outbound side. Like it, this field is not derived from
     * outOrganization or outOrganizationId and is compared on its own.
     */
    @ApiModelProperty(name = "outOrganizationCode", value = "出-组织机构编码CODE")
    private String outOrganizationCode;

    /**
     * Another three-state Boolean. Because its getter is named getIsSendEas, bean introspection
     * reports the property as isSendEas, the same as the field name.
     */
    @ApiModelProperty(name = "isSendEas", value = "是否同步eas:1_是0_否")
    private Boolean isSendEas;

    /**
     * Declared last, and also the final check in equals, the last factor in hashCode and the last
     * entry in toString, although its accessors sit at the top of the method list.
     */
    @ApiModelProperty(name = "bizDate", value = "过账时间")
    private Date bizDate;

    /**
     * Returns the stored Date reference itself, so a caller that mutates the result changes this
     * object and its hash code.
     */
    public Date getBizDate() {
        return bizDate;
    }

    /**
     * Accepts null. The value is stored by reference, so later changes to the caller's Date show
     * up here and in hashCode.
     */
    public void setBizDate(final Date bizDate) {
        this.bizDate = bizDate;
    }

    /**
     * Each getter returns its field directly. equals, hashCode and toString read fields through
     * these getters rather than the fields themselves, so a subclass that overrides a getter also
     * changes how instances compare, hash and print.
     */
    public Long getId() {
        return this.id;
    }
    
    public String getOrderNo() {
        return this.orderNo;
    }
    
    public String getTransferOrderNo() {
        return this.transferOrderNo;
    }
    
    public String getOrderType() {
        return this.orderType;
    }
    
    public String getBusinessType() {
        return this.businessType;
    }
    
    public String getPreOrderNo() {
        return this.preOrderNo;
    }
    
    public String getParentOrderNo() {
        return this.parentOrderNo;
    }
    
    public String getExternalPurchaseOrderNo() {
        return this.externalPurchaseOrderNo;
    }
    
    public String getExternalSaleOrderNo() {
        return this.externalSaleOrderNo;
    }
    
    /**
     * type is a separate field from orderType and subType. The three are stored and compared
     * independently, and none of them limits the others.
     */
    public String getType() {
        return this.type;
    }
    
    public String getOrderSrc() {
        return this.orderSrc;
    }
    
    public String getOrderStatus() {
        return this.orderStatus;
    }
    
    public String getOutLogicWarehouseCode() {
        return this.outLogicWarehouseCode;
    }
    
    public String getOutLogicWarehouseName() {
        return this.outLogicWarehouseName;
    }
    
    public String getInLogicWarehouseCode() {
        return this.inLogicWarehouseCode;
    }
    
    public String getInLogicWarehouseName() {
        return this.inLogicWarehouseName;
    }
    
    public String getOutPhysicsWarehouseCode() {
        return this.outPhysicsWarehouseCode;
    }
    
    public String getOutPhysicsWarehouseName() {
        return this.outPhysicsWarehouseName;
    }
    
    public String getInPhysicsWarehouseCode() {
        return this.inPhysicsWarehouseCode;
    }
    
    public String getInPhysicsWarehouseName() {
        return this.inPhysicsWarehouseName;
    }
    
    public String getOutOrganization() {
        return this.outOrganization;
    }
    
    /**
     * A Long wrapper that may be null. Unboxing it into a primitive long throws
     * NullPointerException when the id was never set.
     */
    public Long getOutOrganizationId() {
        return this.outOrganizationId;
    }
    
    public String getInOrganization() {
        return this.inOrganization;
    }
    
    public Long getInOrganizationId() {
        return this.inOrganizationId;
    }
    
    /**
     * BigDecimal keeps the scale it was created with, and that scale takes part in equals and
     * hashCode. 5 and 5.00 are different quantities to this class even though they are numerically
     * equal.
     */
    public BigDecimal getTotalQuantity() {
        return this.totalQuantity;
    }
    
    public String getShipmentEnterpriseCode() {
        return this.shipmentEnterpriseCode;
    }
    
    public String getContact() {
        return this.contact;
    }
    
    /**
     * Returned as stored, with no formatting or masking. toString prints it the same way.
     */
    public String getContactPhone() {
        return this.contactPhone;
    }
    
    public String getProvince() {
        return this.province;
    }
    
    public String getProvinceCode() {
        return this.provinceCode;
    }
    
    public String getCity() {
        return this.city;
    }
    
    public String getCityCode() {
        return this.cityCode;
    }
    
    public String getArea() {
        return this.area;
    }
    
    public String getAreaCode() {
        return this.areaCode;
    }
    
    public String getStreet() {
        return this.street;
    }
    
    public String getAddress() {
        return this.address;
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public String getCustomerCode() {
        return this.customerCode;
    }
    
    public String getCustomerName() {
        return this.customerName;
    }
    
    public String getSourceSystem() {
        return this.sourceSystem;
    }
    
    /**
     * Returns whatever string was set. Callers compare it against sub-type codes themselves,
     * because nothing in this class maps it to constants.
     */
    public String getSubType() {
        return this.subType;
    }
    
    /**
     * Like getBizDate, this hands back the live Date, so a caller that alters it also alters this
     * record.
     */
    public Date getPlanOutTime() {
        return planOutTime;
    }

    public Date getPlanInTime() {
        return planInTime;
    }

    public String getSapNo() {
        return sapNo;
    }

    public String getKostl() {
        return kostl;
    }

    /**
     * Returns the wrapper, which may be null. Unboxing it into a boolean, for example in an if
     * condition, throws NullPointerException when the flag was never set.
     */
    public Boolean getNoBatch() {
        return noBatch;
    }

    public String getInOrganizationCode() {
        return inOrganizationCode;
    }

    public String getOutOrganizationCode() {
        return outOrganizationCode;
    }

    /**
     * The flag may be null when it was never set, and auto-unboxing then throws
     * NullPointerException, just as with getNoBatch.
     */
    public Boolean getIsSendEas() {
        return isSendEas;
    }

    /**
     * Setters assign without any checks or conversion. Every field accepts null, which the null
     * branches in equals, hashCode and toString handle later.
     */
    public void setId(final Long id) {
        this.id = id;
    }
    
    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }
    
    public void setTransferOrderNo(final String transferOrderNo) {
        this.transferOrderNo = transferOrderNo;
    }
    
    public void setOrderType(final String orderType) {
        this.orderType = orderType;
    }
    
    public void setBusinessType(final String businessType) {
        this.businessType = businessType;
    }
    
    public void setPreOrderNo(final String preOrderNo) {
        this.preOrderNo = preOrderNo;
    }
    
    public void setParentOrderNo(final String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }
    
    public void setExternalPurchaseOrderNo(final String externalPurchaseOrderNo) {
        this.externalPurchaseOrderNo = externalPurchaseOrderNo;
    }
    
    public void setExternalSaleOrderNo(final String externalSaleOrderNo) {
        this.externalSaleOrderNo = externalSaleOrderNo;
    }
    
    public void setType(final String type) {
        this.type = type;
    }
    
    public void setOrderSrc(final String orderSrc) {
        this.orderSrc = orderSrc;
    }
    
    public void setOrderStatus(final String orderStatus) {
        this.orderStatus = orderStatus;
    }
    
    public void setOutLogicWarehouseCode(final String outLogicWarehouseCode) {
        this.outLogicWarehouseCode = outLogicWarehouseCode;
    }
    
    public void setOutLogicWarehouseName(final String outLogicWarehouseName) {
        this.outLogicWarehouseName = outLogicWarehouseName;
    }
    
    public void setInLogicWarehouseCode(final String inLogicWarehouseCode) {
        this.inLogicWarehouseCode = inLogicWarehouseCode;
    }
    
    public void setInLogicWarehouseName(final String inLogicWarehouseName) {
        this.inLogicWarehouseName = inLogicWarehouseName;
    }
    
    public void setOutPhysicsWarehouseCode(final String outPhysicsWarehouseCode) {
        this.outPhysicsWarehouseCode = outPhysicsWarehouseCode;
    }
    
    public void setOutPhysicsWarehouseName(final String outPhysicsWarehouseName) {
        this.outPhysicsWarehouseName = outPhysicsWarehouseName;
    }
    
    public void setInPhysicsWarehouseCode(final String inPhysicsWarehouseCode) {
        this.inPhysicsWarehouseCode = inPhysicsWarehouseCode;
    }
    
    public void setInPhysicsWarehouseName(final String inPhysicsWarehouseName) {
        this.inPhysicsWarehouseName = inPhysicsWarehouseName;
    }
    
    public void setOutOrganization(final String outOrganization) {
        this.outOrganization = outOrganization;
    }
    
    public void setOutOrganizationId(final Long outOrganizationId) {
        this.outOrganizationId = outOrganizationId;
    }
    
    public void setInOrganization(final String inOrganization) {
        this.inOrganization = inOrganization;
    }
    
    public void setInOrganizationId(final Long inOrganizationId) {
        this.inOrganizationId = inOrganizationId;
    }
    
    /**
     * Stores the BigDecimal as given, with no rounding or scale normalisation. The caller's choice
     * of scale decides whether two records compare equal.
     */
    public void setTotalQuantity(final BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
    
    public void setShipmentEnterpriseCode(final String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }
    
    public void setContact(final String contact) {
        this.contact = contact;
    }
    
    public void setContactPhone(final String contactPhone) {
        this.contactPhone = contactPhone;
    }
    
    public void setProvince(final String province) {
        this.province = province;
    }
    
    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }
    
    public void setCity(final String city) {
        this.city = city;
    }
    
    public void setCityCode(final String cityCode) {
        this.cityCode = cityCode;
    }
    
    public void setArea(final String area) {
        this.area = area;
    }
    
    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }
    
    public void setStreet(final String street) {
        this.street = street;
    }
    
    public void setAddress(final String address) {
        this.address = address;
    }
    
    public void setRemark(final String remark) {
        this.remark = remark;
    }
    
    public void setCustomerCode(final String customerCode) {
        this.customerCode = customerCode;
    }
    
    public void setCustomerName(final String customerName) {
        this.customerName = customerName;
    }
    
    public void setSourceSystem(final String sourceSystem) {
        this.sourceSystem = sourceSystem;
    }
    
    public void setSubType(final String subType) {
        this.subType = subType;
    }

    /**
     * No copy is made, so the caller and this object share one Date instance after the call.
     */
    public void setPlanOutTime(final Date planOutTime) {
        this.planOutTime = planOutTime;
    }

    public void setPlanInTime(final Date planInTime) {
        this.planInTime = planInTime;
    }

    public void setSapNo(final String sapNo) {
        this.sapNo = sapNo;
    }

    public void setKostl(final String kostl) {
        this.kostl = kostl;
    }

    /**
     * Passing null returns the flag to its unset state, which equals still tells apart from FALSE.
     */
    public void setNoBatch(final Boolean noBatch) {
        this.noBatch = noBatch;
    }

    public void setInOrganizationCode(final String inOrganizationCode) {
        this.inOrganizationCode = inOrganizationCode;
    }

    public void setOutOrganizationCode(final String outOrganizationCode) {
        this.outOrganizationCode = outOrganizationCode;
    }

    /**
     * Accepts null, TRUE or FALSE. The three values give three different hashCode contributions:
     * 43, 1231 and 1237.
     */
    public void setIsSendEas(final Boolean isSendEas) {
        this.isSendEas = isSendEas;
    }

    /**
     * Value equality across all fifty fields, returning false at the first mismatch. Each field
     * test is null-safe: two nulls match, a null against a non-null fails, and otherwise the field
     * type's own equals decides.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: the same reference is equal without reading any field.
        if (o == this) {
            return true;
        } else if (!(o instanceof DispatcherOrderRespDto)) {
            return false;
        } else {
            DispatcherOrderRespDto other = (DispatcherOrderRespDto) o;
            // Asks the other object, not this one, whether it accepts the comparison. For two
            // objects of exactly this class canEqual is true. A subclass that overrides canEqual
            // to require its own type makes the comparison fail from both sides, which keeps
            // equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Ternary null check: if this id is null, the objects differ only when the other
                // id is non-null; otherwise Long.equals decides, which also requires the other
                // value to be a Long. Example: 7L against 7L passes, 7L against null fails, and
                // null against null passes.
                Object this$id = this.getId();
                Object other$id = other.getId();
                if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
                    return false;
                }

                // Labelled block form of the same null-safe test. A match leaves the block through
                // break and moves on to the next field, while every mismatch falls through to
                // return false. Trace: null vs null breaks, and 3L vs 3L breaks. 3L vs null and
                // null vs 3L both reach return false.
                outOrganizationIdCheck:
                {
                    Object this$outOrganizationId = this.getOutOrganizationId();
                    Object other$outOrganizationId = other.getOutOrganizationId();
                    if (this$outOrganizationId == null) {
                        if (other$outOrganizationId == null) {
                            break outOrganizationIdCheck;
                        }
                    } else if (this$outOrganizationId.equals(other$outOrganizationId)) {
                        break outOrganizationIdCheck;
                    }

                    return false;
                }

                inOrganizationIdCheck:
                {
                    Object this$inOrganizationId = this.getInOrganizationId();
                    Object other$inOrganizationId = other.getInOrganizationId();
                    if (this$inOrganizationId == null) {
                        if (other$inOrganizationId == null) {
                            break inOrganizationIdCheck;
                        }
                    } else if (this$inOrganizationId.equals(other$inOrganizationId)) {
                        break inOrganizationIdCheck;
                    }

                    return false;
                }

                // Boolean.equals compares the wrapped value, so two separately obtained Boolean
                // objects that both hold true still match here.
                Object this$noBatch = this.getNoBatch();
                Object other$noBatch = other.getNoBatch();
                if (this$noBatch == null ? other$noBatch != null : !this$noBatch.equals(other$noBatch)) {
                    return false;
                }

                Object this$isSendEas = this.getIsSendEas();
                Object other$isSendEas = other.getIsSendEas();
                if (this$isSendEas == null ? other$isSendEas != null : !this$isSendEas.equals(other$isSendEas)) {
                    return false;
                }

                // String comparisons are exact and case-sensitive, with no trimming. "A001" and
                // "A001 " with a trailing space are different order numbers to this method.
                Object this$orderNo = this.getOrderNo();
                Object other$orderNo = other.getOrderNo();
                if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
                    return false;
                }

                transferOrderNoCheck:
                {
                    Object this$transferOrderNo = this.getTransferOrderNo();
                    Object other$transferOrderNo = other.getTransferOrderNo();
                    if (this$transferOrderNo == null) {
                        if (other$transferOrderNo == null) {
                            break transferOrderNoCheck;
                        }
                    } else if (this$transferOrderNo.equals(other$transferOrderNo)) {
                        break transferOrderNoCheck;
                    }

                    return false;
                }

                Object this$orderType = this.getOrderType();
                Object other$orderType = other.getOrderType();
                if (this$orderType == null ? other$orderType != null : !this$orderType.equals(other$orderType)) {
                    return false;
                }

                businessTypeCheck:
                {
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

                preOrderNoCheck:
                {
                    Object this$preOrderNo = this.getPreOrderNo();
                    Object other$preOrderNo = other.getPreOrderNo();
                    if (this$preOrderNo == null) {
                        if (other$preOrderNo == null) {
                            break preOrderNoCheck;
                        }
                    } else if (this$preOrderNo.equals(other$preOrderNo)) {
                        break preOrderNoCheck;
                    }

                    return false;
                }

                Object this$parentOrderNo = this.getParentOrderNo();
                Object other$parentOrderNo = other.getParentOrderNo();
                if (this$parentOrderNo == null ? other$parentOrderNo != null : !this$parentOrderNo.equals(other$parentOrderNo)) {
                    return false;
                }

                Object this$externalPurchaseOrderNo = this.getExternalPurchaseOrderNo();
                Object other$externalPurchaseOrderNo = other.getExternalPurchaseOrderNo();
                if (this$externalPurchaseOrderNo == null ? other$externalPurchaseOrderNo != null : !this$externalPurchaseOrderNo.equals(other$externalPurchaseOrderNo)) {
                    return false;
                }

                Object this$externalSaleOrderNo = this.getExternalSaleOrderNo();
                Object other$externalSaleOrderNo = other.getExternalSaleOrderNo();
                if (this$externalSaleOrderNo == null ? other$externalSaleOrderNo != null : !this$externalSaleOrderNo.equals(other$externalSaleOrderNo)) {
                    return false;
                }

                typeCheck:
                {
                    Object this$type = this.getType();
                    Object other$type = other.getType();
                    if (this$type == null) {
                        if (other$type == null) {
                            break typeCheck;
                        }
                    } else if (this$type.equals(other$type)) {
                        break typeCheck;
                    }

                    return false;
                }

                orderSrcCheck:
                {
                    Object this$orderSrc = this.getOrderSrc();
                    Object other$orderSrc = other.getOrderSrc();
                    if (this$orderSrc == null) {
                        if (other$orderSrc == null) {
                            break orderSrcCheck;
                        }
                    } else if (this$orderSrc.equals(other$orderSrc)) {
                        break orderSrcCheck;
                    }

                    return false;
                }

                Object this$orderStatus = this.getOrderStatus();
                Object other$orderStatus = other.getOrderStatus();
                if (this$orderStatus == null ? other$orderStatus != null : !this$orderStatus.equals(other$orderStatus)) {
                    return false;
                }

                Object this$outLogicWarehouseCode = this.getOutLogicWarehouseCode();
                Object other$outLogicWarehouseCode = other.getOutLogicWarehouseCode();
                if (this$outLogicWarehouseCode == null ? other$outLogicWarehouseCode != null : !this$outLogicWarehouseCode.equals(other$outLogicWarehouseCode)) {
                    return false;
                }

                Object this$outLogicWarehouseName = this.getOutLogicWarehouseName();
                Object other$outLogicWarehouseName = other.getOutLogicWarehouseName();
                if (this$outLogicWarehouseName == null ? other$outLogicWarehouseName != null : !this$outLogicWarehouseName.equals(other$outLogicWarehouseName)) {
                    return false;
                }

                inLogicWarehouseCodeCheck:
                {
                    Object this$inLogicWarehouseCode = this.getInLogicWarehouseCode();
                    Object other$inLogicWarehouseCode = other.getInLogicWarehouseCode();
                    if (this$inLogicWarehouseCode == null) {
                        if (other$inLogicWarehouseCode == null) {
                            break inLogicWarehouseCodeCheck;
                        }
                    } else if (this$inLogicWarehouseCode.equals(other$inLogicWarehouseCode)) {
                        break inLogicWarehouseCodeCheck;
                    }

                    return false;
                }

                Object this$inLogicWarehouseName = this.getInLogicWarehouseName();
                Object other$inLogicWarehouseName = other.getInLogicWarehouseName();
                if (this$inLogicWarehouseName == null ? other$inLogicWarehouseName != null : !this$inLogicWarehouseName.equals(other$inLogicWarehouseName)) {
                    return false;
                }

                outPhysicsWarehouseCodeCheck:
                {
                    Object this$outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
                    Object other$outPhysicsWarehouseCode = other.getOutPhysicsWarehouseCode();
                    if (this$outPhysicsWarehouseCode == null) {
                        if (other$outPhysicsWarehouseCode == null) {
                            break outPhysicsWarehouseCodeCheck;
                        }
                    } else if (this$outPhysicsWarehouseCode.equals(other$outPhysicsWarehouseCode)) {
                        break outPhysicsWarehouseCodeCheck;
                    }

                    return false;
                }

                Object this$outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
                Object other$outPhysicsWarehouseName = other.getOutPhysicsWarehouseName();
                if (this$outPhysicsWarehouseName == null ? other$outPhysicsWarehouseName != null : !this$outPhysicsWarehouseName.equals(other$outPhysicsWarehouseName)) {
                    return false;
                }

                inPhysicsWarehouseCodeCheck:
                {
                    Object this$inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
                    Object other$inPhysicsWarehouseCode = other.getInPhysicsWarehouseCode();
                    if (this$inPhysicsWarehouseCode == null) {
                        if (other$inPhysicsWarehouseCode == null) {
                            break inPhysicsWarehouseCodeCheck;
                        }
                    } else if (this$inPhysicsWarehouseCode.equals(other$inPhysicsWarehouseCode)) {
                        break inPhysicsWarehouseCodeCheck;
                    }

                    return false;
                }

                Object this$inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
                Object other$inPhysicsWarehouseName = other.getInPhysicsWarehouseName();
                if (this$inPhysicsWarehouseName == null ? other$inPhysicsWarehouseName != null : !this$inPhysicsWarehouseName.equals(other$inPhysicsWarehouseName)) {
                    return false;
                }

                Object this$outOrganization = this.getOutOrganization();
                Object other$outOrganization = other.getOutOrganization();
                if (this$outOrganization == null ? other$outOrganization != null : !this$outOrganization.equals(other$outOrganization)) {
                    return false;
                }

                Object this$inOrganization = this.getInOrganization();
                Object other$inOrganization = other.getInOrganization();
                if (this$inOrganization == null ? other$inOrganization != null : !this$inOrganization.equals(other$inOrganization)) {
                    return false;
                }

                // BigDecimal.equals compares value and scale. 5 against 5.00 reaches return false
                // here, although compareTo would report them equal. To get numeric matching,
                // callers must normalise the scale before setting the field.
                totalQuantityCheck:
                {
                    Object this$totalQuantity = this.getTotalQuantity();
                    Object other$totalQuantity = other.getTotalQuantity();
                    if (this$totalQuantity == null) {
                        if (other$totalQuantity == null) {
                            break totalQuantityCheck;
                        }
                    } else if (this$totalQuantity.equals(other$totalQuantity)) {
                        break totalQuantityCheck;
                    }

                    return false;
                }

                shipmentEnterpriseCodeCheck:
                {
                    Object this$shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
                    Object other$shipmentEnterpriseCode = other.getShipmentEnterpriseCode();
                    if (this$shipmentEnterpriseCode == null) {
                        if (other$shipmentEnterpriseCode == null) {
                            break shipmentEnterpriseCodeCheck;
                        }
                    } else if (this$shipmentEnterpriseCode.equals(other$shipmentEnterpriseCode)) {
                        break shipmentEnterpriseCodeCheck;
                    }

                    return false;
                }

                Object this$contact = this.getContact();
                Object other$contact = other.getContact();
                if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) {
                    return false;
                }

                Object this$contactPhone = this.getContactPhone();
                Object other$contactPhone = other.getContactPhone();
                if (this$contactPhone == null ? other$contactPhone != null : !this$contactPhone.equals(other$contactPhone)) {
                    return false;
                }

                // For each region level, both the name and the code are checked. Matching codes
                // with differently spelled names still make two records unequal.
                provinceCheck:
                {
                    Object this$province = this.getProvince();
                    Object other$province = other.getProvince();
                    if (this$province == null) {
                        if (other$province == null) {
                            break provinceCheck;
                        }
                    } else if (this$province.equals(other$province)) {
                        break provinceCheck;
                    }

                    return false;
                }

                Object this$provinceCode = this.getProvinceCode();
                Object other$provinceCode = other.getProvinceCode();
                if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
                    return false;
                }

                cityCheck:
                {
                    Object this$city = this.getCity();
                    Object other$city = other.getCity();
                    if (this$city == null) {
                        if (other$city == null) {
                            break cityCheck;
                        }
                    } else if (this$city.equals(other$city)) {
                        break cityCheck;
                    }

                    return false;
                }

                cityCodeCheck:
                {
                    Object this$cityCode = this.getCityCode();
                    Object other$cityCode = other.getCityCode();
                    if (this$cityCode == null) {
                        if (other$cityCode == null) {
                            break cityCodeCheck;
                        }
                    } else if (this$cityCode.equals(other$cityCode)) {
                        break cityCodeCheck;
                    }

                    return false;
                }

                areaCheck:
                {
                    Object this$area = this.getArea();
                    Object other$area = other.getArea();
                    if (this$area == null) {
                        if (other$area == null) {
                            break areaCheck;
                        }
                    } else if (this$area.equals(other$area)) {
                        break areaCheck;
                    }

                    return false;
                }

                areaCodeCheck:
                {
                    Object this$areaCode = this.getAreaCode();
                    Object other$areaCode = other.getAreaCode();
                    if (this$areaCode == null) {
                        if (other$areaCode == null) {
                            break areaCodeCheck;
                        }
                    } else if (this$areaCode.equals(other$areaCode)) {
                        break areaCodeCheck;
                    }

                    return false;
                }

                // The address parts are compared one by one. The same address split differently
                // between street and address therefore makes two records unequal.
                streetCheck:
                {
                    Object this$street = this.getStreet();
                    Object other$street = other.getStreet();
                    if (this$street == null) {
                        if (other$street == null) {
                            break streetCheck;
                        }
                    } else if (this$street.equals(other$street)) {
                        break streetCheck;
                    }

                    return false;
                }

                addressCheck:
                {
                    Object this$address = this.getAddress();
                    Object other$address = other.getAddress();
                    if (this$address == null) {
                        if (other$address == null) {
                            break addressCheck;
                        }
                    } else if (this$address.equals(other$address)) {
                        break addressCheck;
                    }

                    return false;
                }

                remarkCheck:
                {
                    Object this$remark = this.getRemark();
                    Object other$remark = other.getRemark();
                    if (this$remark == null) {
                        if (other$remark == null) {
                            break remarkCheck;
                        }
                    } else if (this$remark.equals(other$remark)) {
                        break remarkCheck;
                    }

                    return false;
                }

                customerCodeCheck:
                {
                    Object this$customerCode = this.getCustomerCode();
                    Object other$customerCode = other.getCustomerCode();
                    if (this$customerCode == null) {
                        if (other$customerCode == null) {
                            break customerCodeCheck;
                        }
                    } else if (this$customerCode.equals(other$customerCode)) {
                        break customerCodeCheck;
                    }

                    return false;
                }

                customerNameCheck:
                {
                    Object this$customerName = this.getCustomerName();
                    Object other$customerName = other.getCustomerName();
                    if (this$customerName == null) {
                        if (other$customerName == null) {
                            break customerNameCheck;
                        }
                    } else if (this$customerName.equals(other$customerName)) {
                        break customerNameCheck;
                    }

                    return false;
                }

                sourceSystemCheck:
                {
                    Object this$sourceSystem = this.getSourceSystem();
                    Object other$sourceSystem = other.getSourceSystem();
                    if (this$sourceSystem == null) {
                        if (other$sourceSystem == null) {
                            break sourceSystemCheck;
                        }
                    } else if (this$sourceSystem.equals(other$sourceSystem)) {
                        break sourceSystemCheck;
                    }

                    return false;
                }

                subTypeCheck:
                {
                    Object this$subType = this.getSubType();
                    Object other$subType = other.getSubType();
                    if (this$subType == null) {
                        if (other$subType == null) {
                            break subTypeCheck;
                        }
                    } else if (this$subType.equals(other$subType)) {
                        break subTypeCheck;
                    }

                    return false;
                }

                // Date.equals compares the millisecond values from getTime. Two Date objects built
                // separately for the same instant match, while dates one millisecond apart do not.
                Object this$planOutTime = this.getPlanOutTime();
                Object other$planOutTime = other.getPlanOutTime();
                if (this$planOutTime == null ? other$planOutTime != null : !this$planOutTime.equals(other$planOutTime)) {
                    return false;
                }

                planInTimeCheck:
                {
                    Object this$planInTime = this.getPlanInTime();
                    Object other$planInTime = other.getPlanInTime();
                    if (this$planInTime == null) {
                        if (other$planInTime == null) {
                            break planInTimeCheck;
                        }
                    } else if (this$planInTime.equals(other$planInTime)) {
                        break planInTimeCheck;
                    }

                    return false;
                }

                sapNoCheck:
                {
                    Object this$sapNo = this.getSapNo();
                    Object other$sapNo = other.getSapNo();
                    if (this$sapNo == null) {
                        if (other$sapNo == null) {
                            break sapNoCheck;
                        }
                    } else if (this$sapNo.equals(other$sapNo)) {
                        break sapNoCheck;
                    }

                    return false;
                }

                Object this$kostl = this.getKostl();
                Object other$kostl = other.getKostl();
                if (this$kostl == null ? other$kostl != null : !this$kostl.equals(other$kostl)) {
                    return false;
                }

                inOrganizationCodeCheck:
                {
                    Object this$inOrganizationCode = this.getInOrganizationCode();
                    Object other$inOrganizationCode = other.getInOrganizationCode();
                    if (this$inOrganizationCode == null) {
                        if (other$inOrganizationCode == null) {
                            break inOrganizationCodeCheck;
                        }
                    } else if (this$inOrganizationCode.equals(other$inOrganizationCode)) {
                        break inOrganizationCodeCheck;
                    }

                    return false;
                }

                // Uses a plain if/else layout instead of a labelled block, with the same outcome:
                // a mismatch returns false, and a match or two nulls continue to bizDate.
                Object this$outOrganizationCode = this.getOutOrganizationCode();
                Object other$outOrganizationCode = other.getOutOrganizationCode();
                if (this$outOrganizationCode == null) {
                    if (other$outOrganizationCode != null) {
                        return false;
                    }
                } else if (!this$outOrganizationCode.equals(other$outOrganizationCode)) {
                    return false;
                }

                // bizDate is the final field, so a match here returns true directly instead of
                // breaking out to another check. Reaching true means all fifty fields matched.
                Object this$bizDate = this.getBizDate();
                Object other$bizDate = other.getBizDate();
                if (this$bizDate == null) {
                    if (other$bizDate == null) {
                        return true;
                    }
                } else if (this$bizDate.equals(other$bizDate)) {
                    return true;
                }

                // Reached only when bizDate differs: one side is null and the other is not, or
                // both are set to different instants.
                return false;
            }
        }
    }

    /**
     * Returns true for any instance of this class or a subclass. equals calls it on the other
     * object so that a subclass can narrow it. A subclass that adds compared fields keeps equality
     * symmetric only if it overrides both this method and equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DispatcherOrderRespDto;
    }

    /**
     * Combines the same fifty fields as equals, so objects that equals accepts produce the same
     * hash. Each step multiplies the running value by 59 and adds the field's hash, or 43 for
     * null. int arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        // Starts at 1. With every field null the first steps give 1*59+43 = 102, then 102*59+43 =
        // 6061, then 6061*59+43 = 357642. By the sixth step the product passes the int range and
        // wraps, so large or negative results are normal.
        int result = 1;
        Object $id = this.getId();
        // Long.hashCode folds the high 32 bits into the low 32 bits. For small ids it equals the
        // id itself, so id 7 makes the first step 1*59+7 = 66.
        result = result * 59 + ($id == null ? 43 : $id.hashCode());
        Object $outOrganizationId = this.getOutOrganizationId();
        result = result * 59 + ($outOrganizationId == null ? 43 : $outOrganizationId.hashCode());
        Object $inOrganizationId = this.getInOrganizationId();
        result = result * 59 + ($inOrganizationId == null ? 43 : $inOrganizationId.hashCode());
        Object $noBatch = this.getNoBatch();
        result = result * 59 + ($noBatch == null ? 43 : $noBatch.hashCode());
        Object $isSendEas = this.getIsSendEas();
        // Boolean.hashCode yields 1231 for true and 1237 for false. With noBatch and isSendEas
        // both true, each of the two steps adds 1231 after its multiplication.
        result = result * 59 + ($isSendEas == null ? 43 : $isSendEas.hashCode());
        Object $orderNo = this.getOrderNo();
        // String.hashCode depends on every character, so differences in case or whitespace change
        // the result just as they change equals.
        result = result * 59 + ($orderNo == null ? 43 : $orderNo.hashCode());
        Object $transferOrderNo = this.getTransferOrderNo();
        result = result * 59 + ($transferOrderNo == null ? 43 : $transferOrderNo.hashCode());
        Object $orderType = this.getOrderType();
        result = result * 59 + ($orderType == null ? 43 : $orderType.hashCode());
        Object $businessType = this.getBusinessType();
        result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
        Object $preOrderNo = this.getPreOrderNo();
        result = result * 59 + ($preOrderNo == null ? 43 : $preOrderNo.hashCode());
        Object $parentOrderNo = this.getParentOrderNo();
        result = result * 59 + ($parentOrderNo == null ? 43 : $parentOrderNo.hashCode());
        Object $externalPurchaseOrderNo = this.getExternalPurchaseOrderNo();
        result = result * 59 + ($externalPurchaseOrderNo == null ? 43 : $externalPurchaseOrderNo.hashCode());
        Object $externalSaleOrderNo = this.getExternalSaleOrderNo();
        result = result * 59 + ($externalSaleOrderNo == null ? 43 : $externalSaleOrderNo.hashCode());
        Object $type = this.getType();
        result = result * 59 + ($type == null ? 43 : $type.hashCode());
        Object $orderSrc = this.getOrderSrc();
        result = result * 59 + ($orderSrc == null ? 43 : $orderSrc.hashCode());
        Object $orderStatus = this.getOrderStatus();
        result = result * 59 + ($orderStatus == null ? 43 : $orderStatus.hashCode());
        Object $outLogicWarehouseCode = this.getOutLogicWarehouseCode();
        result = result * 59 + ($outLogicWarehouseCode == null ? 43 : $outLogicWarehouseCode.hashCode());
        Object $outLogicWarehouseName = this.getOutLogicWarehouseName();
        result = result * 59 + ($outLogicWarehouseName == null ? 43 : $outLogicWarehouseName.hashCode());
        Object $inLogicWarehouseCode = this.getInLogicWarehouseCode();
        result = result * 59 + ($inLogicWarehouseCode == null ? 43 : $inLogicWarehouseCode.hashCode());
        Object $inLogicWarehouseName = this.getInLogicWarehouseName();
        result = result * 59 + ($inLogicWarehouseName == null ? 43 : $inLogicWarehouseName.hashCode());
        Object $outPhysicsWarehouseCode = this.getOutPhysicsWarehouseCode();
        result = result * 59 + ($outPhysicsWarehouseCode == null ? 43 : $outPhysicsWarehouseCode.hashCode());
        Object $outPhysicsWarehouseName = this.getOutPhysicsWarehouseName();
        result = result * 59 + ($outPhysicsWarehouseName == null ? 43 : $outPhysicsWarehouseName.hashCode());
        Object $inPhysicsWarehouseCode = this.getInPhysicsWarehouseCode();
        result = result * 59 + ($inPhysicsWarehouseCode == null ? 43 : $inPhysicsWarehouseCode.hashCode());
        Object $inPhysicsWarehouseName = this.getInPhysicsWarehouseName();
        result = result * 59 + ($inPhysicsWarehouseName == null ? 43 : $inPhysicsWarehouseName.hashCode());
        Object $outOrganization = this.getOutOrganization();
        result = result * 59 + ($outOrganization == null ? 43 : $outOrganization.hashCode());
        Object $inOrganization = this.getInOrganization();
        result = result * 59 + ($inOrganization == null ? 43 : $inOrganization.hashCode());
        Object $totalQuantity = this.getTotalQuantity();
        // BigDecimal.hashCode includes the scale, so 5 and 5.00 hash differently. This is
        // consistent with equals, which also treats them as different.
        result = result * 59 + ($totalQuantity == null ? 43 : $totalQuantity.hashCode());
        Object $shipmentEnterpriseCode = this.getShipmentEnterpriseCode();
        result = result * 59 + ($shipmentEnterpriseCode == null ? 43 : $shipmentEnterpriseCode.hashCode());
        Object $contact = this.getContact();
        result = result * 59 + ($contact == null ? 43 : $contact.hashCode());
        Object $contactPhone = this.getContactPhone();
        result = result * 59 + ($contactPhone == null ? 43 : $contactPhone.hashCode());
        Object $province = this.getProvince();
        result = result * 59 + ($province == null ? 43 : $province.hashCode());
        Object $provinceCode = this.getProvinceCode();
        result = result * 59 + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        Object $city = this.getCity();
        result = result * 59 + ($city == null ? 43 : $city.hashCode());
        Object $cityCode = this.getCityCode();
        result = result * 59 + ($cityCode == null ? 43 : $cityCode.hashCode());
        Object $area = this.getArea();
        result = result * 59 + ($area == null ? 43 : $area.hashCode());
        Object $areaCode = this.getAreaCode();
        result = result * 59 + ($areaCode == null ? 43 : $areaCode.hashCode());
        Object $street = this.getStreet();
        result = result * 59 + ($street == null ? 43 : $street.hashCode());
        Object $address = this.getAddress();
        result = result * 59 + ($address == null ? 43 : $address.hashCode());
        Object $remark = this.getRemark();
        result = result * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $customerCode = this.getCustomerCode();
        result = result * 59 + ($customerCode == null ? 43 : $customerCode.hashCode());
        Object $customerName = this.getCustomerName();
        result = result * 59 + ($customerName == null ? 43 : $customerName.hashCode());
        Object $sourceSystem = this.getSourceSystem();
        result = result * 59 + ($sourceSystem == null ? 43 : $sourceSystem.hashCode());
        Object $subType = this.getSubType();
        result = result * 59 + ($subType == null ? 43 : $subType.hashCode());
        Object $planOutTime = this.getPlanOutTime();
        // Date.hashCode is derived from getTime. Mutating a stored Date after the object was put
        // in a HashSet, or used as a HashMap key, changes its hash, and the collection will no
        // longer find it.
        result = result * 59 + ($planOutTime == null ? 43 : $planOutTime.hashCode());
        Object $planInTime = this.getPlanInTime();
        result = result * 59 + ($planInTime == null ? 43 : $planInTime.hashCode());
        Object $sapNo = this.getSapNo();
        result = result * 59 + ($sapNo == null ? 43 : $sapNo.hashCode());
        Object $kostl = this.getKostl();
        result = result * 59 + ($kostl == null ? 43 : $kostl.hashCode());
        Object $inOrganizationCode = this.getInOrganizationCode();
        result = result * 59 + ($inOrganizationCode == null ? 43 : $inOrganizationCode.hashCode());
        Object $outOrganizationCode = this.getOutOrganizationCode();
        result = result * 59 + ($outOrganizationCode == null ? 43 : $outOrganizationCode.hashCode());
        Object $bizDate = this.getBizDate();
        // bizDate is folded in last, matching its position as the final check in equals.
        result = result * 59 + ($bizDate == null ? 43 : $bizDate.hashCode());
        // The result may be any int, including a negative one. It is recomputed on every call, so
        // it reflects any setter changes made since the last call.
        return result;
    }

    /**
     * Builds a single line that names every field in declaration order, which is not the order
     * used by equals and hashCode.
     */
    @Override
    public String toString() {
        // Concatenation prints null fields as null, so a null value and the text "null" look the
        // same. Dates render through Date.toString in the JVM's default time zone. BigDecimal uses
        // its own toString, which can produce exponent notation such as 1E+3. Contact, phone and
        // address values appear as stored, so logging this text writes them out.
        return "DispatcherOrderRespDto(id=" + this.getId() + ", orderNo=" + this.getOrderNo() + ", transferOrderNo=" + this.getTransferOrderNo() + ", orderType=" + this.getOrderType() + ", businessType=" + this.getBusinessType() + ", preOrderNo=" + this.getPreOrderNo() + ", parentOrderNo=" + this.getParentOrderNo() + ", externalPurchaseOrderNo=" + this.getExternalPurchaseOrderNo() + ", externalSaleOrderNo=" + this.getExternalSaleOrderNo() + ", type=" + this.getType() + ", orderSrc=" + this.getOrderSrc() + ", orderStatus=" + this.getOrderStatus() + ", outLogicWarehouseCode=" + this.getOutLogicWarehouseCode() + ", outLogicWarehouseName=" + this.getOutLogicWarehouseName() + ", inLogicWarehouseCode=" + this.getInLogicWarehouseCode() + ", inLogicWarehouseName=" + this.getInLogicWarehouseName() + ", outPhysicsWarehouseCode=" + this.getOutPhysicsWarehouseCode() + ", outPhysicsWarehouseName=" + this.getOutPhysicsWarehouseName() + ", inPhysicsWarehouseCode=" + this.getInPhysicsWarehouseCode() + ", inPhysicsWarehouseName=" + this.getInPhysicsWarehouseName() + ", outOrganization=" + this.getOutOrganization() + ", outOrganizationId=" + this.getOutOrganizationId() + ", inOrganization=" + this.getInOrganization() + ", inOrganizationId=" + this.getInOrganizationId() + ", totalQuantity=" + this.getTotalQuantity() + ", shipmentEnterpriseCode=" + this.getShipmentEnterpriseCode() + ", contact=" + this.getContact() + ", contactPhone=" + this.getContactPhone() + ", province=" + this.getProvince() + ", provinceCode=" + this.getProvinceCode() + ", city=" + this.getCity() + ", cityCode=" + this.getCityCode() + ", area=" + this.getArea() + ", areaCode=" + this.getAreaCode() + ", street=" + this.getStreet() + ", address=" + this.getAddress() + ", remark=" + this.getRemark() + ", customerCode=" + this.getCustomerCode() + ", customerName=" + this.getCustomerName() + ", sourceSystem=" + this.getSourceSystem() + ", subType=" + this.getSubType() + ", planOutTime=" + this.getPlanOutTime() + ", planInTime=" + this.getPlanInTime() + ", sapNo=" + this.getSapNo() + ", kostl=" + this.getKostl() + ", noBatch=" + this.getNoBatch() + ", inOrganizationCode=" + this.getInOrganizationCode() + ", outOrganizationCode=" + this.getOutOrganizationCode() + ", isSendEas=" + this.getIsSendEas() + ", bizDate=" + this.getBizDate() + ")";
    }
}
