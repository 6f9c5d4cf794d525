/*
 * Carries one achievement detail record to API callers: an order's business amount, the shop and
 * organization it is credited to, a share ratio and share amount, and who created and last updated
 * it. Every accessor pair stores or returns its field with no checks, so nulls pass straight
 * through and no value is derived from another. The Swagger annotations only describe the fields
 * for generated API documentation.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * All fields start null and are filled one by one through the setters, since the class has no
 * constructor or factory of its own.
 */
@ApiModel(value = "AchievementDetailRespDto", description = "业绩明细表Eo对象")
public class AchievementDetailRespDto extends BaseRespDto {
    /**主键*/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**订单流水号*/
    @ApiModelProperty(name = "orderNo", value = "订单流水号")
    private String orderNo;

    /**单据类型   1、销售单,2 换货单*/
    @ApiModelProperty(name = "sourceOrderType", value = "单据类型 1、销售单,2 换货单")
    private Integer sourceOrderType;

    /**店铺id*/
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    /**店铺名称*/
    @ApiModelProperty(name = "shopName", value = "业绩归属(店铺名称)")
    private String shopName;

    /**组织Id*/
    @ApiModelProperty(name = "orgId", value = "组织id")
    private String orgId;

    /**组织编码*/
    @ApiModelProperty(name = "orgCode", value = "组织编码")
    private String orgCode;

    /**所属组织*/
    @ApiModelProperty(name = "orgName", value = "所属组织")
    private String orgName;

    /**业务金额*/
    @ApiModelProperty(name = "payAmount", value = "业务金额")
    private BigDecimal payAmount;

    /**业绩类型    1、销售业绩,2 发货业绩*/
    @ApiModelProperty(name = "achievementType", value = "业绩类型 1、销售业绩,2 发货业绩")
    private Integer achievementType;

    /**分成比例*/
    @ApiModelProperty(name = "shareRatio", value = "分成比例")
    private String shareRatio;

    /**分成金额*/
    @ApiModelProperty(name = "shareAmount", value = "分成金额")
    private BigDecimal shareAmount;

    /**创建人*/
    @ApiModelProperty(name = "createdPerson", value = "创建人")
    private String createdPerson;

    /**创建时间*/
    @ApiModelProperty(name = "createdTime", value = "创建时间")
    private Date createdTime;

    /**更新人*/
    @ApiModelProperty(name = "updatedPerson", value = "更新人")
    private String updatedPerson;

    /**更新时间*/
    @ApiModelProperty(name = "updatedTime", value = "更新时间")
    private Date updatedTime;

    public void setId(Long id){
        this.id = id;
    }

    /**主键*/
    public Long getId(){
        return this.id;
    }

    public void setOrderNo(String orderNo){
        this.orderNo = orderNo;
    }

    /**订单流水号*/
    public String getOrderNo(){
        return this.orderNo;
    }

    /**
     * Only the codes 1 (sales order) and 2 (exchange order) are described, but any Integer,
     * including null, is stored unchanged.
     */
    public void setSourceOrderType(Integer sourceOrderType){
        this.sourceOrderType = sourceOrderType;
    }

    /**单据类型   1、销售单,2 换货单*/
    public Integer getSourceOrderType(){
        return this.sourceOrderType;
    }

    public void setShopId(String shopId){
        this.shopId = shopId;
    }

    /**店铺id*/
    public String getShopId(){
        return this.shopId;
    }

    public void setShopName(String shopName){
        this.shopName = shopName;
    }

    /**店铺名称*/
    public String getShopName(){
        return this.shopName;
    }

    public void setOrgId(String orgId){
        this.orgId = orgId;
    }

    /**组织Id*/
    public String getOrgId(){
        return this.orgId;
    }

    public void setOrgName(String orgName){
        this.orgName = orgName;
    }

    /**所属组织*/
    public String getOrgName(){
        return this.orgName;
    }

    /**
     * BigDecimal keeps exact decimal digits, so an amount such as 99.90 is not rounded; scale and
     * rounding are left to whoever sets it.
     */
    public void setPayAmount(BigDecimal payAmount){
        this.payAmount = payAmount;
    }

    /**业务金额*/
    public BigDecimal getPayAmount(){
        return this.payAmount;
    }

    /**
     * As with sourceOrderType, only 1 (sales achievement) and 2 (delivery achievement) are
     * described, and any other Integer is accepted as is.
     */
    public void setAchievementType(Integer achievementType){
        this.achievementType = achievementType;
    }

    /**业绩类型    1、销售业绩,2 发货业绩*/
    public Integer getAchievementType(){
        return this.achievementType;
    }

    /**
     * The ratio is kept as a String, not a number, so nothing here fixes whether it is a fraction
     * or a percentage, and code that computes with it must parse it first.
     */
    public void setShareRatio(String shareRatio){
        this.shareRatio = shareRatio;
    }

    /**分成比例*/
    public String getShareRatio(){
        return this.shareRatio;
    }

    /**
     * Stored independently of payAmount and shareRatio: with a payAmount of 200.00 and a 30%
     * ratio, a matching record would carry 60.00, but this class neither computes nor checks that.
     */
    public void setShareAmount(BigDecimal shareAmount){
        this.shareAmount = shareAmount;
    }

    /**分成金额*/
    public BigDecimal getShareAmount(){
        return this.shareAmount;
    }

    public void setCreatedPerson(String createdPerson){
        this.createdPerson = createdPerson;
    }

    /**创建人*/
    public String getCreatedPerson(){
        return this.createdPerson;
    }

    /**
     * The caller's Date object is stored itself, not copied, so changing that object later also
     * changes this record's createdTime.
     */
    public void setCreatedTime(Date createdTime){
        this.createdTime = createdTime;
    }

    /**创建时间*/
    public Date getCreatedTime(){
        return this.createdTime;
    }

    public void setUpdatedPerson(String updatedPerson){
        this.updatedPerson = updatedPerson;
    }

    /**更新人*/
    public String getUpdatedPerson(){
        return this.updatedPerson;
    }

    public void setUpdatedTime(Date updatedTime){
        this.updatedTime = updatedTime;
    }

    /**更新时间*/
    public Date getUpdatedTime(){
        return this.updatedTime;
    }

    /**
     * The orgCode accessors sit apart from the other organization fields but behave the same way,
     * storing and returning the value unchanged.
     */
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }
}
