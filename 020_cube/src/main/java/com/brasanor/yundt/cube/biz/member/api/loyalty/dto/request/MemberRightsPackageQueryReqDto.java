/*
 * Carries the criteria a caller sends when searching rights packages: number, name, rights count,
 * permanence flag, validity window, status, description, stock flag and figures, store range,
 * instance id and extension. It is a mutable bean on RequestDto whose getter and setter pairs pass
 * each value through unchanged. Nothing here says how the fields combine into a search, so a null
 * field only means the caller did not supply it. Unlike MemberRightsPackageModifyReqDto, it
 * declares no id or tenantId of its own. The class is marked deprecated, so javac flags uses of
 * it.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@Deprecated
@ApiModel(value="MemberRightsPackageQueryReqDto ", description="权益包查询DTO")
public class MemberRightsPackageQueryReqDto extends RequestDto {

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
         * 应用实例ID
         */
        @ApiModelProperty(name="instanceId", value="应用实例ID")
        private Long instanceId;

        /**
         * 业务定义扩展值
         */
        @ApiModelProperty(name="extension", value="业务定义扩展值")
        private String extension;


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
         * Because the 0/1 flags are Integer rather than boolean, three states reach the reader: 0,
         * 1 and null for not supplied. Other integers such as 2 are kept too, since no check
         * limits the range.
         */
        public Integer getTimeLimit() {
            return this.timeLimit;
        }

        public void setTimeLimit( Integer timeLimit ) {
            this.timeLimit = timeLimit;
        }

        /**
         * Returns the same Date instance the setter stored, so a caller that mutates it also
         * changes this request. startTime and endTime are independent and may arrive in either
         * order, or with only one of them set.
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
         * stockNum and stockNumDelivery are separate Integers with no relation enforced here. For
         * example, stockNum 5 with stockNumDelivery 8 is accepted as is, and either may be null.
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

        /**
         * storeRange is an Integer code with no constants in this class, and the value is passed
         * through without interpretation.
         */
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

        /**
         * extension is a free-form String stored as given. This class does not parse or check its
         * format, so both empty and null pass through.
         */
        public void setExtension( String extension ) {
            this.extension = extension;
        }

    }
