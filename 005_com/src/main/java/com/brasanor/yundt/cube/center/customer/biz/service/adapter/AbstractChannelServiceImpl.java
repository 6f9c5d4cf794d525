/*
 * Implements the channel service over ChannelDas and EmpowerPlatformDas. Channels are created one
 * at a time or from an imported file, and both paths reject names and codes already stored. The
 * class also updates channels, logically deletes them unless an empower platform still refers to
 * them, syncs a list keyed by code, and sets approval results in the type field. Writes build
 * ChannelEo entities from request DTOs with DtoHelper, and reads convert ChannelEo rows back into
 * ChannelRespDto. The two paged queries copy paging metadata into a new DTO PageInfo and convert
 * the list separately.
 */
package com.brasanor.yundt.cube.center.customer.biz.service.adapter;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.log.LoggerFactory;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.CustomerExceptionCode;
import com.brasanor.yundt.cube.center.customer.api.dto.enums.StockStatus;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.customer.biz.utils.Assert;
import com.brasanor.yundt.cube.center.customer.biz.utils.EasyPoiExportUtil;
import com.brasanor.yundt.cube.center.customer.dao.das.ChannelDas;
import com.brasanor.yundt.cube.center.customer.dao.das.EmpowerPlatformDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.ChannelEo;
import com.brasanor.yundt.cube.center.customer.dao.eo.EmpowerPlatformEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 渠道表 服务实现类
 * </p>
 *
 */
public abstract class AbstractChannelServiceImpl implements IChannelService {

    /**
     * Injected DAO for the channel table; every read and write in this class goes through it.
     */
    @Resource
    private ChannelDas channelDas;

    /**
     * Injected DAO used only by removeChannel, to find empower platforms that still point at a
     * channel being removed.
     */
    @Resource
    private EmpowerPlatformDas empowerPlatformDas;

    private static final Logger logger = LoggerFactory.getLogger(AbstractChannelServiceImpl.class);


    /**
     * Checks the new name and code against every stored channel, in memory, and then inserts; the
     * returned id is the one set on the entity by the insert.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addChannel(ChannelReqDto addReqDto) {
        // 对渠道进行校验
        List<ChannelEo> channelEos = channelDas.selectAll();
        // With an empty table there is nothing to clash with, so both checks are skipped.
        if (channelEos.size() > 0) {
            String name = addReqDto.getName();
            String code = addReqDto.getCode();
            // Rejects the request with CHANNEL_NAME_REPETITION when any stored channel has exactly
            // this name; the code check on the next line works the same way with
            // CHANNEL_CODE_REPETITION.
            Assert.isTrue(!channelEos.stream().map(c -> c.getName()).collect(Collectors.toList()).stream().anyMatch(p -> name.equals(p)), CustomerExceptionCode.CHANNEL_NAME_REPETITION);
            Assert.isTrue(!channelEos.stream().map(c -> c.getCode()).collect(Collectors.toList()).stream().anyMatch(p -> code.equals(p)), CustomerExceptionCode.CHANNEL_CODE_REPETITION);
        }
        //保存渠道对象
        ChannelEo shopEo = new ChannelEo();
        DtoHelper.dto2Eo(addReqDto, shopEo);
        channelDas.insert(shopEo);
        return shopEo.getId();
    }

    /**
     * Parses the file at the DTO's url and validates the rows in stages: not empty, no blank names
     * or codes, no duplicates inside the file, then no clash with stored channels. Only if all
     * pass are the rows inserted in one batch. The first three stages throw, while database
     * clashes are returned as text.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String channelImport(ImportDto importDto) {
        String url = importDto.getUrl();
        List<ChannelReqDto> channelReqDtoList = null;

        try {
            // 解析文件
            channelReqDtoList = EasyPoiExportUtil.parseImportFile(url, ChannelReqDto.class);
        } catch (Exception e) {
            // Any parsing failure becomes a BizException with CHANNEL_IMPORT_PARSING_ERROR and
            // keeps the original exception as the cause.
            throw new BizException(CustomerExceptionCode.CHANNEL_IMPORT_PARSING_ERROR.getCode(), CustomerExceptionCode.CHANNEL_IMPORT_PARSING_ERROR.getMsg(), e);
        }

        // A file with no rows, or a null result from the parser, stops with CHANNEL_IMPORT_ERROR.
        Assert.isTrue(CollectionUtils.isNotEmpty(channelReqDtoList), CustomerExceptionCode.CHANNEL_IMPORT_ERROR);

        List<String> channelNameList = channelReqDtoList.stream().map(m -> m.getName()).collect(Collectors.toList());
        List<String> channelCodeList = channelReqDtoList.stream().map(m -> m.getCode()).collect(Collectors.toList());

        // Keeps only non-blank names; if this list is shorter than the row list, at least one row
        // has a blank name. The code list below works the same way.
        List<String> nameCollect = channelNameList
                .stream() // 转为流
                .filter(c -> StringUtils.isNotBlank(c)) // 过滤为空的
                .collect(Collectors.toList()); // 收集起来

        List<String> codeCollect = channelCodeList
                .stream() // 转为流
                .filter(c -> StringUtils.isNotBlank(c)) // 过滤为空的
                .collect(Collectors.toList()); // 收集起来

        // Blank checks run before the duplicate checks, so a file with both a blank name and a
        // repeated name reports IMPORT_CHANNEL_NAME_NULL.
        Assert.isTrue(channelReqDtoList.size() == nameCollect.size(), CustomerExceptionCode.IMPORT_CHANNEL_NAME_NULL);
        Assert.isTrue(channelReqDtoList.size() == codeCollect.size(), CustomerExceptionCode.IMPORT_CHANNEL_CODE_NULL);

        // Counts distinct values in the raw lists. For example, three rows named A, B, A give a
        // count of 2, which is not 3, so IMPORT_CHANNEL_NAME_REPETITION is thrown.
        long count = channelNameList.stream().distinct().count();
        long codeCount = channelCodeList.stream().distinct().count();

        Assert.isTrue(channelReqDtoList.size() == count, CustomerExceptionCode.IMPORT_CHANNEL_NAME_REPETITION);
        Assert.isTrue(channelReqDtoList.size() == codeCount, CustomerExceptionCode.IMPORT_CHANNEL_CODE_REPETITION);
        //对渠道进行校验
        List<ChannelEo> channelEoList = channelDas.selectAll();
        List<String> resultList = new ArrayList<>();
        for (int i = 0; i < channelReqDtoList.size(); i++) {
            // Reported row numbers are the list index plus 2, so the DTO at index 0 is reported as
            // row 2.
            Integer num = i + 2;
            if (channelEoList.size() > 0) {
                String name = channelReqDtoList.get(i).getName();
                String code = channelReqDtoList.get(i).getCode();
                // A row can add two messages, one for a name clash and one for a code clash with
                // any stored channel.
                if (channelEoList.stream().anyMatch(p -> p.getName().equals(name))) resultList.add("第" + num + "行数据的渠道名称与数据库重复,请修改渠道名称!");
                if (channelEoList.stream().anyMatch(p -> p.getCode().equals(code))) resultList.add("第" + num + "行数据的渠道编码与数据库重复,请修改渠道编码!");
            }
        }
        // When clashes exist, the messages are joined with commas and returned as the result, and
        // nothing is inserted.
        if (resultList.size() > 0) return String.join(",", resultList);
        // 赋值入库
        List<ChannelEo> channelEos = new ArrayList<>();
        // All rows are converted to entities and written with a single insertBatch call.
        DtoHelper.dtoList2EoList(channelReqDtoList, channelEos, ChannelEo.class);
        channelDas.insertBatch(channelEos);
        return "渠道导入成功！";
    }

    /**
     * Builds a fresh entity from the DTO and hands it to updateSelective, so which row changes
     * depends on the id carried in the DTO. No uniqueness check is made here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyChannel(ChannelReqDto modifyReqDto) {
        ChannelEo channelEo = new ChannelEo();
        DtoHelper.dto2Eo(modifyReqDto, channelEo);
        channelDas.updateSelective(channelEo);
    }

    /**
     * Takes a comma-separated id string, refuses the whole removal if any empower platform has a
     * channel_id in that set, and otherwise logically deletes each id in turn within one
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeChannel(String ids) {
        String[] removeIds = ids.split(",");

        //继承赋能平台关联该渠道时，不可删除
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Builds the channel_id IN filter from the split ids only when the raw string is not
        // blank.
        if(StringUtils.isNotBlank(ids)) sqlFilters.add(SqlFilter.in("channel_id", removeIds));
        EmpowerPlatformEo empowerPlatformEo = new EmpowerPlatformEo();
        empowerPlatformEo.setSqlFilters(sqlFilters);
        List<EmpowerPlatformEo> empowerPlatformEoList = empowerPlatformDas.select(empowerPlatformEo);
        // A single linked platform stops the removal with CHANNEL_RELATION_PLATFORM_CANNOT_DELETE
        // before any delete runs.
        Assert.isTrue(CollectionUtils.isEmpty(empowerPlatformEoList), CustomerExceptionCode.CHANNEL_RELATION_PLATFORM_CANNOT_DELETE);
        
        // Each piece is parsed with Long.valueOf; a non-numeric piece throws, and rollbackFor =
        // Exception rolls back deletes already made in this call.
        for (String id : removeIds) {
            channelDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 渠道信息单向同步,更新本地数据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void oaChannelSync(List<ChannelReqDto> channelSyncReqDtoList) {
        // Loads the stored channels whose code appears in the incoming list, updates those matches
        // and batch-inserts the rest. Any exception is wrapped as CHANNEL_SAP_FAIL.
        try {
            //获取渠道集合信息
            List<String> codes = channelSyncReqDtoList.stream().map(c -> c.getCode()).collect(Collectors.toList());
            //创建渠道对象
            ChannelEo channelEo = new ChannelEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // The code IN filter is added only when at least one code was collected.
            if (CollectionUtils.isNotEmpty(codes)) {
                sqlFilterList.add(SqlFilter.in("code", codes));
            }
            //筛选已存在的渠道集合
            channelEo.setSqlFilters(sqlFilterList);
            List<ChannelEo> channelEos = channelDas.select(channelEo);
            //声明渠道新增集合
            List<ChannelEo> channelAddList = new ArrayList<>();
            // When some codes already exist, each incoming DTO is compared against every loaded
            // channel, so matching is by code and the stored id is kept.
            if (CollectionUtils.isNotEmpty(channelEos)) {
                List<String> collect = channelEos.stream().map(eo -> eo.getCode()).collect(Collectors.toList());
                channelSyncReqDtoList.stream().forEach(c -> {
                    //如果已存在更新信息
                    channelEos.stream().forEach(channel -> {
                        if (channel.getCode().equals(c.getCode())) {
                            ChannelEo eo = new ChannelEo();
                            eo.setCode(c.getCode());
                            eo.setName(c.getName());
                            eo.setId(channel.getId());
                            eo.setStatus(c.getStatus());
                            // Only code, name, status and the stored id are set on the update
                            // entity; other columns are not set on it.
                            channelDas.updateSelective(eo);
                        }
                    });
                    //如果不存在则新增
                    if (!collect.contains(c.getCode())) {
                        ChannelEo eo = new ChannelEo();
                        eo.setCode(c.getCode());
                        eo.setName(c.getName());
                        eo.setStatus(c.getStatus());
                        channelAddList.add(eo);
                    }
                });
            } else {
                // When no incoming code exists yet, the whole list is copied into new entities
                // with CubeBeanUtils, not just the three fields set above.
                CubeBeanUtils.copyCollection(channelAddList, channelSyncReqDtoList, ChannelEo.class);
            }
            if (CollectionUtils.isNotEmpty(channelAddList)) {
                channelDas.insertBatch(channelAddList);
            }
        } catch (Exception e) {
            throw new BizException(CustomerExceptionCode.CHANNEL_SAP_FAIL.getCode(), CustomerExceptionCode.CHANNEL_SAP_FAIL.getMsg(), e);
        }
    }

    /**
     * 审批不通过,修改渠道状态
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void stockRelationChannel(List<Long> ids) {
        // Marks each id with the APPROVE_FAIL code in the type column, using one updateSelective
        // call per id inside the transaction.
        ids.stream().forEach(id -> {
            ChannelEo channelEo = new ChannelEo();
            channelEo.setId(id);
            channelEo.setType(StockStatus.APPROVE_FAIL.getCode());
            channelDas.updateSelective(channelEo);
        });
    }

    /**
     * 审批通过,更新渠道状态
     */
    @Override
    public void stockUpdateChannel(List<Long> ids) {
        // Marks each id with the APPROVE_PASS code in the type column, one updateSelective call
        // per id; this is the value queryByTypePage filters on.
        ids.stream().forEach(id -> {
            ChannelEo channelEo = new ChannelEo();
            channelEo.setId(id);
            channelEo.setType(StockStatus.APPROVE_PASS.getCode());
            channelDas.updateSelective(channelEo);
        });
    }

    /**
     * Loads by primary key and copies the entity into a new response DTO.
     */
    @Override
    public ChannelRespDto queryById(Long id) {
        ChannelEo channelEo = channelDas.selectByPrimaryKey(id);
        ChannelRespDto channelRespDto = new ChannelRespDto();
        DtoHelper.eo2Dto(channelEo, channelRespDto);
        return channelRespDto;
    }

    /**
     * 根据渠道名称查询
     *
     * @param name
     * @return
     */
    @Override
    public ChannelRespDto queryByName(String name) {
        // Uses an entity whose only set field is the name as the query example for selectOne.
        ChannelEo channelEo = channelDas.selectOne(new ChannelEo().setName(name));
        ChannelRespDto channelRespDto = new ChannelRespDto();
        DtoHelper.eo2Dto(channelEo, channelRespDto);
        return channelRespDto;
    }

    /**
     * 根据渠道编号列表查询
     *
     * @param codes
     * @return
     */
    @Override
    public List<ChannelRespDto> queryByCodes(List<String> codes) {
        ChannelEo channelEo = new ChannelEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // Queries only when codes has entries; for a null or empty list the method returns null
        // rather than an empty list.
        if (CollectionUtils.isNotEmpty(codes)) {
            sqlFilterList.add(SqlFilter.in("code", codes));
            channelEo.setSqlFilters(sqlFilterList);
            List<ChannelEo> channelEoList = channelDas.select(channelEo);

            List<ChannelRespDto> channelRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(channelEoList, channelRespDtoList, ChannelRespDto.class);
            return channelRespDtoList;
        }
        return null;
    }

    /**
     * 查询审批通过的渠道集合
     */
    @Override
    public PageInfo<ChannelRespDto> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        // The filter is a JSON string parsed into a ChannelRespDto; only its name and code are
        // read.
        ChannelRespDto channelRespDto = JSON.parseObject(filter, ChannelRespDto.class);

        ChannelEo channelEo = new ChannelEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();

        // The APPROVE_PASS condition on type is always applied, so only channels marked by
        // stockUpdateChannel are returned.
        sqlFilters.add(SqlFilter.eq("type", StockStatus.APPROVE_PASS.getCode()));

        if (StringUtils.isNotBlank(channelRespDto.getName())) {
            // The name is wrapped in % on both sides for a contains match; the code condition
            // below is built the same way.
            sqlFilters.add(SqlFilter.like("name", "%" + channelRespDto.getName() + "%"));
        }
        if (StringUtils.isNotBlank(channelRespDto.getCode())) {
            sqlFilters.add(SqlFilter.like("code", "%" + channelRespDto.getCode() + "%"));
        }
        // Newest channels come first, ordered by create_time descending.
        channelEo.setOrderByDesc("create_time");
        channelEo.setSqlFilters(sqlFilters);
        PageInfo<ChannelEo> eoPageInfo = channelDas.selectPage(channelEo, pageNum, pageSize);
        PageInfo<ChannelRespDto> dtoPageInfo = new PageInfo<>();
        // Copies paging metadata but skips list and navigatepageNums; the list is converted to
        // DTOs and set separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 根据渠道id集合查询对应渠道集合
     *
     * @return
     */
    @Override
    public List<ChannelRespDto> queryListByIds(List<Long> ids) {
        ChannelEo channelEo = new ChannelEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(ids)) {
            // The ids are joined into one comma-separated string for the IN filter, so ids 3 and 7
            // become "3,7". As with queryByCodes, an empty or null list returns null.
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(ids, ",")));
            channelEo.setSqlFilters(sqlFilterList);
            List<ChannelEo> channelEoList = channelDas.select(channelEo);

            List<ChannelRespDto> channelRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(channelEoList, channelRespDtoList, ChannelRespDto.class);
            return channelRespDtoList;
        }
        return null;
    }

    /**
     * 查询全部
     *
     * @return
     */
    @Override
    public List<ChannelRespDto> selectAll() {
        List<ChannelRespDto> channelRespDtoList = new ArrayList<>();
        List<ChannelEo> channelEos = channelDas.selectAll();
        DtoHelper.eoList2DtoList(channelEos, channelRespDtoList, ChannelRespDto.class);
        return channelRespDtoList;
    }

    /**
     * 根据时间查询渠道
     *
     * @param updateTime
     * @return
     */
    @Override
    public List<ChannelRespDto> queryChannelListByTime(String updateTime) {
        List<ChannelRespDto> channelRespDtoList = new ArrayList<>();
        // A null or empty updateTime returns every channel.
        if (StringUtils.isEmpty(updateTime)) {
            List<ChannelEo> channelEos = channelDas.selectAll();
            DtoHelper.eoList2DtoList(channelEos, channelRespDtoList, ChannelRespDto.class);
        } else {
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // Otherwise the time string is passed unchanged as an update_time greater-or-equal
            // condition, giving an incremental pull of rows changed since that time.
            sqlFilterList.add(SqlFilter.ge("update_time", updateTime));// 大于等于
            ChannelEo channelEo = new ChannelEo();
            channelEo.setSqlFilters(sqlFilterList);
            List<ChannelEo> select = channelDas.select(channelEo);
            DtoHelper.eoList2DtoList(select, channelRespDtoList, ChannelRespDto.class);

        }
        return channelRespDtoList;
    }

    @Override
    public PageInfo<ChannelRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        ChannelReqDto channelReqDto = JSON.parseObject(filter, ChannelReqDto.class);
        // Builds the query with the DAO's chained wrapper instead of SqlFilter. Unlike
        // queryByTypePage, it has no type condition and no ordering.
        ExtQueryChainWrapper<ChannelEo> channelFilter = channelDas.filter();
        if (StringUtils.isNotBlank(channelReqDto.getName())) {
            channelFilter.like("name", channelReqDto.getName());
        }
        if (StringUtils.isNotBlank(channelReqDto.getCode())) {
            channelFilter.like("code", channelReqDto.getCode());
        }
        PageInfo<ChannelEo> eoPageInfo = channelFilter.page(pageNum, pageSize);

        PageInfo<ChannelRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ChannelRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ChannelRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Returns null for every channel code.
     */
    @Override
    public ChannelRespDto queryByChannelCode(String channelCode) {
        return null;
    }

}
