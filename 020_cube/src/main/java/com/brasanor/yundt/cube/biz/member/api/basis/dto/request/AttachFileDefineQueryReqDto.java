/*
 * Query request for paging through attached files by member and type: pageNum and pageSize choose
 * the page, queryFieldValueMap maps field names to filter values, and returnFields lists the
 * fields to return. It extends no base class, unlike the other request DTOs. Its constructor
 * creates an empty filter map up front, so a caller can add conditions through the getter without
 * setting a map first.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.Map;

@ApiModel(value = "AttachFileDefineQueryReqDto", description = "附加档案分页查询请求dto")
public class AttachFileDefineQueryReqDto{
    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * 附件档案类型(1 宝宝档案)
     */
    @ApiModelProperty(name = "type", value = "附件档案类型(1 宝宝档案)")
    private Integer type;

    /**
     * 当前页数
     */
    @ApiModelProperty(name = "pageNum", value = "当前页数")
    private Integer pageNum;

    /**
     * 每页记录数
     */
    @ApiModelProperty(name = "pageSize", value = "每页记录数")
    private Integer pageSize;

    /**
     * 查询条件
     */
    @ApiModelProperty(name = "queryFieldValueMap", value = "查询条件")
    private Map<String,Object> queryFieldValueMap;

    /**
     * 返回结果的字段
     */
    @ApiModelProperty(name = "returnFields", value = "返回结果的字段")
    private String[] returnFields;

    /**
     * A new instance starts with an empty, mutable HashMap, while returnFields and the paging
     * values stay null until set.
     */
    public AttachFileDefineQueryReqDto() {
        queryFieldValueMap = new HashMap<String, Object>();
    }

    public String[] getReturnFields() {
        return returnFields;
    }

    public void setReturnFields(String[] returnFields) {
        this.returnFields = returnFields;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Map<String, Object> getQueryFieldValueMap() {
        return queryFieldValueMap;
    }

    /**
     * Replaces the map reference without copying it, so later changes to the caller's map are seen
     * by this request, and passing null makes the getter return null.
     */
    public void setQueryFieldValueMap(Map<String, Object> queryFieldValueMap) {
        this.queryFieldValueMap = queryFieldValueMap;
    }
}
