package com.brasanor.yundt.cube.center.data.limit.biz.vo;

/**
 * 规则模板变量
 */
public class RuleTmplVarVo extends VarVo {
}
