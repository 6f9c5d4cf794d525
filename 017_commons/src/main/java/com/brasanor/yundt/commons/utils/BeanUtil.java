/*
 * Static helpers that copy beans into new instances of a target class by matching property names,
 * for plain lists and for PageHelper pages.
 */
package com.brasanor.yundt.commons.utils;

import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 实体工具类
 */
public  class BeanUtil {

    private static Logger logger = LoggerFactory.getLogger(BeanUtil.class);

    /**
     * List 对象复制
     *
     * @param listT
     * @param rClass
     * @param <T>
     * @param <R>
     * @return
     */
    public static <T, R> List<R> copyList(List<T> listT, Class<R> rClass) {
        List<R> listR = new ArrayList<>();
        // Any failure, including a null list or a class without an accessible no-argument
        // constructor, is logged, and the elements copied so far are returned.
        try{
            for (T t : listT) {
                R r = rClass.newInstance();
                BeanUtils.copyProperties(t, r);
                listR.add(r);
            }
        }catch (Exception e){
            logger.error("",e);
        }
        return listR;
    }

    /**
     * 复制PageInfo 对象
     *
     * @param pageT
     * @param rClass
     * @param <T>
     * @param <R>
     * @return
     */
    public static <T, R> PageInfo<R> copyPage(PageInfo<T> pageT, Class<R> rClass) {
        PageInfo<R> pageR = new PageInfo<R>();
        // Page metadata is copied first and the list is rebuilt element by element. A null list
        // yields an empty one, and instantiation failures propagate to the caller.
        BeanUtils.copyProperties(pageT, pageR);
        List<R> listR = new ArrayList<>();
        if (pageT.getList() != null) {
            for (T t : pageT.getList()) {
                R r = BeanUtils.instantiateClass(rClass);
                BeanUtils.copyProperties(t, r);
                listR.add(r);
            }
        }
        pageR.setList(listR);

        return pageR;
    }

}
