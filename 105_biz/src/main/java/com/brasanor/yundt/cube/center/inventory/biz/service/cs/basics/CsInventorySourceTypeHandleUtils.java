/*
 * Keeps an ordered set of source-type handlers and runs the ones that match a document's source
 * type. At startup, init drops every handler whose annotation marks it not in effect, then sorts
 * the rest by annotated priority. doHandler later walks that prepared list, so it relies on init
 * having run first. The injected list is the shared state: init changes it in place, and each
 * doHandler call reads it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.anno.cs.inventory.CsInventorySourceTypeHandler;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.PostConstruct;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 按单据来源类型执行handler的工具类
 */
@Component("csInventorySourceTypeHandleUtils")
public class CsInventorySourceTypeHandleUtils {

    private static final Logger logger = LoggerFactory.getLogger(CsInventorySourceTypeHandleUtils.class);

    /**
     * Spring fills this with every ICsInventorySourceTypeHandler bean, and init then removes and
     * reorders entries in this same list.
     */
    @Autowired
    private List<ICsInventorySourceTypeHandler> inventorySourceTypeHandlerList;

    /**
     * 在构造方法和@Autowired声明的字段被注入后执行
     */
    @PostConstruct
    public void init() {
        // With no handlers registered there is nothing to filter or sort.
        if (CollectionUtils.isEmpty(inventorySourceTypeHandlerList)) {
            return;
        }
        // handler声明是否有效
        for (ListIterator<ICsInventorySourceTypeHandler> it = inventorySourceTypeHandlerList.listIterator(); it.hasNext(); ) {
            ICsInventorySourceTypeHandler in = it.next();
            CsInventorySourceTypeHandler anno = in.getClass().getAnnotation(CsInventorySourceTypeHandler.class);
            final boolean effect = anno.effect();
            // 移除无效的handler
            if (!effect) {
                // Removal goes through the iterator so the loop can delete entries while
                // traversing without a ConcurrentModificationException.
                it.remove();
            }
        }
        // Filtering may have removed every handler, so the empty check repeats before sorting.
        if (CollectionUtils.isEmpty(inventorySourceTypeHandlerList)) {
            return;
        }
        // handler排序
        inventorySourceTypeHandlerList.sort(Comparator.comparing(handle -> {
            CsInventorySourceTypeHandler anno = handle.getClass().getAnnotation(CsInventorySourceTypeHandler.class);
            // handler执行顺序, 超出0~9的按9处理
            int priority = anno.priority();
            // Priorities outside the range collapse to 9, the last slot, and List.sort is stable,
            // so ties keep their injection order. Example: priorities 3, -1, 12, 0 give keys 3, 9,
            // 9, 0, which orders them 0, 3, then -1 and 12 as injected.
            priority = (priority >= 0) && (priority <= 9) ?
                    priority : 9;
            return priority;
        }));
        logger.info("handler初始化完毕,inventorySourceTypeHandlerList:{}", LogUtils.buildLogContent(inventorySourceTypeHandlerList));
    }

    /**
     * 按单据来源类型执行对应的handler
     *
     * @param inParamDto
     * @param successList
     */
    public void doHandler(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList) {
        logger.info("doHandler==>处理方法,inParamDto:{},successList:{},inventorySourceTypeHandlerList:{}",
                LogUtils.buildLogContent(inParamDto),
                LogUtils.buildLogContent(successList),
                LogUtils.buildLogContent(inventorySourceTypeHandlerList));
        if (CollectionUtils.isEmpty(inventorySourceTypeHandlerList)) {
            return;
        }
        // An unknown source type makes getByCode return null, and the method then returns without
        // running any handler.
        String sourceType = inParamDto.getSourceType();
        CsInventorySourceTypeEnum inventorySourceTypeEnum = CsInventorySourceTypeEnum.getByCode(sourceType);
        if (null == inventorySourceTypeEnum) {
            return;
        }
        // 循环执行匹配的handler
        for (ICsInventorySourceTypeHandler handler : inventorySourceTypeHandlerList) {
            // 获取策略组及判断是否包含传入进来的策略
            CsInventorySourceTypeHandler annotation = handler.getClass().getAnnotation(CsInventorySourceTypeHandler.class);
            // 支持的类型
            CsInventorySourceTypeEnum[] csInventorySourceTypeEnumArr = annotation.sourceType();
            // A handler runs only when its annotation lists this exact enum value; an empty
            // sourceType array matches nothing.
            List<CsInventorySourceTypeEnum> csInventorySourceTypeEnumList = Arrays.asList(csInventorySourceTypeEnumArr);
            // 排除不支持的类型
            if (CollectionUtils.isEmpty(csInventorySourceTypeEnumList) || !csInventorySourceTypeEnumList.contains(inventorySourceTypeEnum)) {
                continue;
            }
            // Each matching handler gets the same inParamDto and successList instances, one after
            // another in priority order.
            handler.handle(inParamDto, successList);
        }
    }
}
