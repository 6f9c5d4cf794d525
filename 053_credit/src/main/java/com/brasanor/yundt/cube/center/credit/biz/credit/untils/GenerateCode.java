/*
 * Builds sequential codes for a rule type: the rule's code pattern with "{date}" replaced by the
 * current day, followed by a zero-padded counter. The counter is kept in a cache under the rule's
 * code. When it is missing, it is rebuilt under a lock from the newest matching database row,
 * found through the DAS bean named after the rule's entity class. Later calls then just increment
 * the cached value.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.untils;

import cn.hutool.core.date.DateUtil;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.credit.api.credit.enums.GeneralRuleCodeType;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * FileName: GenerateCode
 */

@Service
public class GenerateCode<T extends BaseEo> {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ICacheService cacheService;
    @Resource
    private ILockService lockService;
    @Resource
    private Map<String, AbstractBaseDas> abstractBaseDasMap;

    public String createCode (GeneralRuleCodeType type) {
        if (null == type) {
            return null;
        }
        String key = type.getCode();
        // If a counter already exists, it is incremented in the cache and the new value is used
        // directly, with no lock or database query.
        Long cache = cacheService.getCache(key, Long.class);
        if (null != cache) {
            cache = cacheService.incr(key);
        } else {
            Mutex lock = null;
            try {
                // The lock is keyed by class name and rule code, so rebuilding the counter is
                // serialised per rule type.
                lock = lockService.lock(this.getClass().getSimpleName(), type.getCode(), 50, 50, TimeUnit.MILLISECONDS);
                // Another caller may have rebuilt the counter while this one waited for the lock.
                cache = cacheService.getCache(key, Long.class);
                String clazzName = type.getClazz();
                // e.g. "OrderEo" -> "orderDas": lower-case first letter, drop the "Eo" suffix
                String mapperName = clazzName.substring(0, 1).toLowerCase() + clazzName.substring(1, clazzName.length() - 2) + "Das";
                // If no bean matches the derived name, this is null and the next call fails; the
                // outer catch turns that into a BizException.
                AbstractBaseDas abstractBaseDas = abstractBaseDasMap.get(mapperName);
                Class<T> eoClazz = getActualTypeArgument(abstractBaseDas);
                try {
                    BaseEo baseEo = eoClazz.newInstance();
                    String prefix = type.getCode().replace("{date}", DateUtil.format(new Date(), "yyyyMMdd"));
                    // Matches rows whose field starts with today's expanded prefix, so the search
                    // restarts each day when the code contains "{date}".
                    baseEo.setSqlFilters(Collections.singletonList(SqlFilter.like(type.getField(),prefix+"%")));
                    baseEo.setOrderByDesc("id");
                    // Fetches only the newest row (highest id) whose field starts with the code,
                    // unless the counter is already cached again.
                    List<T> list = null == cache ? abstractBaseDas.select(baseEo, 1, 1) : null;
                    if (null != cache || CollectionUtils.isEmpty(list)) {
                        cache = cacheService.incr(key);
                    } else {
                        // Worked example: a prefix with 8 date digits and a stored value of that
                        // prefix plus "0042" gives a 12-digit number; skipping 8 digits leaves 42,
                        // so the counter becomes 43.
                        Long code = getFieldValue(type.getField(), list.get(0));
                        if (!prefix.equals(type.getCode())) {
                            // The digits also hold the date from the prefix, so they are skipped.
                            String digits = String.valueOf(code);
                            int skip = prefix.replaceAll("[^(0-9)]", "").length();
                            code = digits.length() > skip ? Long.valueOf(digits.substring(skip)) : 0L;
                        }
                        cache = code + 1;
                        // Stores the rebuilt counter so that later calls take the fast path.
                        cacheService.setPersistCache(key, cache);
                    }
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } catch (Exception ex) { // 可能业务异常,也可能server异常
                logger.info("当前类=GenerateCode.createCode()" + ex.toString());
                throw new BizException("编码设置错误");
            } finally {
                lockService.unlock(lock);
            }
        }
        String code = type.getCode().replace("{date}", DateUtil.format(new Date(), "yyyyMMdd"));
        return code + append(type.getNum(), cache);
    }

    /**
     * Left-pads the counter with zeros to the given width, e.g. width 4 and 43 give "0043"; values
     * with more digits are not cut.
     */
    private String append(int length, Long number) {
        String f = "%0" + length + 'd';
        return String.format(f, number);
    }

    /**
     * Reads a field declared on the object's direct superclass and strips characters outside the
     * regex class, leaving digits and parentheses. An empty value, an empty result or any
     * exception gives 0.
     */
    public Long getFieldValue(String fieldName, Object object) {
        try {
            Field field = object.getClass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(object);
            if (StringUtils.isEmpty(value)) {
                return 0L;
            } else {
                String s = (String)value;
                s = s.replaceAll("[^(0-9)]", ""); // 去除其他字符
                return StringUtils.isEmpty(s) ? 0L : Long.valueOf(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static void main(String[] args) throws NoSuchFieldException, IllegalAccessException {
        List<Integer> list = new ArrayList<>();
        Field elementData = list.getClass().getDeclaredField("elementData");
        elementData.setAccessible(true);
        Object[] object = (Object[])elementData.get((Object)list);
        System.out.println(object.length);
    }

    /**
     * Supplies the entity class whose new instance carries the filter, order and paging for the
     * lookup query.
     */
    private Class<T> getActualTypeArgument(AbstractBaseDas abstractBaseDas) {
        return abstractBaseDas.getTClass();
    }

}
