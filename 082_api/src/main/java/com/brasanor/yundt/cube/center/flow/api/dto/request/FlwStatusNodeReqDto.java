/*
 * Lookup request for a status node by its code, with an open map of extra fields for more
 * criteria. Both setters return this for chaining. The map is kept by reference, so later changes
 * to the caller's map show through.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.request;

import com.brasanor.vo.BaseVo;

import java.util.Map;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "FlwStatusNodeReqDto",description = "状态节点查询请求")
public class FlwStatusNodeReqDto extends BaseVo{

    @ApiModelProperty("状态节点编码")
    private String code;

    @ApiModelProperty("扩展字段")
    private Map<String, Object> extFields;

    public String getCode() {
        return code;
    }

    public FlwStatusNodeReqDto setCode(String code) {
        this.code = code;
        return this;
    }

    public Map<String, Object> getExtFields() {
        return extFields;
    }

    public FlwStatusNodeReqDto setExtFields(Map<String, Object> extFields) {
        this.extFields = extFields;
        return this;
    }
}
