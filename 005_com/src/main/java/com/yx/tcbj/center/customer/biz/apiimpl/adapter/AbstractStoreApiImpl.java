/*
 * Base adapter for the store write API that returns without any service call or use of its
 * arguments. Every write answers RestResponse.VOID and the Excel import answers null, so a
 * subclass overrides each operation it really performs.
 */
package com.yx.tcbj.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.StoreSellerGovernExcelRespDto;
import com.yx.tcbj.center.customer.api.IStoreApi;
import com.yx.tcbj.center.customer.api.dto.request.store.StoreReqDto;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * @Description: 门店基础信息服务接口
 */
public abstract class AbstractStoreApiImpl implements IStoreApi {

    /**
     * 方法描述 批量创建门店信息
     *
     * @param reqDtos 基础数据信息
     */
    @Override
    public RestResponse<Void> addStoreBatch(List<StoreReqDto> reqDtos) {
        // The batch list is not read, so an empty list and a full one give the same VOID result.
        return RestResponse.VOID;
    }

    /**
     * 方法描述 新增门店信息
     *
     * @param reqDtos 基础数据信息
     */
    @Override
    public RestResponse<Void> addStore(StoreReqDto reqDtos) {
        return RestResponse.VOID;
    }

    /**
     * 方法描述 批量修改门店信息
     *
     * @param reqDtos 基础数据信息
     */
    @Override
    public RestResponse<Void> updateStoreBatch(List<StoreReqDto> reqDtos) {
        return RestResponse.VOID;
    }

    /**
     * 方法描述 修改门店信息
     *
     * @param reqDto 基础数据信息
     */
    @Override
    public RestResponse<Void> updateStore(StoreReqDto reqDto) {
        return RestResponse.VOID;
    }

    /**
     * 根据excel导入数据
     *
     * @param file
     * @return
     */
    @Override
    public RestResponse<StoreSellerGovernExcelRespDto> excel(MultipartFile file, String brandMap) {
        // Neither the uploaded file nor brandMap is read, and the reply is null instead of a
        // RestResponse.
        return null;
    }

    /**
     * 全量删除门店客户数据
     */
    @Override
    public RestResponse<Void> deleteAllStore(Boolean ifConfirm) {
        // The ifConfirm flag is not read, so true, false and null all give the same VOID reply.
        return RestResponse.VOID;
    }

    /**
     * 分批填充门店区域编码
     */
    @Override
    public RestResponse<Void> fillStoreAreaCode(List<String> storeIds) {
        // The store id list is not read here.
        return RestResponse.VOID;
    }

    /**
     * 方法描述 同步门店信息
     *
     * @param reqDtoList 基础数据信息
     */
    @Override
    public RestResponse<Void> syncStore(List<StoreReqDto> reqDtoList) {
        return RestResponse.VOID;
    }

}
