/*
 * Wraps the list of per-product GroupDisPriceRes results in a BaseVo-derived response, with Lombok
 * generating the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@ApiModel(value = "GroupDisPriceRespDto", description = "团购价分销价")
@Data
@EqualsAndHashCode(callSuper = false)
public class GroupDisPriceRespDto extends BaseVo {
    @ApiModelProperty(name = "resultList",value = "返回数据列表")
    private List<GroupDisPriceRes> resultList;
}
