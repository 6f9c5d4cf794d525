/*
 * A runtime business exception that carries a string error code and message, and passes both to
 * BizException. Its constructors take either raw strings or a CustomerExceptionCode constant. The
 * varargs forms fill %s placeholders in the message before storing it.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.exception;

import com.brasanor.cube.commons.exceptions.BizException;

public class CustomerBusinessRuntimeException extends BizException {


	private String errorCode;
	private String errorMsg;

	/**
	 * Only the message reaches the base class; errorCode and errorMsg stay null here.
	 */
	public CustomerBusinessRuntimeException(String msg) {
		super(msg);
	}
	
	/**
	 * The code and message are copied from the enum constant, so getErrorCode() returns values
	 * such as "20016" for CUSTOMER_NON_EXIST.
	 */
	public CustomerBusinessRuntimeException(CustomerExceptionCode code) {
		super(code.getCode(), code.getMsg());
		this.errorCode = code.getCode();
		this.errorMsg = code.getMsg();
	}

	public CustomerBusinessRuntimeException(String errorCode, String errorMsg) {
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
	 * With no arguments, the message is kept as is, so any %s stays literal. Otherwise
	 * String.format fills it: ("1992", "%s不存在", "客户") becomes "客户不存在". The format runs twice
	 * because super(...) must come first and cannot share a local. A pattern that does not fit the
	 * arguments throws IllegalFormatException from the constructor.
	 */
	public CustomerBusinessRuntimeException(String errorCode, String errorMsg, Object ... variables) {
		super(errorCode, (variables == null || variables.length <=0) ? errorMsg : String.format(errorMsg, variables));
		this.errorCode = errorCode;
		this.errorMsg = (variables == null || variables.length <=0) ? errorMsg : String.format(errorMsg, variables);
	}

	/**
	 * Same as above but takes the code and pattern from the enum, e.g. SYS_OBJ_NOT_FOUND with "客户"
	 * gives message "客户不存在" and code "1992".
	 */
	public CustomerBusinessRuntimeException(CustomerExceptionCode errorCode, Object ... variables) {
		super(errorCode.getCode(), (variables == null || variables.length <=0) ? errorCode.getMsg() : String.format(errorCode.getMsg(), variables));
		this.errorCode = errorCode.getCode();
		this.errorMsg = (variables == null || variables.length <=0) ? errorCode.getMsg() : String.format(errorCode.getMsg(), variables);
	}
}
