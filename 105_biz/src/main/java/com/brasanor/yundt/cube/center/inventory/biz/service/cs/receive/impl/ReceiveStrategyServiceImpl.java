/*
 * Manages receive strategies, each stored as a strategy row plus channel rows that are linked to
 * it only by strategy code, and hides rows by setting the dr flag instead of deleting them. The
 * plain add, modify, remove, by-id and filter-page methods go through the DAS layer. The generate,
 * edit, delete, detail, page and param methods build MyBatis-Plus query wrappers on the two
 * mappers directly. Generation validates the request, asserts that the channel has no live
 * binding, then inserts the strategy and its channel row in one transaction. Edit and delete share
 * a private step that flags a code's strategy row and all its live channel rows as deleted, and
 * edit then regenerates from the same request.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.receive.IReceiveStrategyService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.receive.ReceiveStrategyDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyChannelEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.receive.ReceiveStrategyEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.receive.ReceiveStrategyChannelMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.receive.ReceiveStrategyMapper;
import com.brasanor.yundt.cube.center.inventory.dao.vo.ReceiveStrategyPageRespVo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyPageQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyParamQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive.ReceiveStrategyReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyPageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.receive.ReceiveStrategyRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description 接口实现类
 **/
@Service
public class ReceiveStrategyServiceImpl implements IReceiveStrategyService {

    private static Logger logger = LoggerFactory.getLogger(ReceiveStrategyServiceImpl.class);

    /**
     * Used only by the add, modify, remove, by-id and filter-page methods; the remaining methods
     * query the two mappers below.
     */
    @Resource
    private ReceiveStrategyDas receiveStrategyDas;
    @Autowired
    private ReceiveStrategyChannelMapper receiveStrategyChannelMapper;
    @Autowired
    private ReceiveStrategyMapper receiveStrategyMapper;

    /**
     * Copies the request fields into a fresh entity and inserts it; the returned id is read back
     * from that same entity after the insert, so it is whatever the insert set on it.
     */
    @Override
    public Long addReceiveStrategy(ReceiveStrategyReqDto addReqDto) {
        ReceiveStrategyEo receiveStrategyEo = new ReceiveStrategyEo();
        DtoHelper.dto2Eo(addReqDto,receiveStrategyEo);
        receiveStrategyDas.insert(receiveStrategyEo);
        return receiveStrategyEo.getId();
    }

    /**
     * Builds the entity solely from the request and passes it to the DAS selective update;
     * modifyReceiveStrategyStatus relies on this by sending a DTO with only id and status set.
     */
    @Override
    public void modifyReceiveStrategy(ReceiveStrategyReqDto modifyReqDto) {
        ReceiveStrategyEo receiveStrategyEo = new ReceiveStrategyEo();
        DtoHelper.dto2Eo(modifyReqDto,receiveStrategyEo);
        receiveStrategyDas.updateSelective(receiveStrategyEo);
    }

    /**
     * Runs in one transaction so a failing id rolls back the deletes already done, e.g. "1,x"
     * deletes 1 and then fails parsing "x", undoing the first delete.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeReceiveStrategy(String ids) {
        // A null ids string throws here before any delete, and each comma-separated part must
        // parse as a Long.
        String[] removeIds = ids.split(",");
        for (String id : removeIds){
          receiveStrategyDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ReceiveStrategyRespDto queryById(Long id) {
        // Looks up the row by primary key, then copies its fields into a new response DTO.
        ReceiveStrategyEo receiveStrategyEo = receiveStrategyDas.selectByPrimaryKey(id);
        ReceiveStrategyRespDto receiveStrategyRespDto = new ReceiveStrategyRespDto();
        DtoHelper.eo2Dto(receiveStrategyEo,receiveStrategyRespDto);
        return receiveStrategyRespDto;
    }

    @Override
    public PageInfo<ReceiveStrategyRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is JSON for ReceiveStrategyReqDto and becomes the query criteria.
        ReceiveStrategyReqDto receiveStrategyReqDto = JSON.parseObject(filter, ReceiveStrategyReqDto.class);
        // PageHelper pages only the next query on this thread, so startPage must stay directly
        // before the DAS query.
        PageHelper.startPage(pageNum, pageSize);
        List<ReceiveStrategyEo> eoList = receiveStrategyDas.queryByPage(receiveStrategyReqDto);
        PageInfo<ReceiveStrategyEo> eoPageInfo = new PageInfo(eoList);
        PageInfo<ReceiveStrategyRespDto> dtoPageInfo = new PageInfo();
        // Copies the paging totals and page numbers but skips the entity list and
        // navigatepageNums, because the list is rebuilt as DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ReceiveStrategyRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ReceiveStrategyRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Only the exact, case-sensitive value "enable" enables; anything else, such as "Enable" or
     * "off", disables, and a null type throws on equals.
     */
    @Override
    public void modifyReceiveStrategyStatus(String id, String type) {
        String status = "disable";
        if (type.equals("enable")) {
            status= "enable";
        }
        ReceiveStrategyReqDto modifyReqDto = new ReceiveStrategyReqDto();
        modifyReqDto.setId(Long.valueOf(id));
        modifyReqDto.setStrategyStatus(status);
        this.modifyReceiveStrategy(modifyReqDto);
    }


    /**
     * Validates the request, asserts the channel has no live binding, then inserts the strategy
     * row and its channel row; both inserts share the transaction so a failing second insert rolls
     * back the first.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long generateReceiveStrategy(ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        logger.info("generateReceiveStrategy==>新增收货策略receiveStrategyGenerateReqDto:{}", LogUtils.buildLogContent(receiveStrategyGenerateReqDto));
        // 1.参数校验
        this.checkParams(receiveStrategyGenerateReqDto);
        // 2.校验当前渠道是否已设置过收货策略
        String channelCode = receiveStrategyGenerateReqDto.getChannelCode();
        QueryWrapper<ReceiveStrategyChannelEo> queryWrapper = new QueryWrapper<>();
        // dr equal to NO marks a live row, so only a channel binding that has not been logically
        // deleted blocks a new strategy.
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("channel_code", channelCode);
        List<ReceiveStrategyChannelEo> receiveStrategyChannelEoList = receiveStrategyChannelMapper.selectList(queryWrapper);
        // If channel C1 already has any live row, the assertion fails with a message naming the
        // channel and nothing is inserted.
        AssertUtil.isTrue(CollectionUtils.isEmpty(receiveStrategyChannelEoList), String.format("【%s】渠道已设置确认收货策略",receiveStrategyGenerateReqDto.getChannelName()));
        // 3.新增收货策略
        Long id = IdUtils.getId();
        String strategyCode = receiveStrategyGenerateReqDto.getStrategyCode();
        // A blank supplied code is replaced by one from the code generator for the
        // receive-strategy type; a non-blank code, as passed by edit, is kept as is.
        if (StringUtils.isBlank(strategyCode)) {
            strategyCode = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.RECEIVE_STRATEGY.getCode()).getCode();
        }
        ReceiveStrategyEo receiveStrategyEo = new ReceiveStrategyEo();
        receiveStrategyEo.setId(id);
        receiveStrategyEo.setStrategyCode(strategyCode);
        // The name is filled with the code because the request carries no separate name.
        receiveStrategyEo.setStrategyName(strategyCode);
        receiveStrategyEo.setStrategyStatus(CsValidFlagEnum.ENABLE.getCode());
        // Start and end times are both set to the current moment.
        receiveStrategyEo.setStartTime(new Date());
        receiveStrategyEo.setEndTime(new Date());
        receiveStrategyEo.setPriority(1);
        receiveStrategyEo.setStrategyDay(receiveStrategyGenerateReqDto.getStrategyDay());
        receiveStrategyMapper.insert(receiveStrategyEo);

        // 4.新增收货策略渠道信息
        ReceiveStrategyChannelEo receiveStrategyChannelEo = new ReceiveStrategyChannelEo();
        // The channel row carries no strategy id; it is tied to the strategy only through the
        // shared code and name.
        receiveStrategyChannelEo.setStrategyCode(strategyCode);
        receiveStrategyChannelEo.setStrategyName(strategyCode);
        receiveStrategyChannelEo.setChannelCode(channelCode);
        receiveStrategyChannelEo.setChannelName(receiveStrategyGenerateReqDto.getChannelName());
        receiveStrategyChannelMapper.insert(receiveStrategyChannelEo);
        return id;
    }

    /**
     * Replaces a strategy by logically deleting its rows and generating new ones from the request,
     * so the edited strategy keeps its code but gets a new id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean editReceiveStrategy(ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto) {
        logger.info("editReceiveStrategy==>编辑收货策略,receiveStrategyGenerateReqDto:{}", LogUtils.buildLogContent(receiveStrategyGenerateReqDto));
        //1.参数校验
        AssertUtil.isTrue(null != receiveStrategyGenerateReqDto, "参数不能为空");
        String strategyCode = receiveStrategyGenerateReqDto.getStrategyCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(strategyCode), "策略编码参数不能为空");
        // 2.同步删除，再新增
        logicDeleteInfo(strategyCode);
        // The new id returned here is not used; the caller only gets true, and any failure rolls
        // back the delete as well.
        this.generateReceiveStrategy(receiveStrategyGenerateReqDto);
        return true;
    }

    /**
     * Asserts that the code has at least one live strategy row and one live channel row, then
     * flags the first strategy row as deleted and disabled and flags every live channel row as
     * deleted.
     */
    private void logicDeleteInfo(String strategyCode){
        // 1.查询收货策略信息
        QueryWrapper<ReceiveStrategyEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("strategy_code", strategyCode);
        List<ReceiveStrategyEo> receiveStrategyEoList = receiveStrategyMapper.selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveStrategyEoList), "收货策略信息不存在");
        // 2.查询收货策略渠道信息
        QueryWrapper<ReceiveStrategyChannelEo> receiveStrategyChannelEoQueryWrapper = new QueryWrapper<>();
        receiveStrategyChannelEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveStrategyChannelEoQueryWrapper.eq("strategy_code", strategyCode);
        List<ReceiveStrategyChannelEo> receiveStrategyChannelEoList = receiveStrategyChannelMapper.selectList(receiveStrategyChannelEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveStrategyChannelEoList), "收货策略渠道信息不存在");
        // 3.逻辑删除收货策略信息
        ReceiveStrategyEo receiveStrategyEo = receiveStrategyEoList.get(0);
        receiveStrategyEo.setDr(YesNoEnum.YES.getValue());
        receiveStrategyEo.setStrategyStatus(CsValidFlagEnum.DISABLE.getCode());
        // The wrapper still holds the dr and code conditions, so it is cleared and the update
        // matches by id alone.
        queryWrapper.clear();
        queryWrapper.eq("id",receiveStrategyEo.getId());
        receiveStrategyMapper.update(receiveStrategyEo, queryWrapper);
        // 4.逻辑删除收货策略渠道信息
        for (ReceiveStrategyChannelEo receiveStrategyChannelEo : receiveStrategyChannelEoList) {
            // Clearing on each pass stops the id conditions from piling up; without it the second
            // update would need id = a and id = b at once and match nothing.
            receiveStrategyChannelEoQueryWrapper.clear();
            receiveStrategyChannelEoQueryWrapper.eq("id", receiveStrategyChannelEo.getId());
            receiveStrategyChannelEo.setDr(YesNoEnum.YES.getValue());
            receiveStrategyChannelMapper.update(receiveStrategyChannelEo,receiveStrategyChannelEoQueryWrapper);
        }
    }

    /**
     * Requires a non-blank code, then delegates to the shared logical delete, which asserts that
     * both the strategy and its channel rows exist.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteReceiveStrategy(String strategyCode) {
        logger.info("deleteReceiveStrategy==>根据收货策略编码删除,strategyCode:{}", strategyCode);
        //1.参数校验
        AssertUtil.isTrue(StringUtils.isNotBlank(strategyCode), "收货策略编码参数不能为空");
        //2.逻辑删除收货策略信息和收货策略渠道信息
         logicDeleteInfo(strategyCode);
         return true;
    }

    /**
     * Both the strategy row and a channel row must exist for the code; the response joins the
     * first of each.
     */
    @Override
    public ReceiveStrategyDetailRespDto queryReceiveStrategyDetail(String strategyCode) {
        logger.info("queryReceiveStrategyDetail==>根据收货策略编码查询收货策略详情,strategyCode:{}", LogUtils.buildLogContent(strategyCode));
        //1.参数校验
        AssertUtil.isTrue(StringUtils.isNotBlank(strategyCode), "收货策略编码参数不能为空");
        // 2.查询收货策略信息
        QueryWrapper<ReceiveStrategyEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("dr", YesNoEnum.NO.getValue());
        queryWrapper.eq("strategy_code", strategyCode);
        List<ReceiveStrategyEo> receiveStrategyEoList = receiveStrategyMapper.selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveStrategyEoList), "收货策略信息不存在");
        // 3.查询收货策略渠道信息
        QueryWrapper<ReceiveStrategyChannelEo> receiveStrategyChannelEoQueryWrapper = new QueryWrapper<>();
        receiveStrategyChannelEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveStrategyChannelEoQueryWrapper.eq("strategy_code", strategyCode);
        List<ReceiveStrategyChannelEo> receiveStrategyChannelEoList = receiveStrategyChannelMapper.selectList(receiveStrategyChannelEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveStrategyChannelEoList), "收货策略渠道信息不存在");
        // 4.组装收货策略
        ReceiveStrategyDetailRespDto respDto = new ReceiveStrategyDetailRespDto();
        ReceiveStrategyEo receiveStrategyEo = receiveStrategyEoList.get(0);
        // If the code is bound to several channels, only the first channel row returned appears in
        // the detail.
        ReceiveStrategyChannelEo receiveStrategyChannelEo = receiveStrategyChannelEoList.get(0);
        respDto.setId(receiveStrategyEo.getId());
        respDto.setCreatePerson(receiveStrategyEo.getCreatePerson());
        respDto.setCreateTime(receiveStrategyEo.getCreateTime());
        respDto.setUpdatePerson(receiveStrategyEo.getUpdatePerson());
        respDto.setUpdateTime(receiveStrategyEo.getUpdateTime());
        respDto.setStrategyCode(receiveStrategyEo.getStrategyCode());
        respDto.setStrategyName(receiveStrategyEo.getStrategyName());
        respDto.setStrategyDay(receiveStrategyEo.getStrategyDay());
        respDto.setChannelCode(receiveStrategyChannelEo.getChannelCode());
        respDto.setChannelName(receiveStrategyChannelEo.getChannelName());

        logger.info("queryReceiveStrategyDetail==>根据收货策略编码查询收货策略详情,响应respDto:{}", LogUtils.buildLogContent(respDto));

        return respDto;
    }

    /**
     * Page number and size must both be non-null and greater than zero; the mapper query joins the
     * data into page view objects, which are then copied to DTOs.
     */
    @Override
    public PageInfo<ReceiveStrategyPageRespDto> queryPage(ReceiveStrategyPageQueryReqDto relWarehouseShipmentPageQueryDto) {
        logger.info("queryPage==>收货策略分页查询,relWarehouseShipmentPageQueryDto:{}",
                LogUtils.buildLogContent(relWarehouseShipmentPageQueryDto));
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto, "参数不能为空");
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto.getPageNum() && relWarehouseShipmentPageQueryDto.getPageNum() > 0, "分页页码参数有误");
        AssertUtil.isTrue(null != relWarehouseShipmentPageQueryDto.getPageSize() && relWarehouseShipmentPageQueryDto.getPageSize() > 0, "分页大小参数有误");
        List<String> channelCodeList = relWarehouseShipmentPageQueryDto.getChannelCodeList();
        // 渠道编码列表为空时置为null
        if (CollectionUtils.isEmpty(channelCodeList)) {
            relWarehouseShipmentPageQueryDto.setChannelCodeList(null);
        }
        // Must stay directly before the mapper call so that call is the one paged.
        PageHelper.startPage(relWarehouseShipmentPageQueryDto.getPageNum(), relWarehouseShipmentPageQueryDto.getPageSize());
        List<ReceiveStrategyPageRespVo> resultList = receiveStrategyMapper.queryByPageInfo(relWarehouseShipmentPageQueryDto);
        // With no rows, a fresh PageInfo is returned without this query's page number or size.
        if (CollectionUtils.isEmpty(resultList)) {
            return new PageInfo<>();
        }
        PageInfo<ReceiveStrategyPageRespVo> selectPage = new PageInfo<>(resultList);
        PageInfo<ReceiveStrategyPageRespDto> pageInfo = new PageInfo<>();

        CubeBeanUtils.copyProperties(pageInfo, selectPage, "list", "navigatepageNums");
        List<ReceiveStrategyPageRespDto> receiveStrategyPageRespDtoList = Lists.newArrayList();
        for (ReceiveStrategyPageRespVo receiveStrategyPageRespVo : resultList) {
            ReceiveStrategyPageRespDto relWarehouseShipmentPageRespDto = new ReceiveStrategyPageRespDto();
            CubeBeanUtils.copyProperties(relWarehouseShipmentPageRespDto, receiveStrategyPageRespVo);
            receiveStrategyPageRespDtoList.add(relWarehouseShipmentPageRespDto);
        }
        pageInfo.setList(receiveStrategyPageRespDtoList);
        return pageInfo;
    }

    /**
     * Returns enabled, live strategies joined with one channel each, filtered by optional channel
     * and strategy code lists; a null request or no matches give an empty list, never null.
     */
    @Override
    public List<ReceiveStrategyPageRespDto> queryParam(ReceiveStrategyParamQueryReqDto receiveStrategyParamQueryReqDto) {
        logger.info("queryParam==>多条件查询,receiveStrategyParamQueryReqDto:{}",LogUtils.buildLogContent(receiveStrategyParamQueryReqDto));
        // 1.非空验证
        if(null == receiveStrategyParamQueryReqDto){
            return Lists.newArrayList();
        }

        // 2.查询收货策略渠道对应信息
        QueryWrapper<ReceiveStrategyChannelEo> receiveStrategyChannelEoQueryWrapper = new QueryWrapper<>();
        receiveStrategyChannelEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());

        // Each filter is added only when its list is non-empty, so with both lists empty every
        // live channel row is read.
        if (CollectionUtils.isNotEmpty(receiveStrategyParamQueryReqDto.getChannelCodeList())) {
            receiveStrategyChannelEoQueryWrapper.in("channel_code", receiveStrategyParamQueryReqDto.getChannelCodeList());
        }
        if (CollectionUtils.isNotEmpty(receiveStrategyParamQueryReqDto.getStrategyCodeList())) {
            receiveStrategyChannelEoQueryWrapper.in("strategy_code", receiveStrategyParamQueryReqDto.getStrategyCodeList());
        }

        List<ReceiveStrategyChannelEo> receiveStrategyChannelEoList = receiveStrategyChannelMapper.selectList(receiveStrategyChannelEoQueryWrapper);
        logger.info("queryParam==>多条件查询,receiveStrategyChannelEoList:{}",LogUtils.buildLogContent(receiveStrategyChannelEoList));
        if (CollectionUtils.isEmpty(receiveStrategyChannelEoList)) {
            return Lists.newArrayList();
        }
        // 3.根据策略编码查询出收货策略信息
        Map<String, ReceiveStrategyChannelEo> strategyChannelEoMap = receiveStrategyChannelEoList.stream().collect(Collectors.toMap(eo -> eo.getStrategyCode(), Function.identity(), (first, second) -> first));
        // This list can hold the same code more than once when a code has several channel rows.
        List<String> strategyCodeList = receiveStrategyChannelEoList.stream().map(ReceiveStrategyChannelEo::getStrategyCode).collect(Collectors.toList());
        QueryWrapper<ReceiveStrategyEo> receiveStrategyEoQueryWrapper = new QueryWrapper<>();
        receiveStrategyEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        receiveStrategyEoQueryWrapper.in("strategy_code", strategyCodeList);
        // An IN clause with the single enabled code filters out disabled strategies, such as those
        // flagged by the shared logical delete.
        receiveStrategyEoQueryWrapper.in("strategy_status", CsValidFlagEnum.ENABLE.getCode());
        List<ReceiveStrategyEo> receiveStrategyEoList = receiveStrategyMapper.selectList(receiveStrategyEoQueryWrapper);
        logger.info("queryParam==>多条件查询,receiveStrategyEoList:{}",LogUtils.buildLogContent(receiveStrategyEoList));
        if (CollectionUtils.isEmpty(receiveStrategyEoList)) {
            return Lists.newArrayList();
        }
        // 4.组装收货策略
        List<ReceiveStrategyPageRespDto> resultList = Lists.newArrayList();
        ReceiveStrategyPageRespDto respDto = null;
        ReceiveStrategyChannelEo receiveStrategyChannelEo = null;
        for (ReceiveStrategyEo receiveStrategyEo : receiveStrategyEoList) {
            String strategyCode = receiveStrategyEo.getStrategyCode();
            receiveStrategyChannelEo = strategyChannelEoMap.get(strategyCode);
            // Any strategy whose code has no entry in the map is left out of the result.
            if(null == receiveStrategyChannelEo){
                continue;
            }
            respDto = new ReceiveStrategyPageRespDto();
            respDto.setStrategyCode(receiveStrategyEo.getStrategyCode());
            respDto.setStrategyName(receiveStrategyEo.getStrategyName());
            respDto.setStrategyDay(receiveStrategyEo.getStrategyDay());
            respDto.setChannelCode(receiveStrategyChannelEo.getChannelCode());
            respDto.setChannelName(receiveStrategyChannelEo.getChannelName());
            resultList.add(respDto);
        }
        logger.info("queryParam==>多条件查询,resultList:{}",LogUtils.buildLogContent(resultList));
        return resultList;
    }

    /**
     * @Description: 校验
     * @param receiveStrategyGenerateReqDto
     **/
    private void checkParams(ReceiveStrategyGenerateReqDto receiveStrategyGenerateReqDto){
        // Checks that the request is present, that channel code and name are non-blank, and that
        // the day count lies within 0 to 99 inclusive; for example 0 and 99 pass, while null, -1
        // and 100 fail.
        AssertUtil.isTrue(null != receiveStrategyGenerateReqDto, "参数不能为空");
        String channelCode = receiveStrategyGenerateReqDto.getChannelCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(channelCode), "渠道编码参数不能为空");
        String channelName = receiveStrategyGenerateReqDto.getChannelName();
        AssertUtil.isTrue(StringUtils.isNotBlank(channelName), "渠道名称参数不能为空");
        Integer strategyDay = receiveStrategyGenerateReqDto.getStrategyDay();
        AssertUtil.isTrue(null != strategyDay && strategyDay >=0 && strategyDay <=99, "设置天数参数有误");
    }
}
