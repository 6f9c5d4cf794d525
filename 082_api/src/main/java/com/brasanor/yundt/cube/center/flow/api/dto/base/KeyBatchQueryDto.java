/*
 * Request holding a list of String keys, in a field named key, for a batch lookup, together with
 * the id, tenant, instance and extension fields it inherits from BaseDto.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.base;

import java.util.List;
import com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "KeyBatchQueryDto")
public class KeyBatchQueryDto extends BaseDto {

    @ApiModelProperty("key")
    private List<String> key;

    public List<String> getKey() {
        return key;
    }

    public void setKey(List<String> key) {
        this.key = key;
    }
}
