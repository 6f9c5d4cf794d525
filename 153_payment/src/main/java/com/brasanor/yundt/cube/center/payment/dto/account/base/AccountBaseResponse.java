/*
 * Adds nothing to BaseResponse; account responses carry only inherited fields.
 */
package com.brasanor.yundt.cube.center.payment.dto.account.base;

import com.brasanor.yundt.cube.center.payment.dto.BaseResponse;

public class AccountBaseResponse extends BaseResponse {

}
