/*
 * Carries the criteria for a paged search over performance-attribution records. It has the same
 * eleven fields as AchievementDetailDto and inherits from BasePageDto, but it has no extension
 * object. Each field has a plain getter and setter and stays null until set. Nothing here checks
 * values or links one field to another.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value="AchievementDetailPageReqDto", description="分页查询对象")
public class AchievementDetailPageReqDto extends BasePageDto {
    /**
     * 订单流水号
     */
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    /**
     * 单据类型 1、销售单,2 换货单
     */
    @ApiModelProperty(name = "sourceOrderType", value = "单据类型 1、销售单,2 换货单")
    private Integer sourceOrderType;

    /**
     * 店铺id
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    /**
     * 业绩归属(店铺名称)
     */
    @ApiModelProperty(name = "shopName", value = "业绩归属(店铺名称)")
    private String shopName;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    /**
     * 组织编码
     */
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    /**
     * 所属组织
     */
    @ApiModelProperty(name = "orgName", value = "所属组织")
    private String orgName;

    /**
     * 业务金额
     */
    @ApiModelProperty(name = "payAmount", value = "业务金额")
    private BigDecimal payAmount;

    /**
     * 业绩类型 1、销售业绩,2 发货业绩
     */
    @ApiModelProperty(name = "achievementType", value = "业绩类型 1、销售业绩,2 发货业绩")
    private Integer achievementType;

    /**
     * 分成比例
     */
    @ApiModelProperty(name = "shareRatio", value = "分成比例")
    private String shareRatio;

    /**
     * 分成金额
     */
    @ApiModelProperty(name = "shareAmount", value = "分成金额")
    private BigDecimal shareAmount;

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    /**
     * Stores any Integer, including null or codes other than 1 and 2.
     */
    public void setSourceOrderType(Integer sourceOrderType){
        this.sourceOrderType = sourceOrderType;
    }

    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    public void setShopName(String shopName){
        this.shopName = shopName;
    }

    public void setOrgId(String orgId){
        this.orgId = orgId;
    }

    public void setOrgCode(String orgCode){
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName;
    }

    /**
     * Holds an exact BigDecimal reference; how it is matched against records is not decided in
     * this class.
     */
    public void setPayAmount(BigDecimal payAmount){
        this.payAmount = payAmount;
    }

    /**
     * Like sourceOrderType, this type code is not range-checked here.
     */
    public void setAchievementType(Integer achievementType){
        this.achievementType = achievementType;
    }

    /**
     * Kept as a String, the same type used in AchievementDetailDto, so the value passes between
     * the two classes without conversion.
     */
    public void setShareRatio(String shareRatio){
        this.shareRatio = shareRatio;
    }

    public void setShareAmount(BigDecimal shareAmount){
        this.shareAmount = shareAmount;
    }


    public String getOrderNo(){
        return this.orderNo;
    }

    public Integer getSourceOrderType(){
        return this.sourceOrderType;
    }

    public String getShopId(){
        return this.shopId;
    }

    public String getShopName(){
        return this.shopName;
    }

    public String getOrgId(){
        return this.orgId;
    }

    public String getOrgCode(){
        return this.orgCode;
    }

    public String getOrgName(){
        return this.orgName;
    }

    public BigDecimal getPayAmount(){
        return this.payAmount;
    }

    public Integer getAchievementType(){
        return this.achievementType;
    }

    public String getShareRatio(){
        return this.shareRatio;
    }

    public BigDecimal getShareAmount(){
        return this.shareAmount;
    }


    /**
     * Leaves all eleven fields null; inherited state is set up by the superclass's no-argument
     * constructor.
     */
    public AchievementDetailPageReqDto(){
    }

    /**
     * Fills all eleven fields in declaration order and sets no inherited state beyond what the
     * implicit superclass constructor provides. The five consecutive String parameters from shopId
     * to orgName must be passed in exactly this order, since a swap among them still compiles.
     */
    public AchievementDetailPageReqDto(String orderNo,Integer sourceOrderType,String shopId,String shopName,String orgId,String orgCode,String orgName,BigDecimal payAmount,Integer achievementType,String shareRatio,BigDecimal shareAmount){
        this.orderNo=orderNo;
        this.sourceOrderType=sourceOrderType;
        this.shopId=shopId;
        this.shopName=shopName;
        this.orgId=orgId;
        this.orgCode=orgCode;
        this.orgName=orgName;
        this.payAmount=payAmount;
        this.achievementType=achievementType;
        this.shareRatio=shareRatio;
        this.shareAmount=shareAmount;
    }
}
