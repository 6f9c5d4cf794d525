package com.brasanor.yundt.cube.center.account.api.dto.response.tran;

import com.brasanor.yundt.cube.center.account.api.dto.response.BaseRespDto;

/**
 * <p>
 * 交易基础 响应参数
 * </p>
 *
 */
public class BaseTranRespDto  extends BaseRespDto {

}
