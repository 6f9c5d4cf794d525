/*
 * Carries one purchase-scope policy record between callers and the service. It holds the code and
 * name, the owning organization and shop, a validity window, a review status, and two JSON strings
 * describing which customers and which items the policy covers. Every field is plain mutable state
 * behind a paired setter and getter that do no checking, so nulls, out-of-range codes and
 * malformed JSON pass through unchanged. Whatever reads the object has to validate the values and
 * parse the JSON.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "DgCsCustomerBuyScopePolicyDto", description = "允购政策")
public class DgCsCustomerBuyScopePolicyDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "政策编码")
    private String code;

    /**
     * Nothing here checks that effectiveTime comes before invalidTime, or that either is set. The
     * two dates are independent and are stored exactly as given.
     */
    @ApiModelProperty(name = "effectiveTime", value = "生效时间")
    private Date effectiveTime;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "invalidTime", value = "失效时间")
    private Date invalidTime;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Documented as 0 or 1, but as an Integer it may also be null or any other number. Nothing
     * here narrows it, and how it relates to invalidTime is decided wherever the object is read.
     */
    @ApiModelProperty(name = "isProtected", value = "是否长期有效，0：否，1：是")
    private Integer isProtected;

    @ApiModelProperty(name = "fileUrl", value = "上传文件路径")
    private String fileUrl;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "organizationName", value = "销售组织名称")
    private String organizationName;

    /**
     * Kept as raw JSON text and never parsed here. In the documented shape,
     * customer_buy_scope_type is 1 for unrestricted, 2 for a range built from the buy_scope lists
     * minus exclude_customer, and 3 for the explicit specify_customer list. For example, type 2
     * with level_id [5] selects level-5 customers other than those excluded.
     */
    @ApiModelProperty(name = "customerPolicy", value = "客户政策json  {'customer_buy_scope_type':'允购客户类型1："
            + "不限，2:指定范围，3：指定客户',"
            + "'buy_scope':{'customer_type':[],'area_id':[],'customer_group_id':[],'level_id':[],'exclude_customer':[]},"
            + "'specify_customer':[]}")
    private String customerPolicy;

    @ApiModelProperty(name = "organizationCode", value = "组织编码")
    private String organizationCode;

    /**
     * Also raw JSON. item_buy_scope_type 2 uses the buy_scope filters less exclude_sku, and type 3
     * uses specify_item. There, specify_type decides how the item list is read: with specify_type
     * 2, item [101, 102] names two sku ids, not spu ids.
     */
    @ApiModelProperty(name = "itemPolicy", value = "商品政策json {'item_buy_scope_type':'允购客户类型1："
            + "不限，2:指定商品范围，3：指定商品',"
            + "'buy_scope':{'item_type':[],'dir':[],'brand':[],'exclude_sku':[]},"
            + "'specify_item':{'specify_type':'1:按spu,2:按sku,如果是指为spu，则下面item存储是spuid,如果指定为sku,则储存是skuid','item':[]}}")
    private String itemPolicy;

    @ApiModelProperty(name = "name", value = "政策名称")
    private String name;

    @ApiModelProperty(name = "rootOrganizationId", value = "rootOrganizationId")
    private Long rootOrganizationId;

    /**
     * The seven documented review states are not enforced. Any Integer, including null, can be
     * set, and no transition between states is checked here.
     */
    @ApiModelProperty(name = "status", value = "审核状态 1:待审核，2：审核通过(待生效)，3:不通过,4:待提交（暂存状态）,5:生效中，6：已作废，7：已结束")
    private Integer status;

    /**
     * Each setter stores its argument directly, with no validation or conversion.
     */
    public void setCode(String code){
         this.code = code;
    }

    public void setEffectiveTime(Date effectiveTime){
         this.effectiveTime = effectiveTime;
    }

    public void setRemark(String remark){
         this.remark = remark;
    }

    public void setInvalidTime(Date invalidTime){
         this.invalidTime = invalidTime;
    }

    public void setOrganizationId(Long organizationId){
         this.organizationId = organizationId;
    }

    public void setIsProtected(Integer isProtected){
         this.isProtected = isProtected;
    }

    public void setFileUrl(String fileUrl){
         this.fileUrl = fileUrl;
    }

    public void setShopId(Long shopId){
         this.shopId = shopId;
    }

    public void setOrganizationName(String organizationName){
         this.organizationName = organizationName;
    }

    public void setCustomerPolicy(String customerPolicy){
         this.customerPolicy = customerPolicy;
    }

    public void setOrganizationCode(String organizationCode){
         this.organizationCode = organizationCode;
    }

    public void setItemPolicy(String itemPolicy){
         this.itemPolicy = itemPolicy;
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
     * Getters return the stored references. Because java.util.Date is mutable, changing a returned
     * effectiveTime or invalidTime also changes this object.
     */
    public String getCode(){
         return this.code;
    }

    public Date getEffectiveTime(){
         return this.effectiveTime;
    }

    public String getRemark(){
         return this.remark;
    }

    public Date getInvalidTime(){
         return this.invalidTime;
    }

    public Long getOrganizationId(){
         return this.organizationId;
    }

    public Integer getIsProtected(){
         return this.isProtected;
    }

    public String getFileUrl(){
         return this.fileUrl;
    }

    public Long getShopId(){
         return this.shopId;
    }

    public String getOrganizationName(){
         return this.organizationName;
    }

    public String getCustomerPolicy(){
         return this.customerPolicy;
    }

    public String getOrganizationCode(){
         return this.organizationCode;
    }

    public String getItemPolicy(){
         return this.itemPolicy;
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
