/*
 * Carries the filter criteria for a paged search of purchase-scope policies, with the paging
 * fields inherited from BasePageDto. It offers matches on code, name, status and root
 * organization, id lists for sales organizations and shops, and separate date ranges on creation
 * time and effective time. It is a plain holder: the accessors store and return values unchanged,
 * and the meaning of a null or empty criterion is left to the query that reads it.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "DgCsCustomerBuyScopePolicyQueryDto", description = "允购政策")
public class DgCsCustomerBuyScopePolicyQueryDto extends BasePageDto {

    @ApiModelProperty(name = "code", value = "政策编码")
    private String code;

    /**
     * createTimeStart and createTimeEnd form one range, but nothing checks that start precedes end
     * or that both are present. A lone start with a null end is accepted.
     */
    @ApiModelProperty(name = "createTimeStart", value = "创建开始日期时间")
    private Date createTimeStart;

    /**
     * Kept by reference, so a null list and an empty list stay distinguishable. The query code
     * decides whether empty means no filter or no match.
     */
    @ApiModelProperty(name = "organizationIdList", value = "销售公司组织id")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "effectiveTimeEnd", value = "生效结束日期时间")
    private Date effectiveTimeEnd;

    @ApiModelProperty(name = "createTimeEnd", value = "创建结束日期时间")
    private Date createTimeEnd;

    /**
     * Pairs with effectiveTimeEnd as a second, independent range with the same lack of ordering
     * checks.
     */
    @ApiModelProperty(name = "effectiveTimeStart", value = "生效开始日期时间")
    private Date effectiveTimeStart;

    @ApiModelProperty(name = "shopIdList", value = "店铺id")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "name", value = "政策名称")
    private String name;

    @ApiModelProperty(name = "rootOrganizationId", value = "rootOrganizationId")
    private Long rootOrganizationId;

    /**
     * Filters on one of the documented review states. A null or unknown value is not rejected
     * here.
     */
    @ApiModelProperty(name = "status", value = "审核状态 1:待审核，2：审核通过(待生效)，3:不通过,4:待提交（暂存状态）,5:生效中，6：已作废，7：已结束")
    private Integer status;

    public void setCode(String code){
         this.code = code;
    }

    public void setCreateTimeStart(Date createTimeStart){
         this.createTimeStart = createTimeStart;
    }

    /**
     * The setter keeps the caller's list, not a copy, so later changes to that list show up in
     * this object.
     */
    public void setOrganizationIdList(List<Long> organizationIdList){
         this.organizationIdList = organizationIdList;
    }

    public void setEffectiveTimeEnd(Date effectiveTimeEnd){
         this.effectiveTimeEnd = effectiveTimeEnd;
    }

    public void setCreateTimeEnd(Date createTimeEnd){
         this.createTimeEnd = createTimeEnd;
    }

    public void setEffectiveTimeStart(Date effectiveTimeStart){
         this.effectiveTimeStart = effectiveTimeStart;
    }

    public void setShopIdList(List<Long> shopIdList){
         this.shopIdList = shopIdList;
    }

    public void setName(String name){
         this.name = name;
    }

    public void setRootOrganizationId(Long rootOrganizationId){
         this.rootOrganizationId = rootOrganizationId;
    }

    public void setStatus(Integer status){
         this.status = status;
    }

    /**
     * Getters hand back the stored lists and Dates themselves, so callers share the same mutable
     * objects.
     */
    public String getCode(){
         return this.code;
    }

    public Date getCreateTimeStart(){
         return this.createTimeStart;
    }

    public List<Long> getOrganizationIdList(){
         return this.organizationIdList;
    }

    public Date getEffectiveTimeEnd(){
         return this.effectiveTimeEnd;
    }

    public Date getCreateTimeEnd(){
         return this.createTimeEnd;
    }

    public Date getEffectiveTimeStart(){
         return this.effectiveTimeStart;
    }

    public List<Long> getShopIdList(){
         return this.shopIdList;
    }

    public String getName(){
         return this.name;
    }

    public Long getRootOrganizationId(){
         return this.rootOrganizationId;
    }

    public Integer getStatus(){
         return this.status;
    }

}
