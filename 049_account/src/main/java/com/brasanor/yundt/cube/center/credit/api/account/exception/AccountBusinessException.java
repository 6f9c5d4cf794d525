package com.brasanor.yundt.cube.center.credit.api.account.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * filePath： com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessException
 */
public class AccountBusinessException extends BizException {

	/**
	 * Only the constructors that take an explicit code and message fill these fields. The
	 * message-only and code-only constructors leave both null.
	 */
	private String errorCode;

	private String errorMsg;

	public AccountBusinessException(String msg){
		super(msg);
	}

	public AccountBusinessException(AccountBusinessExceptionCode code){
		super(code.getCode(),code.getMsg());
	}

	public AccountBusinessException(String errorCode, String errorMsg) {
		super(errorCode, errorMsg);
		this.errorCode = errorCode;
		this.errorMsg = errorMsg;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	/**
	 * Formatting happens only when arguments are given. The parent always receives the unformatted
	 * template, while errorMsg holds the formatted text.
	 */
	public AccountBusinessException(String errorCode, String errorMsg,Object... variables){
		super(errorCode, errorMsg);
		this.errorCode = errorCode;
		this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorMsg, variables) : errorMsg;
	}

	/**
	 * Here both the parent and errorMsg get the formatted text. A call with only a code binds to
	 * the single-argument constructor instead.
	 */
	public AccountBusinessException(AccountBusinessExceptionCode errorCode, Object... variables) {
		super(errorCode.getCode(), (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg());
		this.errorCode = errorCode.getCode();
		this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg();
	}


}
