package com.brasanor.yundt.center.message.biz.utils;

import com.brasanor.cube.utils.DateUtil;
import com.brasanor.yundt.center.message.biz.vo.DateLimitVo;

import java.util.Date;
import java.util.Random;

public class DateFormatUtil {

    public static final String YMD_HM = "yyyy-MM-dd HH:mm";
    private static final Random RANDOM = new Random();

    public static DateLimitVo getDateLimit(String startTime, String endTime) {
        String ymd = DateUtil.getYMD();
        Date startDate = DateUtil.parseDate(ymd + " " + startTime, YMD_HM);
        Date endDate = DateUtil.parseDate(ymd + " " + endTime, YMD_HM);
        DateLimitVo dateLimitVo = new DateLimitVo();
        if (startDate.after(endDate)) {
            dateLimitVo.setAcrossDay(true);
        }
        dateLimitVo.setStartDate(startDate);
        dateLimitVo.setEndDate(endDate);
        return dateLimitVo;
    }

    public static long getSecondDiffWithRandom(Date startDate, Date endDate) {
        return (endDate.getTime() - startDate.getTime()) / 1000 + RANDOM.nextInt(3600);
    }
}
