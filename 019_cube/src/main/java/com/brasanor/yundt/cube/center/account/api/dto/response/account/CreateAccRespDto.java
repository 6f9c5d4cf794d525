/*
 * Declares no fields or methods, so all its state and behaviour come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

public class CreateAccRespDto extends BaseRespDto{

}
