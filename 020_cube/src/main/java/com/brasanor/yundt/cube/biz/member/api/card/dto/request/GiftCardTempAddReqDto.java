/*
 * Request body for creating a gift card template: it carries the template's naming, card type,
 * card-number range, face value, validity, status and shop scope. Bean Validation annotations mark
 * the required fields and numeric limits, and the Swagger annotations document each field. The
 * class holds no logic of its own. No field is compared with another here, so rules such as the
 * range start coming before its end, or beginTime preceding endTime, are not enforced by this
 * class.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.validation.constraints.Digits;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@ApiModel(value = "giftCardTempAddReqDto", description = "礼品卡模板新增Dto")
public class GiftCardTempAddReqDto extends RequestDto {

    @ApiModelProperty(name = "name", value = "模板名称")
    @NotNull(message = "礼品卡模板不能为空")
    private String name;

    /**
     * No constraint applies here, so the template code may be omitted from the request.
     */
    @ApiModelProperty(name = "code")
    private String code;

    /**
     * The documented values are 1 and 2, but no constraint restricts the range, so a value such as
     * 3 still passes validation here.
     */
    @NotNull(message = "卡类型不能为空")
    @ApiModelProperty(name = "type", value = "卡类型，1=实体礼品卡，2=电子礼品卡")
    private Integer type;

    @NotNull(message = "可生成总数量不能为空")
    @Min(0)
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private Long totalQuantity;

    /**
     * This count is unconstrained, and nothing here checks it against totalQuantity.
     */
    @ApiModelProperty(name = "useQuantity", value = "已生成数量")
    private Long useQuantity;

    @ApiModelProperty(name = "codePrefix", value = "卡号段前缀")
    private String codePrefix;

    /**
     * The range bounds are plain strings with no format or length check, so begin "100" with end
     * "050" passes validation here.
     */
    @NotNull(message = "号段开始不能为空")
    @ApiModelProperty(name = "codeBegin", value = "号段开始")
    private String codeBegin;

    @NotNull(message = "号段结束不能为空")
    @ApiModelProperty(name = "codeEnd", value = "号段结束")
    private String codeEnd;

    /**
     * Only presence is checked, so a face value of zero or a negative amount passes.
     */
    @NotNull(message = "面值不能为空")
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    @NotNull(message = "有效期不能为空")
    @ApiModelProperty(name = "expireYear", value = "有效期（年）")
    @Digits(integer = 8, fraction = 0)
    private Integer expireYear;

    /**
     * The validity dates are optional and are not checked against each other or against
     * expireYear.
     */
    @ApiModelProperty(name = "beginTime", value = "有效期开始")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "有效期结束")
    private Date endTime;

    /**
     * The documented values are 1 and 0, with no constraint enforcing them.
     */
    @ApiModelProperty(name = "expireStatus", value = "过期状态：1是， 0否")
    private Integer expireStatus;

    /**
     * Status is documented as one of five codes, but any Integer or null is accepted.
     */
    @ApiModelProperty(name = "status", value = "状态, 1=创建.2=启用,3=全部停用.4=审核中 5=作废")
    private Integer status;

    @ApiModelProperty(name = "material_code", value = "物料编号")
    private String materialCode;

    @ApiModelProperty(name = "oaAuditor", value = "OA审批人")
    private String oaAuditor;

    @ApiModelProperty(name = "imgUrl", value = "封面图片url")
    private String imgUrl;

    @ApiModelProperty(name = "remark", value = "备注描述")
    private String remark;

    @ApiModelProperty(name = "shopType", value = "店铺类型")
    private Integer shopType;

    /**
     * Holds IDs of the selected shops; nothing here checks that they agree with shopType.
     */
    @ApiModelProperty(name = "shopType", value = "选择店铺列表")
    private List<Long> shopIdList;

    public Integer getShopType() {
        return shopType;
    }

    public void setShopType(Integer shopType) {
        this.shopType = shopType;
    }

    public List<Long> getShopIdList() {
        return shopIdList;
    }

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list are visible through getShopIdList.
     */
    public void setShopIdList(List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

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
