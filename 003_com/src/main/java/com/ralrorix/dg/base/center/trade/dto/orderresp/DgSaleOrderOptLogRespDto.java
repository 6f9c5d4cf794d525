/*
 * Response DTO for one entry in a sales order's operation log, with Swagger doc annotations: which
 * order, which organization, what kind of operation in two forms, who did it, what was done and
 * when. Each accessor only reads or writes its field, with no validation or formatting. It extends
 * BaseRespDto and carries that type's members too.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * 销售订单操作日志表Eo对象信息
 *
 */
@ApiModel(value = "SaleOrderOptLogRespDto", description = "销售订单操作日志表Eo对象")
public class DgSaleOrderOptLogRespDto extends BaseRespDto{

    /**
     * The log entry's own id, separate from the id of the order it describes.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    /**
     * 销售订单id
     */
    @ApiModelProperty(name = "saleOrderId", value = "销售订单id")
    private Long saleOrderId;

    /**
     * 组织id
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * 组织code
     */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    /**
     * 操作类型
     */
    @ApiModelProperty(name = "optType", value = "操作类型")
    private String optType;

    /**
     * 操作类型(英文标识)
     */
    @ApiModelProperty(name = "optTypeEn", value = "操作类型(英文标识)")
    private String optTypeEn;

    /**
     * 操作人
     */
    @ApiModelProperty(name = "optPerson", value = "操作人")
    private String optPerson;

    /**
     * 操作内容
     */
    @ApiModelProperty(name = "optContent", value = "操作内容")
    private String optContent;

    /**
     * 操作时间
     */
    @ApiModelProperty(name = "optTime", value = "操作时间")
    private Date optTime;

    public void setId(Long id) {
         this.id = id;
     }
     public Long getId() {
         return id;
     }

    /**
     * Links the entry to its order by id only; several entries can share one order id, giving that
     * order's history.
     */
    public void setSaleOrderId(Long saleOrderId) {
         this.saleOrderId = saleOrderId;
     }
     public Long getSaleOrderId() {
         return saleOrderId;
     }

    public void setOrganizationId(Long organizationId) {
         this.organizationId = organizationId;
     }
     public Long getOrganizationId() {
         return organizationId;
     }

    public void setOrganizationCode(String organizationCode) {
         this.organizationCode = organizationCode;
     }
     public String getOrganizationCode() {
         return organizationCode;
     }

    public void setOrganizationName(String organizationName) {
         this.organizationName = organizationName;
     }
     public String getOrganizationName() {
         return organizationName;
     }

    public void setOptType(String optType) {
         this.optType = optType;
     }
     public String getOptType() {
         return optType;
     }

    /**
     * Both operation-type forms are plain strings set on their own; neither is derived from the
     * other, so they can disagree.
     */
    public void setOptTypeEn(String optTypeEn) {
         this.optTypeEn = optTypeEn;
     }
     public String getOptTypeEn() {
         return optTypeEn;
     }

    public void setOptPerson(String optPerson) {
         this.optPerson = optPerson;
     }
     public String getOptPerson() {
         return optPerson;
     }

    /**
     * Free-form text, stored as given with no length or format limit here.
     */
    public void setOptContent(String optContent) {
         this.optContent = optContent;
     }
     public String getOptContent() {
         return optContent;
     }

    /**
     * The Date is stored by reference, not copied, and the getter returns that same instance, so
     * mutating it afterwards, on either side, changes this entry's recorded time.
     */
    public void setOptTime(Date optTime) {
         this.optTime = optTime;
     }
     public Date getOptTime() {
         return optTime;
     }
}
