/*
 * Carries the fields for creating a gift card template: name, card type, quantity limits, card
 * number segment, face value, validity period and administrative details. Seven fields carry
 * @NotNull. Bean Validation enforces these, along with the @Min and @Digits limits, only when a
 * caller validates the object. The class only stores values: it does not compare codeBegin with
 * codeEnd, relate useQuantity to totalQuantity, or derive beginTime and endTime from expireYear.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.Digits;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

/**
 * 礼品卡模板请求传输
 */
@ApiModel(value = "giftCardTempAddReqDto",description = "礼品卡模板新增Dto")
public class GiftCardTempAddReqDto extends RequestDto{

    @ApiModelProperty(name = "name", value = "模板名称")
    @NotNull(message = "礼品卡模板不能为空")
    private String name;

    /**
     * Unlike name, code has no value description and no constraint, so it may be null.
     */
    @ApiModelProperty(name = "code")
    private String code;

    /**
     * The documented values are 1 for physical cards and 2 for electronic cards. Only null is
     * rejected.
     */
    @NotNull(message = "卡类型不能为空")
    @ApiModelProperty(name = "type",value = "卡类型，1=实体礼品卡，2=电子礼品卡")
    private Integer type;

    @NotNull(message = "可生成总数量不能为空")
    @Min(value = 0)
    @ApiModelProperty(name = "totalQuantity",value = "总数量")
    private Long totalQuantity;

    /**
     * Count already generated. It is optional and is not checked against totalQuantity here.
     */
    @ApiModelProperty(name = "useQuantity",value = "已生成数量")
    private Long useQuantity;

    @ApiModelProperty(name = "codePrefix",value = "卡号段前缀")
    private String codePrefix;

    /**
     * The start and end of the number segment are strings, so they keep any leading zeros. Nothing
     * here checks that the start comes before the end.
     */
    @NotNull(message = "号段开始不能为空")
    @ApiModelProperty(name = "codeBegin",value = "号段开始")
    private String codeBegin;

    @NotNull(message = "号段结束不能为空")
    @ApiModelProperty(name = "codeEnd",value = "号段结束")
    private String codeEnd;

    @NotNull(message = "面值不能为空")
    @ApiModelProperty(name = "amount",value = "面值")
    private BigDecimal amount;

    @NotNull(message = "有效期不能为空")
    @ApiModelProperty(name = "expireYear",value = "有效期（年）")
    @Digits(integer = 8, fraction = 0)
    private Integer expireYear;

    @ApiModelProperty(name = "beginTime",value = "有效期开始")
    private Date beginTime;

    @ApiModelProperty(name = "endTime",value = "有效期结束")
    private Date endTime;

    @ApiModelProperty(name = "expireStatus",value = "过期状态：1是， 0否")
    private Integer expireStatus;

    /**
     * Documented as 1 created, 2 enabled, 3 all disabled, 4 under review and 5 voided. No
     * constraint limits it to these values.
     */
    @ApiModelProperty(name = "status",value = "状态, 1=创建.2=启用,3=全部停用.4=审核中 5=作废")
    private Integer status;

    /**
     * Swagger documents this property as material_code, while the field is named materialCode.
     */
    @ApiModelProperty(name = "material_code",value = "物料编号")
    private String materialCode;

    @ApiModelProperty(name = "oaAuditor",value = "OA审批人")
    private String oaAuditor;

    @ApiModelProperty(name = "imgUrl",value = "封面图片url")
    private String imgUrl;

    @ApiModelProperty(name = "remark",value = "备注描述")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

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

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Integer getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(Integer expireYear) {
        this.expireYear = expireYear;
    }


    public String getMaterialCode() {
        return materialCode;
    }

    public void setMaterialCode(String materialCode) {
        this.materialCode = materialCode;
    }

    public String getOaAuditor() {
        return oaAuditor;
    }

    public void setOaAuditor(String oaAuditor) {
        this.oaAuditor = oaAuditor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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


    /**
     * The accessors for code, expireStatus, status and codePrefix follow the other pairs and add
     * no logic.
     */
    public String getCode() {
        return code;
    }


    public void setCode(String code) {
        this.code = code;
    }

    public Integer getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(Integer expireStatus) {
        this.expireStatus = expireStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCodePrefix() {
        return codePrefix;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }
}
