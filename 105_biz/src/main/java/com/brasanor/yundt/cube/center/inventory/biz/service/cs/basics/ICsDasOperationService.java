/*
 * Functional contract that runs one operation against a mapper with a parameter and returns the
 * resulting entity list.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

import java.util.List;

/**
 * @Description: 作用的服务方法接口类
 */
@FunctionalInterface
public interface ICsDasOperationService<E extends BaseEo, B extends BaseMapper, P> {

    List<E> operate(B domain, P param);

}
