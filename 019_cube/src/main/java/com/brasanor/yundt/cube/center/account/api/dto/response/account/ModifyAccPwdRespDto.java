package com.brasanor.yundt.cube.center.account.api.dto.response.account;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

/**
 * <p>
 * 资金账户密码修改 响应对象
 * </p>
 *
 */
public class ModifyAccPwdRespDto extends BaseRespDto {
}
