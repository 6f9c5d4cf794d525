/*
 * Replaces all store areas with the supplied list: an empty or null list returns a message at once
 * and leaves the table unchanged. Otherwise it deletes the rows that match a probe with dr set to
 * 0, inserts the converted entities, and hands a task to the shared executor that asks the store
 * service to fill missing store area codes. The returned text reports how many entities were
 * inserted.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.mkld;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.adapter.AbstractStoreAreaServiceImpl;
import com.brasanor.yundt.cube.center.customer.dao.das.StoreAreaDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreAreaEo;
import com.yx.tcbj.center.customer.biz.service.IStoreService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * @description: 门店区域
 */
@Service("mkld_IStoreAreaService")
public class MkldStoreAreaServiceImpl extends AbstractStoreAreaServiceImpl {

    private Logger logger = LoggerFactory.getLogger(MkldStoreAreaServiceImpl.class);

    @Resource
    private StoreAreaDas storeAreaDas;

    /**
     * The bean name is built from the base project property, so the store service implementation
     * used depends on configuration.
     */
    @Resource(name="${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;


    @Override
    public String initStoreArea(List<StoreAreaReqDto> reqDtoList) {
        if (CollectionUtil.isEmpty(reqDtoList)) {
            return  "无数据初始化";
        }
        // 先清空，后新增
        StoreAreaEo storeAreaEo = new StoreAreaEo();
        storeAreaEo.setDr(0);
        // The delete must run before the insert, or the new rows would be removed with the old
        // ones.
        storeAreaDas.delete(storeAreaEo);

        List<StoreAreaEo> storeAreaEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(reqDtoList, storeAreaEos, StoreAreaEo.class);
        storeAreaDas.insertBatch(storeAreaEos);

        // 异步补全缺少区域编码的门店
        ExecutorUtils.execute(()->{
            storeService.fillStoreAreaCodeForNot();
        });
        return "处理完成：" + storeAreaEos.size();
    }

}
