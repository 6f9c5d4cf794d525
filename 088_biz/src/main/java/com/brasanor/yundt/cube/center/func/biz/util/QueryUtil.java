/*
 * Converts a paged entity result into a paged view-object result: entities are mapped into a new
 * list of targetClazz instances and wrapped in a new PageInfo. The other paging properties are
 * then copied between the two page objects, except list and navigatepageNums.
 */
package com.brasanor.yundt.cube.center.func.biz.util;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class QueryUtil {
    /**
     * eo分页转为vo分页
     * @param eoPageInfo
     * @param targetClazz
     * @param <T>
     * @return
     */
    public static <T extends BaseVo> PageInfo<T> eoPage2DtoPage(PageInfo<? extends BaseEo> eoPageInfo, Class<T> targetClazz) {
        List<T> list = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), list, targetClazz);
        PageInfo<T> dtoPageInfo = new PageInfo<>(list);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[]{"list", "navigatepageNums"});
        return dtoPageInfo;
    }
}
