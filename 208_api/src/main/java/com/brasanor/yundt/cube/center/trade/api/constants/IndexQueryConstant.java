package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * Period codes run from 0 to 5. Keep each one unique when adding more.
 */
public interface IndexQueryConstant {
    //今日
    Integer TODAY = 0;
    //昨日
    Integer YESTERDAY = 1;
    //月度
    Integer THIS_MONTH = 2;
    //上月
    Integer LAST_MONTH = 3;
    //季度
    Integer THIS_QUARTER = 4;
    //上季度
    Integer LAST_QUARTER = 5;

    //百分制整数
    Long WHOLE_NUMBER = 100l;
}
