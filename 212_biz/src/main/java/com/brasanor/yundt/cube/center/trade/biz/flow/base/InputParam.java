/*
 * Mutable holder for one input object of any type.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

public class InputParam {

	 Object input;

	public Object getInput() {
		return input;
	}

	public void setInput(Object input) {
		this.input = input;
	}
}
