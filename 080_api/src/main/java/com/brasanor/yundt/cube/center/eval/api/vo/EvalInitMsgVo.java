/*
 * Bundles a list of EvalInitVo entries so that several evaluation initialisations travel together
 * as one message object.
 */
package com.brasanor.yundt.cube.center.eval.api.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

/**
 * <p>
 * 上层系统 初始化评价相关内容函数 vo
 * </p>
 */
public class EvalInitMsgVo extends BaseVo {

	private List<EvalInitVo> EvalInitVos;

	public List<EvalInitVo> getEvalInitVos() {
		return EvalInitVos;
	}

	public void setEvalInitVos(List<EvalInitVo> evalInitVos) {
		EvalInitVos = evalInitVos;
	}
	

}
