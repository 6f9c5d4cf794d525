/*
 * Request holding a list of Long ids for a batch lookup, together with the id, tenant, instance
 * and extension fields it inherits from BaseDto.
 */
package com.brasanor.yundt.cube.center.flow.api.dto.base;

import com.brasanor.yundt.cube.center.func.api.dto.request.BaseReqDto;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "IdBatchQueryDto")
public class IdBatchQueryDto extends BaseDto {

    @ApiModelProperty("ids")
    private List<Long> ids;

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
