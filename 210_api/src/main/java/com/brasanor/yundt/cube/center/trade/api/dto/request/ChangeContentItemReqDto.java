/*
 * Request object for change content, covering additions and deletions. It declares nothing and
 * carries only the fields of DgChangeContentItemReqDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.strategy.DgChangeContentItemReqDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "ChangeContentItemReqDto", description = "变更内容（新增与删除）")
public class ChangeContentItemReqDto extends DgChangeContentItemReqDto {
}
