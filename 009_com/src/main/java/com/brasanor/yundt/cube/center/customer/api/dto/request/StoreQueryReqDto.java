/*
 * Paged pharmacy query by a list of area codes, with a page number and a page size.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StoreQueryReqDto", description = "药店分页查询")
public class StoreQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "areas", value = "区域编码")
    private List<String> areas;
    /**
     * areaArr is described as being built from areas, but this class does not build it. It stays
     * null until a caller sets it.
     */
    @ApiModelProperty(name = "areaArr", value = "区域编码串（由 areas 拼成）")
    private String areaArr;
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
