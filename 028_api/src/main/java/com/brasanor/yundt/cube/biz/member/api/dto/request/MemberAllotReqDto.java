/*
 * Carries a request to allot members to an organisational target: area, office or franchisee,
 * store and shopper, each given as a code and a name, plus a store type. Members can be named
 * through the ids string, and an import file address can be passed in fileUrl. This class requires
 * neither and validates nothing.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberAllotReqDto",description = "会员分配")
public class MemberAllotReqDto extends BaseVo {

    /**
     * All ids travel in one String; this class does not split or check it.
     */
    @ApiModelProperty(name = "ids", value = "ids")
    private String ids;

    @ApiModelProperty(name = "areaCode", value = "所属区域编码")
    private String areaCode;

    @ApiModelProperty(name = "officeCode", value = "所属办事处编码")
    private String officeCode;

    /**
     * Each level has a code field and a name field set separately; nothing here keeps a code and
     * its name consistent.
     */
    @ApiModelProperty(name = "storeCode", value = "门店编号")
    private String storeCode;

    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;

    @ApiModelProperty(name = "areaName", value = "所属区域名称")
    private String areaName;

    @ApiModelProperty(name = "officeName", value = "所属办事处/加盟商名称")
    private String officeName;

    @ApiModelProperty(name = "storeName", value = "门店名称")
    private String storeName;

    @ApiModelProperty(name = "shopperName", value = "导购名称")
    private String shopperName;

    /**
     * storeType is an Integer, so null is possible; its getter and setter sit before the fileUrl
     * field, which does not change behaviour.
     */
    @ApiModelProperty(name = "storeType", value = "门店类型")
    private Integer storeType;

    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
    }

    /**
     * Optional and unchecked here; any String is stored as given.
     */
    @ApiModelProperty(name = "fileUrl", value = "导入文件oss地址")
     private String fileUrl;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

    /**
     * Like the other accessors, it returns the stored value with no default, so it is null when
     * the request omitted it.
     */
    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
