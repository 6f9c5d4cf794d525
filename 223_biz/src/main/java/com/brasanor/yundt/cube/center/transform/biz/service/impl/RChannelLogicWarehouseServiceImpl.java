/*
 * Maintains rows that map channels to logic warehouses, with the usual add, modify, soft-delete,
 * get and JSON-filtered page operations over RChannelLogicWarehouseDas. It also offers a lookup
 * that reads channel warehouses for a set of third org ids and joins each one in memory to a logic
 * warehouse of the same org. The lookup builds its queries with MyBatis-Plus LambdaQueryWrapper
 * instead of entity probes. It queries logic warehouses only after at least one channel warehouse
 * has been found.
 */
package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.transform.api.dto.request.RChannelLogicWarehouseReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.RChannelLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.YyjWarehouseRespDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IRChannelLogicWarehouseService;
import com.brasanor.yundt.cube.center.transform.dao.das.EasChannelWarehouseDas;
import com.brasanor.yundt.cube.center.transform.dao.das.RChannelLogicWarehouseDas;
import com.brasanor.yundt.cube.center.transform.dao.eo.EasChannelWarehouseEo;
import com.brasanor.yundt.cube.center.transform.dao.eo.RChannelLogicWarehouseEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class RChannelLogicWarehouseServiceImpl implements IRChannelLogicWarehouseService{
    @Resource
    private RChannelLogicWarehouseDas rChannelLogicWarehouseDas;
    /**
     * The channel warehouse DAS is used only by the third-org lookup method.
     */
    @Autowired
    private EasChannelWarehouseDas easChannelWarehouseDas;

    @Override
    public Long addRChannelLogicWarehouse(RChannelLogicWarehouseReqDto addReqDto) {
        RChannelLogicWarehouseEo rChannelLogicWarehouseEo = new RChannelLogicWarehouseEo();
        DtoHelper.dto2Eo(addReqDto, rChannelLogicWarehouseEo);
        rChannelLogicWarehouseDas.insert(rChannelLogicWarehouseEo);

        // The new row's generated id is read back from the inserted entity.
        return rChannelLogicWarehouseEo.getId();
    }

    @Override
    public void modifyRChannelLogicWarehouse(RChannelLogicWarehouseReqDto modifyReqDto) {
        RChannelLogicWarehouseEo rChannelLogicWarehouseEo = new RChannelLogicWarehouseEo();
        DtoHelper.dto2Eo(modifyReqDto, rChannelLogicWarehouseEo);
        rChannelLogicWarehouseDas.updateSelective(rChannelLogicWarehouseEo);

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeRChannelLogicWarehouse(String ids, Long instanceId) {
        // A comma-separated id string such as "5,9" marks rows 5 and 9 deleted in one transaction.
        // A piece that cannot be parsed throws and rolls back the whole call.
        String[] removeIds = ids.split(",");
        for (String removeId : removeIds) {
            // 逻辑删除
            rChannelLogicWarehouseDas.logicDeleteById(Long.valueOf(removeId));
        }

    }

    @Override
    public RChannelLogicWarehouseRespDto queryById(Long id) {
        RChannelLogicWarehouseEo rChannelLogicWarehouseEo = rChannelLogicWarehouseDas.selectByPrimaryKey(id);
        RChannelLogicWarehouseRespDto rChannelLogicWarehouseRespDto = new RChannelLogicWarehouseRespDto();
        DtoHelper.eo2Dto(rChannelLogicWarehouseEo, rChannelLogicWarehouseRespDto);
        return rChannelLogicWarehouseRespDto;
    }

    @Override
    public PageInfo<RChannelLogicWarehouseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter is parsed into the request DTO, whose fields become the criteria for
        // selectPage.
        RChannelLogicWarehouseReqDto rChannelLogicWarehouseReqDto = JSON.parseObject(filter, RChannelLogicWarehouseReqDto.class);
        RChannelLogicWarehouseEo rChannelLogicWarehouseEo = new RChannelLogicWarehouseEo();
        DtoHelper.dto2Eo(rChannelLogicWarehouseReqDto, rChannelLogicWarehouseEo);
        PageInfo<RChannelLogicWarehouseEo> eoPageInfo = rChannelLogicWarehouseDas.selectPage(rChannelLogicWarehouseEo, pageNum, pageSize);

        PageInfo<RChannelLogicWarehouseRespDto> dtoPageInfo = new PageInfo<RChannelLogicWarehouseRespDto>();
        // Page metadata is copied except list and navigatepageNums, and the list is rebuilt from
        // converted entities.
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,"list","navigatepageNums");
        List<RChannelLogicWarehouseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,RChannelLogicWarehouseRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<YyjWarehouseRespDto> queryYyjChannelAndLogicWarehouseByThirdOrgIds(List<String> thirdOrgIds) {
        // The list starts empty and is returned unchanged when no channel warehouse matches.
        List<YyjWarehouseRespDto> list = Lists.newArrayList();

        LambdaQueryWrapper<EasChannelWarehouseEo> channelQueryWrapper = new LambdaQueryWrapper<>();
        // Channel warehouse rows match only when their third org id is in the given list and their
        // dr column equals 0.
        channelQueryWrapper.in(EasChannelWarehouseEo::getThirdOrgId, thirdOrgIds)
                .eq(EasChannelWarehouseEo::getDr,0);

        // 渠道仓
        List<EasChannelWarehouseEo> channelWarehouseEos = easChannelWarehouseDas.list(channelQueryWrapper);
        // The logic warehouse query runs only when channel rows exist, so no logic lookup is made
        // when there is nothing to join.
        if(CollectionUtils.isNotEmpty(channelWarehouseEos)){
            LambdaQueryWrapper<RChannelLogicWarehouseEo> logicQueryWrapper = new LambdaQueryWrapper<>();
            // The logic rows use the same third org ids and dr equal to 0, and additionally
            // require warehouseType 2.
            logicQueryWrapper.in(RChannelLogicWarehouseEo::getThirdOrgId, thirdOrgIds)
                    .eq(RChannelLogicWarehouseEo::getDr,0)
                    .eq(RChannelLogicWarehouseEo::getWarehouseType, 2);
            // 渠道对应的逻辑仓
            List<RChannelLogicWarehouseEo> logicWarehouseEos = rChannelLogicWarehouseDas.list(logicQueryWrapper);
            // This map is keyed by third org id. When one org has several matching logic warehouse
            // rows, the first row read is kept.
            Map<String, RChannelLogicWarehouseEo> logicMap = logicWarehouseEos.stream().collect(Collectors.toMap(
                    RChannelLogicWarehouseEo::getThirdOrgId, Function.identity(), (first, second) -> first));

            // One result is produced for each channel warehouse row. If an org has two channel
            // rows, it yields two entries that carry the same logic warehouse.
            for (EasChannelWarehouseEo channelWarehouseEo : channelWarehouseEos) {
                YyjWarehouseRespDto yyjWarehouseRespDto = new YyjWarehouseRespDto();

                yyjWarehouseRespDto.setThirdOrgId(channelWarehouseEo.getThirdOrgId());
                yyjWarehouseRespDto.setThirdOrgName(channelWarehouseEo.getThirdOrgName());
                yyjWarehouseRespDto.setChannelWarehouseCode(channelWarehouseEo.getChannelWarehouseCode());
                yyjWarehouseRespDto.setChannelWarehouseName(channelWarehouseEo.getChannelWarehouseName());

                // 逻辑仓
                RChannelLogicWarehouseEo rChannelLogicWarehouseEo = logicMap.get(channelWarehouseEo.getThirdOrgId());
                // When no logic row matches, the entry is still added, with its logic warehouse
                // code and name left unset.
                if(rChannelLogicWarehouseEo != null) {
                    yyjWarehouseRespDto.setLogicWarehouseCode(rChannelLogicWarehouseEo.getLogicWarehouseCode());
                    yyjWarehouseRespDto.setLogicWarehouseName(rChannelLogicWarehouseEo.getLogicWarehouseName());
                }
                list.add(yyjWarehouseRespDto);
            }
        }

        return list;
    }
}
