package com.brasanor.yundt.cube.center.rebate.biz.vo;



/**
 * RebateBalanceExportVo
 */
public class RebateBalanceExportVo {

}
