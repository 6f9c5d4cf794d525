/*
 * Holds member-card template data returned to callers, adding template fields to those inherited
 * from BaseRespDto. Each field is reached only through its getter and setter, which store and
 * return values without checks or conversion.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>Description: [会员卡模板信息Dto]</p>
 */
@ApiModel(value = "CaMemberCardTemplateRespDto", description = "会员卡模板信息Dto")
public class CaMemberCardTemplateRespDto extends BaseRespDto {

    /**
     * 模板代码
     */
    private String templateCode;
    /**
     * 物料编码
     */
    private String materielCode;
    /**
     * 模板类型
     */
    private Integer templateType;

    /**
     * 会员卡忠诚度代码
     */
    private String memberLoyalty;
    /**
     * 起始数量
     */
    private Integer startNum;
    /**
     * 截至数量
     */
    private Integer endNum;
    /**
     * 状态
     */
    private Integer status;
    /**
     * 生成数量
     */
    private Long genAmount;
    /**
     * 已启动数量
     */
    private Long activeAmount;
    /**
     * 补制费用
     */
    private BigDecimal patchFee;
    /**
     * 会员卡封面
     */
    private String cardCover;
    /**
     * 备注
     */
    private String remark;
    /**
     * 扩展字段
     */
    private String extension;

    /**
     * Unlike the other fields, it has no description comment; as a java.util.Date it holds a point
     * in time with millisecond precision.
     */
    private Date migratedTime;


    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getMaterielCode() {
        return materielCode;
    }

    public void setMaterielCode(String materielCode) {
        this.materielCode = materielCode;
    }

    public Integer getTemplateType() {
        return templateType;
    }

    public void setTemplateType(Integer templateType) {
        this.templateType = templateType;
    }

    public String getMemberLoyalty() {
        return memberLoyalty;
    }

    public void setMemberLoyalty(String memberLoyalty) {
        this.memberLoyalty = memberLoyalty;
    }

    /**
     * The numeric fields use wrapper types, so any of them may be null when unset; unboxing a null
     * result into an int throws NullPointerException, so callers must check first.
     */
    public Integer getStartNum() {
        return startNum;
    }

    public void setStartNum(Integer startNum) {
        this.startNum = startNum;
    }

    /**
     * Nothing ties endNum to startNum; the setters accept any pair, including an end below the
     * start.
     */
    public Integer getEndNum() {
        return endNum;
    }

    public void setEndNum(Integer endNum) {
        this.endNum = endNum;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * genAmount and activeAmount are Long rather than Integer, so counts above Integer.MAX_VALUE
     * (2147483647) fit without overflow.
     */
    public Long getGenAmount() {
        return genAmount;
    }

    public void setGenAmount(Long genAmount) {
        this.genAmount = genAmount;
    }

    public Long getActiveAmount() {
        return activeAmount;
    }

    public void setActiveAmount(Long activeAmount) {
        this.activeAmount = activeAmount;
    }

    /**
     * BigDecimal keeps the fee exact, so 0.1 stays 0.1 instead of becoming the nearest binary
     * double.
     */
    public BigDecimal getPatchFee() {
        return patchFee;
    }

    public void setPatchFee(BigDecimal patchFee) {
        this.patchFee = patchFee;
    }

    public String getCardCover() {
        return cardCover;
    }

    public void setCardCover(String cardCover) {
        this.cardCover = cardCover;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Returns the stored Date itself, not a copy, so a caller that calls setTime on it also
     * changes this DTO's value.
     */
    public Date getMigratedTime() {
        return migratedTime;
    }

    public void setMigratedTime(Date migratedTime) {
        this.migratedTime = migratedTime;
    }
}
