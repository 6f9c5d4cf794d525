/*
 * Fixed list of account-period business errors, each pairing a string code with a user-facing
 * message, which AccountBusinessException can take directly.
 */
package com.brasanor.yundt.cube.center.credit.api.account.exception;

/**
 * <p>
 * 账期业务异常码
 * </p>
 */
public enum AccountBusinessExceptionCode {

    ACCOUNT_MODEL_DELETE_FAIL("20012","删除失败，客户有关联的订单或未还款的账期，无法删除"),
    ACCOUNT_MODEL_ADD_FAIL("20013","关联失败，未设置关联账期的有效时间"),
    ACCOUNT_MODEL_SET_FAIL("20014","设置失败，起算日期必须大于0天"),
    ACCOUNT_MODEL_SETUP_FAIL("20015","设置失败，起算日期必须输入整数"),
    ACCOUNT_MODEL_STOP_FAIL("20011","停用失败，已被客户设置的模型，无法停用"),

    ;

	private final String code;
	private final String msg;

	private AccountBusinessExceptionCode(String val, String info) {
		this.code = val;
		this.msg = info;
	}

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Scans all constants in declaration order and returns the first message whose code equals
	 * index. It returns null when nothing matches, including when index is null.
	 */
	public static String getDesc(String index) {
		for (AccountBusinessExceptionCode exceptionCode : AccountBusinessExceptionCode.values()) {
			if (exceptionCode.getCode().equals(index)) {
				return exceptionCode.getMsg();
			}
		}
		return null;
	}

}
