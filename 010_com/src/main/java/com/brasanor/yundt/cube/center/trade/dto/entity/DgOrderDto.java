/*
 * Carries one sourcing order between services as a plain bean. Each field is a nullable boxed or
 * reference value with a setter that stores its argument unchanged and a getter that returns it,
 * with no validation, defaults or derived values. Data about the related order comes in id, code
 * and name groups for channel, customer, warehouses, shop and organization. Nothing ties the
 * members of one group together, so a caller that updates an id must also set the matching code
 * and name itself. Coded fields keep their allowed values only in the Swagger descriptions.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 *
 * 寻源单传输对象
 *
 */
@ApiModel(value = "DgOrderDto", description = "寻源单传输对象")
public class DgOrderDto extends BaseDto {

    /**
     * Inverted flag: 0 means splitting is allowed and 1 means it is not, so a "can split" check
     * must compare with 0. Null is neither, and setSgSourceCanSplit accepts any Integer.
     */
    @ApiModelProperty(name = "sgSourceCanSplit", value = "是否允许拆单标识：0：允许，1：不允许")
    private Integer sgSourceCanSplit;

    /**
     * Holds the order label code as free text, while linkOrderType carries the order type
     * separately. The two are set independently of each other.
     */
    @ApiModelProperty(name = "linkOrderLabelCode", value = "关联单据类型，订单标签")
    private String linkOrderLabelCode;

    @ApiModelProperty(name = "linkOrderChannelCode", value = "关联单据订单渠道code")
    private String linkOrderChannelCode;

    @ApiModelProperty(name = "linkOrderLogicWarehouseId", value = "关联单据默认逻辑仓id")
    private Long linkOrderLogicWarehouseId;

    /**
     * A String code, distinct from the Long linkOrderCustomerId further down; either may be null
     * while the other is set.
     */
    @ApiModelProperty(name = "linkOrderCustomerCode", value = "关联单据客户id")
    private String linkOrderCustomerCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "linkShopId", value = "关联店铺id")
    private Long linkShopId;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码code")
    private String shipmentEnterpriseCode;

    /**
     * Current merchant receivable amount, while merchantOriginReceivableAmount below keeps the
     * original figure. Setting one never updates the other, so changing 100.00 to 80.00 while
     * keeping 100.00 visible needs both setters.
     */
    @ApiModelProperty(name = "merchantReceivableAmount", value = "商家应收金额")
    private BigDecimal merchantReceivableAmount;

    @ApiModelProperty(name = "merchantOriginReceivableAmount", value = "原商家应收金额")
    private BigDecimal merchantOriginReceivableAmount;

    @ApiModelProperty(name = "linkOrderLogicWarehouseCode", value = "关联单据默认逻辑仓code")
    private String linkOrderLogicWarehouseCode;

    /**
     * Status is plain text limited by convention to WAIT_SOURCE, SOURCING, SOURCE_FAIL,
     * SOURCE_SUCCESS, CANCEL or ABOLISH. setSgStatus stores any string, so a misspelt value passes
     * through unchecked.
     */
    @ApiModelProperty(name = "sgStatus", value = "寻源状态，WAIT_SOURCE:待寻源、SOURCING:寻源中、SOURCE_FAIL:寻源失败、SOURCE_SUCCESS:寻源成功、CANCEL:已取消、ABOLISH:已作废")
    private String sgStatus;

    @ApiModelProperty(name = "linkOrderChannelId", value = "关联单据订单渠道id")
    private Long linkOrderChannelId;

    @ApiModelProperty(name = "linkOrderChannelWarehouseName", value = "关联单据渠道仓名称")
    private String linkOrderChannelWarehouseName;

    @ApiModelProperty(name = "cargoEscheatageCode", value = "货权组织编码。指定发货仓所属组织")
    private String cargoEscheatageCode;

    @ApiModelProperty(name = "linkOrderChannelName", value = "关联单据订单渠道名称")
    private String linkOrderChannelName;

    @ApiModelProperty(name = "linkOrderCustomerName", value = "关联单据客户名称")
    private String linkOrderCustomerName;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * Failure reason text, meaningful when sgStatus is SOURCE_FAIL. It is not cleared when the
     * status changes, so an old reason remains unless it is set to null.
     */
    @ApiModelProperty(name = "sgFailResultDesc", value = "寻源失败原因描述")
    private String sgFailResultDesc;

    /**
     * Number of this sourcing order itself, as opposed to linkOrderNo and linkPlatformOrderNo,
     * which refer to the related order.
     */
    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    /**
     * Total item count kept as BigDecimal, so it can hold fractional quantities. Compare it with
     * compareTo rather than equals, because 2 and 2.00 are not equal under equals.
     */
    @ApiModelProperty(name = "linkOrderTotalItemNum", value = "关联单据商品总数量")
    private BigDecimal linkOrderTotalItemNum;

    @ApiModelProperty(name = "storagePlace", value = "csp传下来的rdc物理仓")
    private String storagePlace;

    @ApiModelProperty(name = "linkPlatformOrderNo", value = "关联平台订单号")
    private String linkPlatformOrderNo;

    @ApiModelProperty(name = "linkOrderNo", value = "关联单据号")
    private String linkOrderNo;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * Numeric source type: 0 allocation sourcing, 1 replenishment sourcing, 2 order sourcing. Any
     * other Integer, or null, is stored as given.
     */
    @ApiModelProperty(name = "sourceType", value = "寻源类型 0-配货寻源，1-补货寻源，2-订单寻源")
    private Integer sourceType;

    @ApiModelProperty(name = "linkOrderCustomerId", value = "关联单据客户id")
    private Long linkOrderCustomerId;

    /**
     * Snapshot of the related order's source data, held as one String. This class never parses it,
     * so its format is set by whatever code writes it.
     */
    @ApiModelProperty(name = "linkOrderSnapshot", value = "关联单据源数据快照")
    private String linkOrderSnapshot;

    @ApiModelProperty(name = "linkOrderChannelWarehouseCode", value = "关联单据渠道仓code")
    private String linkOrderChannelWarehouseCode;

    @ApiModelProperty(name = "linkOrderLogicWarehouseName", value = "关联单据默认逻辑仓名称")
    private String linkOrderLogicWarehouseName;

    @ApiModelProperty(name = "linkOrderType", value = "关联单据类型，订单类型枚举")
    private String linkOrderType;

    @ApiModelProperty(name = "linkShopCode", value = "关联店铺Code")
    private String linkShopCode;

    @ApiModelProperty(name = "linkOrderChannelWarehouseId", value = "关联单据渠道仓id")
    private Long linkOrderChannelWarehouseId;

    /**
     * Strategy type text, WAREHOUSE or REQUISITION by convention, and unchecked in the same way as
     * sgStatus.
     */
    @ApiModelProperty(name = "sgType", value = "策略类型,WAREHOUSE:仓库、REQUISITION:门店要货")
    private String sgType;

    /**
     * Setters return void and store the argument as is, including null. Calls cannot be chained,
     * and a field is cleared by passing null.
     */
    public void setSgSourceCanSplit(Integer sgSourceCanSplit) {
        this.sgSourceCanSplit = sgSourceCanSplit;
    }

    public void setLinkOrderLabelCode(String linkOrderLabelCode) {
        this.linkOrderLabelCode = linkOrderLabelCode;
    }

    public void setLinkOrderChannelCode(String linkOrderChannelCode) {
        this.linkOrderChannelCode = linkOrderChannelCode;
    }

    public void setLinkOrderLogicWarehouseId(Long linkOrderLogicWarehouseId) {
        this.linkOrderLogicWarehouseId = linkOrderLogicWarehouseId;
    }

    public void setLinkOrderCustomerCode(String linkOrderCustomerCode) {
        this.linkOrderCustomerCode = linkOrderCustomerCode;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setLinkShopId(Long linkShopId) {
        this.linkShopId = linkShopId;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    /**
     * Stores the caller's BigDecimal reference. BigDecimal is immutable, so later arithmetic by
     * the caller produces new objects and leaves this value unchanged.
     */
    public void setMerchantReceivableAmount(BigDecimal merchantReceivableAmount) {
        this.merchantReceivableAmount = merchantReceivableAmount;
    }

    public void setMerchantOriginReceivableAmount(BigDecimal merchantOriginReceivableAmount) {
        this.merchantOriginReceivableAmount = merchantOriginReceivableAmount;
    }

    public void setLinkOrderLogicWarehouseCode(String linkOrderLogicWarehouseCode) {
        this.linkOrderLogicWarehouseCode = linkOrderLogicWarehouseCode;
    }

    /**
     * Changing the status here has no side effect on sgFailResultDesc or any other field.
     */
    public void setSgStatus(String sgStatus) {
        this.sgStatus = sgStatus;
    }

    public void setLinkOrderChannelId(Long linkOrderChannelId) {
        this.linkOrderChannelId = linkOrderChannelId;
    }

    public void setLinkOrderChannelWarehouseName(String linkOrderChannelWarehouseName) {
        this.linkOrderChannelWarehouseName = linkOrderChannelWarehouseName;
    }

    public void setCargoEscheatageCode(String cargoEscheatageCode) {
        this.cargoEscheatageCode = cargoEscheatageCode;
    }

    public void setLinkOrderChannelName(String linkOrderChannelName) {
        this.linkOrderChannelName = linkOrderChannelName;
    }

    public void setLinkOrderCustomerName(String linkOrderCustomerName) {
        this.linkOrderCustomerName = linkOrderCustomerName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setSgFailResultDesc(String sgFailResultDesc) {
        this.sgFailResultDesc = sgFailResultDesc;
    }

    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public void setLinkOrderTotalItemNum(BigDecimal linkOrderTotalItemNum) {
        this.linkOrderTotalItemNum = linkOrderTotalItemNum;
    }

    public void setStoragePlace(String storagePlace) {
        this.storagePlace = storagePlace;
    }

    public void setLinkPlatformOrderNo(String linkPlatformOrderNo) {
        this.linkPlatformOrderNo = linkPlatformOrderNo;
    }

    public void setLinkOrderNo(String linkOrderNo) {
        this.linkOrderNo = linkOrderNo;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setLinkOrderCustomerId(Long linkOrderCustomerId) {
        this.linkOrderCustomerId = linkOrderCustomerId;
    }

    /**
     * Replaces the whole snapshot at once; there is no partial update or merge with earlier
     * snapshot text.
     */
    public void setLinkOrderSnapshot(String linkOrderSnapshot) {
        this.linkOrderSnapshot = linkOrderSnapshot;
    }

    public void setLinkOrderChannelWarehouseCode(String linkOrderChannelWarehouseCode) {
        this.linkOrderChannelWarehouseCode = linkOrderChannelWarehouseCode;
    }

    public void setLinkOrderLogicWarehouseName(String linkOrderLogicWarehouseName) {
        this.linkOrderLogicWarehouseName = linkOrderLogicWarehouseName;
    }

    public void setLinkOrderType(String linkOrderType) {
        this.linkOrderType = linkOrderType;
    }

    public void setLinkShopCode(String linkShopCode) {
        this.linkShopCode = linkShopCode;
    }

    public void setLinkOrderChannelWarehouseId(Long linkOrderChannelWarehouseId) {
        this.linkOrderChannelWarehouseId = linkOrderChannelWarehouseId;
    }

    public void setSgType(String sgType) {
        this.sgType = sgType;
    }

    /**
     * Getters return the stored value directly, so an unset field comes back as null. An Integer
     * or Long must be null-checked before unboxing: getSgSourceCanSplit() == 0 throws
     * NullPointerException when nothing was set.
     */
    public Integer getSgSourceCanSplit() {
        return sgSourceCanSplit;
    }

    public String getLinkOrderLabelCode() {
        return linkOrderLabelCode;
    }

    public String getLinkOrderChannelCode() {
        return linkOrderChannelCode;
    }

    public Long getLinkOrderLogicWarehouseId() {
        return linkOrderLogicWarehouseId;
    }

    public String getLinkOrderCustomerCode() {
        return linkOrderCustomerCode;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getLinkShopId() {
        return linkShopId;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public BigDecimal getMerchantReceivableAmount() {
        return merchantReceivableAmount;
    }

    public BigDecimal getMerchantOriginReceivableAmount() {
        return merchantOriginReceivableAmount;
    }

    public String getLinkOrderLogicWarehouseCode() {
        return linkOrderLogicWarehouseCode;
    }

    public String getSgStatus() {
        return sgStatus;
    }

    public Long getLinkOrderChannelId() {
        return linkOrderChannelId;
    }

    public String getLinkOrderChannelWarehouseName() {
        return linkOrderChannelWarehouseName;
    }

    public String getCargoEscheatageCode() {
        return cargoEscheatageCode;
    }

    public String getLinkOrderChannelName() {
        return linkOrderChannelName;
    }

    public String getLinkOrderCustomerName() {
        return linkOrderCustomerName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getSgFailResultDesc() {
        return sgFailResultDesc;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }

    /**
     * Returns the BigDecimal as it was set, keeping its scale, so 3 and 3.000 come back as
     * written.
     */
    public BigDecimal getLinkOrderTotalItemNum() {
        return linkOrderTotalItemNum;
    }

    public String getStoragePlace() {
        return storagePlace;
    }

    public String getLinkPlatformOrderNo() {
        return linkPlatformOrderNo;
    }

    public String getLinkOrderNo() {
        return linkOrderNo;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Long getLinkOrderCustomerId() {
        return linkOrderCustomerId;
    }

    public String getLinkOrderSnapshot() {
        return linkOrderSnapshot;
    }

    public String getLinkOrderChannelWarehouseCode() {
        return linkOrderChannelWarehouseCode;
    }

    public String getLinkOrderLogicWarehouseName() {
        return linkOrderLogicWarehouseName;
    }

    public String getLinkOrderType() {
        return linkOrderType;
    }

    public String getLinkShopCode() {
        return linkShopCode;
    }

    public Long getLinkOrderChannelWarehouseId() {
        return linkOrderChannelWarehouseId;
    }

    /**
     * This is the last accessor. The class defines no equals, hashCode or toString of its own, so
     * any such behaviour is inherited.
     */
    public String getSgType() {
        return sgType;
    }
}
