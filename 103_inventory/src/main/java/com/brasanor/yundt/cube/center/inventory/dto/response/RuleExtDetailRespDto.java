/*
 * Empty BaseRespDto subtype; its state and the result of the generated equals come wholly from the
 * inherited fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "RuleExtDetailRespDto", description = "RuleExtDetailRespDto")
public class RuleExtDetailRespDto extends BaseRespDto {
}
