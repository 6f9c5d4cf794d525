package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

/**
 * <p>
 * 资金账户解绑银行卡 响应对象
 * </p>
 *
 */
public class RemoveBindCardRespDto extends BaseRespDto {
}
