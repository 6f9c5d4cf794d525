/*
 * Gives DTOs default methods that create an entity of a given BaseEo subtype and copy this
 * object's properties into it. The second variant then lets the caller adjust the new entity.
 */
package com.ralrorix.dg.base.center.trade.dto;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;

import java.util.function.Consumer;

public interface AbstractDto {

    /**
     * 转换对象
     * @param clazz
     * @return
     * @param <T>
     */
    default <T extends BaseEo> T convertEo(Class<T> clazz) {
        T target = null;
        try {
            // The target class needs an accessible no-argument constructor. Any failure while
            // creating or copying becomes a BizException with a fixed message, and the original
            // exception is not attached.
            target = clazz.newInstance();
            CubeBeanUtils.copyProperties(target, this);
        } catch (Exception e) {
            throw new BizException("对象转换eo异常");
        }
        return target;
    }

    default <T extends BaseEo> T convertEo(Class<T> clazz, Consumer<T> copyPropertiesFunc) {
        T target = null;
        try {
            target = clazz.newInstance();
            CubeBeanUtils.copyProperties(target, this);
        } catch (Exception e) {
            throw new BizException("对象转换eo异常");
        }
        // Runs after the copy and outside the try block, so the callback can overwrite copied
        // values. Any exception it throws reaches the caller unchanged.
        copyPropertiesFunc.accept(target);
        return target;
    }

}
