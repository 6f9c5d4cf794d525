/*
 * Carries the data for saving a member's points and level record: brand identity, the graded
 * level, a point value, and the spent amount both as a total and split per SKU. It only holds
 * state: each field is plain, with a matching getter and setter and no validation or defaulting,
 * so a field left unset stays null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vicutu.commons.mq.dto.member.OrderSkuAmount;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberIntegralSaveReqDto", description = "积分等级信息请求Dto")
public class MemberIntegralSaveReqDto extends BaseVo {

    /**
     * Despite the generic name, the property is described as the brand id, and it pairs with code
     * and name below as the brand's identity.
     */
    @ApiModelProperty(name = "id", value = "品牌id")
    private Long id;

    @ApiModelProperty(name = "code", value = "品牌编码")
    private String code;

    /**
     * The Swagger property is published as brandName while the Java field and its accessors use
     * name, so the API docs and the code show different names for the same value.
     */
    @ApiModelProperty(name = "brandName", value = "品牌名称")
    private String name;

    /**
     * Integer flag where 1 means default brand and 2 means not, per its description; nothing here
     * sets a value, so it can also be null.
     */
    @ApiModelProperty(name = "defaultFlag", value = "是否默认品牌 1 是 2 否")
    private Integer defaultFlag;

    @ApiModelProperty(name = "gradeTime", value = "定级时间")
    private Date gradeTime;

    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "levelName", value = "会员等级名称")
    private String levelName;

    @ApiModelProperty(name = "pointValue", value = "积分值")
    private Integer pointValue;

    /**
     * amount is the total spend and skuAmountList its per-SKU breakdown; nothing here checks that
     * the list adds up to amount.
     */
    @ApiModelProperty(name = "amount", value = "消费的金额")
    private BigDecimal amount;

    @ApiModelProperty(name = "skuAmountList", value = "每个sku消费的金额")
    private List<OrderSkuAmount> skuAmountList;

    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getId() {
        return id;
    }

    public Date getGradeTime() {
        return gradeTime;
    }

    public void setGradeTime(Date gradeTime) {
        this.gradeTime = gradeTime;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Integer getPointValue() {
        return pointValue;
    }

    public void setPointValue(Integer pointValue) {
        this.pointValue = pointValue;
    }

    public Integer getDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(Integer defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<OrderSkuAmount> getSkuAmountList() {
        return skuAmountList;
    }

    public void setSkuAmountList(List<OrderSkuAmount> skuAmountList) {
        this.skuAmountList = skuAmountList;
    }
}
