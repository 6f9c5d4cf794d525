package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Copies a DTO, list or page into a DTO class of another family with the same field names, as
 * between the service DTOs and the API DTOs. Fields whose types differ are left unset, and a null
 * source gives null.
 */
public final class CsDtoConvertUtils {

    private CsDtoConvertUtils() {
    }

    public static <T> T convert(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(clazz);
        CubeBeanUtils.copyProperties(target, source);
        return target;
    }

    public static <T> List<T> convertList(List<?> source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        List<T> target = new ArrayList<>(source.size());
        CubeBeanUtils.copyCollection(target, source, clazz);
        return target;
    }

    public static <T> PageInfo<T> convertPage(PageInfo<?> source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        PageInfo<T> target = new PageInfo<>();
        BeanUtils.copyProperties(source, target, "list");
        target.setList(convertList(source.getList(), clazz));
        return target;
    }
}
