/*
 * Carries the link between one right and one rights package to be changed, as two ids plus an
 * extension string. Its setters store the values as given and its getters return them, with no
 * check that the ids are set or exist. It extends RequestDto and is marked deprecated.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value="MemberRightsPackageRightsModifyReqDto", description="权益包与权益关系表")
public class MemberRightsPackageRightsModifyReqDto extends RequestDto {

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

    /**
     * May return null when the caller left the package id out.
     */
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
