/*
 * Withdrawal steps, each pairing a stored code with a display label.
 */
package com.brasanor.yundt.cube.center.account.api.constants;

public enum WithDrawStepEnum {

	SUBMIT("SUBMIT","提交请求"),
	VERIFY("VERIFY","校验验证码"),
	SUCC("SUCC","提现成功"),
	FAIL("FAIL","提现失败");
	
	private String step;
	private String text;

	private WithDrawStepEnum(String step,String text) {
		this.step = step;
		this.text = text;
	}

	public String getStep() {
		return step;
	}

	public String getText() {
		return text;
	}
	

	/**
	 * Finds the label by scanning values() in order. A null or unknown code returns null, and
	 * matching is case-sensitive, so "succ" gives null.
	 */
	public static String getText(String step){
		if(step == null) return null;
		for(WithDrawStepEnum withDrawStepEnum : values()){
			if(step.equals(withDrawStepEnum.getStep())){
				return withDrawStepEnum.getText();
			}
		}
		return null;
	}
	
}
