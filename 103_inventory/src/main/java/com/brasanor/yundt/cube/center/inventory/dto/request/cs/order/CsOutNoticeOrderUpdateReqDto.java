package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsOutNoticeOrderUpdateReqDto", description = "CsOutNoticeOrderUpdateReqDto")
public class CsOutNoticeOrderUpdateReqDto extends RequestDto {
}
