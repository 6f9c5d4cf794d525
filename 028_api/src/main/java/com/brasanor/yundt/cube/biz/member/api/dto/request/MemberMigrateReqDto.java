/*
 * Describes moving members from one organizational assignment to another. The fields prefixed old,
 * together with phone, are query criteria that select the affected members. The fields prefixed
 * new give the destination area, office, store, store type and shopper. migrateType chooses
 * partial (1) or full (2) migration, and memberIds lists the ids of the members to move. Only
 * newAreaCode and migrateType are checked by Bean Validation; every other field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * @description：会员迁移请求Dto
 */
@ApiModel(value = "MemberMigrateReqDto", description = "会员迁移请求Dto")
public class MemberMigrateReqDto extends BaseVo {

    /**
     * 旧区域编码
     */
    @ApiModelProperty(name = "oldAreaCode", value = "旧区域编码（查询所用）")
    private String oldAreaCode;

    /**
     * 旧办事处/旧加盟商编码
     */
    @ApiModelProperty(name = "oldOfficeCode", value = "旧办事处/旧加盟商编码（查询所用）")
    private String oldOfficeCode;

    /**
     * 旧门店编码
     */
    @ApiModelProperty(name = "oldStoreCode", value = "旧门店编码（查询所用）")
    private String oldStoreCode;

    /**
     * 旧导购编码集合
     */
    @ApiModelProperty(name = "oldShopperCodes", value = "旧导购编码集合（查询所用）")
    private List<String> oldShopperCodes;

    /**
     * 手机号
     */
    @ApiModelProperty(name = "phone", value = "手机号（查询所用）")
    private String phone;


    /**
     * A destination area code is mandatory: null, empty and whitespace-only values all fail
     * validation. The other destination codes are optional.
     */
    @NotBlank(message = "所属区域编码不能为空")
    @ApiModelProperty(name = "newAreaCode", value = "新区域编码")
    private String newAreaCode;

    /**
     * 新办事处/新加盟商编码
     */
    @ApiModelProperty(name = "newOfficeCode", value = "新办事处/新加盟商编码")
    private String newOfficeCode;

    /**
     * 新门店编码
     */
    @ApiModelProperty(name = "newStoreCode", value = "新门店编码")
    private String newStoreCode;

    /**
     * Its description gives 3 for a franchise store and 4 for a directly run store; other values
     * are not rejected here.
     */
    @ApiModelProperty(name = "newStoreType", value = "新门店类型(加盟3/直营4)")
    private Integer newStoreType;

    /**
     * 新导购编码
     */
    @ApiModelProperty(name = "newShopperCode", value = "新导购编码")
    private String newShopperCode;


    /**
     * NotNull checks only that a value is present, so a value outside 1 and 2, such as 3, still
     * passes validation.
     */
    @NotNull(message = "迁移类型不能为空")
    @ApiModelProperty(name = "migrateType", value = "迁移类型 1 部分迁移  2 全部迁移")
    private Integer migrateType;


    /**
     * This field has no constraint: a null or empty list passes validation whatever the
     * migrateType is.
     */
    @ApiModelProperty(name = "memberIds", value = "迁移的会员id集合")
    private List<Long> memberIds;

    public Integer getNewStoreType() {
        return newStoreType;
    }

    public void setNewStoreType(Integer newStoreType) {
        this.newStoreType = newStoreType;
    }

    /**
     * Described as used only for querying, like the other old criteria and phone.
     */
    public String getOldAreaCode() {
        return oldAreaCode;
    }

    public void setOldAreaCode(String oldAreaCode) {
        this.oldAreaCode = oldAreaCode;
    }

    public String getOldOfficeCode() {
        return oldOfficeCode;
    }

    public void setOldOfficeCode(String oldOfficeCode) {
        this.oldOfficeCode = oldOfficeCode;
    }

    public String getOldStoreCode() {
        return oldStoreCode;
    }

    public void setOldStoreCode(String oldStoreCode) {
        this.oldStoreCode = oldStoreCode;
    }

    /**
     * Returns the same list object that was set, so changes a caller makes to it show up in this
     * DTO.
     */
    public List<String> getOldShopperCodes() {
        return oldShopperCodes;
    }

    public void setOldShopperCodes(List<String> oldShopperCodes) {
        this.oldShopperCodes = oldShopperCodes;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNewAreaCode() {
        return newAreaCode;
    }

    public void setNewAreaCode(String newAreaCode) {
        this.newAreaCode = newAreaCode;
    }

    public String getNewOfficeCode() {
        return newOfficeCode;
    }

    public void setNewOfficeCode(String newOfficeCode) {
        this.newOfficeCode = newOfficeCode;
    }

    public String getNewStoreCode() {
        return newStoreCode;
    }

    public void setNewStoreCode(String newStoreCode) {
        this.newStoreCode = newStoreCode;
    }


    /**
     * There is one destination shopper code, while the source side accepts a list of shopper
     * codes.
     */
    public String getNewShopperCode() {
        return newShopperCode;
    }

    public void setNewShopperCode(String newShopperCode) {
        this.newShopperCode = newShopperCode;
    }

    public Integer getMigrateType() {
        return migrateType;
    }

    public void setMigrateType(Integer migrateType) {
        this.migrateType = migrateType;
    }

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
    }
}
