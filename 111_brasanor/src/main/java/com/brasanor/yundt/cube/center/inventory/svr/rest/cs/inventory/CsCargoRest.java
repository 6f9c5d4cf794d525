/*
 * Serves cargo inventory lookups over REST under /v2/cargo by reading logic inventory rows through
 * the injected domain's mapper and copying them into CargoRespDto objects. The list-by-codes
 * lookup filters rows by long code and a dr value of 0, keeps one row per long code, and returns
 * the copies in a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.query.ICargoQueryApi;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;

import io.swagger.annotations.Api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 货品库存查询操作
 * </p>
 *
 */
@Api(tags = "V2:货品库存查询操作")
@RestController
@RequestMapping("/v2/cargo")
public class CsCargoRest implements ICargoQueryApi {

    /**
     * Source of the rows: listByCodes queries through this domain's mapper rather than through a
     * service layer.
     */
    @Resource
    private ILogicInventoryDomain logicInventoryDomain;
    private static Logger logger = LoggerFactory.getLogger(CsCargoRest.class);

    @Override
    public RestResponse<CargoRespDto> queryById(Long id, String filter) {
        return null;
    }

    @Override
    public RestResponse<CargoRespDto> queryByCode(String code, String filter) {
        return null;
    }

    @Override
    public RestResponse<List<CargoRespDto>> listByCodes(List<String> cargoCodes) {
        // A null or empty code list returns a response wrapping an empty list without querying, so
        // the IN condition is never built from an empty collection.
        if (CollUtil.isEmpty(cargoCodes)) {
            return new RestResponse<> (new ArrayList<> ());
        }
        // de-duplicate by long code, keeping the first record
        List<LogicInventoryEo> cargoEos = new ArrayList<> (logicInventoryDomain.getMapper ().selectList (Wrappers.lambdaQuery(new LogicInventoryEo()).
                        in(LogicInventoryEo::getLongCode, cargoCodes).
                        eq(BaseEo::getDr,0)).
                stream().collect(
                        Collectors.toMap(LogicInventoryEo::getLongCode,
                                Function.identity(),
                                (left, right) -> left)).values());
        // Codes with no matching row are simply absent, and order follows the values of the
        // HashMap that Collectors.toMap builds, not the order of cargoCodes. For example, codes
        // [A, B] with rows A1, A2, B1 give A1 and B1, because the merge keeps the earlier row.
        return new RestResponse<> (BeanUtil.copyToList (cargoEos, CargoRespDto.class));
    }

    @Override
    public RestResponse<PageInfo<CargoRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<CargoRespDto>> queryByList(String filter) {
        return null;
    }


}
