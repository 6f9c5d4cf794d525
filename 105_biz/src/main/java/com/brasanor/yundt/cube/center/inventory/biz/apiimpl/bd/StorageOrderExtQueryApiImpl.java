/*
 * Satisfies the storage order extension query interface without reading any data: every method,
 * whatever its arguments, writes the same info log line and returns a RestResponse built by its
 * no-argument constructor.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.IStorageOrderExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.bd.StorageOrderExtRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class StorageOrderExtQueryApiImpl implements IStorageOrderExtQueryApi {
    /**
     * Static logger shared by the three methods; each call logs at info level only.
     */
    private static Logger logger = LoggerFactory.getLogger( StorageOrderExtQueryApiImpl.class );
    @Override
    public RestResponse<StorageOrderDetailRespDto> queryById(Long id) {
        logger.info("因为涉及表不一样，所以没有迁移实现代码");
        // The response is created without data, so the id argument is never used.
        return new RestResponse<>();
    }

    @Override
    public RestResponse<PageInfo<StorageOrderExtRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        logger.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse<>();
    }

    @Override
    public RestResponse<List<StorageOrderDetailRespDto>> queryListByNo(String orderSrcNo) {
        logger.info("因为涉及表不一样，所以没有迁移实现代码");
        return new RestResponse<>();
    }
};
