package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;
import io.swagger.annotations.ApiModel;

/**
 * AquiredBindCardRespDto: only the type its API signatures name (no member of it is read here).
 */
@ApiModel(value = "AquiredBindCardRespDto", description = "AquiredBindCardRespDto")
public class AquiredBindCardRespDto extends BaseRespDto {
}
