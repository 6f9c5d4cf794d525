/*
 * Returns the result of a member import. It holds a map of successes, a list of error rows with
 * each row as its own string map, the batch number, and the member_info ids that were partly or
 * fully overwritten. All three collections start empty rather than null. The accessors hand back
 * and replace those same objects.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.vo.BaseVo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

@Api("导入会员结果")
public class ImportMemberResultDto extends BaseVo {

    /**
     * A fixed serialVersionUID keeps serialized results compatible while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 8559415960523903043L;

    /**
     * 导入成功的会员信息
     */
    private Map<String,String> successData = Maps.newHashMap();

    /**
     * 错误信息
     */
    private List<Map<String,String>> errorData = Lists.newArrayList();

    /**
     * 导入批次号
     */
    @ApiModelProperty(name = "导入批次号")
    private String batch;

    /**
     * 部分覆盖或者全覆盖的member_info.id
     */
    @ApiModelProperty(name = "部分覆盖或者全覆盖的member_info.id")
    private List<Long> overrideData = Lists.newArrayList();


    public Map<String, String> getSuccessData() {
        return successData;
    }

    public void setSuccessData(Map<String, String> successData) {
        this.successData = successData;
    }

    /**
     * Each error is a separate map, so one failed row can carry several named entries. The list
     * keeps rows in the order they were added.
     */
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

    /**
     * Returns the held list itself, so an importer can append ids without calling the setter.
     */
    public List<Long> getOverrideData() {
        return overrideData;
    }

    public void setOverrideData(List<Long> overrideData) {
        this.overrideData = overrideData;
    }
}
