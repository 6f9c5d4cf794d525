/*
 * Lets a caller supply only a paged query (fetch), then feeds every page of results to a
 * DataProcess callback. processAll sets the request's page number and size, through BasePageDto
 * setters or by writing pageNum/pageSize fields reflectively. It queries page 1 to learn the
 * total, then fetches the remaining pages by changing the same request object.
 */
package com.brasanor.yundt.cube.center.inventory.biz.utils;

import com.brasanor.cube.utils.ReflectUtil;
import com.brasanor.dto.BasePageDto;
import com.brasanor.util.SpringBeanUtil;
import com.github.pagehelper.PageInfo;
import com.github.pagehelper.PageSerializable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * 获取数据并通过回调进行统一处理
 *
 */
@FunctionalInterface
public interface FetchDataProcessService<REQ,RESP> {
    String PAGE_SIZE = "pageSize";
    String PAGE_NUM = "pageNum";

    PageInfo<RESP> fetch(REQ request);

    default void processAll(REQ req, DataProcess<RESP> dataProcess){
        // The batch size is looked up from the Spring context through SpringBeanUtil, so this
        // needs a running application context.
        FetchProperties properties = SpringBeanUtil.getBean(FetchProperties.class);
        setPageNum(1, req);
        setPageSize(properties.getLimitProcessPageSize(), req);
        PageInfo<RESP> fetch = fetch(req);
        // A null page counts as total 0. Math.toIntExact throws if the total does not fit in an
        // int.
        int total = Math.toIntExact(Optional.ofNullable(fetch).map(PageSerializable::getTotal).orElse(0L));
        List<RESP> all = new ArrayList<>(total);
        // When everything fits in one page, the callback runs once, with an empty list if fetch
        // returned null.
        if(total <= properties.getLimitProcessPageSize()){
            dataProcess.process(fetch == null ? new ArrayList<>() : fetch.getList());
            return;
        }
        dataProcess.process(fetch.getList());
        // 第一页已处理，从第二页开始处理剩余页
        Stream.iterate(2, n -> ++n).limit(total / properties.getLimitProcessPageSize() + (total % properties.getLimitProcessPageSize() != 0 ? 1 : 0) - 1).forEach(n -> {
            setPageNum(n, req);
            dataProcess.process(fetch(req).getList());
        });
    }

    default <REQ> void setPageNum(int i, REQ req) {
        if(req instanceof BasePageDto){
            ((BasePageDto) req).setPageNum(i);
        } else {
            reflectSetVal(i, req, PAGE_NUM);
        }
    }

    /**
     * Writes i into the first field named attrName among those ReflectUtil.getAllFields returns.
     * If there is no such field, nothing happens and the page setting does not reach the request.
     */
    default <REQ> void reflectSetVal(int i, REQ req, String attrName){
        getFirst(req, attrName).ifPresent(field ->{
            field.setAccessible(true);
            try {
                field.set(req, i);
            } catch (IllegalAccessException e) {}
        });
    }

    default <REQ> Optional<Field> getFirst(REQ req, String fieldName) {
        return ReflectUtil.getAllFields(req.getClass()).stream()
                .filter(field -> field.getName().equals(fieldName))
                .findFirst();
    }

    default <REQ> void setPageSize(int i, REQ req) {
        if(req instanceof BasePageDto){
            ((BasePageDto) req).setPageSize(i);
        } else {
            reflectSetVal(i, req, PAGE_SIZE);
        }
    }

    interface DataProcess<RESP>{
        void process(List<RESP> data);
    }
}
