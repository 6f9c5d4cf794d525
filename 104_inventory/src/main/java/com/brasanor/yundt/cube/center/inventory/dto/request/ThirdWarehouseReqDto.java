package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 第三方仓库表
 * </p>
 *
 */
@ApiModel(value = "ThirdWarehouseReqDto", description = "第三方仓库表Eo对象")
public class ThirdWarehouseReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    /**
     * 第三方仓ID
     */
    @ApiModelProperty(name = "warehouseId", value = "第三方仓ID")
    private Long warehouseId;

    /**
     * 第三方仓编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "第三方仓编码")
    private String warehouseCode;

    /**
     * 第三方仓名称
     */
    @ApiModelProperty(name = "warehouseName", value = "第三方仓名称")
    private String warehouseName;

    /**
     * 中台key
     */
    @ApiModelProperty(name = "platformAccessKey", value = "中台key")
    private String platformAccessKey;

    /**
     * 中台秘钥
     */
    @ApiModelProperty(name = "platformSecretKey", value = "中台秘钥")
    private String platformSecretKey;

    /**
     * 开启验签
     */
    @ApiModelProperty(name = "verifySign", value = "开启验签")
    private String verifySign;

    /**
     * WMS key
     */
    @ApiModelProperty(name = "wmsAccessKey", value = "WMS key")
    private String wmsAccessKey;

    /**
     * 开启WMS请求
     */
    @ApiModelProperty(name = "wmsRequest", value = "开启WMS请求")
    private String wmsRequest;

    /**
     * WMS URL
     */
    @ApiModelProperty(name = "wmsUrl", value = "WMS URL")
    private String wmsUrl;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * 客户id
     */
    @ApiModelProperty(name = "customerId", value = "客户id")
    private String customerId;




    /**
     * 设置 主键id
     *
     * @param id
     */
    public void setId(Long id) {
        // id is this record's own key. warehouseId identifies the third-party warehouse, so the
        // two are different values.
        this.id = id;
    }

    /**
     * 获取 主键id
     *
     * @return id
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置 第三方仓ID
     *
     * @param warehouseId
     */
    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    /**
     * 获取 第三方仓ID
     *
     * @return warehouseId
     */
    public Long getWarehouseId() {
        return this.warehouseId;
    }

    /**
     * 设置 第三方仓编码
     *
     * @param warehouseCode
     */
    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    /**
     * 获取 第三方仓编码
     *
     * @return warehouseCode
     */
    public String getWarehouseCode() {
        return this.warehouseCode;
    }

    /**
     * 设置 第三方仓名称
     *
     * @param warehouseName
     */
    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * 获取 第三方仓名称
     *
     * @return warehouseName
     */
    public String getWarehouseName() {
        return this.warehouseName;
    }

    /**
     * 设置 中台key
     *
     * @param platformAccessKey
     */
    public void setPlatformAccessKey(String platformAccessKey) {
        // Stored as given, with no length or format check.
        this.platformAccessKey = platformAccessKey;
    }

    /**
     * 获取 中台key
     *
     * @return platformAccessKey
     */
    public String getPlatformAccessKey() {
        return this.platformAccessKey;
    }

    /**
     * 设置 中台秘钥
     *
     * @param platformSecretKey
     */
    public void setPlatformSecretKey(String platformSecretKey) {
        // The secret is held as a plain String and returned unchanged by the getter, so any
        // serialization that goes through getters includes it.
        this.platformSecretKey = platformSecretKey;
    }

    /**
     * 获取 中台秘钥
     *
     * @return platformSecretKey
     */
    public String getPlatformSecretKey() {
        return this.platformSecretKey;
    }

    /**
     * 设置 开启验签
     *
     * @param verifySign
     */
    public void setVerifySign(String verifySign) {
        // A String, not a boolean. Which values switch signature checking on is not decided in
        // this class.
        this.verifySign = verifySign;
    }

    /**
     * 获取 开启验签
     *
     * @return verifySign
     */
    public String getVerifySign() {
        return this.verifySign;
    }

    /**
     * 设置 wms key
     *
     * @param wmsAccessKey
     */
    public void setWmsAccessKey(String wmsAccessKey) {
        this.wmsAccessKey = wmsAccessKey;
    }

    /**
     * 获取 wms key
     *
     * @return wmsAccessKey
     */
    public String getWmsAccessKey() {
        return this.wmsAccessKey;
    }

    /**
     * 设置 开启WMS请求
     *
     * @param wmsRequest
     */
    public void setWmsRequest(String wmsRequest) {
        // Also a String flag like verifySign, stored without checking its value.
        this.wmsRequest = wmsRequest;
    }

    /**
     * 获取 开启WMS请求
     *
     * @return wmsRequest
     */
    public String getWmsRequest() {
        return this.wmsRequest;
    }

    /**
     * 设置 wms地址
     *
     * @param wmsUrl
     */
    public void setWmsUrl(String wmsUrl) {
        // Stored as given. No URL format check is made here, and null stays null.
        this.wmsUrl = wmsUrl;
    }

    /**
     * 获取 wms地址
     *
     * @return wmsUrl
     */
    public String getWmsUrl() {
        return this.wmsUrl;
    }

    /**
     * 设置 备注
     *
     * @param remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 获取 备注
     *
     * @return remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * customerId is a String, unlike the Long id and warehouseId, so numeric-looking values keep
     * any leading zeros.
     */
    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
