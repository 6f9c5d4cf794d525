package com.brasanor.yundt.cube.center.trade.api.utils;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

/**
 * Converts between the trade center's entities and DTOs; a null source gives null.
 */
public class EoUtil {

    public static <T extends BaseEo> T dtoToEo(Object dto, Class<T> eoClass) {
        if (dto == null) {
            return null;
        }
        T eo = BeanUtils.instantiateClass(eoClass);
        DtoHelper.dto2Eo(dto, eo);
        return eo;
    }

    public static <T extends BaseVo> T eoToDto(BaseEo eo, Class<T> dtoClass) {
        if (eo == null) {
            return null;
        }
        T dto = BeanUtils.instantiateClass(dtoClass);
        DtoHelper.eo2Dto(eo, dto);
        return dto;
    }

    public static <T> List<T> eoListToDtoList(Collection<? extends BaseEo> eoList, Class<T> dtoClass) {
        if (eoList == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, list, dtoClass);
        return list;
    }

    public static <T extends BaseEo> List<T> dtoListToEoList(Collection<?> dtoList, Class<T> eoClass) {
        if (dtoList == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        DtoHelper.dtoList2EoList(dtoList, list, eoClass);
        return list;
    }

    /** The page's counts are kept, its rows converted. */
    public static <T extends BaseVo> PageInfo<T> eoPageToDtoPage(PageInfo<? extends BaseEo> eoPage, Class<T> dtoClass) {
        if (eoPage == null) {
            return null;
        }
        PageInfo<T> dtoPage = new PageInfo<>();
        BeanUtils.copyProperties(eoPage, dtoPage, "list");
        dtoPage.setList(eoListToDtoList(eoPage.getList(), dtoClass));
        return dtoPage;
    }

    /**
     * The extension point's DTO class (a subclass of the dto's) built from the dto, the dto's
     * extFields filling the properties they name; the dto itself when the class is null or no
     * subclass of the dto's.
     */
    @SuppressWarnings("unchecked")
    public static <T> T transformExtFieldsToDto(T dto, Class dtoClass) {
        if (dto == null || dtoClass == null || !dto.getClass().isAssignableFrom(dtoClass)) {
            return dto;
        }
        BeanWrapper source = PropertyAccessorFactory.forBeanPropertyAccess(dto);
        Object ext = source.isReadableProperty("extFields") ? source.getPropertyValue("extFields") : null;
        Map<String, Object> extFields = ext instanceof Map ? (Map<String, Object>) ext : Collections.emptyMap();
        T target = (T) new JSONObject(extFields).toJavaObject(dtoClass);
        BeanUtils.copyProperties(dto, target, extFields.keySet().toArray(new String[0]));
        return target;
    }

    /**
     * Sets each named property that has a setter to null.
     */
    public static void setNullVal(Object obj, String... fieldNames) {
        BeanWrapper wrapper = PropertyAccessorFactory.forBeanPropertyAccess(obj);
        for (String fieldName : fieldNames) {
            if (wrapper.isWritableProperty(fieldName)) {
                wrapper.setPropertyValue(fieldName, null);
            }
        }
    }
}
