/*
 * Carries one shop's data back to API callers as a plain data holder: identity and platform codes,
 * owning customer, channel, sales company, sales organization and business unit, address and
 * contact details, shipping and settlement settings, plus three nested lists. Setters store values
 * exactly as given and getters return them unchanged, with no checks, defaults or derived values,
 * so any call order works and an unset field reads as null. Swagger annotations describe each
 * field for generated API documentation. The single @NotNull on customerName takes effect only
 * when a Bean Validation validator is run on the object.
 */
package com.brasanor.yundt.cube.center.shop.dto.response;

import com.brasanor.yundt.cube.center.customer.dto.response.DgOrganizationLevelDto;
import com.brasanor.yundt.cube.center.shop.dto.request.DgShopSaleCompanyReqDto;
import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 店铺响应对象
 */
@ApiModel(value = "DgShopRespDto", description = "DgShopRespDto响应对象")
public class DgShopRespDto extends BaseDto {

    /**
     * Holds a deduction basis code: 0 supply price, 1 deal unit price, 2 amount actually paid.
     * settlementAmount names the same three bases but numbers them 1 to 3, so converting between
     * the two fields shifts the code by one; for example cutPaymentType 1 (deal unit price)
     * matches settlementAmount 2.
     */
    @ApiModelProperty(name = "cutPaymentType", value = "扣款方式:0:供货价，1:成交单价，2：实付金额")
    private Integer cutPaymentType;

    /**
     * Like isSpecialModel, isPlatformModel, isDistribMode, isBalanceControl and isCutPayment, this
     * 1/0 flag is a boxed Integer that is null until set. Compare with
     * Integer.valueOf(1).equals(value), because unboxing a null into an int throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "isConsignmentModel", value = "是否寄售发货模式，1:寄售发货，0：否")
    private Integer isConsignmentModel;

    /**
     * Kept as a String, unlike the Long ids such as customerId and channelId, so it is compared
     * with equals and never parsed here.
     */
    @ApiModelProperty(name = "platformStoreId", value = "平台店铺id")
    private String platformStoreId;

    @ApiModelProperty(name = "isSpecialModel", value = "是否开启特价/赠品，1-是,0-否")
    private Integer isSpecialModel;

    /**
     * Only 1 (online) and 2 (offline) are described; no code stands for both.
     */
    @ApiModelProperty(name = "lineType", value = "在线类型：1:线上，2:线下")
    private Integer lineType;

    @ApiModelProperty(name = "platformManagerCode", value = "平台管理者账号")
    private String platformManagerCode;

    @ApiModelProperty(name = "contactMobile", value = "联系人手机")
    private String contactMobile;

    @ApiModelProperty(name = "businessUnitName", value = "经营单位名称")
    private String businessUnitName;

    @ApiModelProperty(name = "platformStoreCode", value = "平台店铺编码")
    private String platformStoreCode;

    /**
     * Related distributors; the list reference passed to the setter is stored as is.
     */
    @ApiModelProperty(name = "refDistribRespDtoList", value = "关联的分销商")
    private List<DgShopRefDistribRespDto> refDistribRespDtoList;

    @ApiModelProperty(name = "storeBriefIntroduction", value = "店铺简介")
    private String storeBriefIntroduction;

    @ApiModelProperty(name = "saleOrganizationCode", value = "销售组织编码")
    private String saleOrganizationCode;

    @ApiModelProperty(name = "saleCompanyId", value = "销售公司ID")
    private Long saleCompanyId;

    @ApiModelProperty(name = "customerName", value = "所属客户名称")
    @NotNull
    private String customerName;

    @ApiModelProperty(name = "isDistribMode", value = "是否开启分销模式:0否1是")
    private Integer isDistribMode;

    @ApiModelProperty(name = "shipmentEnterpriseName", value = "物流商名称")
    private String shipmentEnterpriseName;

    /**
     * Code 3 covers both channel (1) and product (2), so a check for whether a shop source applies
     * to channels has to accept 1 or 3, not 1 alone.
     */
    @ApiModelProperty(name = "sourceType", value = "来源 1: 渠道，2：商品，3：所有（即渠道和商品共用）")
    private Integer sourceType;

    @ApiModelProperty(name = "isBalanceControl", value = "余额管控：0:否，1:是")
    private Integer isBalanceControl;

    @ApiModelProperty(name = "provinceName", value = "省名称")
    private String provinceName;

    @ApiModelProperty(name = "platformManager", value = "平台管理者(平台操作人姓名)")
    private String platformManager;

    /**
     * Platform shipping flag, separate from the consignment flag above; this class does not stop
     * both from being 1 at once.
     */
    @ApiModelProperty(name = "isPlatformModel", value = "是否平台发货模式，1：平台发货，0：否")
    private Integer isPlatformModel;

    @ApiModelProperty(name = "storeCode", value = "店铺编码")
    private String storeCode;

    /**
     * Unlike the other codes this status is a String, so test it with "1".equals(status);
     * comparing it with the Integer 1 through equals is always false.
     */
    @ApiModelProperty(name = "status", value = "状态 0:未启用，1:启动，2:禁用")
    private String status;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "saleCompanyCode", value = "销售公司编码")
    private String saleCompanyCode;

    @ApiModelProperty(name = "customerCode", value = "所属客户编码")
    private String customerCode;

    @ApiModelProperty(name = "contactPerson", value = "联系人")
    private String contactPerson;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Together with logicWarehouseCode this names the default logic warehouse for third-party
     * warehouse fulfilment; the two are set independently and nothing here keeps them consistent.
     */
    @ApiModelProperty(name = "logicWarehouseId", value = "逻辑仓id（第三方仓履约时默认仓）")
    private Long logicWarehouseId;

    @ApiModelProperty(name = "businessUnitId", value = "经营单位id")
    private Long businessUnitId;

    @ApiModelProperty(name = "saleOrganizationId", value = "销售组织Id")
    private Long saleOrganizationId;

    /**
     * Both coordinates share one string in "x,y" form, so readers split on the comma; for example
     * "120.1,30.2" gives x 120.1 and y 30.2. No format check is made on set.
     */
    @ApiModelProperty(name = "geo", value = "地理坐标。x,y")
    private String geo;

    @ApiModelProperty(name = "streetName", value = "街道名称")
    private String streetName;

    @ApiModelProperty(name = "cityName", value = "市名称")
    private String cityName;

    @ApiModelProperty(name = "saleOrganizationName", value = "销售组织名称")
    private String saleOrganizationName;

    @ApiModelProperty(name = "customerId", value = "所属客户ID")
    private Long customerId;

    @ApiModelProperty(name = "businessUnitCode", value = "经营单位编码")
    private String businessUnitCode;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "物流商编码")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "storeName", value = "店铺名称")
    private String storeName;

    @ApiModelProperty(name = "isCutPayment", value = "是否扣款 1:是，0:否")
    private Integer isCutPayment;

    /**
     * The elements use the request type DgShopSaleCompanyReqDto, reused here inside a response.
     */
    @ApiModelProperty(name = "salesCompanyList", value = "销售公司")
    private List<DgShopSaleCompanyReqDto> salesCompanyList;

    /**
     * channelId, channelCode and channelName are three separate fields with no link enforced
     * between them.
     */
    @ApiModelProperty(name = "channelId", value = "所属渠道id")
    private Long channelId;

    @ApiModelProperty(name = "channelCode", value = "所属渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "countyName", value = "区名称")
    private String countyName;

    /**
     * 1 settles each order immediately, 2 settles monthly.
     */
    @ApiModelProperty(name = "settlementType", value = "结算方式：1：按单即时结算，2：月结")
    private Integer settlementType;

    /**
     * The sales organization hierarchy, held as a list of DgOrganizationLevelDto; the order of its
     * entries is whatever the caller supplied.
     */
    @ApiModelProperty(name = "saleOrganizationLevelList", value = "销售组织层级关系")
    private List<DgOrganizationLevelDto> saleOrganizationLevelList;

    /**
     * Five codes: 0 non-self-operated, 1 self-operated, 2 dealer, 3 distribution, 4 franchise.
     */
    @ApiModelProperty(name = "storeType", value = "店铺类型 0:非自营 ,1：自营, 2：经销 ,3：分销,4:加盟")
    private Integer storeType;

    @ApiModelProperty(name = "address", value = "地址")
    private String address;

    @ApiModelProperty(name = "contactEmail", value = "联系人邮箱")
    private String contactEmail;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    @ApiModelProperty(name = "streetCode", value = "街道编码")
    private String streetCode;

    @ApiModelProperty(name = "logicWarehouseCode", value = "逻辑仓编码（第三方仓履约时默认仓）")
    private String logicWarehouseCode;

    @ApiModelProperty(name = "saleCompanyName", value = "销售公司名称")
    private String saleCompanyName;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "channelName", value = "所属渠道编码")
    private String channelName;

    /**
     * Uses 1 supply price, 2 deal price, 3 amount actually paid, one higher than the matching
     * cutPaymentType codes.
     */
    @ApiModelProperty(name = "settlementAmount", value = "结算金额：1供货价，2成交价，3实付金额")
    private Integer settlementAmount;

    @ApiModelProperty(name = "contactPhone", value = "联系人电话")
    private String contactPhone;

    public void setCutPaymentType(Integer cutPaymentType) {
        this.cutPaymentType = cutPaymentType;
    }

    public void setIsConsignmentModel(Integer isConsignmentModel) {
        this.isConsignmentModel = isConsignmentModel;
    }

    public void setPlatformStoreId(String platformStoreId) {
        this.platformStoreId = platformStoreId;
    }

    public void setIsSpecialModel(Integer isSpecialModel) {
        this.isSpecialModel = isSpecialModel;
    }

    public void setLineType(Integer lineType) {
        this.lineType = lineType;
    }

    public void setPlatformManagerCode(String platformManagerCode) {
        this.platformManagerCode = platformManagerCode;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setBusinessUnitName(String businessUnitName) {
        this.businessUnitName = businessUnitName;
    }

    public void setPlatformStoreCode(String platformStoreCode) {
        this.platformStoreCode = platformStoreCode;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later adds or removes through
     * either reference show up in both; pass a copy if the caller keeps changing its list.
     */
    public void setRefDistribRespDtoList(List<DgShopRefDistribRespDto> refDistribRespDtoList) {
        this.refDistribRespDtoList = refDistribRespDtoList;
    }

    public void setStoreBriefIntroduction(String storeBriefIntroduction) {
        this.storeBriefIntroduction = storeBriefIntroduction;
    }

    public void setSaleOrganizationCode(String saleOrganizationCode) {
        this.saleOrganizationCode = saleOrganizationCode;
    }

    public void setSaleCompanyId(Long saleCompanyId) {
        this.saleCompanyId = saleCompanyId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setIsDistribMode(Integer isDistribMode) {
        this.isDistribMode = isDistribMode;
    }

    public void setShipmentEnterpriseName(String shipmentEnterpriseName) {
        this.shipmentEnterpriseName = shipmentEnterpriseName;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setIsBalanceControl(Integer isBalanceControl) {
        this.isBalanceControl = isBalanceControl;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setPlatformManager(String platformManager) {
        this.platformManager = platformManager;
    }

    public void setIsPlatformModel(Integer isPlatformModel) {
        this.isPlatformModel = isPlatformModel;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    /**
     * Any string is accepted, including values outside the documented 0, 1 and 2.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setSaleCompanyCode(String saleCompanyCode) {
        this.saleCompanyCode = saleCompanyCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setLogicWarehouseId(Long logicWarehouseId) {
        this.logicWarehouseId = logicWarehouseId;
    }

    public void setBusinessUnitId(Long businessUnitId) {
        this.businessUnitId = businessUnitId;
    }

    public void setSaleOrganizationId(Long saleOrganizationId) {
        this.saleOrganizationId = saleOrganizationId;
    }

    public void setGeo(String geo) {
        this.geo = geo;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSaleOrganizationName(String saleOrganizationName) {
        this.saleOrganizationName = saleOrganizationName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public void setBusinessUnitCode(String businessUnitCode) {
        this.businessUnitCode = businessUnitCode;
    }

    public void setShipmentEnterpriseCode(String shipmentEnterpriseCode) {
        this.shipmentEnterpriseCode = shipmentEnterpriseCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setIsCutPayment(Integer isCutPayment) {
        this.isCutPayment = isCutPayment;
    }

    /**
     * Stores the given list reference directly, with the same sharing as the distributor list
     * setter.
     */
    public void setSalesCompanyList(List<DgShopSaleCompanyReqDto> salesCompanyList) {
        this.salesCompanyList = salesCompanyList;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setSettlementType(Integer settlementType) {
        this.settlementType = settlementType;
    }

    /**
     * Stores the given hierarchy list reference directly, without copying or sorting it.
     */
    public void setSaleOrganizationLevelList(List<DgOrganizationLevelDto> saleOrganizationLevelList) {
        this.saleOrganizationLevelList = saleOrganizationLevelList;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setLogicWarehouseCode(String logicWarehouseCode) {
        this.logicWarehouseCode = logicWarehouseCode;
    }

    public void setSaleCompanyName(String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setSettlementAmount(Integer settlementAmount) {
        this.settlementAmount = settlementAmount;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public Integer getCutPaymentType() {
        return cutPaymentType;
    }

    public Integer getIsConsignmentModel() {
        return isConsignmentModel;
    }

    public String getPlatformStoreId() {
        return platformStoreId;
    }

    public Integer getIsSpecialModel() {
        return isSpecialModel;
    }

    public Integer getLineType() {
        return lineType;
    }

    public String getPlatformManagerCode() {
        return platformManagerCode;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public String getBusinessUnitName() {
        return businessUnitName;
    }

    public String getPlatformStoreCode() {
        return platformStoreCode;
    }

    /**
     * Returns the stored list itself, which is null if the setter was never called, so check for
     * null before iterating.
     */
    public List<DgShopRefDistribRespDto> getRefDistribRespDtoList() {
        return refDistribRespDtoList;
    }

    public String getStoreBriefIntroduction() {
        return storeBriefIntroduction;
    }

    public String getSaleOrganizationCode() {
        return saleOrganizationCode;
    }

    public Long getSaleCompanyId() {
        return saleCompanyId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public Integer getIsDistribMode() {
        return isDistribMode;
    }

    public String getShipmentEnterpriseName() {
        return shipmentEnterpriseName;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getIsBalanceControl() {
        return isBalanceControl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getPlatformManager() {
        return platformManager;
    }

    public Integer getIsPlatformModel() {
        return isPlatformModel;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public String getStatus() {
        return status;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getSaleCompanyCode() {
        return saleCompanyCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getRemark() {
        return remark;
    }

    public Long getLogicWarehouseId() {
        return logicWarehouseId;
    }

    public Long getBusinessUnitId() {
        return businessUnitId;
    }

    public Long getSaleOrganizationId() {
        return saleOrganizationId;
    }

    /**
     * Returns the raw "x,y" string without splitting or parsing it.
     */
    public String getGeo() {
        return geo;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSaleOrganizationName() {
        return saleOrganizationName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getBusinessUnitCode() {
        return businessUnitCode;
    }

    public String getShipmentEnterpriseCode() {
        return shipmentEnterpriseCode;
    }

    public String getStoreName() {
        return storeName;
    }

    public Integer getIsCutPayment() {
        return isCutPayment;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<DgShopSaleCompanyReqDto> getSalesCompanyList() {
        return salesCompanyList;
    }

    public Long getChannelId() {
        return channelId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public Integer getSettlementType() {
        return settlementType;
    }

    /**
     * Returns the stored hierarchy list itself, or null if it was never set.
     */
    public List<DgOrganizationLevelDto> getSaleOrganizationLevelList() {
        return saleOrganizationLevelList;
    }

    public Integer getStoreType() {
        return storeType;
    }

    public String getAddress() {
        return address;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getLogicWarehouseCode() {
        return logicWarehouseCode;
    }

    public String getSaleCompanyName() {
        return saleCompanyName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getSettlementAmount() {
        return settlementAmount;
    }

    public String getContactPhone() {
        return contactPhone;
    }
}
