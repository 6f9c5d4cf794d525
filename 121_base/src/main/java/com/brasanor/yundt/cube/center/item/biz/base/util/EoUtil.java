/*
 * Converts a PageInfo of entity objects into a PageInfo of a target view type and keeps the paging
 * metadata of the source page.
 */
package com.brasanor.yundt.cube.center.item.biz.base.util;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 实体公共工具类
 */
public class EoUtil {
    private static final Logger logger = LoggerFactory.getLogger(EoUtil.class);

    /**
     * eo类型的PageInfo 转换成dto类型
     * @param eoPageInfo  eo类型的PageInfo
     * @param targetClazz 需要转换成的dto的clazz
     * @param <T>         需要转换成的dto的clazz
     * @return dto类型的PageInfo
     */
    public  static <T extends BaseVo> PageInfo<T> eoPageToDtoPage(PageInfo<? extends BaseEo> eoPageInfo, Class<T> targetClazz) {
        // A null page yields null, not an empty page.
        if(null==eoPageInfo){
            return null;
        }
        List<T> list = new ArrayList<>();
        CubeBeanUtils.copyCollection(list, eoPageInfo.getList(), targetClazz);
        PageInfo<T> dtoPageInfo = new PageInfo<>();
        // Copies paging fields such as total and page number; setList runs afterwards so the
        // converted list replaces whatever list this property copy left there.
        BeanUtils.copyProperties(eoPageInfo,dtoPageInfo);
        dtoPageInfo.setList(list);
        return dtoPageInfo;
    }
}
