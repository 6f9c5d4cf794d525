/*
 * Stores and reads item prices kept per department, turning request DTOs into entities for the DAS
 * and entities back into response DTOs. The batch "conduct" path works through each request in
 * turn. For each one it takes a lock on the code and department pair, looks up any existing row,
 * and sorts the request into an insert list or an update list. It writes both lists only after the
 * loop has finished and every lock has been released. The code-based price lookups return one row:
 * among rows with a positive price, the one whose department code parses to the lowest integer.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.exceptions.BizException;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.yundt.cube.center.item.api.constants.MutexLockEnum;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDepartmentPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDepartmentPriceRespDto;
import com.brasanor.yundt.cube.center.item.biz.service.IItemDepartmentPriceService;
import com.brasanor.yundt.cube.center.item.dao.das.ItemDepartmentPriceDas;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemDepartmentPriceEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ItemDepartmentPriceServiceImpl implements IItemDepartmentPriceService {

    private static Logger logger = LoggerFactory.getLogger(ItemDepartmentPriceServiceImpl.class);

    /**
     * Only batchConductItemDepartmentPrice uses this, to serialise the lookup-then-decide step for
     * one code and department pair.
     */
    @Resource
    protected ILockService iLockService;

    @Resource
    private ItemDepartmentPriceDas itemDepartmentPriceDas;

    @Override
    public Long addItemDepartmentPrice(ItemDepartmentPriceReqDto addReqDto) {
        ItemDepartmentPriceEo itemDepartmentPriceEo = new ItemDepartmentPriceEo();
        DtoHelper.dto2Eo(addReqDto,itemDepartmentPriceEo);
        itemDepartmentPriceDas.insert(itemDepartmentPriceEo);
        return itemDepartmentPriceEo.getId();
    }

    @Override
    public void batchAddItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        // A null or empty input list leaves this list empty, so insertBatch is never called with
        // nothing to write.
        List<ItemDepartmentPriceEo> priceEoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(priceReqDtoList)) {
            for (ItemDepartmentPriceReqDto addReqDto : priceReqDtoList) {
                ItemDepartmentPriceEo itemDepartmentPriceEo = new ItemDepartmentPriceEo();
                DtoHelper.dto2Eo(addReqDto,itemDepartmentPriceEo);
                priceEoList.add(itemDepartmentPriceEo);
            }
        }
        if (CollectionUtils.isNotEmpty(priceEoList)) {
            itemDepartmentPriceDas.insertBatch(priceEoList);
        }

    }

    @Override
    public void modifyItemDepartmentPrice(ItemDepartmentPriceReqDto modifyReqDto) {
        ItemDepartmentPriceEo itemDepartmentPriceEo = new ItemDepartmentPriceEo();
        DtoHelper.dto2Eo(modifyReqDto,itemDepartmentPriceEo);
        itemDepartmentPriceDas.updateSelective(itemDepartmentPriceEo);
    }

    @Override
    public void batchModifyItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        List<ItemDepartmentPriceEo> priceEoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(priceReqDtoList)) {
            for (ItemDepartmentPriceReqDto modifyReqDto : priceReqDtoList) {
                // Matching is by code plus department code, and requests with no stored row are
                // dropped silently. Only a non-empty unit and a non-null price overwrite the
                // loaded row, so every other stored field goes back unchanged through update.
                ItemDepartmentPriceEo itemDepartmentPriceEo = queryItemPrice(modifyReqDto.getCode(),modifyReqDto.getDepartmentCode());
                if (null == itemDepartmentPriceEo) {
                    continue;
                }
                if (StringUtils.isNotEmpty(modifyReqDto.getItemUnit())) {
                    itemDepartmentPriceEo.setItemUnit(modifyReqDto.getItemUnit());
                }
                if (null != modifyReqDto.getItemPrice()) {
                    itemDepartmentPriceEo.setItemPrice(modifyReqDto.getItemPrice());
                }
                priceEoList.add(itemDepartmentPriceEo);
            }
        }
        // Updates run one row at a time, and only after every lookup has finished.
        if (CollectionUtils.isNotEmpty(priceEoList)) {
            for (ItemDepartmentPriceEo priceEo : priceEoList) {
                itemDepartmentPriceDas.update(priceEo);
            }

        }
    }

    @Override
    public void batchConductItemDepartmentPrice(List<ItemDepartmentPriceReqDto> priceReqDtoList) {
        // New rows collect here and are inserted together. Existing rows collect in modifyEoList
        // and are updated one by one after the loop.
        List<ItemDepartmentPriceEo> priceEoList = new ArrayList<>();
        List<ItemDepartmentPriceEo> modifyEoList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(priceReqDtoList)) {
            for (ItemDepartmentPriceReqDto reqDto : priceReqDtoList) {
                Mutex lock = null;
                try {
                    // lock per item code and department while deciding between insert and update
                    String key = reqDto.getCode() + "_" + reqDto.getDepartmentCode();
                    lock = iLockService.lock(MutexLockEnum.ITEM_PRICE.getKey(), key, 10, 10, TimeUnit.SECONDS);
                    ItemDepartmentPriceEo itemDepartmentPriceEo = queryItemPrice(reqDto.getCode(),reqDto.getDepartmentCode());
                    // A row counts as existing only if it carries an id. Otherwise the whole
                    // request is copied into a new entity for insertion.
                    if (null != itemDepartmentPriceEo && null != itemDepartmentPriceEo.getId()) {
                        if(null != reqDto.getItemPrice()){
                            itemDepartmentPriceEo.setItemPrice(reqDto.getItemPrice());
                        }
                        if(StringUtils.isNotEmpty(reqDto.getItemUnit())){
                            itemDepartmentPriceEo.setItemUnit(reqDto.getItemUnit());
                        }
                        if(StringUtils.isNotEmpty(reqDto.getCreatePerson())) {
                            // An existing row records the request's createPerson as its
                            // updatePerson, and its own createPerson stays untouched.
                            itemDepartmentPriceEo.setUpdatePerson(reqDto.getCreatePerson());
                        }
                        modifyEoList.add(itemDepartmentPriceEo);
                    } else {
                        ItemDepartmentPriceEo priceEo = new ItemDepartmentPriceEo();
                        DtoHelper.dto2Eo(reqDto,priceEo);
                        priceEoList.add(priceEo);
                    }
                } catch (Exception e) {
                    // Any failure, including failing to get the lock, ends the whole batch with
                    // BizException. No entries gathered so far are written, because all writes
                    // happen after the loop.
                    logger.error("同步出厂价 处理异常 {}", e.getMessage());
                    throw new BizException("同步出厂价失败");
                } finally {
                    // lock is still null when the lock call itself threw, so unlock runs only for
                    // a lock actually held.
                    if (Objects.nonNull(lock)) {
                        iLockService.unlock(lock);
                    }
                }
            }
        }
        // Inserts are written before updates, and neither step runs under the per-key locks.
        if (CollectionUtils.isNotEmpty(priceEoList)) {
            itemDepartmentPriceDas.insertBatch(priceEoList);
        }
        if (CollectionUtils.isNotEmpty(modifyEoList)) {
            for (ItemDepartmentPriceEo priceEo : modifyEoList) {
                itemDepartmentPriceDas.update(priceEo);
            }
        }
    }

    /**
     * Builds a probe entity with only code and department code set, then returns the single row
     * selectOne finds for it.
     */
    private ItemDepartmentPriceEo queryItemPrice(String code,String departmentCode){
        ItemDepartmentPriceEo priceEo = new ItemDepartmentPriceEo();
        priceEo.setCode(code);
        priceEo.setDepartmentCode(departmentCode);
        return itemDepartmentPriceDas.selectOne(priceEo);
    }

    /**
     * ids is a comma-separated list, for example "3,7" logically deletes row 3 and then row 7. A
     * piece that is not a plain number makes Long.valueOf throw, and rollbackFor then undoes
     * deletes already done in this call.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeItemDepartmentPrice(String ids,Long instanceId) {
        String removeIds[] = ids.split(",");
        for (String id: removeIds) {
            itemDepartmentPriceDas.logicDeleteById(Long.valueOf(id));
        }
    }

    @Override
    public ItemDepartmentPriceRespDto queryById(Long id){
        // The row found by primary key is copied into a new response DTO.
        ItemDepartmentPriceEo itemDepartmentPriceEo = itemDepartmentPriceDas.selectByPrimaryKey(id);
        ItemDepartmentPriceRespDto itemDepartmentPriceRespDto = new ItemDepartmentPriceRespDto();
        DtoHelper.eo2Dto(itemDepartmentPriceEo,itemDepartmentPriceRespDto);
        return itemDepartmentPriceRespDto;
    }

    @Override
    public PageInfo<ItemDepartmentPriceRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The filter JSON is parsed into a request DTO, copied onto an entity, and that entity is
        // passed to selectPage as the query probe, together with the page number and size.
        ItemDepartmentPriceReqDto itemDepartmentPriceReqDto = JSON.parseObject(filter,ItemDepartmentPriceReqDto.class);
        ItemDepartmentPriceEo itemDepartmentPriceEo = new ItemDepartmentPriceEo();
        DtoHelper.dto2Eo(itemDepartmentPriceReqDto,itemDepartmentPriceEo);
        PageInfo<ItemDepartmentPriceEo> eoPageInfo = itemDepartmentPriceDas.selectPage(itemDepartmentPriceEo,pageNum,pageSize);
        PageInfo<ItemDepartmentPriceRespDto> dtoPageInfo = new PageInfo<>();
        // The paging fields are copied across, but list and navigatepageNums are left out. list
        // holds entities here, and it is refilled below with converted DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] {"list", "navigatepageNums"});
        List<ItemDepartmentPriceRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemDepartmentPriceRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public ItemDepartmentPriceRespDto queryItemPrice(Long id,String departmentCode){
        // Unlike the private helper, this looks up by item id and department code, and it returns
        // null when no row with an id is found.
        ItemDepartmentPriceEo queryEo = new ItemDepartmentPriceEo();
        queryEo.setItemId(id);
        queryEo.setDepartmentCode(departmentCode);
        ItemDepartmentPriceEo itemDepartmentPriceEo = itemDepartmentPriceDas.selectOne(queryEo);
        if (null != itemDepartmentPriceEo && null != itemDepartmentPriceEo.getId()) {
            ItemDepartmentPriceRespDto itemDepartmentPriceRespDto = new ItemDepartmentPriceRespDto();
            DtoHelper.eo2Dto(itemDepartmentPriceEo, itemDepartmentPriceRespDto);
            return itemDepartmentPriceRespDto;
        } else {
            return null;
        }
    }

    @Override
    public ItemDepartmentPriceRespDto queryItemPriceByCode(String code, String unit) {
        ItemDepartmentPriceEo queryEo = new ItemDepartmentPriceEo();
        queryEo.setCode(code);
        queryEo.setItemUnit(unit);
        List<ItemDepartmentPriceEo> priceEoList = itemDepartmentPriceDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(priceEoList)) {
            List<ItemDepartmentPriceRespDto> dtoList = new ArrayList<>();
            for (ItemDepartmentPriceEo priceEo : priceEoList) {
                ItemDepartmentPriceRespDto itemDepartmentPriceRespDto = new ItemDepartmentPriceRespDto();
                DtoHelper.eo2Dto(priceEo, itemDepartmentPriceRespDto);
                if (StringUtils.isNotEmpty(priceEo.getDepartmentCode())) {
                    // deptCode is the department code parsed as an Integer, so a non-numeric code
                    // makes Integer.valueOf throw. It is set before the price check because the
                    // sort below depends on it.
                    itemDepartmentPriceRespDto.setDeptCode(Integer.valueOf(priceEo.getDepartmentCode()));
                }
                // Rows with a null, zero or negative price are skipped, so a result always carries
                // a positive price.
                if(null == priceEo.getItemPrice() || priceEo.getItemPrice().compareTo(BigDecimal.ZERO) <= 0){
                    continue;
                }
                dtoList.add(itemDepartmentPriceRespDto);
            }
            // the positive price with the lowest department code wins
            if (CollectionUtils.isNotEmpty(dtoList)) {
                // Sorts numerically, so departments "12" and "3" pick 3, where a string sort would
                // pick "12". Rows without a department code sort last and win only when nothing
                // else is left.
                ItemDepartmentPriceRespDto respDto = dtoList.stream().sorted(Comparator.comparing(ItemDepartmentPriceRespDto::getDeptCode, Comparator.nullsLast(Comparator.naturalOrder()))).collect(Collectors.toList()).get(0);
                logger.info("respDto = {}", JSONObject.toJSONString(respDto));
                return respDto;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemDepartmentPriceRespDto queryItemPriceByCode(String departmentCode, String code, String unit){
        // An empty department code returns null without querying.
        if (StringUtils.isEmpty(departmentCode)) {
            return null;
        }
        ItemDepartmentPriceEo queryEo = new ItemDepartmentPriceEo();
        queryEo.setDepartmentCode(departmentCode);
        queryEo.setCode(code);
        queryEo.setItemUnit(unit);
        // The query fixes the department, code and unit, so every row returned shares one
        // department code.
        List<ItemDepartmentPriceEo> priceEoList = itemDepartmentPriceDas.select(queryEo);
        if (CollectionUtils.isNotEmpty(priceEoList)) {
            List<ItemDepartmentPriceRespDto> dtoList = new ArrayList<>();
            for (ItemDepartmentPriceEo priceEo : priceEoList) {
                ItemDepartmentPriceRespDto itemDepartmentPriceRespDto = new ItemDepartmentPriceRespDto();
                DtoHelper.eo2Dto(priceEo, itemDepartmentPriceRespDto);
                if (StringUtils.isNotEmpty(priceEo.getDepartmentCode())) {
                    itemDepartmentPriceRespDto.setDeptCode(Integer.valueOf(priceEo.getDepartmentCode()));
                }
                // Non-positive prices are skipped here just as in the other overload.
                if(priceEo.getItemPrice().compareTo(BigDecimal.ZERO) <= 0){
                    continue;
                }
                dtoList.add(itemDepartmentPriceRespDto);
            }
            if (CollectionUtils.isNotEmpty(dtoList)) {
                // Every row here has the same deptCode, and stream sorting keeps equal elements in
                // order, so the first row in select order is returned.
                ItemDepartmentPriceRespDto respDto = dtoList.stream().sorted(Comparator.comparing(ItemDepartmentPriceRespDto::getDeptCode)).collect(Collectors.toList()).get(0);
                logger.info("排序结果 respDto = {}", JSONObject.toJSONString(respDto));
                return respDto;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
