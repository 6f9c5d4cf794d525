/*
 * Describes a gift card template: its code and name, card kind, face value, card-number prefix and
 * range, total and already generated quantities, status and expiry settings, OA approver, cover
 * image and notes. It extends BaseRespDto and holds these values as plain properties with Swagger
 * annotations. No field is derived from another, so quantities and validity dates stand in
 * whatever relation the filling code gives them.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "GiftCardTemplateInfoDto", description = "礼品卡模板信息Dto")
public class GiftCardTemplateInfoDto extends BaseRespDto {

    /**
     * 模板编码
     */
    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    /**
     * 模板名称
     */
    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;
    /**
     * 卡类型，1=实体礼品卡，2=电子礼品卡
     */
    @ApiModelProperty(name = "type", value = "卡类型，1=实体礼品卡，2=电子礼品卡")
    private Integer type;
    /**
     * 面值
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;
    /**
     * 卡号前缀
     */
    @ApiModelProperty(name = "codePrefix", value = "卡号前缀")
    private String codePrefix;
    /**
     * 号段开始
     */
    @ApiModelProperty(name = "codeBegin", value = "号段开始")
    private String codeBegin;
    /**
     * 号段结束
     */
    @ApiModelProperty(name = "codeEnd", value = "号段结束")
    private String codeEnd;
    /**
     * 总数量
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private Long totalQuantity;
    /**
     * 已生成数量
     */
    @ApiModelProperty(name = "useQuantity", value = "已生成数量")
    private Long useQuantity;
    /**
     * 状态, 1=创建.2=启用,3=全部停用.4=审核中 5=作废
     */
    @ApiModelProperty(name = "status", value = "状态, 1=创建.2=启用,3=全部停用.4=审核中 5=作废")
    private Integer status;

    /**
     * 过期状态：1是， 0否
     */
    @ApiModelProperty(name = "expireStatus", value = "过期状态：1是， 0否")
    private Integer expireStatus;

    /**
     * 物料编号
     */
    @ApiModelProperty(name = "material_code", value = "物料编号")
    private String materialCode;

    /**
     * OA审批人
     */
    @ApiModelProperty(name = "oaAuditor", value = "OA审批人")
    private String oaAuditor;
    /**
     * 有效期（年）
     */
    @ApiModelProperty(name = "expireYear", value = "有效期（年）")
    private Integer expireYear;
    /**
     * 有效期开始
     */
    @ApiModelProperty(name = "beginTime", value = "有效期开始")
    private Date beginTime;
    /**
     * 有效期结束
     */
    @ApiModelProperty(name = "endTime", value = "有效期结束")
    private Date endTime;
    /**
     * 封面图片url
     */
    @ApiModelProperty(name = "imgUrl", value = "封面图片url")
    private String imgUrl;
    /**
     * 备注描述
     */
    @ApiModelProperty(name = "describe", value = "备注描述")
    private String describe;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Card type code, 1 for physical cards and 2 for electronic ones per the field note; it is
     * stored unchecked.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCodePrefix() {
        return codePrefix;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }

    /**
     * Range bounds are Strings, so leading zeros survive, for example a begin of 000100 stays six
     * characters; nothing here compares codeBegin with codeEnd.
     */
    public String getCodeBegin() {
        return codeBegin;
    }

    public void setCodeBegin(String codeBegin) {
        this.codeBegin = codeBegin;
    }

    public String getCodeEnd() {
        return codeEnd;
    }

    public void setCodeEnd(String codeEnd) {
        this.codeEnd = codeEnd;
    }

    /**
     * Total cards the template allows, alongside getUseQuantity; for example, a total of 500 with
     * 120 generated leaves 500 - 120 = 380 not yet generated. Both are nullable Long values.
     */
    public Long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public Long getUseQuantity() {
        return useQuantity;
    }

    public void setUseQuantity(Long useQuantity) {
        this.useQuantity = useQuantity;
    }

    /**
     * Status codes 1 to 5 stand for created, enabled, all disabled, under review and voided, as
     * the field lists; any Integer is accepted.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The expired flag is 1 for yes and 0 for no; it is kept apart from beginTime and endTime and
     * is not recalculated from them here.
     */
    public Integer getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(Integer expireStatus) {
        this.expireStatus = expireStatus;
    }

    public String getOaAuditor() {
        return oaAuditor;
    }

    public void setOaAuditor(String oaAuditor) {
        this.oaAuditor = oaAuditor;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    /**
     * Swagger documents this property under the name material_code, while the field and the bean
     * accessors use materialCode.
     */
    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    /**
     * Validity in whole years is kept apart from beginTime and endTime; no end date is computed
     * from it in this class.
     */
    public Integer getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(Integer expireYear) {
        this.expireYear = expireYear;
    }
}
