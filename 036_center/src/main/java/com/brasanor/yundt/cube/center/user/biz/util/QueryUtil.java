/*
 * Query helpers: parse a JSON filter string into a query object, turn a PageHelper page of
 * entities into a page of DTOs, and merge two JSON filter strings into one. Parse failures, and
 * failures to create the object, become BizException with the EXAMPLE_PARSE_FAIL code and message.
 */
package com.brasanor.yundt.cube.center.user.biz.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.user.api.exception.UserExceptionCode;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class QueryUtil {

    public static <T> T validateExampleAndReturn(String filter, Class<T> c) {
        try {
            // A blank filter gives a new instance from the no-arg constructor, so the target class
            // needs an accessible one.
            if (StringUtils.isBlank(filter)) {
                return c.newInstance();
            }
            JSONObject jsonStr = JSONObject.parseObject(filter);
            return jsonStr.toJavaObject(c);
        } catch (Exception e) {
            throw new BizException(UserExceptionCode.EXAMPLE_PARSE_FAIL.getCode(), UserExceptionCode.EXAMPLE_PARSE_FAIL.getMsg());
        }
    }

    /**
     * 将eoListPage转换成vo
     * @param eoPageInfo
     * @param targetClazz
     * @return
     */
    public static <E extends BaseEo, T> PageInfo<T> eoPage2DtoPage(PageInfo<E> eoPageInfo, Class<T> targetClazz) {
        List<T> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), list, targetClazz);
        // Building the PageInfo from the list fills in paging fields based on the list alone. The
        // copy that follows overwrites them with the source page's values, such as total and
        // pages. It skips list and navigatepageNums, so the converted entries stay in place.
        PageInfo<T> dtoPageInfo = new PageInfo<>(list);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        return dtoPageInfo;
    }

    /**
     * 合并example和filter
     * @param example
     * @param filter
     * @return
     */
    public static String mergeFilter(String example, String filter) {
        Map<String, Object> mergeMap = Maps.newHashMap();
        if (StringUtils.isNotBlank(example)) {
            mergeMap.putAll(JSON.parseObject(example, Map.class));
        }
        // Filter is merged after example, so the filter value wins on a duplicate key. For
        // example, example {"a":1} and filter {"a":2,"b":3} give {"a":2,"b":3}. Two blank inputs
        // give {}.
        if (StringUtils.isNotBlank(filter)) {
            mergeMap.putAll(JSON.parseObject(filter, Map.class));
        }
        return JSON.toJSONString(mergeMap);
    }

}
