/*
 * Produces codes made of a prefix, a 14-digit timestamp, a three-digit counter and a three-digit
 * random number, using a shared cache counter reached through a static handle to the Spring bean.
 */
package com.brasanor.yundt.cube.center.price.biz.util;

import com.brasanor.huieryun.cache.api.ICacheService;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.RandomUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PriceUtil {

    @Autowired
    ICacheService cacheService;

    private static PriceUtil priceUtil;

    private static final String PRICE_CODE="PRICE_CODE";

    @PostConstruct
    public void init(){
        // Exposes the injected bean to the static generateCode, which fails on a null priceUtil if
        // it is called before this method runs.
        priceUtil = this;
        priceUtil.cacheService = cacheService;
    }

    public static String generateCode(String prefix){
        StringBuilder code = new StringBuilder();
        String timeStr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        code.append(prefix).append(timeStr);
        Long activityCodeNo = priceUtil.cacheService.incr(PRICE_CODE);
        // The counter is reduced to 0..998 and padded to three digits, e.g. count 1003 gives 4 and
        // appends 004.
        Long model = activityCodeNo % 999;
        if(model < 10){
            code.append("00").append(model);
        }else if(model <100){
            code.append("0").append(model);
        }else{
            code.append(model);
        }
        // nextInt excludes its upper bound, so this part is always 001..998.
        int romNum = RandomUtils.nextInt(1, 999);
        if(romNum < 10){
            code.append("00").append(romNum);
        }else if(romNum <100){
            code.append("0").append(romNum);
        }else{
            code.append(romNum);
        }
        return code.toString();
    }
}
