/*
 * Returns a gift card template to clients. It carries the template's identity, card type and face
 * value, the card-number prefix and range, the total and generated quantities, the lifecycle and
 * expiry status, the material code, the approver, validity given both as a year count and as begin
 * and end dates, a cover image URL and a description. Each field is a nullable boxed type or
 * reference with a plain setter. No field is validated or derived from another, so keeping the
 * fields consistent is up to whoever fills them.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 礼品卡模板信息Dto
 * </p>
 *
 */
@ApiModel(value = "GiftCardTemplateInfoDto", description = "礼品卡模板信息Dto")
public class GiftCardTemplateInfoDto extends BaseRespDto {

    @ApiModelProperty(name = "code", value = "模板编码")
    private String code;

    @ApiModelProperty(name = "name", value = "模板名称")
    private String name;

    /**
     * type and status are bare Integer codes with no enum behind them. Code that branches on them
     * must compare against the numeric values listed in the annotations and must also handle null.
     */
    @ApiModelProperty(name = "type", value = "卡类型，1=实体礼品卡，2=电子礼品卡")
    private Integer type;

    /**
     * A BigDecimal keeps a face value such as 50.00 exact. Note that equals treats 50 and 50.00 as
     * different, while compareTo treats them as the same amount.
     */
    @ApiModelProperty(name = "amount", value = "面值")
    private BigDecimal amount;

    /**
     * The prefix and both ends of the range are Strings, so they keep the source text as it is,
     * leading zeros included. If they are compared, they order as text, so "10" sorts before "9".
     */
    @ApiModelProperty(name = "codePrefix", value = "卡号前缀")
    private String codePrefix;

    @ApiModelProperty(name = "codeBegin", value = "号段开始")
    private String codeBegin;

    @ApiModelProperty(name = "codeEnd", value = "号段结束")
    private String codeEnd;

    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private Long totalQuantity;

    /**
     * Both quantities are Longs that are set separately. Nothing here keeps useQuantity within
     * totalQuantity.
     */
    @ApiModelProperty(name = "useQuantity", value = "已生成数量")
    private Long useQuantity;

    @ApiModelProperty(name = "status", value = "状态, 1=创建.2=启用,3=全部停用.4=审核中 5=作废")
    private Integer status;
    
    /**
     * expireStatus is held apart from status, so any combination can be represented, for example
     * an enabled template that is also expired.
     */
    @ApiModelProperty(name = "expireStatus", value = "过期状态：1是， 0否")
    private Integer expireStatus;
    
    /**
     * The documented name material_code differs from the Java property name materialCode.
     */
    @ApiModelProperty(name = "material_code", value = "物料编号")
    private String materialCode;

    @ApiModelProperty(name = "oaAuditor", value = "OA审批人")
    private String oaAuditor;

    /**
     * expireYear and the beginTime and endTime pair both describe validity. Neither is derived
     * from the other, so either can be null while the other is set.
     */
    @ApiModelProperty(name = "expireYear", value = "有效期（年）")
    private Integer expireYear;

    @ApiModelProperty(name = "beginTime", value = "有效期开始")
    private Date beginTime;

    @ApiModelProperty(name = "endTime", value = "有效期结束")
    private Date endTime;

    @ApiModelProperty(name = "imgUrl", value = "封面图片url")
    private String imgUrl;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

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

    /**
     * The setters store the caller's Date object itself, so changing that object later also
     * changes this DTO's beginTime or endTime.
     */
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

	public String getMaterialCode() {
		return materialCode;
	}

	public void setMaterialCode(String materialCode) {
		this.materialCode = materialCode;
	}

	public Integer getExpireYear() {
		return expireYear;
	}

	public void setExpireYear(Integer expireYear) {
		this.expireYear = expireYear;
	}
}
