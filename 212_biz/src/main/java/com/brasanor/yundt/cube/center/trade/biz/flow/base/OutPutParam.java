/*
 * Mutable holder for one output object of any type.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.base;

public class OutPutParam {

	 Object outPut;

	public Object getOutPut() {
		return outPut;
	}

	public void setOutPut(Object outPut) {
		this.outPut = outPut;
	}
}
