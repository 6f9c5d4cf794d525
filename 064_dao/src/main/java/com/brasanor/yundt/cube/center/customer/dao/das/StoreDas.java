/*
 * Data-access service for store records. It combines inherited AbstractBaseDas operations with
 * mapper calls for batch updates, bulk deletion, region-code updates, area and type lookups, and
 * paged searches. Paging is optional: PageHelper starts only when both page number and size are
 * given; otherwise the mapper's full result is wrapped in PageInfo as a single list. Two lookups
 * build MyBatis-Plus QueryWrapper IN conditions on literal column names instead of calling custom
 * mapper methods.
 */
package com.brasanor.yundt.cube.center.customer.dao.das;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.customer.api.dto.request.QueryStoreCreditAndNameReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.QueryStoreCreditAndNameRespDto;
import com.brasanor.yundt.cube.center.customer.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.StoreEo;
import com.brasanor.yundt.cube.center.customer.dao.mapper.StoreMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.response.store.StoreRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class StoreDas extends AbstractBaseDas<StoreEo, String> {

    /**
     * Used only by queryPage, to log the fetched list.
     */
    private static final Logger log = LogManager.getLogger(StoreDas.class);

    @Resource
    private StoreMapper storeMapper;

    /**
     * Sends the whole list to one mapper call instead of updating each store separately.
     */
    public void updateStoreBatch(List<StoreEo> updateStoreEos){
        storeMapper.updateStoreBatch(updateStoreEos);
    }

    public List<String> queryStoreType(){
      return storeMapper.queryStoreType();
    }

    public List<String> queryStoreIdByArea(List<String> areaList){
        return storeMapper.queryStoreIdByArea(areaList);
    }

    public PageInfo<StoreRespDto> queryPage (StoreQueryReqDto storeQueryReqDto,Integer pageNum,Integer pageSize) {
        // If either pageNum or pageSize is null, no page is started and the full result comes
        // back. For example, pageNum 2 with a null pageSize gives an unpaged list.
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        // The page values are also passed into the mapper query, including nulls when paging was
        // skipped.
        List<StoreRespDto> list = storeMapper.queryPage(storeQueryReqDto, pageNum, pageSize);
        // Logs the entire returned list at info level, so the log line grows with the result size,
        // most of all when unpaged.
        log.info("查询药店分页数据：{}",list);
        return new PageInfo<StoreRespDto>(list);
    }

    /**
     * Takes no filter; the rows affected are decided entirely by the mapper statement.
     */
    public void deleteAllStore(){
        storeMapper.deleteAllStore();
    }

    /**
     * Selects stores whose social_credit_num column is in the given list. The column name is
     * written literally here and must match the table.
     */
    public List<StoreEo> queryBySocialCreditNum(List<String> socialCreditNum){
        QueryWrapper<StoreEo> wrapper = new QueryWrapper<>();
        wrapper.in("social_credit_num",socialCreditNum);
        return storeMapper.selectList(wrapper);
    }

    /**
     * Filters on the store_id column with the given id list, using the generic selectList instead
     * of a custom query.
     */
    public List<StoreEo> queryByOrgId(List<String> storeIds){
        QueryWrapper<StoreEo> wrapper = new QueryWrapper<>();
        wrapper.in("store_id",storeIds);
        return storeMapper.selectList(wrapper);
    }


    /**
     * The province, city and district code updates each take the same store id list and run as
     * separate mapper calls, so a caller wanting all three must invoke each one.
     */
    public void updateStoreProvinceCode(List<String> storeIds){
        storeMapper.updateStoreProvinceCode(storeIds);
    }

    public void updateStoreCityCode(List<String> storeIds){
        storeMapper.updateStoreCityCode(storeIds);
    }

    public void updateStoreDistrictCode(List<String> storeIds){
        storeMapper.updateStoreDistrictCode(storeIds);
    }


    /**
     * Takes no arguments and returns the string codes the mapper query selects.
     */
    public List<String> queryStoreAreaCodeForNot(){
        return storeMapper.queryStoreAreaCodeForNot();
    }

    /**
     * Uses the same optional paging as queryPage, but filters on a store name instead of a request
     * DTO and does not log the result.
     */
    public PageInfo<StoreRespDto> queryPageByStoreName (String storeName, Integer pageNum, Integer pageSize) {
        if (pageNum != null && pageSize != null) {
            PageHelper.startPage(pageNum, pageSize);
        }
        List<StoreRespDto> list = storeMapper.queryPageByStoreName(storeName, pageNum, pageSize);
        return new PageInfo<StoreRespDto>(list);
    }

    /**
     * Forwards the request DTO unchanged and returns an unpaged list of credit-and-name results.
     */
    public List<QueryStoreCreditAndNameRespDto> queryStoreCreditAndName(QueryStoreCreditAndNameReqDto storeQueryReqDto){
        return storeMapper.queryStoreCreditAndName(storeQueryReqDto);
    }

}
