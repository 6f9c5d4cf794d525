/*
 * Business exception for account-period errors that keeps its own copy of the code and message
 * next to what it passes to BizException. The code and message come either from an
 * AccountBusinessExceptionCode constant or from plain strings. The varargs constructors fill
 * placeholders in the message through String.format before storing it. The setters change only
 * this class's fields.
 */
package com.brasanor.yundt.cube.center.credit.api.account.exception;

import com.brasanor.cube.commons.exceptions.BizException;

/**
 * filePath： com.brasanor.yundt.cube.center.credit.api.account.exception.AccountBusinessException
 */
public class AccountBusinessException extends BizException {

	/**
	 * The message-only constructor leaves both null; every other constructor fills them.
	 */
	private String errorCode;

	private String errorMsg;

	public AccountBusinessException(String msg){
		super(msg);
	}

	public AccountBusinessException(AccountBusinessExceptionCode code){
		super(code.getCode(),code.getMsg());
		this.errorCode = code.getCode();
		this.errorMsg = code.getMsg();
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
	 * Formatting happens only when arguments are given. Both the parent and errorMsg receive the
	 * formatted text.
	 */
	public AccountBusinessException(String errorCode, String errorMsg,Object... variables){
		// Example: message "limit %s" with variables {5} gives "limit 5". With a null or empty
		// array the message passes through unformatted, so a stray % is harmless then. A format
		// that does not match the arguments throws from String.format inside the constructor.
		super(errorCode, (variables != null && variables.length > 0) ? String.format(errorMsg, variables) : errorMsg);
		this.errorCode = errorCode;
		this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorMsg, variables) : errorMsg;
	}

	/**
	 * Applies the same formatting rule to the constant's message; a null constant throws
	 * NullPointerException at getCode.
	 */
	public AccountBusinessException(AccountBusinessExceptionCode errorCode, Object... variables) {
		super(errorCode.getCode(), (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg());
		this.errorCode = errorCode.getCode();
		this.errorMsg = (variables != null && variables.length > 0) ? String.format(errorCode.getMsg(), variables) : errorCode.getMsg();
	}


}
