/*
 * Describes one tag record linking a tag to an entity: the tag by id, code, group and type; the
 * linked entity and its parent by Long ids; the source module; and whether tagging was manual or
 * automatic. It extends BaseDto, and each of its eight fields has a plain setter and getter with
 * no checks.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizTagRecordDto", description = "业务标签记录表传输对象")
public class BizTagRecordDto extends BaseDto {

    /**
     * Both link ids are boxed Longs that stay null until set; compare them with equals, since ==
     * on Long compares references.
     */
    @ApiModelProperty(name = "recordLinkParentId", value = "标签记录关联实体父级id")
    private Long recordLinkParentId;
    /**
     * tagCode and tagId both identify the tag but are set separately, so nothing here keeps them
     * pointing at the same tag.
     */
    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;
    @ApiModelProperty(name = "tagId", value = "标签id")
    private Long tagId;
    @ApiModelProperty(name = "tagGroupCode", value = "标签分组编码")
    private String tagGroupCode;
    @ApiModelProperty(name = "recordSourceModel", value = "标签记录来源模块")
    private String recordSourceModel;
    @ApiModelProperty(name = "recordLinkId", value = "标签记录关联实体id")
    private Long recordLinkId;
    /**
     * recordLinkOptType and tagType accept any String, and the codes listed in the annotations are
     * not enforced.
     */
    @ApiModelProperty(name = "recordLinkOptType", value = "标签记录类型，如：MANUAL-手工、SYSTEM_AUTO-系统自动打标")
    private String recordLinkOptType;
    @ApiModelProperty(name = "tagType", value = "标签类型 SYSTEM_TAG-系统标签、MANUAL_CUSTOM_TAG-自定义标签")
    private String tagType;

    public void setRecordLinkParentId(Long recordLinkParentId) {
        this.recordLinkParentId = recordLinkParentId;
    }

    public void setTagCode(String tagCode) {
        this.tagCode = tagCode;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public void setTagGroupCode(String tagGroupCode) {
        this.tagGroupCode = tagGroupCode;
    }

    public void setRecordSourceModel(String recordSourceModel) {
        this.recordSourceModel = recordSourceModel;
    }

    public void setRecordLinkId(Long recordLinkId) {
        this.recordLinkId = recordLinkId;
    }

    public void setRecordLinkOptType(String recordLinkOptType) {
        this.recordLinkOptType = recordLinkOptType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public Long getRecordLinkParentId() {
        return recordLinkParentId;
    }

    public String getTagCode() {
        return tagCode;
    }

    public Long getTagId() {
        return tagId;
    }

    public String getTagGroupCode() {
        return tagGroupCode;
    }

    public String getRecordSourceModel() {
        return recordSourceModel;
    }

    public Long getRecordLinkId() {
        return recordLinkId;
    }

    public String getRecordLinkOptType() {
        return recordLinkOptType;
    }

    public String getTagType() {
        return tagType;
    }
}
