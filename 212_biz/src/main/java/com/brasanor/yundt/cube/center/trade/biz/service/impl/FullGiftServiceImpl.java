/*
 * Manages full-gift promotions, each stored as a main row plus three kinds of child rows: gift
 * settings, item ranges and applicable channels, all keyed by the main row's id. Saving writes the
 * main row and then rebuilds every kind of child row from the request. For the ALL item-range
 * type, the range is filled instead from the shops named in the channel list, using the shop and
 * channel-item query services. Status moves through the batch operations: saves accept DRAFT or
 * WAIT_AUDIT, audit turns WAIT_AUDIT into WAIT_RUN, RUNNING or REJECT, stop applies to WAIT_RUN or
 * RUNNING, and delete applies only to DRAFT. Reads return either a filtered page of main rows or
 * one row with its children and shop names filled in.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IChannelItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.FullGiftStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.ItemRangeTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftForChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftItemRangeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftOperateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftPromotionSettingReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.FullGiftReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftForChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftItemRangeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftPromotionSettingRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.FullGiftRespDto;
import com.brasanor.yundt.cube.center.trade.biz.service.IFullGiftService;
import com.brasanor.yundt.cube.center.trade.dao.das.FullGiftDas;
import com.brasanor.yundt.cube.center.trade.dao.das.FullGiftForChannelDas;
import com.brasanor.yundt.cube.center.trade.dao.das.FullGiftItemRangeDas;
import com.brasanor.yundt.cube.center.trade.dao.das.FullGiftPromotionSettingDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftForChannelEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftItemRangeEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.FullGiftPromotionSettingEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 满赠管理业务层
 */
@Service
public class FullGiftServiceImpl implements IFullGiftService {

    private Logger logger = LoggerFactory.getLogger(IFullGiftService.class);
    /**
     * Holds each newly generated activity code as a cache entry while saveFullGift creates the
     * row.
     */
    @Resource
    private ICacheService cacheService;

    @Resource
    private FullGiftDas fullGiftDas;

    @Resource
    private FullGiftPromotionSettingDas fullGiftPromotionSettingDas;

    @Resource
    private FullGiftItemRangeDas fullGiftItemRangeDas;

    @Resource
    private FullGiftForChannelDas fullGiftForChannelDas;

    /**
     * Looked up by shop code: saveFullGift uses it to get shop ids for the ALL range, and
     * queryById uses it to get shop names.
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * Paged through by listChannelItemByShopIds to build the ALL item range.
     */
    @Resource
    private IChannelItemQueryApi channelItemQueryApi;

    /**
     * Creates a full gift when the request has no id and otherwise updates it, then returns the
     * main row's id. In both cases the child rows are written from the request, so an update
     * replaces all existing settings, ranges and channels. Because of the transaction, an
     * exception from any step, including the shop and item lookups, undoes every write made here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveFullGift(FullGiftReqDto addReqDto){
        logger.info("新增满赠管理，入参：{}",JSON.toJSONString(addReqDto));
        Long fullGifId = addReqDto.getId();
        FullGiftEo fullGiftCheck = new FullGiftEo();
        fullGiftCheck.setActivityLevel(addReqDto.getActivityLevel());

        //校验活动优先级
        FullGiftEo exists = fullGiftDas.exists(addReqDto.getActivityLevel(),addReqDto.getStartTime(),addReqDto.getEndTime());
        // For a new row fullGifId is null, so any row returned by the priority check counts as a
        // conflict. On update, a match that is the row being edited is allowed.
        if(null != exists && !exists.getId().equals(fullGifId)){
            throw new BizException("该事件段内的活动优先级已存在，请更改时间段或者活动优先级！");
        }
        // Only DRAFT and WAIT_AUDIT are accepted here; the later statuses are set by batchAudit
        // and batchStop.
        if(!FullGiftStatusEnum.DRAFT.getStatus().equals(addReqDto.getStatus())
                && !FullGiftStatusEnum.WAIT_AUDIT.getStatus().equals(addReqDto.getStatus())){
            throw new BizException("提交状态不正确，只能为草稿、待审核状态！");
        }

        if(null == fullGifId){
            //新增满赠
            FullGiftEo fullGiftEo = new FullGiftEo();
            // The code is MZ, then the current time to the millisecond, then
            // Math.round((r+1)*1000) for r in [0,1), which gives a number from 1000 to 2000. For
            // example, r = 0.4567 gives 1456.7, which rounds to 1457.
            String activityCode = "MZ"+ DateUtil.getDateFormat(new Date(),"yyyyMMddHHmmssSSS") + Math.round((Math.random()+1)*1000);

            // Loops while a cache entry already exists under this code, then writes an entry of
            // its own under it before inserting the row.
            String cacheCode = cacheService.getCache(activityCode, String.class);
            while (StringUtils.isNotBlank(cacheCode)){
                cacheCode = cacheService.getCache(activityCode, String.class);
            }
            cacheService.setCache(activityCode, 1, 2000);
            // The request id is null on this path, so the insert assigns the id and it is read
            // back into fullGifId.
            DtoHelper.dto2Eo(addReqDto,fullGiftEo);
            fullGiftEo.setActivityCode(activityCode);
            fullGiftDas.insert(fullGiftEo);
            fullGifId = fullGiftEo.getId();
        } else{
            //更新满赠
            FullGiftEo fullGiftUpdate = new FullGiftEo();
            // activityCode is left unset on the update object, so the request's value for it is
            // not passed to the update.
            BeanUtils.copyProperties(addReqDto,fullGiftUpdate,new String[]{"activityCode"});
            fullGiftDas.updateSelective(fullGiftUpdate);

            // All three kinds of child rows for this id are deleted so the inserts below can
            // rebuild them from the request. Child lists must therefore be sent complete on every
            // update; an omitted or empty list leaves that kind with no rows.
            FullGiftPromotionSettingEo fullGiftPromotionSetting = new FullGiftPromotionSettingEo();
            fullGiftPromotionSetting.setFullGiftId(addReqDto.getId());
            fullGiftPromotionSettingDas.deleteByExample(fullGiftPromotionSetting);

            FullGiftItemRangeEo fullGiftItemRangeEo = new FullGiftItemRangeEo();
            fullGiftItemRangeEo.setFullGiftId(addReqDto.getId());
            fullGiftItemRangeDas.deleteByExample(fullGiftItemRangeEo);

            FullGiftForChannelEo fullGiftForChannelEo = new FullGiftForChannelEo();
            fullGiftForChannelEo.setFullGiftId(addReqDto.getId());
            fullGiftForChannelDas.deleteByExample(fullGiftForChannelEo);
        }

        //新增赠品集合
        Long fullGifTempId = fullGifId;
        List<FullGiftPromotionSettingReqDto> promotionSettings = addReqDto.getPromotionSettings();
        if(CollectionUtils.isNotEmpty(promotionSettings)){

            List<FullGiftPromotionSettingEo> fullGiftPromotionSettingEos = new ArrayList<>();
            // The lambdas capture fullGifTempId because fullGifId is reassigned above and so
            // cannot be captured.
            promotionSettings.stream().forEach(fullGiftPromotionSettingReqDto -> {
                FullGiftPromotionSettingEo fullGiftPromotionSetting = new FullGiftPromotionSettingEo();
                // id is excluded so each setting is inserted as a new row tied to the saved full
                // gift. It does not reuse the id it had before the delete above.
                BeanUtils.copyProperties(fullGiftPromotionSettingReqDto,fullGiftPromotionSetting,new String[]{"id"});
                fullGiftPromotionSetting.setFullGiftId(fullGifTempId);
                fullGiftPromotionSettingEos.add(fullGiftPromotionSetting);
            });
            // Settings, ranges and channels are each written with one batch insert, which is
            // skipped when the list is empty.
            fullGiftPromotionSettingDas.insertBatch(fullGiftPromotionSettingEos);
        }

        //该活动将商城的全部商品作为赠送范围
        if(ItemRangeTypeEnum.ALL.getType().equals(addReqDto.getItemRangeType())){
            // For the ALL type the range is derived rather than taken from the request, and the
            // request's itemRanges is not read. Channel shop codes are resolved to shop ids, and
            // each returned channel item becomes one range row.
            List<String> shopCodes = addReqDto.getForChannels().stream().map(FullGiftForChannelReqDto::getShopCode).collect(Collectors.toList());
            ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
            shopQueryReqDto.setCodes(shopCodes);
            List<ShopDto> shops = shopQueryApi.queryShopByCode(shopQueryReqDto).getData();
            // If no shop matches the codes, or no channel items come back, no range rows are
            // written.
            if(CollectionUtils.isNotEmpty(shops)){
                List<Long> shopIds = shops.stream().map(ShopDto::getId).collect(Collectors.toList());
                List<ChannelItemRespDto> channelItems = this.listChannelItemByShopIds(shopIds);
                if(CollectionUtils.isNotEmpty(channelItems)){
                    List<FullGiftItemRangeEo> fullGiftItemRangeEos = new ArrayList<>();
                    channelItems.stream().forEach(channelItemRespDto -> {
                        FullGiftItemRangeEo fullGiftItemRangeEo = new FullGiftItemRangeEo();
                        fullGiftItemRangeEo.setFullGiftId(fullGifTempId);
                        fullGiftItemRangeEo.setShopCode(channelItemRespDto.getShopCode());
                        fullGiftItemRangeEo.setItemCode(channelItemRespDto.getItemCode());
                        fullGiftItemRangeEo.setSkuCode(channelItemRespDto.getSkuCode());
                        fullGiftItemRangeEo.setItemName(channelItemRespDto.getItemName());
                        fullGiftItemRangeEo.setDirId(channelItemRespDto.getDirId());
                        fullGiftItemRangeEo.setDirName(channelItemRespDto.getDirName());
                        // Only these fields are copied from each channel item, and the price is
                        // read from getRetallPrice.
                        fullGiftItemRangeEo.setRetailPrice(channelItemRespDto.getRetallPrice());
                        fullGiftItemRangeEos.add(fullGiftItemRangeEo);
                    });
                    fullGiftItemRangeDas.insertBatch(fullGiftItemRangeEos);
                }
            }
        }else{
            //新增赠送范围
            List<FullGiftItemRangeReqDto> fullGiftItemRanges = addReqDto.getItemRanges();
            if(CollectionUtils.isNotEmpty(fullGiftItemRanges)){
                List<FullGiftItemRangeEo> fullGiftItemRangeEos = new ArrayList<>();
                fullGiftItemRanges.stream().forEach(fullGiftItemRangeRespDto -> {
                    FullGiftItemRangeEo fullGiftItemRangeEo = new FullGiftItemRangeEo();
                    // Follows the same pattern as the settings: ids are dropped and each row gets
                    // the saved full gift's id.
                    BeanUtils.copyProperties(fullGiftItemRangeRespDto,fullGiftItemRangeEo,new String[]{"id"});
                    fullGiftItemRangeEo.setFullGiftId(fullGifTempId);
                    fullGiftItemRangeEos.add(fullGiftItemRangeEo);
                });
                fullGiftItemRangeDas.insertBatch(fullGiftItemRangeEos);
            }
        }

        //新增适用渠道
        List<FullGiftForChannelReqDto> forChannels = addReqDto.getForChannels();
        if(CollectionUtils.isNotEmpty(forChannels)){
            List<FullGiftForChannelEo> fullGiftForChannelEos = new ArrayList<>();

            forChannels.stream().forEach(fullGiftForChannelReqDto -> {
                FullGiftForChannelEo fullGiftForChannelEo = new FullGiftForChannelEo();
                BeanUtils.copyProperties(fullGiftForChannelReqDto,fullGiftForChannelEo,new String[]{"id"});
                fullGiftForChannelEo.setFullGiftId(fullGifTempId);
                fullGiftForChannelEos.add(fullGiftForChannelEo);
            });
            fullGiftForChannelDas.insertBatch(fullGiftForChannelEos);
        }

        // Holds the id the insert assigned for a new row, or the request id on update.
        return fullGifTempId;
    }

    /**
     * Collects channel items page by page, 1000 per page, using the JSON of an empty
     * ChannelItemReqDto as the filter. The first call returns page 1 and the total page count. The
     * loop then fetches pages 2 through getPages(), so 2500 items take three calls returning 1000,
     * 1000 and 500 items.
     */
    private List<ChannelItemRespDto> listChannelItemByShopIds(List<Long> shopIds){

        ChannelItemReqDto channelItemReqDto = new ChannelItemReqDto();
        String filter = JSON.toJSONString(channelItemReqDto);
        int pageNum = 1;
        int pageSize = 1000;
        List<ChannelItemRespDto> channelItems = new ArrayList<>();
        PageInfo<ChannelItemRespDto> pageInfo =  channelItemQueryApi.queryByPage(filter, 1, pageSize).getData();
        if(CollectionUtils.isNotEmpty(pageInfo.getList())){
            channelItems.addAll(pageInfo.getList());
        }
        // i runs from 1 to pages-1 and requests page i+1, because page 1 was already read. A
        // single-page result makes no further calls.
        for(int i = pageNum ; i < pageInfo.getPages() ; i ++){
            pageInfo =  channelItemQueryApi.queryByPage(filter, (i+1), pageSize).getData();
            if(CollectionUtils.isNotEmpty(pageInfo.getList())){
                channelItems.addAll(pageInfo.getList());
            }
        }

        return channelItems;
    }

    /**
     * Approves or rejects the given ids as one batch. Every loaded row must be WAIT_AUDIT whatever
     * status is requested, and one wrong row throws and rolls back the whole batch. A requested
     * status other than PASS or REJECT passes the checks but writes nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchAudit(FullGiftOperateReqDto fullGiftOperateReqDto){
        logger.info("批量审核满赠管理，入参fullGiftOperateDto：{}",JSON.toJSONString(fullGiftOperateReqDto));
        List<Long> ids = fullGiftOperateReqDto.getIds();
        // A null or empty id list is rejected before any query runs.
        if(CollectionUtils.isEmpty(ids)){
            throw new BizException("审核id集合不能为空！");
        }

        FullGiftEo fullGiftEo = new FullGiftEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id",ids));
        fullGiftEo.setSqlFilters(sqlFilters);
        // Page 1 with size ids.size() loads at most that many rows. Ids with no row are simply
        // absent, so they pass the status checks without error.
        List<FullGiftEo> fullGifts = fullGiftDas.select(fullGiftEo,1,ids.size());

        Date now = new Date();
        for (FullGiftEo fullGift :fullGifts){
            if(!FullGiftStatusEnum.WAIT_AUDIT.getStatus().equals(fullGift.getStatus())){
                throw new BizException("数据不为待审核状态，不能通过审核！");
            }
            // On PASS, the new status follows the activity window as of now. A start later than
            // now gives WAIT_RUN, now between start and end gives RUNNING, and an end already past
            // throws. For example, start tomorrow gives WAIT_RUN, and start yesterday with end
            // tomorrow gives RUNNING.
            if(FullGiftStatusEnum.PASS.getStatus().equals(fullGiftOperateReqDto.getStatus())){
                // 计算活动状态
                if(now.before(fullGift.getStartTime()) ){
                    fullGift.setStatus(FullGiftStatusEnum.WAIT_RUN.getStatus());
                }else if(now.before(fullGift.getEndTime())){
                    fullGift.setStatus(FullGiftStatusEnum.RUNNING.getStatus());
                }else if(now.after(fullGift.getEndTime())){
                    throw new BizException("结束时间早于当前时间，不能审核通过！");
                }
            }
        }

        if(FullGiftStatusEnum.PASS.getStatus().equals(fullGiftOperateReqDto.getStatus())){
            // Each row is updated separately because approved rows can end up in different
            // statuses.
            fullGifts.stream().forEach(fullGift ->{
                FullGiftEo fullGiftUpdate = new FullGiftEo();
                fullGiftUpdate.setId(fullGift.getId());
                fullGiftUpdate.setStatus(fullGift.getStatus());
                fullGiftDas.updateSelective(fullGiftUpdate);
                logger.info("满赠活动审核通过，id:{}.status:{}",fullGift.getId(),fullGift.getStatus());
            });
        }else if(FullGiftStatusEnum.REJECT.getStatus().equals(fullGiftOperateReqDto.getStatus())){
            logger.info("满赠活动审核不通过，ids:{}",JSON.toJSONString(ids));
            // The update reuses fullGiftEo, whose id filter is still set. One call therefore gives
            // every selected id the REJECT status and the same reason.
            fullGiftEo.setStatus(FullGiftStatusEnum.REJECT.getStatus());
            fullGiftEo.setRejectReason(fullGiftOperateReqDto.getRejectReason());
            fullGiftDas.updateSelectiveSqlFilter(fullGiftEo);
        }
    }

    /**
     * Deletes the given full gifts only when every loaded row is DRAFT. Ids with no row pass the
     * check, as in batchAudit.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchDelete(FullGiftOperateReqDto fullGiftOperateReqDto){
        logger.info("批量删除满赠管理，入参fullGiftOperateDto：{}",JSON.toJSONString(fullGiftOperateReqDto));

        List<Long> ids = fullGiftOperateReqDto.getIds();
        if(CollectionUtils.isEmpty(ids)){
            throw new BizException("删除id集合不能为空.");
        }

        FullGiftEo fullGiftEo = new FullGiftEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id",ids));
        fullGiftEo.setSqlFilters(sqlFilters);
        List<FullGiftEo> fullGifts = fullGiftDas.select(fullGiftEo,1,ids.size());

        // Only rows in DRAFT status pass this check. One row in another status stops the
        // whole deletion.
        for (FullGiftEo fullGift :fullGifts){
            if(!FullGiftStatusEnum.DRAFT.getStatus().equals(fullGift.getStatus())){
                throw new BizException(fullGift.getId()+"此数据不为草稿数据，不能进行删除！");
            }
        }

        // Deletes by the id filter already set on fullGiftEo, the same filter used to load the
        // rows.
        fullGiftDas.deleteByExample(fullGiftEo);

    }

    /**
     * Stops full gifts that are WAIT_RUN or RUNNING; any other status among the loaded rows throws
     * before anything is written. The stop note is stored in the rejectReason field.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchStop(FullGiftOperateReqDto fullGiftOperateReqDto){
        logger.info("批量终止满赠管理，入参fullGiftOperateDto：{}",JSON.toJSONString(fullGiftOperateReqDto));

        List<Long> ids = fullGiftOperateReqDto.getIds();
        if(CollectionUtils.isEmpty(ids)){
            throw new BizException("审核id集合不能为空！");
        }

        FullGiftEo fullGiftEo = new FullGiftEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id",ids));
        fullGiftEo.setSqlFilters(sqlFilters);
        List<FullGiftEo> fullGifts = fullGiftDas.select(fullGiftEo,1,ids.size());

        for (FullGiftEo fullGift :fullGifts){
            if(!FullGiftStatusEnum.WAIT_RUN.getStatus().equals(fullGift.getStatus())
                    && !FullGiftStatusEnum.RUNNING.getStatus().equals(fullGift.getStatus())){
                throw new BizException("只有待执行、执行中的状态的数据才能进行终止操作！");
            }
        }

        // As on the reject path of batchAudit, one filtered update sets STOP and the same reason
        // on every selected id.
        fullGiftEo.setStatus(FullGiftStatusEnum.STOP.getStatus());
        fullGiftEo.setRejectReason(fullGiftOperateReqDto.getRejectReason());
        fullGiftDas.updateSelectiveSqlFilter(fullGiftEo);
    }

    /**
     * Builds a page query from the request: plain fields are copied onto the example object, and
     * filters are added for the name and each optional time bound.
     */
    @Override
    public PageInfo<FullGiftRespDto>  queryByPage(FullGiftReqDto fullGiftReqDto, Integer pageNum, Integer pageSize){

        FullGiftEo fullGiftEo = new FullGiftEo();
        // activityName is left out of the copy and added below as a like filter with % on both
        // sides, so a name fragment matches anywhere in the name.
        DtoHelper.dto2Eo(fullGiftReqDto,fullGiftEo,new String[] {"activityName"});

        List<SqlFilter> sqlFilters = new ArrayList<>();
        if(StringUtils.isNotBlank(fullGiftReqDto.getActivityName())){
            sqlFilters.add(SqlFilter.like("activityName","%"+fullGiftReqDto.getActivityName()+"%"));
        }

        // Each bound is added only when it is non-blank and is passed as the request string. ge
        // and le make both ends inclusive, and either end may be given alone.
        if(StringUtils.isNotBlank(fullGiftReqDto.getStartTimeBegin())){
            sqlFilters.add(SqlFilter.ge("startTime",fullGiftReqDto.getStartTimeBegin()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getStartTimeEnd())){
            sqlFilters.add(SqlFilter.le("startTime",fullGiftReqDto.getStartTimeEnd()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getEndTimeBegin())){
            sqlFilters.add(SqlFilter.ge("endTime",fullGiftReqDto.getEndTimeBegin()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getEndTimeEnd())){
            sqlFilters.add(SqlFilter.le("endTime",fullGiftReqDto.getEndTimeEnd()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getCreateTimeBegin())){
            sqlFilters.add(SqlFilter.ge("createTime",fullGiftReqDto.getCreateTimeBegin()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getCreateTimeEnd())){
            sqlFilters.add(SqlFilter.le("createTime",fullGiftReqDto.getCreateTimeEnd()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getAuditTimeBegin())){
            sqlFilters.add(SqlFilter.ge("auditTime",fullGiftReqDto.getAuditTimeBegin()));
        }
        if(StringUtils.isNotBlank(fullGiftReqDto.getAuditTimeEnd())){
            sqlFilters.add(SqlFilter.le("auditTime",fullGiftReqDto.getAuditTimeEnd()));
        }
        fullGiftEo.setSqlFilters(sqlFilters);

        PageInfo<FullGiftEo> eoPageInfo = fullGiftDas.selectPage(fullGiftEo,pageNum,pageSize);
        PageInfo<FullGiftRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied but list and navigatepageNums are skipped. The list is rebuilt
        // below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<FullGiftRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, FullGiftRespDto.class);
        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Loads one full gift with its settings, item ranges and channels, each limited to page 1 of
     * 1000 rows. It then fills in shop names on the channels and ranges.
     */
    @Override
    public FullGiftRespDto queryById(Long id){
        FullGiftEo fullGiftEo = fullGiftDas.selectByPrimaryKey(id);
        FullGiftRespDto fullGiftRespDto = new FullGiftRespDto();
        DtoHelper.eo2Dto(fullGiftEo,fullGiftRespDto);

        //查询赠品集合
        List<FullGiftPromotionSettingRespDto> promotionSettings = new ArrayList<>();
        FullGiftPromotionSettingEo settingSelect = new FullGiftPromotionSettingEo();
        settingSelect.setFullGiftId(id);
        List<FullGiftPromotionSettingEo> fullGiftPromotionSettings = fullGiftPromotionSettingDas.select(settingSelect,1,1000);
        DtoHelper.eoList2DtoList(fullGiftPromotionSettings,promotionSettings,FullGiftPromotionSettingRespDto.class);
        fullGiftRespDto.setPromotionSettings(promotionSettings);

        //查询赠品范围集合
        List<FullGiftItemRangeRespDto> itemRanges = new ArrayList<>();
        FullGiftItemRangeEo itemRangeSelect = new FullGiftItemRangeEo();
        itemRangeSelect.setFullGiftId(id);
        List<FullGiftItemRangeEo> fullGiftItemRanges = fullGiftItemRangeDas.select(itemRangeSelect,1,1000);
        DtoHelper.eoList2DtoList(fullGiftItemRanges,itemRanges,FullGiftItemRangeRespDto.class);
        fullGiftRespDto.setItemRanges(itemRanges);

        //查询适用渠道集合
        List<FullGiftForChannelRespDto> forChannels = new ArrayList<>();
        FullGiftForChannelEo forChannelSelect = new FullGiftForChannelEo();
        forChannelSelect.setFullGiftId(id);
        List<FullGiftForChannelEo> fullGiftForChannels = fullGiftForChannelDas.select(forChannelSelect,1,1000);
        DtoHelper.eoList2DtoList(fullGiftForChannels,forChannels,FullGiftForChannelRespDto.class);

        // Duplicate shop codes are removed before the lookup, so each shop is requested once.
        List<String> shopCodes = forChannels.stream().map(FullGiftForChannelRespDto::getShopCode).distinct().collect(Collectors.toList());
        ShopQueryReqDto shopQueryReqDto = new ShopQueryReqDto();
        shopQueryReqDto.setCodes(shopCodes);
        List<ShopDto> shops = shopQueryApi.queryShopByCode(shopQueryReqDto).getData();

        if(CollectionUtils.isNotEmpty(shops)){
            // Collectors.toMap throws IllegalStateException if two returned shops share a code.
            Map<String,String> shopNameMap = shops.stream().collect(Collectors.toMap(ShopDto::getCode, ShopDto::getName));

            forChannels.stream().forEach(fullGiftForChannelRespDto -> {
                // A shop code with no matching shop gets a null shop name.
                String shopName = shopNameMap.get(fullGiftForChannelRespDto.getShopCode());
                fullGiftForChannelRespDto.setShopName(shopName);
            });

            // Item ranges take names from the same map, which holds only the channels' shops. A
            // range row in any other shop keeps a null name.
            itemRanges.stream().forEach(fullGiftItemRangeRespDto -> {

                String shopName = shopNameMap.get(fullGiftItemRangeRespDto.getShopCode());
                fullGiftItemRangeRespDto.setShopName(shopName);
            });
        }

        fullGiftRespDto.setForChannels(forChannels);

        return fullGiftRespDto;
    }

}
