package com.brasanor.yundt.cube.center.trade.api.utils;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Converts between the trade center's entities and DTOs; a null source gives null.
 */
public class EoUtil {

    public static <T extends BaseEo> T dtoToEo(BaseVo dto, Class<T> eoClass) {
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

    public static <T extends BaseVo> List<T> eoListToDtoList(Collection<? extends BaseEo> eoList, Class<T> dtoClass) {
        if (eoList == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoList, list, dtoClass);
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
}
