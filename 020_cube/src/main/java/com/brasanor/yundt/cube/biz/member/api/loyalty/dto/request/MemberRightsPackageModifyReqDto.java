/*
 * Carries what a caller sends to change one rights package: its identity, naming, rights count,
 * validity window, status, stock figures, store range, tenant and instance ids, and an extension
 * string. It is a mutable bean on RequestDto, and each declared field has a getter and setter pair
 * that stores and returns the value as given, with no checks or conversion. The Swagger
 * annotations only feed generated API documentation and do not constrain any value. The class is
 * marked deprecated, so javac flags uses of it.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@Deprecated
@ApiModel(value="MemberRightsPackageModifyReqDto", description="权益包表")
public class MemberRightsPackageModifyReqDto extends RequestDto {

    /**
     * 主键id
     */
    @ApiModelProperty(name="id", value="主键id")
    Long id;

    /**
     * 权益包编号
     */
    @ApiModelProperty(name="rightPackageNo", value="权益包编号")
    private String rightPackageNo;

    /**
     * 权益包名称
     */
    @ApiModelProperty(name="rightPackageName", value="权益包名称")
    private String rightPackageName;

    /**
     * 权益数量
     */
    @ApiModelProperty(name="rightNum", value="权益数量")
    private Integer rightNum;

    /**
     * 有效时间是否永久0否1是
     */
    @ApiModelProperty(name="timeLimit", value="有效时间是否永久0否1是")
    private Integer timeLimit;

    /**
     * 生效时间
     */
    @ApiModelProperty(name="startTime", value="生效时间")
    private Date startTime;

    /**
     * 失效时间
     */
    @ApiModelProperty(name="endTime", value="失效时间")
    private Date endTime;

    /**
     * 状态
     */
    @ApiModelProperty(name="status", value="状态")
    private Integer status;

    /**
     * 权益包描述
     */
    @ApiModelProperty(name="description", value="权益包描述")
    private String description;

    /**
     * 库存是否无限:0否1是
     */
    @ApiModelProperty(name="stockLimit", value="库存是否无限:0否1是")
    private Integer stockLimit;

    /**
     * 库存数量
     */
    @ApiModelProperty(name="stockNum", value="库存数量")
    private Integer stockNum;

    /**
     * 已经发放的数量
     */
    @ApiModelProperty(name="stockNumDelivery", value="已经发放的数量")
    private Integer stockNumDelivery;

    /**
     * 店铺范围
     */
    @ApiModelProperty(name="storeRange", value="店铺范围")
    private Integer storeRange;

    /**
     * 租户ID
     */
    @ApiModelProperty(name="tenantId", value="租户ID")
    private Long tenantId;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name="instanceId", value="应用实例ID")
    private Long instanceId;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name="extension", value="业务定义扩展值")
    private String extension;


    /**
     * id is the one field here declared without private access, so classes in this package can
     * also read or write it directly instead of through this pair.
     */
    public Long getId() {
        return this.id;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    public Long getTenantId() {
        return this.tenantId;
    }

    public void setTenantId( Long tenantId ) {
        this.tenantId = tenantId;
    }

    public String getRightPackageNo() {
        return this.rightPackageNo;
    }

    public void setRightPackageNo( String rightPackageNo ) {
        this.rightPackageNo = rightPackageNo;
    }

    public String getRightPackageName() {
        return this.rightPackageName;
    }

    public void setRightPackageName( String rightPackageName ) {
        this.rightPackageName = rightPackageName;
    }

    public Integer getRightNum() {
        return this.rightNum;
    }

    public void setRightNum( Integer rightNum ) {
        this.rightNum = rightNum;
    }

    /**
     * Returns the Integer as stored, so it is null when the caller never set it, and unboxing that
     * null, for example in a comparison with a primitive 1, throws NullPointerException. The 0/1
     * meaning is only documented, so any other integer such as 2 is kept as it is.
     */
    public Integer getTimeLimit() {
        return this.timeLimit;
    }

    public void setTimeLimit( Integer timeLimit ) {
        this.timeLimit = timeLimit;
    }

    /**
     * Hands back the same Date object the setter received, not a copy, so mutating the returned
     * Date, for example with setTime, changes this DTO too. Nothing here checks that startTime
     * comes before endTime, or that either is set when timeLimit marks the period as not
     * permanent.
     */
    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime( Date startTime ) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime( Date endTime ) {
        this.endTime = endTime;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus( Integer status ) {
        this.status = status;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public Integer getStockLimit() {
        return this.stockLimit;
    }

    public void setStockLimit( Integer stockLimit ) {
        this.stockLimit = stockLimit;
    }

    /**
     * stockNum and stockNumDelivery are held independently. A request with stockNum 10 and
     * stockNumDelivery 12 is stored unchanged. Any rule between them, or whether stockNum matters
     * when stockLimit is 1, is left to the code that reads this DTO.
     */
    public Integer getStockNum() {
        return this.stockNum;
    }

    public void setStockNum( Integer stockNum ) {
        this.stockNum = stockNum;
    }

    public Integer getStockNumDelivery() {
        return this.stockNumDelivery;
    }

    public void setStockNumDelivery( Integer stockNumDelivery ) {
        this.stockNumDelivery = stockNumDelivery;
    }

    public Integer getStoreRange() {
        return this.storeRange;
    }

    public void setStoreRange( Integer storeRange ) {
        this.storeRange = storeRange;
    }

    public Long getInstanceId() {
        return this.instanceId;
    }

    public void setInstanceId( Long instanceId ) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension( String extension ) {
        this.extension = extension;
    }

}
