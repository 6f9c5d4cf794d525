/*
 * Carries the link between one right and one rights package in a request, as two ids, an instance
 * id and an extension string. Compared with MemberRightsPackageRightsModifyReqDto, it adds the
 * instanceId field. The rightId, rightPackageId and extension accessors store and return values
 * unchanged, with no checks. It extends RequestDto and is marked deprecated.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value="MemberRightsPackageRightsReqDto", description="权益包与权益关系表")
public class MemberRightsPackageRightsReqDto extends RequestDto {

    /**
     * 权益id
     */
    @ApiModelProperty(name="rightId", value="权益id")
    private Long rightId;

    /**
     * 权益包id
     */
    @ApiModelProperty(name="rightPackageId", value="权益包id")
    private Long rightPackageId;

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


    public Long getRightId() {
        return this.rightId;
    }

    public void setRightId( Long rightId ) {
        this.rightId = rightId;
    }

    public Long getRightPackageId() {
        return this.rightPackageId;
    }

    public void setRightPackageId( Long rightPackageId ) {
        this.rightPackageId = rightPackageId;
    }

    public String getExtension() {
        return this.extension;
    }

    public void setExtension( String extension ) {
        this.extension = extension;
    }

}
