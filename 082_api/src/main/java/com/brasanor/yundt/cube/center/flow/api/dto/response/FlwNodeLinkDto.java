/*
 * Carries one directed link of a flow's node graph to API callers as a mutable bean. It holds a
 * previous node and a next node, each described by code, name, type, color and, for status nodes,
 * a status field, plus the document type and a remark. The previous side also holds a result and a
 * set of follow-on node codes, which per its description is filled only by queries and ignored on
 * submit. All state is plain fields behind getters and setters with no validation, so any field
 * may be null.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.yundt.cube.center.flow.api.dto.base.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * Published in the API model under the name FlwNodeLinkResponseDto rather than the class name, so
 * generated API documentation refers to it by that name.
 */
@ApiModel(value="FlwNodeLinkResponseDto",description="流程节点信息")
public class FlwNodeLinkDto extends BaseDto {

    @ApiModelProperty(value="关联的单据类型,\u00a0采用\u00a0领域+单据两级编码")
    private String docType;

    @ApiModelProperty(value="前置节点：状态节点的状态字段")
    private String prevField;

    /**
     * Per its description the code takes one of three forms: a fixed START or END marker, a
     * processing node code, or the status field and status name joined by '#'; nothing in this
     * class builds or checks that form.
     */
    @ApiModelProperty(value="前置节点：记录处理节点编码，开始节点为【START】,结束节点为【END】,状态节点为【状态字段#状态名称】")
    private String prevCode;

    @ApiModelProperty(value="前置节点名称")
    private String prevName;

    @ApiModelProperty(value = "前置节点类型")
    private Integer prevType;

    @ApiModelProperty(value = "前置节点结果")
    private String prevResult;

    @ApiModelProperty(value = "前置节点颜色")
    private String prevColor;

    /**
     * Held as a Set, so duplicate next-node codes collapse; the setter stores the caller's set
     * itself, so later changes to that set show through this object.
     */
    @ApiModelProperty(value = "前置节点结果对应的下一个处理节点列表，仅查询返回使用，提交无作用")
    private Set<String> prevResultCalls;

    @ApiModelProperty(value="下一个节点：状态节点的状态字段")
    private String nextField;

    @ApiModelProperty(value="下一个节点：记录处理节点编码，开始节点为【START】,结束节点为【END】,状态节点为【状态字段#状态名称】")
    private String nextCode;

    @ApiModelProperty(value="下一个节点名称")
    private String nextName;

    /**
     * Documented values are 1 for preset nodes such as start and end, 2 for processing nodes and 3
     * for status nodes; neither this setter nor setPrevType checks the range.
     */
    @ApiModelProperty(value = "下一个节点类型，可选值\u00a01:预置节点,如start,end\u00a0\u00a02:处理节点,\u00a0\u00a03:状态节点")
    private Integer nextType;

    @ApiModelProperty(value = "下一个节点颜色")
    private String nextColor;

    @ApiModelProperty(value="备注")
    private String remark;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getPrevCode() {
        return prevCode;
    }

    public void setPrevCode(String prevCode) {
        this.prevCode = prevCode;
    }

    public Set<String> getPrevResultCalls() {
        return prevResultCalls;
    }

    public void setPrevResultCalls(Set<String> prevResultCalls) {
        this.prevResultCalls = prevResultCalls;
    }

    public String getPrevName() {
        return prevName;
    }

    public void setPrevName(String prevName) {
        this.prevName = prevName;
    }

    public Integer getPrevType() {
        return prevType;
    }

    public void setPrevType(Integer prevType) {
        this.prevType = prevType;
    }

    public String getPrevResult() {
        return prevResult;
    }

    public void setPrevResult(String prevResult) {
        this.prevResult = prevResult;
    }

    public String getNextCode() {
        return nextCode;
    }

    public void setNextCode(String nextCode) {
        this.nextCode = nextCode;
    }

    public String getNextName() {
        return nextName;
    }

    public void setNextName(String nextName) {
        this.nextName = nextName;
    }

    public Integer getNextType() {
        return nextType;
    }

    public void setNextType(Integer nextType) {
        this.nextType = nextType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrevColor() {
        return prevColor;
    }

    public void setPrevColor(String prevColor) {
        this.prevColor = prevColor;
    }

    public String getNextColor() {
        return nextColor;
    }

    public void setNextColor(String nextColor) {
        this.nextColor = nextColor;
    }

    public String getPrevField() {
        return prevField;
    }

    public void setPrevField(String prevField) {
        this.prevField = prevField;
    }

    public String getNextField() {
        return nextField;
    }

    public void setNextField(String nextField) {
        this.nextField = nextField;
    }
}
