/*
 * Request type with no fields of its own; it carries only what RequestDto defines, and equals
 * includes those fields.
 */
package com.ralrorix.dg.base.center.share.dto.entity;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsInventoryLogReqDto", description = "CsInventoryLogReqDto")
public class CsInventoryLogReqDto extends RequestDto {
}
