/*
 * Creates an instance of a target class and fills it from a source object, picking one of three
 * routes by type. A BaseVo goes into a BaseEo subclass, a BaseEo goes into a BaseVo subclass, and
 * anything else gets a general property copy. copyCollections runs the single-object copy on each
 * element. If reflection cannot create the target, the error is logged and a BizException with the
 * SYSTEM_ERR code is thrown rather than returning null.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.utils;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.exception.ProExceptionCode;
import com.google.common.collect.Lists;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * bean复制转换
 */
public class BeanCopyUtil {
    private static final Logger logger = LoggerFactory.getLogger(BeanCopyUtil.class);

    /**
     * Returns null only for a null source; ignoreProperties is used only on the general route,
     * while both Eo/Vo routes ignore it.
     */
    public static <T> T copyProperties(Class<T> target, Object source, String... ignoreProperties) {
        if (null == source) {
            return null;
        }
        // 转eo
        if (BaseEo.class.isAssignableFrom(target) && source instanceof BaseVo) {
            try {
                // The Eo target comes from its public newInstance method, invoked with a null
                // receiver, so that method must be static.
                Method m = target.getMethod("newInstance");
                T targetObj = (T) m.invoke(null);
                DtoHelper.dto2Eo((BaseVo) source, (BaseEo) targetObj);
                return targetObj;
            } catch (IllegalAccessException e) {
                logger.error("类:{}.newInstance()方法不可访问，初始化失败.", target.getName());
            } catch (InvocationTargetException e) {
                logger.error("类:{}，初始化失败.", target.getName(), e);
            } catch (NoSuchMethodException e) {
                logger.error("类:{}.newInstance()不存在，初始化失败.", target.getName(), e);
            }
            // 转dto
        } else if (BaseVo.class.isAssignableFrom(target) && source instanceof BaseEo) {
            try {
                T t = target.newInstance();
                DtoHelper.eo2Dto((BaseEo) source, (BaseVo) t);
                return t;
            } catch (InstantiationException e) {
                logger.error("类:{}，无法初始化。请确保存在无参构造函数", target.getName());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // 正常转换
        } else {
            try {
                T t = target.newInstance();
                CubeBeanUtils.copyProperties(t,source,ignoreProperties);
                return t;
            } catch (InstantiationException e) {
                logger.error("对应类:{}，无法进行反射初始化。请确保存在无参构造函数", target.getName());
            } catch (IllegalAccessException e) {
                logger.error("对应类:{}，无法进行反射初始化。请确保无参构造函数可访问", target.getName());
            }
        }
        // Reached only after one of the caught reflection exceptions in the chosen branch;
        // exceptions raised by the copy helpers themselves are not caught here and propagate.
        throw new BizException(ProExceptionCode.SYSTEM_ERR.getCode(),ProExceptionCode.SYSTEM_ERR.getMessage());
    }

    public static <T> List<T> copyCollections(Collection<?> source,
                                              Class<T> target, String... ignoreProperties) {
        List<T> result = Lists.newLinkedList();
        if (CollectionUtils.isEmpty(source)) {
            return result;
        }
        // A null element yields a null entry, so the result keeps the source's size and iteration
        // order.
        source.forEach(t -> result.add(copyProperties(target, t, ignoreProperties)));
        return result;
    }

}
