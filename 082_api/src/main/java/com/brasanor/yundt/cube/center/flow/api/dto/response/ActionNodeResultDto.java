/*
 * Response item for one processing-node result: its code and name, plus a set of strings under
 * prevResultCalls. Plain getters and setters store values as given. Because the collection is a
 * Set, it holds each string once, and its iteration order depends on the implementation the caller
 * supplies.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

@ApiModel(value = "ActionNodeResultDto", description = "处理节点结果信息Dto")
public class ActionNodeResultDto extends BaseVo{

    @ApiModelProperty("结果对应的下一个处理节点列表")
    private String code;
    @ApiModelProperty("结果对应的下一个处理节点列表")
    private String name;
    @ApiModelProperty("结果对应的下一个处理节点列表")
    private Set<String> prevResultCalls;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Set<String> getPrevResultCalls() {
        return prevResultCalls;
    }

    public void setPrevResultCalls(Set<String> prevResultCalls) {
        this.prevResultCalls = prevResultCalls;
    }
}
