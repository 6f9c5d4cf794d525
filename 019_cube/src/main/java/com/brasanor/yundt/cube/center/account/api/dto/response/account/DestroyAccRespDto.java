package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

/**
 * <p>
 * 资金账户注销 响应参数
 * </p>
 *
 */
public class DestroyAccRespDto extends BaseRespDto {
}
