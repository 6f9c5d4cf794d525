/*
 * Carries a snapshot of the context of a shipping order: its channel, channel warehouse, customer,
 * accounting customer, two organization sets, ordering member, shop, site, physical warehouse and
 * department. Each group is a flat set of plain fields. They are filled one by one through setters
 * after the no-arg constructor, or all at once by the 33-argument constructor. The class binds
 * DgPerformOrderSnapshotDtoExtension as the extension type of CanExtensionDto, so extra data goes
 * in that type rather than here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="DgPerformOrderSnapshotDto", description="发货快照信息表传输对象")
public class DgPerformOrderSnapshotDto extends CanExtensionDto<DgPerformOrderSnapshotDtoExtension> {

    /**
     * Key that ties this snapshot to its shipping order; like every field here it starts null, and
     * nothing checks that it is set.
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;

    /**
     * Channel is held as a code, id and name triple; the class never checks that the three agree,
     * so they should be set together.
     */
    @ApiModelProperty(name = "channelCode", value = "订单渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelId", value = "订单渠道id")
    private Long channelId;

    @ApiModelProperty(name = "channelName", value = "订单渠道名称")
    private String channelName;

    /**
     * Channel warehouse gets its own code, id and name, kept apart from the physical warehouseCode
     * further down.
     */
    @ApiModelProperty(name = "channelWarehouseCode", value = "渠道仓编码")
    private String channelWarehouseCode;

    @ApiModelProperty(name = "channelWarehouseId", value = "渠道仓id")
    private Long channelWarehouseId;

    @ApiModelProperty(name = "channelWarehouseName", value = "渠道仓名称")
    private String channelWarehouseName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * The accounting customer triple is stored apart from the customer triple above; no code
     * copies one into the other, so the two may differ or one may be null.
     */
    @ApiModelProperty(name = "hsCustomerCode", value = "核算客户编码")
    private String hsCustomerCode;

    @ApiModelProperty(name = "hsCustomerId", value = "核算客户id")
    private Long hsCustomerId;

    @ApiModelProperty(name = "hsCustomerName", value = "核算客户名称")
    private String hsCustomerName;

    /**
     * A second organization triple, organizationCode, organizationId and organizationName, sits
     * beside this one under the same labels; the class keeps the two apart and never syncs them,
     * so code that reads one must not assume the other is filled.
     */
    @ApiModelProperty(name = "orgCode", value = "组织code")
    private String orgCode;

    @ApiModelProperty(name = "orgId", value = "组织id")
    private Long orgId;

    @ApiModelProperty(name = "orgName", value = "组织名称")
    private String orgName;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "placeUserAccount", value = "下单会员手机号码")
    private String placeUserAccount;

    /**
     * Member account and id are both strings; placeUserId is the only id field here not typed
     * Long, so a numeric id must be converted before it is set.
     */
    @ApiModelProperty(name = "placeUserId", value = "下单会员id")
    private String placeUserId;

    /**
     * Shop channel has an id and one plain string, unlike the code, id and name triples used for
     * the shop, the site and the groups above.
     */
    @ApiModelProperty(name = "shopChannelId", value = "店铺渠道ID")
    private Long shopChannelId;

    @ApiModelProperty(name = "shopChannel", value = "店铺渠道")
    private String shopChannel;

    @ApiModelProperty(name = "shopCode", value = "店铺code")
    private String shopCode;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    /**
     * Site, like shop, is a code, id and name triple, and each part is set and read on its own.
     */
    @ApiModelProperty(name = "siteCode", value = "站点code")
    private String siteCode;

    @ApiModelProperty(name = "siteId", value = "站点ID")
    private Long siteId;

    @ApiModelProperty(name = "siteName", value = "站点名称")
    private String siteName;

    /**
     * Physical warehouse is kept by code alone, with no id or name field to match it.
     */
    @ApiModelProperty(name = "warehouseCode", value = "物理仓仓库编码")
    private String warehouseCode;

    /**
     * Department fields come last here and are also the last three constructor arguments.
     */
    @ApiModelProperty(name = "departmentId", value = "部门id")
    private Long departmentId;

    @ApiModelProperty(name = "departmentCode", value = "部门编码")
    private String departmentCode;

    @ApiModelProperty(name = "departmentName", value = "部门名称")
    private String departmentName;

    /**
     * Each setter stores the value as given, with no null check, conversion or copy, so a snapshot
     * may be only partly filled.
     */
    public void setOrderId(Long orderId){
        this.orderId = orderId;
    }
    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public void setChannelId(Long channelId){
        this.channelId = channelId;
    }
    public void setChannelName(String channelName){
        this.channelName = channelName;
    }
    public void setChannelWarehouseCode(String channelWarehouseCode){
        this.channelWarehouseCode = channelWarehouseCode;
    }
    public void setChannelWarehouseId(Long channelWarehouseId){
        this.channelWarehouseId = channelWarehouseId;
    }
    public void setChannelWarehouseName(String channelWarehouseName){
        this.channelWarehouseName = channelWarehouseName;
    }
    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }
    public void setCustomerId(Long customerId){
        this.customerId = customerId;
    }
    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public void setHsCustomerCode(String hsCustomerCode){
        this.hsCustomerCode = hsCustomerCode;
    }
    public void setHsCustomerId(Long hsCustomerId){
        this.hsCustomerId = hsCustomerId;
    }
    public void setHsCustomerName(String hsCustomerName){
        this.hsCustomerName = hsCustomerName;
    }
    public void setOrgCode(String orgCode){
        this.orgCode = orgCode;
    }
    public void setOrgId(Long orgId){
        this.orgId = orgId;
    }
    public void setOrgName(String orgName){
        this.orgName = orgName;
    }
    public void setOrganizationCode(String organizationCode){
        this.organizationCode = organizationCode;
    }
    public void setOrganizationId(Long organizationId){
        this.organizationId = organizationId;
    }
    public void setOrganizationName(String organizationName){
        this.organizationName = organizationName;
    }
    public void setPlaceUserAccount(String placeUserAccount){
        this.placeUserAccount = placeUserAccount;
    }
    public void setPlaceUserId(String placeUserId){
        this.placeUserId = placeUserId;
    }
    public void setShopChannelId(Long shopChannelId){
        this.shopChannelId = shopChannelId;
    }
    public void setShopChannel(String shopChannel){
        this.shopChannel = shopChannel;
    }
    public void setShopCode(String shopCode){
        this.shopCode = shopCode;
    }
    public void setShopId(Long shopId){
        this.shopId = shopId;
    }
    public void setShopName(String shopName){
        this.shopName = shopName;
    }
    public void setSiteCode(String siteCode){
        this.siteCode = siteCode;
    }
    public void setSiteId(Long siteId){
        this.siteId = siteId;
    }
    public void setSiteName(String siteName){
        this.siteName = siteName;
    }
    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }
    public void setDepartmentId(Long departmentId){
        this.departmentId = departmentId;
    }
    public void setDepartmentCode(String departmentCode){
        this.departmentCode = departmentCode;
    }
    public void setDepartmentName(String departmentName){
        this.departmentName = departmentName;
    }
    /**
     * Each getter returns the stored field unchanged, which is null for any field never set.
     */
    public Long getOrderId(){
        return orderId;
    }
    public String getChannelCode(){
        return channelCode;
    }
    public Long getChannelId(){
        return channelId;
    }
    public String getChannelName(){
        return channelName;
    }
    public String getChannelWarehouseCode(){
        return channelWarehouseCode;
    }
    public Long getChannelWarehouseId(){
        return channelWarehouseId;
    }
    public String getChannelWarehouseName(){
        return channelWarehouseName;
    }
    public String getCustomerCode(){
        return customerCode;
    }
    public Long getCustomerId(){
        return customerId;
    }
    public String getCustomerName(){
        return customerName;
    }
    public String getHsCustomerCode(){
        return hsCustomerCode;
    }
    public Long getHsCustomerId(){
        return hsCustomerId;
    }
    public String getHsCustomerName(){
        return hsCustomerName;
    }
    public String getOrgCode(){
        return orgCode;
    }
    public Long getOrgId(){
        return orgId;
    }
    public String getOrgName(){
        return orgName;
    }
    public String getOrganizationCode(){
        return organizationCode;
    }
    public Long getOrganizationId(){
        return organizationId;
    }
    public String getOrganizationName(){
        return organizationName;
    }
    public String getPlaceUserAccount(){
        return placeUserAccount;
    }
    public String getPlaceUserId(){
        return placeUserId;
    }
    public Long getShopChannelId(){
        return shopChannelId;
    }
    public String getShopChannel(){
        return shopChannel;
    }
    public String getShopCode(){
        return shopCode;
    }
    public Long getShopId(){
        return shopId;
    }
    public String getShopName(){
        return shopName;
    }
    public String getSiteCode(){
        return siteCode;
    }
    public Long getSiteId(){
        return siteId;
    }
    public String getSiteName(){
        return siteName;
    }
    public String getWarehouseCode(){
        return warehouseCode;
    }
    public Long getDepartmentId(){
        return departmentId;
    }
    public String getDepartmentCode(){
        return departmentCode;
    }
    public String getDepartmentName(){
        return departmentName;
    }
    /**
     * Leaves all 33 fields null so that the object can be filled through setters.
     */
    public DgPerformOrderSnapshotDto(){
    }
    /**
     * Takes one argument per field, in field declaration order. Many neighbours share a type; for
     * example, placeUserAccount and placeUserId are both Strings side by side. An argument passed
     * in the wrong slot therefore still compiles and lands in the wrong field.
     */
    public DgPerformOrderSnapshotDto(Long orderId, String channelCode, Long channelId, String channelName, String channelWarehouseCode, Long channelWarehouseId, String channelWarehouseName, String customerCode, Long customerId, String customerName, String hsCustomerCode, Long hsCustomerId, String hsCustomerName, String orgCode, Long orgId, String orgName, String organizationCode, Long organizationId, String organizationName, String placeUserAccount, String placeUserId, Long shopChannelId, String shopChannel, String shopCode, Long shopId, String shopName, String siteCode, Long siteId, String siteName, String warehouseCode, Long departmentId, String departmentCode, String departmentName){
        // Each parameter goes straight into its same-named field with no check, so a null argument
        // simply leaves that field null.
        this.orderId = orderId;
        this.channelCode = channelCode;
        this.channelId = channelId;
        this.channelName = channelName;
        this.channelWarehouseCode = channelWarehouseCode;
        this.channelWarehouseId = channelWarehouseId;
        this.channelWarehouseName = channelWarehouseName;
        this.customerCode = customerCode;
        this.customerId = customerId;
        this.customerName = customerName;
        this.hsCustomerCode = hsCustomerCode;
        this.hsCustomerId = hsCustomerId;
        this.hsCustomerName = hsCustomerName;
        this.orgCode = orgCode;
        this.orgId = orgId;
        this.orgName = orgName;
        this.organizationCode = organizationCode;
        this.organizationId = organizationId;
        // The assignments below set placeUserId before placeUserAccount, the reverse of the
        // parameter list; the order has no effect because each value goes to its own field.
        this.organizationName = organizationName;
        // 下单会员id
        this.placeUserId = placeUserId;
        //下单会员手机号
        this.placeUserAccount = placeUserAccount;
        //店铺渠道id
        this.shopChannelId = shopChannelId;
        //店铺渠道
        this.shopChannel = shopChannel;
        //店铺code
        this.shopCode = shopCode;
        //店铺id
        this.shopId = shopId;
        //店铺名称
        this.shopName = shopName;
        //站点code
        this.siteCode = siteCode;
        //站点ID
        this.siteId = siteId;
        //站点名称
        this.siteName = siteName;
        //仓库
        this.warehouseCode = warehouseCode;
        //部门id
        this.departmentId = departmentId;
        // 部门编码
        this.departmentCode = departmentCode;
        // 部门名称
        this.departmentName = departmentName;
     }

}
