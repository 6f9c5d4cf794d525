package com.brasanor.yundt.cube.center.credit.api.credit.utils;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Converts the credit center's entities to DTOs; a null source gives null.
 */
public class EoUtil {

    public static <T> List<T> eoListToDtoList(Collection<? extends BaseEo> eoList, Class<T> dtoClass) {
        if (eoList == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, list, dtoClass);
        return list;
    }

    /** The page's counts are kept, its rows replaced by the given converted list. */
    public static <T> PageInfo<T> eoPageToDtoPage(PageInfo<? extends BaseEo> eoPage, List<T> dtoList) {
        if (eoPage == null) {
            return null;
        }
        PageInfo<T> dtoPage = new PageInfo<>();
        BeanUtils.copyProperties(eoPage, dtoPage, "list");
        dtoPage.setList(dtoList);
        return dtoPage;
    }
}
