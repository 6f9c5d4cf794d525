/*
 * Carries one attachment record to API callers as a plain bean of seven nullable fields, each with
 * a getter and setter, annotated so Swagger lists them in the generated docs. businessId and
 * businessType are independent fields, and nothing here checks that they are set together or that
 * they agree with name, path or fileType.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;

/**
 * AttachmentRespDto
 */
@ApiModel(value = "AttachmentRespDto", description = "AttachmentRespDto")
public class AttachmentRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "businessType", value = "businessType")
    private String businessType;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "path", value = "path")
    private String path;

    @ApiModelProperty(name = "fileType", value = "fileType")
    private String fileType;

    /**
     * createTime is a mutable java.util.Date, and the getter hands out the stored instance itself,
     * so a caller that changes the returned Date also changes this object.
     */
    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
