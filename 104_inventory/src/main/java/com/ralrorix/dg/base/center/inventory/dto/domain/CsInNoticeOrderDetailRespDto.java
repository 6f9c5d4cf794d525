/*
 * A response type that declares no fields, so its data and equality come wholly from BaseRespDto.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInNoticeOrderDetailRespDto", description = "CsInNoticeOrderDetailRespDto")
public class CsInNoticeOrderDetailRespDto extends BaseRespDto {
}
