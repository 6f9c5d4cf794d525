/*
 * Holds the result of a member import: a map of success entries, a list of error entries, a batch
 * string, and a list of ids that the annotation ties to me_member_info.id for overwritten records.
 * The collections start as empty mutable containers created by Guava, so callers can add to them
 * directly. batch starts as null.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@Api("导入会员结果")
public class ImportMemberResultDto extends BaseVo {

    private static final long serialVersionUID = 8559415960523903043L;

    private Map<String, String> successData = Maps.newHashMap();

    /**
     * Each element is its own string map, so one error entry can carry several named values.
     */
    private List<Map<String, String>> errorData = Lists.newArrayList();

    @ApiModelProperty(name = "导入批次号")
    private String batch;

    @ApiModelProperty(name = "部分覆盖或者全覆盖的me_member_info.id")
    private List<Long> overrideData = Lists.newArrayList();

    public Map<String, String> getSuccessData() {
        return successData;
    }

    public void setSuccessData(Map<String, String> successData) {
        this.successData = successData;
    }

    public List<Map<String, String>> getErrorData() {
        return errorData;
    }

    public void setErrorData(List<Map<String, String>> errorData) {
        this.errorData = errorData;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public List<Long> getOverrideData() {
        return overrideData;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show through
     * this DTO.
     */
    public void setOverrideData(List<Long> overrideData) {
        this.overrideData = overrideData;
    }
}
