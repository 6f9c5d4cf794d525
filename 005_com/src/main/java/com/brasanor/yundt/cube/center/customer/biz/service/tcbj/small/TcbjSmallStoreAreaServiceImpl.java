/*
 * Replaces store-area data in full: it deletes the existing rows, batch-inserts the supplied list,
 * then hands a fill step on a store service to ExecutorUtils.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.tcbj.small;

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

import org.springframework.stereotype.Service;

@Service("tcbj_small_IStoreAreaService")
public class TcbjSmallStoreAreaServiceImpl extends AbstractStoreAreaServiceImpl {
    @Resource
    private StoreAreaDas storeAreaDas;
    /**
     * The bean name is resolved from a configuration property. A value "p" selects the bean
     * "p_IStoreService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreService")
    private IStoreService storeService;

    @Override
    public String initStoreArea(List<StoreAreaReqDto> reqDtoList) {
        // A null or empty list returns at once, so existing rows are not deleted.
        if (CollectionUtil.isEmpty(reqDtoList)) return "无数据初始化";
        StoreAreaEo storeAreaEo = new StoreAreaEo();
        storeAreaEo.setDr(0);
        // The delete uses an entity whose only set field is dr = 0, and it runs before the insert.
        storeAreaDas.delete(storeAreaEo);
        List<StoreAreaEo> storeAreaEos = new ArrayList<>();
        DtoHelper.dtoList2EoList(reqDtoList, storeAreaEos, StoreAreaEo.class);
        storeAreaDas.insertBatch(storeAreaEos);
        ExecutorUtils.execute(() -> storeService.fillStoreAreaCodeForNot());
        // The count is the number of converted entities. For example, 25 request DTOs give
        // "处理完成：25".
        return "处理完成：" + storeAreaEos.size();
    }
}
